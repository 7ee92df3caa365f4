/*
 * Shows a promotion page whose timed sale sessions are grouped by day into up to three tabs.
 * onCreate takes the promotion id from the intent or the URL, starts a one-second ticker and
 * requests the page description. The reply arrives in handleMessage as message 1999. There it is
 * filtered, sorted by start time and split by date into the left, middle and right lists, then the
 * banner and tabs are built. loadTabs copies the selected tab into currentSections, the list the
 * adapter reads, and loadSection fetches the first page of each section not yet loaded. The bind
 * methods fill rows by comparing start times with serverTime, choosing between a start-reminder
 * button (a Plan kept by PlanScheduler) and a buy or cart button.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.app.groupon.view.ProductImageView;
import com.mivilor.main.app.groupon.view.PullToRefreshListView;
import com.mivilor.main.app.groupon.vo.ContainerVO;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.app.groupon.vo.HomePromotionDetailVO;
import com.mivilor.main.app.groupon.vo.ProductVO;
import com.mivilor.main.groupon.CmsPinnedHeaderListView;
import com.mivilor.main.app.groupon.vo.ViewVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.view.ProductTabWidget;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the tab widget's listener in onCreate, so tab selections reach
 * onTabSelected.
 */
public class HeroGrouponActivity extends MainActivity implements ProductTabWidget.OnTabSelectedListener {


    ProductTabWidget tabWidget;
    PullToRefreshListView listView;
    /**
     * Built in onCreate over currentSections, so it always shows whatever that list holds once
     * notified.
     */
    CmsSectionAdapter adapter;
    private View emptyView;
    /**
     * ***For Listview header  广告位的logic
     */
    private CmsPinnedHeaderListView pinnedListView;
    private View ruleButton;
    private RequestBuilder request;
    /**
     * Comes from the intent extra, or else from the URL parameter. It stays -1 when neither is
     * usable, and then the activity finishes. It is sent as the view id and stored in promotion
     * reminder plans.
     */
    Long promotionId;
    /**
     * Sections of type 114 request this many items per page and every other type twice as many, so
     * 10 and 20 with the default.
     */
    public int pageSize = 10;
    private ProductImageView bannerView = null;
    /**
     * This list and the two below receive the sessions that moveExpiredSections removes from the
     * front of the left, middle and right tabs.
     */
    final ArrayList<CmsSection> upcomingSections = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> upcomingSectionsTab2 = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> upcomingSectionsTab3 = new ArrayList<CmsSection>();

    /**
     * Each holds the sections of one start date, with the earliest date on the left; filled only
     * in handleMessage.
     */
    final ArrayList<CmsSection> leftTabSections = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> middleTabSections = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> rightTabSections = new ArrayList<CmsSection>();
    /**
     * The adapter's backing list; loadTabs clears and refills it with the chosen tab's sections.
     */
    final ArrayList<CmsSection> currentSections = new ArrayList<CmsSection>();
    final ArrayList<HomePromotionDetailVO> bannerAds = new ArrayList<HomePromotionDetailVO>();
    private final ArrayList<String> bannerPictures = new ArrayList<String>();
    final ArrayList<CmsSection> pendingSections = new ArrayList<CmsSection>();
    /**
     * Server clock in milliseconds, read in onCreate before the page request is sent, so the reply
     * and every bind compare start times against it.
     */
    Long serverTime = null;
    String title;
    /**
     * Replaced by the server's style on each reply. template3 picks purple, template2 red, and any
     * other value, null included, orange.
     */
    String pageStyle = "pageTemplate:template1";
    /**
     * Number of sections in the current tab whose first page was still unfetched when loadTabs
     * ran; reset to zero on each call.
     */
    int loadingSectionCount = 0;
    String rule = "";
    /**
     * Day of the server time as yyyy-MM-dd, set in onCreate; it picks the default tab and decides
     * whether a tab is today's.
     */
    private String currentDate = null;
    /**
     * Used as the screen title when the server's view has no name.
     */
    private String urlTitle;

    /**
     * Width of the display minus the half padding converted by DensityUtil.dpToPx, scaled by ratio
     * and truncated. For example, width 1080, padding 20 and ratio 0.333 give 1060 × 0.333 =
     * 352.98, so 352.
     */
    private int calcBannerHeight(float ratio) {
        return (int) ((getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dpToPx(this, getResources().getDimension(DimenResources.common_default_half_padding))) * ratio);
    }

    /**
     * Posted one second after onCreate; finish and onDestroy both remove it from the handler.
     */
    Runnable refreshTask = new HeroCountdownTicker(this);

    /**
     * Fires at now plus advance. It reopens this page through a URL intent carrying the promotion
     * id, with the title followed by 开始了 as ticker text.
     */
    Plan buildPromotionPlan(long advance) {
        String tickerText = title + "开始了";
        long time = System.currentTimeMillis() + advance;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("promotionId", String.valueOf(promotionId));
        Intent intent = getUrlIntent("yhd://herogroupon", "notification", map);
        Plan plan = new Plan(time, 1, intent.toURI(), tickerText, "商城消息助手");
        plan.extra = "团购订阅提醒";
        return plan;
    }

    /**
     * This plan has no ticker text. bindProductView builds it with zero advance only to ask
     * PlanScheduler whether a reminder already exists.
     */
    Plan buildProductPlan(ProductVO product, long advance) {
        long time = System.currentTimeMillis() + advance;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pmId", String.valueOf(product.getPmId()));
        map.put("promotionId", product.getPromotionId());
        Intent intent = getUrlIntent("yhd://productdetail", "notification", map);
        Plan plan = new Plan(time, 1, intent.toURI());
        return plan;
    }

    /**
     * The ticker reads name, 仅售, price, 元. The intent opens the groupon summary with the groupon
     * id and site type 2. bindGrouponView builds one with zero advance only to look up an existing
     * reminder.
     */
    Plan buildGrouponPlan(GrouponVO grouponVO, long advance) {
        StringBuilder tickerText = new StringBuilder();
        tickerText.append(grouponVO.getName());
        tickerText.append("仅售");
        tickerText.append(grouponVO.getPrice());
        tickerText.append("元");
        long time = System.currentTimeMillis() + advance;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("grouponid", String.valueOf(grouponVO.getId()));
        map.put("Groupon_detail_siteType", "2");
        Intent intent = getUrlIntent("yhd://grouponsummary", "notification", map);
        Plan plan = new Plan(time, 1, intent.toURI(), tickerText.toString(), "商城消息助手");
        plan.extra = "团购订阅提醒";
        return plan;
    }


    /**
     * Does nothing when there are no banner ads. Otherwise every ad's picture feeds the gallery,
     * and the first ad's size sets the height. For example, 640 wide by 200 high gives ratio
     * 0.3125 of calcBannerHeight, with side padding of 1.5 half paddings and half that on top.
     */
    private void bindBanner() {
        if (bannerAds.size() > 0) {
            //广告小于1条 不加banner
            bannerPictures.clear();
            for (HomePromotionDetailVO detail : bannerAds) {
                bannerPictures.add(detail.getBannerPicture());
            }
            int h = bannerAds.get(0).getBannerPictureHeight();
            int w = bannerAds.get(0).getBannerPictureWidth();
            if (h > 0 && w > 0) {
                int padding = (int) (1.5 * DensityUtil.dpToPx(this, getResources().getDimension(DimenResources.common_default_half_padding)));
                bannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, calcBannerHeight((h * 1.0f) / (w * 1.0f))));
                bannerView.setPadding(padding, padding / 2, padding, 0);
            }
            bannerView.setImageList(bannerPictures, GrouponLayouts.groupon_banner_img);
            bannerView.getGallery().setOnItemClickListener(new EmptyItemClickListener(this));
            // Removing before adding keeps a single copy of the header when a later reply, such as
            // after a pull to refresh, binds the banner again.
            pinnedListView.removeHeaderView(bannerView);
            pinnedListView.addHeaderView(bannerView);
        }
    }

    /**
     * Any index other than 1 or 2, including -1 when no tab exists, falls back to the left list.
     * The indicator colour follows the page style.
     */
    private void loadTabs(int tabIndex) {
        if ("pageTemplate:template3".equals(pageStyle)) {
            tabWidget.setIndicatorTextColor(tabIndex, getResources().getColor(ColorResources.cms_style_purple));
        } else if ("pageTemplate:template2".equals(pageStyle)) {
            tabWidget.setIndicatorTextColor(tabIndex, getResources().getColor(ColorResources.cms_style_red));
        } else {
            tabWidget.setIndicatorTextColor(tabIndex, getResources().getColor(ColorResources.cms_style_orange));
        }
        ArrayList<CmsSection> sections;
        if (tabIndex == 2) {
            sections = rightTabSections;
        } else if (tabIndex == 1) {
            sections = middleTabSections;
        } else {
            sections = leftTabSections;
        }
        // Notifying while the list is empty drops the old tab's rows before the new sections are
        // added.
        currentSections.clear();
        adapter.notifyDataSetChanged();
        currentSections.addAll(sections);
        /**
         * for 当前tab下的多个section 只有其中一个加载完了， 但是这不过程中不能隐藏了导购页面，要显示提示
         */
        boolean needClearAdapter = true;
        Logger.debug("fetchData", currentSections.size());
        loadingSectionCount = 0;
        // A section with a page above zero already has data and is only counted as loaded. If any
        // such section exists the list stays visible while the rest load; for example, three
        // sections with one loaded give a count of 2 and two requests, without the progress
        // dialog.
        for (CmsSection section : currentSections) {
            if (section.getCurrentPage() > 0) {
                Logger.debug("已经取过第一页了");
                //已经取过了，不再取了
                needClearAdapter = false;
                continue;
            }
            loadingSectionCount++;
        }
        // Every section already loaded: nothing to fetch, so the progress is closed and the list
        // shown at once.
        if (loadingSectionCount == 0) {
            cancelProgress();
            listView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            if (needClearAdapter) {
                showProgress();
                listView.setVisibility(View.INVISIBLE);
            }
            for (CmsSection section : currentSections) {
                if (section.getCurrentPage() > 0) {
                    Logger.debug("已经取过第一页了");
                    continue;
                }
                loadSection(section);
            }
        }
    }

    /**
     * Labels the tab with the first section's title, so the list must not be empty; every caller
     * checks its size first. tabIndex must equal the number of tabs already added, because the new
     * tab's view is looked up by that position.
     */
    private void addTab(int tabIndex, String tag, ArrayList<CmsSection> tabSections) {
        Drawable drawable = null;
        if ("pageTemplate:template3".equals(pageStyle)) {
            drawable = getResources().getDrawable(DrawableIds.groupon_cms_tab_purple_style_selector);
        } else if ("pageTemplate:template2".equals(pageStyle)) {
            drawable = getResources().getDrawable(DrawableIds.groupon_cms_tab_red_style_selector);
        } else {
            drawable = getResources().getDrawable(DrawableIds.groupon_cms_tab_orange_style_selector);
        }
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec(tag)
                .setIndicator(tabSections.get(0).getTitle(), null)
                .setIndicatorBackgroundDrawable(drawable));
        View tabView = tabWidget.getChildTabViewAt(tabIndex);
        // Each tab is 35 dp high, with grey text at most 150 dp wide.
        tabView.getLayoutParams().height = DensityUtil.dpToPx(this, 35);
        TextView textView = (TextView) tabView.findViewById(GrouponViewIds.product_sort_category_tv);
        textView.setTextColor(getResources().getColor(ColorResources.gray_999999));
        textView.setMaxWidth(DensityUtil.dpToPx(this, 150));
    }

    /**
     * A null groupon hides the cell but keeps its space. Views are reused, so every field of the
     * holder is reset on each bind.
     */
    void bindGrouponView(View view, GrouponVO grouponVO, long startTime) {
        if (view != null && grouponVO == null) {
            view.setClickable(true);
            view.setVisibility(View.INVISIBLE);
        } else if (grouponVO != null && view != null) {
            view.setVisibility(View.VISIBLE);
            // The holder is cached in the view tag and has the same layout ids as in
            // bindProductView, so a recycled view serves either kind; isGroupon records which one
            // was bound last.
            ProductItemHolder holder = (ProductItemHolder) view.getTag();
            if (holder == null) {
                holder = new ProductItemHolder();
                holder.titleView = (TextView) view.findViewById(GrouponViewIds.product_title_1);
                holder.pictureView = (ImageView) view.findViewById(GrouponViewIds.product_picture_1);
                holder.soldStatusView = (ImageView) view.findViewById(GrouponViewIds.sold_status_1);
                holder.priceView = (TextView) view.findViewById(GrouponViewIds.price_1);
                holder.marketPriceView = (TextView) view.findViewById(GrouponViewIds.price_delete_1);
                holder.cartButton = (Button) view.findViewById(GrouponViewIds.add_to_cart_1);
                holder.storeNumberView = (TextView) view.findViewById(GrouponViewIds.store_number_1);
                view.setTag(holder);
            }
            holder.isGroupon = true;
            holder.titleView.setText(grouponVO.getName());
            BitmapUtil.getInstance().displayImage(holder.pictureView, grouponVO.getMiniImageUrl());
            if (grouponVO.getPrice() != null) {
                PriceTextUtils.setPriceText(holder.priceView, String.valueOf(GrouponNumberFormat.roundPrice(grouponVO.getPrice())));
            } else {
                holder.priceView.setText(" ");
            }
            if (grouponVO.getProductVO() != null && grouponVO.getProductVO().getMaketPrice() != null
                    && grouponVO.getProductVO().getMaketPrice() > 0.0) {
                TextPaint paint = holder.marketPriceView.getPaint();
                // setFlags replaces every paint flag with strike-through, so anti-aliasing must be
                // turned on again afterwards.
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                holder.marketPriceView.setText("￥" + new DecimalFormat("0.00").format(grouponVO.getProductVO().getMaketPrice()));
                holder.marketPriceView.setVisibility(View.VISIBLE);
            } else {
                holder.marketPriceView.setText(" ");
                holder.marketPriceView.setVisibility(View.INVISIBLE);
            }
            if (holder.storeNumberView != null) {
                holder.storeNumberView.setText("");
                holder.storeNumberView.setVisibility(View.GONE);
            }
            if (holder.cartButton != null) {
                holder.cartButton.setVisibility(View.VISIBLE);
                if ("pageTemplate:template3".equals(pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_purple_style_selector));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_red_style_selector));
                } else {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_orange_style_selector));
                }
                Button cartButton = holder.cartButton;
                // 未开团：显示开卖提醒
                if (startTime - serverTime > 1000L) {
                    if (PlanScheduler.hasRecord(buildGrouponPlan(grouponVO, 0L))) {
                        cartButton.setText("取消开卖提醒");
                    } else {
                        cartButton.setText("开卖提醒我");
                    }
                    cartButton.setTextColor(getResources().getColor(ColorResources.white));
                    cartButton.setEnabled(true);
                    cartButton.setClickable(true);
                    cartButton.setOnClickListener(new HeroGrouponReminderClickListener(this, cartButton, grouponVO, cartButton, startTime));
                } else {
                    Logger.error("已经开团  grouponVo.getStatus()=", grouponVO.getStatus());
                    // Status -1 or 102 gives a disabled grey 已抢完 button, 50 a disabled grey 即将开团
                    // button, and any other status an enabled cart button.
                    switch (grouponVO.getStatus()) {
                        case -1:
                        case 102:
                            cartButton.setText("已抢完");
                            cartButton.setTextColor(getResources().getColor(ColorResources.gray_666666));
                            cartButton.setBackgroundColor(getResources().getColor(ColorResources.gray_dedede));
                            cartButton.setEnabled(false);
                            cartButton.setClickable(false);
                            break;
                        case 50:
                            cartButton.setText("即将开团");
                            cartButton.setTextColor(getResources().getColor(ColorResources.gray_666666));
                            cartButton.setBackgroundColor(getResources().getColor(ColorResources.gray_dedede));
                            cartButton.setEnabled(false);
                            cartButton.setClickable(false);
                            break;
                        default:
                            // Any value other than 1, null included, uses the resource text; only
                            // 1 shows the literal 加入购物车.
                            if (!Integer.valueOf(1).equals(grouponVO.getIsIntoCart())) {
                                cartButton.setText(GrouponResource.good_add_to_cart);
                            } else {
                                cartButton.setText("加入购物车");
                            }
                            cartButton.setTextColor(getResources().getColor(ColorResources.white));
                            cartButton.setEnabled(true);
                            cartButton.setClickable(true);
                            cartButton.setOnClickListener(new GrouponJoinCartClickListener(this, grouponVO));
                            break;
                    }
                }
            }
            if (holder.soldStatusView != null) {
                // The badge appears only in the started case (the complement of the reminder test
                // above) and only for status -1 or 102.
                if (startTime < serverTime + 1000L) {
                    if (grouponVO.getStatus().intValue() != -1 && grouponVO.getStatus().intValue() != 102) {
                        holder.soldStatusView.setVisibility(View.GONE);
                    } else {
                        holder.soldStatusView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.soldStatusView.setVisibility(View.GONE);
                }
            }
            // When the layout has an inner item view, taps go there and the outer view's listener
            // is cleared, so a recycled view keeps no stale handler. Otherwise the whole cell
            // opens the summary.
            View itemView = view.findViewById(GrouponViewIds.product_item);
            if (itemView != null) {
                itemView.setOnClickListener(new GrouponDetailClickListener(this, grouponVO));
                view.setOnClickListener(null);
            } else {
                view.setOnClickListener(new GrouponSummaryClickListener(this, grouponVO));
            }
        }
    }

    /**
     * Same structure as bindGrouponView, but the start test has no one-second margin, and the
     * struck price comes from either the market price or the original price.
     */
    void bindProductView(View view, ProductVO product, Long startTime) {
        if (view != null && product == null) {
            view.setClickable(true);
            view.setVisibility(View.INVISIBLE);
        } else if (product != null && view != null) {
            view.setVisibility(View.VISIBLE);
            ProductItemHolder holder = (ProductItemHolder) view.getTag();
            if (holder == null) {
                holder = new ProductItemHolder();
                holder.titleView = (TextView) view.findViewById(GrouponViewIds.product_title_1);
                holder.pictureView = (ImageView) view.findViewById(GrouponViewIds.product_picture_1);
                holder.soldStatusView = (ImageView) view.findViewById(GrouponViewIds.sold_status_1);
                holder.priceView = (TextView) view.findViewById(GrouponViewIds.price_1);
                holder.marketPriceView = (TextView) view.findViewById(GrouponViewIds.price_delete_1);
                holder.cartButton = (Button) view.findViewById(GrouponViewIds.add_to_cart_1);
                holder.storeNumberView = (TextView) view.findViewById(GrouponViewIds.store_number_1);
                view.setTag(holder);
            }
            holder.isGroupon = false;
            holder.titleView.setText(product.getCnName());
            BitmapUtil.getInstance().displayImage(holder.pictureView, product.getMiniDefaultProductUrl());
            double price = GrouponNumberFormat.getDisplayPrice(product);
            // The display price is rounded before it is shown; unlike the groupon path, there is
            // no null branch here.
            PriceTextUtils.setPriceText(holder.priceView, String.valueOf(GrouponNumberFormat.roundPrice(Double.valueOf(price))));
            double marketPrice = GrouponNumberFormat.roundPrice(product.getMaketPrice());
            // The market price is shown only when the app setting equals 1 and the rounded price
            // is not zero. Otherwise the original price is shown when it is non-zero and differs
            // from the display price, e.g. display 39.9 and original 59.0 give a struck ￥59.0.
            if (AppSettings.getShowMarketPrice().longValue() == 1L && marketPrice != 0.0) {
                TextPaint paint = holder.marketPriceView.getPaint();
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                // Plain string concatenation of a double, so it prints one or more decimals rather
                // than the fixed two used for groupons.
                holder.marketPriceView.setText("￥" + marketPrice);
                holder.marketPriceView.setVisibility(View.VISIBLE);
            } else {
                double originalPrice = GrouponNumberFormat.getOriginalPrice(product);
                if (originalPrice != 0.0 && originalPrice != price) {
                    holder.marketPriceView.setVisibility(View.VISIBLE);
                    TextView marketPriceView = holder.marketPriceView;
                    Double originalPriceValue = originalPrice;
                    if (originalPriceValue != null && originalPriceValue > 0.0) {
                        TextPaint paint = marketPriceView.getPaint();
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        paint.setAntiAlias(true);
                        marketPriceView.setText("￥" + originalPriceValue);
                    } else {
                        marketPriceView.setText("");
                    }
                } else {
                    holder.marketPriceView.setVisibility(View.INVISIBLE);
                }
            }
            if (holder.cartButton != null) {
                holder.cartButton.setVisibility(View.VISIBLE);
                if ("pageTemplate:template3".equals(pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_purple_style_selector));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_red_style_selector));
                } else {
                    holder.cartButton.setBackgroundDrawable(getResources().getDrawable(DrawableIds.groupon_cms_tab_orange_style_selector));
                }
                // Started: the button always gets the start-click listener. Sold out, or not
                // buyable, disables it and overrides the label with 已售完.
                if (startTime < serverTime) {
                    if (!Integer.valueOf(1).equals(product.getIsIntoCart())) {
                        holder.cartButton.setText("立即抢购");
                    } else {
                        holder.cartButton.setText("加入购物车");
                    }
                    holder.cartButton.setOnClickListener(new ProductStartClickListener(this, startTime, product));
                    if (!Integer.valueOf(1).equals(product.getIsSoldOut()) && product.getCanBuy()) {
                        holder.cartButton.setEnabled(true);
                    } else {
                        holder.cartButton.setEnabled(false);
                        holder.cartButton.setText("已售完");
                    }
                } else {
                    Button cartButton = holder.cartButton;
                    if (PlanScheduler.hasRecord(buildProductPlan(product, 0L))) {
                        cartButton.setText("取消开卖提醒");
                    } else {
                        cartButton.setText("开卖提醒我");
                    }
                    cartButton.setEnabled(true);
                    cartButton.setClickable(true);
                    cartButton.setOnClickListener(new HeroProductReminderClickListener(this, cartButton, product, cartButton, startTime));
                }
            }
            if (holder.soldStatusView != null) {
                // Same condition that disabled the button above, so the sold badge and the
                // disabled button always appear together.
                if (startTime < serverTime && (Integer.valueOf(1).equals(product.getIsSoldOut()) || !product.getCanBuy())) {
                    holder.soldStatusView.setVisibility(View.VISIBLE);
                } else {
                    holder.soldStatusView.setVisibility(View.GONE);
                }
            }
            if (holder.storeNumberView != null) {
                holder.storeNumberView.setText("");
                holder.storeNumberView.setVisibility(View.GONE);
            }
            // Same split as for groupons: the inner item view when present, otherwise the whole
            // cell.
            View itemView = view.findViewById(GrouponViewIds.product_item);
            if (itemView != null) {
                itemView.setOnClickListener(new ProductStartClickListenerB(this, startTime, product));
                view.setOnClickListener(null);
            } else {
                view.setOnClickListener(new ProductStartClickListenerC(this, startTime, product));
            }
        }
    }

    /**
     * isNotice adds the flag as true together with the remaining milliseconds; otherwise only the
     * product and promotion ids are sent, with herogroupon as the source.
     */
    void startProductDetail(ProductVO product, boolean isNotice, long remainTime) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pmId", product.getPmId().toString());
        map.put("promotionId", product.getPromotionId());
        if (isNotice) {
            map.put("isNotice", String.valueOf(isNotice));
            map.put("remainTime", String.valueOf(remainTime));
        }
        startActivity(getUrlIntent("yhd://productdetail", "herogroupon", map));
    }

    /**
     * Static, so it can be called without an activity; it schedules through PlanScheduler and
     * confirms with a toast.
     */
    static void subscribePlan(Plan plan) {
        new PlanScheduler();
        PlanScheduler.schedulePlan(plan);
        UiUtils.showToast("您已成功订阅开卖提醒");
    }

    /**
     * Asks for the page after the section's current one, so a fresh section with page 0 requests
     * page 1. The reply goes to CmsColumnResultHandler with this section; the timeout is 300000
     * ms.
     */
    void loadSection(final CmsSection section) {
        Logger.debug("fetchSectionData");
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageSize", section.getType() == 114 ? pageSize : pageSize * 2);
        params.put("currentPage", section.getCurrentPage() + 1);
        params.put("cmsColumnId", section.getColumnId());
        params.put("sortType", 1);
        request.setApi("/mobileservice/getCmsColumnDetail",
                params,
                new CmsColumnTypeToken(this).getType());
        request.setMethod("get");
        request.setTimeout(5 * 60 * 1000);
        request.setCallback(new CmsColumnResultHandler(this, section));
        request.execute();
    }


    /**
     * sections must be in start order. The first i is found where session i has not started or
     * session i+1 has not started yet, and the i sessions before it move to upcoming. For example,
     * starts 8:00, 10:00, 12:00 and server 11:00 stop at i = 1, so only the 8:00 session moves.
     */
    private void moveExpiredSections(ArrayList<CmsSection> sections, ArrayList<CmsSection> upcoming) {
        if (sections.size() > 1) {
            int index = -1;
            for (int i = 0; i < sections.size() - 1; i++) {
                CmsSection section1 = sections.get(i);
                CmsSection section2 = sections.get(i + 1);
                if (serverTime < section1.getStartTime()
                        || serverTime <= section2.getStartTime()) {
                    index = i;
                    break;
                }
            }
            // Falls back to the device date only when currentDate was never set.
            if (currentDate == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                currentDate = sdf.format(new Date());
            }
            // No stop point means every session has started. For today's list all but the last
            // move; for another day nothing moves.
            if (index == -1 && currentDate.equals(sections.get(0).getDate())) {
                // 当天，每个都不在时间段吧他们排除吧，所有的
                index = sections.size() - 1;
            }
            Logger.debug("index", index);
            // An index of 0 or -1 moves nothing. Lists of one section never reach this.
            if (index > 0) {
                Iterator<CmsSection> itr = sections.iterator();
                while (itr.hasNext() && index > 0) {
                    CmsSection section = itr.next();
                    itr.remove();
                    index--;
                    upcoming.add(section);
                }
            }
        }
    }

    /**
     * After a pull brought a session back, the tab's sessions start again from their first page and
     * the tab is shown anew, which fetches them.
     */
    final void resetGridPages(int tabIndex) {
        ArrayList<CmsSection> sections;
        if (tabIndex == 2) {
            sections = rightTabSections;
        } else if (tabIndex == 1) {
            sections = middleTabSections;
        } else {
            sections = leftTabSections;
        }
        // With page 0 and empty lists, loadTabs counts every section as unfetched and requests
        // page 1 again.
        for (CmsSection section : sections) {
            section.setCurrentPage(0);
            section.getProductList().clear();
            section.getGrouponList().clear();
        }
        loadTabs(tabIndex);
    }

    /** Closes the pull-to-refresh header. */
    final void onRefreshFinished() {
        listView.onRefreshComplete();
    }

    @Override
    public final void onTabSelected(int index, String tag, boolean reselected) {
        Logger.debug(index, tag, reselected);
        // The widget reports taps only, so every call here comes from the user.
        loadTabs(index);
    }

    @Override
    public void finish() {
        super.finish();
        cancelProgress();
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Delivered by the page request in onCreate, which was registered with this code.
            case 1999:
                /**
                 * 列表返回的listener
                 */
                Logger.debug("团购列表  返回");
                // Closed first, so the pull header collapses even when the reply has no data.
                listView.onRefreshComplete();
                if (msg.obj != null) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    if (resultVO.getData() != null) {
                        ViewVO viewVO = (ViewVO) resultVO.getData();
                        @SuppressWarnings("unchecked")
                        List<ContainerVO> containers = viewVO.getContainers();
                        title = (viewVO.getName() == null ? urlTitle : viewVO.getName());
                        rule = viewVO.getRule();
                        if (TextUtils.isEmpty(rule)) {
                            ruleButton.setVisibility(View.GONE);
                        }
                        pageStyle = viewVO.getStyle();
                        Logger.debug("rule", rule, "style", pageStyle);
                        setTitle(title);
                        // Cleared before refilling, so a repeated reply does not duplicate tabs or
                        // banner ads.
                        leftTabSections.clear();
                        middleTabSections.clear();
                        rightTabSections.clear();
                        bannerAds.clear();
                        Iterator<ContainerVO> itr = containers.iterator();
                        // Kept: only types 117 and 114 whose first ad has a promotion id and whose
                        // container has a start time. Type 1 goes to the banner and is removed.
                        // Anything without ads, or of any other type, is removed.
                        while (itr.hasNext()) {
                            ContainerVO container = itr.next();
                            if (container == null || container.getAds() == null || container.getAds().size() <= 0) {
                                itr.remove();
                            } else if (container.getType() == 1) {
                                Logger.debug("banner类型 暂时过滤掉");
                                if (container.getAds() != null)
                                    bannerAds.addAll(container.getAds());
                                itr.remove();
                            } else if (((HomePromotionDetailVO) container.getAds().get(0)).getPromotionId() != null
                                    && (container.getType() == 117 || container.getType() == 114)) {
                                if (container.getStartTime() == null) {
                                    //开始时间为空， 认为他是过期的
                                    Logger.error("getStartTime remove");
                                    itr.remove();
                                }
                            } else {
                                Logger.error("TYPE_COLUM2 TYPE_COLUM1 remove");
                                itr.remove();
                            }
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat hfmt = new SimpleDateFormat("H:mm");
                        SimpleDateFormat mfmt = new SimpleDateFormat("MM/dd");
                        // Sorting by start time keeps each tab's sessions, and the tabs
                        // themselves, in chronological order, which moveExpiredSections and the
                        // date split below rely on.
                        Collections.sort(containers, new StartTimeComparator(this, sdf));
                        // A parse failure ends the loop; sections built before it stay in their
                        // tabs.
                        try {
                            for (ContainerVO containerVO : containers) {
                                CmsSection section = new CmsSection();
                                Date start = sdf.parse(containerVO.getStartTime());
                                section.setStartTime(start.getTime());
                                section.setEndTime(sdf.parse(containerVO.getEndTime()).getTime());
                                section.setDate(sdf2.format(start));
                                section.setTimeLabel(mfmt.format(start));
                                Logger.error("活动开始时间", containerVO.getStartTime(), "当前服务器时间", sdf.format(new Date(serverTime)));
                                // Later than the start means the session is labelled as selling
                                // now; equal or earlier means it is labelled as coming soon.
                                if (serverTime > section.getStartTime()) {
                                    section.setLabel(hfmt.format(start) + " 开抢中");
                                } else {
                                    section.setLabel(hfmt.format(start) + " 即将开始");
                                }
                                section.setCurrentPage(0);
                                section.setType(containerVO.getType());
                                section.setPromotionId(((HomePromotionDetailVO) containerVO.getAds().get(0)).getPromotionId());
                                section.setActivityStatus(containerVO.getActivityStatus());
                                // 按日期分到左中右三个tab，超出三天的丢弃
                                if (leftTabSections.size() == 0
                                        || leftTabSections.size() > 0 && leftTabSections.get(0).getDate().equals(section.getDate())) {
                                    leftTabSections.add(section);
                                } else if (middleTabSections.size() == 0
                                        || middleTabSections.size() > 0 && middleTabSections.get(0).getDate().equals(section.getDate())) {
                                    middleTabSections.add(section);
                                } else if (rightTabSections.size() == 0
                                        || rightTabSections.size() > 0 && rightTabSections.get(0).getDate().equals(section.getDate())) {
                                    rightTabSections.add(section);
                                }
                            }
                        } catch (java.text.ParseException e) {
                            e.printStackTrace();
                        }
                        moveExpiredSections(leftTabSections, upcomingSections);
                        moveExpiredSections(middleTabSections, upcomingSectionsTab2);
                        moveExpiredSections(rightTabSections, upcomingSectionsTab3);
                        bindBanner();
                    }
                }
                // Runs even when the reply carried no data, so the tab colour always matches the
                // current style.
                if ("pageTemplate:template3".equals(pageStyle)) {
                    tabWidget.setBackgroundColor(getResources().getColor(ColorResources.cms_style_purple));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    tabWidget.setBackgroundColor(getResources().getColor(ColorResources.cms_style_red));
                } else {
                    tabWidget.setBackgroundColor(getResources().getColor(ColorResources.cms_style_orange));
                }
                // Tabs are rebuilt from scratch on each reply.
                tabWidget.removeAllViews();
                // The indicator colour is transparent: no strip marks the selected tab.
        tabWidget.setStripEnabled(false);
                Logger.debug(leftTabSections.size(), middleTabSections.size(), rightTabSections.size());
                // tabIndex counts only tabs actually added, so an empty list shifts the later ones
                // left; with only middle and right filled they become tabs 0 and 1.
                int tabIndex = 0;
                int defaultTabIndex = 0;
                Logger.debug("currentDateFromServer", currentDate);
                if (currentDate == null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentDate = sdf.format(new Date());
                }
                if (leftTabSections.size() > 0) {
                    // The default stays on the first tab unless a later tab's first date equals
                    // today; the last match wins.
                    defaultTabIndex = tabIndex;
                    addTab(tabIndex, "tab_left", leftTabSections);
                    if (leftTabSections.get(0).getDate().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                    tabIndex++;
                }
                if (middleTabSections.size() > 0) {
                    addTab(tabIndex, "tab_middle", middleTabSections);
                    if (middleTabSections.get(0).getDate().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                    tabIndex++;
                }
                if (rightTabSections.size() > 0) {
                    addTab(tabIndex, "tab_right", rightTabSections);
                    if (rightTabSections.get(0).getDate().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                }
                Logger.debug("defaultTabIndex", defaultTabIndex);
                // The selection is reset to -1 and then set to the default. The following explicit
                // loadTabs does the loading, because onTabSelected hears of taps only, not of
                // selections made from code.
                tabWidget.setCurrentTab(-1);
                tabWidget.setCurrentTab(defaultTabIndex);
                // A single tab, or none, needs no switcher, so the widget is hidden.
                if (tabWidget.getTabCount() < 2) {
                    tabWidget.setVisibility(View.GONE);
                } else {
                    tabWidget.setVisibility(View.VISIBLE);
                }
                loadTabs(tabWidget.getCurrentTab());
                if ("pageTemplate:template3".equals(pageStyle)) {
                    listView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_purple_bg));
                    pinnedListView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_purple_bg));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    listView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_red_bg));
                    pinnedListView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_red_bg));
                } else {
                    listView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_orange_bg));
                    pinnedListView.setBackgroundColor(getResources().getColor(ColorResources.cms_native_orange_bg));
                }
                // The empty view is attached only when the selected tab has no sections at all.
                if (currentSections.size() == 0) {
                    listView.setEmptyView(emptyView);
                } else {
                    listView.setEmptyView(null);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When this screen started its own task, for instance from a notification or link, the
        // home page is opened after it closes.
        if (isTaskRoot()) {
            startActivity(getUrlIntent("yhd://home", "home", null));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GrouponLayouts.groupon_cms_native_activity);
        // The extra defaults to -1, which sends the code on to the URL parameters.
        promotionId = getIntent().getLongExtra("promotionId", -1);
        if (promotionId == -1) {
            try {
                // A missing or non-numeric parameter throws, is logged, and leaves the id at -1;
                // the title is read only after the id parses.
                promotionId = Long.valueOf(getUrlParam().get("promotionId"));
                if (!TextUtils.isEmpty(getUrlParam().get("title"))) {
                    urlTitle = getUrlParam().get("title");
                }
            } catch (Exception e) {
                Logger.error("view_id NumberFormatException");
            }
        }
        // finish does not end onCreate, so the setup below still runs; the request at the end is
        // skipped through isFinishing.
        if (promotionId == -1) {
            Logger.error("view_id == -1");
            finish();
        }
        adapter = new CmsSectionAdapter(this, currentSections);
        title = getResources().getString(GrouponResource.activities_name);
        tabWidget = (ProductTabWidget) findViewById(GrouponViewIds.groupon_tab_widget);
        tabWidget.setOnTabSelectedListener(this);
        emptyView = findViewById(GrouponViewIds.empty);
        listView = (PullToRefreshListView) findViewById(GrouponViewIds.pull_refresh_listview);
        pinnedListView = (CmsPinnedHeaderListView) listView.getRefreshableView();
        listView.setRefreshingLabel("刷新中...");
        listView.setReleaseLabel("松开即可刷新...");
        listView.setPullLabel("下拉可以刷新...");
        listView.resetHeader();
        listView.setOnRefreshListener(new RefreshListener(this));
        // The banner starts at a third of the padded width; bindBanner resizes it to the first
        // ad's proportions.
        bannerView = (ProductImageView) getLayoutInflater().inflate(GrouponLayouts.groupon_product_image_view, null);
        bannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, calcBannerHeight((0.333f))));
        bannerView.setBackgroundColor(getResources().getColor(ColorResources.transparent));
        bannerView.getGallery().setSpacing(0);
        // A header added before setAdapter makes the list wrap the adapter for headers, which
        // older platform versions need before bindBanner can add one later. It is removed at once
        // until banner ads arrive.
        pinnedListView.addHeaderView(bannerView);
        pinnedListView.setAdapter(adapter);
        pinnedListView.removeHeaderView(bannerView);

        View view = getLayoutInflater().inflate(GrouponLayouts.groupon_cms_native_title, pinnedListView, false);
        pinnedListView.setPinnedHeaderView(view);
        // The adapter also listens to scrolling, alongside the pinned title row set just above.
        pinnedListView.setOnScrollListener(adapter);
        pinnedListView.setSaveEnabled(false);
        pinnedListView.setOnPinnedHeaderClickListener(new HeaderClickListener(this));
        // Read before the request is sent, so every later time comparison uses the server clock.
        serverTime = AppContext.currentServerTime();

        handler.postDelayed(refreshTask, 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today is taken from the server time, not the device clock.
        currentDate = sdf.format(new Date(serverTime));
        // The list stays hidden until loadTabs finds the current tab loaded, or until results
        // arrive.
        showProgress();
        listView.setVisibility(View.INVISIBLE);
        if (!isFinishing()) {
            // Cancels an earlier page request and drops its pending reply before a new request is
            // sent.
            if (request != null) {
                request.cancel();
                handler.removeMessages(1999);
            }
            request = AppContext.newRequest();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("viewid", promotionId);
            request.setApi("/mobileservice/getMobileViewById",
                    params,
                    new ViewVOTypeToken(this).getType());
            request.setMethod("get");
            request.setTimeout(5 * 60 * 1000);
            request.setHandler(handler, 1999);
            request.execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A custom action view always shown in the bar. Its visibility is turned off in
        // handleMessage when the page has no rule.
        MenuItem menuItem = menu.add(Menu.NONE, 9999999, Menu.NONE, "规则");
        ruleButton = LayoutInflater.from(this).inflate(GrouponLayouts.groupon_hero_title_rule_btn, null);
        menuItem.setActionView(ruleButton).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        ruleButton.setOnClickListener(new RulesClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the page request is kept in a field; section requests from loadSection are not
        // cancelled here.
        if (request != null) {
            request.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Rebinding on return makes the rows query PlanScheduler and the clock again, so reminder
        // labels changed elsewhere show up.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Same reason as onRestart: reminder and cart labels are recomputed on each bind.
        adapter.notifyDataSetChanged();
    }
}
