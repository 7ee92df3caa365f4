/*
 * Renders one grid cell for a baby photo. The one-argument constructor inflates the cell layout
 * and looks up its child views, and bind fills them from a BabyPhotoHolder. bind also attaches
 * click listeners that carry the item's index and photo. Each call sets or clears every
 * conditional view and listener, so a cell bound earlier to another photo keeps no stale state.
 */
package com.mivilor.main.babycenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.main.view.RectRelativeLayout;
import com.mivilor.util.ImageCache;

public class BabyItemView extends LinearLayout {
	RectImageViewEx photoImg;
	TextView userNameTv;
	TextView likeCountTv;
	TextView rankTv;
	ImageView sexImg;
	LinearLayout titleLayout;
	TextView titleTv;
	LinearLayout likeLayout;
	ImageView likeImg;
	RectRelativeLayout photoLayout;
	TextView descriptionTv;
	Context context;
	/**
	 * Does not inflate the layout or set the child fields; bind needs the views found by the
	 * one-argument constructor.
	 */
	public BabyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BabyItemView(Context context) {
		super(context, null);
		this.context = context;
		// attachToRoot is true, so the inflated views become children of this layout and the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.baby_home_adapter_layout, this,true);
		descriptionTv = (TextView) findViewById(R.id.baby_discribe_tv);
		photoImg = (RectImageViewEx) findViewById(R.id.baby_photo_img);
		rankTv = (TextView) findViewById(R.id.baby_rank_tv);
		sexImg = (ImageView) findViewById(R.id.baby_sex_img);
		titleLayout = (LinearLayout) findViewById(R.id.baby_title_layout);
		titleTv = (TextView) findViewById(R.id.baby_title_tv);
		likeCountTv = (TextView) findViewById(R.id.like_count_tv);
		photoImg = (RectImageViewEx) findViewById(R.id.baby_photo_img);
		likeImg = (ImageView) findViewById(R.id.like_img);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);
		likeLayout = (LinearLayout) findViewById(R.id.like_layout);
		photoLayout = (RectRelativeLayout) findViewById(R.id.baby_photo_layout);
	}

	public final void bind(final BabyPhotoHolder holder, final int index) {		
		final BaoBaoPhotoVO itemBaoBaoPhotoVO = holder.getPhoto();
		ImageCache.getInstance().displayImage2(photoImg, itemBaoBaoPhotoVO.getImgUrl());
		if (!TextUtils.isEmpty(itemBaoBaoPhotoVO.getUserName())) {
			userNameTv.setText("by " + itemBaoBaoPhotoVO.getUserName());
		} else {
			userNameTv.setText("佚名");
		}
		likeCountTv.setText(itemBaoBaoPhotoVO.getVoteNum() + "");
		// Without a title the description is hidden and its listener removed; otherwise it shows
		// the title and opens the photo when clicked.
		if(TextUtils.isEmpty(itemBaoBaoPhotoVO.getPhotoTitle())){
			descriptionTv.setVisibility(View.GONE);
			descriptionTv.setOnClickListener(null);
		}else{
			descriptionTv.setText(itemBaoBaoPhotoVO.getPhotoTitle());
			descriptionTv.setVisibility(View.VISIBLE);
			descriptionTv.setOnClickListener(new BabyPhotoClickListener(BabyItemView.this, itemBaoBaoPhotoVO));
		}
		// Without an activity name the title row is hidden and made unclickable, so a reused cell
		// keeps no earlier activity.
		if(TextUtils.isEmpty(itemBaoBaoPhotoVO.getActivityName())){
			titleTv.setText("");
			titleLayout.setVisibility(View.GONE);
			titleLayout.setOnClickListener(null);
		}else{
			titleTv.setText(itemBaoBaoPhotoVO.getActivityName());
			titleLayout.setVisibility(View.VISIBLE);
			titleLayout.setOnClickListener(new BabyActivityClickListener(BabyItemView.this, index, itemBaoBaoPhotoVO));
		}
		likeLayout.setOnClickListener(new BabyPhotoVoteClickListener(BabyItemView.this, index, itemBaoBaoPhotoVO));
		// Activity status 2 always greys out the like control, whatever hasVote says. Otherwise
		// hasVote 1 shows the red liked state and any other value shows grey.
		if(Integer.valueOf(2).equals(itemBaoBaoPhotoVO.getActivityStatus())){
			likeCountTv.setTextColor(getResources().getColor(R.color.gray_b4aaa0));
			likeImg.setBackgroundResource(R.drawable.baby_like_disable);
		}else{
			if (Integer.valueOf(1).equals(itemBaoBaoPhotoVO.getHasVote())) {
				likeCountTv.setTextColor(getResources().getColor(R.color.light_red));
				likeImg.setBackgroundResource(R.drawable.baby_liked);
			} else {
				likeCountTv.setTextColor(getResources().getColor(R.color.gray_b4aaa0));
				likeImg.setBackgroundResource(R.drawable.baby_like);
			}
		}
		// The rank badge shows only for a selected holder with a non-null rank below 4. For
		// example, rank 3 displays "3", while rank 4 or a null rank hides the badge.
		if (itemBaoBaoPhotoVO.getPhotorank()!=null&&holder.isSelected()&&itemBaoBaoPhotoVO.getPhotorank()<4L) {
			rankTv.setVisibility(View.VISIBLE);
			rankTv.setText(itemBaoBaoPhotoVO.getPhotorank() + "");
		} else {
			rankTv.setVisibility(View.GONE);
		}
		photoLayout.setOnClickListener(new BabyPhotoItemClickListener(this, index, itemBaoBaoPhotoVO));
	}
}
