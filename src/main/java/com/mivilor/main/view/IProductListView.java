/*
 * Contract for a product list screen built on a PullToRefreshListView. An implementation supplies
 * the list, its adapter and header views, loading and empty states, and pull-to-refresh control.
 * It also provides two floating parts, a tabbed float tab and a float bottom widget, whose
 * visibility callers can switch or pin.
 */
package com.mivilor.main.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public interface IProductListView {
    void setAdapter(ListAdapter adapter);

    ListView getListView();

    void addHeaderView(View header);

    void removeHeaderView(View header);

    void showLoadingView(boolean showReload);

    void showEmptyView(boolean useDefaultMask);

    void setEmptyView(View view);

    void setOnItemClickListener(AdapterView.OnItemClickListener listener);

    void setOnTabSelectedListener(ProductTabWidget.OnTabSelectedListener tabSelectedListener);

    PullToRefreshListView getPullToRefreshListView();

    void setPullRefreshing();

    void setCanPullRefresh(boolean pullRefresh);

    boolean isPullRefreshing();

    void pullRefreshCompleted();

    void setCanShowFloatTabContent(boolean tabContent);

    void setOnLastItemVisibleListener(PullToRefreshBase.OnLastItemVisibleListener listener, boolean animateScrolling);

    /**
     * Takes a plain AbsListView listener and a ProductsListView listener for the activity,
     * together with an animateScrolling flag.
     */
    void setOnScrollListener(AbsListView.OnScrollListener listener, boolean animateScrolling, 
            ProductsListView.OnScrollListenerToActivity activityListener);

    /**
     * The float tab methods address a single tab by the same String tag.
     */
    void setFloatTabEnabled(String floatTabTag, boolean enabled);

    void setAlwayVisibleFloatTabWidget(boolean alwayShown);

    void setFloatTabContentVisible(boolean visible, boolean userSlideAction, boolean forceVisible);

    void updateFloatTabLabel(String floatTabTag, CharSequence label);

    void updateFloatTabIcon(String floatTabTag, Drawable icon);

    boolean isFloatTabContentVisible();

    void setCurrentFloatTab(String floatTabTag);

    void toggleCurrentFloatTab(String floatTabTag);
    
    void setFloatBottomWidgetVisible(boolean visible);
    
    void setCanShowFloatBottomWidget(boolean canShow);
    
    void setAlwayVisibleFloatBottomWidget(boolean alwayShow);
    
    boolean isFloatBottomWidgetVisible();
}
