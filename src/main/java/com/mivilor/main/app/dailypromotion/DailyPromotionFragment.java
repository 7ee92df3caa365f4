/*
 * Builds the daily promotion screen from three server requests sent one after another: the timed
 * product list, then a brand banner, then the bottom promotion grid. onActivityCreated sends the
 * first request, and each reply arriving in handleMessage fills its container. The product and
 * brand replies each send the next request whatever they held. Products not yet on sale get a
 * reminder button whose label mirrors whether AlarmScheduler holds a matching plan; those buttons
 * are kept in reminderButtons and relabelled on resume and on the schedule event. Products on sale
 * show the stock left and a countdown whose end restarts the activity.
 */
package com.mivilor.main.app.dailypromotion;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.ColorIds;
import com.mivilor.main.app.home.HomeDrawableIds;
import com.mivilor.main.app.home.HomeViewIds;
import com.mivilor.main.app.home.LayoutIds;
import com.mivilor.main.app.home.tracking.HomeTracker;
import com.mivilor.main.app.price.PriceUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.home.CalendarBuyDetail;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 生成限时抢购商品列表、品牌推广和底部推广位
 */
public class DailyPromotionFragment extends AbstractFragment {
    /**
     * Buttons of products not yet on sale, each tagged with its ProductVO. The list is cleared in
     * onCreateView because the retained fragment outlives its views, so entries from an old view
     * tree would be relabelled for nothing.
     */
    private final List<Button> reminderButtons = new ArrayList<Button>();
    private LayoutInflater layoutInflater;
    private ViewGroup rootView;
    private ViewGroup productContainer;
    private ViewGroup brandContainer;
    private ViewGroup bottomContainer;
    private TextView limitText;
    /**
     * resumed is true between onResume and onPause. CountdownFinishHandler reads it to choose
     * between restarting now and setting needRestart for the next onResume.
     */
    boolean resumed = false;
    boolean needRestart = false;

    /**
     * A non-null remaining time counts as on sale whatever the dates. Otherwise the app clock must
     * lie between start and end, both inclusive, so when remains is null both dates must be
     * non-null.
     */
    static boolean isOnSale(Date st, Date et, Long remains){
        return  remains != null || (AppContext.getCurrentTime() >= st.getTime() && AppContext.getCurrentTime() <= et.getTime());
    }

    /**
     * Builds the alarm plan for one product's start-of-sale reminder. The text mentions the total
     * stock only when it is known, and the plan carries an intent URI with the product's pmId and
     * promotionId. A fresh plan is built from the same product for every isScheduled check.
     */
    Plan buildReminderPlan(ProductVO detail) {
        String s = detail.getCnName() + "仅售" + detail.getPrice() + "元";
        if (detail.getLandingTotalStock() != null) {
            s += "，限量" + detail.getLandingTotalStock() + "件。现在开抢！";
        }
        // Moves the start time from the app clock onto the device clock by adding their offset.
        // For example, if the device clock is 60,000 ms ahead of AppContext.getCurrentTime(), the
        // alarm time is start + 60,000, so it fires when the app clock reaches the start.
        long t = System.currentTimeMillis() + detail.getStartTime().getTime() - AppContext.getCurrentTime();
        Map<String, String> params = new HashMap<String, String>();
        params.put("pmId", String.valueOf(detail.getPmId()));
        params.put("promotionId", detail.getPromotionId());
        Plan p = new Plan(t, 1,
                getUrlIntent("yhd://productdetail",
                        "notification", params).toURI(),
                s, "示例商城消息助手");
        p.extra = "每日惠订阅提醒";
        return p;
    }

    /**
     * Runs for the schedule event registered in onCreate and relabels every reminder button from
     * AlarmScheduler's current state, so the labels match the scheduler after such an event.
     */
    @Override
    public void onEvent(String event, Bundle bundle) {
        //添加分支语句，可以添加多个event判断
        if ("com.mivilor.main.event.SCHEDULE".equals(event)) {
            Logger.debug("定时任务已经被执行",bundle.getString(event));
            for (Button button : reminderButtons) {
                ProductVO detail = (ProductVO) button.getTag();
                if (AlarmScheduler.isScheduled(buildReminderPlan(detail))) {
                    button.setText("取消提醒");
                } else {
                    button.setText("开卖提醒我");
                }
            }
        }
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance keeps its fields across configuration changes and runs onCreate
        // once, so the registration below is not repeated. onCreateView and onActivityCreated
        // still run again for each new view.
        setRetainInstance(true);
        if (getArguments() != null ) {
            Logger.debug("有参数");
        }
        layoutInflater = getActivity().getLayoutInflater();
        register("com.mivilor.main.event.SCHEDULE");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle b) {
        layoutInflater = inflater;
        reminderButtons.clear();
        // rootView, the inner dailypromotion group, is the parent used when inflating cards. base
        // is returned as the fragment view and also holds limit_tv.
        ViewGroup base = (ViewGroup) inflater.inflate(LayoutIds.home_dailypromotion_fragment, null, false);
        rootView = (ViewGroup) base.findViewById(HomeViewIds.dailypromotion);
        limitText=(TextView)base.findViewById(HomeViewIds.limit_tv);
        productContainer = (ViewGroup) rootView.findViewById(HomeViewIds.product_promotion);
        brandContainer = (ViewGroup) rootView.findViewById(HomeViewIds.brand_promotion);
        bottomContainer = (ViewGroup) rootView.findViewById(HomeViewIds.bottom_promotion);
        return base;
    }

    /**
     * Starts the request chain each time the fragment gets an activity, keyed to the current hour
     * of the app clock. The reply comes back to handleMessage as what 10001.
     */
    @Override public void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
        Map<String, Object> param = new HashMap<String, Object>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        param.put("dateDay", dateFormat.format(new Date(AppContext.getCurrentTime())));
        RequestBuilder pb = AppContext.newRequest();
        pb.setRequest("/mobileservice/getCalendarBuyProductList", param, new ProductListToken(this).getType());
        pb.setCallback(handler, 10001);
        pb.execute();
    }

    /**
     * Handles the chained replies in a fixed order: 10001 products requests 10003 brand, and 10003
     * requests 10002 bottom detail. Each next request is sent even when the previous reply is null
     * or unsuccessful, so one failed section does not stop the later ones.
     */
    @Override public void handleMessage(Message msg) {
        if (msg.what == 10001) {
            ResultVO<List<ProductVO>> result = (ResultVO<List<ProductVO>>) msg.obj;
            if (result != null && "0".endsWith(result.getRtn_code())) {
                List<ProductVO> pl = result.getData();
                // Each product gets its own card, appended to productContainer in the server's
                // order. The index i is later handed to ProductClickListener.
                for (int i = 0; i < pl.size(); i++) {
                    final ProductVO vo = pl.get(i);
                    ViewGroup itemView = (ViewGroup) layoutInflater.inflate(LayoutIds.home_dailypromotion_product_item, rootView, false);
                    //绘制出图片
                    ImageView productImg = (ImageView) itemView.findViewById(HomeViewIds.product_img);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) productImg.getLayoutParams();
                    // Makes the image a square a bit under half the screen width; on a 720 px
                    // screen, 720 / 2 - 80 = 280 is used for both width and height.
                    int width = AppContext.getClientInfo().screenWidth / 2 - 80;
                    params.width = width;
                    params.height = width;
                    //加载图片
                    ImageLoader.getInstance().loadImage(productImg, vo.getMidleDefaultProductUrl());
                    //上架时间
                    TextView timeTV = (TextView) itemView.findViewById(HomeViewIds.promotion_time);

                    Date st = vo.getStartTime();
                    Date et = vo.getEndTime();
                    SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm", Locale.US);
                    // The time line is the 每天 prefix followed by HH:mm-HH:mm. With no start time
                    // only the end is appended, and the dash appears only when there is a start.
                    String sd = "每天";
                    if (st != null) {
                        sd += "" + timeSdf.format(st) + "-";
                    }
                    if (et != null) {
                        sd += timeSdf.format(et);
                    }
                    timeTV.setText(sd);
                    //商品标题
                    TextView productTitle = (TextView) itemView.findViewById(HomeViewIds.promotion_product_title);
                    productTitle.setText(vo.getCnName());

                    //价格
                    TextView priceTv = (TextView) itemView.findViewById(HomeViewIds.price);
                    UiHelper.setFormattedPrice(priceTv, Double.toString(CoreUtils.roundPrice(PriceUtil.getEffectivePrice(vo))));

                    //原价,阻断截线
                    TextView markettv = (TextView) itemView.findViewById(HomeViewIds.market_price);
                    TextPaint tp = markettv.getPaint();
                    tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tp.setAntiAlias(true);
                    UiHelper.setMemberPrice(markettv, vo.getMaketPrice(),vo.getYhdPrice());
                    //剩余
                    TextView storeremaintv = (TextView) itemView.findViewById(HomeViewIds.storage_remain_tv);
                    //绘制进度条
                    ProgressBar saleProgress = (ProgressBar) itemView.findViewById(HomeViewIds.sale_progress);
                    //绘制时间倒计时
                    TextView timeCountDown = (TextView) itemView.findViewById(HomeViewIds.remain_time_countdown_tv);
                    //剩余时间说明tv
                    TextView remainTimeTv = (TextView) itemView.findViewById(HomeViewIds.remain_time_countdown_label);
                    //左边圆圈
                    ImageView productIconIv = (ImageView) itemView.findViewById(HomeViewIds.dailypromotion_product_icon);
                    //立即抢购按钮
                    Button buyButton = (Button) itemView.findViewById(HomeViewIds.buyButton);
                    // Not yet on sale: the buy button becomes a reminder toggle. Its ProductVO tag
                    // and its entry in reminderButtons let onResume and onEvent rebuild the plan
                    // and relabel the button later.
                    if (!isOnSale(vo.getStartTime(), vo.getEndTime(), vo.getDiaryRemainTimes())) {
                        productIconIv.setImageResource(HomeDrawableIds.home_dailypromotion_gray_icon);
                        reminderButtons.add(buyButton);
                        buyButton.setTag(vo);
                        buyButton.setTextColor(getResources().getColor(HomeDrawableIds.common_light_btn_textcolor_selector));
                        buyButton.setBackgroundResource(HomeDrawableIds.common_light_btn_selector);
                        // The label follows whether a plan matching this product is already
                        // scheduled, so reopening the screen shows an existing reminder as
                        // cancellable.
                        if (AlarmScheduler.isScheduled(buildReminderPlan(vo))) {
                            buyButton.setText("取消提醒");
                        } else {
                            buyButton.setText("开卖提醒我");
                        }
                        buyButton.setOnClickListener(new ReminderClickListener(this, vo, buyButton));
                        // Without a known total stock, the stock text is hidden but keeps its
                        // space (INVISIBLE). The progress bar is hidden the same way.
                        if (vo.getLandingTotalStock() != null) {
                            storeremaintv.setText(Html.fromHtml("仅售 <font color=\"" + "#ff3c3c" + "\">"+vo.getLandingTotalStock()+"</font> 件"));
                        } else {
                            storeremaintv.setVisibility(View.INVISIBLE);
                        }
                        saleProgress.setVisibility(View.INVISIBLE);
                        timeCountDown.setText("尚未开始");
                        timeCountDown.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        timeCountDown.setTextColor(getResources().getColor(ColorIds.sub_text_color));
                        remainTimeTv.setVisibility(View.GONE);
                    } else {
                        // percent is the share of stock left, rounded half up: 37 of 200 gives
                        // 18.5 + 0.5, truncated to 19. It stays 0 when the total or the stock is
                        // missing or not positive.
                        Long totalStock = vo.getLandingTotalStock();
                        Long stockNumber = vo.getStockNumber();
                        int percent = 0;
                        if (totalStock != null && totalStock > 0L) {
                            if (stockNumber != null && stockNumber > 0L) {
                                percent = (int) ((stockNumber * 100f) / totalStock + 0.5f);
                            }
                            // A positive stock never shows as 0%: 1 left of 1000 rounds to 0 and
                            // is raised to 1. Stock above the total is capped, so 300 of 200 gives
                            // 150, shown as 100.
                            if (stockNumber != null && stockNumber > 0L && percent <= 0 && totalStock>0L) {
                                percent = 1;
                            } else if (percent > 100) {
                                percent = 100;
                            }
                        }
                        storeremaintv.setText(Html.fromHtml("剩余 <font color=\"" + "#ff3c3c" + "\">" + percent + "% <font>"));
                        saleProgress.setProgress(percent);
                        // A value of 0 covers both no stock left and missing totals. Either way
                        // the card is greyed out, the countdown reads as ended and the button is
                        // disabled.
                        if (percent <= 0) {
                            productIconIv.setImageResource(HomeDrawableIds.home_dailypromotion_gray_icon);
                            timeCountDown.setText("已结束");
                            timeCountDown.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                            timeCountDown.setTextColor(getResources().getColor(ColorIds.sub_text_color));
                            remainTimeTv.setVisibility(View.GONE);
                            buyButton.setText("已售完");
                            buyButton.setEnabled(false);
                            buyButton.setTextColor(getResources().getColor(HomeDrawableIds.common_light_btn_textcolor_selector));
                            buyButton.setBackgroundResource(HomeDrawableIds.common_light_btn_selector);
                        } else {
                            productIconIv.setImageResource(HomeDrawableIds.home_dailypromotion_red_icon);
                            // The countdown length is the server's remaining time when it is
                            // given, otherwise the end time minus the app time; in the latter case
                            // getEndTime must be non-null.
                            long time = 0L;
                            if (vo.getDiaryRemainTimes() != null) {
                                time = vo.getDiaryRemainTimes();
                            } else {
                                time = vo.getEndTime().getTime() - AppContext.getCurrentTime();
                            }

                            // The remain_time_countdown_tv view must be a TimeView for the cast
                            // below. Its finish callback restarts the screen through
                            // CountdownFinishHandler.
                            remainTimeTv.setText("剩余时间");
                            ((TimeView) timeCountDown).start(time, new CountdownFinishHandler(this));
                            buyButton.setText("立即抢购");
                            buyButton.setOnClickListener(new AddCartClickListener(this, vo));
                        }
                        // limitText is one view shared by the whole list, so the last product in
                        // this on-sale branch with a positive limit, sold out or not, sets the
                        // text.
                        Integer limit=vo.getLandingSaleProductLimit();
                        if (limit!=null && limit>0) {
                            limitText.setText("(每人限购"+limit+"件)");
                            Logger.error("(每人限购"+limit+"件)");
                        }
                    }
                    itemView.setOnClickListener(new ProductClickListener(this, i, vo, timeCountDown));
                    productContainer.addView(itemView);
                    productContainer.setVisibility(View.VISIBLE);
                }
            }
            // Sent after the product reply is handled, whatever its result, to load the brand
            // banner with no parameters.
            RequestBuilder pb = AppContext.newRequest();
            pb.setRequest("/mobileservice/getBrandShopPromotion", null, new PromotionListToken(this).getType());
            pb.setCallback(handler, 10003);
            pb.execute();
        } else if (msg.what == 10003) {
            ResultVO<List<HomePromotionDetailVO>> result = (ResultVO<List<HomePromotionDetailVO>>) msg.obj;
            if (result != null && "0".endsWith(result.getRtn_code()) && result.getData() != null && result.getData().size() > 0) {
                List<HomePromotionDetailVO> pl = result.getData();
                // Only a successful non-empty list is drawn, and only its first entry becomes the
                // banner.
                HomePromotionDetailVO vo = pl.get(0);
                ViewGroup bigBrandView = (ViewGroup) layoutInflater.inflate(LayoutIds.home_dailypromotion_big_brand, rootView, false);
                brandContainer.addView(bigBrandView);
                brandContainer.setVisibility(View.VISIBLE);
                ImageView brandImg = (ImageView) bigBrandView.findViewById(HomeViewIds.daily_Product_most_majorsuit_img);
                ImageLoader.getInstance().loadImage(brandImg, vo.getBannerPicture());
                TextView titleTV = (TextView) bigBrandView.findViewById(HomeViewIds.daily_Product_most_majorsuit_title);
                titleTV.setText(vo.getTitle());
                TextView subTitleTV = (TextView) bigBrandView.findViewById(HomeViewIds.daily_Product_most_majorsuit_subtitle);
                subTitleTV.setText(vo.getSubTitle());
                bigBrandView.setOnClickListener(new AppLinkClickListener(this, vo));
            }
            // Uses the same hour-precision app time parameter as the product request, this time
            // for the bottom promotion detail, answered as 10002.
            Map<String, Object> param = new HashMap<String, Object>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            param.put("dateDay", dateFormat.format(new Date(AppContext.getCurrentTime())));
            RequestBuilder pb = AppContext.newRequest();
            pb.setRequest("/mobileservice/getCalendarBuyDetail", param, new CalendarDetailToken(this).getType());
            pb.setCallback(handler, 10002);
            pb.execute();
        } else if (msg.what == 10002) {
            ResultVO<CalendarBuyDetail> result = (ResultVO<CalendarBuyDetail>) msg.obj;
            if (result != null && "0".endsWith(result.getRtn_code())) {
                CalendarBuyDetail bottom = result.getData();
                // A successful reply is expected to carry data. The grid is built only when its
                // bottom list has at least one entry.
                List<HomePromotionDetailVO> dailyBottom = bottom.getDailyBottom();
                if (dailyBottom != null && dailyBottom.size() > 0) {
                    addbottomPromotion(dailyBottom);
                }
            }

        }
    }

    /**
     * Lays the bottom promotions out two per row. Even indexes start a new row and fill its left
     * cell; odd indexes fill the right cell of that row. For example, five items give rows [0,1],
     * [2,3] and [4], the last with only its left cell made visible, plus two dividers.
     */
    private void addbottomPromotion(List<HomePromotionDetailVO> dailyBottom) {
        Logger.debug("addbottomPromotion");
        //动态寸绘制，可单独抽出方法
        LinearLayout linearLayout = null;
        for (int i = 0; i < dailyBottom.size(); i++) {
            RelativeLayout relativeLayout;
            if (i % 2 == 0) {
                // A 1 px divider goes before every row except the first, so n rows get n - 1
                // lines.
                if (linearLayout != null) {
                    View v = new View(getActivity());
                    LinearLayout.LayoutParams viewparam = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    v.setBackgroundColor(getResources().getColor(ColorIds.divider_line_color));
                    bottomContainer.addView(v, viewparam);
                }
                linearLayout = (LinearLayout) layoutInflater.inflate(LayoutIds.home_dailypromotion_bottom_promotion,
                        rootView, false);
                bottomContainer.addView(linearLayout);
                bottomContainer.setVisibility(View.VISIBLE);
                relativeLayout = (RelativeLayout) linearLayout.findViewById(HomeViewIds.daily_promotion_left);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                // An odd index always follows an even one, so linearLayout has already been set
                // here.
                relativeLayout = (RelativeLayout) linearLayout.findViewById(HomeViewIds.daily_promotion_right);
                relativeLayout.setVisibility(View.VISIBLE);

            }

            ImageView imageView = (ImageView) relativeLayout.findViewById(HomeViewIds.daily_promotion_icon);
            TextView title = (TextView) relativeLayout.findViewById(HomeViewIds.daily_promotion_title);
            TextView subtitle = (TextView) relativeLayout.findViewById(HomeViewIds.daily_promotion_sub_title);
            HomePromotionDetailVO bottomPromotion = dailyBottom.get(i);
            title.setText(bottomPromotion.getTitle());
            subtitle.setText(bottomPromotion.getSubTitle());
            ImageLoader.getInstance().loadImage(imageView, bottomPromotion.getBannerPicture());
            relativeLayout.setTag(dailyBottom.get(i));
            relativeLayout.setOnClickListener(new TagAppLinkClickListener(this, i));
        }
    }

    @Override public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // needRestart is set by CountdownFinishHandler when a countdown ended while the fragment
        // was paused. The screen is then reloaded by finishing this activity and starting a new
        // DailyPromotionActivity.
        if (needRestart) {
            getActivity().finish();
            Intent intent = new Intent(getActivity(), DailyPromotionActivity.class);
            startActivity(intent);
        }
        // Reminders may have changed while the screen was hidden, so each reminder label is
        // rebuilt from AlarmScheduler.
        for (Button button : reminderButtons) {
            ProductVO detail = (ProductVO) button.getTag();
            if (AlarmScheduler.isScheduled(buildReminderPlan(detail))) {
                button.setText("取消提醒");
            } else {
                button.setText("开卖提醒我");
            }
        }
        HomeTracker.trackCartOpen();
    }

    @Override public void onPause() {
        super.onPause();
        // Cleared so that a countdown ending while paused only sets needRestart instead of
        // restarting an activity that is not in front.
        resumed = false;
    }
}
