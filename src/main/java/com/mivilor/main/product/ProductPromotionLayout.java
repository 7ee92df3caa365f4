/*
 * Shows a product's promotions as rows grouped by promotion type, and opens the matching promotion
 * screen when one is picked. bindPromotions drops type-5 entries and buckets the rest by type in a
 * sorted map. It then builds one tagged row per type, with thin divider views between rows. Each
 * row gets a PromotionClickListener holding that type's whole list. showPromotionPopup lists
 * several promotions in a drop-down and passes the popup, type and list to
 * PromotionItemClickListener. onPromotionClick maps a type to the screen it launches and relies on
 * productId stored by the last bindPromotions call.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.NYuanNJianActivity;
import com.mivilor.main.R;
import com.mivilor.main.RedemptionPromotionActivity;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.LogUtil;
import com.prinevo.central.model.DetailPromotionLevelVo;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ProductPromotionLayout extends LinearLayout {
	/**
	 * Filtered copy of the last bound list, without type-5 entries; it is cleared and rebuilt on
	 * every bindPromotions call.
	 */
	private List<DetailPromotionLevelVo> promotionList = new ArrayList<DetailPromotionLevelVo>();
	/**
	 * A TreeMap keeps the keys sorted, so rows follow ascending type: input types 4, 1, 3 produce
	 * rows for 1, 3, then 4.
	 */
	private TreeMap<Integer, List<DetailPromotionLevelVo>> promotionsByType = new TreeMap<Integer, List<DetailPromotionLevelVo>>();

	public ProductPromotionLayout(Context context) {
		super(context);
	}

	public ProductPromotionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Set by bindPromotions and read only by the type-2 branch of onPromotionClick; it is 0 until
	 * the first bind.
	 */
	long productId;

	/**
	 * Opens the page that belongs to the clicked promotion type.
	 */
	void onPromotionClick(int promotionType, DetailPromotionLevelVo promotion) {
		// The statistics event and log are recorded on every call, even for types that then do
		// nothing.
		StatService.onEvent(getContext(), "productbriefeventcellclick", "");
		LogUtil.e("统计：商品简介页活动入口点击事件点击");
		getContext();
		String viewName;
		boolean isCashOrDiscount;
		// Types 2, 4 and 5 start their own screens and return. Types 1 and 3 break out to the
		// shared RedemptionPromotionActivity launch below. Any other type returns without
		// navigating.
		switch (promotionType) {
			case 1:
				StatTracker.trackPromotionType("1");
				viewName = "eventdetail_满减列表";
				isCashOrDiscount = true;
				break;
			case 2:
				StatTracker.trackPromotionType("4");
				NYuanNJianActivity.start(getContext(), productId, promotion.getDescription(),
						promotion.getPromotionId(), promotion.getId(), "eventdetail_N元N件");
				return;
			case 3:
				// The empty name is swapped for the discount-list view name when the intent is
				// built below.
				viewName = "";
				isCashOrDiscount = false;
				break;
			case 4: {
				Intent intent = new Intent(getContext(), GiftPromotionActivity.class);
				CategoryVO category = new CategoryVO();
				category.setId(0L);
				category.setCategoryName("全部分类");
				intent.putExtra("CategoryVOSearch", category);
				intent.putExtra("parentCategoryId", 0L);
				intent.putExtra("PROMOTION_ID", promotion.getPromotionId());
				intent.putExtra("promotion_level_id", promotion.getId());
				intent.putExtra("gift_product", promotion);
				intent.putExtra("promotion_title", promotion.getDescription());
				intent.putExtra("viewName", "eventdetail_满增列表");
				getContext().startActivity(intent);
				return;
			}
			case 5: {
				StatTracker.trackPromotionType("3");
				Intent intent = new Intent(getContext(), RedemptionPromotionActivity.class);
				// The gift list is cleared on the caller's own object before it is put into the
				// intent, so the caller's instance loses it too.
				promotion.setGiftList(null);
				intent.putExtra("DetailPromotionLevelVo", promotion);
				intent.putExtra("MobilePromotionVO.title", promotion.getDescription());
				intent.putExtra("isRedemption", true);
				getContext().startActivity(intent);
				return;
			}
			default:
				return;
		}
		// Reached only for type 1 (isCashOrDiscount true) or type 3 (false). Only type 3 records a
		// tracker type, and it records "2".
		Intent intent = new Intent(getContext(), RedemptionPromotionActivity.class);
		if (!isCashOrDiscount) {
			StatTracker.trackPromotionType("2");
			intent.putExtra("isCashOrDiscount", false);
		} else {
			intent.putExtra("isCashOrDiscount", true);
		}
		promotion.setGiftList(null);
		intent.putExtra("DetailPromotionLevelVo", promotion);
		intent.putExtra("MobilePromotionVO.title", promotion.getDescription());
		// Type 1 passes its own view name; type 3 arrives with "" and gets "eventdetail_满折列表".
		intent.putExtra("viewName", "".equals(viewName) ? "eventdetail_满折列表" : viewName);
		getContext().startActivity(intent);
	}

	/**
	 * Shows the promotions of one type in a drop-down list below the anchor.
	 */
	void showPromotionPopup(View anchor, List<DetailPromotionLevelVo> promotions, int promotionType) {
		// The same 80dp offset narrows the list and shifts the popup right, so its right edge
		// lines up with the anchor's. For example, at density 3 with a 1000px anchor: offset
		// 240px, list 760px wide, starting 240px in.
		int offset = DensityUtil.dip2px(getContext(), 80F);
		ListView listView = new ListView(getContext());
		listView.setLayoutParams(new AbsListView.LayoutParams(anchor.getWidth() - offset, LayoutParams.WRAP_CONTENT));
		listView.setAdapter(new PromotionListAdapter(this, promotions));
		listView.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
		listView.setCacheColorHint(getResources().getColor(R.color.transparent));
		listView.setDivider(new ColorDrawable(0xFFDDDDDD));
		listView.setSelector(R.color.transparent);
		listView.setDividerHeight(1);
		// Zero specs are UNSPECIFIED, so the list reports its natural size before it is shown; the
		// logs below use that size.
		listView.measure(0, 0);
		// A one-element array gives PopupLayoutListener a value it can change and this method can
		// still read.
		int[] sizeHolder = {0};
		PopupWindow popupWindow = new PopupWindow(listView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// On older platform versions a PopupWindow dismisses on an outside touch only if it has a
		// background, so an empty PaintDrawable is set.
		popupWindow.setBackgroundDrawable(new PaintDrawable());
		popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this, popupWindow));
		listView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this, sizeHolder, listView));
		LogUtil.e("listView.getMeasuredWidth()" + listView.getMeasuredWidth());
		LogUtil.e("anchor.getWidth()" + anchor.getWidth());
		popupWindow.showAsDropDown(anchor, offset, 0);
		listView.setOnItemClickListener(new PromotionItemClickListener(this, promotionType, promotions, popupWindow));
	}

	/**
	 * Fully replaces the child views, so calling it again with a new list leaves no stale rows. A
	 * row's click reaches the promotions of that type in input order.
	 */
	public final void bindPromotions(List<DetailPromotionLevelVo> promotionList, long productId) {
		this.promotionList.clear();
		// promotion type 5 is not shown here
		for (DetailPromotionLevelVo detailPromotionLevelVo : promotionList) {
			// Comparing from the constant side keeps a null type from throwing here.
			if (!Integer.valueOf(5).equals((detailPromotionLevelVo.getPromotionType()))) {
				this.promotionList.add(detailPromotionLevelVo);
			}
		}
		this.promotionsByType.clear();
		for (DetailPromotionLevelVo detailPromotionLevelVo : this.promotionList) {
			// New entries are appended, so within a type the input order is kept, and the first
			// one is shown on the row.
			if (promotionsByType.containsKey(detailPromotionLevelVo.getPromotionType())) {
				promotionsByType.get(detailPromotionLevelVo.getPromotionType()).add(detailPromotionLevelVo);
			} else {
				List<DetailPromotionLevelVo> promotionTypeList = new ArrayList<DetailPromotionLevelVo>();
				promotionTypeList.add(detailPromotionLevelVo);
				promotionsByType.put(detailPromotionLevelVo.getPromotionType(), promotionTypeList);
			}
		}
		this.productId = productId;
		Iterator<Integer> typeIterator = promotionsByType.keySet().iterator();
		// Old rows and dividers are removed before the new ones are added.
		removeAllViews();
		int index = 0;
		while (typeIterator.hasNext()) {
			Integer promotionType = typeIterator.next();
			final List<DetailPromotionLevelVo> promotionTypeList = promotionsByType.get(promotionType);
			final LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(
					R.layout.product_promotion_item_layout, this, false);
			TextView countTextView = (TextView) layout.findViewById(R.id.promotion_count_tv);
			TextView descriptionTextView = (TextView) layout.findViewById(R.id.promotion_describe_tv);
			TextView tagTextView = (TextView) layout.findViewById(R.id.promotion_tag_tv);
			Resources res = getResources();
			// Types 1 to 4 get a label and tag background; any other key keeps the layout's
			// default tag.
			if (Integer.valueOf(1).equals(promotionType)) {
				tagTextView.setText("满减");
				tagTextView
						.setBackgroundDrawable(res.getDrawable(R.drawable.product_promotion_sub_tag_bg));
			} else if (Integer.valueOf(2).equals(promotionType)) {
				tagTextView.setText("优惠");
				tagTextView.setBackgroundDrawable(res.getDrawable(R.drawable.product_promotion_promo_tag_bg));
			} else if (Integer.valueOf(3).equals(promotionType)) {
				tagTextView.setText("满折");
				tagTextView.setBackgroundDrawable(res
						.getDrawable(R.drawable.product_promotion_discount_tag_bg));
			} else if (Integer.valueOf(4).equals(promotionType)) {
				tagTextView.setText("满赠");
				tagTextView
						.setBackgroundDrawable(res.getDrawable(R.drawable.product_promotion_gift_tag_bg));
			}
			descriptionTextView.setText(promotionTypeList.get(0).getDescription());
			// The count appears only when a type has two or more promotions. INVISIBLE rather than
			// GONE keeps the row's layout the same width.
			if (promotionTypeList.size() > 1) {
				countTextView.setVisibility(View.VISIBLE);
				countTextView.setText("" + promotionTypeList.size());
			} else {
				countTextView.setVisibility(View.INVISIBLE);
			}
			addView(layout);

			// A divider follows every row except the last. Three types give three rows and two
			// dividers, five children in all.
			if (index != promotionsByType.size() - 1) {
				View spaceView = new View(getContext());
				LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
				spaceView.setLayoutParams(lineLayoutParams);
				lineLayoutParams.topMargin = DensityUtil.dip2px(getContext(), 12F);
				lineLayoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 12F);
				spaceView.setBackgroundColor(getResources().getColor(R.color.gray_dddddd));
				addView(spaceView);
			}

			layout.setOnClickListener(new PromotionClickListener(this,promotionTypeList,layout,promotionType));
			
			index += 1;
		}
		// With no promotions left after filtering, there are no children and the whole layout is
		// hidden.
		if (getChildCount() > 0) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}
	

}
