/*
 * Lists the products stored by RecentlyBrowseDao and refreshes their details from the server. Each
 * onResume reloads the whole history and shows either the list or the empty view. It then builds a
 * new BrowseHistoryAdapter and requests details for the entries whose isGroupon() is 0.
 * handleResult puts each fetched ProductVO into its matching entry and marks entries with no match
 * as not buyable. The adapter holds the same browseList, so these in-place changes show after a
 * notify. The title's right button offers to clear the history only after a non-empty list has
 * loaded.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.BrowseHistoryAdapter;
import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.RecentlyBrowseDao;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览活动类
 *
 */
public class RecentlyBrowseActivity extends MainActivity {
    ListView listView;

    ScrollView emptyView;

    Button rightButton;
    private Button leftButton;
    RecentlyBrowseDao browseHistory;

    /**
     * Filled in onResume and read by handleResult; the adapter is built on this same list.
     */
    List<RecentlyBrowseVO> browseList;

    BrowseHistoryAdapter adapter;

    private List<ProductVO> productList;

    private Base64Encoder encoder;
    long browseTime;
    
    /**
     * 标记是否可以清空历史
     */
    boolean canClear = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recently_browse);
        encoder = new Base64Encoder();
        // 浏览历史数据
        browseHistory = new RecentlyBrowseDao(this);
        initializeView(this);
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        listView = (ListView) this
                .findViewById(R.id.recently_browse_listview);
        emptyView = (ScrollView) this
                .findViewById(R.id.recently_browse_null_product_linear);
        rightButton = (Button) findViewById(R.id.common_title_right_btn);
        leftButton = (Button) findViewById(R.id.common_title_left_btn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        showFloatCartBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the list matches the stored history each time the screen
        // comes back.
        browseList = browseHistory.queryAll();
        if (browseList.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
            // Returns early, so there is no adapter, no request and no change to canClear.
            return;
        } else {
            rightButton.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        List<Long> ids = new ArrayList<Long>();
        for (RecentlyBrowseVO historyVO : browseList) {
            ProductVO product = historyVO.getProductVO();
            // Only entries with isGroupon() == 0 are requested; for example, three entries flagged
            // 0, 1, 0 send two ids.
            if (historyVO.isGroupon() == 0) {
                ids.add(product.getProductId());
            }
        }
        canClear = true;//可以进行清空操作。
        // A new adapter and new listeners are made on each resume, replacing the previous ones.
        adapter = new BrowseHistoryAdapter(this, browseList);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new RecentlyBrowseLongClickListener(this));
        listView.setOnItemClickListener(new RecentlyBrowseItemClickListener(this));
        // When every entry is a groupon the id list is empty, and no request or progress dialog is
        // started.
        if ( !ids.isEmpty()) {
            showProgress();
            // Sends client info, the ids and the province id; the reply comes back in handleResult
            // as a List<ProductVO>.
            new ApiRequestTask("getProductDetails", this.handler,
                    R.id.product_getproductdetails, new ProductVoListToken(
                    RecentlyBrowseActivity.this).getType()).execute(
                    NetConfig.getClientInfo(), ids, Long.valueOf(User.provinceId));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_title_left_btn:
            finish();
            break;
        case R.id.common_title_right_btn:
            // canClear is set only once a non-empty list has loaded, so before that the button
            // does nothing.
            if(canClear) {
                DialogHelper.showDialogNoCancel(this, "清空浏览历史?",
                        "确认清空全部的浏览历史?",
                        "确定", "取消", new RecentlyBrowseClearListener(this),null);
            }
            break;
        default:
            super.onClick(v);
            break;
        }
    }
    
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.product_getproductdetails:
            // msg.obj is either the list from the request in onResume or null, which sends control
            // to showNetNull.
            productList = (List<ProductVO>) msg.obj;
            if (null != productList) {
                // Entries are matched by product id. For example, if the history holds ids 5 and 7
                // and the server returns only 5, entry 5 gets the fresh ProductVO and entry 7 gets
                // setCanBuy(false).
                for (int i = 0; i < browseList.size(); i++) {
                    RecentlyBrowseVO historyVO = browseList.get(i);
                    boolean hasData = false;
                    for (int j = 0; j < productList.size(); j++) {
                        ProductVO product = historyVO.getProductVO();
                        ProductVO temp = productList.get(j);
                        if(product.getProductId().longValue() == temp.getProductId()
                                .longValue()) {
                            hasData = true;
                            historyVO.setProductVO(temp);
                        }
                    }
                    if (!hasData) {
                        historyVO.getProductVO().setCanBuy(false);
                    }
                }
                // Entries were changed in place and the adapter holds browseList, so a notify is
                // enough.
                adapter.notifyDataSetChanged();
            } else {
                showNetNull();
            }
            // Progress is closed on both branches.
            cancelProgress();
            break;
        default:
            super.handleResult(msg);
            break;
        }
    }
    
}
