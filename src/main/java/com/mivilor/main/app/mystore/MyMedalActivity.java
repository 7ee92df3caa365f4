/*
 * Shows the signed-in user's medals as a paged list fetched from "/badge/list". loadMedals sends
 * the current pageSize and currentPage, and the reply reaches handleMessage through the handler.
 * handleMessage either shows the empty view or appends the page to medals, the list behind
 * MedalAdapter. loading is true while a request is out, and currentPage is moved one past the page
 * the server returned so that the next loadMedals call asks for the following page. onCreate must
 * look up the views before the first request, because handleMessage uses them.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prinevo.mobile.vo.vip.PaginationOut;
import com.prinevo.mobile.vo.vip.UserBadgeOut;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMedalActivity extends MainActivity {

    private ListView listView;
    private LinearLayout emptyView;
    private MedalAdapter adapter;
    private Button shopButton;
    /**
     * Set by loadMedals and cleared at the start of handleMessage for any message, not only the
     * medal reply.
     */
    boolean loading =false;
    /**
     * 每页的条数
     */
    public int pageSize = 10;
    /**
     * 总记录数
     */
    public int totalCount = 0;
    /**
     * 当前页数
     */
    public int currentPage = 0;
    private View footerView;

    /**
     * Sends one page request whose result type comes from MedalPageTypeToken; the reply is
     * delivered to handleMessage with what set to the badge-list id.
     */
    final void loadMedals(){
        loading = true;
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("pageSize", pageSize);
        param.put("currentPage", currentPage);
        builder.applyParam("/badge/list", param, new MedalPageTypeToken(this).getType());
        builder.setCallBack(handler, R.id.vip_finduserbadgelistwithpageforwireless);
        builder.execute();
    }
    /**
     * The same instance is handed to MedalAdapter in onCreate, so it is only cleared and refilled,
     * never replaced, and notifyDataSetChanged then shows the change.
     */
    final List<UserBadgeOut> medals = new ArrayList<UserBadgeOut>();

    @Override
    public void handleMessage(Message msg) {
        loading = false;
        if(msg.what==R.id.vip_finduserbadgelistwithpageforwireless){
            ResultVO<PaginationOut<UserBadgeOut>> vo  = (ResultVO<PaginationOut<UserBadgeOut>>) msg.obj;
            if(vo!=null){
                PaginationOut<UserBadgeOut> out = vo.getData();
                if(out!=null){
                    totalCount = out.getTotalCount().intValue();
                    if(totalCount==0){
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The server's page number replaces the one that was sent.
                        currentPage = out.getCurrentPage();
                        List<UserBadgeOut> userBadgeOuts = out.getResultList();


                        // A first page (1 or less) replaces what is shown instead of being
                        // appended to it.
                        if(currentPage<=1){
                            medals.clear();
                        }
                        medals.addAll(userBadgeOuts);
                        if(currentPage==1&& listView.getFooterViewsCount()==0){
                            listView.addFooterView(footerView, null, false);
                        }
                        // Example with pageSize 10 and totalCount 25: after the third page medals
                        // holds 25, so the loading footer is removed and the completion toast
                        // appears.
                        if(medals.size()>=totalCount||totalCount==0) {
                            listView.removeFooterView(footerView);
                        }
                        if(medals.size()==totalCount){
                            UiUtils.showToastMessage("加载完成");
                        }
                        // addAll has already copied the elements into medals, so clearing the page
                        // list leaves the display intact.
                        userBadgeOuts.clear();
                        // If the server reports page 2, the next request asks for page 3.
                        currentPage++;
                        adapter.notifyDataSetChanged();
                        cancelProgress();
                    }

                }else{
                    // With no data in the reply, only the loading footer is removed and the list
                    // stays as it is.
                    listView.removeFooterView(footerView);
                }
            }
            cancelProgress();
        }else{
            super.handleMessage(msg);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_vip_medal_layout);
        setActionBar();
        mTitleName.setText("我的勋章");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        listView = (ListView) findViewById(R.id.list_result);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mystore_loading_progressbar, null);
        adapter = new MedalAdapter(this, medals);
        // Adding a footer before setAdapter and removing it right after lets handleMessage add the
        // footer later on platform versions that only accept footers before the adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        emptyView = (LinearLayout) findViewById(R.id.null_linear);
        shopButton = (Button) findViewById(R.id.go_to_shop_btn);
        shopButton.setOnClickListener(new MedalHomeClickListener(this));
        listView.setOnItemClickListener(new MedalItemClickListener(this));
        listView.setOnScrollListener(new MedalScrollListener(this));
        // Without a network only a toast is shown and no request is sent, so the list stays empty.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showProgress();
            loadMedals();
        }else{
            UiUtils.showToastResId(R.string.mystore_net_null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.trackFavoritePage();
    }
}
