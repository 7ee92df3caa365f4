/*
 * Shows one flash-sale event's product list: it reads the event id from the URL parameters,
 * fetches the event info and pages of products, and appends each page to a ListView with title,
 * sort and optional coupon headers. Each page takes two requests: the list reply (message 1004)
 * starts a request for extension info on that page's product ids (message 1008), and only then is
 * the page merged into productList and promotionMap and handed to the adapter. currentPage,
 * sortType and flashPage carry state between these steps, and a sort tap resets currentPage to 1
 * so the next merge clears the list. Two sort bars, one in the list header and one laid over the
 * list, are kept in the same selected state. Coupons are queried, shown as an extra header and
 * claimed through separate callbacks.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Color2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Style;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.adapter.ProductGridAdapter;
import com.mivilor.main.app.flashbuy.tracking.TrackingHelper;
import com.mivilor.main.app.flashbuy.util.FlashBuyUtils;
import com.mivilor.main.app.flashbuy.vo.CouponActivityOutputVo;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.app.flashbuy.vo.FlashPage;
import com.mivilor.main.app.flashbuy.vo.ProductPromotionVO;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.flashbuy.vo.QueryCouponActivityInputVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 明品汇 商品列表
 */
public class FlashBuyProductListFragment extends FlashBuyBagFragment {

	/**
	 * Taken from onCreateView so later inflates use the inflater of the current activity.
	 */
	LayoutInflater inflater;
	/**
	 * Loading footer; added and removed around setAdapter in onLoadFinished, then re-added by
	 * handlePageResult when page 1 arrives.
	 */
	View footerView;
	ListView productListView;
	LinearLayout titleHeaderView;
	LinearLayout sortHeaderView;
	TextView remainTimeView;
	/**
	 * Tabs of the sort bar inside the list header; the sticky fields below are the matching tabs
	 * of the bar laid over the list, and onClick updates both sets together.
	 */
	private RelativeLayout defaultSortLayout, saleSortLayout, priceSortLayout;
	private RelativeLayout stickyDefaultSortLayout, stickySaleSortLayout, stickyPriceSortLayout;
	/**
	 * Arrow image of each tab; its selected state is set while that tab's ascending sort is
	 * active, so the next tap switches to descending.
	 */
	private ImageView saleSortArrow, priceSortArrow;
	private ImageView stickySaleSortArrow, stickyPriceSortArrow;

	/**
	 * Parsed from the flashbuyId URL parameter in onLoadStarted; 0 means missing or unparsable and
	 * finishes the activity.
	 */
	private long flashBuyId;// 明品汇标识
	
	private ProductGridAdapter adapter;

	private int unusedCounter = 0;
	private int maxPrice = 10000000;
	private String keyword = "";// 关键字

	private int sortType = 0;// 排序类型: 0默认,11 价格升, 12价格降, 21销售升, 22销售降

	/**
	 * Page to request next: set to 1 for a fresh load, and after each merged page it becomes the
	 * server's reported page plus one.
	 */
	int currentPage = 1;// 页码
	int totalSize = 0;// 总条数
	int pageSize = 6;// 每页商品数
	/**
	 * Last product page received; kept between the list reply and the extension-info reply so
	 * handlePageResult can merge it.
	 */
	private FlashPage<ProductVO> flashPage = new FlashPage<ProductVO>();//明品汇商品列表
	/**
	 * Product ids of the latest page only, cleared and refilled on each list reply and sent as
	 * pminfoIds.
	 */
	List<String> productIds = new ArrayList<String>();
	
	/**
	 * Products of all loaded pages; cleared when page 1 is merged and passed to the adapter after
	 * each merge.
	 */
	private List<ProductVO> productList = new ArrayList<ProductVO>();//明品汇商品列表
	/**
	 * Promotion info keyed by product id across loaded pages; cleared together with productList on
	 * page 1.
	 */
	private Map<Long, ProductPromotionVO> promotionMap = new HashMap<Long, ProductPromotionVO>();//商品编号和商品扩展信息关联的 map
	
	private RelativeLayout rootView;
	private LinearLayout stickySortLayout;
	/**
	 * Optional coupon header; when present it is the third list header, after the title and sort
	 * headers.
	 */
	LinearLayout couponHeaderView;
	Date couponDate;
	long validStartTime,validEndTime;
	
	/**
	 * True once the start time has passed; when false, remainingTime counts down to the start
	 * instead of the end.
	 */
	boolean isOngoing = true;//活动正在进行中
	Long remainingTime = 0L;//活动剩余时间
	/**
	 * Cleared when a product list reply arrives, before that page's extension info is merged.
	 */
	boolean isLoading = false;//正在加载更多商品

	// 倒计时刷新
	Handler countdownHandler = new Handler();
	/**
	 * Runs on countdownHandler, which is bound to the thread that created the fragment;
	 * showFlashBuyInfo posts it one second later.
	 */
	Runnable countdownRunnable = new CountdownRunnable(this);

	/**
	 * 显示明品汇信息及倒计时，有优惠券时查询优惠券活动
	 */
	void showFlashBuyInfo(FlashBuyVO vo) {
		// A null result changes nothing: title, countdown and coupon header all stay as they were.
		if (vo != null) {
			getActivity().setTitle(vo.getBrandTitle());
			String remainText;
			// Example: start 1000, now 1500, end 5000 gives an ongoing event with remainingTime
			// 3500; with start 2000 and now 1500 it is upcoming with remainingTime 500.
			if (vo.getStartTime() <= AppContext.getCurrentTime()) {
				isOngoing = true;
				remainingTime = vo.getEndTime() - AppContext.getCurrentTime();
				remainText = FlashBuyUtils.formatCountdownPlain(remainingTime.longValue()) + " 后结束";
			} else {
				isOngoing = false;
				remainingTime = vo.getStartTime() - AppContext.getCurrentTime();
				remainText = FlashBuyUtils.formatCountdownPlain(remainingTime.longValue()) + " 后开始";
			}
			// 已有优惠券头部时先移除
			if (productListView.getHeaderViewsCount() == 3) {
				productListView.removeHeaderView(couponHeaderView);
			}
			// The coupon activity is looked up asynchronously by its id, wrapped in a one-element
			// list and serialized to JSON under the data key; CouponActivityListCallback receives
			// the reply together with the coupon id.
			if (vo.getCouponId() != null) {
				Long couponId = vo.getCouponId();
				QueryCouponActivityInputVo inputVo = new QueryCouponActivityInputVo();
				List<Long> activityIds = new ArrayList<Long>();
				activityIds.add(couponId);
				inputVo.setActivityIdList(activityIds);
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("data", GsonHolder.gson.toJson(inputVo));
				RequestBuilder builder = AppContext.newRequest();
				builder.setRequest("/promotion/queryCouponActivityList",
						param, new CouponActivityTypeToken(this).getType());
				builder.setHttpMethod("get");
				builder.setCallback(new CouponActivityListCallback(this, couponId));
				builder.execute();
			}
			// postDelayed takes milliseconds, so the first countdown tick runs one second from
			// now; each call posts the runnable again.
			countdownHandler.postDelayed(countdownRunnable, 1000L);
			// isShown is false when any ancestor is not visible, so the parent row is made visible
			// before the text is set.
			if (!remainTimeView.isShown()) {
				((View) remainTimeView.getParent()).setVisibility(View.VISIBLE);
			}
			remainTimeView.setText(" " + remainText);
		}
	}

	/**
	 * 添加优惠券头部
	 */
	void addCouponHeader(Long activeId, String couponAmount, String thresholdAmount, Long remainCount) {
		// Every call inflates a fresh header into couponHeaderView; showFlashBuyInfo removes the
		// previous one by checking the header count.
		couponHeaderView = (LinearLayout) inflater.inflate(Layout2.flash_buy_promotion_item_layout,
				null);
		TextView titleView = (TextView) couponHeaderView.findViewById(Id.promotion_title_tv);
		String title = couponAmount + "元抵用券";
		float textSize = titleView.getTextSize();
		Spannable spannable = new SpannableString(title);
		// The last four characters are the fixed suffix appended above; everything before it, the
		// amount, gets the text size plus 2 px and the orange color. Example: amount 10 gives a
		// six-character title with span 0-2 enlarged and 2-6 at the normal size.
		spannable.setSpan(new AbsoluteSizeSpan((int) (2.0F + textSize)), 0, title.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannable.setSpan(new AbsoluteSizeSpan((int) textSize), title.length() - 4, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f39800")), 0, title.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		titleView.setText(spannable);
		((TextView) couponHeaderView.findViewById(Id.promotion_describe_tv))
				.setText("单笔满" + thresholdAmount + "可用");
		Button getButton = (Button) couponHeaderView.findViewById(Id.promotion_get_bt);
		// 已领完
		if (Long.valueOf(0L).equals(remainCount)) {
			getButton.setClickable(false);
			getButton.setBackgroundResource(Drawable2.flash_buy_yellow_btn_disabled);
			getButton.setTextColor(Color.rgb(187, 187, 187));
			getButton.setText("已领完");
			getButton.setEnabled(false);
		}
		// The listener is attached in both cases, but a disabled button does not deliver clicks.
		getButton.setOnClickListener(new CouponGetClickListener(this, activeId));
		// Added after setAdapter, which works because the footer added before setAdapter made the
		// list wrap its adapter for header and footer views.
		productListView.addHeaderView(couponHeaderView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fields survive a configuration change, but onCreateView inflates a new rootView and
		// onLoadFinished rebuilds every view reference from it.
		setRetainInstance(true);
		inflater = getLayoutInflater(savedInstanceState);
		
		// Runs only at creation; with the instance retained it is not repeated on a configuration
		// change, while reload calls onLoadStarted again.
		onLoadStarted();
	}

	@Override
	public void onLoadStarted() {
		// With no URL parameters nothing changes, so flashBuyId keeps its current value (0 on a
		// first creation) and the activity is not finished.
		Map<String, String> params = getUrlParam();
		if (params != null) {
			String key = "flashbuyId";
			String flashbuyIdStr = params.get(key);
			if(flashbuyIdStr != null){
				try {
					// An unparsable id falls to 0 through the catch and finishes the activity
					// below; a missing key leaves the previous id in place.
					flashBuyId = Long.valueOf(flashbuyIdStr);
				} catch (Exception e) {
					flashBuyId = 0L;
				}
			}
			if (flashBuyId == 0L) {
				getActivity().finish();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The inflater of this view creation replaces the one taken in onCreate, so every later
		// inflate, including footer and headers, uses it.
		this.inflater = inflater;
		rootView = (RelativeLayout) this.inflater.inflate(
				Layout2.flash_buy_product_list, null);

		// Views must be bound before the requests go out, because their replies update
		// productListView, remainTimeView and rootView.
		onLoadFinished();
		// 取得明品汇商品列表
		requestFlashBuyInfo();
		requestProductList();
		return rootView;
	}
	
	@Override
	public void onLoadFinished() {
		footerView = (LinearLayout) inflater.inflate(
				Layout2.flash_buy_foot_loading_view, null);
		((TextView) footerView.findViewById(Id.flash_footview_tv))
		.setTextColor(getResources().getColor(Color2.main_text_color));
		
		productListView = (ListView) rootView.findViewById(Id.product_list_content_view);
		productListView.setDivider(new ColorDrawable(getResources().getColor(Color2.gray_dedede)));
		productListView.setDividerHeight(1);
		
		// Built with the same productList and promotionMap that handlePageResult fills and passes
		// again through setProducts and setPromotions.
		adapter = new ProductGridAdapter(getActivity(), productList,promotionMap, flashBuyId);
		
		// The footer is added before setAdapter so the list wraps the adapter and later header and
		// footer changes are allowed; it is removed right after, so it only appears once a first
		// page is merged.
		productListView.addFooterView(footerView, null, false);
		titleHeaderView = (LinearLayout) inflater.inflate(
				Layout2.flash_buy_product_list_title, null);
		remainTimeView = (TextView)titleHeaderView.findViewById(Id.remainTimeTv);
		
		//加载标签栏
		sortHeaderView =  (LinearLayout) inflater.inflate(
				Layout2.flash_buy_product_list_header, null);
		//绑定单击事件
		defaultSortLayout = (RelativeLayout) sortHeaderView.findViewById(Id.sort_default_layout);
		saleSortLayout = (RelativeLayout) sortHeaderView.findViewById(Id.sort_sale_layout);
		priceSortLayout = (RelativeLayout) sortHeaderView.findViewById(Id.sort_price_layout);
		//取得箭头图片
		saleSortArrow = (ImageView)saleSortLayout.getChildAt(1);
		priceSortArrow = (ImageView)priceSortLayout.getChildAt(1);
		//设置初始选中状态
		defaultSortLayout.setSelected(true);
		//绑定事件
		setOnclickListener(defaultSortLayout);
		setOnclickListener(saleSortLayout);
		setOnclickListener(priceSortLayout);
		
				
		// sticky view
		stickySortLayout = (LinearLayout) rootView.findViewById(Id.flash_pro_sort_layout).getParent();
		stickyDefaultSortLayout = (RelativeLayout) stickySortLayout.findViewById(Id.sort_default_layout);
		stickySaleSortLayout = (RelativeLayout) stickySortLayout.findViewById(Id.sort_sale_layout);
		stickyPriceSortLayout = (RelativeLayout) stickySortLayout.findViewById(Id.sort_price_layout);
		stickySaleSortArrow = (ImageView)stickySaleSortLayout.getChildAt(1);
		stickyPriceSortArrow = (ImageView)stickyPriceSortLayout.getChildAt(1);
		stickyDefaultSortLayout.setSelected(true);
		setOnclickListener(stickyDefaultSortLayout);
		setOnclickListener(stickySaleSortLayout);
		setOnclickListener(stickyPriceSortLayout);
		
		setOnclickListener(rootView.findViewById(Id.sort_default_layout));
		setOnclickListener(rootView.findViewById(Id.sort_sale_layout));
		setOnclickListener(rootView.findViewById(Id.sort_price_layout));
		// Hidden at start; showStickySort and hideStickySort toggle it.
		stickySortLayout.setVisibility(View.GONE);

		//排序条
		productListView.addHeaderView(titleHeaderView);
		productListView.addHeaderView(sortHeaderView);
		
		// listview
		productListView.setAdapter(adapter);
		productListView.removeFooterView(footerView);
		ListScrollListener listener = new ListScrollListener(this, productListView);
		productListView.setOnScrollListener(listener);
	}
	
	/**
	 * 加载商品列表
	 */
	final void requestProductList(){
		// A progress indicator is shown only for the first page; later pages rely on the list
		// footer.
		if (currentPage == 1) {
			showProgress();
		}
		// 请求参数
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("flashbuyId", flashBuyId);

		Long provinceId = AppSettings.getProvinceId();
		param.put("provinceId", provinceId);
		// sortType and currentPage are read at send time, so a sort tap must set both before
		// calling this.
		param.put("sortType", sortType);
		param.put("currentPage", currentPage);
		param.put("pageSize", pageSize);
		param.put("closesignature", "yes");

		// 请求
		RequestBuilder builder = AppContext.newRequest();
		builder.setRequest("/mingpin/getNewFlashBuyProductList",
				param, new TypeToken<ResultVO<FlashPage<ProductVO>>>(){}.getType());
		builder.setHttpMethod("get");
		// The reply arrives on handler as message 1004, where handleMessage continues the chain.
		builder.setHandler(handler, 1004);
		builder.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		// Replies that arrive after the fragment is finished are dropped before any view is
		// touched.
		if (isFinished()) {
			return;
		}
		
		switch (msg.what) {
		// 明品汇商品列表请求回调
		case 1004:
			
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<FlashPage<ProductVO>> resultVo = (ResultVO<FlashPage<ProductVO>>) msg.obj;
				if (resultVo.getData() != null) {
					// Kept in the field rather than merged now: the page is merged only when the
					// extension-info reply (1008) arrives.
					flashPage = resultVo.getData();
						
					if (productIds != null) {
						productIds.clear();
					}
	                // Ids are sent as strings, in the page's order.
	                for (ProductVO productVO : flashPage.getObjList()) {
                        productIds.add(String.valueOf(productVO.getPmId()));
                    }
					// 查询商品扩展信息
					HashMap<String, Object> param = new HashMap<String, Object>();
					param.put("pminfoIds", productIds);
					param.put("flashbuyId", flashBuyId);

					Long provinceId = AppSettings.getProvinceId();
					param.put("provinceId", provinceId);

					// 请求
					RequestBuilder builder = AppContext.newRequest();
					builder.setRequest("/mingpin/getNewFlashBuyProductExtInfo",
							param,
							new TypeToken<ResultVO<List<ProductPromotionVO>>>(){}.getType());
					builder.setHttpMethod("get");
					// Second step of a page load; its reply, message 1008, merges the stored
					// flashPage.
					builder.setHandler(handler, 1008);
					builder.execute();
				} else {
					// 无结果
					showEmptyView();
				}
			} else {
				// 无结果
				showEmptyView();
			}
			// Reset for every 1004 reply, with or without data, so an empty or failed reply still
			// ends the loading state.
			isLoading = false;
			break;
		case 1008:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<List<ProductPromotionVO>> resultVo = (ResultVO<List<ProductPromotionVO>>) msg.obj;
				// Promotion info is used only when the return code is "0" and the list is
				// non-empty; duplicate product ids keep the last entry.
				if ("0".equals(resultVo.getRtn_code())
						&& resultVo.getData() != null && resultVo.getData().size() > 0) {
					List<ProductPromotionVO> promotionList = resultVo.getData();
					Map<Long, ProductPromotionVO> promotionMap = new HashMap<Long, ProductPromotionVO>();
					for (ProductPromotionVO vo : promotionList) {
						promotionMap.put(vo.getPmId(), vo);
					}
					handlePageResult(flashPage, promotionMap);//完成一页商品的获取过程
				} else {
					//没有标签
					handlePageResult(flashPage, null);
				}
				
			} else {
				// In every branch the stored page is merged, so products still show without
				// promotion info.
				handlePageResult(flashPage, null);
			}
			//加载完毕
			cancelProgress();
			break;
		default:
			break;
		}
		// Every message, including unmatched ones, is also passed to the base handler.
		super.handleMessage(msg);
	}
	
	private void handlePageResult(FlashPage<ProductVO> flashPage, Map<Long, ProductPromotionVO> promotionMap){
		if(flashPage != null ){
			// The server's page number replaces the requested one. Example: getting currentPage 2
			// back leaves it at 2 here, and the increment at the end makes the next request ask
			// for page 3.
			totalSize = flashPage.getTotalSize();
			currentPage = flashPage.getCurrentPage();// 实际页数
			
			// Page 1 means a fresh load or a new sort, so earlier products and promotions are
			// dropped before appending.
			if (currentPage == 1) {
				productList.clear();
				this.promotionMap.clear();
			}
			
			productList.addAll(flashPage.getObjList());// 商品列表
			// The parameter shadows the field; only the field keeps the entries and is given to
			// the adapter.
			if(promotionMap != null){
				this.promotionMap.putAll(promotionMap);
			}
			//完成结果列表的填充，准备列表显示的适配器
			if(currentPage == 1){
				productListView.setVisibility(View.VISIBLE);
				rootView.findViewById(Id.product_list_empty_view).setVisibility(View.GONE);
				// Re-adds the footer that onLoadFinished removed, at most once.
				if (productListView.getFooterViewsCount() == 0) {
					productListView.addFooterView(footerView, null, false);
				}
			}
			//刷新结果
			adapter.setPromotions(this.promotionMap);
			adapter.setProducts(productList);

		} else {
			//请求不成功或没有结果
			if(currentPage == 1){
				productList.clear();
				adapter = new ProductGridAdapter(getActivity(), productList,this.promotionMap, flashBuyId);
				if (productListView.getFooterViewsCount() > 0) {
					productListView.removeFooterView(footerView);
				}
				productListView.setAdapter(adapter);
			}
			UiHelper.showToast("对不起，没有找到相应卖场");
		}
		currentPage++;
	}

	/**
	 * 显示空页面
	 */
	private void showEmptyView() {
		// The progress indicator is cleared for any page, but only a page-1 failure swaps the list
		// for the empty view.
		cancelProgress();
		if (currentPage != 1) {
			return;
		}
		productListView.setVisibility(View.GONE);
		LinearLayout emptyView = (LinearLayout) rootView
				.findViewById(Id.product_list_empty_view);
		emptyView.setVisibility(View.VISIBLE);
		// Removing earlier children keeps repeated calls from stacking empty layouts.
		emptyView.removeAllViews();
		emptyView.addView(inflater.inflate(Layout2.flash_buy_redemption_empty,
				null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * 主动刷新商品列表
	 */
	public void reload() {
		// Re-reads the id from the URL parameters first, so the info and first-page requests use
		// the current id.
		onLoadStarted();
		currentPage = 1;
		requestFlashBuyInfo();
		requestProductList();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// v may be a tab of either bar; both carry the same ids and selected states, so one branch
		// serves both. An already selected default tab returns without reloading.
		if (id == Id.sort_default_layout) {
			//点击默认排序，重置奇数偶数次点击
			if(v.isSelected()){
				//当前已经是选中状态的话，直接返回
				return;
			}
			// Reports the tapped tab as 1, 2 or 3 for default, sale and price.
			TrackingHelper.reportLoad(String.valueOf(1));
			//设置箭头为向上样式
			saleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
			priceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
			//设置选中标签栏为综合
			defaultSortLayout.setSelected(true);
			saleSortLayout.setSelected(!true);
			priceSortLayout.setSelected(!true);
			//置顶标签栏也是如此
			stickySaleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
			stickyPriceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
			stickyDefaultSortLayout.setSelected(true);
			stickySaleSortLayout.setSelected(!true);
			stickyPriceSortLayout.setSelected(!true);
			sortType = 0;
			
			//返回初始状态
			currentPage = 1;
			// currentPage 1 makes handlePageResult clear the old products when this sort's first
			// page arrives.
			requestProductList();
		} else if (id == Id.sort_sale_layout) {
			TrackingHelper.reportLoad(String.valueOf(2));
			// Switching to the sale tab from another tab clears its arrow selection, so the first
			// tap always asks for sortType 21.
			if(!v.isSelected()){
				saleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_buy_arrow_white_selector));
				priceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
				defaultSortLayout.setSelected(!true);
				saleSortLayout.setSelected(true);
				priceSortLayout.setSelected(!true);
				stickySaleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_buy_arrow_white_selector));
				stickyPriceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
				stickyDefaultSortLayout.setSelected(!true);
				stickySaleSortLayout.setSelected(true);
				stickyPriceSortLayout.setSelected(!true);
				
				saleSortArrow.setSelected(!true);
				stickySaleSortArrow.setSelected(!true);
			} 
			//设置销量按钮切换效果
			if(saleSortArrow.isSelected()){
				//设置向上箭头
		        saleSortArrow.setSelected(!true);
		        stickySaleSortArrow.setSelected(!true);
		        
		        // Trace: from default, a tap selects the tab and clears the arrow, then sets it
		        // and asks for 21; a second tap skips the block, finds the arrow set and asks for
		        // 22; a third goes back to 21.
		        sortType = 22;//请求销量降序
			}else{
				//设置向下箭头
				saleSortArrow.setSelected(true);
				stickySaleSortArrow.setSelected(true);
				
				sortType = 21;//请求销量升序
			}
			//返回初始状态
			currentPage = 1;
			requestProductList();
		} else if (id == Id.sort_price_layout) {
			TrackingHelper.reportLoad(String.valueOf(3));
			// Same toggling as the sale tab: the first tap from another tab gives 11, and each
			// further tap alternates between 12 and 11.
			if(!v.isSelected()){
				priceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_buy_arrow_white_selector));
				saleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
				defaultSortLayout.setSelected(!true);
				saleSortLayout.setSelected(!true);
				priceSortLayout.setSelected(true);
				priceSortArrow.setSelected(!true);
				stickyPriceSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_buy_arrow_white_selector));
				stickySaleSortArrow.setBackgroundDrawable(getResources().getDrawable(Drawable2.flash_arrow_up));
				stickyDefaultSortLayout.setSelected(!true);
				stickySaleSortLayout.setSelected(!true);
				stickyPriceSortLayout.setSelected(true);
				stickyPriceSortArrow.setSelected(!true);
			} 
			//设置价格按钮切换效果
			if(priceSortArrow.isSelected()){
				//设置向上箭头
				priceSortArrow.setSelected(!true);
				stickyPriceSortArrow.setSelected(!true);
		        
		        sortType = 12;//价格降序;
			}else{
				//设置向下箭头
				priceSortArrow.setSelected(true);
				stickyPriceSortArrow.setSelected(true);
				sortType = 11;//价格升序;
			}
			//返回初始状态
			currentPage = 1;
			requestProductList();
		} else {
			// Any other view id is handled by the base fragment.
			super.onClick(v);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports the event id each time the fragment resumes.
		TrackingHelper.reportPath(String.valueOf(flashBuyId));
	}

	/**
	 * 展示粘性顶部标签条（商品列表）
	 */
	public void showStickySort()
	{
		// stickySortLayout is bound in onLoadFinished and is null before the view is created.
		stickySortLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏粘性顶部标签条（商品列表）
	 */
	public void hideStickySort()
	{
		stickySortLayout.setVisibility(View.GONE);
	}

	/**
	 * 请求明品汇简单信息
	 */
	public void requestFlashBuyInfo() {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("flashbuyId", flashBuyId);
		RequestBuilder builder = AppContext.newRequest();
		builder.setRequest("/mingpin/getNewFlashBuyInfoById",
				param,new TypeToken<ResultVO<FlashBuyVO>>(){}.getType());
		builder.setHttpMethod("get");
		// The reply goes to FlashBuyResultHandler as a callback, not through handleMessage.
		builder.setCallback(new FlashBuyResultHandler(this));
		builder.execute();
	}

	/**
	 * 领取成功提示
	 */
	public void showCouponSuccessDialog(){
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(Layout2.flash_buy_remind_dialog, null);
		((TextView) view.findViewById(Id.remind_title_layout))
				.setText("领取成功");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
		// A start time of 0 hides the validity line; otherwise both times are formatted as dates,
		// since DateFormat.format treats a Number as epoch milliseconds.
		if(Long.valueOf(0L).equals(validStartTime)){
			((TextView) view.findViewById(Id.remind_subtitle_layout))
			.setVisibility(View.GONE);
		}else{
			((TextView) view.findViewById(Id.remind_subtitle_layout))
					.setVisibility(View.VISIBLE);
			((TextView) view.findViewById(Id.remind_subtitle_layout))
					.setText("使用有效期为\n"
							+ simpleDateFormat.format(validStartTime)
							+ "-"
							+ simpleDateFormat.format(validEndTime));
		}

		final Dialog dialog = new Dialog(getActivity(),
				Style.transparentDialog);
		// requestWindowFeature must come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.show();
		// The Handler binds to the calling thread's looper, so the dismiss runs there 2000 ms
		// after showing.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, 2000);
	}
	
	/**
     * 领取优惠券
     */
    public void receiveCoupon(Long pmId) {
		CouponActivityOutputVo activityOutputVo = new CouponActivityOutputVo();
		// The pmId argument is sent as the coupon activity id, serialized to JSON under the data
		// key as in the coupon query.
		activityOutputVo.setActiveId(pmId);
		//加入请求
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("data", GsonHolder.gson.toJson(activityOutputVo));
		// 请求
		RequestBuilder builder = AppContext.newRequest();
		builder.setRequest("/promotion/unitaryGetCoupon",
				param, new UnitaryGetCouponTypeToken(this).getType());
		builder.setHttpMethod("get");
		// The callback receives the same id as a string.
		builder.setCallback(new UnitaryGetCouponCallback(this, String.valueOf(pmId)));
		builder.execute();
    }
}
