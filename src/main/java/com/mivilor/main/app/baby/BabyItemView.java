/*
 * Fills one grid cell with a baby photo. The one-argument constructor inflates the cell layout
 * into the view itself and keeps references to its children. bind then fills those children from a
 * BabyPhotoItem and attaches click listeners that carry the cell's index and photo.
 */
package com.mivilor.main.app.baby;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.component.view.RectRelativeLayout;
import com.mivilor.main.core.util.ImageLoader;

public class BabyItemView extends LinearLayout {

	Context context;
	RectImageView photoImg;
	LinearLayout titleLayout;
	TextView titleTv;
	RectRelativeLayout photoLayout;
	TextView likeCountTv;
	ImageView likeImg;
	TextView descriptionTv;
	TextView userNameTv;
	LinearLayout likeLayout;
	TextView rankTv;

	/**
	 * Inflates nothing and leaves every child field unset; only the one-argument constructor
	 * prepares the view for bind.
	 */
	public BabyItemView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public BabyItemView(Context context) {
		super(context, null);
		this.context = context;
		LayoutInflater.from(context).inflate(LayoutIds.baby_home_adapter_layout, this, true);

		descriptionTv = (TextView) this.findViewById(ViewIds.baby_discribe_tv);
		photoImg = (RectImageView) this.findViewById(ViewIds.baby_photo_img);
		rankTv = (TextView) this.findViewById(ViewIds.baby_rank_tv);
		titleLayout = (LinearLayout) this.findViewById(ViewIds.baby_title_layout);
		titleTv = (TextView) this.findViewById(ViewIds.baby_title_tv);
		likeCountTv = (TextView) this.findViewById(ViewIds.like_count_tv);
		photoImg = (RectImageView) this.findViewById(ViewIds.baby_photo_img);
		likeImg = (ImageView) this.findViewById(ViewIds.like_img);

		userNameTv = (TextView) this.findViewById(ViewIds.user_name_tv);
		likeLayout = (LinearLayout) this.findViewById(ViewIds.like_layout);
		photoLayout = (RectRelativeLayout) this.findViewById(ViewIds.baby_photo_layout);
	}

	/**
	 * index is the position handed to each listener. Every optional part sets its visibility, text
	 * and listener in both branches, so no state from an earlier bind carries over.
	 */
	public final void bind(final BabyPhotoItem photoItem, final int index) {

		final BaoBaoPhotoVO vo = photoItem.getPhoto();
		ImageLoader.getInstance().displayImage(photoImg, vo.getImgUrl());
		if (!TextUtils.isEmpty(vo.getUserName())) {
			userNameTv.setText("by " + vo.getUserName());
		} else {
			userNameTv.setText("佚名");
		}
		likeCountTv.setText("" + vo.getVoteNum());

		if (TextUtils.isEmpty(vo.getPhotoTitle())) {
			descriptionTv.setVisibility(View.GONE);
			descriptionTv.setOnClickListener(null);
		} else {
			descriptionTv.setText(vo.getPhotoTitle());
			descriptionTv.setVisibility(View.VISIBLE);

			descriptionTv.setOnClickListener(new BabyPhotoClickListener(this,vo));
		}
		if (TextUtils.isEmpty(vo.getActivityName())) {
			titleTv.setText("");
			titleLayout.setVisibility(View.GONE);
			titleLayout.setOnClickListener(null);
		} else {
			titleTv.setText(vo.getActivityName());
			titleLayout.setVisibility(View.VISIBLE);
			titleLayout.setOnClickListener(new BabyActivityClickListener(this,index, vo));
		}
		this.likeLayout.setOnClickListener(new BabyVoteClickListener(this,index, vo));
		// Activity status 2 takes precedence and shows the disabled like state even if the user
		// has voted. Only after that does hasVote 1 pick the highlighted colour and icon.
		if (Integer.valueOf(2).equals(vo.getActivityStatus())) {
			likeCountTv.setTextColor(this.getResources().getColor(ColorIds.sub_text_color));
			likeImg.setBackgroundResource(DrawableIds.baby_like_disable);
		} else if (Integer.valueOf(1).equals(vo.getHasVote())) {
			likeCountTv.setTextColor(this.getResources().getColor(ColorIds.main_btn_normal_color));
			likeImg.setBackgroundResource(DrawableIds.baby_liked);
		} else {
			likeCountTv.setTextColor(this.getResources().getColor(ColorIds.sub_text_color));
			likeImg.setBackgroundResource(DrawableIds.baby_like);
		}
		// The rank badge appears only when a rank is present, the item allows it, and the rank is
		// below 4. For example, rank 3 shows "3", while rank 4 or a missing rank hides it.
		if (vo.getPhotorank()!=null&&photoItem.isRankVisible()&&vo.getPhotorank() < 4L) {
			rankTv.setVisibility(View.VISIBLE);
			rankTv.setText(vo.getPhotorank() + "");
		} else {
			rankTv.setVisibility(View.GONE);
		}
		this.photoLayout.setOnClickListener(new BabyPhotoOpenClickListener(this,index, vo));
	}

}
