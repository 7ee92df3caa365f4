/*
 * Spacer floor whose only job is to give the parent a height taken from the column and a
 * transparent background. initLayout installs the layout params that bindData later edits in
 * place, so initLayout must run first.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGspaceVO;

/**
 * 占位楼层，仅用于控制各个楼层的间隔
 */
public final class GspaceFloor extends BaseFloorHolder {

    private RelativeLayout parentLayout;

    @Override
    public final void initLayout(final RelativeLayout parent, final int floorType) {
        this.parentLayout = parent;
        ViewGroup.LayoutParams paramslayout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(paramslayout);
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        // A null column leaves the previous height and background unchanged.
        if (vo != null) {
            ColumnGspaceVO columnGspaceVO = (ColumnGspaceVO) vo;
            // attrsNum is used directly as a pixel height, with no dp conversion. For example, 20
            // gives a 20px gap and 0 collapses the floor; -1 or -2 would equal MATCH_PARENT or
            // WRAP_CONTENT.
            int height = columnGspaceVO.getAttrsNum();

            ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
            layoutParams.height = height;
            parentLayout.setLayoutParams(layoutParams);
            parentLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public GspaceFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }
}
