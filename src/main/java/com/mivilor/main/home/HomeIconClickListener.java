package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.rock.RockActivity;
import com.mivilor.main.mystore.MyStore;
import com.mivilor.main.packtrack.PackageTrackActivity;

/**
 * The backup module buttons carry a function id as their view id, the ids that function ads use:
 * 1 groupon, 2 shake, 3 package track, 6 my store.
 */
final class HomeIconClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeIconClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
        case 1:
            intent = new Intent(activity, com.mivilor.groupon.home.HomeActivity.class);
            break;
        case 2:
            intent = new Intent(activity, RockActivity.class);
            break;
        case 3:
            intent = new Intent(activity, PackageTrackActivity.class);
            break;
        case 6:
            intent = new Intent(activity, MyStore.class);
            break;
        default:
            break;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
