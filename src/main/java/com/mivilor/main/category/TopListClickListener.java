/*
 * Handles a tap on the top-sellers entry. It always logs a UMS event first, then opens
 * TopListActivity with the category id.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.view.View;

import com.wbtech.ums.api.UmsAgent;

/**
 * "热销榜"的点击监听器。
 */
final class TopListClickListener implements View.OnClickListener {
    final TypeSecondActivity activity;
    final Long categoryId;
    
    TopListClickListener(final TypeSecondActivity activity,final Long categoryId) {
        super();
        this.activity=activity;
        this.categoryId=categoryId;
    }
    @Override
    public final void onClick(View btn) {
        UmsAgent.onEvent(activity, "top100ProductListClick");
        // With a null id, no screen opens, but the event above is still recorded.
        if(categoryId!=null){
            Intent intent = new Intent(activity, TopListActivity.class);
            intent.putExtra("categoryId", categoryId);
            activity.startActivity(intent);
        }
    }
}
