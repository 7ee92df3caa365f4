/*
 * List adapter for the settings menu. Each row is an inflated more_text layout whose title is one
 * string from the given array. Only one row keeps a visible right-hand text.
 */
package com.mivilor.main.mystore.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;

final class MoreItemAdapter extends BaseAdapter {
    /**
     * Read in getView, where each row's text is compared against the activity's menuItems.
     */
    final SettingActivity activity;
    private Context context;
    private String items[];

    public MoreItemAdapter(SettingActivity settingActivity, Context itemContext, String itemTexts[])
    {
        super();
        activity = settingActivity;
        context = itemContext;
        items = itemTexts;
    }

    @Override
    public final int getCount()
    {
        // The row count equals the array length; a null array makes this throw.
        return items.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return items[position];
    }

    @Override
    public final long getItemId(int position)
    {
        // Ids are simply the positions, so an id only identifies the same item while the array is
        // unchanged.
        return (long)position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        // The recycled view argument is not used; every call inflates a new row and looks up both
        // text views again.
        View itemView = LayoutInflater.from(context).inflate(R.layout.more_text, null);
        TextView titleView = (TextView)itemView.findViewById(R.id.more_text);
        TextView textview = (TextView)itemView.findViewById(R.id.more_text_right);
        titleView.setText(items[position]);
        // The match is by text, so the row whose title equals menuItems[2] gets the phone number
        // and every other row hides the right-hand text.
        if(items[position].equals(activity.menuItems[2]))
        {
            textview.setText("(000-000-0000)");
        } else
        {
            textview.setVisibility(View.GONE);
        }
        return itemView;
    }
}
