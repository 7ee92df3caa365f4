/*
 * Builds and shows the groupon category popup, a full-width window anchored at the tab indicator's
 * screen position. showCategoryPopup inflates the layout and stores its grids, line and mask in
 * package-private fields. The listener classes read these fields together with the activity, pager
 * adapter, tab indicator, action bar and ad list. The category grid selects a tab, the ad grid
 * opens app links, and the button and mask close the popup. After the first layout pass,
 * CategoryLayoutListener sizes the mask from these views' heights. The inner CategoryAdapter
 * renders both grids, switching behaviour on a flag.
 */
package com.mivilor.main.app.groupon.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.groupon.GrouponPagerAdapter;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleItem;

import java.util.List;

public final class CategoryPopupHelper {

    /**
     * These fields are package-private because the Category* listener classes read them directly
     * instead of receiving copies.
     */
    Activity activity;
    /**
     * CategoryLinkClickListener indexes this list by the clicked ad position to find the link to
     * open.
     */
    List<GrouponMobileModuleItem> adCategories;
    GrouponPagerAdapter pagerAdapter;
    ActionBar actionBar;
    GrouponTabPageIndicator tabIndicator;
    /**
     * The four view fields are reassigned on every showCategoryPopup call, so listeners always see
     * the views of the popup shown last.
     */
    GridView categoryGrid;
    LinearLayout categoryLine;
    GridView adGrid;
    View maskView;
    private List<GrouponMobileModuleItem> categories;

    /**
     * categories holds the tab categories and adCategories the ad entries. Either may be null.
     */
    public CategoryPopupHelper(Activity activity, List<GrouponMobileModuleItem> categories, List<GrouponMobileModuleItem> adCategories, GrouponPagerAdapter pagerAdapter, GrouponTabPageIndicator tabIndicator, ActionBar actionBar) {
        this.activity = activity;
        this.categories = categories;
        this.adCategories = adCategories;
        this.pagerAdapter = pagerAdapter;
        this.tabIndicator = tabIndicator;
        this.actionBar = actionBar;
    }

    /**
     * Call after the tab indicator is on screen, because its screen location places the popup.
     * Each call creates a new PopupWindow and new listeners.
     */
    public final void showCategoryPopup() {
        View contentView = LayoutInflater.from(this.activity).inflate(GrouponResources.Layout.groupon_home_category_dialog, null);
        // Full width and wrap-content height. Focusable, so the popup takes key input.
        PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // These lookups must run before the layout listener is registered and before the adapters
        // are set, since both use the fields.
        this.categoryGrid = ((GridView)contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_grid));
        this.categoryLine = ((LinearLayout)contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_line));
        this.adGrid = ((GridView)contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_grid_ad));
        this.maskView = contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_mask);
        ((LinearLayout)contentView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_popupwindow_category_btn)).setOnClickListener(new CategoryDismissClickListener(this, popup));
        // The raw display height and the top of the visible frame are captured now. The layout
        // listener subtracts them when the views have real heights.
        int screenHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();
        Rect visibleFrame = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        int visibleTop = visibleFrame.top;
        // Heights are not known until layout, so the mask size is computed in a global layout
        // callback and not here.
        this.categoryGrid.getViewTreeObserver().addOnGlobalLayoutListener(new CategoryLayoutListener(this, screenHeight, visibleTop));
        // With null categories the grid gets no adapter and stays empty, but the item click
        // listener is still attached below.
        if (this.categories != null) {
            this.categoryGrid.setAdapter(new CategoryPopupHelper.CategoryAdapter(this.activity, this.categories, true));
        }
        this.categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this, popup));
        // Without ad entries the separator line is hidden and the ad grid gets neither an adapter
        // nor a click listener.
        if (this.adCategories != null) {
            this.adGrid.setAdapter(new CategoryPopupHelper.CategoryAdapter(this.activity, this.adCategories, false));
            this.adGrid.setOnItemClickListener(new CategoryLinkClickListener(this, popup));
        } else {
            this.categoryLine.setVisibility(View.GONE);
        }
        this.maskView.setOnClickListener(new CategoryMaskClickListener(this, popup));
        // The interceptor returns false, so every touch still reaches the popup's normal handling.
        popup.setTouchInterceptor(new PassThroughTouchListener(this));
        popup.setBackgroundDrawable(this.activity.getResources().getDrawable(GrouponResources.Color.transparent));
        int[] location = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y, in pixels.
        this.tabIndicator.getLocationOnScreen(location);
        // No gravity with the indicator's screen coordinates puts the popup's top-left corner on
        // the tab strip.
        popup.showAtLocation(this.tabIndicator, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    /**
     * Renders one grid of the popup. With isCategoryGrid true it renders tab categories: the
     * current tab's title is highlighted red and the image is hidden. With false it renders ad
     * entries: the image is visible and titles are cut to four characters.
     */
    final class CategoryAdapter extends BaseAdapter
    {
        private List<GrouponMobileModuleItem> categories;
        private Context context;
        private LayoutInflater inflater;
        private boolean isCategoryGrid;
        /**
         * A single holder field is reused across getView calls, so it only refers to the row bound
         * last.
         */
        private CategoryPopupHelper.CategoryAdapter.CategoryViewHolder holder = null;

        public CategoryAdapter(Context context, List<GrouponMobileModuleItem> categories, boolean isCategoryGrid)
        {
            this.context = context;
            this.categories = categories;
            this.isCategoryGrid = isCategoryGrid;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount()
        {
            // showCategoryPopup only builds an adapter after checking its list for null, so size()
            // here sees a non-null list.
            return this.categories.size();
        }

        @Override
        public final Object getItem(int position)
        {
            return this.categories.get(position);
        }

        @Override
        public final long getItemId(int position)
        {
            // The position doubles as the item id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row inflates the item layout, caches its views in a holder and stores the
            // holder as the tag. A recycled row reads the holder back from its tag.
            if (convertView == null)
            {
                this.holder = new CategoryViewHolder();
                convertView = this.inflater.inflate(GrouponResources.Layout.groupon_home_category_dialog_item, null);
                this.holder.title = ((TextView)convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_item_name));
                this.holder.image = convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_item_img);
                this.holder.container = ((LinearLayout)convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_dialog_item_layout));
                // Saved before any red is applied, so a recycled row that was highlighted can be
                // restored to its original title colours.
                this.holder.defaultTitleColors = this.holder.title.getTextColors();
                convertView.setTag(this.holder);
            } else {
                this.holder = ((CategoryViewHolder)convertView.getTag());
            }
            // Highlight the category of the currently selected tab
            if ((CategoryPopupHelper.this.tabIndicator.getCurrentItem() == position) && (this.isCategoryGrid)) {
                this.holder.title.setTextColor(this.context.getResources().getColor(GrouponResources.Color.red));
            } else {
                this.holder.title.setTextColor(this.holder.defaultTitleColors);
            }
            // The image visibility is reset on every bind, because a recycled row may come from
            // either state.
            if (this.isCategoryGrid) {
                this.holder.image.setVisibility(View.GONE);
            } else {
                this.holder.image.setVisibility(View.VISIBLE);
            }
            // A null title sets no text, so the row keeps whatever text it already had.
            if (this.categories.get(position).getItemTitle() != null) {
                // Ad entries show at most four characters
                if ((this.categories.get(position).getItemTitle().length() > 4) && (!this.isCategoryGrid)) {
                    // Example: a six-character ad title keeps its first four characters; a
                    // three-character one is shown whole.
                    String title = this.categories.get(position).getItemTitle().substring(0, 4);
                    this.holder.title.setText(title);
                } else {
                    this.holder.title.setText(this.categories.get(position).getItemTitle());
                }
            }
            return convertView;
        }

        final class CategoryViewHolder {
            protected TextView title;
            protected View image;
            protected LinearLayout container;
            protected ColorStateList defaultTitleColors;

            CategoryViewHolder() {
            }
        }
    }
}
