/*
 * Shows the user's point balances and their most recent point log entries. The three balances come
 * from intent extras, or from URL parameters copied into a Bundle, and are shown once in onCreate.
 * onCreate then sends a single GET for the log list; the reply reaches handleMessage as message
 * 1001. handleMessage either shows the empty layout with an animated image or appends entries to
 * pointLogs, the list behind UserPointLogAdapter. Clicks open the points mall web page, the full
 * points list or the rules screen, and the empty-state image cache is cleared in both finish and
 * onDestroy.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPointsActivity extends MainActivity {
    private Button goHomeButton;

    private TextView allPointsText;
    private TextView overdueText;
    private TextView freezeText;
    private TextView moreText;

    private LinearLayout mallLayout;
    private LinearLayout detailsLayout;

    private UserPointLogAdapter pointsAdapter;

    private LinearLayout portionLayout;
    private LinearLayout noneLayout;

    /**
     * Created in onCreate and shared with pointsAdapter; entries are appended, never replaced,
     * before notifyDataSetChanged.
     */
    private List<UserPointLogOutputVO> pointLogs;

    /**
     * Balance strings shown in the header; all three are "0" when the intent carries neither
     * extras nor URL parameters.
     */
    private String endUserPoint, expiredPoint, frostPoint;
    private ListView pointsList;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // finish clears the same resource, so on a normal close it is cleared twice.
        clearCache(Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point));
    }

    @Override
    public void onResume(){
        super.onResume();
        StatsTracker.trackSecurityHomePage();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Matches the callback id given to the request in onCreate.
            case 1001:
                cancelProgress();
                ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>> vo = (ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>) msg.obj;
                // A missing reply or missing data is handled like zero points: the list part is
                // hidden and the empty layout is shown.
                if (vo == null || vo.getData() == null) {// 暂无积分
                    portionLayout.setVisibility(View.GONE);
                    noneLayout.setVisibility(View.VISIBLE);
                    loadGif(Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point), (SimpleDraweeView) findViewById(R.id.my_points_null_simpledraweeview));
                } else {
                    List<UserPointLogOutputVO> resultList = vo.getData().getResultList();
                    // totalNum is cast to int, and only zero versus non-zero matters below.
                    int totalSize = (int) (vo.getData().getTotalNum());
                    Log.e("totalSize", String.valueOf(totalSize));
                    if (totalSize == 0) {
                        portionLayout.setVisibility(View.GONE);
                        noneLayout.setVisibility(View.VISIBLE);
                        loadGif(Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point), (SimpleDraweeView) findViewById(R.id.my_points_null_simpledraweeview));
                    } else {
                        // Appended without clearing; the list is requested only once per onCreate,
                        // so no page is added twice.
                        pointLogs.addAll(resultList);
                        pointsAdapter.notifyDataSetChanged();
                        noneLayout.setVisibility(View.GONE);
                    }
                }
                break;

            default:
                break;
        }
        // Every message goes on to the base class, including the 1001 reply.
        super.handleMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_mypoints_activity);
        setActionBar();
        mTitleName.setText("积分查询");
        mLeftOperationImageView
                .setBackgroundResource(R.drawable.back_normal);
        mRightOperationDes.setText("积分规则");
        mRightLayout.setVisibility(View.VISIBLE);
        setOnclickListener(mRightLayout);

        Intent intent = getIntent();
        // Extras take priority, and URL parameters are copied in as strings only when there are no
        // extras. If the intent is null, the three fields stay null.
        if (intent != null) {
            Bundle params = intent.getExtras();
            if (params == null) {
                Map<String, String> urlParam = getUrlParam();
                if (urlParam != null) {
                    params = new Bundle();
                    for (String key : urlParam.keySet()) {
                        params.putString(key, urlParam.get(key));
                    }
                }
            }
            if (params != null) {
                // The keys are case-sensitive: "enduserPoint" uses a lowercase u.
                endUserPoint = params.getString("enduserPoint");
                expiredPoint = params.getString("expiredPoint");
                frostPoint = params.getString("frostPoint");
            } else {
                endUserPoint = "0";
                expiredPoint = "0";
                frostPoint = "0";
            }
        }
        mallLayout = (LinearLayout) findViewById(R.id.ll_points_mall);
        detailsLayout = (LinearLayout) findViewById(R.id.ll_points_details);

        portionLayout = (LinearLayout) findViewById(R.id.ll_points_portion);
        noneLayout = (LinearLayout) findViewById(R.id.ll_none);
        goHomeButton = (Button) findViewById(R.id.go_home_btn);

        goHomeButton.setOnClickListener(new PointsHomeClickListener(this));

        allPointsText = (TextView) findViewById(R.id.tv_points_all);
        overdueText = (TextView) findViewById(R.id.tv_points_overdue);
        freezeText = (TextView) findViewById(R.id.tv_points_freeze);
        moreText = (TextView) findViewById(R.id.tv_points_more);

        pointsList = (ListView) findViewById(R.id.lv_points);

        pointLogs = new ArrayList<UserPointLogOutputVO>();
        pointsAdapter = new UserPointLogAdapter(this, pointLogs);

        setOnclickListener(mallLayout);
        setOnclickListener(moreText);
        setOnclickListener(detailsLayout);

        allPointsText.setText(endUserPoint);
        overdueText.setText(expiredPoint);
        // This second call replaces the text just set, so the overdue field shows "0" whatever
        // expiredPoint holds.
        overdueText.setText("0");
        freezeText.setText(frostPoint);

        pointsList.setAdapter(pointsAdapter);

        // Each row fades in over 100 ms, and a delay of 1.0 starts each row one full duration
        // after the previous one, so the third row starts at 200 ms.
        AnimationSet set = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 1.0f);
        pointsList.setLayoutAnimation(controller);

        showProgress();
        //获取积分列表
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserSession.getUserToken());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("pointType", 2);
            jsonObject.accumulate("currentPage", 1);
            jsonObject.accumulate("pageSize", 3);
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged and the request still goes out
            // with whatever fields were added.
            Logger.e(e);
        }
        params.put("methodBody", jsonObject.toString());
        params.put("closesignature", "yes");
        RequestBuilder builder = AppContext.newRequest();
        builder.setHttpMethod("get");
        builder.applyParam("/myyhdmobile/userAccount/getUserPointLogList?", params, new PointLogResultTypeToken(this).getType());
        builder.setCallBack(handler, 1001);
        builder.execute();

        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_points_mall) {
            //埋点
            StatsTracker.recordSecurityStep();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "http://m.mall.example/h5Point/index.do");
            params.put("title", "积分商城");
            startActivity(getUrlIntent("yhd://web", "mystore", params));
        } else if (id == R.id.ll_points_details || id == R.id.tv_points_more) {
            startActivity(new Intent(MyPointsActivity.this, MyPointsListActivity.class));
        } else if (id == R.id.right_operation_rl) {//积分规则
            startActivity(new Intent(MyPointsActivity.this, PointsRuleActivity.class));
            StatsTracker.recordSecurityResult();
        }
        // The base handler runs after the routing above, for every click.
        super.onClick(v);
    }

    @Override
    public void finish() {
        super.finish();
        clearCache(Uri.parse("res://com.mivilor.main.app.mystore/" + R.raw.point));
    }
}
