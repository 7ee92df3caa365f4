/*
 * List adapter that binds BabyPhotoItem entries to BabyItemView rows, reusing a recycled row only
 * when it is a BabyItemView. Each bind loads the image and fills the texts. It picks the like
 * button's look from the photo's activity status and vote flag, and shows a rank badge only for
 * flagged items. It also attaches new click listeners that capture this row's position and photo.
 */
package com.mivilor.main.app.baby;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class BabyPhotoAdapter extends BaseAdapter {

  private MainActivity activity;
  private List<BabyPhotoItem> items;

  public BabyPhotoAdapter(MainActivity activity, List<BabyPhotoItem> items) {
    this.activity = activity;
    this.items = items;
  }

  private BabyPhotoItem getPhotoItem(int position) {
    return items.get(position);
  }

  public final int getCount() {
    // A null list reports zero rows, so the list never asks getView or getItem for a position.
    return items == null ? 0 : items.size();
  }

  public final Object getItem(int position) {
    return getPhotoItem(position);
  }

  public final long getItemId(int position) {
    return 0;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    BabyItemView itemView;
    View view = convertView;
    // A recycled view of any other type is dropped, and a new BabyItemView is built and returned
    // in its place.
    if (convertView != null && convertView instanceof BabyItemView) {
      itemView = (BabyItemView) convertView;
    } else {
      itemView = new BabyItemView(activity);
      view = itemView;
    }
    final BabyPhotoItem photoItem = getPhotoItem(position);
    final BaoBaoPhotoVO photo = photoItem.getPhoto();
    BitmapUtil.getInstance().displayImage(itemView.photoImg, photo.getImgUrl());
    // A null or empty user name falls back to a fixed anonymous label.
    if (!TextUtils.isEmpty(photo.getUserName())) {
      itemView.userNameTv.setText("by " + photo.getUserName());
    } else {
      itemView.userNameTv.setText("佚名");
    }
    itemView.likeCountTv.setText(photo.getVoteNum() + "");
    if (TextUtils.isEmpty(photo.getPhotoTitle())) {
      itemView.descriptionTv.setVisibility(View.GONE);
      // Rows are recycled, so the listener is cleared here; otherwise a row that once showed a
      // title would keep the earlier photo's listener.
      itemView.descriptionTv.setOnClickListener(null);
    } else {
      itemView.descriptionTv.setText(photo.getPhotoTitle());
      itemView.descriptionTv.setVisibility(View.VISIBLE);
      itemView.descriptionTv.setOnClickListener(new BabyPhotoClickListener(itemView, photo));
    }
    if (TextUtils.isEmpty(photo.getActivityName())) {
      itemView.titleTv.setText("");
      itemView.titleLayout.setVisibility(View.GONE);
      // The listener is cleared for the same recycling reason as the description text above.
      itemView.titleLayout.setOnClickListener(null);
    } else {
      itemView.titleTv.setText(photo.getActivityName());
      itemView.titleLayout.setVisibility(View.VISIBLE);
      itemView.titleLayout.setOnClickListener(new BabyActivityClickListener(itemView, position, photo));
    }
    itemView.likeLayout.setOnClickListener(new BabyVoteClickListener(itemView, position, photo));
    // Status 2 takes priority over the vote flag: such a photo always shows the disabled look,
    // even if it was already voted. Otherwise hasVote 1 shows the liked look, and any other value,
    // including null, shows the plain one.
    if (Integer.valueOf(2).equals(photo.getActivityStatus())) {
      itemView.likeCountTv.setTextColor(itemView.getResources().getColor(AppResources.ResColor.sub_text_color));
      itemView.likeImg.setBackgroundResource(AppResources.ResDrawable.baby_like_disable);
    } else if (Integer.valueOf(1).equals(photo.getHasVote())) {
      itemView.likeCountTv.setTextColor(itemView.getResources().getColor(AppResources.ResColor.main_btn_normal_color));
      itemView.likeImg.setBackgroundResource(AppResources.ResDrawable.baby_liked);
    } else {
      itemView.likeCountTv.setTextColor(itemView.getResources().getColor(AppResources.ResColor.sub_text_color));
      itemView.likeImg.setBackgroundResource(AppResources.ResDrawable.baby_like);
    }
    // The badge needs a non-null rank below 4 and the item's rankVisible flag; for example, rank 3
    // shows "3" and rank 4 hides the badge.
    if (photo.getPhotorank() != null && photoItem.isRankVisible() && photo.getPhotorank() < 4L) {
      itemView.rankTv.setVisibility(View.VISIBLE);
      itemView.rankTv.setText(photo.getPhotorank() + "");
    } else {
      itemView.rankTv.setVisibility(View.GONE);
    }
    // A new listener is created on each bind so it captures this row's current position and photo,
    // not the values from a recycled bind.
    itemView.photoLayout.setOnClickListener(new BabyPhotoOpenClickListener(itemView, position, photo));
    return view;
  }
}
