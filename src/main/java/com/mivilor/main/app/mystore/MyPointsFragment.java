/*
 * Shows the signed-in user's points: three balances (available, frozen, expired) and a paged list
 * of point log entries filtered by an all, gained or spent tab. onCreate takes the balances from
 * its arguments, or requests them; onCreateView inflates the layout, sets the tab titles through
 * onPopupShow, then binds views and loads page 1 through onPopupHide. togglePopup sends each page
 * request, and its response comes back through the inherited handler to handleMessage.
 * handleMessage fills pointLogs, which the adapter shares, and moves currentPage forward.
 * onItemClick resets the filter and page before requesting again; a scroll listener sets the
 * loading flag through setLoadingFlag, and any incoming message clears it.
 */
package com.mivilor.main.app.mystore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.app.mystore.type.MyYHDErrorCode;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsFragment extends PopupWindowFragment {
    private LinearLayout rootView;
    private TextView currentPointsView;//可用积分
    private TextView frostPointsView;//冻结积分
    private TextView deadlinePointsView;//过期积分
    private LinearLayout emptyLayout;
    private LinearLayout tabLayout;
    private ListView listView;
    private LinearLayout footerView;
    private TextView emptyText;
    private View divider1;//横线
    private View divider2;//横线
    private View divider3;//横线
    private LayoutInflater inflater2;

    private UserPointLogAdapter adapter;
    /**
     * Set true by setLoadingFlag and cleared at the top of handleMessage for every message,
     * whatever its code.
     */
    boolean loading = false;

    /**
     * Filter code sent with each request and used to pick the empty text and dividers: 2 means all
     * entries, 0 gained, 1 spent.
     */
    private int pointType = 2;

    /**
     * Paging state: pageSize goes into each request, totalNum comes from the last page response,
     * and currentPage is the page the next request asks for.
     */
    public int pageSize = 10;
    public int totalNum = 0;
    public int currentPage = 0;

    /**
     * Balances kept as display strings; null means no value has arrived yet from the arguments or
     * from a session-user response.
     */
    private String enduserPoint = null;
    private String frostPoint = null;
    private String expiredPoint = null;
    /**
     * The adapter reads this same list, so handleMessage changes it in place and then calls
     * notifyDataSetChanged.
     */
    final List<UserPointLogOutputVO> pointLogs = new ArrayList<UserPointLogOutputVO>();

    /**
     * Order matters: onItemClick reads the title at the clicked position to choose the filter.
     */
    private List<String> tabTitles = new ArrayList<String>();

    /**
     * Shows progress and sends a GET request whose methodBody JSON holds pointType, currentPage
     * and pageSize; the reply reaches handleMessage as what 1001, which cancels the progress. If a
     * JSONException is thrown it is only logged, and the body keeps whatever fields were added
     * before it.
     */
    final void togglePopup() {
        showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserSession.getToken());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("pointType", pointType);
            jsonObject.accumulate("currentPage", currentPage);
            jsonObject.accumulate("pageSize", pageSize);
        } catch (JSONException e) {
            Logger.e(e);
        }
        params.put("methodBody", jsonObject.toString());
        params.put("closesignature", "yes");

        params.put("methodBody", jsonObject.toString());
        RequestBuilder builder = AppContext.newRequest();
        builder.setHttpMethod("get");
        // handleMessage casts the 1001 result to
        // ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>, so the type given here must
        // parse into that shape.
        builder.applyParam("/myyhdmobile/userAccount/getUserPointLogList?", params, new MyPointsTypeToken(this).getType());
        builder.setCallBack(handler, 1001);
        builder.execute();
    }

    @SuppressLint("NewApi")
    @Override
    public final void onPopupShow() {
        // Clearing first keeps repeated calls from adding the titles twice.
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("获得");
        tabTitles.add("支出");
        super.setItems(tabTitles);
    }

    /**
     * Writes the balances only when the available balance is known, showing 0 for a missing frozen
     * or expired value. It then looks up the views, attaches the adapter and scroll listener, and
     * loads page 1 of the all tab, or shows a toast when there is no network.
     */
    @Override
    public final void onPopupHide() {
        if (enduserPoint != null) {
            currentPointsView = (TextView) rootView.findViewById(R.id.current_points);
            currentPointsView.setText("可用积分\n" + enduserPoint);
            frostPointsView = (TextView) rootView.findViewById(R.id.frost_points);
            if (frostPoint == null) {
                frostPointsView.setText("冻结积分\n0");
            } else {
                frostPointsView.setText("冻结积分\n" + frostPoint);
            }
            deadlinePointsView = (TextView) rootView.findViewById(R.id.deadline_points);
            if (expiredPoint == null) {
                deadlinePointsView.setText("过期积分\n0");
            } else {
                deadlinePointsView.setText("过期积分\n" + expiredPoint);
            }
        }
        tabLayout = (LinearLayout) rootView.findViewById(R.id.tab_linear);
        listView = (ListView) rootView.findViewById(R.id.user_points_listview);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.points_null_linear);
        emptyText = (TextView) rootView.findViewById(R.id.points_null_text);
        divider1 = (View) rootView.findViewById(R.id.horizontal_01);
        divider2 = (View) rootView.findViewById(R.id.horizontal_02);
        divider3 = (View) rootView.findViewById(R.id.horizontal_03);
        footerView = (LinearLayout)LayoutInflater.from(MyPointsFragment.this.getSherlockActivity()).
                inflate(R.layout.mystore_loading_progressbar, null);
        adapter = new UserPointLogAdapter(this.getSherlockActivity(), pointLogs);
        // Adding a footer before setAdapter makes ListView wrap the adapter so footers can be
        // added later; on older Android versions addFooterView fails after setAdapter. It is
        // removed at once, so the loading footer appears only when handleMessage adds it back.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);
        listView.setOnScrollListener(new MyPointsScrollListener(this));
        if(NetworkUtil.isNetworkAvailable(this.getActivity())){
            currentPage = 1;//点击页签都是从第一页开始查询
            pointType = 2;//默认进去查询全部页签
            togglePopup();//加载第一页的数据
        }else{
            UiHelper.showToastResource(R.string.mystore_net_null);
        }
    }
    /**
     * Message 101 carries a ResultVO wrapping MyyhdSessionUserVo, the balances. Message 1001
     * carries a page of point log entries from togglePopup, and any other code is passed to the
     * superclass.
     */
    @Override
    public void handleMessage(Message msg) {
        loading = false;
        switch (msg.what) {
            case 101: {
                if (msg.obj != null) {
                    ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;
                    // An invalid-token code or "000001" returns early, so the balances and their
                    // views stay as they were.
                    if (MyYHDErrorCode.INVALID_UT.code.equals(resultVO.getRtn_code())||"000001".equals(resultVO.getRtn_code())) {
                        Log.i("mystore", "getMyPrinevoSessionUser接口异常");
                        return;
                    }
                    MyyhdSessionUserVo myPoint = resultVO.getData().getResult();
                    if (myPoint != null) {
                        // Stored in the fields as well as shown, so a later onPopupHide redraws
                        // the same values.
                        enduserPoint=String.valueOf(myPoint.getEndUserPoint());
                        expiredPoint=String.valueOf(myPoint.getEndUserExpirePoint());
                        frostPoint=String.valueOf(myPoint.getEndUserFrostPoint());
                        currentPointsView = (TextView) rootView.findViewById(R.id.current_points);
                        if(enduserPoint == null){
                            currentPointsView.setText("可用积分\n0");
                        }else{
                            currentPointsView.setText("可用积分\n" + enduserPoint);
                        }

                        frostPointsView = (TextView) rootView.findViewById(R.id.frost_points);
                        if(frostPoint == null){
                            frostPointsView.setText("冻结积分\n0");
                        }else{
                            frostPointsView.setText("冻结积分\n" + frostPoint);
                        }

                        deadlinePointsView = (TextView) rootView.findViewById(R.id.deadline_points);
                        if(expiredPoint == null){
                            deadlinePointsView.setText("过期积分\n0");
                        }else{
                            deadlinePointsView.setText("过期积分\n" + expiredPoint);
                        }
                    }
                } else {
                    Log.i("mystore", "getMyPrinevoSessionUser接口异常");
                }
                break;
            }
            case 1001:
                cancelProgress();
                // 从请求结果中获得积分记录列表
                ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>> pointsVO = (ResultVO<com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult<UserPointLogOutputVO>>) msg.obj;
                if (pointsVO != null) {
                    if (pointsVO.getData() != null) {
                        List<UserPointLogOutputVO> pointsList = pointsVO.getData().getResultList();
                        // 获得总的数目
                        this.totalNum = (int) pointsVO.getData().getTotalNum();
                        // A total of 0 hides the list and shows the empty panel, with wording that
                        // matches the current filter.
                        if (this.totalNum == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            if (pointType == 2) {
                                emptyText.setText("您还没有积分记录");
                            } else if(pointType == 1){
                                emptyText.setText("您还没有支出积分记录");
                            } else if(pointType == 0){
                                emptyText.setText("您还没有获得积分记录");
                            }
                            listView.setVisibility(View.GONE);
                        } else {
                            tabLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            // 如果是第一页，需要清空原来的列表，因为是新的查询
                            if (currentPage <= 1) {
                                pointLogs.clear();
                            }
                            pointLogs.addAll(pointsList);
                            // 如果是第一页，且原来没有加入footer，需要加入
                            if (currentPage == 1 && listView.getFooterViewsCount() == 0) {
                                listView.addFooterView(footerView, null, false);
                            }
                            // 是否已经全部载入，如果是那么移除footer
                            if (pointLogs.size() >= this.totalNum || this.totalNum == 0) {
                                listView.removeFooterView(footerView);
                            }
                            int listSize = pointLogs.size();
                            int allSize = this.totalNum;
                            pointsList.clear();
                            // The next request asks for the following page, for example going from
                            // 1 to 2 after the first page arrives.
                            currentPage++;
                            adapter.notifyDataSetChanged();
                            cancelProgress();
                        }
                    }
                }
                // Runs even when the response or its data is null, so the dividers always follow
                // the selected filter: 2 hides the first line, 1 the third and 0 the second.
                switch (pointType) {
                case 2:
                    divider1.setVisibility(View.GONE);
                    divider2.setVisibility(View.VISIBLE);
                    divider3.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    divider1.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                    divider3.setVisibility(View.GONE);
                    break;
                case 0:
                    divider1.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.GONE);
                    divider3.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * setRetainInstance keeps this instance and its fields across configuration changes. inflater2
     * is taken here because onCreateView inflates with it instead of the inflater it is given.
     * When no available balance comes in the arguments, a session-user request is sent whose
     * result comes back to handleMessage through the handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        inflater2 = getLayoutInflater(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            enduserPoint = bundle.getString("enduserPoint");
            expiredPoint = bundle.getString("expiredPoint");
            frostPoint = bundle.getString("frostPoint");
        }
        if (enduserPoint == null) {
            MyAccountRequests.getSessionUser(handler);
        }
        getSherlockActivity().getSupportActionBar().setTitle("积分查询");
        getSherlockActivity().getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onPopupShow must run before onPopupHide, so the tab titles are set before the views are
        // bound and the first page is requested.
        rootView = (LinearLayout) inflater2.inflate(R.layout.mystore_activity_user_points, null);
        this.onPopupShow();
        this.onPopupHide();
        return rootView;
    }

    // The list's scroll listener marks a page as loading.
    static void setLoadingFlag(MyPointsFragment fragment) {
        fragment.loading = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each known title sets its filter, reports a tracker code ("1", "2" or "3") and resets to
        // page 1. The request goes out before the superclass handles the click.
        String type = tabTitles.get(position);
        if ("全部".equals(type)) {
            MyStoreTracker.trackCouponView("1");
            Logger.e("统计：积分查询Tab点击事件点击：全部");
            pointType = 2; //tabType值（2-全部, 1-全部支出, 0-全部获取）
            currentPage = 1;// 显示第一页
        } else if ("获得".equals(type)) {
            MyStoreTracker.trackCouponView("2");
            Logger.e("统计：积分查询Tab点击事件点击：获得");
            pointType = 0; //tabType值（2-全部, 1-全部支出, 0-全部获取）
            currentPage = 1;// 显示第一页
        } else if ("支出".equals(type)) {
            MyStoreTracker.trackCouponView("3");
            Logger.e("统计：积分查询Tab点击事件点击：支出");
            pointType = 1; //tabType值（2-全部, 1-全部支出, 0-全部获取）
            currentPage = 1;// 显示第一页
        }
        this.togglePopup();
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports to the tracker on every resume, not only on the first display.
        MyStoreTracker.trackHomeOpen();
    }
}
