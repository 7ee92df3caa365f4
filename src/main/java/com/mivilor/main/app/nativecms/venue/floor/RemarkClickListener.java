/*
 * Reports a click on the remark floor under the column id, then asks the activity's presenter to
 * bind a page from the column's remark text.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnGwordsVO;

final class RemarkClickListener implements View.OnClickListener {
    final VenueFloorRenderer floor;
    final ColumnGwordsVO column;

    RemarkClickListener(final VenueFloorRenderer floor, final ColumnGwordsVO column) {
        this.floor = floor;
        this.column = column;
    }

    @Override
    public final void onClick(View view) {
        StatTracker.reportBannerClick(column.getId() + "");
        floor.activity.getPresenter().bindPage(column.getRemark());
    }
}
