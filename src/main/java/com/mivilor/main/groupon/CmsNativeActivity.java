/*
 * Shows a promotional page identified by the view_id extra: it fetches the page layout, sorts the
 * timed containers into at most three date tabs, and lists each tab's sections through
 * CmsSectionAdapter. onCreate sets serverTime from the device clock, then requests the server's
 * daily time and the page. Both results come back through handleResult, and the daily time
 * replaces serverTime when it arrives. handleResult builds the tabs and calls selectTab, which
 * fetches the first page of every section that has none yet. The static bind and toggle helpers
 * let the adapter and click listeners turn serverTime into buy buttons or opening reminders for
 * groupon and product items.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ThestoreService;
import com.mivilor.main.mall.view.ProductImageView;
import com.mivilor.main.model.User;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.PullToRefreshListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.GrouponCartHelper;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.ContainerVO;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.home.ViewVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CmsNativeActivity extends MainActivity implements ProductTabWidget.OnTabSelectedListener {
   /**
    * Rows the adapter shows. The adapter is built on this same list instance, so selectTab clears
    * and refills it in place instead of replacing it.
    */
   final ArrayList<CmsSection> currentList = new ArrayList<CmsSection>();
    CmsSectionAdapter adapter;
    /**
     * Sections grouped by start date, filled in that order by handleResult. The first section's
     * title (yyyy-MM-dd) is the date a list holds. Because left fills before middle and middle
     * before right, tab index i always maps to the i-th non-empty list.
     */
    final ArrayList<CmsSection> leftTabList = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> middleTabList = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> rightTabList = new ArrayList<CmsSection>();
    /*保存已经结束的广告*/
    final ArrayList<CmsSection> leftSectionList = new ArrayList<CmsSection>();
    /**
     * moveFinishedItems pairs these with the tab lists by position and moves a tab's leading ended
     * sessions into them.
     */
    final  ArrayList<CmsSection> middleSectionList = new ArrayList<CmsSection>();
    final ArrayList<CmsSection> rightSectionList = new ArrayList<CmsSection>();
    /**
     * Ads from containers of type 1, cleared and refilled on each page response. bannerPictures is
     * the list of their picture URLs that setupBanner hands to bannerView.
     */
    final ArrayList<HomePromotionDetailVO> bannerList = new ArrayList<HomePromotionDetailVO>();
    private final ArrayList<String> bannerPictures = new ArrayList<String>();
    final ArrayList<CmsSection> sectionList = new ArrayList<CmsSection>();
   private View emptyView;
   PullToRefreshListView pullRefreshListView;
   private CmsPinnedHeaderListView pinnedHeaderListView;
   ProductTabWidget tabWidget;

    /**
     * The page request in flight. loadData cancels it before starting another, and onDestroy
     * cancels it.
     */
    private ApiRequestTask currentRequest = null;
    private ProductImageView bannerView = null;
   /**
    * -1 means the launching intent carried no view_id, in which case onCreate finishes at once.
    */
   private long viewId = -1;
   /**
    * Today's date as yyyy-MM-dd, taken from serverTime when the daily time arrives, otherwise from
    * the device clock. It picks the default tab and decides in moveFinishedItems whether a day
    * counts as today.
    */
   private String currentDate = null;
   //保存服务器上的时间
   Long serverTime = null;

    int greenColor;

    /**
     * Replaced by the page style. template3 selects purple and template2 red; any other value,
     * null included, selects orange. A response style of null falls to orange because equals is
     * called on the literal.
     */
    String pageStyle = "pageTemplate:template1";
    /**
     * Rule HTML from the page. While it is empty or null, the rule button does nothing.
     */
    private String ruleText = "";
    private String activityTitle = "活动";
    /**
     * Reset and counted by selectTab: the number of sections in the shown tab that still lack
     * their first page.
     */
    int pendingCount = 0;


    /**
     * The ticker is removed here so it does not keep running after the activity closes. Without a
     * view_id the page finishes before initializeView has made the handler.
     */
    @Override
    public void finish() {
        super.finish();
        // Hides the progress spinner that onCreate or selectTab may have left showing.
        cancelProgress();
        if (this.handler != null) {
            this.handler.removeCallbacks(this.delayedTask);
        }
    }

    /**
     * Posted one second after onCreate; finish and onDestroy both remove it from the handler.
     */
    Runnable delayedTask = new ServerTimeTicker(this);
    /**
     * Usable width times a ratio. The width is the display width minus the half padding passed
     * through dpToPx. Example: with width 1080 and a padding result of 20, a ratio of 0.333 gives
     * (int)(1060 × 0.333) = 352 px.
     */
    private int scaleToWidth(float height) {
        return (int) ((getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dpToPx(this, getResources().getDimension(R.dimen.common_default_half_padding)))  * height);
    }
	
	/**
	 * Builds the intent a notification uses to reopen this page with the same view_id. The value
	 * passed in is stored under PROMOTION_ID. NEW_TASK lets the intent start from a non-activity
	 * context, and CLEAR_TOP reuses an existing instance of this page in that task.
	 */
	private Intent buildReminderIntent(long delayTime) {
        Intent intent = new Intent(getApplicationContext(),CmsNativeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_TITLE", "开团提醒");
        intent.putExtra("NOTIFICATION_TEXT", activityTitle);
        intent.putExtra("PROMOTION_ID", delayTime);
        intent.putExtra("view_id", viewId);
        return intent;
    }

    /**
     * Static access to the private builder for helper classes that hold the activity.
     */
    static Intent reminderIntent(CmsNativeActivity activity, long promotionId) {
        return activity.buildReminderIntent(promotionId);
    }

    final void updateRefreshTime() {
        // Ends the pull-to-refresh animation and stamps the label; the kk pattern prints hours
        // 01-24.
        pullRefreshListView.onRefreshComplete();
        ((TextView) findViewById(R.id.refresh_time)).setText("上次更新:" + DateFormat.format("yyyy-MM-dd kk:mm", new Date()));
    }

    @Override
    public void onTabSelected(int index, String tabTag, boolean selected) {
        DebugLog.debug(index, tabTag, selected);
        // Deselect events are ignored, so only the newly selected tab triggers a reload.
        if (selected) {
            selectTab(index);
        }
    }

    /**
     * Shows tab index. It colors the indicator in the page style, copies that tab's sections into
     * currentList and fetches the first page of each section that has none.
     */
    private void selectTab(int index) {
        if ("pageTemplate:template3".equals(pageStyle)) {
            tabWidget.setIndicatorTextColor(index, getResources().getColor(R.color.cms_style_purple));
        } else if ("pageTemplate:template2".equals(pageStyle)) {
            tabWidget.setIndicatorTextColor(index, getResources().getColor(R.color.cms_style_red));
        } else {
            tabWidget.setIndicatorTextColor(index, getResources().getColor(R.color.cms_style_orange));
        }
        ArrayList<CmsSection> tempList = null;
        // Index 2 is the right list, 1 the middle and anything else the left. This matches the
        // order in which handleResult adds tabs.
        if (index == 2) {
            //third right
            tempList = rightTabList;
        } else if (index == 1) {
            //second middle
            tempList = middleTabList;
        } else {
            //zero left
            tempList = leftTabList;
        }

        // Notifying on the emptied list first drops the previous tab's rows before the new
        // sections are added.
        currentList.clear();
        adapter.notifyDataSetChanged();

        currentList.addAll(tempList);
        DebugLog.debug("fetchData", currentList.size());
        // The spinner only appears when no section in the tab has loaded yet. Example: a tab of
        // three sections where one has pageIndex 1 gives pendingCount 2 and two fetches, while the
        // list stays visible.
        boolean fetch1stPage = true;
        pendingCount = 0;
        for (CmsSection item : currentList) {
            if (item.getPageIndex() > 0) {
                fetch1stPage = false;
                DebugLog.debug("已经取过第一页了");
            } else {
                pendingCount++;
            }
        }
        // Every section already has data, so the tab is shown at once with no request.
        if (pendingCount == 0) {
            cancelProgress();
            pullRefreshListView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            if (fetch1stPage) {
                showProgress();
                pullRefreshListView.setVisibility(View.INVISIBLE);
            }
            for (CmsSection item : currentList) {
                if (item.getPageIndex() > 0) {
                    DebugLog.debug("已经取过第一页了");
                } else {
                    fetchSectionData(item);
                }
            }
        }
    }

    /**
     * Static access to selectTab for helper classes.
     */
    static void switchTab(CmsNativeActivity activity, int index) {
        activity.selectTab(index);
    }

    /**
     * Appends one indicator tab labelled with the first section's MM/dd subtitle. tabList must not
     * be empty because get(0) is read, and index must be the position of the tab just added, since
     * that view is fetched by index to size it.
     */
    private void addTab(int index, String tabName, ArrayList<CmsSection> tabList) {
        Drawable tabDrawable;
        if ("pageTemplate:template3".equals(pageStyle)) {
            tabDrawable = getResources().getDrawable(R.drawable.cms_tab_purple_style_selector);
        } else if ("pageTemplate:template2".equals(pageStyle)) {
            tabDrawable = getResources().getDrawable(R.drawable.cms_tab_red_style_selector);
        } else {
            tabDrawable = getResources().getDrawable(R.drawable.cms_tab_orange_style_selector);
        }
        tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec(tabName).setIndicator(tabList.get(0).getSubtitle(), null, 1f).setIndicatorBackgroundDrawable(tabDrawable));
        View leftTabView = tabWidget.getChildTabViewAt(index);
        // 35dp tall with the text capped at 150dp wide, so long labels cannot widen the bar.
        leftTabView.getLayoutParams().height = DensityUtil.dpToPx(this, 35f);
        TextView textView = (TextView) leftTabView.findViewById(R.id.product_sort_category_tv);
        textView.setTextColor(getResources().getColor(R.color.gray_999999));
        textView.setMaxWidth(DensityUtil.dpToPx(this, 150f));
    }

    /**
     * Asks ThestoreService to schedule or cancel an opening reminder for a product.
     * GROUPON_NOTIFY_MODE schedules with the delay and shows the subscribed toast; any other mode
     * shows the cancelled toast. The notification intent is built the same way bindProductView
     * builds the one it checks with isScheduled, which is how the button text matches the state.
     */
    public static void toggleProductReminder(MainActivity activity, ProductVO productVO, String mode, long delayTime) {
        Intent intent = new Intent(activity, ThestoreService.class);
        intent.putExtra("mode", mode);
        if (ThestoreService.GROUPON_NOTIFY_MODE.equals(mode)) {
            intent.putExtra("NOTIFICATION_DELAYTIME", delayTime);
            activity.showToast("您已成功订阅开卖提醒");
        } else {
            activity.showToast("开卖提醒已取消");
        }
        intent.putExtra("NOTIFICATION_INTENT", ProductSummaryActivity.createNotificationIntent((Context) activity, productVO));
        activity.startService(intent);
    }

    /**
     * Fills one grid cell with a groupon item. The button shows either a reminder toggle or a
     * status-dependent cart action, depending on how far time (the start) is from serverTime.
     */
    static void bindGrouponView(CmsNativeActivity activity, View view, GrouponVO grouponVO, long time) {
        // With no item the cell keeps its space but turns invisible. Marking it clickable makes it
        // consume taps instead of passing them to the row.
        if (view != null && grouponVO == null) {
            view.setClickable(true);
            view.setVisibility(View.INVISIBLE);
        } else if (grouponVO != null && view != null) {
            view.setVisibility(View.VISIBLE);
            CmsItemViewHolder holder = (CmsItemViewHolder) view.getTag();
            // The child views are looked up once and cached in the tag. Product cells use the same
            // ids, so isGroupon is set again on each bind because a view can be reused for either
            // kind.
            if (holder == null) {
                holder = new CmsItemViewHolder();
                holder.titleView = (TextView) view.findViewById(R.id.product_title_1);
                holder.pictureView = (ImageView) view.findViewById(R.id.product_picture_1);
                holder.soldStatusView = (ImageView) view.findViewById(R.id.sold_status_1);
                holder.priceView = (TextView) view.findViewById(R.id.price_1);
                holder.deletePriceView = (TextView) view.findViewById(R.id.price_delete_1);
                holder.cartButton = (Button) view.findViewById(R.id.add_to_cart_1);
                holder.storeNumberView = (TextView) view.findViewById(R.id.store_number_1);
                view.setTag(holder);
            }
            holder.isGroupon = true;
            holder.titleView.setText(grouponVO.getName());
            ImageCache.getInstance().loadImage(holder.pictureView, grouponVO.getMiniImageUrl());
            if (grouponVO.getPrice() != null) {
                CommonUtils.setYuanText(holder.priceView, String.valueOf(CommonUtils.toPriceValue(grouponVO.getPrice())));
            } else {
                // A single space keeps the price line's height when there is no price.
                holder.priceView.setText(" ");
            }
            // The product's own price is struck through when it is positive. Example: 59.9 shows
            // as ￥59.90 because of the 0.00 pattern.
            if (grouponVO.getProductVO() != null && grouponVO.getProductVO().getPrice() != null && grouponVO.getProductVO().getPrice() > 0.0) {
                TextPaint paint = holder.deletePriceView.getPaint();
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                holder.deletePriceView.setText("￥" + new DecimalFormat("0.00").format(grouponVO.getProductVO().getPrice()));
                holder.deletePriceView.setVisibility(View.VISIBLE);
            } else {
                holder.deletePriceView.setText(" ");
                holder.deletePriceView.setVisibility(View.INVISIBLE);
            }
            if (holder.storeNumberView != null) {
                holder.storeNumberView.setText("");
                holder.storeNumberView.setVisibility(View.GONE);
            }
            if (holder.cartButton != null) {
                holder.cartButton.setVisibility(View.VISIBLE);
                if ("pageTemplate:template3".equals(activity.pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_purple_style_selector));
                } else if ("pageTemplate:template2".equals(activity.pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_red_style_selector));
                } else {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_orange_style_selector));
                }
                Button cartButton = holder.cartButton;
                // The start is more than one second ahead of serverTime. Example: time =
                // serverTime + 5000 shows the reminder, while serverTime + 500 goes to the status
                // branch.
                if (time - activity.serverTime > 1000L) {
                    //还没开团，显示开卖提醒
                    if (ThestoreService.isScheduled(GrouponSummaryActivity.createIntent(activity, grouponVO))) {
                        cartButton.setText("取消开卖提醒");
                    } else {
                        cartButton.setText("开卖提醒我");
                    }
                    cartButton.setTextColor(activity.getResources().getColor(R.color.white));
                    cartButton.setEnabled(true);
                    cartButton.setClickable(true);
                    cartButton.setOnClickListener(new GrouponReminderClickListener(activity, cartButton, grouponVO, cartButton, time));
                } else {
                    DebugLog.error("已经开团  grouponVo.getStatus()=", grouponVO.getStatus());
                    // getStatus must not be null, since switching on it unboxes the value.
                    // Statuses -1 and 102 show the all-grabbed text and 50 shows the about-to-open
                    // text, both with a grey disabled button; every other status gets a working
                    // cart button.
                    switch (grouponVO.getStatus()) {
                        case -1:
                        case 102:
                            cartButton.setText("已抢完");
                            cartButton.setTextColor(activity.getResources().getColor(R.color.gray_666666));
                            cartButton.setBackgroundColor(activity.getResources().getColor(R.color.gray_dedede));
                            cartButton.setEnabled(false);
                            cartButton.setClickable(false);
                            break;
                        case 50:
                            cartButton.setText("即将开团");
                            cartButton.setTextColor(activity.getResources().getColor(R.color.gray_666666));
                            cartButton.setBackgroundColor(activity.getResources().getColor(R.color.gray_dedede));
                            cartButton.setEnabled(false);
                            cartButton.setClickable(false);
                            break;
                        default:
                            // An isIntoCart of 1 uses the add-to-cart text; any other value, null
                            // included, uses the string resource.
                            if (!Integer.valueOf(1).equals(grouponVO.getIsIntoCart())) {
                                cartButton.setText(R.string.good_add_to_cart);
                            } else {
                                cartButton.setText("加入购物车");
                            }
                            cartButton.setEnabled(true);
                            cartButton.setClickable(true);
                            cartButton.setOnClickListener(new GrouponCartClickListener(activity, grouponVO));
                            break;
                    }
                }
            }
            if (holder.soldStatusView != null) {
                // This shares its boundary with the button test above. At exactly time =
                // serverTime + 1000 the button takes the status branch and this also counts as
                // started, so the sold mark shows only for statuses -1 and 102.
                if (time < activity.serverTime + 1000L) {
                    if (grouponVO.getStatus().intValue() != -1 && grouponVO.getStatus().intValue() != 102) {
                        holder.soldStatusView.setVisibility(View.GONE);
                    } else {
                        holder.soldStatusView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.soldStatusView.setVisibility(View.GONE);
                }
            }
            View productItem = view.findViewById(R.id.product_item);
            // When the layout has an inner product_item, only that area opens the item, and the
            // outer listener is cleared so a reused view keeps no old handler.
            if (productItem != null) {
                productItem.setOnClickListener(new GrouponItemClickListener(activity, grouponVO));
                view.setOnClickListener(null);
            } else {
                view.setOnClickListener(new GrouponViewClickListener(activity, grouponVO));
            }
        }
    }

    /**
     * Fills a grid cell with a plain product. Unlike the groupon version, an item counts as
     * started only when time is strictly below serverTime, with no one-second margin. Both values
     * are boxed Longs, so the comparison unboxes them and time must not be null.
     */
    static void bindProductView(CmsNativeActivity activity, View view, ProductVO productVO, Long time) {
        if (view != null && productVO == null) {
            view.setClickable(true);
            view.setVisibility(View.INVISIBLE);
        } else if (productVO != null && view != null) {
            view.setVisibility(View.VISIBLE);
            CmsItemViewHolder holder = (CmsItemViewHolder) view.getTag();
            if (holder == null) {
                holder = new CmsItemViewHolder();
                holder.titleView = (TextView) view.findViewById(R.id.product_title_1);
                holder.pictureView = (ImageView) view.findViewById(R.id.product_picture_1);
                holder.soldStatusView = (ImageView) view.findViewById(R.id.sold_status_1);
                holder.priceView = (TextView) view.findViewById(R.id.price_1);
                holder.deletePriceView = (TextView) view.findViewById(R.id.price_delete_1);
                holder.cartButton = (Button) view.findViewById(R.id.add_to_cart_1);
                holder.storeNumberView = (TextView) view.findViewById(R.id.store_number_1);
                view.setTag(holder);
            }
            holder.isGroupon = false;
            holder.titleView.setText(productVO.getCnName());
            ImageCache.getInstance().loadImage(holder.pictureView, productVO.getMiniDefaultProductUrl());
            double currentPrice = CommonUtils.getCurrentPrice(productVO);
            CommonUtils.setYuanText(holder.priceView, String.valueOf(CommonUtils.toPriceValue(Double.valueOf(currentPrice))));
            double marketPrice = CommonUtils.toPriceValue(productVO.getMaketPrice());
            // When the market price flag is 1, a nonzero market price is struck through and
            // printed through string concatenation (99.0 shows as ￥99.0). Otherwise the original
            // price is shown only when it is nonzero and differs from the current price. Example:
            // current 79 and original 99 shows 99; original 79 hides the line.
            if (VersionPreferences.getInstance().getMarketPriceFlag() == 1L && marketPrice != 0.0) {
                TextPaint paint = holder.deletePriceView.getPaint();
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                paint.setAntiAlias(true);
                holder.deletePriceView.setText("￥" + marketPrice);
                holder.deletePriceView.setVisibility(View.VISIBLE);
            } else {
                double originalPrice = CommonUtils.getOriginalPrice(productVO);
                if (originalPrice != 0.0 && originalPrice != currentPrice) {
                    holder.deletePriceView.setVisibility(View.VISIBLE);
                    CommonUtils.setYuanPrice(holder.deletePriceView, Double.valueOf(originalPrice));
                } else {
                    holder.deletePriceView.setVisibility(View.INVISIBLE);
                }
            }
            if (holder.cartButton != null) {
                holder.cartButton.setVisibility(View.VISIBLE);
                if ("pageTemplate:template3".equals(activity.pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_purple_style_selector));
                } else if ("pageTemplate:template2".equals(activity.pageStyle)) {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_red_style_selector));
                } else {
                    holder.cartButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.cms_tab_orange_style_selector));
                }
                if (time < activity.serverTime) {
                    if (!Integer.valueOf(1).equals(productVO.getIsIntoCart())) {
                        holder.cartButton.setText("立即抢购");
                    } else {
                        holder.cartButton.setText("加入购物车");
                    }
                    holder.cartButton.setOnClickListener(new ProductBuyClickListener(activity, productVO));
                    // A sold-out product, or one that cannot be bought, keeps the listener but
                    // disables the button and relabels it sold out. A disabled button does not
                    // deliver the click.
                    if (!Integer.valueOf(1).equals(productVO.getIsSoldOut()) && productVO.getCanBuy()) {
                        holder.cartButton.setEnabled(true);
                    } else {
                        holder.cartButton.setEnabled(false);
                        holder.cartButton.setText("已售完");
                    }
                } else {
                    Button cartButton = holder.cartButton;
                    // Matches the intent toggleProductReminder schedules, so the label follows the
                    // reminder's actual state.
                    if (ThestoreService.isScheduled(ProductSummaryActivity.createNotificationIntent((Context) activity, productVO))) {
                        cartButton.setText("取消开卖提醒");
                    } else {
                        cartButton.setText("开卖提醒我");
                    }
                    cartButton.setEnabled(true);
                    cartButton.setClickable(true);
                    cartButton.setOnClickListener(new ProductReminderClickListener(activity, cartButton, productVO, cartButton, time));
                }
            }
            if (holder.soldStatusView != null) {
                // The sold mark appears only for an item that has started and is sold out or not
                // buyable.
                if (time < activity.serverTime && (Integer.valueOf(1).equals(productVO.getIsSoldOut()) || !productVO.getCanBuy())) {
                    holder.soldStatusView.setVisibility(View.VISIBLE);
                } else {
                    holder.soldStatusView.setVisibility(View.GONE);
                }
            }
            if (holder.storeNumberView != null) {
                holder.storeNumberView.setText("");
                holder.storeNumberView.setVisibility(View.GONE);
            }
            View productItem = view.findViewById(R.id.product_item);
            if (productItem != null) {
                productItem.setOnClickListener(new ProductItemClickListener(activity, time, productVO));
                view.setOnClickListener(null);
            } else {
                view.setOnClickListener(new ProductViewClickListener(activity, time, productVO));
            }
        }
    }

    /**
     * Static access to fetchSectionData for callbacks that load further pages.
     */
    static void requestSectionData(CmsNativeActivity activity, CmsSection section) {
        activity.fetchSectionData(section);
    }

    /**
     * Adds a groupon to the cart from the list. A serial groupon must first pick colour and size,
     * so it logs a statistics event and opens the chooser with a quantity of 1.
     */
    static void addGrouponToCart(CmsNativeActivity activity, GrouponVO grouponVO) {
        int buyNum = 1;
        DebugLog.debug("添加购物车");
        if (grouponVO.getIsGrouponSerial() != null && grouponVO.getIsGrouponSerial().intValue() == 1) {
            //系列团购需要先选择颜色尺码
            activity.showToast(R.string.select_color_size);
            StatService.onEvent(activity, "attributesselectcellclick", "");
            DebugLog.error("统计：团购属性选择入口点击事件点击");
            Intent intent = new Intent(activity, ChooseSerialsActivity.class);
            intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONVO", grouponVO);
            intent.putExtra("buy_num_text", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.menu_enter_up, R.anim.menu_exit_up);
        } else if (grouponVO.getProductVO() != null && grouponVO.getProductVO().getCanBuy()) {
            // The quantity is the lower purchase limit when it is positive, otherwise 1. Example:
            // limitLower 3 adds 3, while null or 0 adds 1.
            int count = grouponVO.getLimitLower() != null && grouponVO.getLimitLower().intValue() > 0 ? grouponVO.getLimitLower().intValue() : buyNum;
            GrouponCartHelper.addToCart(activity._activity, grouponVO, count);
        } else {
            activity.showToast(R.string.no_more_group_good);
        }
    }

    /**
     * Same flow as toggleProductReminder, but the notification opens the groupon summary. That
     * intent is the one bindGrouponView passes to isScheduled.
     */
    static void toggleGrouponReminder(CmsNativeActivity activity, GrouponVO grouponVO, String mode, long delayTime) {
        Intent intent = new Intent(activity, ThestoreService.class);
        intent.putExtra("mode", mode);
        if (ThestoreService.GROUPON_NOTIFY_MODE.equals(mode)) {
            intent.putExtra("NOTIFICATION_DELAYTIME", delayTime);
            activity.showToast("您已成功订阅开卖提醒");
        } else {
            activity.showToast("开卖提醒已取消");
        }
        intent.putExtra("NOTIFICATION_INTENT", GrouponSummaryActivity.createIntent(activity, grouponVO));
        activity.startService(intent);
    }

    /**
     * Reminder for a whole session. Its notification reopens this page through
     * buildReminderIntent, and promotionId is unboxed, so it must not be null.
     */
    static void toggleSectionReminder(CmsNativeActivity activity, String mode, long delayTime, Long promotionId) {
        Intent intent = new Intent(activity, ThestoreService.class);
        intent.putExtra("mode", mode);
        if (ThestoreService.GROUPON_NOTIFY_MODE.equals(mode)) {
            intent.putExtra("NOTIFICATION_DELAYTIME", delayTime);
            activity.showToast("您已成功订阅开卖提醒");
        } else {
            activity.showToast("开卖提醒已取消");
        }
        intent.putExtra("NOTIFICATION_INTENT", activity.buildReminderIntent(promotionId.longValue()));
        activity.startService(intent);
    }

    /**
     * Requests the next page of one section. pageIndex 0 asks for page 1. Column type 114 asks for
     * pageSize rows and every other type for twice that; for example, a pageSize of 10 gives 20
     * for type 117. CmsColumnCallBack receives the section so the result can be stored on it.
     */
    private void fetchSectionData(CmsSection section) {
        DebugLog.debug("fetchSectionData");
        new ApiRequestTask("getCmsColumnDetail", new CmsColumnCallBack(this, section), new SectionDataTypeToken(this).getType())
                .execute(NetConfig.getClientInfo(), Long.valueOf(User.provinceId), section.getActivityId(), Integer.valueOf(1),
                        Integer.valueOf(section.getPageIndex() + 1), Integer.valueOf(section.getColumnType() == 114 ? pageSize : pageSize * 2));
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // Daily time result. A missing body or time keeps the previous serverTime, and
            // currentDate is derived either way with the default time zone.
            case R.id.dating_today_btn:
                DailyTimeVO dailyTimeVO = (DailyTimeVO) msg.obj;
                if (null != dailyTimeVO) {
                    Long time = dailyTimeVO.getAndroidTime();
                    if (null != time)
                        serverTime = time;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                currentDate = format.format(new Date(serverTime));
                break;

            case R.id.get_mobileviewbyid: {
                DebugLog.debug("团购列表  返回");
                // Called before the payload check so a pull refresh always finishes, even on a
                // failed response.
                updateRefreshTime();
                if (msg.obj != null && msg.obj instanceof ViewVO) {
                    ViewVO viewVO = (ViewVO) msg.obj;

                    List<ContainerVO> containerList = viewVO.getContainers();

                    activityTitle = viewVO.getName() == null ?  "活动" : viewVO.getName();
                    ruleText = viewVO.getRule();
                    // pageStyle follows the response. Everything styled later in this method, and
                    // in later bindings, reads it.
                    pageStyle = viewVO.getStyle();
                    DebugLog.debug("rule", ruleText, "style", pageStyle);
                    setTitle(activityTitle);
                    String style = pageStyle;
                    ViewGroup texvGroup = (ViewGroup) findViewById(R.id.common_title_layout);
                    if ("pageTemplate:template3".equals(style)) {
                        texvGroup.setBackgroundColor(getResources().getColor(R.color.cms_style_purple));
                    } else if ("pageTemplate:template2".equals(style)) {
                        texvGroup.setBackgroundColor(getResources().getColor(R.color.cms_style_red));

                    } else {
                        texvGroup.setBackgroundColor(getResources().getColor(R.color.cms_style_orange));
                    }
                    ((TextView) findViewById(R.id.common_title_tv)).setTextColor(getResources().getColor(R.color.white));
                    TextView leftButton = (TextView) findViewById(R.id.common_title_left_btn);
                    leftButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                    leftButton.setTextColor(getResources().getColor(R.color.white));
                    TextView rightButton = (TextView) findViewById(R.id.common_title_right_btn);
                    rightButton.setBackgroundColor(getResources().getColor(R.color.transparent));
                    rightButton.setTextColor(getResources().getColor(R.color.white));
                    // The three tab lists and the banners are rebuilt from scratch for each
                    // response.
                    leftTabList.clear();
                    middleTabList.clear();
                    rightTabList.clear();
                    bannerList.clear();
                    // Filters the container list in place through the iterator, which avoids
                    // ConcurrentModificationException. Containers with no ads are dropped. Type 1
                    // containers move their ads to the banner list and are dropped. A container is
                    // kept only if its first ad has a promotionId, its type is 117 or 114, and it
                    // has a start time.
                    for (Iterator<ContainerVO> iterator = containerList.iterator(); iterator.hasNext(); ) {
                        ContainerVO containerVO = iterator.next();
                        if (containerVO != null && containerVO.getAds() != null && containerVO.getAds().size() > 0) {
                            int containerType = containerVO.getType();
                            if (containerType == 1) {
                                DebugLog.debug("banner类型 暂时过滤掉");
                                if (containerVO.getAds() != null) {
                                    bannerList.addAll(containerVO.getAds());
                                }
                                iterator.remove();
                            } else if (((HomePromotionDetailVO) containerVO.getAds().get(0)).getPromotionId() != null && (containerVO.getType() == 117 || containerVO.getType() == 114)) {

                                if (containerVO.getStartTime() == null) {
                                    DebugLog.error("getStartTime remove");
                                    iterator.remove();
                                }
                            } else {
                                DebugLog.error("TYPE_COLUM2 TYPE_COLUM1 remove");
                                iterator.remove();
                            }
                        } else {
                            iterator.remove();
                        }
                    }

                    // dateTimeFormat parses the server strings. titleFormat gives the day key,
                    // dateFormat the MM/dd tab label and subTitleFormat the H:mm part of the time
                    // text.
                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat subTitleFormat = new SimpleDateFormat("H:mm");
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
                    // The comparator orders containers by parsed start time. Because tabs take
                    // dates as they first appear, this order decides which three dates get tabs.
                    Collections.sort(containerList, new StartTimeComparator(this,dateTimeFormat));

                    // One unparsable time stops the loop; sections built before it are kept.
                    try {
                        for (ContainerVO containerVO : containerList) {
                            CmsSection section = new CmsSection();
                            Date startDate = dateTimeFormat.parse(containerVO.getStartTime());
                            section.setStartTime(startDate.getTime());
                            //这里是活动结束时间
                            section.setServerTime(dateTimeFormat.parse(containerVO.getEndTime()).getTime());
                            section.setTitle(titleFormat.format(startDate));
                            section.setSubtitle(dateFormat.format(startDate));
                            DebugLog.error("活动开始时间",containerVO.getStartTime(),"当前服务器时间",dateTimeFormat.format(new Date(serverTime)));
                            // Example: a 10:00 start before serverTime reads "10:00 开抢中" (selling
                            // now); otherwise it reads "10:00 即将开始" (starting soon).
                            if (serverTime > section.getStartTime()) {
                                section.setTimeText(subTitleFormat.format(startDate) + " 开抢中");
                            } else {
                                section.setTimeText(subTitleFormat.format(startDate) + " 即将开始");
                            }
                            section.setTotalCount(0);
                            section.setColumnType(containerVO.getType());
                            // The filter above guaranteed that the first ad has a promotionId.
                            section.setActivityId(((HomePromotionDetailVO) containerVO.getAds().get(0)).getPromotionId());
                            section.setDisplayFlag(containerVO.getActivityStatus());

                            // A section joins the first list that is empty or already holds its
                            // date. A fourth distinct date matches none of the three lists and is
                            // dropped.
                            if (leftTabList.size() == 0 || (leftTabList.size() > 0 && leftTabList.get(0).getTitle().equals(section.getTitle()))) {
                                leftTabList.add(section);
                            } else if (middleTabList.size() == 0 || (middleTabList.size() > 0 && middleTabList.get(0).getTitle().equals(section.getTitle()))) {
                                middleTabList.add(section);
                            } else if (rightTabList.size() == 0 || (rightTabList.size() > 0 && rightTabList.get(0).getTitle().equals(section.getTitle()))) {
                                rightTabList.add(section);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                   // Each tab then drops its already-finished leading sessions.
                   moveFinishedItems(leftTabList,leftSectionList);
                   moveFinishedItems(middleTabList,middleSectionList);
                   moveFinishedItems(rightTabList,rightSectionList);
                    setupBanner();
                }

                // Runs even when the payload is not a ViewVO, using whatever style was last set.
                if ("pageTemplate:template3".equals(pageStyle)) {
                    tabWidget.setBackgroundColor(getResources().getColor(R.color.cms_style_purple));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    tabWidget.setBackgroundColor(getResources().getColor(R.color.cms_style_red));
                } else {
                    tabWidget.setBackgroundColor(getResources().getColor(R.color.cms_style_orange));
                }
                tabWidget.removeAllViews();
                tabWidget.setDividerDrawable(R.color.transparent);
                DebugLog.debug(leftTabList.size(), middleTabList.size(), rightTabList.size());
                int defaultTabIndex = 0;
                DebugLog.debug("currentDateFromServer", currentDate);
                // Covers a page response that arrives before the daily time.
                if (null == currentDate) {
                    SimpleDateFormat todayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentDate = todayFormat.format(new Date());
                }
                // tabIndex only advances for non-empty lists, so tab indexes stay contiguous. The
                // default tab is the one dated today, otherwise 0. At most one list can match,
                // because every list holds a different date.
                int tabIndex = 0;
                if (leftTabList.size() > 0) {
                    addTab(tabIndex, "tab_left", leftTabList);
                    if (leftTabList.get(0).getTitle().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                    tabIndex++;
                }
                if (middleTabList.size() > 0) {
                    addTab(tabIndex, "tab_middle", middleTabList);
                    if (middleTabList.get(0).getTitle().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                    tabIndex++;
                }
                if (rightTabList.size() > 0) {
                    addTab(tabIndex, "tab_right", rightTabList);
                    if (rightTabList.get(0).getTitle().equals(currentDate)) {
                        defaultTabIndex = tabIndex;
                    }
                }
                DebugLog.debug("defaultTabIndex", defaultTabIndex);
                // Resetting to -1 first makes the next call a change from no tab, even when the
                // default index equals the current one.
                tabWidget.setCurrentTab(-1);
                tabWidget.setCurrentTab(defaultTabIndex);
                // A single day needs no tab bar.
                if (tabWidget.getTabCount() < 2) {
                    tabWidget.setVisibility(View.GONE);
                } else {
                    tabWidget.setVisibility(View.VISIBLE);
                }
                // Loads the sections of whichever tab is now current.
                selectTab(tabWidget.getCurrentTab());

                if ("pageTemplate:template3".equals(pageStyle)) {
                    pullRefreshListView.setBackgroundColor(getResources().getColor(R.color.cms_native_purple_bg));
                    pinnedHeaderListView.setBackgroundColor(getResources().getColor(R.color.cms_native_purple_bg));
                } else if ("pageTemplate:template2".equals(pageStyle)) {
                    pullRefreshListView.setBackgroundColor(getResources().getColor(R.color.cms_native_red_bg));
                    pinnedHeaderListView.setBackgroundColor(getResources().getColor(R.color.cms_native_red_bg));
                } else {
                    pullRefreshListView.setBackgroundColor(getResources().getColor(R.color.cms_native_orange_bg));
                    pinnedHeaderListView.setBackgroundColor(getResources().getColor(R.color.cms_native_orange_bg));
                }
                // The empty view and a disabled pull-to-refresh are used only when the shown tab
                // has no sections.
                if (currentList.size() == 0) {
                    pullRefreshListView.setEmptyView(emptyView);
                    pullRefreshListView.setPullToRefreshEnabled(false);
                } else {
                    pullRefreshListView.setEmptyView(null);
                    pullRefreshListView.setPullToRefreshEnabled(true);
                }
            }

            break;


            default:
                break;
        }
    }

    /*把已经结束的场次移到finishItems*/
    private void moveFinishedItems(ArrayList<CmsSection> sectionArrayList,ArrayList<CmsSection> finishItems) {
        // Works out which leading sessions of a day have ended and moves them, in order, into
        // finishItems. A day with a single session is left alone.
        if (sectionArrayList.size() > 1) {
                int finishedIndex = -1;
                for (int i = 0; i < sectionArrayList.size() - 1; i++) {
                    CmsSection cmsSection = sectionArrayList.get(i);
                    CmsSection nextSection = sectionArrayList.get(i + 1);


                    // Stops at the first session that has not begun, or whose successor has not
                    // begun. Example: starts 8:00, 10:00 and 12:00 with serverTime 11:00 stop at i
                    // = 1, so only the 8:00 session moves.
                    if (serverTime < cmsSection.getStartTime() || serverTime <= nextSection.getStartTime()) {
                        //没有开始或者正在开始
                        finishedIndex = i;
                        break;
                    }
                }

                if (null == currentDate)
                {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentDate = format.format(new Date());
                }
                // No stop point means every successor has begun. For today's list all but the last
                // session move. Example: at 13:00 the 8:00 and 10:00 sessions move and 12:00
                // stays. Another day moves nothing.
                if (finishedIndex == -1) {
                    if (currentDate.equals(sectionArrayList.get(0).getTitle())) {
                           finishedIndex = sectionArrayList.size() - 1;
                    }
                }
                DebugLog.debug("index", finishedIndex);
                // An index of 0 moves nothing, and the last session always stays, so a tab never
                // becomes empty here.
                if (finishedIndex > 0) {
                    Iterator<CmsSection> it = sectionArrayList.iterator();
                    while (it.hasNext() && finishedIndex > 0) {
                        CmsSection item = it.next();
                        it.remove();
                        finishedIndex--;
                        finishItems.add(item);
                    }
                }
            }

    }

    /**
     * Shows the banner ads above the list, if there are any.
     */
    private void setupBanner() {
        if (bannerList.size() > 0) {
            bannerPictures.clear();
            for (HomePromotionDetailVO spec : bannerList) {
                bannerPictures.add(spec.getBannerPicture());
            }
            int y = bannerList.get(0).getBannerPictureHeight();
            int x = bannerList.get(0).getBannerPictureWidth();

            // Height follows the first picture's aspect ratio. Example: 750 wide by 300 high gives
            // scaleToWidth(0.4). Without sizes, the one-third height from initializeView stays.
            if (y > 0 && x > 0) {
                int pad = (int) (DensityUtil.dpToPx(this, getResources().getDimension(R.dimen.common_default_half_padding)) * 1.5);
                bannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, scaleToWidth(1.0f * y / x)));
                bannerView.setPadding(pad, pad / 2, pad, 0);
            }
            bannerView.setup(bannerPictures, R.layout.groupon_banner_img);

            bannerView.getGalleryView().setOnItemClickListener(new PromotionItemClickListener(this));
            // Removing before adding keeps a reload from stacking a second banner.
            pinnedHeaderListView.removeHeaderView(bannerView);
            pinnedHeaderListView.addHeaderView(bannerView);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        setLeftButton();
        setRightButton("规则说明");
        // The adapter is bound to currentList and also serves as the scroll listener for the
        // pinned header.
        adapter = new CmsSectionAdapter(this, this, currentList);
        tabWidget = (ProductTabWidget) findViewById(R.id.groupon_tab_widget);
        tabWidget.setOnTabSelectedListener(this);
        emptyView = findViewById(R.id.empty);
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listview);
        pinnedHeaderListView = (CmsPinnedHeaderListView) pullRefreshListView.getRefreshableView();
        pullRefreshListView.setRefreshingLabel("刷新中...");
        pullRefreshListView.setReleaseLabel("松开即可刷新...");
        pullRefreshListView.setPullLabel("下拉可以刷新...");
        pullRefreshListView.setPullBeyongTop(true);
        pullRefreshListView.setDisableScrollingWhileRefreshing(true);
        // Pull-to-refresh stays off until handleResult finds rows to show.
        pullRefreshListView.setPullToRefreshEnabled(false);
        pullRefreshListView.setOnRefreshListener(new TabRefreshListener(this));

        bannerView = (ProductImageView) getLayoutInflater().inflate(R.layout.product_image_view, null);
        bannerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, scaleToWidth(0.333f)));
        bannerView.setBackgroundColor(getResources().getColor(R.color.transparent));
        bannerView.getGalleryView().setSpacing(0);
        // On older Android versions a header must be added before setAdapter so the list wraps its
        // adapter for headers. Removing the banner right away leaves the list able to accept it
        // later in setupBanner.
        pinnedHeaderListView.addHeaderView(bannerView);
        pinnedHeaderListView.setAdapter(adapter);
        pinnedHeaderListView.removeHeaderView(bannerView);
        greenColor = getResources().getColor(R.color.green_21baa8);
        // Inflated against the list for layout params but not attached, because the pinned list
        // draws it.
        View header = getLayoutInflater().inflate(R.layout.cms_native_title, pinnedHeaderListView, false);
        pinnedHeaderListView.setPinnedHeaderView(header);
        pinnedHeaderListView.setOnScrollListener(adapter);
        // The list does not save or restore its own state across recreation.
        pinnedHeaderListView.setSaveEnabled(false);
        pinnedHeaderListView.setOnPinnedHeaderClickListener(new HeaderTouchListener(this));
    }

    @Override
    public void loadData(int what) {
        // Skipped while the page is closing. Cancelling the old request and removing its queued
        // message keep a stale page result from being handled after the new one.
        if (!isFinishing()) {
            if (currentRequest != null) {
                currentRequest.cancel(true);
                handler.removeMessages(R.id.get_mobileviewbyid);
            }

            currentRequest = new ApiRequestTask("getMobileViewById", handler, R.id.get_mobileviewbyid, new CmsViewVOTypeToken(this).getType());
            currentRequest.execute(NetConfig.getClientInfo(), Long.valueOf(User.provinceId), Long.valueOf(viewId));
        }
    }

    /**
     * When this page is the root of its task, util.backToMain runs after the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isTaskRoot()) {
            util.backToMain();
        }
    }

    /**
     * The left title button behaves like back. The right button opens the rule HTML in a web page
     * only when there is rule text; isEmpty also treats null as empty.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.common_title_left_btn) {
            finish();
            if (isTaskRoot()) {
                util.backToMain();
            }
        } else if (i == R.id.common_title_right_btn) {
            DebugLog.debug("点击了规则说明");
            if (!TextUtils.isEmpty(ruleText)) {
                Intent intent = new Intent(_activity, GrouponDetailWebActivity.class);
                intent.putExtra("GROUPON_WEBVIEW_INTENT_TITLE", "规则说明");
                intent.putExtra("GROUPON_WEBVIEW_INTENT_HTML", ruleText);
                startActivity(intent);
            }
        } else {
            super.onClick(v);
        }

    }




    /**
     * The order matters. With no view_id the activity returns before initializeView, so no handler
     * task is posted. serverTime gets the device clock before any request so bindings have a
     * value. The ticker starts one second later, then the daily time and the page are requested,
     * with the list hidden behind the spinner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_native_activity);
        viewId = getIntent().getLongExtra("view_id", -1l);
        if (viewId == -1) {
            finish();
            return;
        }
        initializeView(this);
        serverTime = System.currentTimeMillis() ;
        handler.postDelayed(this.delayedTask, 1000);

       new ApiRequestTask("getDailyTimeVO", this.handler,R.id.dating_today_btn,new DailyTimeTypeToken(this).getType()).execute(NetConfig.getClientInfo());

        showProgress();
        pullRefreshListView.setVisibility(View.INVISIBLE);
        loadData(1);


    }

    /**
     * Cancels the request and removes queued results and the ticker so nothing reaches the views
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != currentRequest) {
            currentRequest.cancel(true);
        }
        if (null != handler) {
            handler.removeMessages(R.id.get_mobileviewbyid);
            handler.removeMessages(R.id.dating_today_btn);
            handler.removeCallbacks(delayedTask);
        }
    }

    /**
     * Rebinding re-reads the reminder states and serverTime when the page comes back to the front.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rebinding on every resume; adapter exists here because onCreate ran initializeView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();

    }
}
