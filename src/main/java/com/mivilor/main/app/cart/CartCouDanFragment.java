/*
 * Shows products that help an order reach free delivery, in two lists: grouped products from the
 * province-based group request, and price-band products from the price request. onCreateView wires
 * both lists to their adapters, then starts the delivery-fee request and the group request,
 * handing `this` to each callback. A row of filter tabs, rebuilt by refreshFilters, switches which
 * list is in front, and filterState records that choice so the empty view only replaces the
 * visible list. A cart-add event with sign "0" refetches the cart, showing a progress indicator.
 */
package com.mivilor.main.app.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.cart.adapter.CartCouDanAdapter;
import com.mivilor.main.app.cart.adapter.CartCouDuoShouAdapter;
import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.CartCouDanDuoShouProducts;
import com.mivilor.main.app.cart.vo.output.CouDanProductVO;
import com.mivilor.main.app.cart.vo.output.MobileProductVO;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//凑单详情
public class CartCouDanFragment  extends AbstractFragment{
	/**
	 * Comma-separated promotion ids read from the URL parameter "pmIds", then the cart's after a
	 * cart add; sent as "pmidlist" to every price request.
	 */
	String pmIds = "";
	ListView listView;
	CouDanProductVO couDanProduct;
	CartCouDanAdapter adapter;
	LinearLayout emptyLayout;
	TextView needMoreView;
	/**
	 * View tag key under which each filter tab stores its 1-based position; the tab's plain tag
	 * holds either "-1" for the group tab or the price band's upper bound.
	 */
	private final static int filterTitleTagKey = R.id.coudan_filter_title;
	private RelativeLayout rootView;
	private ViewGroup filterContainer;
	/**
	 * Price and weight sent with the first price request, before any tab has been chosen.
	 */
	String defaultPrice="0";
	String defaultWeight="0";
	List<PmsHedwigProduct> products = new ArrayList<PmsHedwigProduct>();
	List<MobileProductVO> duoShouJiaProducts = new ArrayList<MobileProductVO>();
	boolean initialLoad = true;
	private ListView duoShouJiaListView;
	/**
	 * Once set by enableDuoShouJiaMode it stays true here, so each later tab rebuild keeps the
	 * group tab first.
	 */
	boolean duoShouJiaMode = false;
	/**
	 * -1 until refreshFilters runs; then it equals defaultState (0) while the group list is in
	 * front, or selectedState (1) while the price list is.
	 */
	int filterState = -1;
	private int defaultState = 0;
	int selectedState = 1;
	CartCouDuoShouAdapter duoShouJiaAdapter;
	/**
	 * Guards refreshHeaderView so the default price request is sent only once, however many times
	 * the delivery fee is reloaded.
	 */
	boolean hasLoaded = false;
	/**
	 * 1-based position of the selected tab, passed to both adapters; stays 0 if no tab matches.
	 */
	int selectedFilter = 0;
	/**
	 * 免运费还差的金额和重量，由运费接口返回
	 */
	String freeLevelNeedAmount;
	String freeLevelNeedWeight;
	/**
	 * 简单模式下不更新标题和头部
	 */
	boolean isSimpleMode = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	// Flattens the product groups into one list; the first product of each group carries the group's limits as subtitle
	List<MobileProductVO> collectDuoShouJiaProducts(Map map) {
		List<MobileProductVO> list = new ArrayList<MobileProductVO>();
		// Groups are taken in the map's iteration order; an entry whose value or product list is
		// null adds nothing.
		for (Object item : map.entrySet()) {
			CartCouDanDuoShouProducts value = (CartCouDanDuoShouProducts) ((Map.Entry) item).getValue();
			if (value != null && value.getProdcutVOList() != null) {
				String prefix = getString(R.string.cart_coudan_these_product);
				String typeLimit = "";
				String productLimit = "";
				// A limit of -1 leaves that part of the text empty.
				if (value.getSaleProductTypeLimit().intValue() != -1) {
					typeLimit = getString(R.string.cart_coudan_product_limit, value.getSaleProductTypeLimit());
				}
				if (value.getSaleProductLimit().intValue() != -1) {
					productLimit = getString(R.string.cart_coudan_product_type_limit, value.getSaleProductLimit());
				}
				// Two limits give prefix + type text + "," + product text; one limit gives prefix
				// + that text; none gives an empty subtitle with no prefix.
				String subTitle = TextUtils.isEmpty(typeLimit) && TextUtils.isEmpty(productLimit) ? ""
						: !TextUtils.isEmpty(typeLimit) && !TextUtils.isEmpty(productLimit) ? prefix + typeLimit + "," + productLimit : prefix + typeLimit + productLimit;
				for (int i = 0; i < value.getProdcutVOList().size(); i++) {
					MobileProductVO vo = (MobileProductVO) value.getProdcutVOList().get(i);
					if (i == 0) {
						vo.setSubTitle(subTitle);
					}
					list.add(vo);
				}
			}
		}
		return list;
	}

	/**
	 * Shows the empty view only while the group state is current and group mode is still off;
	 * onClick calls it after switching to the group tab.
	 */
	final void checkEmptyState() {
		if(filterState==defaultState && !duoShouJiaMode){
			showEmptyView();
		}
	}

	/**
	 * Keeps the price-band result and rebuilds the tab row from its price regions, with the group
	 * tab first if group mode is on.
	 */
	void setCouDanProduct(CouDanProductVO product) {
		couDanProduct = product;
		refreshFilters(duoShouJiaMode);
	}

	/**
	 * Only acts when the price list is in front, so an empty price result never hides the group
	 * list.
	 */
	void checkSelectedEmptyState() {
		if (filterState == selectedState) {
			showEmptyView();
		}
	}

	/**
	 * Turns group mode on and rebuilds the tabs; the group tab is selected and the group list
	 * moves to the front.
	 */
	void enableDuoShouJiaMode() {
		duoShouJiaMode = true;
		refreshFilters(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here so onEvent receives cart-add notifications.
		register( "com.mivilor.main.event.EVENT_CARTADD" );
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mTitleName.setText("凑单");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		rootView = (RelativeLayout) inflater.inflate(R.layout.cart_coudan_root,null,false);
		filterContainer = (ViewGroup) rootView.findViewById(R.id.coudan_filter_title);
		listView = (ListView) rootView.findViewById(R.id.cart_coudan_listview);
		duoShouJiaListView = (ListView) rootView.findViewById(R.id.cart_coudan_duoshoujia_listview);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.cart_coudan_null_linear);
		needMoreView = (TextView) rootView.findViewById(R.id.coudan_need_more);
		setOnclickListener(rootView.findViewById(R.id.coudan_go_to_cart));
		// The adapter gets the products field itself, which this class never reassigns, so that
		// list stays the adapter's data.
		adapter = new CartCouDanAdapter(getActivity(), products);
		View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.cart_coudan_footer_view, listView,false);
		
		// A 10dp grey spacer added as the first header, so it takes list position 0 and real items
		// start at position 1 in item clicks.
		TextView headerView = new TextView(getActivity());
		headerView.setBackgroundColor(Color.rgb(238, 238, 238));
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,DensityUtil.dip2px(AppContext.context, 10.0F)));
		listView.addHeaderView(headerView);
		
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CouDanHedwigItemClickListener(this));

		duoShouJiaAdapter = new CartCouDuoShouAdapter(getActivity(), duoShouJiaProducts);
		View footerView2 = LayoutInflater.from(getActivity()).inflate(R.layout.cart_coudan_footer_view, duoShouJiaListView,false);
		duoShouJiaListView.addFooterView(footerView2);
		duoShouJiaListView.setAdapter(duoShouJiaAdapter);
		duoShouJiaListView.setOnItemClickListener(new CouDanProductClickListener(this));
		
		// Read before any price request, since refreshHeaderView's first load sends it as
		// "pmidlist".
		pmIds = getUrlParam().get("pmIds");
		Logger.e("pmIdStr",pmIds);
		// false: the first fee load shows no progress indicator, unlike a refresh.
		loadDeliveryFee(false);
		HashMap<String,Object> params = new HashMap<String, Object>();
		params.put("provinceId", AppSettings.CoreSettings.getProvinceId());
		RequestBuilder request = AppContext.newRequest();
		request.applyParam("/mobileservice/getGroupProductListByLp", params, new CartCouDanDuoShouToken(this).getType());
		request.setCallBack(new CouDanMobileProductHandler(this));
		request.execute();
		return rootView;
	}


	/**
	 * Merchant id "0" is sent as "1" and any other value unchanged; the refresh flag both shows
	 * progress before the request and goes to the callback.
	 */
	final void loadDeliveryFee(boolean refresh) {
		String merchantId = getUrlParam().get("merchantId");
		HashMap<String,Object> param = new HashMap<String, Object>();
		param.put("merchantId", "0".equals(merchantId)?"1":merchantId);
		RequestBuilder request = AppContext.newRequest();
		request.applyParam("/shoppingmobile/cart/getMerchantDeliveryFee", param,new CartDeliveryFeeToken(this).getType());
		request.setCallBack(new CouDanDeliveryFeeHandler(this, refresh));
		if(refresh){
			showProgress();
		}
		request.execute();
	}

	/**
	 * 运费返回后刷新头部：第一次时按默认价格区间加载凑单商品，价格区间随结果返回
	 */
	final void refreshHeaderView() {
		needMoreView.setVisibility(View.VISIBLE);
		// Later fee reloads only make the hint visible again; they do not reload products.
		if (!hasLoaded) {
			hasLoaded = true;
			loadPriceProducts(pmIds, defaultPrice, defaultWeight);
		}
	}

	/**
	 * 免运费还差的金额和重量
	 */
	final void updateDeliveryHint(TextView hintView, String needAmount, String needWeight) {
		// With needAmount "12" and needWeight "3" the text is the formatted need-more string
		// followed by "/3kg".
		hintView.setText(getString(R.string.cart_coudan_need_more, needAmount) + "/" + needWeight + "kg");
	}

	final void showEmptyView() {
		emptyLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		duoShouJiaListView.setVisibility(View.GONE);
	}

     @Override
	public void onClick(View v) {
		int id = v.getId();
		if( R.id.coudan_filter_item_root==id){
			// Selection goes by view identity, so only the tapped tab stays selected.
			for (int i = 0; i < filterContainer.getChildCount(); i++) {
				View view = filterContainer.getChildAt(i);
				view.setSelected(view==v);
			}
			emptyLayout.setVisibility(View.GONE);
			selectedFilter = (Integer) v.getTag(filterTitleTagKey);
			adapter.setCouPosition(selectedFilter);
			duoShouJiaAdapter.setPosition(selectedFilter);
			// The group tab carries "-1"; any other tag is a price band's upper bound and is sent
			// as "price".
			if (!"-1".equalsIgnoreCase((String) v.getTag())){
				loadPriceProducts(pmIds, (String) v.getTag(), defaultWeight);
				duoShouJiaListView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				filterState = selectedState;
				int i = selectedFilter;
		         // With the group tab present, price tabs start at position 2, so subtracting one
		         // makes the first price band report 1 in both modes; the group tab reports 0.
		         CartTracker.trackCouDanFilter(String.valueOf(duoShouJiaMode?(i-1):i));
			} else {
				duoShouJiaListView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				filterState = defaultState;
				CartTracker.trackCouDanFilter(String.valueOf(0));
				checkEmptyState();
			}
		}else if(R.id.coudan_go_to_cart==id){
			this.finish();
			this.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
     
    @Override
    public void onEvent(String eventType, Bundle bundle) {
		if("com.mivilor.main.event.EVENT_CARTADD".equals(eventType)){
			String sign = (String) bundle.get(eventType);
			if("0".equals(sign))
			{
				HashMap<String,Object> param = new HashMap<String, Object>();
				// Gson serialises null as the text "null", which is sent as the checkbox value.
				param.put("checkbox", new Gson().toJson((Object) null));
				param.put("sessionId",PreferenceStore.getString("cart.session_id", ""));
				RequestBuilder request = AppContext.newRequest();
				request.applyParam("/shoppingmobile/cart/getCart", param,	new CouDanShoppingCartToken(this).getType());
				request.setCallBack(new CouDanDataCallback(this));
				showProgress();
				request.execute();
			}
		}
    	// Runs for every event, after any cart reload has been started.
    	super.onEvent(eventType, bundle);
	}

	/**
	 * Sends "type" "1" with the given promotion ids, price bound and weight, then shows progress
	 * while the request runs.
	 */
	final void loadPriceProducts(String pmidlist,String price,String weight){
		HashMap<String,Object> param = new HashMap<String, Object>();
		param.put("type", "1");
		param.put("pmidlist", pmidlist);
		param.put("price", price);
		param.put("weight", weight);
		RequestBuilder request = AppContext.newRequest();
		request.applyParam("/brain/appCartPriceGoodsProduct", param,new CouDanProductToken(this).getType());
		request.setCallBack(new CartCouDanResultHandler(this));
		request.execute();
		showProgress();
	}
	
    final void refreshFilters(boolean hasDuoShouJia) {
		// Clearing first keeps repeated calls from piling up duplicate tabs.
		filterContainer.removeAllViews();
		if(hasDuoShouJia){
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.cart_coudan_indicator, filterContainer,false);
			view.setTag("-1");
			// The group tab always takes position 1, so price tabs after it are shifted by one.
			view.setTag(filterTitleTagKey, 1);
			TextView filterTitle = (TextView) view.findViewById(R.id.coudan_filter_label);
			filterTitle.setText(R.string.cart_coudan_duoshoujia_label);
			view.setSelected(true);
			setOnclickListener(view);
			this.filterContainer.addView(view);
			selectedFilter = 1;
			duoShouJiaListView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}else{
			duoShouJiaListView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		if(null != couDanProduct && couDanProduct.getPriceRegionMap() != null){
			Map<Integer, Integer[]> priceRegionMap = couDanProduct.getPriceRegionMap();
			// Looks up keys 0 to size-1 in order; a missing key or an array without exactly two
			// numbers adds no tab.
			for (int i = 0; i < priceRegionMap.size(); i++) {
				Integer[] integers = priceRegionMap.get(i);
				if (null != integers && integers.length == 2)
				{
					// Region {100, 200} shows "￥100~￥200"; a region starting at 0, such as {0,
					// 50}, shows "￥50以下".
					String priceInfo ="￥"+ integers[0]+"~￥"+ integers[1];
					if( integers[0] == 0)
					{
						priceInfo ="￥"+ integers[1]+"以下";
					}
					View view = LayoutInflater.from(getActivity()).inflate(R.layout.cart_coudan_indicator, filterContainer,false);
					view.setTag(String.valueOf(integers[1]));
					// Without the group tab region i gets position i+1; with it, i+2, so region 0
					// becomes position 2.
					int tagIndex = i+1;
					if(hasDuoShouJia){
						tagIndex++;
					}
					view.setTag(filterTitleTagKey,tagIndex);
					TextView filterTitle = (TextView) view.findViewById(R.id.coudan_filter_label);
					filterTitle.setText(priceInfo);
					// A price tab is preselected only when there is no group tab and its index
					// equals the result's price region.
					view.setSelected(!hasDuoShouJia&&i==couDanProduct.getPriceRegion());
					if(!hasDuoShouJia&&i==couDanProduct.getPriceRegion()){
						selectedFilter = i+1;
					}
					setOnclickListener(view);
					this.filterContainer.addView(view);
				}
			}
		}
		// The group list is in front whenever the group tab exists, else the price list.
		if(hasDuoShouJia){
			filterState = defaultState;
		}else{
			filterState = selectedState;
		}
		adapter.setCouPosition(selectedFilter);
		duoShouJiaAdapter.setPosition(selectedFilter);
	}
	
}
