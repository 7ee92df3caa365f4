/*
 * Shows the user's cash and card balances together with a paged list of account log entries that
 * can be filtered by direction. The first onResume binds the views and sends a session-user
 * request; its reply (what 1001) stores the amounts and starts page 1 of the log request. Each log
 * reply (what 1002) either replaces or extends accountLogs, which BalanceDetailAdapter reads
 * directly. Tab clicks reset paging for a new direction filter, and BalanceScrollListener requests
 * further pages. The loading, loadingMore, currentPage and totalCount fields are shared with that
 * listener and decide whether a reply replaces or extends the list.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.PopupWindowFragment;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的账户余额。
 */
public class MyBalanceFragment extends PopupWindowFragment {


	/**
	 * Direction filter values sent with each log request: null for all records, 1 for money in and
	 * 0 for money out. handleMessage compares against DIRECTION_ALL by reference, which works
	 * because direction only ever holds one of these three constants.
	 */
	private static final Integer DIRECTION_ALL = null;
	private static final Integer DIRECTION_IN = 1;
	private static final Integer DIRECTION_OUT = 0;

	private LinearLayout rootView;
	private LinearLayout cashBalanceLayout;
	private LinearLayout cardBalanceLayout;
	private LinearLayout hasBalanceLayout;
	private LinearLayout emptyBalanceLayout;
	private LinearLayout loadingLayout;
	private TextView cashBalanceText;
	private TextView cardBalanceText;
	private TextView noCardUsedText;
	private TextView emptyBalanceText;

	ListView balanceListView;
    private BalanceDetailAdapter balanceAdapter;
    private TextView allTab;//全部
    private TextView saveTab;//存入
    private TextView outTab;//支出
	private RelativeLayout switchTitleLayout;
	private ImageView balanceInfoIcon;
	private ImageView cancelIcon;
	private ViewGroup infoPopupView;

	/**
	 * Ensures that views are bound and the session request is sent on the first resume only.
	 */
	private boolean viewsInitialized = false;

    private List<String> items = new ArrayList<String>();
	
    /**
     * Shared with BalanceScrollListener: loading prevents overlapping page requests and is cleared
     * by every reply, and loadingMore set to true makes the next reply append to accountLogs
     * rather than replace it.
     */
    boolean loading = false;
    boolean loadingMore;

    /**
     * The adapter holds this same list, so it is cleared and extended in place and never
     * reassigned.
     */
    final List<MyyhdAccountLogVo> accountLogs = new ArrayList<MyyhdAccountLogVo>();
    
    private MyyhdServiceListResult<MyyhdAccountLogVo> accountLogResult;
    
	/**
	 * These amounts are filled from the session-user reply; totalAmount is cash plus card, and it
	 * is used only to detect an empty account.
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;//总额
	private BigDecimal availableAmount = BigDecimal.ZERO;//可用金额
	private BigDecimal availableCardAmount = BigDecimal.ZERO;//可用余额卡金额
	private BigDecimal frozenAmount = BigDecimal.ZERO;//冻结金额
	private BigDecimal frozenCardAmount = BigDecimal.ZERO;//冻结余额卡金额
    /**
     * totalCount is the server's record total for the current filter, and currentPage is the next
     * page to request; it is reset to 1 for each new filter and advanced after each non-empty
     * reply.
     */
    public int totalCount = 0;
    public int currentPage = 0;

    private static final Integer ZERO_DIRECTION = 0;
	private Integer direction = DIRECTION_ALL; //明细方向 0:出,1:进 空：所有
	
    /**
	 * 设置价格样式
	 * @param price
	 * @param textView
	 * @param direction 0 为支出 ,其他为收入
	 */
	private static SpannableString formatPrice(BigDecimal price,TextView textView, Integer direction) {
		// Formats the amount to two decimals and enlarges the integer part by 12 pixels; both
		// branches pick the same symbol, so direction does not change the result. Example: 1234.5
		// gives "￥1234.50" with "1234" enlarged.
		DecimalFormat myFormatter = new DecimalFormat("0.00");
		String str = myFormatter.format(price);
		String pre = String.valueOf(str);
		String symbol = "";
		StringTokenizer tokenizer = new StringTokenizer(pre, ".");
		String ps = tokenizer.nextToken();
		if(ZERO_DIRECTION.equals(direction)) {
			symbol = "￥";
		} else {
			symbol = "￥";
		}
		int textSize = (int) textView.getTextSize();
		SpannableString msp = new SpannableString(symbol+pre);
        msp.setSpan(new AbsoluteSizeSpan(textSize), 0, 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(textSize + 12),1,ps.length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(textSize), ps.length()+1,pre.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return msp;
	}
	
    /**
     * Requests one page of ten log entries for currentPage and the current direction, and the
     * reply arrives on the handler as what 1002. Callers must set currentPage, direction and
     * loadingMore first, since these decide how the reply changes accountLogs.
     */
    final void togglePopup()  {
    	HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userToken", AppSettings.UserSession.getUserToken());
        JSONObject params = new JSONObject();
        try {
			params.accumulate("currentPage", currentPage);
	        params.accumulate("pageMaximum", 10);//10条一页
	        params.accumulate("direction", direction);
		} catch (JSONException e) {
			// A JSON failure is only logged, and the request is still sent with whatever fields
			// were added.
			Logger.e(e);
		}
        // The query travels as one JSON string parameter alongside the user token.
        paramsMap.put("methodBody", params.toString());
        RequestBuilder builder = AppContext.newRequest();
        builder.setHttpMethod("get");
        builder.applyParam("/myyhdmobile/userAccount/getUserAccountLogList?", paramsMap, new AccountLogTypeToken(this).getType());
        builder.setCallBack(handler, 1002);
        builder.execute();
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Cleared for every reply, including empty or failed ones, so the scroll listener can
		// request again.
		loading = false;
		switch (msg.what) {
			case 1001://查询余额
			{
				cancelProgress();
				ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> resultVO = (ResultVO) msg.obj;
				// A null reply or missing data leaves the screen unchanged, and no log request is
				// started.
				if (msg.obj != null && resultVO.getData() != null) {
					MyyhdSessionUserVo userVo = resultVO.getData().getResult();
					// Both amounts must be non-null here, since their sum is taken directly.
					totalAmount = userVo.getAmount().add(userVo.getCardAmount());
					availableAmount = userVo.getAvailableAmount();
					availableCardAmount = userVo.getAvailableCardAmount();
					frozenAmount = userVo.getFrozenAmount();
					frozenCardAmount = userVo.getFrozenCardAmount();
					// Resets the tabs to "all" and requests page 1 with loadingMore false, so the
					// reply replaces the list.
					allTab.setSelected(true);
					saveTab.setSelected(false);
					outTab.setSelected(false);
					allTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.white));
					saveTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
					outTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            		loadingMore = false;
            		direction = DIRECTION_ALL;
            		currentPage = 1;
            		togglePopup();
				}
			}
			break;
			case 1002://查询收支明细
			{
				cancelProgress();
				ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>> resultVO = (ResultVO) msg.obj;
				if (msg.obj != null && resultVO.getData() != null) {
					accountLogResult = resultVO.getData();
					List<MyyhdAccountLogVo> result = accountLogResult.getResultList();
					totalCount = (int) accountLogResult.getTotalNum();
					// The balances are redrawn on every log reply from the last stored
					// session-user amounts.
					cashBalanceText.setText(formatPrice(availableAmount, cashBalanceText, ZERO_DIRECTION));
					cardBalanceText.setText(formatPrice(availableCardAmount, cardBalanceText, ZERO_DIRECTION));
					// The empty-account state (zero total, the "all" filter and no records) hides
					// both the list and the tabs.
					if(totalAmount.compareTo(BigDecimal.ZERO) == 0 && direction == DIRECTION_ALL && totalCount == 0) {
						emptyBalanceLayout.setVisibility(View.VISIBLE);
						hasBalanceLayout.setVisibility(View.GONE);
						emptyBalanceText.setText("您还没有账户记录");
						switchTitleLayout.setVisibility(View.GONE);
					} else if(totalCount > 0) {
						// A fresh query from a tab or the first load replaces the list, while a
						// scroll-triggered query appends to it.
						if (loadingMore == false) {
							accountLogs.clear();
					    } 
						hasBalanceLayout.setVisibility(View.VISIBLE);
						emptyBalanceLayout.setVisibility(View.GONE);
						switchTitleLayout.setVisibility(View.VISIBLE);
						accountLogs.addAll(result);
						// Later pages only refresh the existing adapter; a first page instead gets
						// a new adapter below, once currentPage becomes 2.
						if(currentPage > 1 && accountLogs.size() > 0) {
							balanceAdapter.notifyDataSetChanged();
						}
						// The non-selectable loading footer is added before setAdapter below,
						// which older Android versions require.
						if (currentPage == 1 && balanceListView.getFooterViewsCount() == 0) {
						    balanceListView.addFooterView(loadingLayout, null, false);
						}
						currentPage++;
						if (currentPage == 2) {
							balanceAdapter = new BalanceDetailAdapter(MyBalanceFragment.this.getActivity(), accountLogs);
						    balanceListView.setAdapter(balanceAdapter);
						}
						// A new listener is attached on each non-empty reply, and it reads this
						// fragment's fields live.
						balanceListView.setOnScrollListener(new BalanceScrollListener(this));
						loading = false;
						// Once every record for the filter is loaded the footer is removed, and
						// this also stops BalanceScrollListener, which needs a footer. Example:
						// totalCount 23 loads pages of 10, 10 and 3, and after the third reply the
						// count is 23, so the footer goes.
						if (balanceListView.getFooterViewsCount() > 0 && balanceAdapter != null && balanceAdapter.getCount() == totalCount) {
	                    	balanceListView.removeFooterView(loadingLayout);
	               		}
					} else {
						// No records for this query, so the message depends on the selected
						// direction. A direction tab keeps the tabs, so that another can be chosen.
						switchTitleLayout.setVisibility(direction == DIRECTION_ALL ? View.GONE : View.VISIBLE);
						// Calling equals on the constants copes with a null direction, which falls
						// through to the general message.
						Integer dc = direction;
						hasBalanceLayout.setVisibility(View.GONE);
						emptyBalanceLayout.setVisibility(View.VISIBLE);
						if(DIRECTION_IN.equals(dc)) {
							emptyBalanceText.setText("暂无账户余额存入记录");
						} else if (DIRECTION_OUT.equals(dc)){
							emptyBalanceText.setText("暂无账户余额使用记录");
						} else {
							emptyBalanceText.setText("您还没有账户记录");
						}
					}
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab repeats the reset done after the balance reply: it selects its own tab, sets
		// the direction, returns to page 1 so the list is replaced, and records a statistics
		// event.
		if(v.getId() == MyStoreResources.Id.mystore_balance_all_tv) {//余额明细的全部
        	allTab.setSelected(true);
            saveTab.setSelected(false);
            outTab.setSelected(false);
            allTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.white));
            saveTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            outTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            loadingMore = false;
    		direction = DIRECTION_ALL;
    		currentPage = 1;//重新加载10条
    		togglePopup();
    		StatsTracker.recordTipEvent("1");//账户余额-全部
        } else if(v.getId() == MyStoreResources.Id.mystore_balance_out_tv) {//余额明细的支出
        	allTab.setSelected(false);
            saveTab.setSelected(false);
            outTab.setSelected(true);
            allTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            saveTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            outTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.white));
            loadingMore = false;
    		direction = DIRECTION_OUT;
    		currentPage = 1;//重新加载10条
    		togglePopup();
    		StatsTracker.recordTipEvent("3");//账户余额-支出
        } else if(v.getId() == MyStoreResources.Id.mystore_balance_save_tv) {//余额明细的存入
        	allTab.setSelected(false);
            saveTab.setSelected(true);
            outTab.setSelected(false);
            allTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            saveTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.white));
            outTab.setTextColor(this.getResources().getColor(MyStoreResources.Color.mystore_title_ff3c25));
            loadingMore = false;
    		direction = DIRECTION_IN;
    		currentPage = 1;//重新加载10条
    		togglePopup();
    		StatsTracker.recordTipEvent("2");//账户余额-存入
        } else if(v.getId() == MyStoreResources.Id.my_balance_info_iv) {//余额的问号
            // The info overlay is added directly onto the window's decor view in full-screen mode,
            // and its close icon is routed to this same onClick.
            this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup decor = (ViewGroup) this.getActivity().getWindow().getDecorView();
            infoPopupView = (ViewGroup) LayoutInflater.from(this.getActivity()).inflate(MyStoreResources.Layout.mystore_balance_info_layout,null );
			cancelIcon = (ImageView)infoPopupView.findViewById(MyStoreResources.Id.my_balance_cancel_iv);
			setOnclickListener(cancelIcon);
            decor.addView(infoPopupView);
		} else if(v.getId() == MyStoreResources.Id.my_balance_cancel_iv) {	        		
			// Leaves full-screen mode and detaches the overlay held in infoPopupView.
			this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ViewGroup decor = (ViewGroup) this.getActivity().getWindow().getDecorView();
			decor.removeView(infoPopupView);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the views inside are looked up later in onResume, not here.
		rootView = (LinearLayout) inflater.inflate(MyStoreResources.Layout.mystore_my_balance_fragment_root, null);
        mTitleName.setText("账户余额");
		return rootView;
	}

	@Override
	public void onResume() {
        super.onResume();
        StatsTracker.trackSearchResultPage();
        if (!viewsInitialized) {
        	mRightOperationDes.setVisibility(View.GONE);
			cashBalanceLayout = (LinearLayout) rootView.findViewById(MyStoreResources.Id.cash_balance);
			cashBalanceText = (TextView)cashBalanceLayout.findViewById(MyStoreResources.Id.cash_balance_tv);
			cardBalanceLayout = (LinearLayout) rootView.findViewById(MyStoreResources.Id.card_balance);
			cardBalanceText = (TextView)cardBalanceLayout.findViewById(MyStoreResources.Id.card_balance_tv);
			
			hasBalanceLayout = (LinearLayout) rootView.findViewById(MyStoreResources.Id.has_balance_linear);
			emptyBalanceLayout = (LinearLayout) rootView.findViewById(MyStoreResources.Id.null_balance_type_linear);
			emptyBalanceText = (TextView)emptyBalanceLayout.findViewById(MyStoreResources.Id.null_balance_type_text);
			
			balanceListView = (ListView)rootView.findViewById(MyStoreResources.Id.balance_listview);
			noCardUsedText = (TextView)rootView.findViewById(MyStoreResources.Id.no_card_used_tv);
			Button payImmBtn = (Button)rootView.findViewById(MyStoreResources.Id.pay_imm_btn);
			allTab = (TextView)rootView.findViewById(MyStoreResources.Id.mystore_balance_all_tv);
			saveTab = (TextView)rootView.findViewById(MyStoreResources.Id.mystore_balance_save_tv);
			outTab = (TextView)rootView.findViewById(MyStoreResources.Id.mystore_balance_out_tv);
			switchTitleLayout = (RelativeLayout)rootView.findViewById(MyStoreResources.Id.mystore_evaluation_switch_title_rl);
			balanceInfoIcon = (ImageView)rootView.findViewById(MyStoreResources.Id.my_balance_info_iv);
			setOnclickListener(allTab);
			setOnclickListener(saveTab);
			setOnclickListener(outTab);
			setOnclickListener(balanceInfoIcon);
			((LinearLayout)payImmBtn.getParent()).setVisibility(View.GONE);//立即支付按钮隐藏掉
			// The loading footer is inflated once and reused for every query.
			loadingLayout = (LinearLayout)LayoutInflater.from(this.getActivity()).inflate(MyStoreResources.Layout.mystore_loading_progressbar,null);
			// Progress stays up until the session-user reply, and that reply starts the first log
			// request.
			showProgress();
	        HashMap<String, Object> params = new HashMap<String, Object>();
	        RequestBuilder builder = AppContext.newRequest();
	        // The session-user reply arrives as what 1001 and is parsed through
	        // SessionUserTypeToken.
	        builder.applyParam("/myyhdmobile/userAccount/getMyPrinevoSessionUser",params, new SessionUserTypeToken(this).getType());
	        builder.setHttpMethod("post");
	        builder.setCallBack(handler, 1001);
	        builder.execute();
			viewsInitialized = true;
        }
	}
}
