/*
 * Click listener for one groupon cell. It opens GrouponSummaryActivity from the adapter's activity
 * with the groupon id and, when present, its site type as extras, and shows a long toast if the
 * start fails.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.vo.GrouponVO;

final class GrouponClickListener implements View.OnClickListener {
    final GrouponGridAdapter adapter;
    private final GrouponVO groupon;

    public GrouponClickListener(final GrouponGridAdapter adapterIn, final com.mivilor.main.app.groupon.vo.GrouponVO serialIn) {
        super();
        this.adapter = adapterIn;
        this.groupon = serialIn;
    }

    @Override
    public final void onClick(android.view.View v) {
        Intent mIntent = new Intent(this.adapter.activity, GrouponSummaryActivity.class);
        mIntent.putExtra("grouponid", this.groupon.getId());
        // When the site type is null the extra is left out, so the receiver finds no sitetype key
        // at all.
        if (groupon.getSiteType() != null) {
            mIntent.putExtra("sitetype", this.groupon.getSiteType());
        }
        // startActivity throws when no matching activity exists; the catch turns any such failure
        // into the toast instead of a crash.
        try {
            this.adapter.activity.startActivity(mIntent);
        } catch (Exception e) {
            Toast.makeText(adapter.activity, "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
        }
    }
}
