/*
 * Shows the search results for one promotion, with a banner above them listing the promotion's
 * gift images. onCreateView inflates the layout, calls resetState to wire the list, header, empty
 * view and click listeners, fills the banner from SearchHelper.getPromotionParam, then requests
 * page 1. Results come back through handleMessage under interface_type_result: each successful
 * page is appended to productList, totalPage is worked out, and currentPage advances while more
 * pages remain. Tapping category or sort opens an activity for a result, and any returned intent
 * clears the list and requests page 1 again. onResume copies the chosen category and sort names
 * from SearchHelper.getSiftItem into their labels.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.util.List;

/**
 * productList, adapter, listView, headerView, handler, currentPage and totalPage are inherited
 * rather than declared here, and the methods below share them.
 */
public class SearchPromotionFragment extends SearchFragment implements View.OnClickListener
{
    /**
     * Set in onCreateView before resetState runs, because resetState looks up every view from it.
     */
    private ViewGroup rootView;
    /**
     * Inflated without a parent and passed to listView through setSwitchView; it holds the list
     * and grid buttons.
     */
    private View viewSwitch;
    private View resultNumView;
    private TextView resultNumTv, categoryTv, sortTv;
    private View emptyView;
    private LinearLayout categoryLayout, filterLayout, sortLayout, promotionContentLayout, promotionClickLayout;
    private LayoutInflater layoutInflater;
    private FrameLayout promotionFrame;
    private TextView promotionTitleTv;
    private HorizontalScrollView promotionScrollView;

    /**
     * Needs the adapter that resetState creates, so it can only run after resetState.
     */
    @Override
    public final void clearResults()
    {
        productList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void resetState()
    {
        headerView = rootView.findViewById(SearchResourceIds.Id.search_result_bottomNav);

        viewSwitch = layoutInflater.inflate(SearchResourceIds.Layout2.search_result_view_switch, null);
        listButton = viewSwitch.findViewById(SearchResourceIds.Id.switch_to_list);
        gridButton = viewSwitch.findViewById(SearchResourceIds.Id.switch_to_grid);

        resultNumView = layoutInflater.inflate(SearchResourceIds.Layout2.search_result_num, null);
        resultNumTv = (TextView)resultNumView.findViewById(SearchResourceIds.Id.resultNum);

        emptyView = rootView.findViewById(SearchResourceIds.Id.search_empty_vs);

        categoryLayout = (LinearLayout)rootView.findViewById(SearchResourceIds.Id.search_category);
        filterLayout = (LinearLayout)rootView.findViewById(R.id.search_filter);
        // The filter bar is always hidden on this screen.
        filterLayout.setVisibility(View.GONE);
        sortLayout = (LinearLayout)rootView.findViewById(SearchResourceIds.Id.search_sort);

        categoryTv = (TextView)rootView.findViewById(SearchResourceIds.Id.search_result_category_tv);
        sortTv = (TextView)rootView.findViewById(SearchResourceIds.Id.search_result_sort_tv);

        // The adapter shares productList, so clearing or appending to that list followed by
        // notifyDataSetChanged is what refreshes the rows.
        adapter = new ProductListAdapter2(productList, this, SearchResourceIds.Layout2.search_products_list_item_view, handler);

        listView = (SearchListView)rootView.findViewById(SearchResourceIds.Id.product_list_content_view);
        listView.setSwitchView(viewSwitch);
        // The result-count view is added as a header before the adapter is set.
        listView.addHeaderView(resultNumView);
        listView.setAdapter(adapter);
        this.bindListListeners();

        categoryLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);

        listButton.setOnClickListener(this);
        gridButton.setOnClickListener(this);
    }

    @Override
    public void handleMessage(final Message msg)
    {
        if(msg.what == SearchResourceIds.Id.interface_type_result)
        {
            ResultVO<SearchResultVO> result = (ResultVO<SearchResultVO>) msg.obj;

            if(SearchHelper.isSuccess(result))
            {
                SearchResultVO data = result.getData();
                if(data != null && data.getPage() != null)
                {
                    Page page = data.getPage();
                    // Rounds up. For example, a total of 45 with a page size of 20 gives 2 + 1 = 3
                    // pages, and a total of 40 gives exactly 2.
                    totalPage = (int) (page.getTotalSize() / page.getPageSize()) + (page.getTotalSize() % page.getPageSize() > 0 ? 1 : 0);

                    // With a total of zero the count label is left as it was.
                    if(page.getTotalSize() > 0)
                    {
                        resultNumTv.setText(page.getTotalSize() + "个结果");
                        resultNumTv.setVisibility(View.VISIBLE);
                    }

                    List resultList = page.getObjList();
                    productList.addAll(resultList);
                    adapter.notifyDataSetChanged();

                    // currentPage is incremented only in this branch, so it does not move past the
                    // last page.
                    if(hasMorePages())
                    {
                        listView.onLoadComplete();
                        listView.setHasMore(hasMorePages());
                        currentPage++;
                    }
                    else
                    {
                        listView.showNoMoreData();
                    }

                    // An arg1 of 1 is treated as the first load throughout this method. That value
                    // decides whether progress is cancelled and whether an empty result shows the
                    // empty view or a toast.
                    if(msg.arg1 == 1)
                    {
                        cancelProgress();
                    }

                    // Zero results on the first load replace the list with the empty view. On a
                    // later load the code shows a toast and resets the list's loading footer
                    // instead.
                    if(page.getTotalSize().intValue() == 0)
                    {
                        if(msg.arg1 == 1)
                        {
                            cancelProgress();
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            UiHelper.showToast("加载商品失败");
                            listView.onLoadComplete();
                            listView.setHasMore(hasMorePages());
                        }
                    }
                }
            }
            else
            {
                //首页加载失败要显示空页面
                if(msg.arg1 == 1)
                {
                    cancelProgress();
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // A failed later page keeps the rows already shown and only resets the footer
                    // state.
                    UiHelper.showToast("加载商品失败");
                    listView.onLoadComplete();
                    listView.setHasMore(hasMorePages());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Neither requestCode nor resultCode is checked here. Any non-null intent returned by the
        // category or sort screen triggers a full reload from page 1.
        if(data != null)
        {
            SearchHelper.getSearchParameter();

            clearResults();
            // The list view is reset before the new request, so its paging state starts over
            // together with the emptied productList.
            listView.reset();
            showProgress();
            requestData("getSearchPromotionPage", 1, SearchResourceIds.Id.interface_type_result);
        }
        // The superclass is called whether or not a reload happened.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View view)
    {
        int id = view.getId();
        Intent intent = new Intent();
        if(id == SearchResourceIds.Id.search_category)
        {
            intent.setClass(getActivity(), SearchCategoryActivity.class);
            // The request codes 100 and 300 are not told apart when the result comes back.
            startActivityForResult(intent, 100);
        }
        else if(id == SearchResourceIds.Id.search_sort)
        {
            intent.setClass(getActivity(), SearchSortActivity.class);
            startActivityForResult(intent, 300);
        }
        else if(id == SearchResourceIds.Id.switch_to_list)
        {
            // false selects the list layout and true selects the grid layout.
            switchLayout(false);
        }
        else if(id == SearchResourceIds.Id.switch_to_grid)
        {
            switchLayout(true);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes. Its fields persist, while
        // onCreateView runs again and resetState rebuilds the views.
        this.setRetainInstance(true);

        Bundle bundle = getArguments();
        if(bundle != null)
        {
            Logger.debug("有参数");
        }

        // This is replaced by the inflater passed to onCreateView.
        layoutInflater = LayoutInflater.from(this.getActivity());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        addCartMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflated without a parent. The returned view is attached by the caller of onCreateView.
        rootView = (ViewGroup)inflater.inflate(SearchResourceIds.Layout2.search_search_result, null, false);
        layoutInflater = inflater;

        // Must come before the promotion setup and before clearResults, because this call creates
        // the adapter and finds every view used below.
        this.resetState();

        // Subscribes to the cart-add event, which onEvent handles by refreshing the cart count.
        this.register("com.mivilor.main.event.EVENT_CARTADD");

        promotionFrame = (FrameLayout)rootView.findViewById(SearchResourceIds.Id.search_promotion_frame);
        // The promotion layout is inflated straight into promotionFrame, so its children can then
        // be found from the frame.
        layoutInflater.inflate(SearchResourceIds.Layout2.search_promotion_display, promotionFrame, true);
        promotionFrame.setVisibility(View.VISIBLE);
        promotionTitleTv = (TextView)promotionFrame.findViewById(SearchResourceIds.Id.promotion_title_tv);
        promotionContentLayout = (LinearLayout)promotionFrame.findViewById(SearchResourceIds.Id.promotion_content_linear);
        promotionClickLayout = (LinearLayout)promotionFrame.findViewById(SearchResourceIds.Id.promotion_click_linear);
        promotionScrollView = (HorizontalScrollView)promotionFrame.findViewById(SearchResourceIds.Id.promotion_scroll);

        PromotionParamVO promotionVO = SearchHelper.getPromotionParam();
        promotionTitleTv.setText(promotionVO.getPromotiontitle());

        String giftimg = promotionVO.getGiftimg();
        String stockNumber = promotionVO.getStockNumber();

        if(!TextUtils.isEmpty(giftimg))
        {
            // The two strings are split on ';' and paired by index. For gift images "a;b;c" and
            // stock "5;0", gift a has stock 5 and its marker is hidden, gift b has stock 0 and
            // gift c has no entry, so both of those show the marker.
            String[] giftImgArr = giftimg.split(";");
            String[] stockNumberArr = stockNumber.split(";");
            for(int k = 0, length = giftImgArr.length; k < length; k++)
            {
                // Inflated against promotionContentLayout for its layout params but not attached
                // yet. The addView call below attaches it.
                RelativeLayout layout = (RelativeLayout)layoutInflater.inflate(SearchResourceIds.Layout2.search_gift_item, promotionContentLayout, false);

                ImageView imageView = (ImageView)layout.findViewById(SearchResourceIds.Id.search_gift_iv);
                TextView textView = (TextView)layout.findViewById(SearchResourceIds.Id.search_gift_tv);

                String stock = "";
                if(k < stockNumberArr.length)
                {
                    stock = stockNumberArr[k];
                }
                String imgUrl = giftImgArr[k];
                ImageLoader.getInstance().displayImage(imageView, imgUrl, false);

                // a stock of 0 or an unknown stock shows the marker
                if(String.valueOf(0).equals(stock) || "".equals(stock))
                {
                    textView.setVisibility(View.VISIBLE);
                }
                else
                {
                    textView.setVisibility(View.GONE);
                }

                promotionContentLayout.addView(layout);
            }
        }
        else
        {
            // When there are no gift images, the clickable promotion area is hidden.
            promotionClickLayout.setVisibility(View.GONE);
        }

        getSherlockActivity().getSupportActionBar().setTitle("活动详情");

        // Empties productList and notifies the adapter before the first page is requested, so that
        // page starts from an empty list.
        clearResults();
        this.showProgress();
        // The second argument is 1, the same as in onActivityResult.
        requestData("getSearchPromotionPage", 1, SearchResourceIds.Id.interface_type_result);
        return rootView;
    }

    @Override
    public void onEvent(final String action, final Bundle args)
    {
        if("com.mivilor.main.event.EVENT_CARTADD".equals(action))
        {
            requestCartCount();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The category label is updated only when the category id is positive, and the sort label
        // only when the sort type is positive. Otherwise each label keeps its current text.
        SiftItem item = SearchHelper.getSiftItem();
        Logger.info(item);

        if(item.getCategoryId() > 0L)
        {
            categoryTv.setText(item.getCategoryName());
        }

        if(item.getSortType() > 0)
        {
            sortTv.setText(item.getSortTypeName());
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The cart count is requested again every time the fragment starts, in addition to each
        // cart-add event.
        requestCartCount();
    }
}
