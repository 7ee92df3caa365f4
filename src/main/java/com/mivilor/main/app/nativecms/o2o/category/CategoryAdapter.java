/*
 * Binds first-level categories to list rows. The row at selectedIndex is shown expanded, with the
 * sub-category grid, the look-more link, its divider line and the arrow. Sub-categories are one
 * list held by the adapter, filled in by the caller, and every row's grid is given that same list.
 * Each bind creates click listeners that capture the row position, and those listeners read the
 * adapter's categories and subCategories when a click happens. The setters do not refresh the
 * list, so the caller must notify after changing data. The constructor casts the activity, so it
 * only accepts an O2OCategoryActivity.
 */
package com.mivilor.main.app.nativecms.o2o.category;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OCategoryActivity;
import com.mivilor.main.app.nativecms.o2o.vo.O2OCategoryVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * O2O一级分类Adapter，选中项展开二级分类
 */
public final class CategoryAdapter extends BaseAdapter {

    /**
     * This holds the caller's list by reference after setCategories, and it may be null. getCount
     * treats a null list as zero rows.
     */
    List<O2OCategoryVO> categories;
    /**
     * Shared by every row and read by CategoryItemClickListener on click, so it must still match
     * the expanded row's grid when the user taps it.
     */
    List<O2OCategoryVO> subCategories;
    O2OCategoryActivity activity;
    /**
     * Starts at 0, so the first row is expanded until the caller picks another one.
     */
    private int selectedIndex = 0;

    public CategoryAdapter(Activity activity) {
        this.categories = new ArrayList<O2OCategoryVO>();
        this.subCategories = new ArrayList<O2OCategoryVO>();
        this.activity = (O2OCategoryActivity) activity;
    }

    /**
     * Clears the list in place. After setSubCategories, that is the caller's own list. Grids that
     * already copied the items keep them until their next bind.
     */
    public final void clearSubCategories() {
        subCategories.clear();
    }

    /**
     * No range check and no refresh. A value outside 0 to count-1 leaves every row collapsed.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up on the
     * next bind.
     */
    public final void setCategories(List<O2OCategoryVO> categories) {
        this.categories = categories;
    }

    public final void setSubCategories(List<O2OCategoryVO> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public final int getCount() {
        return categories != null ? categories.size() : 0;
    }

    /**
     * Rows are not looked up through getItem or getItemId. The listeners index the lists directly.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Standard view-holder reuse. A new row is inflated and its views are found once, and
        // recycled rows get them back from the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            // Inflated with a null parent, so the row's root layout params come from the list when
            // it is attached.
            view = LayoutInflater.from(activity).inflate(
                    NativeCmsResources.Layout.o2o_category_1_item, null);

            holder.layout = (RelativeLayout) view
                    .findViewById(NativeCmsResources.ViewIds.o2o_category_layout);
            holder.icon = (ImageView) view
                    .findViewById(NativeCmsResources.ViewIds.raybuyo2o_category_image);
            holder.name = (TextView) view
                    .findViewById(NativeCmsResources.ViewIds.raybuyo2o_category_name);
            holder.lookMore = (TextView) view
                    .findViewById(NativeCmsResources.ViewIds.raybuyo2o_category_look_more);
            holder.subGrid = (GridView) view
                    .findViewById(NativeCmsResources.ViewIds.raybuyo2o_category_2);
            holder.lookMoreLine = view
                    .findViewById(NativeCmsResources.ViewIds.raybuyo2o_category_look_more_line);
            holder.arrow = (ImageView) view
                    .findViewById(NativeCmsResources.ViewIds.o2o_category_arrow);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Positions 0 to 7 each get their own bundled drawable and background. Later positions load
        // only their icon URL and have no background.
        switch (position) {
            case 0: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources().getDrawable(NativeCmsResources.Drawable2.o2o_icon_fruit), true, false);

                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_fruit,
                            true, false);
                }
                // The background is set on every bind, because a recycled row may have held
                // another position's background.
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_fruit_bg);
                break;
            }
            case 1: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources().getDrawable(NativeCmsResources.Drawable2.o2o_icon_meat), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_meat,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_meat_bg);
                break;
            }
            case 2: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources().getDrawable(NativeCmsResources.Drawable2.o2o_icon_milk), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_milk,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_milk_bg);
                break;
            }
            case 3: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources().getDrawable(NativeCmsResources.Drawable2.o2o_icon_cake), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_cake,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_cake_bg);
                break;
            }
            case 4: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(
                            holder.icon,
                            categories.get(position).getIconPicUrl(),
                            activity.getResources().getDrawable(
                                    NativeCmsResources.Drawable2.o2o_icon_chinese_food), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_chinese_food,
                            true, false);
                }
                holder.layout
                        .setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_chinese_food_bg);
                break;
            }
            case 5: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources()
                                    .getDrawable(NativeCmsResources.Drawable2.o2o_icon_hotdog), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_hotdog,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_hotdog_bg);
                break;
            }
            case 6: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources()
                                    .getDrawable(NativeCmsResources.Drawable2.o2o_icon_kitchen), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_kitchen,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_kitchen_bg);
                break;
            }
            case 7: {
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithPlaceholder(holder.icon, categories.get(position).getIconPicUrl(),
                            activity.getResources()
                                    .getDrawable(NativeCmsResources.Drawable2.o2o_icon_paper), true, false);
                }else{
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon,
                            "drawable://" + NativeCmsResources.Drawable2.o2o_icon_paper,
                            true, false);
                }
                holder.layout.setBackgroundResource(NativeCmsResources.Drawable2.o2o_icon_paper_bg);
                break;
            }
            default: {
                // Cleared first so that a recycled row does not keep an earlier icon. With no URL,
                // the icon stays empty.
                holder.icon.setImageDrawable(null);
                if(!TextUtils.isEmpty(categories.get(position).getIconPicUrl())){
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(
                            holder.icon, categories.get(position).getIconPicUrl(), true, false);
                }
                // 0 removes any background left on the row by one of positions 0 to 7.
                holder.layout.setBackgroundResource(0);
                break;
            }
        }

        String categoryName = categories.get(position).getName();
        // Names are cut to their first six characters, so "ABCDEFGH" shows as "ABCDEF".
        if (categoryName.length() > 6) {
            categoryName = categoryName.substring(0, 6);
        }
        holder.name.setText(categoryName);

        // The index is 1-based for the statistics and the position is 0-based for the list lookup.
        // Row 0 passes index 1 and position 0.
        holder.lookMore.setOnClickListener(new CategoryClickListener(this, position + 1, position));

        List<O2OCategoryVO> five = new ArrayList<O2OCategoryVO>();
        if (categories.get(position).getChildrens() != null) {
            five.addAll(categories.get(position).getChildrens());
        }
        if (categories == null || categories.size() == 0) {
            return view;
        }
        // Only the selected row shows the grid, the look-more link, the divider and the arrow. All
        // other rows hide them with GONE, so they take up no space.
        if (position == selectedIndex) {
            holder.subGrid.setVisibility(View.VISIBLE);
            holder.lookMore.setVisibility(View.VISIBLE);
            holder.lookMoreLine.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.subGrid.setVisibility(View.GONE);
            holder.lookMore.setVisibility(View.GONE);
            holder.lookMoreLine.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);
        }

        SubCategoryAdapter subAdapter;
        // The sub adapter is kept in the grid's tag, so a recycled row reuses it instead of
        // creating a new one on each bind.
        if (holder.subGrid.getTag() == null) {
            subAdapter = new SubCategoryAdapter(activity);
            holder.subGrid.setTag(subAdapter);
        } else {
            subAdapter = (SubCategoryAdapter) holder.subGrid.getTag();
        }
        // Collapsed rows are given the same sub-category list too. It is only visible in the
        // selected row.
        subAdapter.setItems(subCategories);
        holder.subGrid.setAdapter(subAdapter);
        subAdapter.notifyDataSetChanged();

        // The grid position is resolved against the adapter's shared subCategories list, not the
        // grid adapter's copy.
        holder.subGrid.setOnItemClickListener(new CategoryItemClickListener(this, position + 1));
        return view;
    }

    /**
     * Holds the views found in a row, stored in its tag so they are looked up only once.
     */
    static final class ViewHolder {
        RelativeLayout layout;
        ImageView icon;
        TextView name;
        TextView lookMore;
        GridView subGrid;
        View lookMoreLine;
        ImageView arrow;
    }
}
