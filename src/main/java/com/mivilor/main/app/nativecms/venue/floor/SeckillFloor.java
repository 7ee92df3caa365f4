/*
 * Builds a flash-sale floor: a row of time-period tabs above a horizontal product list. bindData
 * indexes the column's sub-groups by period name in three collections. buildTimeTabs then draws
 * the tabs, picks and centers the selected one, and starts the countdown, after which
 * ProductAdapter.refresh loads that period's products. Tab clicks, end-of-list scrolling and the
 * countdown handler each update selectedIndex and selectedPeriod together and then repeat the same
 * tab rebuild.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.api.PromotionHelper;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroup;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnPrushVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.PlanScheduler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 秒杀楼层：时间段标签、倒计时和横向商品列表
public final class SeckillFloor extends VenueFloorHolder {

	ImageView showMoreButton;
	HorizontalScrollView timeListScroll;
	LinearLayout timeListLayout;
	HorizontalListView productList;

	ProductAdapter adapter;

	TextView countdownText;

	ColumnPrushVO columnVO;

	/**
	 * Period names in sub-group order. They key subGroupMap and productsByPeriod, so a repeated
	 * name still adds a tab but keeps only the last sub-group and product list for it.
	 */
	List<String> periodNames = new ArrayList<String>();
	Map<String, CmsNativeSubGroup> subGroupMap = new HashMap<String, CmsNativeSubGroup>();
	Map<String, List<CmsNativeProductVO>> productsByPeriod = new HashMap<String, List<CmsNativeProductVO>>();

	/**
	 * Name of the period whose products are shown. It stays null until buildTimeTabs picks one.
	 */
	String selectedPeriod = null;

	/**
	 * One-based position of the selected tab, so tab 1 is periodNames.get(0). It stays -1 until
	 * tabs are built.
	 */
	int selectedIndex = -1;

	/**
	 * Turns on the sold-percentage bar in getView. bindData only ever sets it to true, when the
	 * column's buy info is BOUGHT_PROGRESS.
	 */
	boolean boughtProgress = false;

	/**
	 * Whole seconds left in the running period. buildTimeTabs sets it and CountdownHandler counts
	 * it down.
	 */
	long remainingSeconds = 0;

	/**
	 * Set by the first idle stop at the end of the list; ScrollStateListener switches tabs only on
	 * the next such stop.
	 */
	boolean scrollPending = false;
	
	/**
	 * While true, buildTimeTabs selects the period that contains the current time. It turns false
	 * once one is found, so later tab choices by the user are not overridden.
	 */
	boolean first2Active = true;

	public SeckillFloor(RelativeLayout parent, VenueActivity activity) {
		super(parent, activity);
	}

	@Override
	public final void initView(RelativeLayout parent) {
		// With attachToRoot true the inflater returns parent itself, so the lookups below search
		// the whole parent.
		View seckillView = inflater.inflate(R.layout.venue_popular_seckill, parent, true);

		showMoreButton = (ImageView) seckillView.findViewById(R.id.seckill_show_more);
		timeListScroll = (HorizontalScrollView) seckillView.findViewById(R.id.seckill_time_list_parent);
		timeListLayout = (LinearLayout) seckillView.findViewById(R.id.seckill_time_list);
		productList = (HorizontalListView) seckillView.findViewById(R.id.seckill_product_list);

		// The adapter starts empty; bindData fills it through refresh.
		adapter = new ProductAdapter();
		productList.setAdapter(adapter);

		showMoreButton.setOnClickListener(new ChopPriceClickListener(this));

		productList.setOnItemClickListener(new ProductItemClickListener2(this));

		productList.setOnScrollStateChangedListener(new ScrollStateListener(this));
	}

	@Override
	public final void bindData(AbsColumnVO columnVO) {
		// Any other column type is ignored and leaves the floor's state unchanged.
		if (columnVO instanceof ColumnPrushVO) {
			this.columnVO = (ColumnPrushVO) columnVO;

			if(!TextUtils.isEmpty(this.columnVO.getProductBuyInfo()) && "BOUGHT_PROGRESS".equals(this.columnVO.getProductBuyInfo())){
				boughtProgress = true;
			}

			ColumnPrushVO prush = this.columnVO;
			if (prush != null) {
				CmsNativeProductGroupVO group = prush.getProGroup();
				if (group != null) {
					SimpleDateFormat format = new SimpleDateFormat("HH:mm");
					// The three collections are cleared only when a product group exists, so a
					// column without one keeps the previous periods.
					periodNames.clear();
					subGroupMap.clear();
					productsByPeriod.clear();
					List<CmsNativeSubGroupVO> subGroupVOs = group.getSubGroups();
					if (subGroupVOs != null && subGroupVOs.size() > 0) {
						for (CmsNativeSubGroupVO subGroupVO : subGroupVOs) {
							CmsNativeSubGroup subGroup = subGroupVO.getSubGroup();
							if (subGroup != null) {
								String startTimeStr = subGroup.getPeriodName();
								periodNames.add(startTimeStr);
								subGroupMap.put(startTimeStr, subGroup);
								// The product list is stored as given, even if it is null. In that
								// case refresh keeps the list that was showing before.
								productsByPeriod.put(startTimeStr, subGroupVO.getProList());
							}
						}
					}
				}
			}

			// Tabs are built first because buildTimeTabs sets selectedPeriod, which refresh then
			// uses to choose the products.
			buildTimeTabs();

			adapter.refresh();
		}
	}



	/**
	 * Adds the product to the cart through VenueProductUtils; BuyClickListener calls this for the
	 * cart icon.
	 */
	public final void openProductDetail(CmsNativeProduct product, MobileProductVO mobileProduct) {
		VenueProductUtils.addToCart(activity, product, mobileProduct);
	}


	/**
	 * Adapter for the horizontal list, showing the products of the selected period.
	 */
	final class ProductAdapter extends BaseAdapter {

		// 供外部的监听器访问所属楼层
		final SeckillFloor owner = SeckillFloor.this;

		/**
		 * refresh replaces this with the list object held in productsByPeriod itself, not a copy.
		 */
		private List<CmsNativeProductVO> products = new ArrayList<CmsNativeProductVO>();

		public ProductAdapter() {
		}

		public final List<CmsNativeProductVO> getProducts() {
			return products;
		}

		public final void refresh() {
			if (selectedPeriod != null && productsByPeriod.get(selectedPeriod) != null) {
				products = productsByPeriod.get(selectedPeriod);
			}

			// An empty list skips the resize, the change notice and the delayed re-enable.
			if (products.size() > 0) {
				// A detached view for item 0 is measured unconstrained (0 is
				// MeasureSpec.UNSPECIFIED), and the horizontal list's height is set to its
				// measured height.
				View view = getView(0, null, null);
				view.measure(0, 0);
				int theight = view.getMeasuredHeight() + 0;
				ViewGroup.LayoutParams layoutParams = productList.getLayoutParams();
				layoutParams.height = theight;
				productList.setLayoutParams(layoutParams);
				notifyDataSetChanged();
				productList.b();
				// This re-enables the list one second later, after ScrollStateListener may have
				// disabled it.
				productList.postDelayed(new EnableListTask(this), 1000);
			}
		}

		@Override
		public final int getCount() {
			return products.size();
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return 0;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ProductViewHolder holder = null;
			// A new row is inflated and its child views are cached in the tag; a recycled row gets
			// them back from the tag.
			if (convertView == null) {
				holder = new ProductViewHolder();
				convertView = inflater.inflate(R.layout.venue_popular_seckill_item_product, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.product_img);
				holder.coverIcon = (ImageView) convertView.findViewById(R.id.product_img_cover);
				holder.titleText = (TextView) convertView.findViewById(R.id.product_title);
				holder.progressBackground = convertView.findViewById(R.id.sold_progress);
				holder.progressFill = (ImageView) convertView.findViewById(R.id.current_progress);
				holder.soldPercentText = (TextView) convertView.findViewById(R.id.sold_procent_text);
				holder.soldOutView = convertView.findViewById(R.id.sold_out_progress);
				holder.priceText = (TextView) convertView.findViewById(R.id.product_price);
				holder.addCartIcon = (ImageView) convertView.findViewById(R.id.product_addcart);
				holder.findSimilarText = (TextView) convertView.findViewById(R.id.find_similar);
				holder.noticeSimilarText = (TextView) convertView.findViewById(R.id.notice_similar);
				convertView.setTag(holder);
			} else {
				holder = (ProductViewHolder) convertView.getTag();
			}

			CmsNativeProductVO productVO = products.get(position);
			CmsNativeProduct product = productVO.getEntity();
			MobileProductVO mobileProduct = productVO.getInfo();

			VenueProductUtils.loadImage(holder.icon, product.getPicUrl());
			holder.titleText.setText(product.getTitle());

			// A missing sale percent counts as 0, meaning nothing sold.
			double progressPercent = 0.0;
			if(mobileProduct.getPromotionSalePercent() != null){
				progressPercent = mobileProduct.getPromotionSalePercent();
			}

			//boughtProgress
			if(boughtProgress) {
				// The percent is a fraction. For example, 0.35 fills 35% of the measured bar and
				// reads 已售35%, while 1.0 or more shows the sold-out view instead.
				if(progressPercent < 1.0){
					holder.progressBackground.setVisibility(View.VISIBLE);
					holder.soldOutView.setVisibility(View.GONE);
					holder.progressBackground.measure(0,0);
					View progressFill = holder.progressFill;
					int fillWidth = (int) (holder.progressBackground.getMeasuredWidth() * progressPercent);
					ViewGroup.LayoutParams fillParams = progressFill.getLayoutParams();
					fillParams.width = fillWidth;
					progressFill.setLayoutParams(fillParams);
					holder.soldPercentText.setText("已售" + (int)(progressPercent * 100) + "%");
				}else{
					holder.progressBackground.setVisibility(View.GONE);
					holder.soldOutView.setVisibility(View.VISIBLE);
				}
			}else{
				holder.progressBackground.setVisibility(View.GONE);
				holder.soldOutView.setVisibility(View.GONE);
			}

			//状态设置
			if(progressPercent < 1.0 && mobileProduct.getCanBuy()){
				holder.coverIcon.setVisibility(View.GONE);
				holder.findSimilarText.setVisibility(View.GONE);
				holder.noticeSimilarText.setVisibility(View.GONE);
				holder.addCartIcon.setVisibility(View.VISIBLE);
			}else if(System.currentTimeMillis() < mobileProduct.getStartTime()){
				holder.coverIcon.setVisibility(View.GONE);
				holder.findSimilarText.setVisibility(View.GONE);
				holder.noticeSimilarText.setVisibility(View.VISIBLE);
				holder.addCartIcon.setVisibility(View.GONE);

				// The label follows whether a reminder plan is recorded, so RemindClickListener's
				// toggle appears once it calls notifyDataSetChanged.
				if(!PlanScheduler.hasRecord(VenueProductUtils.buildPriceDropPlan(mobileProduct,activity))){
					holder.noticeSimilarText.setText("提醒我");
				}else{
					holder.noticeSimilarText.setText("取消提醒");
				}
			}else{
				holder.coverIcon.setVisibility(View.VISIBLE);
				holder.findSimilarText.setVisibility( View.VISIBLE);
				holder.addCartIcon.setVisibility(View.GONE);
				holder.noticeSimilarText.setVisibility(View.GONE);
			}


			//设置价格
			double price = com.mivilor.main.core.util.AppUtils.toDouble(mobileProduct.getYhdPrice() == null ? mobileProduct.getPrice() : mobileProduct.getYhdPrice());
			// yhdPrice is preferred over price, but a promotion price replaces both when the
			// product also has a promotion id.
			if(mobileProduct.getPromotionId() != null && mobileProduct.getPromotionPrice() != null){
				price = mobileProduct.getPromotionPrice();
			}
			String priceStr = "￥" + price;

			//动态文字设置大小
			int textLength = String.valueOf(price).length();
			float pixels = com.mivilor.main.core.util.DensityUtil.dip2px(activity, 54.0F);
			// priceStr is the ￥ sign plus the same number, so the divisor is 0.65 per character of
			// the number plus 1. For 12.5 that is 0.65 * 4 + 1 = 3.6, giving a size of 54dp in
			// pixels divided by 3.6.
			int size = (int) (pixels / (textLength / 2.0 * 1.3 + priceStr.length() - textLength));
			// The size only shrinks. A larger result keeps the current size, so a recycled row
			// also keeps any smaller size set for an earlier price.
			if(size < (int)holder.priceText.getTextSize()){
				holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			}else{
				holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)holder.priceText.getTextSize());
			}

			holder.priceText.setText(priceStr);
			PromotionHelper.shrinkDecimalPart(holder.priceText);

			// Each bind creates new listeners that capture this row's position and product, so a
			// recycled row does not act on its previous item.
			holder.addCartIcon.setOnClickListener(new BuyClickListener(this, position, mobileProduct, product));
			holder.findSimilarText.setOnClickListener(new ProductDetailClickListener(this, position, mobileProduct, product));
			holder.noticeSimilarText.setOnClickListener(new RemindClickListener(this,position,mobileProduct));

			return convertView;
		}

		final class ProductViewHolder {
			ImageView icon;
			ImageView coverIcon;
			TextView titleText;
			View progressBackground;
			ImageView progressFill;
			TextView soldPercentText;
			View soldOutView;
			TextView priceText;
			ImageView addCartIcon;
			TextView findSimilarText;
			TextView noticeSimilarText;
		}
	}

	@Override
	public final void recycle() {
		super.recycle();
		showMoreButton = null;
		timeListScroll = null;
		timeListLayout = null;
		productList = null;
		adapter = null;
		countdownText = null;
		periodNames.clear();
		periodNames=null;
		subGroupMap.clear();
		subGroupMap=null;
		productsByPeriod.clear();
		productsByPeriod=null;
		selectedPeriod = null;
		columnVO = null;
		handler.removeMessages(0);
		handler = null;
	}

	public final void buildTimeTabs() {
		// Falls back to the first tab when nothing is selected or when a rebind has dropped the
		// selected period.
		if ((selectedPeriod == null || !periodNames.contains(selectedPeriod)) && periodNames.size() > 0) {
			selectedIndex = 1;
			selectedPeriod = periodNames.get(0);
		}

		timeListLayout.removeAllViews();
		View timeView;
		TextView timeText;

		long currentTime = AppContext.getCurrentTime();
		// This runs only while first2Active is set. The first period containing the current time
		// wins, because clearing the flag ends the loop.
		for (int j = 0; first2Active && j < periodNames.size(); j++) {
			CmsNativeSubGroup runningGroup = subGroupMap.get(periodNames.get(j));
			if (currentTime >= runningGroup.getStartTime() && currentTime <= runningGroup.getEndTime()) {
				selectedIndex = j + 1;
				selectedPeriod = periodNames.get(j);
				first2Active = false;
			}
		}
		int i = 0;

		int cursortionX = 0;
		int width = 0;
		boolean firstTime = true;

		for (String periodName : periodNames) {
			timeView = inflater.inflate(R.layout.venue_popular_seckill_item_time, null);
			timeText = (TextView) timeView.findViewById(R.id.time_item);

			String tabTitle = periodName;
			CmsNativeSubGroup cmsNativeSubGroup = subGroupMap.get(periodName);
			long startTime = cmsNativeSubGroup.getStartTime();
			long endTime = cmsNativeSubGroup.getEndTime();

			// For the running period the tab shows a countdown instead of its name, and this tab's
			// text becomes the label CountdownHandler updates. Any pending tick is replaced with
			// one a second away, so only one loop runs. For example, an end 90500 ms away gives 90
			// seconds, shown as 00:01:30.
			if (currentTime >= startTime && currentTime <= endTime) {
				remainingSeconds = endTime - currentTime;
				remainingSeconds = remainingSeconds / 1000;
				long remainingHour = remainingSeconds / 3600;
				long remainingMinute = (remainingSeconds % 3600) / 60;
				long remainingSecond = remainingSeconds % 60;
				String remainingText = padTwoDigits(remainingHour) + ":" + padTwoDigits(remainingMinute) + ":" + padTwoDigits(remainingSecond);
				tabTitle = remainingText + "\n正在进行";
				countdownText = timeText;

				handler.removeMessages(0);
				handler.sendEmptyMessageDelayed(0, 1000);
			} else if (currentTime < startTime) {
				tabTitle = periodName + "\n即将开始";
			} else {
				tabTitle = periodName + "\n已开抢";
			}
			timeText.setText(tabTitle);

			timeView.measure(0, 0);
			// The selected tab gets the highlight color, and its width is kept for centering.
			// firstTime then stops adding widths to cursortionX.
			if (selectedIndex == (i + 1)) {
				width = timeView.getMeasuredWidth();
				timeText.setTextColor(Color.parseColor("#1EC2BF"));
				firstTime = false;
			} else {
				timeText.setTextColor(Color.parseColor("#C5A1FD"));
			}

			// 累加选中标签之前各标签的宽度
			cursortionX += firstTime ? timeView.getMeasuredWidth() : 0;
			// ++i gives the listener a one-based position that matches selectedIndex.
			timeText.setOnClickListener(new TimeTabClickListener(this, ++i, periodName));
			timeListLayout.addView(timeView);
		}
		// 将选中标签的中心滚动到屏幕中间
		int centerX = width / 2 + cursortionX;
		// Scrolls so the selected tab's center sits mid-screen. With 100px tabs and a 720px
		// screen, tab 3 gives centerX = 50 + 200 = 250, which is below 360, so the row scrolls to
		// 0; tab 9 gives 850 and scrolls to 490.
		int screenWidth = (ScreenUtil.getScreenWidth(activity)) / 2;
		if (centerX >= screenWidth) {
			timeListScroll.smoothScrollTo(centerX - screenWidth, 0);
		} else {
			timeListScroll.smoothScrollTo(0, 0);
		}
	}


	/**
	 * Pads values 0 to 9 to two digits, so 7 gives 07 and 0 gives 00. Values of 10 or more, and
	 * negative values, are returned unchanged, so -1 stays -1.
	 */
	public static String padTwoDigits(long number) {
		if (number > 0 && number < 10) {
			return "0" + number;
		}else if(number == 0){
			return "00";
		}
		return String.valueOf(number);
	}


	/**
	 * The handler is built during field initialization, so it binds to the looper of the thread
	 * that constructs the floor; the no-argument Handler constructor needs that thread to have
	 * one.
	 */
	Handler handler = new CountdownHandler(this);
}
