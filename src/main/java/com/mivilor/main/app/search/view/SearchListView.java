/*
 * Extends ListView with scroll-driven paging. While hasNextPage is true, a scroll that brings the
 * last row into view asks the Pagingable for the next page and puts a shared LoadingView in the
 * footer. The scroll listener behind this is installed only by setPagingableListener or
 * setLoadMoreListener. That same listener also tells the SearchOnTouchListener whether the list is
 * at its very top, reports which way the first visible row moved, and shows or hides the
 * ProductProgress indicator. A request clears hasNextPage, so the caller has to set it true again
 * after each page arrives.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.paging.listview.LoadingView;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.NetworkUtil;

public class SearchListView extends ListView{

    private boolean isLoading;
    private Pagingable pagingableListener;
    private LoadingView loadinView;
    private boolean canLoad;
    ProductProgress productProgressListener;
    private boolean hasNextPage;
    boolean isStopScrolling;
    SearchOnTouchListener mOnTouchListener;
    private ScrollDirectionListener scrollDirectionListener;
    private int lastFirstVisibleItem;


    public interface ProductProgress{
        void setProgressVisible();
        void setProgressGone();
    }

    public interface Pagingable {
        void loadNextPage();  //下一页的逻辑需要自己处理，页控件对应数据的分页。
    }


    public SearchListView(Context context) {
        super(context);
        init();
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 一定记得，调该onScroll方法，内部的的，onScroll方法
     *
     */
    final void doMyOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        // Example: first visible 15 and 5 visible out of 20 gives 15+5 = 20, so the next page is
        // requested. totalItemCount includes header and footer views. Clearing hasNextPage is what
        // stops repeat requests on later callbacks, because loadFooterView below resets isLoading
        // straight away.
        if(this.hasNextPage){
        	int lastVisibleItem = firstVisibleItem + visibleItemCount;
        	if (NetworkUtil.isNetworkAvailable(getContext())) {
            if (lastVisibleItem == totalItemCount && !isLoading && pagingableListener != null) {
                isLoading = true;
                hasNextPage = false;
                pagingableListener.loadNextPage();
                }
        	}else {
				// Without a connection, this toast is shown on every scroll callback for as long
				// as hasNextPage stays true.
				UiUtils.showToastMessage("网络连接已断开");
			}
            loadFooterView();
        }
    }

    private int getListCount(){
        return getPagingBaseAdapter().getCount();
    }



    /**
     * ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added, so
     * the inner adapter is taken out first; any adapter that is not a ProductListAdapter2 yields
     * null.
     */
    private ProductListAdapter2 getPagingBaseAdapter(){
        ListAdapter adapter = this.getAdapter();
        if(adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter != null && adapter instanceof ProductListAdapter2) {
            return (ProductListAdapter2) adapter;
        }
        else {
            return null;
        }
    }

    private void init() {
        isLoading = false;
        canLoad   = false;
        hasNextPage = false;
        // A single LoadingView is reused as the footer, and the footer-count checks keep it from
        // being added twice.
        loadinView = new LoadingView(getContext());
    }

    private void setOnScrollListener(){
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            int listViewScrollState;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
               // The list counts as at its top only when row 0 is visible and its top edge is at
               // 0. mOnTouchListener is called without a null check, so setPrivateOnTouchListener
               // must be called before any scroll callback arrives.
               if (firstVisibleItem == 0) {
                   if (view.getChildAt(0) != null && view.getChildAt(0).getTop() == 0) {
                       // 顶部
                       mOnTouchListener.setScrollState(true);
                   } else {
                       mOnTouchListener.setScrollState(false);
                   }
               } else {
                   mOnTouchListener.setScrollState(false);
               }
                doMyOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // A higher first index calls onScrollUp and a lower one calls onScrollDown.
                // lastFirstVisibleItem only advances while a direction listener is set.
                if (scrollDirectionListener != null && firstVisibleItem != lastFirstVisibleItem) {
                    if (firstVisibleItem > lastFirstVisibleItem) {
                        scrollDirectionListener.onScrollUp();
                    } else {
                        scrollDirectionListener.onScrollDown();
                    }
                    lastFirstVisibleItem = firstVisibleItem;
                }
                if(productProgressListener != null){

                    // isStopScrolling starts false and turns true only on the idle state. While
                    // the list is moving, the progress shows whenever the first row is off the
                    // top, and it hides once scrolling stops.
                    if(isStopScrolling){
                        //已经停止了滑动
                        productProgressListener.setProgressGone();
                    }else{
                        //还在滑动状态
                        if(firstVisibleItem != 0){
                            productProgressListener.setProgressVisible();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listViewScrollState = scrollState;
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        isStopScrolling = false;
                         View focusChild = getFocusedChild();
                         if (focusChild != null) {
                             focusChild.clearFocus();
                         }
                        break;
                    case SCROLL_STATE_IDLE:
                        isStopScrolling = true;
                        if(productProgressListener != null){
                            productProgressListener.setProgressGone();
                        }
                        break;
                    case SCROLL_STATE_FLING:
                        break;

                }
            }

        });
    }

    /**
     * Resets the loading flag, drops the footer and empties a ProductListAdapter2 if one is set;
     * hasNextPage is left as it was.
     */
    public void clear() {
        isLoading = false;
        if(this.getFooterViewsCount() > 0)
            this.removeFooterView(loadinView);
        ProductListAdapter2 adapter = getPagingBaseAdapter();
        if(adapter != null)
            adapter.clear();
    }

	public LoadingView getLoadinView() {
		return loadinView;
	}

	public boolean isLoading() {
		return isLoading;
	}

    public void loadFooterView(){
        isLoading = false;
        if(this.getFooterViewsCount() == 0){
            this.addFooterView(loadinView);
        }
    }

    public void removeFooterView() {
        if(this.getFooterViewsCount() > 0){
            this.removeFooterView(loadinView);
        }
    }


    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * @param hasNextPage 是否有下一页
     */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setPagingableListener(Pagingable pagingableListener) {
        this.pagingableListener = pagingableListener;
        // Each call installs a new scroll listener through super, replacing any earlier one;
        // without it, paging, top detection, direction and progress updates never run.
        setOnScrollListener();
    }

    public void setPrivateOnTouchListener( SearchOnTouchListener l) {

        // Registered as the real touch listener and also kept, so that onScroll can tell it
        // whether the list is at its top.
        super.setOnTouchListener(l);
        mOnTouchListener = l;
    }

    public void setProductProgressListener(ProductProgress productProgressListener) {
        this.productProgressListener = productProgressListener;
    }

    /**
     * The calls of the older result screens (SearchFragment, SearchPromotionFragment): their load
     * more listener pages as the Pagingable one does, the direction listener hears which way the
     * first visible row moved, and the header view sits above the rows.
     */
    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        setPagingableListener(new Pagingable() {
            @Override
            public void loadNextPage() {
                loadMoreListener.onLoadMore();
            }
        });
    }

    public void setScrollDirectionListener(ScrollDirectionListener scrollDirectionListener) {
        this.scrollDirectionListener = scrollDirectionListener;
    }

    public void setSwitchView(View switchView) {
        addHeaderView(switchView);
    }

    public void hideHeader() {
        // Header views take the first positions, so selecting index getHeaderViewsCount() (1 with
        // one header) puts the first data row at the top and scrolls the headers out of view.
        setSelection(getHeaderViewsCount());
    }

    public void onLoadComplete() {
        isLoading = false;
    }

    public void setHasMore(boolean hasMore) {
        setHasNextPage(hasMore);
    }

    public void showNoMoreData() {
        removeFooterView();
    }

    public void reset() {
        clear();
    }
}
