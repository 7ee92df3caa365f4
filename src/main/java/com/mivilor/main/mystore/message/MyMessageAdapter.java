/*
 * Adapter over the activity's nonEmptyClassifyMessages, read on every call, one row per entry.
 * Each row shares the mystore_log_item layout: tv_title gets the type name from
 * MessagesDetails.getMessageTypeName, tv_desc the first message of that type, tv_price its date.
 */
package com.mivilor.main.mystore.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.model.ClassifyMessage;
import com.mivilor.main.model.MessageCenterInfo;
import com.mivilor.util.CommonUtils;

/**
 * One row per message type that holds messages (the activity's nonEmptyClassifyMessages): the
 * type's name, its latest message and that message's date.
 */
final class MyMessageAdapter extends BaseAdapter {
    final MyMessage activity;
    private final Context context;

    MyMessageAdapter(MyMessage activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows.
        return activity.nonEmptyClassifyMessages == null ? 0 : activity.nonEmptyClassifyMessages.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.nonEmptyClassifyMessages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused without a holder, so all three views are looked up each time.
            convertView = LayoutInflater.from(context).inflate(R.layout.mystore_log_item, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView content = (TextView) convertView.findViewById(R.id.tv_desc);
        TextView time = (TextView) convertView.findViewById(R.id.tv_price);
        ClassifyMessage classify = activity.nonEmptyClassifyMessages.get(position);
        // The Long type goes through String.valueOf, so 6003 becomes "6003" and a null type
        // becomes "null".
        title.setText(MessagesDetails.getMessageTypeName(String.valueOf(classify.getMessageType())));
        // Element 0 is taken as the latest; an entry with an empty message list throws here, so
        // the list must hold only types with messages.
        MessageCenterInfo latest = classify.getMessageCenterInfos().get(0);
        content.setText(latest.getContent());
        // Only the day is shown, for example "2020-01-05", unlike the detail rows that add the
        // time.
        time.setText(latest.getCreateTime() == null ? "" : CommonUtils.formatDate(latest.getCreateTime(), "yyyy-MM-dd"));
        return convertView;
    }
}
