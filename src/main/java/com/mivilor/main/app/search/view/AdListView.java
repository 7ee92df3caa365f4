/*
 * A ListView that asks a Pagingable for the next page once it is scrolled to the last item, and
 * shows a LoadingView footer while more pages exist. setPagingableListener installs the scroll
 * listener, which calls loadNextPage when hasNextPage is set and no load is running. The caller
 * must then call loadCompleted to clear isLoading and to add or remove the footer. hasNextPage
 * starts false, so nothing is requested until loadCompleted(true) has been called.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.paging.listview.LoadingView;

/**
 * 带有分页加载功能的ListView
 * 
 */
public class AdListView extends ListView {
    Pagingable pagingableListener;
    private LoadingView loadinView; // loading进度条

    boolean isLoading;
    boolean hasNextPage; // 是否有下一页数据

    public AdListView(Context context) {
        super(context);
        init();
    }

    public AdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        loadinView = new LoadingView(getContext());

        isLoading = false;
        hasNextPage = false;
    }

    /**
     * The scroll listener is installed only from setPagingableListener, so without that call no
     * paging happens.
     */
    private void setOnScrollListener() {
        super.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // With first item 10, 5 visible and 15 in total, 10 + 5 == 15 triggers a load.
                if (hasNextPage && !isLoading
                        // 如果所有的项数等于第一个显示的索引号加上可见项数
                        && firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (pagingableListener != null) {
                        // Setting the flag before the call stops later scroll events from asking
                        // again until loadCompleted runs.
                        isLoading = true;
                        pagingableListener.loadNextPage();
                    }

                }
            }
        });
    }

    public void loadCompleted(boolean hasNextPage) {
        this.isLoading = false;
        this.hasNextPage = hasNextPage;
        if (this.hasNextPage) {
            loadFooterView();
        } else {
            removeFooterView();
        }
    }

    /**
     * 加载到底，显示底部页脚
     */
    public void loadFooterView() {
        // The footer count check keeps the footer from being added twice, but it counts every
        // footer, not only the loading one.
        if (getFooterViewsCount() == 0) {
            this.addFooterView(loadinView);
        }
    }

    public void removeFooterView() {
        if (getFooterViewsCount() > 0) {
            this.removeFooterView(loadinView);
        }
    }

    public void setPagingableListener(Pagingable pagingableListener) {
        this.pagingableListener = pagingableListener;
        setOnScrollListener();
    }

    public interface Pagingable {
        void loadNextPage();
    }

}
