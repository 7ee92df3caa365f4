/*
 * Click handler for the floor's activity-notes label: it holds the floor and that column's data,
 * and on click asks the floor to show the full remark as a window overlay.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGwordsVO;

final class GWordsClickListener implements View.OnClickListener {
    final GWordsFloor floor;
    final ColumnGwordsVO gwordsVO;

    GWordsClickListener(GWordsFloor floor, ColumnGwordsVO gwordsVO) {
        this.floor = floor;
        this.gwordsVO = gwordsVO;
    }

    @Override
    public final void onClick(View view) {
        GWordsFloor.showRemarkDetail(this.floor, this.gwordsVO);
    }
}
