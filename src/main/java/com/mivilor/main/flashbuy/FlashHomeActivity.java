/*
 * Runs the flash-sale home screen: a SlideLayout with the product list on one screen and a
 * category filter panel on screen 1. initializeView requests a page of flash sales for the
 * category stored in FlashHomeProductSiftView.categoryId, and the top-level categories for the
 * user's province. Both ApiRequestTasks post their results to the inherited handler, and
 * handleResult fills either the list adapter or the filter panel. Paging goes through loadData,
 * which asks loadFlashBuyList for the next page. The filter button and the back key toggle the
 * filter panel and pair the StatService page-start and page-end calls.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.flashbuy.adapter.CategoryAdapter;
import com.mivilor.main.flashbuy.adapter.FlashBuyAdapter;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.model.User;
import com.mivilor.main.view.SlideLayout;
import com.mivilor.main.view.SlideLayout.OnSnap;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.FlashBuyVO;
import com.prinevo.mobile.vo.core.Page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * 闪购首页
 */
public class FlashHomeActivity extends MainActivity implements AdapterView.OnItemClickListener, OnSnap {
    private SlideLayout slideLayout;
    private Button backButton;
    ImageButton filterButton;
    private ListView flashListView;
    private ArrayList<FlashBuyVO> flashBuyList;
    FlashHomeProductSiftView siftView;
    private FlashBuyAdapter productAdapter;
    /**
     * A made-up "全部" entry with id 0 that is always placed first in the category list. Id 0 is
     * also the value that selects the normal filter-button icon.
     */
    private CategoryVO allCategory; //全部类目
    private ApiRequestTask flashListTask = null;
    private ApiRequestTask firstCategoryTask = null;

    /**
     * The Thread is used only as a Runnable: the handler calls its run() on the handler's own
     * thread, and start() is never called on it.
     */
    Thread snapRunnableThread = new Thread(new AutoSnapRunnable(this));

    private void setSlideEnabled(boolean enable) {
        if (slideLayout != null) {
            slideLayout.setSlideEnabe(enable);
        }
    }

    protected final int getCurrentScreen() {
        return slideLayout != null ? slideLayout.getCurrentScreen() : 0;
    }

    /**
     * Moving to screen 0 ends the category page statistic. Callers that move to screen 1 start
     * that statistic themselves, as onClick does.
     */
    protected final void switchToScreen(int screenIndex) {
        if (slideLayout != null) {
            if (screenIndex == 0) {
                StatService.onPageEnd(this, "shangoucategory");
                DebugLog.error("统计：闪购类目结束: shangoucategory");
            }
            slideLayout.snapToScreen(screenIndex, false);
        }
    }

    // 加载闪购数据
    protected final void loadFlashBuyList(long categoryId) {
        // Cancelling the running request and dropping its queued result keeps an older page from
        // arriving after the new one.
        if (flashListTask != null && flashListTask.getStatus() != AsyncTask.Status.FINISHED) {
            flashListTask.cancel(true);
            handler.removeMessages(R.id.flash_buy_list);
        }
        // currentPage is advanced before the request, so it names the page being asked for.
        // handleResult later overwrites it with the page number the server reports.
        currentPage++;

        // pagination
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("flashType", 2);
        params.put("categoryId", categoryId);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);

        flashListTask = new ApiRequestTask("getFlashBuyList", handler,
                R.id.flash_buy_list, new FlashProductListType(this).getType(), params);
        flashListTask.execute();
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.flash_first_catogroy: {
                cancelProgress();
                // Swipe sliding stays disabled until categories arrive. The server's list is
                // placed after the all-categories entry and replaces the adapter's categories.
                if (msg.obj != null) {
                    setSlideEnabled(true);
                    ResultVO result = (ResultVO) msg.obj;
                    ArrayList<CategoryVO> categories = new ArrayList<CategoryVO>();
                    categories.add(allCategory);
                    categories.addAll((Collection<CategoryVO>) result.getData());
                    siftView.getSiftAdapter().setCategories(categories);
                } else {
                    cancelProgress();
                    showToast("网络异常,请检查网络");
                }
                break;
            }
            case R.id.flash_buy_list: {
                if (msg.obj != null) {
                    ResultVO result = (ResultVO) msg.obj;
                    if (result.getData() != null) {
                        // The server's page number replaces the local counter, so the next
                        // loadData continues from that page.
                        currentPage = ((Page) result.getData()).getCurrentPage();
                        try {
                            StatTracker.trackFlashBuyListPage(FlashHomeProductSiftView.categoryId + "", currentPage + "", FlashHomeProductSiftView.categoryId + "");  // 统计
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Page 1 starts the list over, so earlier items are dropped before the new
                        // ones are appended.
                        if (((Page) result.getData()).getCurrentPage() == 1) {
                            flashBuyList.clear();
                        }
                        flashBuyList.addAll((ArrayList<FlashBuyVO>) ((Page) result.getData()).getObjList());

                        // A new adapter, with the footer loading view, is built on the first
                        // result and on every page-1 result. Later pages just hand the same
                        // growing list to the existing adapter.
                        if (productAdapter == null || currentPage == 1) {
                            // 加载footViews
                            productAdapter = new FlashBuyAdapter(this, flashBuyList);
                            flashListView.setAdapter(productAdapter);
                            LinearLayout llFootLoadingView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.flashbuy_foot_loading_view, null);
                            setCustomFootLoadingView(llFootLoadingView);
                            setUpListView(flashListView, productAdapter);
                        } else {
                            productAdapter.setItems(flashBuyList);
                        }
                        refreshListView(flashListView, productAdapter, (Page) result.getData());
                        // Example: with totalSize 40 and pages of 20, the toast appears once the
                        // second page brings the list to 40 items. A totalSize of 0 suppresses the
                        // toast.
                        if (totalSize > 0 && flashBuyList.size() == totalSize) {
                            showToast("所有商品加载完成");
                        }
                    } else {
                        // With no data on page 1, the list is emptied, the loading footer is
                        // removed and an empty adapter is set. On later pages the items already
                        // loaded stay.
                        if (currentPage == 1) {
                            flashBuyList.clear();
                            productAdapter = new FlashBuyAdapter(this, flashBuyList);
                            if (flashListView.getFooterViewsCount() > 0) {
                                flashListView.removeFooterView(footLoadingView);
                            }
                            flashListView.setAdapter(productAdapter);
                        }
                        showToast("对不起，没有找到相应商品");
                    }
                } else {
                    showToast("网络异常,请检查网络");
                }
                break;
            }
        }
        // The base class still receives every message, after the cases above have run.
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        // slideLayout is already set here because the overridden setContentView stored it. Calling
        // initializeView before setContentView would throw at the setOnSnap call.
        setSlideEnabled(false);
        slideLayout.setOnSnap(this);

        backButton = (Button) findViewById(R.id.flash_back_btn);
        filterButton = (ImageButton) findViewById(R.id.flash_filter_btn);
        flashListView = (ListView) findViewById(R.id.flash_listview);
        backButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        flashListView.setOnItemClickListener(this);

        siftView = (FlashHomeProductSiftView) findViewById(R.id.flash_sift_content_view);
        FilterCallback filterCallback = new FilterCallback(this);
        siftView.setOnSiftChangedListener(filterCallback);

        flashBuyList = new ArrayList<FlashBuyVO>();
        allCategory = new CategoryVO();
        allCategory.setCategoryId((long) 0);
        allCategory.setCategoryName("全部");

        setSlideEnabled(false);

        // The adapter is created only once and is cleared on every call, so the panel starts empty
        // until the category request returns.
        if (siftView != null) {
            if (siftView.getSiftAdapter() == null) {
                siftView.setSiftAdapter(new CategoryAdapter(this));
            }
        }
        if (siftView != null) {
            siftView.getSiftAdapter().clear();
        }
        loadFlashBuyList(FlashHomeProductSiftView.categoryId);
        // A nonzero stored category means a filter is active, which the prompt icon shows.
        if (FlashHomeProductSiftView.categoryId == 0) {
            filterButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_filter_normal));
        } else {
            filterButton
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_filter_prompt));
        }

        showProgress();
        // As with the list task, any unfinished category request and its queued result are
        // discarded before a new request starts.
        if (firstCategoryTask != null
                && firstCategoryTask.getStatus() != AsyncTask.Status.FINISHED) {
            firstCategoryTask.cancel(true);
            handler.removeMessages(R.id.flash_first_catogroy);
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("provinceId", User.provinceId);
        firstCategoryTask = new ApiRequestTask("getFirstCatogroy", handler,
                R.id.flash_first_catogroy, new FirstCategoryListType(this).getType(), params);
        firstCategoryTask.execute();
    }

    /**
     * Paging callback. loadType is ignored and the next page of the current category is loaded,
     * unless a page request is still pending.
     */
    @Override
    public void loadData(int loadType) {
        // 滑动加载数据
        if (flashListTask != null && flashListTask.getStatus() != AsyncTask.Status.FINISHED) {
            // Returning here keeps the pending request alive. Going through to loadFlashBuyList
            // would cancel that request and advance currentPage a second time, skipping a page.
            return;
        }
        loadFlashBuyList(FlashHomeProductSiftView.categoryId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_back_btn: {
                finish();
                break;
            }
            case R.id.flash_filter_btn:
                // The filter button toggles. On screen 1 it returns to the list and ends the
                // category statistic directly. Otherwise it opens screen 1 and starts that
                // statistic.
                if (slideLayout.getCurrentScreen() == 1) {
                    slideLayout.snapToScreen(0, false);
                    StatService.onPageEnd(this, "shangoucategory");
                    DebugLog.error("统计：闪购类目结束: shangoucategory");
                } else {
                    StatTracker.trackCategoryButtonClick();
                    switchToScreen(1);
                    StatService.onEvent(this, "shangoucategorybtnclick", "");
                    DebugLog.error("统计：闪购类目按钮点击事件点击：EventID: shangoucategorybtnclick");
                    StatService.onPageStart(this, "shangoucategory");
                    StatTracker.trackCategoryPageStart();  //埋点
                    DebugLog.error("统计：闪购类目启动: shangoucategory");
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Use setContentView to custom your application UI.
        setContentView(R.layout.flash_home);
        // initialize the view.
        initializeView(this);
        slideLayout.setOnSnap(this);
        // Targets 10:00:00 today; the seconds are reset but the milliseconds are not. Example: at
        // 09:30 the delay is about 1,800,000 ms. At or after 10:00 the delay is not positive, so
        // nothing is scheduled.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long delay = calendar.getTimeInMillis() - System.currentTimeMillis();
        if(delay > 0){
        	handler.postDelayed(snapRunnableThread, delay);
        }
    }
    
    @Override
	protected void onDestroy() {
		// Removes a still-pending 10:00 callback so it cannot run after the activity is gone.
		handler.removeCallbacks(snapRunnableThread);
		super.onDestroy();
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is reported 1-based, and the tapped FlashBuyVO is passed whole to
        // FlashProductListActivity.
        StatTracker.trackFlashBuyItemClick(String.valueOf(position + 1));
        Intent intent = new Intent(this, FlashProductListActivity.class);
        intent.putExtra("flashBuyVo", flashBuyList.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back first closes an open filter panel and consumes the key. On screen 0, or for
                // any other key, the base class handles the event.
                if (slideLayout.getCurrentScreen() == 1) {
                    slideLayout.snapToScreen(0, false);
                    StatService.onPageEnd(this, "shangoucategory");
                    DebugLog.error("统计：闪购类目结束: shangoucategory");
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The home-page statistic ends on every pause and starts again on every resume, bracketing
        // each period the screen is visible.
        StatService.onPageEnd(this, "shangouhome");
        DebugLog.error("统计：闪购首页结束：shangouhome");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "shangouhome");
        DebugLog.error("统计：闪购首页启动：shangouhome");
        super.onResume();
    }

	@Override
	public void onSnap(int screen) {
		
	}

    @Override
    public void setContentView(int resId) {
        // resId is ignored: flash_home is always inflated, and its root must be a SlideLayout.
        // That SlideLayout is kept for all screen switching.
        slideLayout = (SlideLayout) getLayoutInflater().inflate(R.layout.flash_home, null);
        super.setContentView(slideLayout);
    }

}
