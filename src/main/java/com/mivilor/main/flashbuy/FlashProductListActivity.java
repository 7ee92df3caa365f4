/*
 * Shows one flash-buy event's header (banner, logo, discount, remaining time) and a paged,
 * sortable list of its products. onCreate takes the event from the Intent or falls back to a bare
 * id, builds the list header with three sort tabs and calls loadProducts. Each page arrives
 * through the shared handler in handleResult, which appends to productList, advances currentPage
 * and shows or hides a loading footer. A sort tab click changes sortType and resets currentPage to
 * 1, so the next result replaces the list. sortType, currentPage, totalSize and productList are
 * the state these calls share.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.core.FlashBuyVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlashProductListActivity extends MainActivity {
	public static final String TAG = FlashProductListActivity.class.getSimpleName();
	private ImageView logoView;
	private TextView discountView, remainTimeView;
	private ListView productListView;
	private RelativeLayout defaultSortLayout, saleSortLayout, priceSortLayout;
	private ImageView saleArrow, priceArrow;
	ApiRequestTask productTask;
	private RectImageViewEx picView;
	private View footerView;

	private FrameLayout titleContainer;
	private LayoutInflater inflater;

	private int maxCount = 10000000;
	private String keyword = "";
	/**
	 * 0 is the default order; the sales tab toggles between 21 and 22 and the price tab between 11
	 * and 12, and the value is sent to the server as is.
	 */
	private int sortType = 0;
	/**
	 * One-based number of the next page to request; it advances only after a non-empty page has
	 * been added.
	 */
	int currentPage = 1;
	List<ProductVO> productList = new ArrayList<ProductVO>();
	int totalSize;
	private long flashBuyId;
	private int startIndex = 0;
	private FlashBuyVO flashBuy;
	private ProductListAdapter productAdapter;

	/**
	 * 请求网络获取当前页商品数据
	 */
	final void loadProducts() {
		// Only the first page shows the blocking progress; later pages rely on the list footer
		// instead.
		if (currentPage == 1) {
			showProgress();
		}
		// A request still running is cancelled so a newer one, such as after a sort change,
		// supersedes it.
		if (productTask != null && productTask.getStatus() == AsyncTask.Status.RUNNING) {
			productTask.cancel(true);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("flashbuyId", Long.valueOf(flashBuyId));
		params.put("sortType", sortType);
		params.put("currentPage", Integer.valueOf(currentPage));
		// Pages hold 10 products each.
		params.put("pageSize", Integer.valueOf(10));
		productTask = new ApiRequestTask("getFlashBuyProductList", handler, R.id.flashbuy_product_list,
				new ProductPageType(this).getType(), params);
		productTask.execute();
	}

	private void showFlashBuyInfo(FlashBuyVO flashBuy) {
		if (flashBuy != null) {
			ImageCache.getInstance().displayImageWithoutResize(picView, flashBuy.getPicUrl());
			ImageCache.getInstance().displayImageWithoutResize(logoView, flashBuy.getLogourl());
			discountView.setText(flashBuy.getDiscountDescription());
			// The remaining time is shown only when the event carries one.
			if (flashBuy.getRemainTime() != null) {
				String remainTime = CommonUtils.formatDuration(flashBuy.getRemainTime().longValue());
				remainTimeView.setText("仅" + remainTime);
			}
		}
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.flashbuy_product_list:
			cancelProgress();
			if (msg.obj != null) {
				ResultVO rt = (ResultVO) msg.obj;
				if (rt.getData() != null) {
					Page page = (Page) rt.getData();
					// Page 1, on first load or after a sort change, replaces the accumulated list.
					if (currentPage == 1) {
						productList.clear();
					}
					this.totalSize = page.getTotalSize();
					List<ProductVO> tempList = page.getObjList();
					// An empty page shows the empty view and leaves currentPage unchanged.
					if (tempList.size() <= 0) {
						showEmptyView();
					} else {
						for (ProductVO productVO : tempList) {
							productList.add(productVO);
						}
						// The first page attaches a new adapter; later pages hand the grown list
						// to the existing adapter and refresh it.
						if (currentPage == 1) {
							Log.e(TAG, "setAdapter");
							productAdapter = new ProductListAdapter(this, productList, flashBuyId);
							productListView.setAdapter(productAdapter);
						} else {
							Log.e(TAG, "notifyDataSetChanged");
							productAdapter.setProducts(productList);
							productAdapter.notifyDataSetChanged();
						}
						// The footer is removed and added back only while fewer products are held
						// than totalSize, e.g. 20 of 35 keeps it and 35 of 35 drops it.
						if (productListView.getFooterViewsCount() > 0) {
							productListView.removeFooterView(footerView);
						}
						if (productList.size() < totalSize && productList.size() != 0) {
							productListView.addFooterView(footerView, null, false);
						}
						currentPage++;
					}
					// Header info from the page is used only when the Intent carried no
					// FlashBuyVO.
					if (flashBuy == null) {
						flashBuy = page.getFlashBuyVO();
						showFlashBuyInfo(flashBuy);
					}
					// Tracked with currentPage already advanced when the page was not empty.
					StatTracker.trackEvent93000(String.valueOf(flashBuyId), "" + currentPage);
				} else {
					showEmptyView();
				}

			} else {
				showEmptyView();
			}
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	private void showEmptyView() {
		productListView.setVisibility(View.GONE);
		LinearLayout emptyView = (LinearLayout) findViewById(R.id.product_list_empty_view);
		emptyView.setVisibility(View.VISIBLE);
		// The -1 width and height are MATCH_PARENT, so the inflated empty layout fills the
		// container.
		emptyView.addView(LayoutInflater.from(FlashProductListActivity.this).inflate(R.layout.redemption_empty, null),
				-1, -1);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		inflater = LayoutInflater.from(this);
		// The loading footer is inflated once and reused by handleResult each time it is added or
		// removed.
		footerView = (LinearLayout) inflater.inflate(R.layout.groupon_progressbar, null);
		titleContainer = (FrameLayout) findViewById(R.id.title_content_layout);
		// The common title is inflated into its container first, and the flash title is then
		// inflated into its search area.
		getLayoutInflater().inflate(R.layout.common_title, titleContainer, true);
		setLeftButton(R.drawable.back_bg_selector);
		LinearLayout searchLayout = (LinearLayout) findViewById(R.id.common_title_linear);
		searchLayout.setVisibility(View.VISIBLE);
		LinearLayout titleLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.flash_product_list_title,
				searchLayout, true);
		RelativeLayout titleBackgroundLayout = (RelativeLayout) findViewById(R.id.common_title_layout);
		titleBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.gray_111111));

		remainTimeView = (TextView) titleLayout.findViewById(R.id.flash_product_list_title_tv);

		productListView = (ListView) findViewById(R.id.product_list_content_view);
		productListView.setDivider(new ColorDrawable(getResources().getColor(R.color.gray_dedede)));
		productListView.setDividerHeight(1);
		productListView.setOnScrollListener(new ProductListScrollListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.sort_default_layout:
		case R.id.sort_sale_layout:
		case R.id.sort_price_layout:
			RelativeLayout layout = (RelativeLayout) view;
			//百度统计
			StatService.onEvent(this, "shangoufilterbarclick", "");
			DebugLog.error("统计：闪购闪购排序点击事件点击：EventID: shangoufilterbarclick");
			switch (layout.getId()) {
			case R.id.sort_default_layout:
				// Tapping the default tab again while it is selected does nothing, so no reload
				// happens.
				if (layout.isSelected()) {
					return;
				} else {
					StatTracker.trackEvent93000("1");
					saleArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_down));
					priceArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_up));
					defaultSortLayout.setSelected(true);
					saleSortLayout.setSelected(false);
					priceSortLayout.setSelected(false);
					sortType = 0;
				}
				break;
			case R.id.sort_sale_layout:
				StatTracker.trackEvent93000("2");
				if (!layout.isSelected()) {
					saleArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_white_selector));
					priceArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_up));
					defaultSortLayout.setSelected(false);
					saleSortLayout.setSelected(true);
					priceSortLayout.setSelected(false);
				}
				// Each tap on the sales tab flips the arrow's selected state and picks 21 or 22
				// from it; unlike the price tab, switching to sales keeps the arrow's earlier
				// state.
				if (saleArrow.isSelected()) {
					saleArrow.setSelected(false);
					sortType = 21;
				} else {
					saleArrow.setSelected(true);
					sortType = 22;
				}
				break;
			case R.id.sort_price_layout:
				StatTracker.trackEvent93000("3");
				// Switching onto the price tab clears the arrow first, so that tap always sets it
				// and gives 11; later taps alternate between 12 and 11.
				if (!layout.isSelected()) {
					priceArrow
							.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_white_selector));
					saleArrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_arrow_down));
					defaultSortLayout.setSelected(false);
					saleSortLayout.setSelected(false);
					priceSortLayout.setSelected(true);
					priceArrow.setSelected(false);
				}
				if (priceArrow.isSelected()) {
					priceArrow.setSelected(false);
					sortType = 12;
				} else {
					priceArrow.setSelected(true);
					sortType = 11;
				}
				break;
			}
			// Any sort change restarts from page 1, which makes handleResult clear and rebuild the
			// list.
			currentPage = 1;
			loadProducts();
			break;
		default:
			super.onClick(view);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_product_list);
		// A full FlashBuyVO extra supplies both the id and the header; otherwise only flashBuyVoId
		// is read, and a zero or missing id closes the page before any views are built.
		flashBuy = (FlashBuyVO) getIntent().getSerializableExtra("flashBuyVo");
		if (flashBuy != null) {
			flashBuyId = flashBuy.getFlashbuyID();
		} else {
			flashBuyId = getIntent().getLongExtra("flashBuyVoId", 0);
			if (flashBuyId == 0) {
				this.finish();
				return;
			}
		}

		initializeView(this);

		// The header is added before loadProducts sets an adapter; its banner is found as the
		// first child and each sort arrow as the second child of its tab.
		LinearLayout head = (LinearLayout) inflater.inflate(R.layout.flash_product_list_header, null);
		productListView.addHeaderView(head);
		picView = (RectImageViewEx) head.getChildAt(0);
		logoView = (ImageView) head.findViewById(R.id.flash_product_list_header_logo);
		discountView = (TextView) head.findViewById(R.id.flash_product_list_header_discount);
		defaultSortLayout = (RelativeLayout) head.findViewById(R.id.sort_default_layout);
		saleSortLayout = (RelativeLayout) head.findViewById(R.id.sort_sale_layout);
		priceSortLayout = (RelativeLayout) head.findViewById(R.id.sort_price_layout);
		saleArrow = (ImageView) saleSortLayout.getChildAt(1);
		priceArrow = (ImageView) priceSortLayout.getChildAt(1);
		defaultSortLayout.setSelected(true);
		defaultSortLayout.setOnClickListener(this);
		saleSortLayout.setOnClickListener(this);
		priceSortLayout.setOnClickListener(this);
		// With no FlashBuyVO extra this does nothing, and the header is filled later from the
		// first page.
		showFlashBuyInfo(flashBuy);
		loadProducts();

	}
	
	@Override
    protected void onPause() {
        //baidu统计
        StatService.onPageEnd(this, "shangoubranddetail");
        DebugLog.error("统计：闪购品牌详情结束：shangoubranddetail");
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        // Page tracking starts only for a nonzero flashBuyId, while onPause always ends it.
        if (!Long.valueOf(0).equals(flashBuyId)) {
            //baidu统计
            StatService.onPageStart(this, "shangoubranddetail");
            DebugLog.error("统计：闪购品牌详情启动：shangoubranddetail");
        }
        super.onResume();
    }
}
