/*
 * Shows the signed-in user's badges as a list that loads page by page. initializeView builds the
 * list and, when the network is up, requests one page with the login token, page size and current
 * page. handleResult takes each reply, fills badges, which MedalAdapter shares, shows or removes
 * the loading footer and advances currentPage. totalSize, currentPage and pageSize are inherited
 * paging fields, and MedalScrollListener and MedalItemClickListener are given this activity.
 */
package com.mivilor.main.mystore.vip;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.vip.PaginationOut;
import com.prinevo.mobile.vo.vip.UserBadgeOut;
import com.prinevo.mobile.vo.vip.WirelessBo;

import java.util.ArrayList;
import java.util.List;

public class MyMedalActivity extends MainActivity
{
    /**
     * This is true while a page request is outstanding. It is set before the request in
     * initializeView and cleared at the start of handleResult for any message.
     */
    boolean loading = false;
    private LinearLayout emptyLayout;
    private Button goShopButton;
    private ListView listView;
    private MedalAdapter adapter;
    /**
     * This list backs MedalAdapter and is changed in place before the adapter is notified, so the
     * reference must never be replaced.
     */
    final List<UserBadgeOut> badges = new ArrayList<UserBadgeOut>();
    /**
     * The loading-progress row shown under the list while more pages remain.
     */
    private View footerView;

    @Override
    public void handleResult(Message message)
    {
        // The flag is cleared for every message, including those handed to the superclass.
        loading = false;
        switch (message.what)
        {
            case R.id.vip_finduserbadgelistwithpageforwireless:
                ResultVO<PaginationOut<UserBadgeOut>> resultVO = (ResultVO<PaginationOut<UserBadgeOut>>) message.obj;
                if (resultVO != null)
                {
                    PaginationOut<UserBadgeOut> orderOut = resultVO.getData();
                    if (orderOut != null)
                    {
                        // This is the total number of badges across all pages, and it decides when
                        // loading stops.
                        totalSize = orderOut.getTotalCount().intValue();
                        // With no badges, the empty layout and its shop button are shown and the
                        // list is hidden.
                        if (totalSize == 0)
                        {
                            StatTracker.trackEvent950000("1");
                            emptyLayout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                        else
                        {
                            emptyLayout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            currentPage = orderOut.getCurrentPage();
                            // Reports the number of the page just received, so the second page
                            // reports "2", and an empty result reports "1" instead.
                            StatTracker.trackEvent950000("" + currentPage);
                            List<UserBadgeOut> list = orderOut.getResultList();
                            totalSize = totalSize;
                            // Page 1 replaces the contents and later pages append. For example,
                            // with a page size of 10 and a total of 25, pages 1, 2 and 3 leave 10,
                            // 20 and 25 badges.
                            if (currentPage <= 1)
                            {
                                badges.clear();
                            }
                            badges.addAll(list);
                            // The footer was removed right after setAdapter, so the first page
                            // adds it back as a row that cannot be selected, unless one is already
                            // there.
                            if (currentPage == 1 && listView.getFooterViewsCount() == 0)
                            {
                                listView.addFooterView(footerView, null, false);
                            }
                            // Once every badge is held, the footer is removed. In the example,
                            // page 3 brings the size to 25, which equals the total, and the toast
                            // below also appears.
                            if (badges.size() >= totalSize || totalSize == 0)
                            {
                                listView.removeFooterView(footerView);
                            }
                            if (badges.size() == totalSize)
                            {
                                showToast("加载完成");
                            }
                            // The page's list is cleared only after its items have been copied
                            // into badges.
                            list.clear();
                            // Moves to the next page number for the following request, so a reply
                            // for page 2 leaves currentPage at 3.
                            currentPage++;
                            adapter.notifyDataSetChanged();
                            cancelProgress();
                        }
                    }
                    else
                    {
                        // Without pagination data nothing more can be shown, so the footer is
                        // removed.
                        listView.removeFooterView(footerView);
                    }
                }
                // This runs for every reply to this request, including null ones, so a successful
                // page calls cancelProgress twice.
                cancelProgress();
                break;
            default:
                super.handleResult(message);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity)
    {
        super.initializeView(activity);
        listView = (ListView) findViewById(R.id.list_result);

        // The footer is inflated once and the same view is used for every later add and remove.
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);

        adapter = new MedalAdapter(this, badges);
        //为listview添加尾部
        listView.addFooterView(footerView);
        // On Android releases before KitKat, a footer can only be added later if one was present
        // when setAdapter ran, which is why the code adds, sets and then removes.
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        emptyLayout = (LinearLayout) findViewById(R.id.null_linear);
        goShopButton = (Button) findViewById(R.id.go_to_shop_btn);
        goShopButton.setOnClickListener(new MyMedalHomeClickListener(this));
        listView.setOnItemClickListener(new MedalItemClickListener(this));
        listView.setOnScrollListener(new MedalScrollListener(this));
        // Without a network only a toast appears, no request is made, and the list stays empty.
        if (CommonUtils.isNetworkAvailable(this))
        {
            showProgress();
            loading = true;
            WirelessBo param = new WirelessBo();
            param.setUserToken(UserPrefs.getInstance().getLoginToken());
            param.setPageSize(pageSize);
            // currentPage starts at its inherited value here and is advanced in handleResult after
            // each page.
            param.setCurrentPage(currentPage);
            // The parameters are sent as a JSON body, and the reply is parsed with
            // MedalActivityListType and delivered to handleResult under
            // vip_finduserbadgelistwithpageforwireless.
            new ApiRequestTask("findUserBadgeListWithPageForWireless", handler, R.id.vip_finduserbadgelistwithpageforwireless, new MedalActivityListType(this).getType(), new Gson().toJson(param)).execute();
        }
        else
        {
            showToast(R.string.net_null);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.common_title_left_btn:
                finish();
                break;
            // The right title button deliberately does nothing on this screen.
            case R.id.common_title_right_btn:
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeView looks up views by id.
        setContentView(R.layout.vip_medal_layout);

        initializeView(this);
        setTitle("我的勋章");
        setLeftButton("返回");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Page timing for the statistics service is paired, starting in onResume and ending here,
        // both under the name mymedal.
        StatService.onPageEnd(this, "mymedal");
        DebugLog.error("统计：个人中心我的勋章结束");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        StatService.onPageStart(this, "mymedal");
        DebugLog.error("统计：个人中心我的勋章开始");
    }
}
