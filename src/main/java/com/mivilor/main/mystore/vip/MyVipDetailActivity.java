/*
 * Shows the member's VIP grade, growth value and a banded progress bar, then lists growth-value
 * records page by page. onCreate sends the member request, and handleResult receives both
 * responses by msg.what. The member response fills the header and, when growth is not zero, calls
 * loadExpDetails. Each non-empty detail page appends rows to detailList and advances currentPage.
 * Pulling up through VipDetailRefreshListener fetches the next page, until loadedCount reaches the
 * server's total.
 */
package com.mivilor.main.mystore.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.PullToRefreshScrollView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.vip.ExpDetail;
import com.prinevo.mobile.vo.vip.MemberOut;
import com.prinevo.mobile.vo.vip.PaginationOut;

import java.util.HashMap;
import java.util.Map;

public class MyVipDetailActivity extends MainActivity{

    private LinearLayout detailList;
    private LayoutInflater inflater;
    /**
     * Package-private because VipDetailRefreshListener resets its labels on each pull.
     */
    PullToRefreshScrollView refreshLayout;
    private ScrollView scrollView;
    private LinearLayout contentLayout;
    private ImageView levelImage;
    private TextView levelText;
    private TextView growthText;
    private TextView growthDetailText;
    private SeekBar progressBar;
    private View progressBackground;
    private LinearLayout emptyLayout;
    private LinearLayout growthLayout;
    private LinearLayout goHomeButton;
    /**
     * Running count of detail rows appended across pages; pull-up is disabled once it equals the
     * reported total.
     */
    private int loadedCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vip_detail_layout);
        initializeView(this);
        setTitle("我的等级");
        setRightButton("说明");
        setLeftButton();
        // The progress indicator shown here stays up until handleResult cancels it, which happens
        // after the detail page if growth is not zero.
        if (CommonUtils.isNetworkAvailable(this)) {
            showProgress();
            Map<String, Object> params = new HashMap<String, Object>();
            // The member request sends an empty parameter map; the reply returns to handleResult
            // under R.id.vip_findmemberforwireless.
            new ApiRequestTask("findMemberForWireless", handler, R.id.vip_findmemberforwireless, new VipMemberType(this).getType(), params).execute();
        } else {
            showToast(R.string.net_null);
        }
    }

    /**
     * Requests the current page of growth records; it is called after member data loads and on
     * each pull-up.
     */
    final void loadExpDetails() {
        if (CommonUtils.isNetworkAvailable(this)) {

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("innerThreeMonth", 1);// 传1为查询3个月内
            params.put("currentPage", currentPage);
            // Fixed page size of 20 rows; currentPage is the page to request next and only moves
            // forward when a non-empty page arrives.
            params.put("pageSize", 20);
            new ApiRequestTask("findExpDetailWithPageForWireless", handler, R.id.vip_findexpdetailwithpageforwireless, new ExpDetailListType(this).getType(), params).execute();
        } else {
            showToast(R.string.net_null);
            // No request is sent, so the refresh animation and the progress indicator must be
            // ended here or they would stay on screen.
            refreshLayout.onRefreshComplete();
            cancelProgress();
        }
    }

    @Override
    public void handleResult(android.os.Message msg) {
        switch (msg.what) {
            // 加载会员等级信息
            case R.id.vip_findmemberforwireless: {
                if (msg.obj != null) {
                    ResultVO<MemberOut> resultVo = (ResultVO<MemberOut>) msg.obj;
                    // A rtn_code of "0" is treated as success; any other code, a null result or
                    // null data shows 加载失败 and hides the progress indicator.
                    if ("0".equals(resultVo.getRtn_code())) {
                        MemberOut vipMember = (MemberOut) resultVo.getData();
                        if (vipMember != null) {
                            Integer grade = vipMember.getGrade();
                            Long exp = vipMember.getExp();
                            if (exp != null) {
                                // 0
                                if (Long.valueOf(0L).equals(exp)) {
                                    progressBar.setProgress(0);
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv1));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbg);
                                } else if (exp > 0 && exp < 1000) {
                                    // For example, exp 400 gives 400*25/1000 = 10.
                                    progressBar.setProgress((int) (exp * 25 / 1000));
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv1));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv1);
                                } else if (exp == 1000) {
                                    progressBar.setProgress(25);
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv2));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv2);
                                } else if (exp > 1000 && exp < 3000) {
                                    // For example, exp 2000 gives 25 + 1000*25/2000 = 25 + 12 =
                                    // 37, with the half point truncated.
                                    progressBar.setProgress(25 + (int) ((exp - 1000) * 25 / 2000));
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv2));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv2);
                                } else if (exp == 3000) {
                                    progressBar.setProgress(50);
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv3));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv3);
                                } else if (exp > 3000 && exp < 10000) {
                                    // For example, exp 6500 gives 50 + 3500*25/7000 = 50 + 12 =
                                    // 62.
                                    progressBar.setProgress(50 + (int) ((exp - 3000) * 25 / 7000));
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv3));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv3);
                                } else {
                                    // Reached for 10000 and above, and also for any negative
                                    // value, since no earlier branch catches it.
                                    progressBar.setProgress(75);
                                    progressBar.setThumb(getResources().getDrawable(R.drawable.vip_progress_thumbv3));
                                    progressBackground.setBackgroundResource(R.drawable.vip_progressbgv3);
                                }
                            }
                            Long nextGrowth = vipMember.getNextGradeExpNeed();
                            if (grade != null) {
                                // The hint names the next grade as grade + 1, so a member at V1
                                // sees V2, with nextGrowth as the amount still needed.
                                levelText.setText(Html.fromHtml("<font color='#666666'>我的当前等级:</font> <font color='#f74212'>V" + grade
                                        + "</font>"));
                                growthText.setText(Html.fromHtml("<font color='#666666'>当前成长值:</font> <font color='#f74212'>" + exp
                                        + "</font>"));
                                growthDetailText.setText(Html.fromHtml("<font color='#666666'>再累积</font><font color='#f74212'>" + nextGrowth
                                        + "</font><font color='#666666'>成长值即可升级V" + (grade + 1) + "</font>"));
                                // Grade 3 also hides the upgrade hint; grades outside 0 to 3 leave
                                // levelImage as it was.
                                switch (grade) {
                                case 0:
                                    levelImage.setImageResource(R.drawable.vip_level0);
                                    break;
                                case 1:
                                    levelImage.setImageResource(R.drawable.vip_level1);
                                    break;
                                case 2:
                                    levelImage.setImageResource(R.drawable.vip_level2);
                                    break;
                                case 3:
                                    levelImage.setImageResource(R.drawable.vip_level3);
                                    growthDetailText.setVisibility(View.INVISIBLE);
                                    break;
                                }
                            } else {
                                levelImage.setImageResource(R.drawable.vip_level0);
                                levelText.setText("");
                                growthText.setText("");
                                growthDetailText.setText("");
                            }
                            // Paging restarts from page 1 each time member data loads, before any
                            // detail request is made.
                            currentPage = 1;
                            // Only an exp of exactly 0 shows the empty view and skips the detail
                            // request; a null exp does not equal 0, so details are still fetched.
                            if (Long.valueOf(0L).equals(vipMember.getExp())) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                growthLayout.setVisibility(View.GONE);
                                cancelProgress();
                                // Removes the thumb that the exp == 0 branch above had set.
                                progressBar.setThumb(null);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                growthLayout.setVisibility(View.VISIBLE);
                                // The progress indicator stays visible here; the detail response
                                // handler cancels it.
                                loadExpDetails();
                            }
                        } else {
                            showToast("加载失败");
                            cancelProgress();
                        }
                    } else {
                        showToast("加载失败");
                        cancelProgress();
                    }
                } else {
                    showToast("加载失败");
                    cancelProgress();
                }
                break;
            }

            // 加载成长值详情
            case R.id.vip_findexpdetailwithpageforwireless: {
                // Runs for every detail response, success or not, so the pull-up animation always
                // ends.
                refreshLayout.onRefreshComplete();
                if (msg.obj != null) {
                    ResultVO<PaginationOut<ExpDetail>> resultVo = (ResultVO<PaginationOut<ExpDetail>>) msg.obj;
                    if ("0".equals(resultVo.getRtn_code())) {
                        PaginationOut<ExpDetail> result = (PaginationOut<ExpDetail>) resultVo.getData();
                        // An empty or missing page appends nothing and leaves currentPage and
                        // loadedCount as they were.
                        if (result != null && result.getResultList() != null && result.getResultList().size() != 0) {
                            int size = result.getResultList().size();
                            loadedCount = loadedCount + size;
                            DebugLog.error(loadedCount, result.getTotalCount());
                            currentPage = currentPage + 1;
                            // For example, with a total of 45, pages of 20, 20 and 5 bring
                            // loadedCount to 45 on the third response, which disables pull-up.
                            if (loadedCount == result.getTotalCount().intValue()) {
                                refreshLayout.setPullToRefreshEnabled(false);
                                showToast("加载完成");
                            }
                            for (int i = 0; i < size; i++) {
                                ExpDetail detail = result.getResultList().get(i);
                                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.vip_detail_item, null);
                                // Stripes alternate by index within the page; when earlier pages
                                // were full at 20 rows, the parity carries across pages because 20
                                // is even.
                                if (i % 2 == 0) {
                                    layout.setBackgroundResource(R.drawable.common_border_gray_fcfcfc);
                                } else {
                                    layout.setBackgroundResource(R.drawable.common_border_gray);
                                }
                                TextView time = (TextView) layout.findViewById(R.id.vip_time);
                                TextView value = (TextView) layout.findViewById(R.id.vip_growth_value);
                                TextView orderCode = (TextView) layout.findViewById(R.id.vip_ordercode);
                                // Each row shows the record's date as yyyy.MM.dd, its growth value
                                // and its order code.
                                time.setText(CommonUtils.formatDate(detail.getCreateTime(), "yyyy.MM.dd"));
                                value.setText(String.valueOf(detail.getExp()));
                                orderCode.setText(detail.getOrderCode());
                                detailList.addView(layout);
                            }
                        }
                    } else {
                        showToast("加载失败");
                    }
                } else {
                    showToast("加载失败");
                }
                // The progress indicator is cancelled for every outcome, including the success
                // path started from the member response.
                cancelProgress();
                break;
            }
            default:
                // Other message ids go to MainActivity's handling.
                super.handleResult(msg);
                break;
        }

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        inflater = LayoutInflater.from(this);
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.vip_detail_scrollview);
        // The refreshable view is a FloatScrollView kept through its ScrollView type; the content
        // is inflated with it as parent only for layout params, then added by hand.
        scrollView = (FloatScrollView) refreshLayout.getRefreshableView();
        contentLayout = (LinearLayout) inflater.inflate(R.layout.vip_detail_scroll_content, scrollView, false);
        scrollView.addView(contentLayout);
        levelImage = (ImageView) contentLayout.findViewById(R.id.my_vip_image);
        levelText = (TextView) contentLayout.findViewById(R.id.current_level_tv);
        growthText = (TextView) contentLayout.findViewById(R.id.current_growth_tv);
        growthDetailText = (TextView) contentLayout.findViewById(R.id.current_growth_detail_tv);
        progressBar = (SeekBar) contentLayout.findViewById(R.id.vip_seek);
        progressBackground = contentLayout.findViewById(R.id.vip_seek_bg);
        detailList = (LinearLayout) contentLayout.findViewById(R.id.vip_detail_list);
        emptyLayout = (LinearLayout) contentLayout.findViewById(R.id.vip_growth_empty_linear);
        growthLayout = (LinearLayout) contentLayout.findViewById(R.id.vip_growth_linear);
        goHomeButton = (LinearLayout) contentLayout.findViewById(R.id.vip_go_home_btn);
        // Clicks on the go-home button arrive at this activity's onClick.
        goHomeButton.setOnClickListener(this);

        refreshLayout.setRefreshingLabel("加载中...");
        refreshLayout.setPullLabel("上拉加载更多");
        refreshLayout.setReleaseLabel("松开加载更多");
        // The labels describe pulling up to load more; the listener resets them before each load.
        refreshLayout.setOnRefreshListener(new VipDetailRefreshListener(this));
        // Disabled so the bar only displays progress and cannot be dragged.
        progressBar.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //baidu stat
        StatService.onPageStart(this, "viplevel");
        DebugLog.error("统计：个人中心会员等级启动");
        StatTracker.trackPage830000();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //baidu stat
        StatService.onPageEnd(this, "viplevel");
        DebugLog.error("统计：个人中心会员等级结束");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right title button, labelled 说明 in onCreate, opens AnnualActivity with the
            // explanation title and page URL passed as extras.
            case R.id.common_title_right_btn:
                Intent intent = new Intent(this, AnnualActivity.class);
                intent.putExtra("ANNUAL_TITLE", "成长值说明");
                intent.putExtra("AUUUAL_URL", "http://m.shop.example/mw/growingup?osType=10");
                startActivity(intent);
                break;
            case R.id.vip_go_home_btn:
                HomeActivity.jumpToHomeOrApollo(this);
                break;
            default:
                // Any other view id is left to MainActivity.
                super.onClick(v);
                break;
        }
    }
}
