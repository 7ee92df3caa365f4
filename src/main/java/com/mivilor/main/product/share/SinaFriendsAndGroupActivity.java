/*
 * Friend picker for choosing Sina users to @mention. After the stored token is checked or SSO
 * login finishes, the uid is requested. requestFriends then asks for pages of 50, and
 * R.id.sina_friends_list messages refresh the list with a loading footer while more pages remain.
 * R.id.sina_search_edit messages swap in searchAdapter for search results. Selections live in
 * selectedFriends, matched by the "name" key across both lists, and confirming returns them as
 * "@name " text with RESULT_OK.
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

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.openapi.legacy.AccountAPI;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;
import com.sina.weibo.sdk.openapi.legacy.SearchAPI;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.SinaTokenStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SinaFriendsAndGroupActivity extends MainActivity {
	
	private Button backButton, confirmButton, cleanButton;
	
	ListView friendsList;

	private View loadingFooter;
	
	LinearLayout loadingLayout;
	
	private int pageIndex = 0;
	
	private WeiboAuth weiboAuth;

	Oauth2AccessToken accessToken;

	SsoHandler ssoHandler;

	long uid;
	
	/**
	 * Cursor for the next friends page; refreshFriendList treats 0 as the last page and any other
	 * value as more to load.
	 */
	int nextCursor;

	private EditText searchEdit;
	
	/**
	 * Each map describes one user: "name" identifies the user, and "isSelected" holds "1" or "0"
	 * after markSelected.
	 */
	List<HashMap<String, String>> friendsData = new ArrayList<HashMap<String, String>>();
	
	List<HashMap<String, String>> searchResults = new ArrayList<HashMap<String, String>>();
	
	/**
	 * One selection set for both lists; markSelected copies it into either list's isSelected
	 * flags.
	 */
	List<HashMap<String, String>> selectedFriends = new ArrayList<HashMap<String, String>>();
	
	FriendsAdapter friendsAdapter;
	
    FriendsAdapter searchAdapter;
	
	int totalFriends;
	
	boolean isSearching = false;
	
	TextWatcher searchWatcher = new SinaSearchTextWatcher(this);
	
	@Override
	protected void onResume() {
	    super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.sina_friends_and_group);
		initializeView(this);
		loadData();
	}

	@Override
	public void loadData() {
		friendsList.setAdapter(friendsAdapter);
		accessToken = SinaTokenStore.loadToken(this.getApplicationContext());
		// With a valid token the uid is fetched at once. Otherwise SSO login starts, and
		// ssoHandler is kept so onActivityResult can pass it the login result.
		if (accessToken != null && accessToken.isSessionValid()) {
			requestUid();
		} else {
			weiboAuth = new WeiboAuth(this, "YOUR_WEIBO_APP_KEY",
					"http://weibo.shop.example/weibo/unionLoginAction.action",
					"email,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			ssoHandler = new SsoHandler(this, weiboAuth);
			ssoHandler.authorize(new SinaAuthListener(this));
		}
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_progressbar_linear);
		backButton = (Button) findViewById(R.id.sina_friends_back_btn);
		confirmButton = (Button) findViewById(R.id.sina_friends_confirm_btn);
		cleanButton = (Button) findViewById(R.id.sina_user_clean_btn);
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		loadingFooter = (LinearLayout) inflater.inflate(
				R.layout.loading_progressbar, null);
		friendsList = (ListView) findViewById(R.id.sina_friends_list);
		searchEdit = (EditText) findViewById(R.id.sina_search_edit);
		friendsAdapter = new FriendsAdapter(this, this, friendsData);
		searchAdapter = new FriendsAdapter(this, this, searchResults);
		friendsList.setAdapter(friendsAdapter);
		searchEdit.addTextChangedListener(searchWatcher);
		CommonUtils.bindClearButton(searchEdit, cleanButton);	
		// Starts disabled because nothing is selected yet.
		updateConfirmButton();
	}
	
	/**
	 * Only an empty selection disables the button, so this has to be called after each change to
	 * selectedFriends.
	 */
	final void updateConfirmButton() {
	    if(selectedFriends.size()==0){
	        confirmButton.setEnabled(false);
	        confirmButton.setClickable(false);
	        confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_gray));
	        confirmButton.setTextColor(getResources().getColor(R.color.gray_dedede));
	    }else{
	        confirmButton.setEnabled(true);
	        confirmButton.setClickable(true);
	        confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_btn_white_gray_selector));
	        confirmButton.setTextColor(getResources().getColor(R.color.coffee));
	    }
	}

	/**
	 * action 0 adds the friend to the selection (once), action 1 removes it.
	 */
	final void updateSelectedFriends(int action, HashMap<String, String> friend) {
		// Matching uses "name" only. Adding a name already present is ignored, removing takes out
		// the first map with that name, and any other action value does nothing.
		if (action == 0) {
			for (int i = 0; i < selectedFriends.size(); i++) {
				if (selectedFriends.get(i).get("name").equals(friend.get("name"))) {
					return;
				}
			}
			selectedFriends.add(friend);
			return;
		}
		if (action == 1) {
			for (int i = 0; i < selectedFriends.size(); i++) {
				if (selectedFriends.get(i).get("name").equals(friend.get("name"))) {
					selectedFriends.remove(i);
					return;
				}
			}
		}
	}

	final void requestFriends(Oauth2AccessToken token) {
		FriendshipsAPI friendshipsAPI = new FriendshipsAPI(token);
		// Fetches 50 entries starting from nextCursor; FriendsListRequestListener receives the
		// page.
		friendshipsAPI.friends(uid, 50, nextCursor, false, new FriendsListRequestListener(this));
	}

	final void searchUsers(String keyword) {
		SearchAPI searchAPI = new SearchAPI(accessToken);
		// Asks for at most 100 matches starting at 0; GroupListRequestListener receives them.
		searchAPI.atUsers(keyword, 100, 0, 2, new GroupListRequestListener(this));
	}
	
	final void requestUid() {
		// This progress is closed in handleResult when the friend list arrives.
		showProgress();
		AccountAPI accountAPI = new AccountAPI(accessToken);
		accountAPI.getUid(new FriendUidRequestListener(this));
	}
	
	final void refreshFriendList() {
		DebugLog.info("friendsList.size():" + friendsData.size() + "  totalFriends" + totalFriends);
		// The footer count prevents adding the footer twice. E.g. cursors 50, 100, 0 keep the
		// footer through two pages and drop it after the third.
		if(friendsList.getFooterViewsCount() == 0 &&  nextCursor != 0) {
			friendsList.addFooterView(loadingFooter);
		}
		if(friendsList.getFooterViewsCount()> 0 && nextCursor == 0) {
			friendsList.removeFooterView(loadingFooter);
		}
		// Flags are refreshed before notifying, so rows show selections made earlier, including
		// those made in search results.
		markSelected(friendsData);
		friendsAdapter.notifyDataSetChanged();
		// Set again on each refresh because the search branch of handleResult removes the scroll
		// listener and replaces the click listener.
		friendsList.setOnScrollListener(new FriendsScrollListener(this));
		friendsList.setOnItemClickListener(new FriendItemClickListener(this));
	}
 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.sina_friends_back_btn:
				finish();
				break;
			case R.id.sina_friends_confirm_btn:
				// E.g. selected names a and b give "@a @b ", which ShareToSinaActivity appends to
				// its editor when it gets RESULT_OK (-1).
				StringBuilder sb = new StringBuilder();
				for(int i = 0; i < selectedFriends.size(); i++) {
					sb.append("@" + selectedFriends.get(i).get("name") + " ");
				}
				Intent newIntent = new Intent();
				newIntent.putExtra("String", sb.toString());
				DebugLog.info(sb.toString());
				setResult(-1, newIntent);
				finish();
				break;
		}
		super.onClick(v);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Each entry gets "1" if its name is in selectedFriends and "0" otherwise, so flags left from
	 * earlier passes are cleared. Cost grows with list size times selection size.
	 */
	private void markSelected(List<HashMap<String, String>> currentList) {
		boolean isEqual;
		for(int i = 0; i < currentList.size(); i++) {
			isEqual = false;
			for(int j = 0; j < selectedFriends.size(); j++) {
				if(currentList.get(i).get("name").equals(selectedFriends.get(j).get("name"))) {
					currentList.get(i).put("isSelected", "1");
					isEqual = true;
				}
			}
			if(!isEqual) {
				currentList.get(i).put("isSelected", "0");
			}
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.sina_friends_list:
				// Ends the progress that requestUid showed and hides the initial loading layout.
				cancelProgress();
				isSearching = false;
				loadingLayout.setVisibility(View.GONE);
				refreshFriendList();
				break;
			case R.id.sina_search_edit:
				// Search results replace the friend adapter. Paging and the footer are switched
				// off for this list, and clicks go to GroupItemClickListener.
				friendsList.setAdapter(searchAdapter);
				markSelected(searchResults);
				searchAdapter.notifyDataSetChanged();
				if(friendsList.getFooterViewsCount() > 0) {
					friendsList.removeFooterView(loadingFooter);
				}
				friendsList.setOnScrollListener(null);				
				friendsList.setOnItemClickListener(new GroupItemClickListener(this));
				break;
		}
		super.handleResult(msg);
	}
}
