/*
 * Shows the fragment's paymentMethodGroups in a list view, one row per group with its name and a
 * chosen or not-chosen marker. The adapter keeps no selection of its own. Each row compares the
 * trimmed text of the fragment's paymentIdView with its group's payment type.
 */
package com.mivilor.main.app.pay.giftcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentMethodGroup;
import com.mivilor.main.core.util.UiHelper;

final class PaymentMethodAdapter extends BaseAdapter {

    final GiftCardOrderConfirmFragment fragment;
    private LayoutInflater inflater;

    public PaymentMethodAdapter(GiftCardOrderConfirmFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return fragment.paymentMethodGroups.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself rather than the group, so callers must look the group up in
        // the fragment's list.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PaymentMethodViewHolder holder;
        // Views are inflated and looked up only for a new row, and recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            holder = new PaymentMethodViewHolder(this);
            convertView = inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_payment_method_adapter, null);
            holder.chooseImage = (ImageView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_payment_choose_image);
            holder.nameView = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_payment_method_name);
            holder.descView = (TextView) convertView.findViewById(PayResourceIds.Id2.pay_checkout_payment_method_desc);
            convertView.setTag(holder);
        } else {
            holder = (PaymentMethodViewHolder) convertView.getTag();
        }
        // Each row that is drawn overwrites the fragment's selectedPaymentGroup. After a pass it
        // holds the last row rendered, not necessarily the chosen one.
        fragment.selectedPaymentGroup = (ShoppingPaymentMethodGroup) fragment.paymentMethodGroups.get(position);

        // Mark the row whose payment type matches the currently selected one
        if (UiHelper.getTrimmedText(fragment.paymentIdView).equals("" + fragment.selectedPaymentGroup.getPaymentType())) {
            // For example, paymentIdView text "2" and a group with payment type 2 give "2" equals
            // "2", so this row gets the chosen drawable.
            holder.chooseImage.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_choosed);
        } else {
            holder.chooseImage.setBackgroundResource(PayResourceIds.Drawable2.pay_checkout_not_choosed);
        }

        holder.descView.setText(fragment.selectedPaymentGroup.getDescription());
        // The description is set but always hidden, so only the name shows.
        holder.descView.setVisibility(View.GONE);
        holder.nameView.setText(fragment.selectedPaymentGroup.getName());
        return convertView;
    }
}
