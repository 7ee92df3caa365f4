/*
 * List adapter that shows each promotion level's description as a plain TextView. Text color, size
 * and padding come from the owning layout's context and resources.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 档位的列表适配器
 */
final class PromotionLevelAdapter extends BaseAdapter {
    /**
     * 档位列表
     */
    private List<DetailPromotionLevelVo> levels = new ArrayList<>();
    private final ProductPromotionLayout layout;

    public PromotionLevelAdapter(ProductPromotionLayout layout, List list) {
        this.layout = layout;
        // Replaces the default empty list with the caller's raw list. Elements are later read as
        // DetailPromotionLevelVo, so the list must hold only that type.
        levels = list;
    }

    @Override
    public final int getCount() {
        // A null list passed to the constructor would throw here.
        return levels.size();
    }

    @Override
    public final Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call; convertView is never reused.
        TextView popupTextView = new TextView(layout.getContext());
        popupTextView.setText(levels.get(position).getDescription());
        popupTextView.setTextColor(layout.getResources().getColor(R.color.sub_text_color));
        popupTextView.setTextSize(14);
        // 14 dp is converted to pixels for the current density. The right padding is twice that,
        // 28 dp.
        int padding = DensityUtil.dipToPx(layout.getContext(), 14);
        popupTextView.setPadding(padding, padding, 2 * padding, padding);
        return popupTextView;
    }
}
