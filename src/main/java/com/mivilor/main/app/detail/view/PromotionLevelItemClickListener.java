/*
 * Item click handler for a promotion level popup list. It passes the tapped level, together with
 * the index fixed at construction, to the owning layout, and then closes the popup.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;

import java.util.List;

/**
 * 弹窗列表的点击事件监听器
 */
final class PromotionLevelItemClickListener implements AdapterView.OnItemClickListener {

    /** 档位列表的排位 */
    private final int index;
    private final List levels;
    private final PopupWindow popupWindow;
    private final ProductPromotionLayout layout;

    PromotionLevelItemClickListener(ProductPromotionLayout layout, int index, List levels, PopupWindow popupWindow) {
        this.layout = layout;
        this.index = index;
        this.levels = levels;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every element of levels is a DetailPromotionLevelVo. Position must be a
        // valid index into that list.
        layout.selectPromotionLevel(index, (DetailPromotionLevelVo) levels.get(position));
        popupWindow.dismiss();
    }
}
