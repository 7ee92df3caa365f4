/*
 * Append-only list of a page's non-product columns. The index that addColumn returns is what
 * FloorManager stores as a row's position and later passes to getColumn.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.app.Activity;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.util.ArrayList;
import java.util.List;

public final class ColumnCache {

    private List<AbsColumnVO> columns = new ArrayList<AbsColumnVO>();
    private Activity activity;

    public ColumnCache(Activity activity) {
        this.activity = activity;
    }

    public final int addColumn(AbsColumnVO column) {
        columns.add(column);
        return columns.size() - 1;
    }

    public final AbsColumnVO getColumn(int position) {
        return columns.get(position);
    }

    public final void clear() {
        columns.clear();
    }
}
