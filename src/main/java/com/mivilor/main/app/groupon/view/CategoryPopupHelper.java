package com.mivilor.main.app.groupon.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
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

/**
 * Builds and shows the category popup at the tab indicator. The category grid switches tabs, the
 * optional ad grid opens links, and the mask below closes the popup.
 */
public final class CategoryPopupHelper {

    Activity activity;
    List<GrouponMobileModuleItem> adCategories;
    GrouponPagerAdapter pagerAdapter;
    ActionBar actionBar;
    GrouponTabPageIndicator tabIndicator;
    GridView categoryGrid;
    LinearLayout categoryLine;
    GridView adGrid;
    View maskView;
    private List<GrouponMobileModuleItem> categories;

    /**
     * paramList1 holds the tab categories and paramList2 the ad entries. Either may be null.
     */
    public CategoryPopupHelper(Activity paramActivity, List<GrouponMobileModuleItem> paramList1, List<GrouponMobileModuleItem> paramList2, GrouponPagerAdapter paramPagerAdapter, GrouponTabPageIndicator paramGrouponTabPageIndicator, ActionBar paramActionBar) {
        this.activity = paramActivity;
        this.categories = paramList1;
        this.adCategories = paramList2;
        this.pagerAdapter = paramPagerAdapter;
        this.tabIndicator = paramGrouponTabPageIndicator;
        this.actionBar = paramActionBar;
    }

    public final void showCategoryPopup() {
        View localView = LayoutInflater.from(this.activity).inflate(GrouponResources.Layout.groupon_home_category_dialog, null);
        // Full width (-1) and wrap-content height (-2). Focusable, so the popup takes key input.
        PopupWindow localPopupWindow = new PopupWindow(localView, -1, -2, true);
        this.categoryGrid = ((GridView)localView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_grid));
        this.categoryLine = ((LinearLayout)localView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_line));
        this.adGrid = ((GridView)localView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_grid_ad));
        this.maskView = localView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_mask);
        ((LinearLayout)localView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_popupwindow_category_btn)).setOnClickListener(new CategoryDismissClickListener(this, localPopupWindow));
        // The display height and the top of the visible frame are passed on so the mask can be
        // sized after layout.
        int i = this.activity.getWindowManager().getDefaultDisplay().getHeight();
        Rect localRect = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        int j = localRect.top;
        // The grid heights are unknown until layout, so sizing waits for the first global layout.
        this.categoryGrid.getViewTreeObserver().addOnGlobalLayoutListener(new CategoryLayoutListener(this, i, j));
        // With null categories the grid has no adapter, but its item listener is still set.
        if (this.categories != null) {
            CategoryPopupHelper.CategoryAdapter localCategoryAdapter2 = new CategoryPopupHelper.CategoryAdapter(this.activity, this.categories, true);
            this.categoryGrid.setAdapter(localCategoryAdapter2);
        }
        this.categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this, localPopupWindow));
        if (this.adCategories != null) {
            CategoryPopupHelper.CategoryAdapter localCategoryAdapter1 = new CategoryPopupHelper.CategoryAdapter(this.activity, this.adCategories, false);
            this.adGrid.setAdapter(localCategoryAdapter1);
            this.adGrid.setOnItemClickListener(new CategoryLinkClickListener(this, localPopupWindow));
        } else {
            this.categoryLine.setVisibility(8);
        }
        this.maskView.setOnClickListener(new CategoryMaskClickListener(this, localPopupWindow));
        // The interceptor never consumes a touch, so events reach the popup content.
        localPopupWindow.setTouchInterceptor(new PassThroughTouchListener(this));
        localPopupWindow.setBackgroundDrawable(this.activity.getResources().getDrawable(GrouponResources.Color.transparent));
        int[] arrayOfInt = new int[2];
        this.tabIndicator.getLocationOnScreen(arrayOfInt);
        // Gravity 0 with the indicator's screen coordinates puts the popup's top-left corner on
        // the tab strip.
        localPopupWindow.showAtLocation(this.tabIndicator, 0, arrayOfInt[0], arrayOfInt[1]);
    }

    /**
     * Shared by both grids. isCategoryGrid is true for the tab categories and false for the ad
     * entries.
     */
    final class CategoryAdapter extends BaseAdapter
    {
        private List<GrouponMobileModuleItem> categories;
        private Context context;
        private LayoutInflater inflater;
        private boolean isCategoryGrid;
        /**
         * One holder field, reassigned on every getView. It only refers to the row being bound at
         * that moment.
         */
        private CategoryPopupHelper.CategoryAdapter.CategoryViewHolder holder = null;

        public CategoryAdapter(Context paramContext, List<GrouponMobileModuleItem> paramList, boolean paramBoolean)
        {
            this.context = paramContext;
            this.categories = paramList;
            this.isCategoryGrid = paramBoolean;
            this.inflater = LayoutInflater.from(paramContext);
        }

        @Override
        public final int getCount()
        {
            return this.categories.size();
        }

        @Override
        public final Object getItem(int paramInt)
        {
            return this.categories.get(paramInt);
        }

        @Override
        public final long getItemId(int paramInt)
        {
            // The item id is just the position.
            return paramInt;
        }

        @Override
        public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
        {
            // Rows are inflated only when there is no view to reuse. Reused rows bring their
            // holder through the tag.
            if (paramView == null)
            {
                this.holder = new CategoryViewHolder();
                paramView = this.inflater.inflate(GrouponResources.Layout.groupon_home_category_dialog_item, null);
                this.holder.title = ((TextView)paramView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_item_name));
                this.holder.image = paramView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_item_img);
                this.holder.container = ((LinearLayout)paramView.findViewById(GrouponResources.GrouponRequestIds.groupon_home_category_dialog_item_layout));
                this.holder.defaultTitleColors = this.holder.title.getTextColors();
                paramView.setTag(this.holder);
            } else {
                this.holder = ((CategoryViewHolder)paramView.getTag());
            }
            // Highlight the category of the currently selected tab
            if ((CategoryPopupHelper.this.tabIndicator.getCurrentItem() == paramInt) && (this.isCategoryGrid)) {
                this.holder.title.setTextColor(this.context.getResources().getColor(GrouponResources.Color.red));
            } else {
                this.holder.title.setTextColor(this.holder.defaultTitleColors);
            }
            // Category rows hide the image; ad rows show it.
            if (this.isCategoryGrid) {
                this.holder.image.setVisibility(8);
            } else {
                this.holder.image.setVisibility(0);
            }
            if (this.categories.get(paramInt).getItemTitle() != null) {
                // Ad entries show at most four characters
                if ((this.categories.get(paramInt).getItemTitle().length() > 4) && (!this.isCategoryGrid)) {
                    // Example: the title "ABCDEFG" shows as "ABCD". Lengths count UTF-16 chars.
                    String title = this.categories.get(paramInt).getItemTitle().substring(0, 4);
                    this.holder.title.setText(title);
                } else {
                    this.holder.title.setText(this.categories.get(paramInt).getItemTitle());
                }
            }
            return paramView;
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
