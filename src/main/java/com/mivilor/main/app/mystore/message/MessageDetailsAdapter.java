/*
 * Binds the details activity's messages list to a ListView, reading the list live on every call.
 * Rows are inflated once and then reused through a holder kept in each view's tag. Each bind fills
 * in the title, the formatted creation time and the content with its commas spaced out, and shows
 * the continue icon only for messages that carry a link.
 */
package com.mivilor.main.app.mystore.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;

import java.text.SimpleDateFormat;

public final class MessageDetailsAdapter extends BaseAdapter {
    public MessageDetailsAdapter(final MessageDetailsActivity messageDetailsActivity, final Context context) {
        activity = messageDetailsActivity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        // The count comes straight from the activity's list, so any change to that list must be
        // made on the UI thread and followed by notifyDataSetChanged.
        return activity.messages.size();
    }

    @Override
    public final Object getItem(final int position) {
        return activity.messages.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position doubles as the id, so an id only names a row until the list changes.
        return position;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final View getView(final int position, final View convertview,
            final ViewGroup parent) {
        View view;
        MessageDetailsViewHolder holder;
        // No recycled row is available, so a new one is inflated and its child views are cached in
        // a holder, letting later binds skip findViewById.
        if (convertview == null) {
            holder = new MessageDetailsViewHolder(activity);
            view = inflater.inflate(LayoutIds.mystore_mymessage_detail_listitem,
                    null);
            holder.title =
                    (TextView) view.findViewById(MystoreViewIds.messagedetail_title);
            holder.time =
                    (TextView) view.findViewById(MystoreViewIds.messagedetail_time);
            holder.content = (TextView) view
                    .findViewById(MystoreViewIds.messagedetail_content);
            holder.goOnIcon = (ImageView) view
                    .findViewById(MystoreViewIds.messagedetail_goon);
            view.setTag(holder);
        } else {
            view = convertview;
            holder = (MessageDetailsViewHolder) view.getTag();
        }
        final MessageCenterInfo messageCenterInfo = activity.messages.get(position);
        holder.title.setText(messageCenterInfo.getMesssageDscribe());

        String formatDate;
        // The two spaces are part of the pattern: the date, then two spaces, then hours and
        // minutes in 24-hour form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        formatDate = simpleDateFormat.format(messageCenterInfo.getCreateTime());
        holder.time.setText(formatDate);
        // Both ASCII and full-width commas become " , ", so "a,b，c" renders as "a , b , c".
        holder.content.setText(messageCenterInfo.getContent().replaceAll("[,，]", " , "));

        // A null link and an empty link both hide the icon; INVISIBLE keeps its space so rows stay
        // aligned.
        if (messageCenterInfo.getLinkUrl() == null
                || "".equals(messageCenterInfo.getLinkUrl())) {
            holder.goOnIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.goOnIcon.setVisibility(View.VISIBLE);
        }
        return view;
    }

    final MessageDetailsActivity activity;

    Context context;

    LayoutInflater inflater;

}
