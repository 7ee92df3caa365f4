/*
 * Shows the column menu as a drop-down popup under the activity's anchor view. The menu has a grid
 * of columns, each with an icon and a short name, a mask area filling the rest of the screen, and
 * a button area that closes it. The constructor only stores references; show builds a new window
 * on each call. The helper listeners read back this object's package fields, and picking a grid
 * item closes the popup and moves the tab indicator to that column.
 */
package com.mivilor.main.app.exclusivePrice;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceColumn;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * 特价商品栏目菜单.
 */
public final class VipPriceCategoryPopup {

    private Activity activity;
    private List<ExclusivePriceColumn> columns;
    /**
     * Shared with CategoryItemClickListener2, which refreshes both after a pick, and with
     * CategoryLayoutListener, which reads the indicator and action bar heights.
     */
    VipPriceFragment.ColumnPagerAdapter listAdapter;
    VipPriceTabPageIndicator tabIndicator;
    ActionBar actionBar;

    public VipPriceCategoryPopup(final Activity activity, List<ExclusivePriceColumn> columns, VipPriceFragment.ColumnPagerAdapter columnPagerAdapter, VipPriceTabPageIndicator tabPageIndicator, ActionBar actionBar) {
        this.activity = activity;
        this.columns = columns;
        this.listAdapter = columnPagerAdapter;
        this.tabIndicator = tabPageIndicator;
        this.actionBar = actionBar;
    }

    /**
     * These are set in show before any listener that reads them is created, and stay null until
     * show runs.
     */
    View maskView;
    GridView categoryGrid;

    public final void show() {
        View v = LayoutInflater.from(activity).inflate(ResourceIds.layout.vip_price_home_category_dialog, null);
        // The window is focusable, as wide as the screen and as tall as its content. The mask
        // height, set later by CategoryLayoutListener, decides how far down the window reaches.
        final PopupWindow menuWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryGrid = (GridView) v.findViewById(ResourceIds.id.vip_price_home_category_grid);
        maskView = v.findViewById(ResourceIds.id.vip_price_home_category_mask);

        LinearLayout jellyBack = (LinearLayout) v.findViewById(ResourceIds.id.vip_price_home_popupwindow_category_btn);
        jellyBack.setOnClickListener(new CategoryDismissListener(this, menuWindow));
        // The full display height in pixels, later reduced by the offsets and the bar, indicator
        // and grid heights to size the mask.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is the height above the app window, passed on as the top
        // offset.
        int statusBarHeight = rect.top;

        // The grid only has a height after layout, so the mask sizing waits for a global layout
        // callback.
        categoryGrid.getViewTreeObserver().addOnGlobalLayoutListener(new CategoryLayoutListener(this, height, statusBarHeight));
        // With null columns the grid gets no adapter and stays empty, but the popup still opens.
        if (columns != null) {
            CategoryAdapter menuAdapter = new CategoryAdapter(activity, columns);
            categoryGrid.setAdapter(menuAdapter);
        }
        categoryGrid.setOnItemClickListener(new CategoryItemClickListener2(this, menuWindow));
        maskView.setOnClickListener(new CategoryMaskClickListener(this, menuWindow));
        menuWindow.setTouchInterceptor(new CategoryTouchListener(this));
        menuWindow.setBackgroundDrawable(activity.getResources().getDrawable(ResourceIds.color.transparent));
        int[] location = new int[2];
        tabIndicator.getLocationOnScreen(location);
        // The activity must be a VipPriceActivity, because the anchor comes from its
        // getDropDownAnchor; any other Activity fails this cast.
        menuWindow.showAsDropDown(((VipPriceActivity) activity).getDropDownAnchor());
    }

    /**
     * Colour matrix for the selected column's icon. Its first three rows ignore the source colour
     * and take only their last-column constants, and the last row keeps alpha, so every visible
     * pixel becomes one flat colour.
     */
    public final float[] grayMatrix = new float[]{
            0, 0, 0, 0, 253,
            0, 0, 0, 0, 104,
            0, 0, 0, 0, 108,
            0, 0, 0, 1, 0};

    /**
     * Grid adapter for the menu. It makes one cell per column and highlights the cell at the
     * indicator's current position.
     */
    final class CategoryAdapter extends BaseAdapter {
        private List<ExclusivePriceColumn> columns;
        private LayoutInflater inflater;
        private Context context;

        private CategoryViewHolder holder = null;

        public CategoryAdapter(Context context, List columns) {
            this.context = context;
            this.columns = columns;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return columns.size();
        }

        @Override
        public final Object getItem(int position) {
            return columns.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        final class CategoryViewHolder {
            protected TextView nameView;
            protected ImageView iconView;
            protected View lineView;
            protected LinearLayout layoutView;
            /**
             * Taken from the freshly inflated cell, so a recycled cell that was once highlighted
             * can be restored to its normal look.
             */
            protected ColorStateList defaultTextColors;
            protected int defaultLineVisibility;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new CategoryViewHolder();
                convertView = inflater.inflate(ResourceIds.layout.vip_price_home_category_dialog_item, null);
                holder.nameView = (TextView) convertView.findViewById(ResourceIds.id.vip_price_home_category_item_name);
                holder.iconView = (ImageView) convertView.findViewById(ResourceIds.id.vip_price_home_category_item_img);
                holder.layoutView = (LinearLayout) convertView.findViewById(ResourceIds.id.vip_price_home_category_dialog_item_layout);
                holder.lineView = convertView.findViewById(ResourceIds.id.vip_price_home_category_item_line);
                holder.defaultTextColors = holder.nameView.getTextColors();
                holder.defaultLineVisibility = holder.lineView.getVisibility();
                convertView.setTag(holder);
            } else {
                holder = (CategoryViewHolder) convertView.getTag();
            }

            // The icon falls back the same way the tabs do: a remote icon if there is one,
            // otherwise the first-tab drawable for position 0 and the general tab drawable for the
            // rest.
            String iconPicUrl = columns.get(position).getIconPic();
            if (!TextUtils.isEmpty(iconPicUrl)) {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.iconView, iconPicUrl, true, false);
            } else {
                if (position == 0) {
                    holder.iconView.setImageResource(ResourceIds.drawable.exclusive_price_first_tab);
                } else {
                    holder.iconView.setImageResource(ResourceIds.drawable.exclusive_price_tab);
                }
            }
            holder.iconView.setVisibility(View.VISIBLE);
            if (columns.get(position).getColumnName() != null) {
                // For example, a six-character column name shows only its first four characters.
                if (columns.get(position).getColumnName().length() > 4) {
                    String name = columns.get(position).getColumnName().substring(0, 4);
                    holder.nameView.setText(name);
                } else {
                    holder.nameView.setText(columns.get(position).getColumnName());
                }
            }
            // The highlight follows the indicator's current position, not the item just tapped. A
            // pick closes the popup, so the new highlight is only seen the next time the menu
            // opens.
            if (tabIndicator.getCurrentPosition() == position) {
                holder.nameView.setTextColor(context.getResources()
                        .getColor(ResourceIds.color.pink_fd686c));
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                cm.set(grayMatrix);
                ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                if (holder.iconView.getDrawable() != null) {
                    // mutate gives this view its own drawable state, so the colour filter does not
                    // tint other views that share the same drawable.
                    holder.iconView.getDrawable().mutate();
                    holder.iconView.getDrawable().setColorFilter(grayColorFilter);
                }
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                // Unselected cells get the captured default colours and line visibility back,
                // since a recycled cell may have been the highlighted one.
                holder.nameView.setTextColor(holder.defaultTextColors);
                if (holder.iconView.getDrawable() != null) {
                    holder.iconView.getDrawable().clearColorFilter();
                }
                holder.lineView.setVisibility(holder.defaultLineVisibility);
            }

            return convertView;
        }
    }


}
