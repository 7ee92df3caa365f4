/*
 * Runs the recharge centre screen: a cycling banner pager, a tab pager of charge types, and a "说明"
 * button. onCreate sets up both pagers and requests the banners. onClick requests the explanation
 * for the current type. Replies reach handleMessage, which dispatches on msg.what, the resource id
 * given to setCallBack. Banner replies refill the list shared with the banner adapter. Explanation
 * replies open MobileCahrgeExplainActivity. Auto-scroll is a single pending autoScrollTask on the
 * handler, started from onResume.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.mobilecharge.adapter.ChargePagerAdapter;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeExplainVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.MobileChargeBannerVO;
import com.mivilor.main.app.virtualbz.mobilecharge.view.RechargeCenterTabPageIndicator;
import com.mivilor.main.app.virtualbz.stats.StatsTracker;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值中心
 */
public class RechargeCenterActivity extends MainActivity {

    /**
     * Removing any pending task first means repeated calls leave exactly one post, due 5 seconds
     * later.
     */
    final void startAutoScroll() {
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, 5000);
    }

    final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Matches the id given to setCallBack for the banner request in onCreate.
        if (VirtualBzResources.Id.get_banner_info == msg.what) {// 轮播图
            if (msg.obj != null) {
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null && resultVO.isOKHasData()) {
                    // The banner area is made visible only once a reply with data arrives.
                    if (bannerRoot.getVisibility() != View.VISIBLE) {
                        bannerRoot.setVisibility(View.VISIBLE);
                    }
                    // Unchecked cast; the element type comes from the RechargeBannerListType token
                    // passed with the request.
                    List<MobileChargeBannerVO> ad = (List<MobileChargeBannerVO>) resultVO.getData();
                    if (ad != null) {
                        Logger.error("轮播图");
                        if (ad != null) {
                            // banners is the same list handed to RechargeBannerPagerAdapter in
                            // onCreate, so refilling it and notifying the adapter updates the
                            // pager.
                            banners.clear();
                            banners.addAll(ad);
                            final PagerAdapter adapter = galleryPager.getAdapter();
                            adapter.notifyDataSetChanged();
                            int count = adapter.getCount();
                            if (count > 1) {
                                // 无限轮播
                                int scrollcount = count / 2;
                                // Rounds half the page count down to a multiple of banners.size().
                                // For example, 1000 pages and 3 banners give 500 - 500 % 3 = 498.
                                int end = scrollcount - (scrollcount % banners.size());
                                galleryPager.setCurrentItem(end, true);
                            }

                        }
                    }
                }
            }
        } else if (VirtualBzResources.Id.get_explain_info == msg.what) {// 充值说明
            // Cancels the progress shown in onClick, whatever the reply holds.
            cancelProgress();
            if (msg.obj != null) {
                ResultVO result = (ResultVO) msg.obj;
                // Only rtn_code "0" is handled; the data type comes from the
                // RechargeChargeExplainType token.
                if ("0".equals(result.getRtn_code())) {
                    final ChargeExplainVO explain = (ChargeExplainVO) result.getData();
                    if (explain != null) {
                        String adTip = "";
                        String title = "";
                        if (explain.getDescription() != null) {
                            adTip = explain.getDescription();
                        }
                        if (explain.getTitle() != null) {
                            title = explain.getTitle();
                        }
                        // Null fields have become "" above, so a missing title or description
                        // opens nothing.
                        if (!TextUtils.isEmpty(adTip) && !TextUtils.isEmpty(title)) {
                            final Intent explainIntent = new Intent(this, MobileCahrgeExplainActivity.class);
                            explainIntent.putExtra("adTip", adTip);
                            explainIntent.putExtra("title", title);
                            startActivity(explainIntent);
                            overridePendingTransition(VirtualBzResources.Anim.slide_right_in, VirtualBzResources.Anim.slide_right_out);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        final int viewId = v.getId();
        if (VirtualBzResources.Id.right_operation_rl == viewId) {
            // Logged as currentType + 1, so type 0 is tracked as "1".
            StatsTracker.trackExplainClick(String.valueOf(currentType + 1));
            int type = currentType;
            final RequestBuilder builder = AppContext.newRequest();
            final HashMap<String, Object> requestParam = new HashMap<String, Object>();
            // Sends the tab type, not the tab's position in the pager; the two differ when a tab
            // is hidden.
            requestParam.put("index", type);// 充值说明需要带tab的index
            builder.applyParam("/mobileCharge/getChargeDocumentInfo", requestParam, new RechargeChargeExplainType(this).getType());
            builder.setHttpMethod("get");
            builder.setCallBack(handler, VirtualBzResources.Id.get_explain_info);
            builder.execute();
            showProgress();
        } else if (VirtualBzResources.Id.gallery_img == viewId) {
            final String tag = (String) v.getTag();
            // The clicked image must carry its link as the plain String tag and an Integer under
            // the get_banner_info key, or these casts fail.
            StatsTracker.trackBannerClick(((Integer) v.getTag(VirtualBzResources.Id.get_banner_info)).intValue());
            AppLinkHelper.openAppLink(this, tag, "mobilecharge");
        }
    }

    LayoutInflater inflater;
    RechargeCenterTabPageIndicator tabIndicator;
    ViewPager galleryPager;
    /**
     * Type of the selected tab, one of the values in tabTypes, starting at initialType.
     */
    int currentType = 0;
    private ViewPager tabPager;
    private RelativeLayout bannerRoot;

    /**
     * Pager position of the initial tab, found by looking up currentType in tabTypes.
     */
    private int currentTabIndex = 0;
    private ChargePagerAdapter tabAdapter;
    private int initialType;

    final ArrayList<MobileChargeBannerVO> banners = new ArrayList<MobileChargeBannerVO>();
    ArrayList<Integer> tabTypes = new ArrayList<Integer>();

    private Runnable autoScrollTask = new RechargeCenterAutoScroll(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(VirtualBzResources.Layout2.virtualbz_activity_recharge_center);

        inflater = LayoutInflater.from(this);
        setActionBar();
        mTitleName.setText("充值中心");
        mLeftOperationImageView.setBackgroundResource(VirtualBzResources.Drawable2.back_normal);
        mRightOperationDes.setText("说明");
        mRightLayout.setVisibility(View.VISIBLE);
        setOnclickListener(mRightLayout);

        // "type" must be a decimal integer when present; otherwise type 0 is used.
        final String typeStr = getUrlParam().get("type");// activity之间传递参数
        if (TextUtils.isEmpty(typeStr)) {
            initialType = 0;
        } else {
            try {
                initialType = Integer.parseInt(typeStr);
            } catch (NumberFormatException e) {
                initialType = 0;
            }
        }
        currentType = initialType;

        galleryPager = (ViewPager) findViewById(VirtualBzResources.Id.view_pager_gallery);
        bannerRoot = (RelativeLayout) findViewById(VirtualBzResources.Id.banner_root);
        // Height is 0.319 times the screen width; for example, 1080 pixels gives 344 after the int
        // cast truncates.
        bannerRoot.getLayoutParams().height = (int) (AppContext.getClientInfo().screenWidth * 0.319);
        final CycleAdapter adapter = new RechargeBannerPagerAdapter(this, banners);
        adapter.isCycleFlow(true);
        galleryPager.setAdapter(adapter);
        galleryPager.setOnTouchListener(new RechargeCenterTouchListener(this));

        final PageIndicator indicator = (PageIndicator) findViewById(VirtualBzResources.Id.indicator);
        indicator.setViewPager(galleryPager);

        tabIndicator = (RechargeCenterTabPageIndicator) findViewById(VirtualBzResources.Id.recharge_indicator);
        tabPager = (ViewPager) findViewById(VirtualBzResources.Id.view_pager);

        tabAdapter = new ChargePagerAdapter(getSupportFragmentManager());
        // Keeps two tab pages on each side of the current one alive.
        tabPager.setOffscreenPageLimit(2);
        tabIndicator.setOnPageChangeListener(new RechargeCenterPageChangeListener(this));

        // Types 0 and 1 always appear. Type 2 needs the game-card setting on and a non-empty
        // game-card URL, and type 3 the same for the game settings. With only the game settings
        // on, the list is [0, 1, 3], so type 3 sits at position 2.
        final ArrayList<Integer> tabIndexs = new ArrayList<Integer>();
        tabIndexs.add(0);
        tabIndexs.add(1);
        if (CoreSettings.isShowGameCard() && !TextUtils.isEmpty(CoreSettings.getGameCardUrl())) {
            tabIndexs.add(2);
        }
        if (CoreSettings.isShowGame() && !TextUtils.isEmpty(CoreSettings.getGameUrl())) {
            tabIndexs.add(3);
        }
        tabTypes = tabIndexs;
        tabAdapter.setTabTypes(tabTypes);
        tabPager.setAdapter(tabAdapter);
        for (int i = 0; i < tabTypes.size(); i++) {
            // Integer against int unboxes, so values are compared. If currentType is not in the
            // list, for example a hidden type 2, the index stays 0.
            if (tabTypes.get(i) == currentType) {
                currentTabIndex = i;
                break;
            }
        }
        tabPager.setCurrentItem(currentTabIndex, false);

        // The handler and tab-created listener are set before the notify calls below, so they are
        // in place when the indicator refreshes its tabs.
        tabIndicator.disableAnimation();
        tabIndicator.setViewPager(tabPager);

        tabIndicator.setHandler(handler);
        tabIndicator.setTabCreatedListener(new RechargeCenterTabBuilder(this));

        tabAdapter.notifyDataSetChanged();
        tabIndicator.notifyDataSetChanged();
        tabIndicator.setCurrentItem(currentTabIndex);

        final RequestBuilder builder = AppContext.newRequest();
        // The banner request has no parameters; its reply reaches handleMessage as
        // get_banner_info.
        builder.applyParam("/mobileCharge/getMobileAdInfo", new HashMap<String, Object>(), new RechargeBannerListType(this).getType());
        builder.setHttpMethod("get");
        builder.setCallBack(handler, VirtualBzResources.Id.get_banner_info);
        builder.execute();
        StatsTracker.trackPageView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto-scroll each time the screen resumes.
        startAutoScroll();
    }

}
