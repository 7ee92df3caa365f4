package com.mivilor.main.app.category;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.R;
import com.mivilor.main.app.category.ad.CategoryAdLoader;
import com.mivilor.main.app.category.ad.CategoryAdUtil;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.component.BottomNavigateFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类: the first-level categories on the left; the chosen one's second level on the right, each
 * with its leaves, the page's promotions and the ads of that category, under the category's
 * banners and ads. A leaf opens the search's result list for it (CategoryItemClickListener).
 */
public class CategoryActivity extends MainActivity {
    private static final String msgCountAction = "com.mivilor.main.app.im.message.count.action";
    private static final String onlineMsgAction = "com.mivilor.main.app.im.online.message.action";
    private static final long AUTO_SCROLL_DELAY = 3000L;

    // 一级分类
    ListView categoryListView;
    CategoryTabAdapter categoryAdapter;
    private ListScrollHandler listScrollHandler;
    /** The first-level category shown. */
    long currentCategoryId;

    // 二级分类
    ListView subCategoryListView;
    CategoryAdapter subCategoryAdapter;
    SubCategoryCache subCategoryCache;
    /** The page's promotions by the id of the second-level category they go with. */
    HashMap<String, List<HomePromotionDetailVO>> extraData = new HashMap<String, List<HomePromotionDetailVO>>();
    /** The ids of the categories that the page's promotions go with, one a promotion. */
    List<String> cds = new ArrayList<String>();
    /** The category whose page has come in (onCategoriesLoaded). */
    private long loadedPageId = -1L;
    private CategoryAdLoader adLoader = new CategoryAdLoader();

    // banner与广告
    FrameLayout bannerContainer;
    ViewPager viewPager;
    private LinearLayout adsLayout;
    private AutoScrollTask autoScrollTask = new AutoScrollTask(this);

    // 消息数
    TextView messageCountView;
    int serverMessageCount;
    int imMessageCount;
    private MessageCountReceiver msgCountReceiver;
    private OnlineMessageReceiver onlineMsgReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomFragment(new BottomNavigateFragment());
        setContentView(R.layout.category_activity);
        getSupportActionBar().hide();

        messageCountView = (TextView) findViewById(R.id.message_count_tv);
        setOnclickListener(findViewById(R.id.msg));

        categoryListView = (ListView) findViewById(R.id.category_first_list);
        categoryAdapter = new CategoryTabAdapter(this);
        categoryListView.setAdapter(categoryAdapter);
        listScrollHandler = new ListScrollHandler(this);

        subCategoryListView = (ListView) findViewById(R.id.category_second_list);
        subCategoryAdapter = new CategoryAdapter(this);
        subCategoryListView.setAdapter(subCategoryAdapter);
        subCategoryCache = new SubCategoryCache(this);

        bannerContainer = (FrameLayout) findViewById(R.id.category_banner_layout);
        viewPager = (ViewPager) findViewById(R.id.category_banner_pager);
        adsLayout = (LinearLayout) findViewById(R.id.category_ads);

        msgCountReceiver = new MessageCountReceiver(this);
        AppContext.registerReceiver(msgCountReceiver, new IntentFilter(msgCountAction));
        onlineMsgReceiver = new OnlineMessageReceiver(this);
        AppContext.registerReceiver(onlineMsgReceiver, new IntentFilter(onlineMsgAction));

        // 一级分类
        RequestBuilder request = AppContext.newRequest();
        request.setRequest("/mobileservice/getMobRootCategorys", null, new CategoryListTypeToken(this).getType());
        request.setCallback(new CategoryListHandler(this));
        request.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPager.getAdapter() != null) {
            startAutoScroll();
        }
        if (!UserSession.isLoggedIn()) {
            messageCountView.setVisibility(View.GONE);
        } else {
            RequestBuilder request = AppContext.newRequest();
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("isRead", 0);
            request.setRequest("/msgCenter/getNoReadCountWithUserId", args, new IntegerResultTypeToken(this).getType());
            request.setCallback(new MessageCountHandler(this));
            request.execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        AppContext.unregisterReceiver(msgCountReceiver);
        AppContext.unregisterReceiver(onlineMsgReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.msg) {
            AppContext.openActivity(this, getUrlIntent("yhd://messagecenter", "category", null));
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == CategoryAdUtil.CATEGORY_AD_ALL_LOADED) {
            subCategoryAdapter.setAdMap(adLoader.getAdsByCategory());
            subCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a first-level category: its page (banners, ads, promotions) is asked for; its second
     * level comes from subCategoryCache.
     */
    final void selectCategory(long categoryId) {
        currentCategoryId = categoryId;
        loadedPageId = -1L;
        stopAutoScroll();
        bannerContainer.setVisibility(View.GONE);
        adsLayout.setVisibility(View.GONE);
        extraData = new HashMap<String, List<HomePromotionDetailVO>>();
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("categoryId", categoryId);
        request.setRequest("/mobileservice/getMobCategoryPage", params, new ViewTypeToken(this).getType());
        request.setCallback(new CategoryLoadCallback(this, categoryId));
        request.execute();
    }

    /** The page's promotions (type 24), each under the category that cds names at its place. */
    final void applyPromotions(List<HomePromotionDetailVO> promotions) {
        extraData.clear();
        for (int i = 0; i < promotions.size() && i < cds.size(); i++) {
            List<HomePromotionDetailVO> list = extraData.get(cds.get(i));
            if (list == null) {
                list = new ArrayList<HomePromotionDetailVO>();
                extraData.put(cds.get(i), list);
            }
            list.add(promotions.get(i));
        }
    }

    /** The category's page is in: its second level shows with the page's promotions. */
    final void onCategoriesLoaded(long categoryId) {
        if (categoryId == currentCategoryId) {
            loadedPageId = categoryId;
            showSubCategories(categoryId);
        }
    }

    /**
     * Once both the page and the second level of the category shown are in, the second level
     * shows with the promotions, and each second-level category's ads are asked for.
     */
    final void showSubCategories(long categoryId) {
        List<CategoryVO> list = subCategoryCache.get(categoryId);
        if (categoryId != currentCategoryId || loadedPageId != categoryId || list == null) {
            return;
        }
        subCategoryAdapter.setCategoryData(list, extraData);
        subCategoryAdapter.notifyDataSetChanged();
        adLoader.init(categoryId, handler);
        adLoader.requestAds(categoryId, list);
    }

    /** The category's banners: a pager that cycles through them. */
    final void showBanners(List<HomePromotionDetailVO> banners) {
        CategoryBannerAdapter adapter = new CategoryBannerAdapter(this, banners, banners);
        adapter.isCycleFlow(true);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, new BannerPageTransformer(this));
        viewPager.setOnTouchListener(new CategoryTouchListener(this));
        bannerContainer.setVisibility(View.VISIBLE);
        startAutoScroll();
    }

    /** The older page's name for its banners. */
    final void showGallery(List<HomePromotionDetailVO> banners) {
        showBanners(banners);
    }

    /** The category's two ads under the banners. */
    final void showAds(List<HomePromotionDetailVO> ads) {
        SimpleDraweeView first = (SimpleDraweeView) adsLayout.findViewById(R.id.category_ad_1);
        SimpleDraweeView second = (SimpleDraweeView) adsLayout.findViewById(R.id.category_ad_2);
        showAd(first, ads.get(0));
        first.setOnClickListener(new PromotionClickListener(this, ads.get(0)));
        if (ads.size() > 1) {
            showAd(second, ads.get(1));
            second.setOnClickListener(new PromotionSecondClickListener(this, ads.get(1)));
            second.setVisibility(View.VISIBLE);
        } else {
            second.setVisibility(View.INVISIBLE);
        }
        adsLayout.setVisibility(View.VISIBLE);
    }

    /** The older page's name for its ads. */
    final void showCards(List<HomePromotionDetailVO> ads) {
        showAds(ads);
    }

    private void showAd(SimpleDraweeView view, HomePromotionDetailVO ad) {
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setControllerListener(new AnimatedImageListener(this)).setUri(Uri.parse(ad.getBannerPicture())).build());
    }

    /** The older page's end of loading: the progress goes. */
    final void finishLoading(long requestTime) {
        cancelProgress();
    }

    final void scheduleAutoScroll() {
        handler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
    }

    final void startAutoScroll() {
        stopAutoScroll();
        scheduleAutoScroll();
    }

    final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * The message badge: the server's unread count, the IM count and the counts of the
     * customer-service chats that the IM part keeps; none hides it.
     */
    final void updateMessageBadge() {
        int csrCount = 0;
        HashMap<String, Integer> imCsrMsgMap = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
        if (imCsrMsgMap != null) {
            for (Integer count : imCsrMsgMap.values()) {
                csrCount += count;
            }
        }
        int messageCount = serverMessageCount + imMessageCount + csrCount;
        if (messageCount > 0) {
            messageCountView.setText(String.valueOf(messageCount));
            messageCountView.setVisibility(View.VISIBLE);
        } else {
            messageCountView.setVisibility(View.GONE);
        }
    }

    /** An ad picture's tracker, when its tc names a paid placement. */
    static void sendTrackerEvent(String tc, String tracker) {
        if (!TextUtils.isEmpty(tc) && !TextUtils.isEmpty(tracker) && Tracker2.isCptAd(tc)) {
            Tracker2.sendADTrackURL(tracker);
        }
    }

    static void handlePromotionClick(HomePromotionDetailVO vo) {
        sendTrackerEvent(vo.getTc(), vo.getTracker());
    }

    /** Carries the screen for ScrollToPositionTask, which it runs on the main thread. */
    static final class ListScrollHandler extends Handler {
        final CategoryActivity activity;

        ListScrollHandler(CategoryActivity activity) {
            this.activity = activity;
        }
    }

    /** A first-level category chosen: it shows selected, at the list's top, with its second level. */
    final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
        private final List<CategoryVO> categories;

        CategoryItemClickListener(List<CategoryVO> categories) {
            this.categories = categories;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CategoryVO category = categories.get(position);
            categoryAdapter.setSelectedPosition(position);
            categoryAdapter.notifyDataSetChanged();
            listScrollHandler.post(new ScrollToPositionTask(listScrollHandler, position));
            subCategoryCache.load(category.getId(), handler);
            selectCategory(category.getId());
        }
    }
}
