/*
 * Shows the comments for one product in four tabs that map to the request flags total, good,
 * medium and poor, next to a cart fragment and a reduced-price point-buy switch. onCreate reads
 * the product and purchase options from the intent, then initializeView binds the views, selects
 * the first tab and asks for the per-rating counts. Both requests reply through handler into
 * handleResult. The counts fill the tab labels and restart loading at page 1, and each comment
 * page is merged into comments, the list the adapter reads. selectTab, loadComments and
 * handleResult share currentPage, commentFlag, comments and isLoading.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.address.ExperienceRateVO;
import com.prinevo.productExperience.model.CommentPage;
import com.prinevo.productExperience.model.CommentVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductCommentActivity extends MainActivity {

	private ListView commentListView;
	private TextView allTab, positiveTab, neutralTab, negativeTab;
	private View tab0Indicator, tab1Indicator, tab2Indicator, tab3Indicator;
	private LinearLayout emptyLayout,tabLayout;
	private LinearLayout tabContainer;
	private ImageView emptyImage;
	private TextView emptyText;
	private View tabLine;

	ProductDetailCartFragment cartFragment;

	private LinearLayout loadingFooter;
	private ProductCommentAdapter commentAdapter;

	private int selectedTab = 0;
	/**
	 * Sent as commentFlag in each request; selectTab switches it, and the empty view reads it to
	 * pick its message.
	 */
	private String commentFlag = "total";

	private Long productId;
	private Long merchantId;
	/**
	 * Total comment count from the rating reply; it stays null until that reply arrives and is set
	 * to 0 when the product has none.
	 */
	private Long experienceCount;

	private ProductDetailVO productDetail;
	List<CommentVO> comments = new ArrayList<CommentVO>();
	private ExperienceRateVO experienceRate;
	
	boolean isNotice = false;
	/**
	 * Countdown length from the intent; only a value above 0 starts the countdown in onCreate.
	 */
	long remainTime=0;
	
	private ProductPriceHelper cartInfo;
	
	private TextView pointBuyDesc;
	private CheckBox pointBuyCheck; //降价换购开关
	private LinearLayout pointBuyLayout;
	
	private boolean isFromCommunity = false;
	private String communityProvinceId = "";
	private String communityCmsId = "";
	private long flashBuyNum;
	
	private boolean isPointBuy = false;//是否降价换购商品

	private void selectTab(int position) {
		// Resetting the page and clearing the list before the request makes the reply count as a
		// first page, so it replaces the adapter instead of appending. The chosen tab gets dark
		// text and a red indicator, and the others get grey text and white indicators.
		currentPage = 1;
		comments.clear();
		switch (position) {
		case 0:
			allTab.setTextColor(getResources().getColor(R.color.gray_111111));
			positiveTab.setTextColor(getResources().getColor(R.color.gray_999999));
			neutralTab.setTextColor(getResources().getColor(R.color.gray_999999));
			negativeTab.setTextColor(getResources().getColor(R.color.gray_999999));
			tab0Indicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));
			tab1Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab2Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab3Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			commentFlag = "total";
			loadComments();			
			break;
		case 1:
			allTab.setTextColor(getResources().getColor(R.color.gray_999999));
			positiveTab.setTextColor(getResources().getColor(R.color.gray_111111));
			neutralTab.setTextColor(getResources().getColor(R.color.gray_999999));
			negativeTab.setTextColor(getResources().getColor(R.color.gray_999999));
			tab0Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab1Indicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));
			tab2Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab3Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			commentFlag = "good";
			loadComments();
			break;
		case 2:
			allTab.setTextColor(getResources().getColor(R.color.gray_999999));
			positiveTab.setTextColor(getResources().getColor(R.color.gray_999999));
			neutralTab.setTextColor(getResources().getColor(R.color.gray_111111));
			negativeTab.setTextColor(getResources().getColor(R.color.gray_999999));
			tab0Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab1Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab2Indicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));
			tab3Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			commentFlag = "medium";
			loadComments();
			break;
		case 3:
			allTab.setTextColor(getResources().getColor(R.color.gray_999999));
			positiveTab.setTextColor(getResources().getColor(R.color.gray_999999));
			neutralTab.setTextColor(getResources().getColor(R.color.gray_999999));
			negativeTab.setTextColor(getResources().getColor(R.color.gray_111111));
			tab0Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab1Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab2Indicator.setBackgroundColor(getResources().getColor(R.color.white));
			tab3Indicator.setBackgroundColor(getResources().getColor(R.color.comment_tab_red));
			commentFlag = "poor";
			loadComments();
			break;
		// Any other position still clears the list and resets the page, but it loads nothing and
		// changes no colours.
		default:
		}
		selectedTab = position;
	}

	private void showEmptyState() {
		emptyLayout.setVisibility(View.VISIBLE);
		commentListView.setVisibility(View.GONE);
		// Only the poor tab, with a count that isn't 0, gets the no-negative-review message; every
		// other case, including a count of 0, shows the general no-opinions message.
		if ("total".equals(commentFlag) || "good".equals(commentFlag)
				|| "medium".equals(commentFlag) || Long.valueOf("0").equals(experienceCount)) {
			emptyText.setText("大家还没发表自己的看法");
			emptyImage.setImageResource(R.drawable.comment_empty);
		} else {
			emptyText.setText("哇塞！这个商品不错，没有一个差评！");
			emptyImage.setImageResource(R.drawable.comment_bad_empty);
		}
	}
	/**
	 * Unlike showEmptyState, this also hides the tab row and its line; it is used when the rating
	 * reply reports no comments at all.
	 */
	private void showNoComments(){
		emptyLayout.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.GONE);
		tabLine.setVisibility(View.GONE);
		tabContainer.setVisibility(View.GONE);
		commentListView.setVisibility(View.GONE);
		emptyText.setText("大家还没发表自己的看法");
		emptyImage.setImageResource(R.drawable.comment_empty);
	}

	/**
	 * isLoading is cleared when a non-empty page arrives, or when a later page comes back empty or
	 * fails; an empty or failed first page leaves it true.
	 */
	public final void loadComments() {
		isLoading = true;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("productId", productId);
        params.put("merchantId", merchantId);
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        params.put("commentFlag", commentFlag);
		// Runs asynchronously; the parsed CommentPage comes back to handler tagged with
		// product_getproductdetailexperience and is handled in handleResult.
		requestTask = new ApiRequestTask("getExps",
				handler, R.id.product_getproductdetailexperience,
				(new CommentPageResultType(this)).getType(), params);
        requestTask.execute();
	}
	
	ApiRequestTask requestTask;
	@Override
    public void handleResult(Message message) {
        switch (message.what) {
        case R.id.product_getproductdetailexperience:
			if (message.obj != null) {
				CommentPage result = (CommentPage) ((ResultVO) message.obj)
						.getData();
				if (result != null && result.getTotalSize() > 0) {
					emptyLayout.setVisibility(View.GONE);
					commentListView.setVisibility(View.VISIBLE);
					isLoading = false;
					totalSize = result.getTotalSize();
					// The page number comes from the server reply, and the increment further down
					// leaves currentPage holding the next page to request.
					currentPage = result.getPageNo();
					if (currentPage == 1) {
						comments.clear();
					}
					List<CommentVO> list = result.getDetails();
					comments.addAll(list);
					// The footer is removed and re-added only while fewer comments are held than
					// totalSize. Example: totalSize 25 with pages of 10 keeps the footer after
					// pages 1 and 2 and drops it once the third page brings the count to 25.
					if (commentListView.getFooterViewsCount() > 0) {
						commentListView.removeFooterView(loadingFooter);
					}
					if (comments.size() < totalSize && comments.size()!=0) {
						commentListView.addFooterView(loadingFooter, null,
								false);
					}
					// A first page sets the adapter again, which redraws the list from its top;
					// later pages only notify the adapter of the appended rows.
					if (currentPage > 1) {
						commentAdapter.notifyDataSetChanged();
					} else {
						commentListView.setAdapter(commentAdapter);
					}
					currentPage++;
				} else if (comments.isEmpty()) {// 没数据显示的界面
					showEmptyState();
				} else {
					isLoading = false;
				}
			} else if (comments.isEmpty()) {//没数据显示的界面
				showEmptyState();
			} else {
				isLoading = false;
			}
			cancelProgress();
			break;
		case R.id.product_getexperienceratebypidmid:
			if (message.obj != null) {// 正常
				experienceRate = (ExperienceRateVO) message.obj;
				// A count of 0 shows the no-comments view; any other value, null included, fills
				// the four tab labels with their counts.
				if (experienceRate != null && !Long.valueOf("0").equals(experienceRate.getExperienceCount())) {
					if (experienceRate != null) {
						experienceCount = experienceRate.getExperienceCount();
						allTab.setText("全部\n(" + experienceRate.getExperienceCount() + ")");
						positiveTab.setText("好评\n(" + experienceRate.getGoodCount() + ")");
						neutralTab.setText("中评\n("+experienceRate.getMiddleCount()+")");
						negativeTab.setText("差评\n("+experienceRate.getBadCount()+")");
						
					} else {
						experienceCount = 0l;
					}
					// The list restarts at page 1 of the total flag. Without a network only a
					// toast is shown, but the tabs and list are still made visible below.
					if (CommonUtils.isNetworkAvailable(this)) {
						currentPage = 1;
						commentFlag = "total";
						loadComments();
					} else {
						showToast(R.string.net_null);
					}
					//显示tab和列表界面
					emptyLayout.setVisibility(View.GONE);
					tabLayout.setVisibility(View.VISIBLE);
					tabLine.setVisibility(View.VISIBLE);
					tabContainer.setVisibility(View.VISIBLE);
					commentListView.setVisibility(View.VISIBLE);
				} else {// 没数据显示的界面
					experienceCount = 0l;
					showNoComments();
				}
			} else {//没数据显示的界面
				showNoComments();
			}
			break;
		default:
            super.handleResult(message);
            break;
        }
    }
	
	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);

		commentListView = (ListView) findViewById(R.id.comment_listview);
		allTab = (TextView) findViewById(R.id.comment_all);
		positiveTab = (TextView) findViewById(R.id.comment_positive);
		neutralTab = (TextView) findViewById(R.id.comment_neutral);
		negativeTab = (TextView) findViewById(R.id.comment_negative);
		tab0Indicator = findViewById(R.id.tab_0);
		tab1Indicator = findViewById(R.id.tab_1);
		tab2Indicator = findViewById(R.id.tab_2);
		tab3Indicator = findViewById(R.id.tab_3);
		emptyLayout = (LinearLayout) findViewById(R.id.comment_empty_linear);
		tabLayout = (LinearLayout) findViewById(R.id.comment_tab_linear);
		tabContainer = (LinearLayout) findViewById(R.id.comment_tab);
		emptyImage = (ImageView) findViewById(R.id.comment_empty_iv);
		emptyText = (TextView) findViewById(R.id.comment_empty_tv);
		pointBuyLayout = (LinearLayout) findViewById(R.id.product_detail_point_buy_layout);
		pointBuyDesc = (TextView) findViewById(R.id.product_detail_point_buy_desc_tv);
		pointBuyCheck = (CheckBox) findViewById(R.id.product_detail_point_buy_check);
		tabLine = findViewById(R.id.tab_line);
		
		cartFragment = (ProductDetailCartFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_bottom_layout);
		cartFragment.setProductDetail(productDetail);
		allTab.setOnClickListener(this);
		positiveTab.setOnClickListener(this);
		neutralTab.setOnClickListener(this);
		negativeTab.setOnClickListener(this);
		// Called before the adapter and footer exist; it only starts a request, and its reply is
		// handled later through handler, by which time both are set.
		selectTab(0);

		// Adding the footer before setAdapter makes the list wrap the adapter in one that supports
		// footers, so handleResult can add and remove it later. Removing it at once keeps it
		// hidden until a page shows that more remain.
		loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loading_progressbar, null);
		commentAdapter = new ProductCommentAdapter(comments, this);
		commentListView.addFooterView(loadingFooter);
		commentListView.setAdapter(commentAdapter);
		commentListView.removeFooterView(loadingFooter);
		commentListView.setOnScrollListener(new CommentScrollListener(this));
		// With a product id of 0 the count request is skipped and the empty view is shown. The
		// progress shown here is cancelled in handleResult only on the comment-page reply.
		if (!Long.valueOf("0").equals(productId)) {
			showProgress();
			new ApiRequestTask("getExperienceRateByPIdMId", handler, R.id.product_getexperienceratebypidmid, (new ExperienceRateResultType(this).getType())).
			execute(NetConfig.getClientInfo(),productId,merchantId);
		}else {
			showEmptyState();
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.comment_all:
			// Tapping the tab that is already selected does nothing, so no duplicate request is
			// sent.
			if (selectedTab != 0) {
				showProgress();
				selectTab(0);
			}
			break;
		case R.id.comment_positive:
			if (selectedTab != 1) {
				showProgress();
				selectTab(1);
			}
			break;
		case R.id.comment_neutral:
			if (selectedTab != 2) {
				showProgress();
				selectTab(2);
			}
			break;
		case R.id.comment_negative:
			if (selectedTab != 3) {
				showProgress();
				selectTab(3);
			}
			break;
		case R.id.product_detail_point_buy_layout:
		{
			//降价换购开关
			DebugLog.debug("积分换购", pointBuyCheck.isChecked());
			boolean isChecked;
			// The click lands on the surrounding layout, so the new state is the inverse of the
			// box's current one. It is passed to the cart fragment, and the row is tinted when
			// switched on and reset to white when off.
			if(!pointBuyCheck.isChecked()){  //换购
				isChecked = true;
			}else{ //不换购
				isChecked = false;
			}
			cartFragment.setPointBuy(isChecked);  //设置换购属性
			if(!isChecked){ //不换购
				pointBuyLayout.setBackgroundColor(getResources().getColor(R.color.white));
				pointBuyCheck.setChecked(false);
				int num = 0;
				if(productDetail.getShoppingCount()!=null){
					num = productDetail.getShoppingCount();
				}
			}else{  //设置换购
				pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
				pointBuyCheck.setChecked(true);
				if(productDetail.getShoppingCount()!=null && productDetail.getShoppingCount()>1){
				}
			}
			break;
		}
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_comment);

		Intent intent = getIntent();
		productDetail = (ProductDetailVO) intent.getSerializableExtra("productDetailVO");
		if (productDetail != null) {
			productId = productDetail.getProductId();
			merchantId = productDetail.getMerchantId();
		}
		isNotice = intent.getBooleanExtra("is_notice", false);
		remainTime =intent.getLongExtra("remain_time", 0);//为-1的话不显示倒计时
		isFromCommunity = intent.getBooleanExtra("isFromCommunity", false);
		if(isFromCommunity){
			communityProvinceId  = intent.getStringExtra("COMMUNITY_PROVINCE_ID");
			communityCmsId = intent.getStringExtra("COMMUNITY_CMS_ID");
			flashBuyNum = intent.getLongExtra("flash_buy_num", 0);
		}
		isPointBuy = intent.getBooleanExtra("isPointBuy", false);
		
		// Must run after setContentView and before the cart fragment is used below, since it looks
		// up cartFragment; it also sets the fragment's product, which is set again here.
		initializeView(this);
		
		cartFragment.setProductDetail(productDetail);
		cartFragment.setNotice(isNotice);
		if(isFromCommunity){
			cartFragment.setMerchantId(communityCmsId);
			cartFragment.setNumText(String.valueOf(flashBuyNum));
			cartFragment.setProvinceId(communityProvinceId);
		}
		cartInfo = new ProductPriceHelper(productDetail);
		cartFragment.setStockChecker(cartInfo);
		// A product opened in point-buy mode starts with the switch on and the row tinted,
		// matching what a click on the row would produce.
		if(isPointBuy){
			pointBuyCheck.setChecked(true);
			pointBuyLayout.setBackgroundColor(Color.parseColor("#fffccb"));
		}
		cartFragment.setPointBuy(isPointBuy);
		
		// The countdown runnable is posted only for a positive remaining time; a preorder product
		// also gets a cart listener tied to the countdown.
		if(remainTime >0){
			//启动定时器
			handler.post(new CommentCountdownRunnable(this));
			
			if(isNotice){//预售商品
				cartFragment.setNotice(true);
				cartFragment.setCartListener(new CommentCountdownListener(this));
				
			}else{//非预售可以购买，期间调用购买逻辑
				cartFragment.setNotice(false);
			}
		}
		//加载降价换购开关
		if(productDetail.getLandingPageVo()!=null){
			Integer activityPoint = productDetail.getLandingPageVo().getActivityPoint();
			//设置降价换购积分
			if(activityPoint!=null&&activityPoint>0){ //活动商品不显示降价换购
				pointBuyLayout.setVisibility(View.GONE);
			}
		}else if(productDetail.getDetailPointVo()!=null) {
			Integer exchangePoint = productDetail.getDetailPointVo().getExchangePoint();
			if (exchangePoint!=null&&exchangePoint > 0) {  //该商品是降价换购商品
				pointBuyLayout.setVisibility(View.VISIBLE);
				Double exchangePrice = productDetail.getDetailPointVo().getExchangePrice() == null ? null
						: productDetail.getDetailPointVo().getExchangePrice().doubleValue();
				if(exchangePrice != null){
					pointBuyDesc.setText("￥"+CommonUtils.formatPrice(exchangePrice)+"+"+exchangePoint);
				}
				pointBuyLayout.setOnClickListener(this);

			}
		}
		setLeftButton();
		setTitle("用户评价");
    }
		
	
}
