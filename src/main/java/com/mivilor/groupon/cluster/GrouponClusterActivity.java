/*
 * Lists group-buy deals for one tag id passed in the Intent, paging them in a pull-up list with
 * three sort tabs. onCreate builds the adapters, the GrouponClusterHandler passed as callback to
 * both API requests, and the GrouponClusterListener for list events. initializeView then binds the
 * views, hands the lists to the adapters and fires the first page request and the tag request. The
 * lists, adapters and PageState are public fields, so helpers given this activity can reach them.
 * Choosing a different sort resets paging to page 1 and reloads.
 */
package com.mivilor.groupon.cluster;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.groupon.cluster.adapter.GrouponItemAdapter;
import com.mivilor.groupon.cluster.adapter.GrouponTagAdapter;
import com.mivilor.groupon.cluster.listener.GrouponClusterListener;
import com.mivilor.groupon.cluster.query.GrouponClusterHandler;
import com.mivilor.groupon.cluster.sort.PageState;
import com.mivilor.groupon.view.NullLayout;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.Panel;
import com.mivilor.main.view.PullDownUpListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.groupon.GrouponTagVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.ArrayList;
import java.util.List;

public class GrouponClusterActivity extends MainActivity {

    public TextView hotSortView; // HOT
    public TextView salesSortView; // 销量
    public TextView newSortView; // 最新
    public NullLayout resultNullLayout;
    public PullDownUpListView mainListView;
    public Panel categoryPanel;
    public TextView categoryTextView;
    public ListView categoryListView;

    public GrouponItemAdapter clusterAdapter;
    /**
     * Handed to clusterAdapter in initializeView; onSortTabSelected clears it in place before
     * reloading.
     */
    public List<GrouponVO> grouponList;
    public List<GrouponVO> pageGrouponList;

    public GrouponTagAdapter tagAdapter;
    /**
     * Handed to tagAdapter in initializeView and starts empty.
     */
    public List<GrouponTagVO> tagList;

    /**
     * Holds the tag id, sort type, page and page size that loadGroupons sends with each request.
     */
    public PageState sortParams;

    /**
     * Passed as the callback to both API requests, each tagged with its own R.id value.
     */
    private GrouponClusterHandler queryHelper;
    private GrouponClusterListener eventListener;

    /**
     * Highlights the chosen tab and restarts the listing from page 1 when its sort type differs
     * from the current one. All three tabs first get the default background and the chosen one is
     * then set white, so reselecting a tab keeps it highlighted but returns before any reload. For
     * example, tapping sales while the sort type is 1 sets it to 3, re-enables pull-up loading,
     * scrolls to the top, clears the list and requests page 1.
     */
    private void onSortTabSelected(int sortTabId) {
        hotSortView.setBackgroundResource(R.drawable.groupon_product_sort_linear_bg);
        salesSortView.setBackgroundResource(R.drawable.groupon_product_sort_linear_bg);
        newSortView.setBackgroundResource(R.drawable.groupon_product_sort_linear_bg);
        switch (sortTabId) {
            case R.id.groupon_cluster_sort_hot_tv:
                hotSortView.setBackgroundColor(getResources().getColor(R.color.white));
                if (sortParams.getSortType() == 1) {
                    return;
                }
                sortParams.setSortType(1);
                break;
            case R.id.groupon_cluster_sort_sales_tv:
                salesSortView.setBackgroundColor(getResources().getColor(R.color.white));
                if (sortParams.getSortType() == 3) {
                    return;
                }
                sortParams.setSortType(3);
                break;
            case R.id.groupon_cluster_sort_new_tv:
                newSortView.setBackgroundColor(getResources().getColor(R.color.white));
                if (sortParams.getSortType() == 4) {
                    return;
                }
                sortParams.setSortType(4);
                break;
            // An unknown id changes no sort type but still falls through to the reload below.
            default:
                break;
        }
        mainListView.setPullUpToLoadEnable(true);
        mainListView.setSelection(0);
        sortParams.setPage(1);
        // Clearing before requesting page 1 leaves no rows from the previous sort in the list.
        grouponList.clear();
        loadGroupons();
    }

    /**
     * Hides the empty-result layout, shows the list and requests the current page. The reply is
     * parsed as Page<GrouponVO> and routed to queryHelper under R.id.getGrouponSortListByTagId.
     */
    public final void loadGroupons() {
        resultNullLayout.setVisibility(View.GONE);
        mainListView.setVisibility(View.VISIBLE);
        sortParams.getPage();
        // Arguments are positional: request context, tag id, area id, sort type, page, page size;
        // keep this order.
        new ApiRequestTask("getGrouponSortListByTagId", queryHelper, R.id.getGrouponSortListByTagId,
                new GrouponPageTypeToken(this).getType())
                .execute(NetConfig.getRequestContext(), sortParams.getTagId(), UserPrefs.getInstance().getAreaId(), sortParams.getSortType(), sortParams.getPage(), sortParams.getPageSize());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_cluster);
        setTitle("聚类团购");

        setLeftButton();

        // Created before initializeView, which wires them to views and starts requests that use
        // queryHelper.
        clusterAdapter = new GrouponItemAdapter(this);
        tagAdapter = new GrouponTagAdapter(this);
        queryHelper = new GrouponClusterHandler(this);
        eventListener = new GrouponClusterListener(this);
        initializeView(this);
    }

    @Override
    public void initializeView(Activity activity) {
        hotSortView = (TextView) findViewById(R.id.groupon_cluster_sort_hot_tv);
        salesSortView = (TextView) findViewById(R.id.groupon_cluster_sort_sales_tv);
        newSortView = (TextView) findViewById(R.id.groupon_cluster_sort_new_tv);
        resultNullLayout = (NullLayout) findViewById(R.id.groupon_cluster_result_null_layout);
        mainListView = (PullDownUpListView) findViewById(R.id.groupon_cluster_main_lv);
        categoryPanel = (Panel) findViewById(R.id.groupon_cluster_category_panel);
        categoryTextView = (TextView) findViewById(R.id.groupon_cluster_category_tv);
        categoryListView = (ListView) findViewById(R.id.groupon_cluster_category_lv);

        mainListView.setOnRefreshOrLoadListener(eventListener);
        mainListView.setOnItemClickListener(eventListener);
        categoryListView.setOnItemClickListener(eventListener);

        hotSortView.setOnClickListener(this);
        salesSortView.setOnClickListener(this);
        newSortView.setOnClickListener(this);

        mCurrentShowPage = 0;

        grouponList = new ArrayList<GrouponVO>();
        pageGrouponList = new ArrayList<GrouponVO>();
        clusterAdapter.setGrouponList(grouponList);
        mainListView.setAdapter(clusterAdapter);
        // Only pull-up paging is used here; pull-down refresh is turned off.
        mainListView.setPullDownToRefreshEnable(false);

        tagList = new ArrayList<GrouponTagVO>();
        tagAdapter.setTags(tagList);
        categoryListView.setAdapter(tagAdapter);

        sortParams = new PageState();
        // A missing extra yields -1, which finishes the activity before any request is sent.
        Long clusterId = getIntent().getLongExtra("it_key_groupon_cluster_id", -1L);
        if (clusterId == -1L) {
            finish();
            return;
        }
        sortParams.setTagId(clusterId);
        categoryTextView.setText("");
        loadGroupons();

        // The tag list for the current area is parsed as List<GrouponTagVO> and routed to
        // queryHelper under R.id.getAllGrouponTagInfo.
        new ApiRequestTask("getAllGrouponTagInfo", queryHelper, R.id.getAllGrouponTagInfo,
                new TagListTypeToken(this).getType())
                .execute(NetConfig.getRequestContext(), UserPrefs.getInstance().getAreaId());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.groupon_cluster_sort_hot_tv:
                onSortTabSelected(R.id.groupon_cluster_sort_hot_tv);
                break;
            case R.id.groupon_cluster_sort_sales_tv:
                onSortTabSelected(R.id.groupon_cluster_sort_sales_tv);
                break;
            case R.id.groupon_cluster_sort_new_tv:
                onSortTabSelected(R.id.groupon_cluster_sort_new_tv);
                break;
            default:
                super.onClick(view);
        }
    }
}
