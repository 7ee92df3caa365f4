/*
 * Fills a list with the user's own photos, one row per BaoBaoPersonPhotoVO, and reuses row views
 * through a holder kept in each view's tag. Each row shows the upload time, image, rank, activity
 * name, title, vote count, a delete button and a review-failure overlay. Tapping the activity name
 * opens that activity's detail screen. Tapping delete asks for confirmation and then sends a
 * delete request, whose reply is routed to the Message given at construction.
 */
package com.mivilor.main.app.baby;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * @description the adapter for my-photo-list
 */
public final class BabyAlbumAdapter extends BaseAdapter {

    MainActivity activity;

    /**
     * Passed to the delete request as its callback message, so the reply reaches whoever built
     * this adapter.
     */
    Message message;

    /**
     * Rows read photos by position from this list, and getCount returns its size, so it must not
     * be null.
     */
    private List<BaoBaoPersonPhotoVO> photos;

    public BabyAlbumAdapter(MainActivity activity, Message message, List<BaoBaoPersonPhotoVO> photos) {
        this.activity = activity;
        this.message = message;
        this.photos = photos;
    }

    public int getCount() {
        return photos.size();
    }

    public Object getItem(int position) {
        // Always returns null, so callers must not rely on getItem; rows take their photo straight
        // from the list.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        BabyAlbumViewHolder holder;

        // A new row is inflated and its child views are looked up once. The holder is stored in
        // the view's tag so that recycled rows skip findViewById.
        if(convertView == null) {
            holder = new BabyAlbumViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.baby_album_adapter_layout, null);
            holder.uploadTime = (TextView) convertView.findViewById(R.id.baby_photo_upload_time);
            holder.photo = (ImageView) convertView.findViewById(R.id.baby_photo);
            holder.rank = (TextView) convertView.findViewById(R.id.baby_photo_rank);
            holder.activityName = (TextView) convertView.findViewById(R.id.baby_center_activity_name);
            holder.description = (TextView) convertView.findViewById(R.id.baby_photo_description);
            holder.voteCount = (TextView) convertView.findViewById(R.id.baby_photo_fav);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.baby_photo_del);
            holder.checkFailureBackground = (ImageView) convertView.findViewById(R.id.baby_photo_check_failure_bg);
            holder.checkFailureText = (TextView) convertView.findViewById(R.id.baby_photo_check_failure_tv);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);
        } else {
            holder = (BabyAlbumViewHolder) convertView.getTag();
        }

        BaoBaoPersonPhotoVO photoVO = photos.get(position);

        // A new formatter is built for each row; it gives two-digit month.day and a 24-hour
        // hour:minute.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
        String time = sdf.format(photoVO.getUploadTime());

        holder.uploadTime.setText(time);
        BitmapUtil.getInstance().displayImage(holder.photo, photoVO.getImgUrl());
        // The rank shows only when it is set, the photo status is 2 and the rank is below 4. A
        // rank of 3 with status 2 shows "3"; a rank of 4, or status 1, hides it.
        if(photoVO.getPhoteRank() != null && photoVO.getPhotoStatus() == 2 && photoVO.getPhoteRank() < 4) {
            holder.rank.setVisibility(View.VISIBLE);
            holder.rank.setText(photoVO.getPhoteRank() + "");
        } else {
            holder.rank.setVisibility(View.GONE);
        }

        // With no activity name, the name and divider are hidden. The old click listener is
        // cleared so a recycled row cannot open a stale activity. The description gets 7 lines
        // instead of 5 to use the freed space.
        if(TextUtils.isEmpty(photoVO.getActivityName())) {
            holder.activityName.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.activityName.setOnClickListener(null);
            holder.description.setLines(7);
        } else {
            holder.activityName.setText(photoVO.getActivityName());
            holder.divider.setVisibility(View.VISIBLE);
            holder.activityName.setVisibility(View.VISIBLE);
            holder.description.setLines(5);
            // The listener captures this row's position and photo, and logs the position
            // one-based.
            holder.activityName.setOnClickListener(new BabyAlbumItemClickListener2(this, position, photoVO));
        }

        holder.description.setText(photoVO.getPhotoTitle());
        holder.voteCount.setText(photoVO.getVoteNum() + "");

        // Delete is hidden for photos ranked 3 or better whose activity status is 2.
        // Integer.valueOf(2).equals avoids unboxing a null status. Any other photo, including one
        // with no rank, shows delete.
        if((photoVO.getPhoteRank() != null) && (photoVO.getPhoteRank() <= 3) && Integer.valueOf(2).equals(photoVO.getActivityStatus())) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.deleteButton.setOnClickListener(null);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new BabyAlbumDeleteClickListener(this, photoVO));
        }

        // Only status 3 shows the review-failure overlay and text; statuses 1, 2 and any other
        // value hide both. Every branch sets visibility because rows are recycled.
        switch (photoVO.getPhotoStatus()) {
            case 1:
                holder.checkFailureBackground.setVisibility(View.GONE);
                holder.checkFailureText.setVisibility(View.GONE);
                holder.checkFailureText.setText("");
                break;
            case 2:
                holder.checkFailureBackground.setVisibility(View.GONE);
                holder.checkFailureText.setVisibility(View.GONE);
                break;
            case 3:
                holder.checkFailureBackground.setVisibility(View.VISIBLE);
                holder.checkFailureText.setVisibility(View.VISIBLE);
                holder.checkFailureText.setText("该照片审核未通过");
                break;
            default:
                holder.checkFailureBackground.setVisibility(View.GONE);
                holder.checkFailureText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds a row's child views so getView looks them up only when the row is first inflated.
     */
    static final class BabyAlbumViewHolder {
        TextView uploadTime;
        ImageView photo;
        TextView rank;
        TextView activityName;
        TextView description;
        TextView voteCount;
        ImageView deleteButton;
        ImageView checkFailureBackground;
        TextView checkFailureText;
        View divider;
    }
}
