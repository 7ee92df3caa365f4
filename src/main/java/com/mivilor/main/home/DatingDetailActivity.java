/*
 * Shows one day of a daily timed-sale calendar: that day's products, one featured brand-shop
 * promotion and a two-column grid of suggested promotions. It also shows a package-tracking entry
 * on today's page, or a start-reminder button and a faded overlay on a preview day. Network
 * requests form a chain through handleResult: server time when needed, then the product list, then
 * the brand shop, then the calendar detail. Each step is started by the previous step's result.
 * Every request carries a view id as its message code, and every request sends buyDate, the shared
 * date string.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.DailyNotifyInfo;
import com.mivilor.main.model.User;
import com.mivilor.main.packtrack.PackageDetailActivity;
import com.mivilor.main.packtrack.PackageTrackActivity;
import com.mivilor.main.view.DailyProductView;
import com.mivilor.main.view.RectImageView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.TimeBuyReminderStore;
import com.prinevo.mobile.vo.home.CalendarBuyDetail;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reuses the base activity's handler, progress dialog, cart button and click dispatch; results of
 * the requests started here come back to handleResult on that handler.
 */
public class DatingDetailActivity
  extends MainActivity
{
  private Button homeButton;
  private TextView titleView;
  private TextView stateView;
  private LinearLayout noticeButton;
  private RelativeLayout packageTrackLayout;
  /**
   * Day to show, taken from the "buyDateDay" extra or built from server time; it is the request
   * argument for every list, the title source and the reminder key.
   */
  private String buyDate;
  private int source = 0;
  /**
   * Server time from getDailyTimeVO; it stays null until that reply arrives, and onResume
   * refetches it while null.
   */
  private DailyTimeVO dailyTimeVO = null;
  private TextView dailyTitleView;
  private TextView priceView;
  private TextView deletePriceView;
  private ImageView bannerImage;
  private ImageView promotionIcon;
  private TextView bannerTitleView;
  private TextView bannerSubTitleView;
  private ImageView bannerImage1;
  private ImageView bannerImage2;
  private LinearLayout suggestLayout;
  private LinearLayout alphaView;
  /**
   * Holds reminders keyed by buyDate and schedules their alarms.
   */
  private TimeBuyReminderStore reminderManager;
  private LinearLayout majorsuitLayout = null;
  private LinearLayout majorsuitSubLayout = null;
  private RectImageView majorsuitImage = null;
  private TextView majorsuitTitleView = null;
  private TextView productLimitView = null;
  private TextView majorsuitTitleLabel = null;
  private TextView majorsuitSubtitleView = null;
  private LinearLayout productLayout;
  private LinearLayout productTitleLayout;
  private TextView productTitleView = null;
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dating_shopping_detail);
    initializeView(this);
    reminderManager = new TimeBuyReminderStore(getApplicationContext());
    Intent intent = getIntent();
    // The extras decide the page mode: isToday shows tracking, and isYuGao, read only when isToday
    // is false, switches to preview mode.
    source = intent.getIntExtra("source", 0);
    buyDate = intent.getStringExtra("buyDateDay");
    isToday = intent.getBooleanExtra("isToday", false);
    isPreview = intent.getBooleanExtra("isYuGao", false);
    DebugLog.debug("isToday", isToday, "isYuGao", isPreview);
    if (isToday) {
      // The tracking entry appears only when the user has at least one package tracking number;
      // otherwise it keeps its layout visibility.
      if(User.packageTrackNumber != null && User.packageTrackNumber.size() > 0) {
        packageTrackLayout.setVisibility(View.VISIBLE);
      }
    } else {
      if (isPreview) {
        noticeButton.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.VISIBLE);
        stateView.setText("预告");
        stateView.setBackgroundColor(getResources().getColor(R.color.light_red));
        // In preview mode a semi-transparent white view is laid over the content; with clicks and
        // focus off it only dims the page.
        alphaView.setVisibility(View.VISIBLE);
        alphaView.setBackgroundResource(R.color.alph_white);
        alphaView.setClickable(false);
        alphaView.setFocusable(false);
        alphaView.setFocusableInTouchMode(false);
      }
    }
  }
  
  @Override
  public void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
  }
  
  @Override
  protected void onPause()
  {
    // Closes the "todaysale" page session opened by onPause's counterpart in onResume; both must
    // use the same name for the statistics to pair up.
    StatService.onPageEnd(this, "todaysale");
    DebugLog.error("统计：每日惠结束");
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    StatService.onPageStart(this, "todaysale");
    DebugLog.error("统计：每日惠启动");
    StatTracker.trackPage80000();
    super.onResume();
    // The progress indicator stays up until a result handler cancels it: the product list,
    // brand-shop or failed time reply.
    showProgress();
    // Without server time or a date, fetch server time first. Its result sets buyDate when no
    // date was passed, and then calls loadData.
    if (this.dailyTimeVO == null || TextUtils.isEmpty(buyDate)) {
      loadDailyTime();
    } else {
      loadData();
    }
  }
  
  final void loadDailyTime() {
    // R.id.dating_today_btn is only the message code that routes the reply to the matching case in
    // handleResult.
    ApiRequestTask task = new ApiRequestTask(
      "getDailyTimeVO", this.handler, R.id.dating_today_btn,
      new DailyTimeTypeToken2(this).getType());
    task.execute(new Object[] { NetConfig.getClientInfo() });
  }
  
  /**
   * Parses with a 12-hour hour field and a Chinese locale; on a parse error it logs and returns 0,
   * so callers get 0 millis rather than an exception.
   */
  private static long parseDateTime(String dateStr) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.SIMPLIFIED_CHINESE);
    long time=0;
    try {     
      time= dateFormat.parse(dateStr).getTime();
    }catch(ParseException e){
      e.printStackTrace();
    }
    return time;
  }
  
  /**
   * The last product-list and calendar-detail requests are kept so that starting a new one cancels
   * the old, and a stale reply cannot overwrite a newer day.
   */
  ApiRequestTask productListTask;
  ApiRequestTask calendarDetailTask;
  private boolean isToday;
  boolean isPreview;
  /**
   * Local clock minus server clock in millis, e.g. a local 1,000,500 against a server 1,000,000
   * gives 500.
   */
  long serverTimeOffset = 0;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.navigation_home_btn:
      HomeActivity.jumpToHomeOrApollo(this);
      break;
    case R.id.package_track_infor:
        DebugLog.debug("物流");
        // Exactly one tracking number opens its detail directly; none or several go to the
        // tracking list, which may first require login.
        if (User.packageTrackNumber != null && User.packageTrackNumber.size() == 1) {
          Intent intent = new Intent(this, PackageDetailActivity.class);
          intent.putExtra("ORDER_ID", User.packageTrackNumber.get(0));
          intent.putExtra("IS_MALL", false);
          intent.putExtra("DETAIL_PACKAGE_INDEX", 0);
          startActivity(intent);
        } else {
          startActivityForLogin(PackageTrackActivity.class);
        }
        break;
    case R.id.dating_notice_btn:
      // Keeps only the day part of buyDate and fixes the reminder at 8:55:00, so "D 14:30:00"
      // becomes "D 8:55:00"; a buyDate with no space is used whole.
      long startTime = parseDateTime(buyDate.split(" ")[0]+" 8:55:00");
      String title = dailyTitleView.getText() + "仅售" + priceView.getText() + "元，即将开始！";
      DailyNotifyInfo info = new DailyNotifyInfo();
      // size holds the start time in millis, version holds the
      // title, and url holds the date key.
      info.setSize(startTime);
      info.setVersion(title);
      info.setUrl(buyDate);
      // Only one reminder is allowed per buyDate string; any stored entry for that key blocks a
      // second insert and alarm.
      List<DailyNotifyInfo> list = reminderManager.query(buyDate);
      if (list.size() > 0) {
        showToast("您已经添加过该商品的提醒！");
      } else {
        StatService.onEvent(this,"todaysaleremindbtnclick","");
        DebugLog.error("统计：每日惠开卖提醒按钮点击事件点击");
        reminderManager.insert(info);
        TimeBuyReminderStore.scheduleAlarm(getApplicationContext(), info);
        showToast("添加提醒成功！");
      }
      break;
    default:
      super.onClick(v);
    }
  }
  
  
  private void showSuggestPromotions(List<HomePromotionDetailVO> mSuggestPromotions) {
    suggestLayout.removeAllViews();
    LinearLayout rowView = null;
    // Items fill rows two at a time: an even index inflates a new row and uses its left cell, an
    // odd index uses that row's right cell, so indices 0,1 share row one and 2 goes left in row
    // two.
    for (int i = 0; i < mSuggestPromotions.size(); i++) {
      int posInGA = i + 1;
      if (i % 2 == 0) {
        rowView = (LinearLayout) getLayoutInflater().inflate(R.layout.dating_shopping_promotion, suggestLayout, false);
        suggestLayout.addView(rowView);
      }
      
      RelativeLayout columnView;
      if (i % 2 == 0) {
        columnView = (RelativeLayout) rowView.findViewById(R.id.daily_promotion_left);
        columnView.setVisibility(View.VISIBLE);
      } else {
        columnView = (RelativeLayout) rowView.findViewById(R.id.daily_promotion_right);
        columnView.setVisibility(View.VISIBLE);
      }
      ImageView iconView = (ImageView) columnView.findViewById(R.id.daily_promotion_icon);
      TextView titleView = (TextView) columnView.findViewById(R.id.daily_promotion_title);
      TextView subtitleView = (TextView) columnView.findViewById(R.id.daily_promotion_sub_title);
      HomePromotionDetailVO item = mSuggestPromotions.get(i);
      titleView.setText(item.getTitle());
      subtitleView.setText(item.getSubTitle());
      ImageCache.getInstance().displayImage2(iconView, item.getBannerPicture());
      // The item is stored as the cell's tag, and the listener gets the zero-based index and the
      // one-based position.
      columnView.setTag(mSuggestPromotions.get(i));
      columnView.setOnClickListener(new HotSaleBoxClickListener(this,i,posInGA));
    }
  }
  
  @Override
  public void handleResult(Message msg) {
    switch (msg.what) {
    case R.id.dating_getbrandshoppromotion:
      // Brand-shop result: first start the calendar-detail request for the same day, then fill the
      // featured block, so the suggestions load even when there is no brand shop.
      String productDate = buyDate;
      if (calendarDetailTask != null)
        calendarDetailTask.cancel(true);
      calendarDetailTask = new ApiRequestTask(
        "getCalendarBuyDetail", handler,
        R.id.dating_bottom,
        new CalendarBuyDetailTypeToken(this).getType());
      calendarDetailTask.execute(new Object[] {
        NetConfig.getClientInfo(), User.provinceId, productDate });
      
      if (msg.obj != null && (msg.obj instanceof List)) {
        List<HomePromotionDetailVO> brandshopList = (List<HomePromotionDetailVO>) msg.obj;
        if (brandshopList.size() > 0) {
          // Only the first promotion in the list is shown; an empty or non-list result hides both
          // the block and its label.
          HomePromotionDetailVO promotion = brandshopList.get(0);
          majorsuitLayout.setVisibility(View.VISIBLE);
          majorsuitTitleLabel.setVisibility(View.VISIBLE);
          ImageCache.getInstance().displayImage2(majorsuitImage,promotion.getBannerPicture());
          majorsuitTitleView.setText(promotion.getTitle());
          if (promotion.getSubTitle() != null) {
            majorsuitSubtitleView.setText(promotion.getSubTitle());
          }
          majorsuitLayout.setTag(promotion);
          majorsuitLayout.setOnClickListener(new HotBrandClickListener(this));
        }
        else {
          majorsuitLayout.setVisibility(View.GONE);
          majorsuitTitleLabel.setVisibility(View.GONE);
        }
      } else {
        majorsuitLayout.setVisibility(View.GONE);
        majorsuitTitleLabel.setVisibility(View.GONE);
      }
      cancelProgress();
      break;
    case R.id.dating_today_btn:
      if (msg.obj != null) {
        dailyTimeVO = (DailyTimeVO) msg.obj;
        String passedDate = buyDate;
        // Server-time reply: it records the offset and builds buyDate from server time in the form
        // yyyy-MM-dd HH:mm:ss.
        serverTimeOffset = System.currentTimeMillis() - dailyTimeVO.getAndroidTime();
        long nTime = dailyTimeVO.getAndroidTime();
        Date mdate = new Date(nTime);
        buyDate = DateFormat.format("yyyy-MM-dd", new Date(nTime)).toString();
        String hour = mdate.getHours() + "";// 时
        // Each part is zero-padded to two digits, so 9:5:7 becomes "09:05:07"; Date's getters use
        // the device's default time zone.
        if (hour.length() < 2) {
          hour = "0" + hour;
        }
        String minute = mdate.getMinutes() + "";// 分
        if (minute.length() < 2) {
          minute = "0" + minute;
        }
        String second = mdate.getSeconds() + "";// 秒
        if (second.length() < 2) {
          second = "0" + second;
        }
        buyDate += (" " + hour + ":" + minute + ":" + second);
        // A date passed in the intent overrides the server-derived one; server time then only
        // supplies dailyTimeVO and the offset.
        if (!TextUtils.isEmpty(passedDate)) {
          buyDate = passedDate;
        }
        loadData();
      } else {
        // Without server time, no products are requested; the progress indicator is just
        // dismissed.
        cancelProgress();
      }
      break;
    case R.id.dating_bottom:
      if (msg.obj != null) {
        CalendarBuyDetail resultObj = (CalendarBuyDetail) msg.obj;
        List<HomePromotionDetailVO> suggestPromotions = resultObj.getDailyBottom();
        // The suggestion label stays in its layout state unless at least one suggestion arrives.
        if (suggestPromotions != null && suggestPromotions.size() > 0) {
          findViewById(R.id.suggest_label).setVisibility(View.VISIBLE);
          showSuggestPromotions(resultObj.getDailyBottom());
        }
      }
      break;
    case R.id.dating_state_tv:
      // Product-list result: the brand-shop request starts before the list is checked, so the
      // chain continues even when the list is empty or malformed.
      cancelProgress();
      new ApiRequestTask("getBrandShopPromotion", handler,
        R.id.dating_getbrandshoppromotion,
        new PromotionListTypeToken2(this).getType()).execute(new Object[] {
        NetConfig.getClientInfo(), User.provinceId });
      
      productLayout.removeAllViews();
      List<DailyProductView> showingList = new ArrayList<DailyProductView>();
      if (msg.obj == null || (!(msg.obj instanceof List))) {
        productTitleLayout.setVisibility(View.GONE);
        break;
      }
      List<ProductVO> productList = (List<ProductVO>) msg.obj;
      if (productList == null || productList.size() <= 0){
        productTitleLayout.setVisibility(View.GONE);
        break;
      }
      int count = productList.size();
      for (int i = 0; i < count; i++) {
        final ProductVO productVO = productList.get(i);
        // A product with a null or zero id ends the loop and hides the title text; products built
        // before it are still added, and the title layout is still shown.
        if (productVO.getProductId() == null
          || productVO.getProductId() == 0) {
          productTitleView.setVisibility(View.GONE);
          break;
        } else {
          DailyProductView itemView = new DailyProductView(this);
          itemView.setProduct(productVO);
          // Each item view gets the same server time so it can work out its own sale state.
          itemView.setNowTime(dailyTimeVO);

          long nDiaryRemainTimes = 0;
          long clickTime = System.currentTimeMillis();

          // Items that are on sale, or that carry a remaining-time value, go to the front of the
          // list and others go to the back. Inserting at 0 reverses them among themselves: A, B on
          // sale and C not gives B, A, C.
          if (productVO.getDiaryRemainTimes() != null || itemView.getState() == DailyProductView.STATE_SALEING) {
            nDiaryRemainTimes = productVO.getDiaryRemainTimes() != null ? productVO.getDiaryRemainTimes() : 0L;
            Integer limitCount = productVO.getLandingSaleProductLimit();
            // The limit text shows the value from the last such item processed; a missing or
            // non-positive limit clears it.
            if (limitCount != null && limitCount > 0) {
              productLimitView.setText("(每人每单限购" + limitCount + "件)");
            } else {
              productLimitView.setText("");
            }
            
            // The cart count and floating cart button are refreshed once for each such item.
            getCartCount();
            showFloatCartBtn();
            showingList.add(0, itemView);
          } else {
            showingList.add(itemView);
          }
          
          itemView.setOnOperateListener(new DailyProductBuyListener(this));
          itemView.setOnSaleFinishedListener(new DailySaleFinishedListener(this));
          itemView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
            // The listener receives the remaining time and the moment the list was built, so it
            // can judge elapsed time when tapped.
            itemView.setOnClickListener(new ProductSummaryClickListener(this, itemView,productVO,nDiaryRemainTimes,clickTime));
        }
      }
      for (DailyProductView itemView : showingList) {
        productLayout.addView(itemView);
      }
      productTitleLayout.setVisibility(View.VISIBLE);
      break;

    default:
      super.handleResult(msg);
    }
  }
  
  @Override
  public void initializeView(Activity messageCenterActivity) {
    super.initializeView(messageCenterActivity);

    // title
    homeButton = (Button) findViewById(R.id.navigation_home_btn);
    titleView = (TextView) findViewById(R.id.dating_title_tv);
    stateView = (TextView) findViewById(R.id.dating_state_tv);
    noticeButton = (LinearLayout) findViewById(R.id.dating_notice_btn);
    packageTrackLayout = (RelativeLayout) findViewById(R.id.package_track_infor);
    // The tracking-number view on this page is always hidden.
    findViewById(R.id.track_number).setVisibility(View.GONE);

    // banner
    priceView = (TextView) findViewById(R.id.daily_price);
    deletePriceView = (TextView) findViewById(R.id.daily_delete_price);
    bannerImage = (ImageView) findViewById(R.id.daily_banner_img);
    promotionIcon = (ImageView) findViewById(R.id.promotion_icon);
    bannerTitleView = (TextView) findViewById(R.id.daily_banner_title);
    bannerSubTitleView = (TextView) findViewById(R.id.daily_banner_sub_title);
    bannerImage1 = (ImageView) findViewById(R.id.daily_banner_image1);
    bannerImage2 = (ImageView) findViewById(R.id.daily_banner_image2);
    suggestLayout = (LinearLayout) findViewById(R.id.daily_promotion_suggest);
    alphaView = (LinearLayout) findViewById(R.id.alpha_view);
    productLayout = (LinearLayout) findViewById(R.id.daily_Product_layout);
    
    noticeButton.setOnClickListener(this);
    homeButton.setOnClickListener(this);
    packageTrackLayout.setOnClickListener(this);
    productTitleView = (TextView) findViewById(R.id.daily_Product_title);
    productLimitView = (TextView) findViewById(R.id.daily_Product_title_limit_tv);
    // brandshop
    majorsuitImage = (RectImageView) findViewById(R.id.daily_Product_most_majorsuit_img);
    majorsuitLayout = (LinearLayout) findViewById(R.id.daily_Product_most_majorsuit_layout);
    majorsuitSubLayout = (LinearLayout) findViewById(R.id.daily_Product_most_majorsuit_sublayout);
    majorsuitTitleView = (TextView) findViewById(R.id.daily_Product_most_majorsuit_title);
    majorsuitTitleLabel = (TextView) findViewById(R.id.daily_Product_most_majorsuit_title_view);
    majorsuitSubtitleView = (TextView) findViewById(R.id.daily_Product_most_majorsuit_subtitle);
    productTitleLayout = (LinearLayout) findViewById(R.id.daily_Product_title_layout);
    
    ViewGroup.LayoutParams imageparm = bannerImage.getLayoutParams();
    // The banner is one third of the screen width high, e.g. 1080 px wide gives 360 px.
    imageparm.height = (int) (getResources().getDisplayMetrics().widthPixels / 3f);
    bannerImage.setLayoutParams(imageparm);
  }

  @Override
  public void loadData() {
    
    final String productDate = buyDate;
    // Any product-list request still running for an earlier day is cancelled before the new one
    // starts.
    if (productListTask != null)
      productListTask.cancel(true);
    productListTask = new ApiRequestTask("getCalendarBuyProductList", handler,
      R.id.dating_state_tv, new ProductListTypeToken2(this).getType());
    productListTask.execute(new Object[] { NetConfig.getClientInfo(), User.provinceId,
      productDate });

    try {
      // The title is derived separately from the request; if buyDate does not parse, the request
      // is still sent and the title keeps its previous text.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
      Date nowDate = simpleDateFormat.parse(buyDate);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(nowDate);

      // Uses the default locale, where Chinese weekday names come out as "周五"; the replace turns
      // that into "星期五".
      SimpleDateFormat sdf = new SimpleDateFormat("dd日EEE");
      String dayOfWeek = sdf.format(nowDate).replace("周", "星期"); // 星期几
      // On the first of a month the month is prefixed; Calendar.MONTH is zero-based, so a value of
      // 2 prints as "3月01日…".
      if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
        dayOfWeek = calendar.get(Calendar.MONTH) + 1 + "月" + dayOfWeek;
      }
      titleView.setText(dayOfWeek);
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }
}
