/*
 * Lists a product's comments page by page. onCreate reads the product id, site type and top-view
 * data from the intent, starts loadComments and shows progress. Each response appends to
 * experiences, records the total, and sets pageIndex to the server's page plus one for the next
 * request. A progress footer stays at the list end while fewer comments are loaded than the total.
 * loading and totalCount are package-visible and track the request state.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.groupon.adapter.ProductCommentAdapter;
import com.mivilor.main.groupon.view.CommentTopView;
import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

import java.util.ArrayList;
import java.util.List;

public class GrouponCommentActivity extends MainActivity {
	private ProductCommentAdapter commentAdapter;
	private ListView commentList;
	List<ProductExperienceVO> experiences = new ArrayList<ProductExperienceVO>();
	private Page<ProductExperienceVO> experiencePage;
	private long productId = 0;
	/**
	 * Next page to request. It starts at 1, and after each response it equals the server's page
	 * plus 1.
	 */
	private int pageIndex = 1;
	private int displayMode = 1;
	/**
	 * The default of 1 is replaced in onCreate by the intent value, which itself defaults to 2.
	 */
	private Integer siteType = 1;
	private IGetDataFromExperienceRateVo experienceSource;
	private CommentTopView topView;// 评论top view
	// 底部添加一个加载进度条
	private View footerView;
	private long grouponId=0;
	/**
	 * True from loadComments until the matching response is handled, including a null response.
	 */
	boolean	loading;
	int totalCount;
	/**
	 * Created at field initialisation with this activity. It is attached to the list in
	 * initializeView.
	 */
	private AbsListView.OnScrollListener scrollListener = new CommentScrollListener(this);

	/** 获取页面数据 */
	final void loadComments() {
		loading = true;
		new ApiRequestTask("getProductExperienceV2", handler, R.id.product_getproductdetailexperience, new CommentExperienceTypeToken(this).getType()).execute(
				NetConfig.getClientInfo(), productId, pageIndex, pageSize, siteType);
	}

	@Override
	public void handleResult(Message msg) {
		// super.handleResult runs first here, before the comment result is processed.
		super.handleResult(msg);
		switch (msg.what) {
		case R.id.product_getproductdetailexperience:
			if (msg.obj != null) {
				Page<ProductExperienceVO> tempPage = (Page<ProductExperienceVO>) msg.obj;
				if (tempPage != null) {
					experiencePage = tempPage;
					totalCount = experiencePage.getTotalSize();
					// Example: the server returns page 2, so pageIndex becomes 2 and the adapter
					// is notified. Then pageIndex becomes 3.
					pageIndex = experiencePage.getCurrentPage();
					for (ProductExperienceVO ve : experiencePage.getObjList()) {
						experiences.add(ve);
					}
					// The footer is removed and re-added only when more remain, so it stays last
					// and disappears once all are loaded. Example: with total 25, it shows at 20
					// loaded and is gone at 25. With 0 loaded, no footer is added, so the empty
					// view can show.
					if (commentList.getFooterViewsCount() > 0) {
						commentList.removeFooterView(footerView);
					}
					if (experiences.size() < totalCount && experiences.size() != 0) {
						commentList.addFooterView(footerView, null, false);
					}
					// The first page, or a missing adapter, creates and sets a new adapter over
					// the same experiences list.
					if (commentAdapter != null && pageIndex > 1) {
						commentAdapter.notifyDataSetChanged();
					} else {
						commentAdapter = new ProductCommentAdapter(this, experiences, displayMode);
						commentList.setAdapter(commentAdapter);
					}
					pageIndex += 1;
				}
				StatTracker.trackEvent46100("" + currentPage);
			}
			// Cleared even when msg.obj is null, so a failed request does not block later loads.
			loading = false;
			cancelProgress();
			break;
	
		}

	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		topView = (CommentTopView) findViewById(R.id.comment_top_view);
		commentList = (ListView) findViewById(R.id.comment_list);
		TextView emptyView = (TextView) findViewById(R.id.empty_view);
		commentList.setEmptyView(emptyView);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);
		commentList.setOnScrollListener(scrollListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_comment_view);
		setLeftButton();
		setTitle(getString(R.string.group_good_comment_title));
		initializeView(this);
		Intent intent = getIntent();
		if (intent != null) {
			experienceSource = (IGetDataFromExperienceRateVo) intent.getSerializableExtra("ExperienceRateVO");
			productId = intent.getLongExtra("product_id", 0);
			// Falls back to 2 when the intent has no site type.
			siteType = getIntent().getIntExtra("Groupon_detail_siteType", 2);
			grouponId=intent.getLongExtra("grouponId", 0);
		}

		// The request runs asynchronously, so the top view is filled before any comments arrive.
		loadComments();
		if (experienceSource != null) {
			topView.setData(experienceSource);
		}
		topView = null;
		showProgress();
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "grouponcommentproduct");
		DebugLog.error("统计：评论页结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onPageStart(this, "grouponcommentproduct");
		DebugLog.error("统计：评论页启动");
		super.onResume();
	}

}
