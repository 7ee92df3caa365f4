/*
 * Shows one summary row for a product's promotion list and, when tapped, a popup listing every
 * promotion. setPromotionData stores the brand id and name with the list, then inflates a row
 * showing the first promotion's HTML description, with a count badge when there is more than one
 * promotion. Tapping the row builds a new popup under it, and tapping any popup entry closes it
 * and opens the brand detail page for the stored brandId.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.text.Html;

import com.mivilor.main.app.groupon.GrouponResIds;
import com.mivilor.main.app.groupon.vo.GrouponPromotionOut;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品促销信息的内容布局
 */
public class ProductPromotionLayout extends LinearLayout {

	/**
	 * 促销信息列表
	 */
	private List<GrouponPromotionOut> promotions = new ArrayList<GrouponPromotionOut>();
	
	/**
	 * When brandId is null, tapping a popup entry closes the popup without navigating.
	 */
	Long brandId;
	String brandName;
	/**
	 * The context passed to the constructor is kept for startActivity in toBrandGrouponDetail.
	 */
	Context context;
	/**
	 * @param context
	 */
	public ProductPromotionLayout(Context context) {
		super(context);
		this.context = context; 
	}
	
	public ProductPromotionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context; 
	}

	/**
	 * 跳转到品牌团购详情
	 */
	void toBrandGrouponDetail() {
		// The brand id is sent as a string parameter in the intent built by AppContext, along with
		// brandName.
		if (brandId != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("brandId", String.valueOf(brandId));
			Intent intent = AppContext.buildIntent("yhd://brandgroupondetail", brandName, params);
			context.startActivity(intent);
		}
	}

	/**
	 * 在anchor下方弹出促销列表
	 * 
	 * @param anchor
	 * @param promotions
	 * @param promotionMarkId
	 */
	void showPromotionsDialog(View anchor, final List<GrouponPromotionOut> promotions, final int promotionMarkId) {
		// The list is offset by 80 dp in width and in x, so its right edge lines up with the
		// anchor's. For example, a 1000 px anchor at density 3 gives a 240 px offset and a 760 px
		// list that starts 240 px from the anchor's left edge.
		int offset = DensityUtil.dip2px(getContext(), 80.0F);
		final ListView listView = new ListView(getContext());
		// -2 is WRAP_CONTENT, so the list height follows its rows.
		listView.setLayoutParams(new AbsListView.LayoutParams(anchor.getWidth() - offset, -2));
		listView.setAdapter(new PromotionAdapter(promotions));
		listView.setBackgroundColor(getResources().getColor(GrouponResIds.ColorRes.main_bg_color));
		listView.setCacheColorHint(getResources().getColor(GrouponResIds.ColorRes.transparent));
		listView.setDivider(new ColorDrawable(0xFFDDDDDD));
		listView.setSelector(GrouponResIds.ColorRes.transparent);
		listView.setDividerHeight(1);
		// Measuring with two zero specs, both UNSPECIFIED, gives the list a measured size before
		// it is shown.
		listView.measure(0, 0);
		final int[] listWidth = {0};
		final PopupWindow popupWindow = new PopupWindow(listView, -2, -2);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new PaintDrawable());
		popupWindow.setTouchInterceptor(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch outside the popup closes it and is consumed; every other event goes on
				// to the list.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				listWidth[0] = listView.getWidth();
			}
		});
		popupWindow.showAsDropDown(anchor, offset, 0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every entry leads to the same brand page, whichever promotion was tapped.
				popupWindow.dismiss();
				toBrandGrouponDetail();
			}
		});
	}

	/**
	 * 设置Html文本
	 * 
	 * @param textView
	 * @param html
	 */
	@SuppressWarnings("deprecation")
	private static void setHtmlText(TextView textView, String html) {
		// Descriptions are HTML, so tags are rendered as styled text rather than shown literally.
		textView.setText(Html.fromHtml(html));
	}
	/**
	 * 设置商品的promotion
	 * 
	 * @param promotionList
	 * @param name
	 * @param brandId
	 */
	public final void setPromotionData(List<GrouponPromotionOut> promotionList,String name,Long brandId) {
		// A null or empty list hides the layout and leaves the stored brand fields and promotions
		// as they were.
		if(promotionList!=null&&promotionList.size()>0){
			brandName = name ;
			this.brandId = brandId;
			this.promotions = promotionList;
			// The mark id is fixed at 1, so the "满减" tag and its background are always applied.
			final Integer promotionMarkId = 1;
			// A final local copy lets the click listener reach the list.
			final List<GrouponPromotionOut> promotions=this.promotions;
			GrouponPromotionOut first = promotions.get(0);
			LinearLayout locPromotionItemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
					GrouponResIds.LayoutRes.groupon_detail_promotion_item_layout, this, false);
			TextView tvPromotionCount = (TextView) locPromotionItemView.findViewById(GrouponResIds.IdRes.promotion_count_tv);
			TextView tvPromotionDescr = (TextView) locPromotionItemView.findViewById(GrouponResIds.IdRes.promotion_describe_tv);
			TextView tvPromotionTag = (TextView) locPromotionItemView.findViewById(GrouponResIds.IdRes.promotion_tag_tv);
			
			if (Integer.valueOf(1).equals(promotionMarkId)) {
				tvPromotionTag.setText("满减");
				tvPromotionTag.setBackgroundResource(GrouponResIds.DrawableRes.groupon_product_promotion_sub_tag_bg);
			}
			
			
			// 设置文本
			setHtmlText(tvPromotionDescr, first.getDescription());
			
			// With 3 promotions the badge shows "3". With one it is INVISIBLE, which keeps its
			// space in the row.
			if (promotions.size() > 1) {
				tvPromotionCount.setVisibility(View.VISIBLE);
				tvPromotionCount.setText(promotions.size() + "");
			}else{
				tvPromotionCount.setVisibility(View.INVISIBLE);
			}
			// Each call appends another row; nothing here removes rows added by earlier calls.
			this.addView(locPromotionItemView);
			locPromotionItemView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showPromotionsDialog(v, promotions, promotionMarkId);
				}
			});
			
			// A row has just been added, so the child count is at least one and the layout is
			// shown.
			if (getChildCount() > 0) {
				setVisibility(View.VISIBLE);
			} else {
				setVisibility(View.GONE);
			}
		}else{
			setVisibility(View.GONE);
		}
	}

	/**
	 * 促销详情的Adapter
	 */
	private final class PromotionAdapter extends BaseAdapter {
		/**
		 * 促销列表
		 */
		private List<GrouponPromotionOut> promotions = new ArrayList<GrouponPromotionOut>();

		/**
		 * 存储信息
		 * 
		 * @param promotions
		 */
		public PromotionAdapter(List<GrouponPromotionOut> promotions) {
			// The adapter holds the list passed in, which is the layout's own list.
			this.promotions = promotions;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public final int getCount() {
			return promotions.size();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public final Object getItem(int position) {
			return promotions.get(position);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public final long getItemId(int position) {
			// Every item id is 0; items are identified only by position.
			return 0;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// A new TextView is built for every row. Padding is 14 dp on three sides and twice
			// that on the right; at density 2 that is 28 px, with 56 px on the right.
			TextView textView = new TextView(getContext());
			setHtmlText(textView, promotions.get(position).getDescription());
			textView.setTextColor(getResources().getColor(GrouponResIds.ColorRes.sub_text_color));
			textView.setTextSize(14);
			int padding = DensityUtil.dip2px(getContext(), 14);
			textView.setPadding(padding, padding, padding * 2, padding);
			return textView;
		}

	}
}
