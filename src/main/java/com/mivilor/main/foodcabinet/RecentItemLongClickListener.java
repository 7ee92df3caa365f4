/*
 * Long-pressing a recently browsed row asks for confirmation before deleting it by product id.
 */
package com.mivilor.main.foodcabinet;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.model.RecentlyBrowseVO;

final class RecentItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FoodCabinetActivity activity;

    RecentItemLongClickListener(FoodCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        RecentlyBrowseVO vo = (RecentlyBrowseVO) parent.getItemAtPosition(position);

        // Rows without a record, product or product id get no dialog.
        if(vo
                !=null&&vo.getProductVO()!=null&&vo.getProductVO().getProductId()!=null){
            FoodCabinetActivity.showDeleteDialog(activity, vo.getProductVO().getProductId());
        }
        // The long press is reported as consumed even when no dialog was shown.
        return true;
    }
}
