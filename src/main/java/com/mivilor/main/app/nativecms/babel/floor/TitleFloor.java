/*
 * Builds a title floor from a title column and recreates every child view on each bind. Title type
 * 1 lays out text: an optional 20dp attachment icon, a title and a subtitle, each placed by a
 * position code (1 left, 2 centre, 3 right) through RelativeLayout rules. Type 2 shows a
 * full-width image title that opens the title link. The title and subtitle rules point at the icon
 * by its resource id, so the icon is built first. When both title and subtitle are centred, they
 * share a vertical LinearLayout kept in subTitleContainer.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGtitleVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

/**
 * 标题层
 */
public final class TitleFloor extends BaseFloorHolder {

	private RelativeLayout parentLayout;
	private TextView titleView;
	private TextView subTitleView;
	private ImageView titleImageView;
	private ImageView attachImageView;
	/**
	 * Vertical holder for a centred title and subtitle. It is reset to null on every bind, so a
	 * container from a previous bind is never reused.
	 */
	private LinearLayout subTitleContainer;

	/**
	 * Only the parent is kept here. All child views are created in bindData, and every bind first
	 * removes the ones from the previous bind.
	 */
	@Override
	public final void initLayout(final RelativeLayout parent, final int floorType) {
		this.parentLayout = parent;
	}

	@Override
	public final void bindData(AbsColumnVO vo) {

		// A null column keeps the views from the last bind, because clearing only happens after
		// this check.
		if (vo == null) {
			return;
		}
		parentLayout.removeAllViews();
		subTitleContainer = null;
		ColumnGtitleVO columnG = (ColumnGtitleVO) vo;

		if (!TextUtils.isEmpty(columnG.getBgColor())) {
			// Colours arrive as hex without the leading #. Color.parseColor throws
			// IllegalArgumentException on a value it cannot parse.
			parentLayout.setBackgroundColor(Color.parseColor("#" + columnG.getBgColor()));
		}

		parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		if (columnG.getTitleType() == 1) { // 文字

			if (columnG.isHasAttachImg()) {
				attachImageView = new ImageView(context);
				RelativeLayout.LayoutParams attachImageParams = new RelativeLayout.LayoutParams(
						DensityUtil.dip2px(context, 20f), DensityUtil.dip2px(context, 20f));
				// Position 1 pins the icon to the left and position 3 pins it to the right, each
				// with a 10dp margin. Position 2, or any other value, adds no rule, which leaves
				// the icon at the parent's top-left corner.
				if (columnG.getAttachImgPosition() == 1) {
					attachImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					attachImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
					attachImageParams.setMargins(DensityUtil.dip2px(context, 10f), 0, 0, 0);
				} else if (columnG.getAttachImgPosition() == 2) {

				} else if (columnG.getAttachImgPosition() == 3) {
					attachImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
					attachImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					attachImageParams.setMargins(0, 0, DensityUtil.dip2px(context, 10f), 0);
				}
				attachImageView.setLayoutParams(attachImageParams);
				attachImageView.setScaleType(ImageView.ScaleType.FIT_XY);
				// This id lets the title's RIGHT_OF rule and the subtitle's LEFT_OF rule below
				// place text next to the icon.
				attachImageView.setId(R.id.g_attach_image);
				parentLayout.addView(attachImageView);
				if (!TextUtils.isEmpty(columnG.getAttachImgUrl())) {
					BitmapUtil.getInstance().displayImageWithCacheAndResize(attachImageView,
							columnG.getAttachImgUrl(), true, true);
				}

			}

			if (!TextUtils.isEmpty(columnG.getTitle())) {
				titleView = new TextView(context);

				RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				titleViewParams.addRule(RelativeLayout.CENTER_VERTICAL);

				titleView.setText(columnG.getTitle());
				if (!TextUtils.isEmpty(columnG.getFontColor())) {
					titleView.setTextColor(Color.parseColor("#" + columnG.getFontColor()));
				}

				titleView.setId(R.id.g_title);

				titleView.setPadding(DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 10f),
						DensityUtil.dip2px(context, 10f), DensityUtil.dip2px(context, 10f));

				if (columnG.getTitlePosition() == 1) { // 左对齐
					// When the icon is on the left, the title sits to the right of it instead of
					// against the parent edge.
					if (columnG.isHasAttachImg() && columnG.getAttachImgPosition() == 1) {
						titleViewParams.addRule(RelativeLayout.RIGHT_OF, attachImageView.getId());
					} else {
						titleViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					}
					titleView.setLayoutParams(titleViewParams);
					parentLayout.addView(titleView);
				} else if (columnG.getTitlePosition() == 2) { // 居中要比较复杂点

					// When title and subtitle are both centred, the title goes into a vertical
					// container that is itself centred in the parent, and the subtitle is appended
					// below it later.
					if (columnG.getSubTitlePosition() == 2) { // 附属标题在居中的时候，放在主标题的底部
						// Created here with the title. A centered subtitle (position 2) adds itself
						// into this container, and creates it when no centered title did.
						subTitleContainer = new LinearLayout(context);
						titleViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
						// The title's params, including the CENTER_IN_PARENT rule, are given to
						// the container; the title inside it gets the LinearLayout default params
						// when added.
						subTitleContainer.setLayoutParams(titleViewParams);
						subTitleContainer.setOrientation(LinearLayout.VERTICAL);

						subTitleContainer.addView(titleView);

						parentLayout.addView(subTitleContainer);

					} else {
						titleViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
						titleView.setLayoutParams(titleViewParams);
						parentLayout.addView(titleView);
					}

				} else {
					// Position 3 aligns the title right; any other code keeps only
					// CENTER_VERTICAL, which places it at the left edge.
					if (columnG.getTitlePosition() == 3) { // 右对齐
						titleViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					}
					titleView.setLayoutParams(titleViewParams);
					parentLayout.addView(titleView);
				}
			}

			if (!TextUtils.isEmpty(columnG.getSubTitle())) {
				subTitleView = new TextView(context);
				RelativeLayout.LayoutParams subTitleViewParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				subTitleView.setText(columnG.getSubTitle());
				if (!TextUtils.isEmpty(columnG.getFontColor())) {
					subTitleView.setTextColor(Color.parseColor("#" + columnG.getFontColor()));
				}

				subTitleView.setPadding(DensityUtil.dip2px(context, 10f), 0, DensityUtil.dip2px(context, 10f), 0);
				subTitleView.setGravity(Gravity.CENTER);

				// Position 1 adds no rule, so the subtitle sits at the parent's top-left.
				if (columnG.getSubTitlePosition() == 1) { // 左对齐

				} else if (columnG.getSubTitlePosition() == 2) { // 居中
					// This replaces the 10dp side padding with 10dp bottom padding only.
					subTitleView.setPadding(0, 0, 0, DensityUtil.dip2px(context, 10f));
					// The container is null when no centred title was built in this bind, for
					// example when the title is empty or not centred. In that case a centred
					// container is created just for the subtitle.
					if (subTitleContainer == null) {
						subTitleContainer = new LinearLayout(context);
						RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
						subTitleContainer.setLayoutParams(containerParams);
						subTitleContainer.setOrientation(LinearLayout.VERTICAL);
						parentLayout.addView(subTitleContainer);
					}
					subTitleContainer.addView(subTitleView);

					// Returning here skips the click listener and id set below, so a centred
					// subtitle is not clickable.
					return;
				} else if (columnG.getSubTitlePosition() == 3) { // 右对齐
					subTitleViewParams.addRule(RelativeLayout.CENTER_VERTICAL);

					// When the icon is on the right, the subtitle sits to the left of it.
					if (columnG.isHasAttachImg() && columnG.getAttachImgPosition() == 3) {
						subTitleViewParams.addRule(RelativeLayout.LEFT_OF, attachImageView.getId());
					} else {
						subTitleViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					}
				}

				subTitleView.setLayoutParams(subTitleViewParams);

				// The listener is attached only when a link is present, so a subtitle without a
				// link does not respond to taps.
				if (!TextUtils.isEmpty(columnG.getSubLink())) {
					subTitleView.setOnClickListener(new SubTitleLinkClickListener(this, columnG));
				}

				subTitleView.setId(R.id.g_sub_title);
				parentLayout.addView(subTitleView);

			}

		} else if (columnG.getTitleType() == 2) { // 图片

			titleImageView = new ImageView(context);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			titleImageView.setLayoutParams(lp);
			titleImageView.setAdjustViewBounds(true);
			// Adjusting the view bounds keeps the image's aspect ratio while its height is limited
			// to 100dp.
			titleImageView.setMaxHeight(DensityUtil.dip2px(context, 100f));
			titleImageView.setOnClickListener(new TitleLinkClickListener(this, columnG));
			titleImageView.setId(R.id.g_image_title);
			parentLayout.addView(titleImageView);
			// In image mode, the title field holds the image URL.
			BitmapUtil.getInstance().displayImageWithCacheAndResize(titleImageView, columnG.getTitle(), true, true);

		}

	}

	public TitleFloor(RelativeLayout parent, Context context, int itemType) {
		super(parent, context, itemType);
	}
}
