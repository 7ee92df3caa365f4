/*
 * Adapter over the activity's messages list, read on every call rather than copied, so the rows
 * follow whatever list the activity holds. Each row reuses the shared mystore_log_item layout,
 * putting the content in tv_title and the formatted date in tv_price.
 */
package com.mivilor.main.mystore.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.model.MessageCenterInfo;
import com.mivilor.util.CommonUtils;

/** One row per message of the shown type (the activity's messages): its text and date. */
final class MessageDetailAdapter extends BaseAdapter {
    final MessagesDetails activity;
    private final Context context;

    MessageDetailAdapter(MessagesDetails activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows instead of throwing.
        return activity.messages == null ? 0 : activity.messages.size();
    }

    @Override
    public final Object getItem(int position) {
        // No null check here; the ListView only asks for positions below getCount.
        return activity.messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is kept, so each getView looks up both TextViews again.
            convertView = LayoutInflater.from(context).inflate(R.layout.mystore_log_item, null);
        }
        TextView content = (TextView) convertView.findViewById(R.id.tv_title);
        TextView time = (TextView) convertView.findViewById(R.id.tv_price);
        MessageCenterInfo message = activity.messages.get(position);
        content.setText(message.getContent());
        // A null create time shows as empty; otherwise it shows minutes, for example "2020-01-05
        // 09:30".
        time.setText(message.getCreateTime() == null ? "" : CommonUtils.formatDate(message.getCreateTime(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }
}
