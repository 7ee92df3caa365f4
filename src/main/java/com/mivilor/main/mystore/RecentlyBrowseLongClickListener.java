/*
 * Long-press handler that stores the pressed product's id in the activity's browseTime. It then
 * asks for confirmation, and RecentlyBrowseDeleteListener does the removal.
 */
package com.mivilor.main.mystore;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.model.RecentlyBrowseVO;
import com.mivilor.util.DialogHelper;

final class RecentlyBrowseLongClickListener implements AdapterView.OnItemLongClickListener
{
    RecentlyBrowseLongClickListener(RecentlyBrowseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.activity.browseTime = this.activity.browseList.get(position).getProductVO().getProductId().longValue();
        DialogHelper.showDialogNoCancel(this.activity, "删除浏览历史?", "确认删除选择的浏览历史?", "确定", "取消", new RecentlyBrowseDeleteListener(this), null);
        // Returning true consumes the long press, so no ordinary item click fires afterwards.
        return true;
    }

    final RecentlyBrowseActivity activity;
}
