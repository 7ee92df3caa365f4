/*
 * Toggles the tapped friend's selection in SinaFriendsAndGroup. It keeps the isSelected flag and
 * the shared selectedList in step, then redraws the friends list and the confirm button.
 */
package com.mivilor.main.product.share;

import android.view.View;
import android.widget.AdapterView;

final class SinaFriendsItemClickListener implements AdapterView.OnItemClickListener {

    final SinaFriendsAndGroup activity;

    SinaFriendsItemClickListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes friendsList directly, which holds while the friends adapter is shown;
        // the search view installs its own click listener.
        if (activity.friendsList.get(position).get("isSelected").equals("1")) {
            activity.friendsList.get(position).put("isSelected", "0");
            // Removal matches by name, so it also drops an entry with the same name that was
            // picked from the search list.
            for (int j = 0; j < activity.selectedList.size(); j++) {
                if (activity.selectedList.get(j).get("name").equals(activity.friendsList.get(position).get("name"))) {
                    activity.selectedList.remove(j);
                    break;
                }
            }
        } else {
            activity.friendsList.get(position).put("isSelected", "1");
            boolean flag = false;
            // The name check keeps selectedList free of duplicates even when the same person was
            // already picked from search.
            for (int j = 0; j < activity.selectedList.size(); j++) {
                if (activity.selectedList.get(j).get("name").equals(activity.friendsList.get(position).get("name"))) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                activity.selectedList.add(activity.friendsList.get(position));
            }
        }

        activity.friendsAdapter.notifyDataSetChanged();
        activity.updateConfirmButton();
    }

}
