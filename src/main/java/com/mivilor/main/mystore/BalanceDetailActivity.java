/*
 * Shows the user's cash and gift-card balances and a paged list of balance records, which the user
 * can filter to all records, deposits or spending. Startup in initializeView requests the session
 * user. Its reply stores the five amounts and selects the all tab, and each tab change resets
 * paging and calls loadAccountLogs. Log replies arrive in handleResult, which fills the shared
 * accountLogs list, creates the adapter after the first page, advances the inherited currentPage
 * and removes the loading footer once every record is shown. The appending flag decides whether a
 * reply replaces or extends the list.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BalanceDetailActivity extends MainActivity {
    
    private LinearLayout cardAmountLayout, nullBalanceLayout, hasBalanceLayout, nullBalanceTypeLayout;
    private TextView allTab, storeTab, payTab;
    private TextView availableBalanceText, frozenBalanceText, availableCardBalanceText, frozenCardBalanceText,
    noCardUsedText, nullBalanceTypeText;
    private View footerView;
    private BalanceDetailAdapter adapter;
    /**
     * Sum of the cash and card amounts from the session user; it is only used to decide whether
     * the whole page shows the no-balance layout.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO;
    private BigDecimal availableAmount = BigDecimal.ZERO;
    private BigDecimal availableCardAmount = BigDecimal.ZERO;
    private BigDecimal frozenAmount = BigDecimal.ZERO;
    private BigDecimal frozenCardAmount = BigDecimal.ZERO;
    ListView listView;
    private MyyhdServiceListResult<MyyhdAccountLogVo> accountLogResult;
    /**
     * Backing list for the records; a reply that is not appending clears it, and each page of
     * records is added to it.
     */
    List<MyyhdAccountLogVo> accountLogs = new ArrayList<MyyhdAccountLogVo>();
    /**
     * appending is set to false on every tab change, so the next reply replaces accountLogs
     * instead of adding to it; loadingMore is reset to false once a page has been added.
     */
    boolean loadingMore = false, appending;
    /**
     * Read from the launching intent in onCreate, with 0 when absent, and used by initializeView
     * to decide whether the recharge prompt is shown.
     */
    private int noUsedCardNum; // 未充值的礼品卡数量
    /**
     * Because this is null, the check direction == DIRECTION_ALL in handleResult is a null check,
     * and the all tab sends a null direction in the request.
     */
    private static final Integer DIRECTION_ALL = null; // 全部收支
    private static final Integer DIRECTION_IN = 1; // 收入
    private static final Integer DIRECTION_OUT = 0; // 支出
    /**
     * Holds the view id of the selected tab; it starts at 0, which no resource id equals, so the
     * first selectTab call always loads.
     */
    private int currentTab; // 当前选中的Tab
    private Integer direction;  // 当前的操作类型
    /**
     * Kept so that loadAccountLogs can cancel a request that is still running before it starts the
     * next one.
     */
    private ApiRequestTask loadTask = null;

    // 金额格式化为两位小数，为空时按0处理
    static String formatPrice(BigDecimal price) {
        // DecimalFormat rounds half-even by default, so 12.5 becomes 12.50 and 1.005 becomes 1.00.
        BigDecimal value = price == null ? BigDecimal.ZERO : price;
        return new DecimalFormat("0.00").format(value);
    }

    // 日期格式化为yyyy-MM-dd，为空时返回null
    static String formatDate(Date date) {
        return date != null ? new SimpleDateFormat("yyyy-MM-dd").format(date) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleResult(Message msg) {
        // Handles two replies: the session user, which starts the first log load through
        // selectTab, and a page of account logs; other messages go to the superclass.
        switch (msg.what) {
            case R.id.mystore_message_net:
                cancelProgress();

                // 展示用户信息
                ResultVO<MyyhdSessionUserVo> userResult = (ResultVO<MyyhdSessionUserVo>) msg.obj;
                // A null obj or null data shows the network retry view; the cast above succeeds on
                // null, so this check is what guards getData.
                if (msg.obj != null && userResult.getData() != null) {
                    MyyhdSessionUserVo user = userResult.getData();
                    // Cash plus gift-card amount, e.g. 30.00 + 0.00 = 30.00, which keeps the page
                    // out of the empty state even when there are no records.
                    totalAmount = user.getAmount().add(user.getCardAmount());
                    availableAmount = user.getAvailableAmount();
                    availableCardAmount = user.getAvailableCardAmount();
                    frozenAmount = user.getFrozenAmount();
                    frozenCardAmount = user.getFrozenCardAmount();
                    // Resets paging to page 1 and requests the first page of logs; because
                    // currentTab starts at 0, this first call always proceeds.
                    selectTab(R.id.balance_all_text);
                } else {
                    showNetNull();
                }
                break;
            case R.id.user_acount_log_list:
                cancelProgress();
                ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>> resultVo =
                    (ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>>) msg.obj;

                // 展示账户收支记录
                if (msg.obj != null && resultVo.getData() != null) {
                    accountLogResult = resultVo.getData();
                    List<MyyhdAccountLogVo> servers = accountLogResult.getResultList();
                    // Total record count across all pages for the current direction, narrowed from
                    // the result's long count.
                    totalSize = (int)accountLogResult.getTotalNum();

                    // Reports the page that was just loaded, before currentPage is advanced below.
                    StatTracker.trackEvent810000(currentPage +"");

                    // The empty layout for the whole page appears only when the two balances sum
                    // to zero, no direction filter is set and there are no records. compareTo
                    // treats 0.00 and 0 as equal, which BigDecimal.equals would not.
                    if (totalAmount.compareTo(BigDecimal.ZERO) == 0 && direction == DIRECTION_ALL && totalSize == 0) {
                        nullBalanceLayout.setVisibility(View.VISIBLE);//设置控件为可见状态
                        hasBalanceLayout.setVisibility(View.GONE);//设置控件为不可见，并且不占用布局
                    } else {
                        nullBalanceLayout.setVisibility(View.GONE);
                        hasBalanceLayout.setVisibility(View.VISIBLE);
                        cardAmountLayout.setVisibility(View.VISIBLE);
                        // 账户余额
                        availableBalanceText.setText("￥"+new DecimalFormat("0.00")
                                .format(availableAmount));
                        // 冻结金额
                        frozenBalanceText.setText("￥"+new DecimalFormat("0.00")
                                .format(frozenAmount));
                        // 礼品卡金额
                        availableCardBalanceText.setText("￥"+new DecimalFormat("0.00")
                                .format(availableCardAmount));
                        // 冻结礼品卡金额
                        frozenCardBalanceText.setText("￥"+new DecimalFormat("0.00")
                                .format(frozenCardAmount));

                        if (totalSize > 0) {
                            // A reply after a tab change replaces the list; a reply with appending
                            // set extends it.
                            if (!appending) {
                                accountLogs.clear();
                            }
                            listView.setVisibility(View.VISIBLE);
                            nullBalanceTypeLayout.setVisibility(View.GONE);
                            accountLogs.addAll(servers);

                            // For pages after the first, the existing adapter is told about the
                            // added rows; the first page gets a new adapter below instead.
                            if (currentPage > 1 && accountLogs.size() > 0) {
                                adapter.notifyDataSetChanged();
                            }
                            // The loading footer is added only once, as a row that cannot be
                            // selected.
                            if (listView.getFooterViewsCount() == 0) {
                                listView.addFooterView(footerView, null, false);
                            }
                            // currentPage now names the next page to request. After page 1 loads
                            // it becomes 2, the case that builds a new adapter, and this happens
                            // again after each tab change because selectTab resets it to 1.
                            currentPage++;
                            if (currentPage == 2) {
                                //第一次请求数据
                                adapter = new BalanceDetailAdapter(BalanceDetailActivity.this, BalanceDetailActivity.this);
                                listView.setAdapter(adapter);
                            }
                            // A new scroll listener is installed after every page that has
                            // records.
                            listView.setOnScrollListener(new BalanceDetailScrollListener(this));
                            loadingMore = false;
                            // When the adapter holds every record, e.g. 25 rows with totalSize 25,
                            // the footer is removed so no loading row remains at the end.
                            if (listView.getFooterViewsCount() > 0 && null != adapter && adapter.getCount() == totalSize) {
                                listView.removeFooterView(footerView);
                            }
                        } else {
                            // No records for this direction: the list is hidden and a message
                            // chosen by direction is shown. The deposits tab gets the no-deposit
                            // text, and any other direction, including the all tab with a nonzero
                            // balance, gets the no-usage text.
                            Integer currentDirction = direction;
                            listView.setVisibility(View.GONE);
                            nullBalanceTypeLayout.setVisibility(View.VISIBLE);
                            if (DIRECTION_IN.equals(currentDirction)) {
                                nullBalanceTypeText.setText("暂无账户余额存入记录");
                            } else {
                                nullBalanceTypeText.setText("暂无账户余额使用记录");
                            }
                        }
                    }

                } else { // 显示网络重连
                    showNetNull();
                }
                break;

            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        // Must run after setContentView and after noUsedCardNum is read, because it looks up views
        // and uses that count.
        super.initializeView(activity);
        setTitle("我的余额");

        nullBalanceLayout = (LinearLayout) findViewById(R.id.null_balance_linear);
        hasBalanceLayout = (LinearLayout) findViewById(R.id.has_balance_linear);
        nullBalanceTypeLayout = (LinearLayout) findViewById(R.id.null_balance_type_linear);
        allTab = (TextView) findViewById(R.id.balance_all_text);
        nullBalanceTypeText = (TextView) findViewById(R.id.null_balance_type_text);
        allTab.setOnClickListener(this);
        storeTab = (TextView) findViewById(R.id.balance_store_text);
        storeTab.setOnClickListener(this);
        payTab = (TextView) findViewById(R.id.balance_pay_text);
        payTab.setOnClickListener(this);
        cardAmountLayout = (LinearLayout) findViewById(R.id.card_amount_layout);
        listView = (ListView) findViewById(R.id.balance_detail_listview);
        availableBalanceText = (TextView) findViewById(R.id.available_account_balance_tv1);
        frozenBalanceText = (TextView) findViewById(R.id.frozen_account_balance_tv1);
        availableCardBalanceText = (TextView) findViewById(R.id.available_card_balance_tv1);
        frozenCardBalanceText = (TextView) findViewById(R.id.frozen_card_balance_tv1);
        noCardUsedText = (TextView) findViewById(R.id.no_card_used_tv);


        Button payImmBtn = (Button) findViewById(R.id.pay_imm_btn);
        // With unrecharged gift cards, the row holding the button is shown and the count goes into
        // its text, e.g. 2 gives a message about 2 cards; otherwise the whole row is hidden.
        if (noUsedCardNum > 0) {
            //显示未充值提示
            ((LinearLayout) payImmBtn.getParent()).setVisibility(View.VISIBLE);
            noCardUsedText.setText("您有" + noUsedCardNum + "张礼品卡尚未充入账户,\n先去充值才能花哦~");
            payImmBtn.setOnClickListener(new GiftCardRechargeListener(this));
        } else {
            //不显示未充值提示
            ((LinearLayout) payImmBtn.getParent()).setVisibility(View.GONE);
        }


        // Inflated without a parent; it is added to the list only when a page of logs arrives.
        footerView = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.loading_progressbar, null);

        // The progress indicator stays up until handleResult receives one of the two replies.
        showProgress();

        /**
         * 获取个人信息
         */

        UserPrefs.getInstance().getLoginToken();
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userToken", UserPrefs.getInstance().getLoginToken());
        // The reply arrives as message mystore_message_net, parsed with the type from
        // BalanceUserTypeToken.
        new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.mystore_message_net, new BalanceUserTypeToken(this).getType(), paramsMap).execute();
    }

    final void loadAccountLogs() {
        // 取消前一个线程
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }

        // Paging and direction are read from the fields at call time, e.g. page 1 and a null
        // direction right after the all tab is chosen.
        int currentPage = this.currentPage;
        int pageSize = this.pageSize;
        Integer direction = this.direction;
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userToken", UserPrefs.getInstance().getLoginToken());
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("pageMaximum", pageSize);
        paramsMap.put("direction", direction);

        // The reply comes back as message user_acount_log_list, which handleResult renders.
        loadTask = new ApiRequestTask("getUserAccountLogList", handler, R.id.user_acount_log_list, new BalanceLogListTypeToken(BalanceDetailActivity.this).getType(),
                paramsMap);
        loadTask.execute();
    }

    @Override
    public void onClick(View v) {
        // Each tab click records an analytics event numbered 1, 2 or 3 before switching tabs.
        switch (v.getId()) {
            case R.id.common_title_left_btn://标题栏返回键
                finish();
                break;

            case R.id.balance_all_text://全部
                StatTracker.trackEvent810000_1(1);
                selectTab(R.id.balance_all_text);
                break;

            case R.id.balance_store_text://存入
                StatTracker.trackEvent810000_1(2);
                selectTab(R.id.balance_store_text);
                break;

            case R.id.balance_pay_text://支出
                StatTracker.trackEvent810000_1(3);
                selectTab(R.id.balance_pay_text);
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    private void selectTab (int position) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        if (position != currentTab) {
            currentTab = position;
            appending = false;
            // All three tabs are reset to the normal colors before the chosen one is highlighted.
            allTab.setBackgroundColor(getResources().getColor(R.color.order_normal));
            payTab.setBackgroundColor(getResources().getColor(R.color.order_normal));
            storeTab.setBackgroundColor(getResources().getColor(R.color.order_normal));
            allTab.setTextColor(getResources().getColor(R.color.order_normal_text));
            payTab.setTextColor(getResources().getColor(R.color.order_normal_text));
            storeTab.setTextColor(getResources().getColor(R.color.order_normal_text));

            switch (position) {
                case R.id.balance_all_text:
                    StatService.onEvent(this, "cashbalancepagetabclick", "全部");
                    DebugLog.error("统计：账户余额查询Tab点击事件点击：全部");
                    allTab.setBackgroundColor(getResources().getColor(R.color.order_pressed));
                    allTab.setTextColor(getResources().getColor(R.color.order_pressed_text));
                    direction = DIRECTION_ALL;
                    break;
                case R.id.balance_store_text://存入
                    StatService.onEvent(this, "cashbalancepagetabclick", "存入");
                    DebugLog.error("统计：账户余额查询Tab点击事件点击：存入");
                    storeTab.setBackgroundColor(getResources().getColor(R.color.order_pressed));
                    storeTab.setTextColor(getResources().getColor(R.color.order_pressed_text));
                    direction = DIRECTION_IN;
                    break;
                case R.id.balance_pay_text:
                    StatService.onEvent(this, "cashbalancepagetabclick", "支出");
                    DebugLog.error("统计：账户余额查询Tab点击事件点击：支出");
                    payTab.setBackgroundColor(getResources().getColor(R.color.order_pressed));
                    payTab.setTextColor(getResources().getColor(R.color.order_pressed_text));
                    direction = DIRECTION_OUT;
                    break;
                default:
                    break;
            }
            // A newly chosen tab always restarts at page 1, and because appending is false its
            // reply replaces the old list.
            currentPage = 1;
            loadAccountLogs();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_detail);
        // Read before initializeView, which uses it to decide on the recharge prompt; a missing
        // extra gives 0.
        noUsedCardNum = getIntent().getIntExtra("no_used_card_num", 0);
        initializeView(this);

        setLeftButton();
    }

    @Override
    protected void onResume() {
        // The page start event here and the page end event in onPause bracket the time this screen
        // is in the foreground.
        StatService.onPageStart(this, "cashbalancepage");
        DebugLog.error("统计：账户余额启动");
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "cashbalancepage");
        DebugLog.error("统计：账户余额结束");
        super.onPause();
    }
}
