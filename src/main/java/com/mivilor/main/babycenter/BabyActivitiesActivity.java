/*
 * Shows a paged list of baby activities. onCreate builds the list and asks for page 1.
 * loadActivities sends an ApiRequestTask whose reply comes back through handleResult on the
 * activity's handler. handleResult appends the activities to the shared list, records the current
 * and total page, and refreshes the adapter. isLoading is set while a request is out and cleared
 * when its reply arrives.
 */
package com.mivilor.main.babycenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BabyActivitiesActivity extends MainActivity {

    private ListView listView;
    private BabyActivityListAdapter adapter;
    private LinearLayout footerView;
    List<ActivityVO> activities = new ArrayList<ActivityVO>();
    /**
     * Starts at 1 and is replaced by the server's total page count on each successful reply.
     */
    Integer totalPage = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_activities_activity);
        setLeftButton();
        setTitle("宝宝秀");
        initializeView(this);
        currentPage = 1;
        loadActivities(currentPage);

    }

    final void loadActivities(int pageNo) {
        isLoading = true;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("currPage", pageNo);
        params.put("pageSize", pageSize);
        // The reply is tagged with R.id.getActivityListWithPage so handleResult can route it, and
        // BabyActivitiesListType supplies the type the response is parsed into.
        ApiRequestTask task = new ApiRequestTask("getActivityListWithPage", this.handler, R.id.getActivityListWithPage, new BabyActivitiesListType(this).getType(), params);
        task.execute();
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.getActivityListWithPage:
                isLoading = false;
                if (msg.obj != null) {
                    ResultVO result = (ResultVO) msg.obj;
                    if ("0".equals(result.getRtn_code())) {
                        ActivityVOJson json = (ActivityVOJson) result.getData();
                        activities.addAll(json.getActivityVOs());
                        currentPage = json.getCurrPage();
                        totalPage = json.getTotalPage();
                        // On the last page, for example page 3 of 3, the loading footer is removed
                        // so no progress row remains.
                        if (totalPage.intValue() == currentPage)
                            listView.removeFooterView(footerView);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                // no response: skip the default handling
                return;
            default:
                break;
        }
        // Reached for other message ids and for non-null replies to this request, whatever their
        // return code.
        super.handleResult(msg);
    }


    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        listView = (ListView) findViewById(R.id.baby_activities_list);
        adapter = new BabyActivityListAdapter(this, this, activities);
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
        // The footer is added before setAdapter, which older Android ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new BabyActivitiesScrollListener(this));
        listView.setOnItemClickListener(new BabyActivityItemClickListener(this));
    }

    @Override
    protected void onResume() {
        StatTracker.trackPage720000();
        super.onResume();
    }

}
