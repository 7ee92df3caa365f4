/*
 * Shows the user's Weibo friends in pages of ten, lets the user search them by nickname and tick
 * several, and returns the ticked names to the caller as one string of @-mentions. Requests go
 * through TencentShareHelper, which reports back through onResult. A false flag appends a page,
 * and a true flag clears the list and refills it. The loading flag and pageIndex are shared by the
 * scroll listener, the search watcher and onResult, so a new page is requested only after the
 * previous page answers.
 */
package com.mivilor.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.PageRouter;
import com.mivilor.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsListActivity extends MainActivity implements ResultCallback {

    private ListView friendsListView;

    /**
     * Stays null until updateList builds it, which is why the search watcher checks it before
     * notifying.
     */
    FriendsAdapter adapter;

    ArrayList<JSONObject> friendsData = new ArrayList<JSONObject>();

    /**
     * Counts pages already received. loadNextPage sends pageIndex*10 as the start index, e.g.
     * after two pages it asks from row 20.
     */
    int pageIndex = 0;

    /**
     * The scroll listener requests a page only while this is false. The paged branch of onResult
     * resets it.
     */
    boolean loading;

    private View footerView;

    private EditText searchEdit;

    /**
     * 用户输入关键字时的搜索监听器
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying the search box drops the results and restarts at the first page of the full
            // list. Any other text sends a nickname search instead.
            if (s.length() == 0) {
                friendsData.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageIndex = 0;
                loadNextPage();
            } else {
                // Set so that reaching the bottom of the search results does not also trigger a
                // page request.
                loading = true;
                TencentShareHelper.getInstance(FriendsListActivity.this, handler)
                        .searchFriends(FriendsListActivity.this, s.toString());
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The checkbox in the tapped row is toggled and its new state copied into the adapter,
            // which keeps the selection across row recycling.
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
            checkBox.toggle();
            adapter.setChecked(position, checkBox.isChecked());
            adapter.notifyDataSetChanged();
            // The confirm button is enabled only while at least one friend is ticked.
            if (adapter.getCheckedFriends().size() >0) {
                findViewById(R.id.common_title_right_btn).setEnabled(true);
            }else {
                findViewById(R.id.common_title_right_btn).setEnabled(false);
            }
        }
    };

    final void loadNextPage(){
        // Each request covers ten rows starting at pageIndex*10. pageIndex itself advances only
        // when onResult receives the page.
        loading = true;
        TencentShareHelper.getInstance(FriendsListActivity.this, handler).requestFriendsPage(this, pageIndex * 10);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            LogUtil.verbose("FriendsListActivity", "onScroll---mFriendsListData.size() = " + friendsData.size());
            // With no rows, 0 + 0 equals 0 and would look like the bottom of the list. Returning
            // here avoids extra requests while the first page is still pending.
            if (totalItemCount == 0){
                return;
            }
            //判断是否滚动到底部
            boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount;

            if (!loading && loadMore) {
                loadNextPage();
            }
        }
    };

    private void updateList(final ArrayList<JSONObject> data) {
        if (data != null) {
            // 有数据时显示“加载更多”
            if (friendsListView.getFooterViewsCount() > 0) {
                friendsListView.removeFooterView(footerView);
            }
            if (friendsData.size() != 0){
                friendsListView.addFooterView(footerView, null, false);
            }
            // pageIndex has already been incremented at this point. The first page (1) and any
            // refresh (0) therefore build a new adapter, which also drops all ticks. From the
            // second page (2) on, the existing adapter is only notified.
            if (adapter != null && pageIndex >1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new FriendsAdapter(this, this, friendsData);
                friendsListView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onResult(boolean flag, JSONArray friendsList) {
        LogUtil.verbose("FriendsListActivity", "friendsListLoadComplete---friendsList = " + friendsList);
        //  分页加载数据
        if (!flag) {
            loading = false;
            pageIndex++;
            if (friendsList != null) {
                JSONObject obj = new JSONObject();
                try{
                    // Rows are appended until the first entry that is not a JSON object. Rows
                    // added before that entry stay in the list.
                    for (int i = 0; i < friendsList.length(); i++){
                        obj = friendsList.getJSONObject(i);
                        friendsData.add(obj);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                updateList(friendsData);
            } else {
                //无数据，去除加载更多
                friendsListView.removeFooterView(footerView);
            }
        } else {
            //  刷新数据
            cancelProgress();
            // Refresh branch: earlier rows are discarded, paging restarts from zero, and the
            // loading footer is removed after the new rows are shown.
            friendsData.clear();
            pageIndex = 0;
            if (friendsList != null) {
                JSONObject obj = new JSONObject();
                try{
                    for (int i = 0; i < friendsList.length(); i++){
                        obj = friendsList.getJSONObject(i);
                        friendsData.add(obj);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                updateList(friendsData);
                friendsListView.removeFooterView(footerView);
            } else if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.verbose("FriendsListActivity", "onActivityResult:" + requestCode + ", resultCode:" + resultCode);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                // Each checked key is a row position. It is looked up through the list's adapter,
                // and that row's name becomes "@name " in order, e.g. rows named a and b give "@a
                // @b ".
                ArrayList<String> checkedList = adapter.getCheckedFriends();
                if (checkedList != null) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < checkedList.size(); i++) {
                        JSONObject obj = (JSONObject) friendsListView.getAdapter().getItem(Integer.valueOf(checkedList.get(i)));
                        try {
                            sb.append("@").append(obj.getString("name")).append(" ");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    Intent data = new Intent();
                    data.putExtra("friend_name", sb.toString());
                    // The caller reads the mention string from the friend_name extra and appends
                    // it to its text.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends_list_layout);
        setLeftButton();
        setRightButton("完成");
        setTitle("选择好友");
        // Disabled until a friend is ticked. The item click listener switches it on and off.
        findViewById(R.id.common_title_right_btn).setEnabled(false);
        ((Button) findViewById(R.id.common_title_right_btn)).setTextColor(getResources().getColorStateList(R.color.title_view_button_text_color));
        // Registers this activity as the helper's result callback so friend results reach
        // onResult. It also makes this activity's handler the helper's shared handler.
        TencentShareHelper.getInstance(this, handler).setCallback(this);
        friendsListView = (ListView) findViewById(R.id.friends_list);
        TextView empty = (TextView) findViewById(R.id.empty_view);
        friendsListView.setEmptyView(empty);
        friendsListView.setOnItemClickListener(itemClickListener);
        // Inflated once here. updateList and onResult then add or remove it as the list changes.
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);
        friendsListView.setOnScrollListener(scrollListener);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(searchTextWatcher);
        // Requests the first page, start index 0.
        loadNextPage();
    }

    @Override
    protected void onResume() {
        PageRouter.openSnsSelectFriends();
        super.onResume();
    }

}
