/*
 * Toggles the selection of a tapped search result, working on searchList and the search adapter.
 * The shared selectedList keeps these picks when the friends list is shown again.
 */
package com.mivilor.main.product.share;

import android.view.View;
import android.widget.AdapterView;

final class SinaSearchItemClickListener implements AdapterView.OnItemClickListener {

    final SinaFriendsAndGroup activity;

    SinaSearchItemClickListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.searchList.get(position).get("isSelected").equals("1")) {
            activity.searchList.get(position).put("isSelected", "0");
            // Matching by name removes the entry even if it was picked from the friends list.
            for (int k = 0; k < activity.selectedList.size(); k++) {
                if (activity.selectedList.get(k).get("name").equals(activity.searchList.get(position).get("name"))) {
                    activity.selectedList.remove(k);
                    break;
                }
            }
        } else {
            activity.searchList.get(position).put("isSelected", "1");
            boolean flag = false;
            // Prevents a second entry when this name is already selected, for example one chosen
            // earlier from the friends list.
            for (int j = 0; j < activity.selectedList.size(); j++) {
                if (activity.selectedList.get(j).get("name").equals(activity.searchList.get(position).get("name"))) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                activity.selectedList.add(activity.searchList.get(position));
            }
        }

        activity.searchAdapter.notifyDataSetChanged();
        activity.updateConfirmButton();
    }

}
