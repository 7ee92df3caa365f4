/*
 * Shows one pointType's points log in a paged ListView and fetches pages of ten from the user
 * account service. loadData puts a loading footer under the list and sends the request.
 * handleMessage gets the reply under code 1001, appends its rows, drops the footer and moves
 * currentPage on. The all-points type loads as soon as its views exist, while the other types load
 * when their tab is shown through onHiddenChanged. With no network, a disconnect footer is shown
 * instead; its click listener and the scroll listener are both built around this fragment.
 */
package com.mivilor.main.app.mystore;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分页
 */
public class MyPointsListFragment extends AbstractFragment {
    /**
     * Set once in onCreate from the arguments, defaulting to 2, which the empty-list texts treat
     * as all points.
     */
    private int pointType;
    ListView listView;
    private LinearLayout contentLayout;
    private TextView emptyText;
    private LinearLayout loadingFooter;//加载更多或者正在加载view
    LinearLayout disconnectFooter;

    //以下字段用于加载列表数据
    boolean loading;
    /**
     * Next page to ask for: starts at 1 and goes up only after a reply with a non-zero total, so
     * it stays 1 until data has been shown.
     */
    private int currentPage;
    int totalNum;
    List<UserPointLogOutputVO> dataList;//列表数据，列表适配数据源
    UserPointLogAdapter adapter;//列表数据适配器,列表必备

    /**
     * Only works once onCreateView has returned a view, so it is used from onActivityCreated on.
     */
    private View findView(int id) {
        return getView().findViewById(id);
    }

    /**
     * 加载列表数据
     */
    final void loadData() {
        // Drops the disconnect footer if it is there. When the loading footer is already the
        // footer, the remove does nothing and the count stays above zero, so the loading footer is
        // never added twice.
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(disconnectFooter);
        }
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadingFooter,null,false);
        }
        // The adapter is attached on the first load only; later calls just refresh it over the
        // shared dataList.
        if (listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The request needs the stored session token, plus the paging values sent as one JSON
        // string in methodBody.
        params.put("userToken", AppSettings.UserSession.getUserToken());
        JSONObject getParams = new JSONObject();
        try {
            getParams.accumulate("pointType", pointType);
            getParams.accumulate("currentPage", currentPage);
            getParams.accumulate("pageSize", 10);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        params.put("methodBody", getParams.toString());
        params.put("closesignature", "yes");
        params.put("methodBody", getParams.toString());
        RequestBuilder requestBuilder = AppContext.requestBuilder();
        requestBuilder.setMethod("get");
        // The type token tells the request layer what to parse the reply into, which handleMessage
        // then casts to MyyhdServiceListResult; the reply comes back to handleMessage with what
        // set to 1001.
        requestBuilder.setUrl("/myyhdmobile/userAccount/getUserPointLogList?", params, new PointsListResultTypeToken(this).getType());
        requestBuilder.setCallback(handler, 1001);
        requestBuilder.execute();
        // Cleared again in handleMessage when the reply arrives.
        loading = true;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 1001:
                loading = false;
                ResultVO vo = (ResultVO) msg.obj;
                 if (vo != null && vo.getData() != null) {
                    List<UserPointLogOutputVO> resultList = ((MyyhdServiceListResult) vo.getData()).getResultList();
                    totalNum = (int) ((MyyhdServiceListResult) vo.getData()).getTotalNum();
                    Log.e("totalSize", totalNum+"");
                    // A zero total hides the content layout and leaves currentPage and the rows as
                    // they are.
                    if (totalNum != 0) {
                        dataList.addAll(resultList);
                        adapter.notifyDataSetChanged();
                        if (listView.getFooterViewsCount() > 0) {
                            listView.removeFooterView(loadingFooter);
                        }
                        contentLayout.setVisibility(View.VISIBLE);
                        currentPage++;
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A null reply or empty data counts as a failure: when offline only the
                    // loading footer goes, and when online the content layout is hidden.
                    if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                        listView.removeFooterView(loadingFooter);
                    } else {
                        contentLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) findView(R.id.lv_points);
        contentLayout = (LinearLayout) findView(R.id.ll_content);
        emptyText = (TextView) findView(R.id.tv_points_null);

        loadingFooter = (LinearLayout) LayoutInflater
                .from(getActivity()).inflate(R.layout.mystore_loading_progressbar, null);
        disconnectFooter = (LinearLayout) LayoutInflater
                .from(getActivity()).inflate(R.layout.mystore_mypoints_network_disconnect, null);
        dataList = new ArrayList<UserPointLogOutputVO>();
        adapter = new UserPointLogAdapter(getActivity(), dataList);
        // Paging starts over each time the views are built, with a new empty list and adapter.
        currentPage=1;
        listView.setOnScrollListener(new PointsListScrollListener(this));
        // Every type sets its empty text and image, but only type 2 fetches here, since the
        // activity shows that page first; the others wait for onHiddenChanged.
        switch (pointType) {
            case 1:
                emptyText.setText("您还没有支出积分记录");
                BitmapUtil.getInstance().loadFrescoImageWithListener(
                        Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point),
                        (SimpleDraweeView) findView(R.id.my_points_null_view));
                break;
            case 0:
                emptyText.setText("您还没有获得积分记录");
                BitmapUtil.getInstance().loadFrescoImageWithListener(
                        Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point),
                        (SimpleDraweeView) findView(R.id.my_points_null_view));
                break;
            case 2:
                emptyText.setText("您还没有积分记录");
                BitmapUtil.getInstance().loadFrescoImageWithListener(
                        Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point),
                        (SimpleDraweeView) findView(R.id.my_points_null_view));
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    loadData();
                } else {
                    // When offline, the disconnect footer is added only if no footer is there yet,
                    // and the adapter is attached so the footer is drawn.
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(disconnectFooter);
                        if (listView.getAdapter() == null) {
                            listView.setAdapter(adapter);
                        }
                    }
                }
                break;
            default:
                emptyText.setText("您还没有积分记录");
                BitmapUtil.getInstance().loadFrescoImageWithListener(
                        Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point),
                        (SimpleDraweeView) findView(R.id.my_points_null_view));
                break;
        }
        disconnectFooter.setOnClickListener(new PointsListRetryClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments and a missing key both fall back to type 2.
        Bundle params = getArguments();
        if (params == null) {
            this.pointType = 2;
        } else {
            this.pointType = params.getInt("pointType", 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mystore_mypoints_list_fragment,
                container, false);
        if (view == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Loads only while currentPage is still 1. Showing a tab that already has rows does
            // nothing, while a tab whose last reply was empty or failed tries again each time it
            // is shown.
            if (currentPage == 1) {
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    loadData();
                } else {
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(disconnectFooter);
                        if (listView.getAdapter() == null) {
                            listView.setAdapter(adapter);
                        }
                    }
                }
            }
        }
    }

}
