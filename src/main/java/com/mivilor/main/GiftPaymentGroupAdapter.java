/*
 * List adapter for the gift order's payment groups, shown as two-line rows of name and
 * description. Each bound row gets its own click listener that sets the chosen group as the
 * screen's result and finishes the screen, so the choice goes back to whichever screen started it.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentMethodGroup;

import java.util.List;

/**
 * The gift card order's payment groups (name and description); choosing one hands it back to the
 * order page as "current_selected" (RESULT_OK) and closes the list.
 */
final class GiftPaymentGroupAdapter extends BaseAdapter {
    final ChooseBankForGiftOrderConfirmActivity activity;
    private final List<MobilePaymentMethodGroup> groups;

    GiftPaymentGroupAdapter(ChooseBankForGiftOrderConfirmActivity activity, List<MobilePaymentMethodGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public final int getCount() {
        // A null list shows as an empty list; getItem and getView are reached only for positions
        // below this count, so they need no null check of their own.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the platform's two-line layout puts the name in
        // text1 and the description in text2.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        final MobilePaymentMethodGroup group = groups.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(group.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(group.getDescription() == null ? "" : group.getDescription());
        // A new listener replaces the one from the row's earlier position on every bind, so a
        // recycled row hands back its current group.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("current_selected", group);
                // The result is set before finish so the calling screen receives it when this one
                // closes.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        return view;
    }
}
