/*
 * Lays out promotion entries as rows of five equal-width cells, at most two rows, each showing an
 * image, a text and an optional tip badge. setFragment must be called before bindItems whenever
 * the list has an entry, because each filled cell gets its click listener through that fragment.
 * Each filled cell carries a DataHolder with its item, the caller's position and its 1-based index
 * across both rows.
 */
package com.mivilor.main.app.home.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.CmsHomeFragment;
import com.mivilor.main.app.home.R;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

public class CmsHomeFunctionView extends LinearLayout {
	private AbstractFragment fragment;
	/**
	 * Width cap for tip badges; 0 until the first tip is bound, then kept for every later bind.
	 */
	private int maxTipWidth =  0;

	public CmsHomeFunctionView(Context context) {
		super(context);
	}

	public CmsHomeFunctionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setFragment(final AbstractFragment fragment) {
		this.fragment = fragment;
	}

	public final void bindItems(final List<HomePromotionDetailVO> list, final int position) {
		// Clearing first lets the view be rebound; an empty list leaves it empty, since pageNum is
		// then 0.
		removeAllViews();
		int pageNum;
		// Rounds up to whole rows: 7 items give 7 / 5 + 1 = 2 rows and 10 give 2; lists longer
		// than 10 are cut to 2 rows, so items past the tenth are not shown.
		if (list.size() % 5 == 0) {
			pageNum = list.size() / 5;
		} else {
			pageNum = list.size() / 5 + 1;
		}
		if (pageNum > 2) {
			pageNum = 2;
		}
		for (int i = 0; i < pageNum; i++) {
			LinearLayout linearLayout = new LinearLayout(getContext());
			for (int j = 0; j < 5; j++) {
				HomePromotionDetailVO vo = null;
				if ((i * 5 + j) < list.size()) {
					vo = list.get(i * 5 + j);
				}
				final int pos = i * 5 + j;
				// The first row uses one item layout and the second row another.
				final View itemView = inflate(getContext(), i == 0 ? R.layout.home_cms_card_fuctions_item : R.layout.home_cms_card_fuctions_item2, null);
				final ViewGroup mainItem = (ViewGroup) itemView.findViewById(R.id.module_item);
				if (vo != null) {
					final ImageView moduleIcon = (ImageView) mainItem.findViewById(R.id.module_icon);
					BitmapUtil.getInstance().displayImage(moduleIcon, vo.getBannerPicture());
					final String htmlContent = vo.getHtmlContent();
					if (!TextUtils.isEmpty(htmlContent)) {
						((TextView) mainItem.findViewById(R.id.module_text)).setText(Html.fromHtml(htmlContent));
					} else {
						((TextView) mainItem.findViewById(R.id.module_text)).setText(vo.getTitle());
					}
					if (!TextUtils.isEmpty(vo.getHot())) {
						TextView tips = (TextView) mainItem.findViewById(R.id.module_tips);
						if (maxTipWidth == 0) {
							// Sized to fit a fixed four-character sample plus padding, so longer
							// tips are limited to that width.
							maxTipWidth = (int) (tips.getPaddingLeft() + tips.getPaddingRight() + tips.getPaint().measureText("最多四字"));
						}
						tips.setMaxWidth(maxTipWidth);
						tips.setText(vo.getHot());
						tips.setVisibility(View.VISIBLE);
					}
					final CmsHomeFragment.DataHolder holder = new CmsHomeFragment.DataHolder();
					holder.itemData = vo;
					holder.tpa = String.valueOf(position);
					// pos counts across rows, so the third cell of row two gives tpi "8".
					holder.tpi = String.valueOf(pos + 1);
					mainItem.setTag(holder);
					fragment.setOnclickListener(mainItem);
				} else {
					// INVISIBLE rather than GONE keeps the empty cell's weighted share, so filled
					// cells keep the same width as in a full row.
					mainItem.setVisibility(View.INVISIBLE);
				}
				final LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				lpp.weight = 1;
				linearLayout.addView(mainItem, lpp);
			}
			addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
}
