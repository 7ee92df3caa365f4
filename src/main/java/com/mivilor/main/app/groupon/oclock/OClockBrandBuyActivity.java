/*
 * Lists a brand's group buys page by page. onCreate reads the brand id, image URL and title from
 * the intent, adds the brand image as a list header when a URL is given, and requests the first
 * page. handleMessage takes the response sent back with what 3, appends its items to the adapter,
 * stores the server's current page and the total page count, and may add loadingView as a footer.
 * pageNo, listView, brandBuyAdapter and loadingView are package-visible, and loadBrandProducts
 * sends whatever pageNo holds when it is called.
 */
package com.mivilor.main.app.groupon.oclock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.GrouponResources.GrouponDrawables;
import com.mivilor.main.app.groupon.GrouponResources.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.oclock.adapter.HourBuyAdapter2;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;

public class OClockBrandBuyActivity extends MainActivity {

	/** 品牌ID */
	private Long brandId = 0L;
	/** 页码 */
	int pageNo = 1;
	/** 每页数量 */
	private int pageSize = 10;
	/** 活动导航ID */
	private long navigationId = -1L;
	
    private LinearLayout contentLayout;
    private LinearLayout brandImageLayout;
    private RectImageView brandImage;
    private String brandImageUrl;
    
    
    private PullToRefreshListView pullToRefreshList;// 下拉刷新
    ListView listView;
    HourBuyAdapter2 brandBuyAdapter;
    
    private LayoutInflater inflater;
    LoadingView loadingView;

	@Override
	public void handleMessage(Message msg) {
		// Runs for every message, before the what check.
		cancelProgress();
		
		// 3 matches the callback id that loadBrandProducts passes to setCallBack.
		if(3 == msg.what) {
        	ResultVO data = (ResultVO) msg.obj;
            if(data != null && data.isOKHasData()) {
            	GrouponPaginationOut out = (GrouponPaginationOut) data.getData();
            	
            	brandBuyAdapter.appendGroupons(out.getResultList());
            	
                // pageNo is overwritten with the page number the server reports.
                pageNo = out.getCurrentPage();
                int totalCount = out.getTotalCount().intValue();
                // Rounds up: 25 items at 10 per page give 2 + 1 = 3 pages. A pageSize of 0 gives 0
                // pages instead of dividing by zero.
                brandBuyAdapter.setTotalPages(pageSize > 0 ? totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1) : 0);
                // Adds the footer only while the list has exactly one footer; once added, the
                // count is 2, so later responses do not add it again.
                if (brandBuyAdapter.b() && listView.getFooterViewsCount() == 1) {
                	listView.addFooterView(loadingView);
                }
            }
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		inflater = getLayoutInflater();
		contentLayout = (LinearLayout)inflater.inflate(GrouponLayouts.groupon_oclock_brandbuy, null);
		setContentView(contentLayout);
		
		// Overrides the field's initial 1, so the first request asks for page 0.
		pageNo = 0;
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(GrouponDrawables.back_normal);

		Intent intent = getIntent();
		// A missing extra gives brand id 0.
		brandId = intent.getLongExtra("grouponBrandId", 0L);
		brandImageUrl = intent.getStringExtra("grouponBrandImageUrl");
		String brandName = intent.getStringExtra("grouponBrandTitle");
		if (!TextUtils.isEmpty(brandName)) {
			mTitleName.setText(brandName);
		}

		//获取下拉刷新listview
        pullToRefreshList = (PullToRefreshListView)findViewById(GrouponResources.GrouponRequestIds.groupon_oclock_brandbuy_list);
        loadingView = new LoadingView(this);
        listView = (ListView)pullToRefreshList.getRefreshableView();
        
        brandBuyAdapter = new HourBuyAdapter2(this, handler, inflater);

        //监听滚动事件
        listView.setOnScrollListener(new BrandBuyScrollListener(this));

        // The parent is passed only to resolve layout attributes. The view then gets AbsListView
        // parameters, which a ListView header needs.
        brandImageLayout = (LinearLayout)inflater.inflate(GrouponLayouts.groupon_oclock_brandbuy_brandimage_layout, contentLayout, false);
        brandImageLayout.setLayoutParams(new AbsListView.LayoutParams
        		(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        brandImage = (RectImageView) brandImageLayout.findViewById(GrouponRequestIds.groupon_clock_brand_buy_brand_img);
        if (brandImageUrl != null) {
			BitmapUtil.getInstance().displayImageWithCacheAndResize(brandImage, brandImageUrl, true, true);
			// The header is added before setAdapter below, which older platform versions require.
			listView.addHeaderView(brandImageLayout);
		} else {
			listView.removeHeaderView(brandImageLayout);
		}
        listView.setAdapter(brandBuyAdapter);
        
        // handleMessage dismisses this progress indicator when the response arrives.
        showProgress();
        loadBrandProducts();
	}
	
	/**
	 * 加载品牌商品列表
	 */
	final void loadBrandProducts() {
		// Sent as a GET with the brand, page, page size and navigation id. The reply is parsed
		// into the type from BrandProductPageTypeToken and posted to handler with what 3.
		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("grouponbrandid", brandId);
		params.put("currentpage", pageNo);
		params.put("pagesize", pageSize);
		params.put("grouponNavigationId", navigationId);
		requestBuilder.applyParam("/groupon/findGrouponMobilePageByBrandId", params, new BrandProductPageTypeToken(this).getType());
		requestBuilder.setHttpMethod("get");
		requestBuilder.setCallBack(handler, 3);
		requestBuilder.execute();
	}
}
