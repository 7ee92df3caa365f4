package com.mivilor.main.product.share;

import android.text.Editable;
import android.text.TextWatcher;

import com.weibo.sdk.android.api.SearchAPI;

/**
 * The search box of the older friends screen (SinaFriendsAndGroup), whose watcher's name the newer
 * screen's SinaSearchTextWatcher holds: an empty box puts the friends list back, any other text
 * asks for the users to mention, which SinaSearchResultListener lists.
 */
final class SinaFriendsSearchWatcher implements TextWatcher {

    final SinaFriendsAndGroup activity;

    SinaFriendsSearchWatcher(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() == 0) {
            activity.friendsListView.setAdapter(activity.friendsAdapter);
            activity.refreshFriendsList();
        } else {
            new SearchAPI(activity.accessToken).atUsers(text.toString(), 100, 0, 2,
                    new SinaSearchResultListener(activity));
        }
    }
}
