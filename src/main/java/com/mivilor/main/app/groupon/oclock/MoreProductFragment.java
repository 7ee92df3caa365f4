/*
 * Builds the screen for one group-buy product and its similar products. onCreateView converts the
 * intent extra, wires the pull-to-refresh scroll view, the similar-products grid and the click
 * listeners, starts the first similar-products request, then fills the header card and picks its
 * buy badge from the product's status. Each listener class receives this fragment and can reach
 * its package-visible fields and static helpers. The request answers to handler.
 * showSimilarProducts renders whatever similarProducts holds and titles the section when pageNo is
 * 1. Product taps go through openProductDetail and openGrouponSummary, which prefer an app detail
 * URL over a route built from ids.
 */
package com.mivilor.main.app.groupon.oclock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.GrouponResources.GrouponColors;
import com.mivilor.main.app.groupon.GrouponResources.GrouponDrawables;
import com.mivilor.main.app.groupon.GrouponResources.GrouponStringIds;
import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.oclock.adapter.MoreProductAdapter;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.cart.view.AutoHeightGridView;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.UrlRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the groupon product passed in the intent as "grouponProduct", with a grid of similar
 * products below it. The similar products are requested through GrouponApi and delivered
 * to handler.
 */
public class MoreProductFragment extends AbstractFragment implements View.OnClickListener {
	
	private View rootView;
	PullToRefreshScrollView pullToRefreshView;//下拉刷新
	
	public FloatScrollView scrollView;
	private View item1Layout;
	private RectImageView item1Image;
	private TextView item1TitleText;
	private TextView item1PriceText;
	private TextView item1MarketPriceText;
	private TextView item1CankaoText;
	private TextView item1TimeText;
	private TextView item1ProductCountText;
	private ProgressBar progressBar;
	
	TextView similarTitleText;
	private AutoHeightGridView similarGridView;
	MoreProductAdapter similarAdapter;

	LinearLayout progressLayout;
	private LinearLayout buyButtonLayout;
	
	GrouponMobileOut grouponProduct;
	/**
	 * Only ever cleared and refilled, never reassigned here; showSimilarProducts passes this same
	 * list to the adapter.
	 */
	List<GrouponOut> similarProducts = new ArrayList<GrouponOut>();
	
	
	/**
	 * Paging state read by showSimilarProducts; loadSimilarProducts resets it to page 1 with 10
	 * items per page.
	 */
	int pageNo = 1;
	long totalCount = 0;
	int pageSize = 10;
	
	boolean loading = false;
	
	long lastLoadTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.e("onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.e("onCreateView");
		// With a null parent, the layout_ attributes of the root element are not applied.
		rootView = inflater.inflate(GrouponResources.GrouponLayouts.groupon_more_product_fragment_root, null, false);

		// finish() does not stop this method, so it returns early when the extra is
		// absent.
		grouponProduct = toMobileOut(getActivity().getIntent().getSerializableExtra("grouponProduct"));
		if (grouponProduct == null)
		{
			getActivity().finish();
			return rootView;
		}

		// The progress indicator goes up before any wiring, because the similar-products request
		// is sent further down.
		showProgress();
		//下拉刷新
		pullToRefreshView = (PullToRefreshScrollView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_fragment_scrollview);

		// The layout must use a FloatScrollView inside the pull-to-refresh view, or this cast
		// fails.
		scrollView = (FloatScrollView) pullToRefreshView.getRefreshableView();
		scrollView.setBackgroundResource(GrouponResources.GrouponColors.transparent);
		scrollView.setFadingEdgeLength(0);
		scrollView.setVerticalFadingEdgeEnabled(false);
		//不滚动
		scrollView.disableSlide();

		pullToRefreshView.a(new MoreProductRefreshListener(this));

		scrollView.setOnScrollChangedListener(new MoreProductScrollListener(this));

		similarTitleText = (TextView)rootView. findViewById(GrouponResources.GrouponRequestIds.more_product_fragment_similar_title_text);
		
		similarGridView = (AutoHeightGridView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_fragment_similar_gridview);
		// The adapter starts empty; showSimilarProducts gives it its items later.
		similarAdapter = new MoreProductAdapter(getActivity());
		similarGridView.setAdapter(similarAdapter);
		similarGridView.setFocusable(false);
		similarGridView.setOnItemClickListener(new SimilarProductClickListener(this));

		item1Layout = rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_layout);
		item1Image = (RectImageView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_img);
		item1TitleText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_title_text);
		item1PriceText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_price_text);
		item1CankaoText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_cankao);
		item1MarketPriceText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_marketprice_text);
		item1TimeText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_time_text);
		item1ProductCountText = (TextView) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item1_productcount_text);
		
		progressBar = (ProgressBar) rootView.findViewById(GrouponResources.GrouponRequestIds.more_product_item_progress);
		buyButtonLayout = (LinearLayout) rootView.findViewById(GrouponResources.GrouponRequestIds.groupon_more_btn);
		
		item1Layout.setOnClickListener(new MainProductClickListener(this));
		
		buyButtonLayout.setOnClickListener(new BuyButtonClickListener(this));
		
		progressLayout = (LinearLayout)rootView. findViewById(GrouponResources.GrouponRequestIds.more_product_fragment_progress_layout);
		
		// The request is sent before the header card is filled. It relies on grouponProduct being
		// non-null, which the early return above ensures.
		loadSimilarProducts();
		
		if (grouponProduct != null) {
			String imgUrl = grouponProduct.getImageDetail();
			if (imgUrl == null) {
				imgUrl = grouponProduct.getMiniImageUrl();
			}
			BitmapUtil.getInstance().displayImage(item1Image, imgUrl);
			item1TitleText.setText(grouponProduct.getShortName());
			String price = "￥"+grouponProduct.getPrice();
			SpannableString span = new SpannableString(price);
			// Enlarges the part before the decimal point by 1.5 times: for price 12.5 the text
			// ￥12.5 has its '.' at index 3, so ￥12 is scaled. The price text must contain a '.',
			// or indexOf gives -1 and setSpan throws.
			span.setSpan(new RelativeSizeSpan(1.5f),0,price.indexOf("."),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			item1PriceText.setText(span);
			
			if (grouponProduct.getOrigionalPrice() != null) {
				item1MarketPriceText.setText("￥"+grouponProduct.getOrigionalPrice());
			} else {
				// INVISIBLE rather than GONE, so the label and the missing market price still take
				// up their space in the row.
				item1MarketPriceText.setVisibility(View.INVISIBLE);
				item1CankaoText.setVisibility(View.INVISIBLE);
			}
			
			GrouponMobileOut grouponProductOut = grouponProduct;
			// Visible by default; only the default branch of the status switch hides it.
			buyButtonLayout.setVisibility(View.VISIBLE);
			
			// 100 and 101 show sales progress unless stock is known to be 0. -1, 102, 200 and 201
			// all show the sold-out style with the order count, and any other status hides the buy
			// button.
			switch (grouponProductOut.getStatus()) {
			case 100:
			case 101:
				// A null stock count leads to the progress display; only an explicit 0 gives the
				// sold-out style.
				if(grouponProductOut.getStockAvailable() != null && grouponProductOut.getStockAvailable() == 0) {
					item1ProductCountText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal);
					item1ProductCountText.setTextColor(getResources().getColor(GrouponColors.gray_dddddd));
					item1ProductCountText.setText(GrouponStringIds.clock_buy_sold_out);
					progressBar.setProgress(0);
					item1TimeText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal2);
					item1TimeText.setText(String.format(getResources().getString(GrouponStringIds.clock_buy_sold_num), grouponProductOut.getOrderNumber()));
				} else {
					item1ProductCountText.setBackgroundResource(GrouponDrawables.groupon_hourbuy_cart_btn_top_bg);
					item1ProductCountText.setTextColor(getResources().getColor(GrouponColors.hourbuy_red_ff3c25));
					item1TimeText.setBackgroundResource(GrouponDrawables.groupon_hourbuy_cart_btn_bottom_bg);
					
					// Integer percent, multiplied before dividing to keep precision. Example: 37
					// orders against an upper limit of 120 gives 3700 / 120 = 30. An upper limit of 0
					// gives 0.
					int percent = grouponProductOut.getPeopleUpper() != 0 ? grouponProductOut.getOrderNumber() * 100 / grouponProductOut.getPeopleUpper() : 0;
					item1ProductCountText.setText(String.format(getResources().getString(GrouponStringIds.clock_buy_sold), percent));
					progressBar.setProgress(percent);
					item1TimeText.setText(GrouponStringIds.clock_buy_buy);
				}
				break;
			case -1:
			case 102:
				item1ProductCountText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal);
				item1ProductCountText.setTextColor(getResources().getColor(GrouponColors.gray_dddddd));
				item1ProductCountText.setText(GrouponStringIds.clock_buy_sold_out);
				progressBar.setProgress(0);
				item1TimeText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal2);
				item1TimeText.setText(String.format(getResources().getString(GrouponStringIds.clock_buy_sold_num), grouponProductOut.getOrderNumber()));
				break;
			case 200:
			case 201:
				item1ProductCountText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal);
				item1ProductCountText.setTextColor(getResources().getColor(GrouponColors.gray_dddddd));
				item1ProductCountText.setText(GrouponStringIds.clock_buy_sold_out);
				progressBar.setProgress(0);
				item1TimeText.setBackgroundResource(GrouponDrawables.groupon_hour_buy_cart_btn_gray_normal2);
				item1TimeText.setText(String.format(getResources().getString(GrouponStringIds.clock_buy_sold_num), grouponProductOut.getOrderNumber()));
				break;
			default:
				buyButtonLayout.setVisibility(View.GONE);
				break;
			}
		}
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The o'clock lists pass the group buy in its list form (GrouponOut), the brand list in its
	 * detail form (GrouponMobileOut); this screen reads the detail form, so the list form is copied
	 * into it. Anything else gives null.
	 */
	static GrouponMobileOut toMobileOut(java.io.Serializable extra) {
		// A detail-form extra is returned as it is, without a copy.
		if (extra instanceof GrouponMobileOut) {
			return (GrouponMobileOut) extra;
		}
		if (!(extra instanceof GrouponOut)) {
			return null;
		}
		GrouponOut groupon = (GrouponOut) extra;
		// Only the fields set below are carried over; every other field of the new object keeps
		// its default.
		GrouponMobileOut out = new GrouponMobileOut();
		out.setId(groupon.getId());
		out.setName(groupon.getName());
		out.setShortName(groupon.getShortName());
		out.setImageDetail(groupon.getImageDetail());
		out.setMiniImageUrl(groupon.getMiniImageUrl());
		out.setPrice(groupon.getPrice());
		out.setOrigionalPrice(groupon.getOrigionalPrice());
		out.setStatus(groupon.getStatus());
		out.setStockAvailable(groupon.getStockAvailable());
		out.setOrderNumber(groupon.getOrderNumber());
		out.setPeopleUpper(groupon.getPeopleUpper());
		out.setAppDetailUrl(groupon.getAppDetailUrl());
		out.setPmInfoId(groupon.getPmInfoId());
		out.setGrouponBrandId(groupon.getGrouponBrandId());
		out.setSiteType(groupon.getSiteType());
		return out;
	}

	/**
	 * Each call restarts at page 1 with 10 per page and empties the list before sending, so a
	 * reload starts over instead of appending. The result arrives later on handler and is not
	 * returned here. grouponProduct must be non-null.
	 */
	final void loadSimilarProducts () {
		pageNo = 1;
		pageSize = 10;
		similarProducts.clear();
		
		loading = true;
		
		GrouponApi.fetchMoreGroupon(CoreSettings.getProvinceId(), grouponProduct.getId(), pageNo, pageSize, handler);
	}

	static void openProductDetail(MoreProductFragment fragment, GrouponMobileOut grouponMobileOut) {
		openProductDetail(fragment, grouponMobileOut.getAppDetailUrl(), grouponMobileOut.getPmInfoId());
	}

	static void openProductDetail(MoreProductFragment fragment, GrouponOut grouponOut) {
		openProductDetail(fragment, grouponOut.getAppDetailUrl(), grouponOut.getPmInfoId());
	}

	/**
	 * An app detail URL wins. Without one, a product-detail route is built from pmInfoId, and with
	 * neither value nothing opens.
	 */
	private static void openProductDetail(MoreProductFragment fragment, String appDetailUrl, Long pmInfoId) {
		if (appDetailUrl != null) {
			UrlRouter.openUrl(fragment.getActivity(), appDetailUrl, "oclockGroupon");
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			if (pmInfoId != null) {
				params.put("pmId", pmInfoId.toString());
				params.put("openSource", "MoreProductFragment");
				Intent urlIntent = fragment.getUrlIntent("yhd://productdetail", "groupon", params);
				// The activity is started through the application context, which has no task of
				// its own, so FLAG_ACTIVITY_NEW_TASK is required.
				urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AppContext.context.startActivity(urlIntent);
			}
		}
	}

	/**
	 * A null product does nothing. Without an app detail URL, the summary screen is opened from
	 * only the id, name and site type.
	 */
	static void openGrouponSummary(MoreProductFragment fragment, GrouponMobileOut grouponMobileOut) {
		if (grouponMobileOut != null) {
			if (grouponMobileOut.getAppDetailUrl() != null) {
				UrlRouter.openUrl(fragment.getActivity(), grouponMobileOut.getAppDetailUrl(), "oclockGroupon");
			} else {
				GrouponVO grouponVO = new GrouponVO();
				grouponVO.setId(grouponMobileOut.getId());
				grouponVO.setName(grouponMobileOut.getName());
				grouponVO.setSiteType(grouponMobileOut.getSiteType());
				GrouponSummaryActivity.start(fragment.getActivity(), grouponVO);
			}
		}
	}

	static void showSimilarProducts(MoreProductFragment fragment) {
		// 第一页时按品牌、店铺或类目设置相似推荐标题
		if (fragment.pageNo == 1) {
			if (fragment.grouponProduct.getGrouponBrandId() != null) {
				fragment.similarTitleText.setText(fragment.getString(GrouponStringIds.clock_more_similar_title_brand));
			} else if (fragment.grouponProduct.getSiteType().intValue() != 1 && fragment.grouponProduct.getSiteType().intValue() == 2) {
				fragment.similarTitleText.setText(fragment.getString(GrouponStringIds.clock_more_similar_title_store));
			} else {
				fragment.similarTitleText.setText(fragment.getString(GrouponStringIds.clock_more_similar_title_category));
			}
		}
		// With no products, the title's visibility and the adapter are left as they were, so
		// earlier items stay on screen.
		if (fragment.similarProducts != null && fragment.similarProducts.size() > 0) {
			fragment.similarTitleText.setVisibility(View.VISIBLE);
			fragment.similarAdapter.setGroupons(fragment.similarProducts);
			fragment.similarAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Created when the fragment is constructed, before onCreateView, so it already exists when
	 * loadSimilarProducts passes it to the request.
	 */
	Handler handler = new MoreProductHandler(this);
    
}
