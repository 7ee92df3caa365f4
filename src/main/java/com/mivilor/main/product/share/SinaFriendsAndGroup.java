/*
 * Screen for picking Weibo friends to mention. It obtains an access token, either stored or
 * through SSO, fetches the user's uid, and then pages through the friends list; a search box can
 * swap in a result list. Network callbacks fill friendsList or searchList and post messages that
 * handleResult turns into adapter refreshes. Selections from either list collect in selectedList,
 * matched by screen name. The confirm button returns them as a string of "@name " mentions through
 * setResult.
 */
package com.mivilor.main.product.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.LogUtil;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.api.AccountAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.sso.SsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SinaFriendsAndGroup extends MainActivity {
    private Weibo weibo;
    /**
     * Set only when SSO authorization starts; onActivityResult forwards to it only when it is
     * non-null.
     */
    SsoHandler ssoHandler;
    Oauth2AccessToken accessToken;
    /**
     * Filled by SinaFriendsUidListener and used as the owner id for each friends page request.
     */
    long userId;
    int totalNumber;
    /**
     * Cursor from the last friends page. A value of 0 means no further pages, which removes the
     * loading footer and stops scroll paging. It starts at 0, so the first request asks from the
     * beginning.
     */
    int nextCursor;
    ListView friendsListView;
    private View loadingFooter;
    SinaFriendsAdapter friendsAdapter;
    SinaFriendsAdapter searchAdapter;
    private Button backButton;
    private Button confirmButton;
    private EditText searchEdit;
    LinearLayout loadingBar;
    private Button cleanButton;
    private int pageIndex = 0;
    /**
     * Each entry maps name, remark, headimg and isSelected ("1" or "0"); this list is the one
     * passed to friendsAdapter.
     */
    List<HashMap<String, String>> friendsList = new ArrayList<HashMap<String, String>>();
    List<HashMap<String, String>> searchList = new ArrayList<HashMap<String, String>>();
    /**
     * Holds the same map objects that were tapped. Whether a user is already selected is decided
     * by the "name" value only.
     */
    List<HashMap<String, String>> selectedList = new ArrayList<HashMap<String, String>>();
    /**
     * Set by the scroll listener before a page request and cleared when the list message arrives,
     * so only one page request is in flight at a time.
     */
    boolean loadingMore = false;
    TextWatcher searchWatcher = new SinaFriendsSearchWatcher(this);

    /**
     * Called at setup and after every selection change, so the button is disabled and greyed
     * exactly while nothing is selected.
     */
    final void updateConfirmButton() {
        if (selectedList.size() == 0) {
            confirmButton.setEnabled(false);
            confirmButton.setClickable(false);
            confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
            confirmButton.setTextColor(getResources().getColor(R.color.gray_dedede));
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setClickable(true);
            confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_btn_white_gray_selector));
            confirmButton.setTextColor(getResources().getColor(R.color.coffee));
        }
    }

    /**
     * Rewrites isSelected on each entry from selectedList, so a user picked in the search list
     * shows as picked in the friends list, and the reverse. Every entry is compared with every
     * selected one, and each entry whose name matches any selection is marked.
     */
    private void markSelected(List<HashMap<String, String>> list) {
        for (int i = 0; i < list.size(); i++) {
            boolean flag = false;
            for (int j = 0; j < selectedList.size(); j++) {
                if (list.get(i).get("name").equals(selectedList.get(j).get("name"))) {
                    list.get(i).put("isSelected", "1");
                    flag = true;
                }
            }
            if (!flag) {
                list.get(i).put("isSelected", "0");
            }
        }
    }

    /**
     * Starts the chain of uid request, then first friends page. The progress shown here is
     * cancelled when the friends-list message reaches handleResult.
     */
    final void loadUserId() {
        showProgress();
        new AccountAPI(accessToken).getUid(new SinaFriendsUidListener(this));
    }

    final void refreshFriendsList() {
        LogUtil.log(new Object[]{"friendsList.size():" + friendsList.size() + "  totalFriends" + totalNumber});

        // The footer doubles as the scroll-to-load trigger. It is added while more pages remain
        // and removed once the last page arrives; for example, a cursor of 50 adds it and a cursor
        // of 0 removes it.
        if (friendsListView.getFooterViewsCount() == 0 && nextCursor != 0) {
            friendsListView.addFooterView(loadingFooter);
        }

        if (friendsListView.getFooterViewsCount() > 0 && nextCursor == 0) {
            friendsListView.removeFooterView(loadingFooter);
        }
        // Re-marking before notifying keeps checkmarks consistent with picks made while the search
        // list was shown.
        markSelected(friendsList);
        friendsAdapter.notifyDataSetChanged();
        // The listeners are installed again on each refresh because showing search results clears
        // the scroll listener and replaces the click listener.
        friendsListView.setOnScrollListener(new SinaFriendsScrollListener(this));
        friendsListView.setOnItemClickListener(new SinaFriendsItemClickListener(this));
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // Search results arrived. The list switches to the search adapter, and paging is
            // turned off by removing the footer and scroll listener, so scrolling cannot append
            // friends pages to it.
            case R.id.sina_search_edit:
                friendsListView.setAdapter(searchAdapter);
                markSelected(searchList);
                searchAdapter.notifyDataSetChanged();
                if (friendsListView.getFooterViewsCount() > 0) {
                    friendsListView.removeFooterView(loadingFooter);
                }
                friendsListView.setOnScrollListener(null);
                friendsListView.setOnItemClickListener(new SinaSearchItemClickListener(this));
                break;
            // A friends page finished or failed. The loading state is cleared so the next scroll
            // can request more, and then the list is redrawn.
            case R.id.sina_friends_list:
                cancelProgress();
                loadingMore = false;
                loadingBar.setVisibility(View.GONE);
                refreshFriendsList();
                break;
            default:
                break;
        }
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity view) {
        super.initializeView(view);
        loadingBar = (LinearLayout) findViewById(R.id.loading_progressbar_linear);
        backButton = (Button) findViewById(R.id.sina_friends_back_btn);
        confirmButton = (Button) findViewById(R.id.sina_friends_confirm_btn);
        cleanButton = (Button) findViewById(R.id.sina_user_clean_btn);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Inflated once here and attached or detached by refreshFriendsList as paging requires.
        loadingFooter = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_progressbar, null);
        friendsListView = (ListView) findViewById(R.id.sina_friends_list);
        searchEdit = (EditText) findViewById(R.id.sina_search_edit);
        friendsAdapter = new SinaFriendsAdapter(this, this, friendsList);
        searchAdapter = new SinaFriendsAdapter(this, this, searchList);
        friendsListView.setAdapter(friendsAdapter);
        searchEdit.addTextChangedListener(searchWatcher);
        CommonUtils.bindClearButton(searchEdit, cleanButton);
        // Nothing is selected yet, so the confirm button starts disabled.
        updateConfirmButton();
    }

    @Override
    public void loadData() {
        // The friends adapter is set before any request, so responses render into it.
        friendsListView.setAdapter(friendsAdapter);
        accessToken = AccessTokenKeeper.readAccessToken(getApplicationContext());
        // A stored, unexpired token skips authorization. Otherwise SSO runs, and
        // SinaFriendsAuthListener calls loadUserId once it has a valid token.
        if (accessToken != null && accessToken.isSessionValid()) {
            loadUserId();
        } else {
            weibo = Weibo.getInstance("YOUR_WEIBO_APP_KEY", "http://weibo.login.example/weibo/unionLoginAction.action");
            ssoHandler = new SsoHandler(this, weibo);
            ssoHandler.authorize(new SinaFriendsAuthListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            // The SSO result comes back through onActivityResult, so it is passed on here for the
            // auth listener to be called.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.sina_friends_back_btn:
                this.finish();
                break;
            case R.id.sina_friends_confirm_btn:
                // Builds one mention per selection in pick order. For example, picks A then B give
                // "@A @B " with a trailing space.
                StringBuilder inputStr = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    inputStr.append("@" + selectedList.get(i).get("name") + " ");
                }
                intent = new Intent();
                intent.putExtra("String", inputStr.toString());
                LogUtil.log(new Object[]{inputStr.toString()});
                // The caller receives the mentions under the "String" extra; the back button
                // finishes without setting a result.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sina_friends_and_group);
        // initializeView must run before loadData, which uses friendsListView and friendsAdapter.
        initializeView(this);
        loadData();
    }

    @Override
    protected void onResume() {
        // Reports the page visit each time the screen comes to the foreground.
        PageRouter.openSnsSelectFriends();
        super.onResume();
    }
}
