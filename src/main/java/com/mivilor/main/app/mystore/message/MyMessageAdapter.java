package com.mivilor.main.app.mystore.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.core.util.ImageLoader;

/**
 * One row per message group (and per chat session) of the message center, read from
 * activity.messageList: the type's icon and title, its latest message, that message's time, and
 * whether it is still unread.
 */
final class MyMessageAdapter extends BaseAdapter {
    MyMessageAdapter(final MyMessageActivity activity, final Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return activity.messageList.size();
    }

    @Override
    public final Object getItem(final int position) {
        return activity.messageList.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.mystore_mymessage_listitem, null);
        }
        MessageCenterInfo message = activity.messageList.get(position);
        ImageView icon = (ImageView) convertView.findViewById(MystoreViewIds.mymessage_item_icon);
        TextView title = (TextView) convertView.findViewById(MystoreViewIds.mymessage_item_title);
        TextView content = (TextView) convertView.findViewById(MystoreViewIds.mymessage_item_content);
        TextView time = (TextView) convertView.findViewById(MystoreViewIds.mymessage_item_time);
        TextView unread = (TextView) convertView.findViewById(MystoreViewIds.mymessage_item_unread);

        if (!TextUtils.isEmpty(message.getIconUrl())) {
            ImageLoader.getInstance().displayImage(icon, message.getIconUrl());
        }
        title.setText(message.getTitle());
        content.setText(TextUtils.isEmpty(message.getMesssageDscribe()) ? message.getContent() : message.getMesssageDscribe());
        time.setText(message.getCreateTime() == null ? "" : MyMessageActivity.formatMessageTime(message.getCreateTime()));
        unread.setVisibility("0".equals(message.getIsRead()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    final MyMessageActivity activity;

    private final LayoutInflater inflater;
}
