/*
 * Feeds a list of timed-sale rows: setItems supplies ChopHandItemVO items, getItemViewType sorts
 * each into one of four row kinds (section header, single product, two-product grid row, brand
 * block), and getView inflates or reuses the matching layout through its view holder, then binds
 * prices, images, countdowns and click handlers. Upcoming products carry a remind button that
 * toggles three things together: a local Plan through PlanScheduler, an event in the system
 * calendar provider, and a server-side remind count through ChopHandRequests. The calendar event
 * id is kept in DataStorage under a per-product key so it can be deleted later. A cart tap on a
 * single-product row records that row and product in public fields, and startFlyAnimation animates
 * a copy of a row image into the fragment's cart button. When a header countdown reaches zero, the
 * fragment is asked to reload.
 */
package com.mivilor.main.app.chophand;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.ChopHandItemVO;
import com.mivilor.main.app.home.vo.ChopHandTitleVO;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.home.vo.TodayAdVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 砍手价item adapter
 */
public final class ChopHandAdapter extends BaseAdapter{

    /**
     * Built once from the constructor's context and reused to inflate the layout of every row
     * type.
     */
    private LayoutInflater inflater;

    /**
     * Backing rows, held by the reference passed to setItems rather than a copy; null until then,
     * which getCount reports as an empty list.
     */
    List<ChopHandItemVO> items;

    /**
     * Owning fragment: it supplies the overlay layout, cart button and rectImage slot used by the
     * fly animation, and reload(), which header countdowns call when they finish.
     */
    ChopHandPriceFragment fragment;

    /**
     * Also cast to MainActivity when opening links and building plan intents, so it must be that
     * activity or those paths throw ClassCastException.
     */
    Context context;

    /**
     * Remind counts for upcoming products, keyed as activityId_productId, for example 12_345. The
     * counts are Doubles and are shown through intValue, so 12.0 appears as 12. A null map or a
     * missing key leaves the count text empty.
     */
    Map<String, Double> remindNums;//key=activityId_productId

    /**
     * Set on each cart tap of a single-product row, so code holding this adapter can reach the
     * last tapped row and its product; both stay null until a tap.
     */
    public ViewHolderProduct clickedHolder;
    public MobileProductVO clickedProduct;

    /**
     * Passed to ChopHandRequests.updateRemindNum whenever a reminder is switched on or off.
     */
    Handler handler;

    /* 刷新列表时所用的数据类型和手势 */
    int dataType;
    GestureDetector gestureDetector;

    /**
     * Keeps the fragment, context and handler and builds the inflater; no rows exist until
     * setItems is called.
     */
    public ChopHandAdapter(ChopHandPriceFragment fragment, Context context, Handler handler) {
        this.fragment = fragment;
        this.context = context;
        this.handler = handler;

        inflater = LayoutInflater.from(context);
    }


    /**
     * Replaces the row list and redraws. Later changes made to the same list object only appear
     * after another notifyDataSetChanged.
     */
    public final void setItems(List<ChopHandItemVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Redraws the rows for the given data type, with the gesture detector their touches go to.
     */
    public final void updateView(int dataType, GestureDetector gestureDetector) {
        this.dataType = dataType;
        this.gestureDetector = gestureDetector;
        notifyDataSetChanged();
    }

    /**
     * Builds the local notification Plan for an upcoming product, due five minutes before its
     * start. Start times are in server time, so the due time is shifted by the client–server gap.
     * With client now 1,000,000 ms, server time 1,200,000 and start 2,000,000: time = 1,000,000 +
     * 2,000,000 − 300,000 − 1,200,000 = 1,500,000 client ms, five minutes before the start on the
     * server clock. Without a start time the plan is due at the current moment.
     */
    final Plan buildRemindPlan(MobileProductVO productVO) {
        String contentText = "您订阅的剁手价商品【" + productVO.getCnName() + "】即将开卖，快来享受优惠吧";
        long time = System.currentTimeMillis();
        if (productVO.getStartTime() != null) {
            time = System.currentTimeMillis() + productVO.getStartTime().getTime() - 5 * 60 * 1000 - AppContext.getServerTime();
        }

        // The detail link's query carries the product's pmId and the promotionId with a
        // _landingPage suffix; promotionId 88, for example, becomes 88_landingPage.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("", String.valueOf(productVO.getPmId()));
        hashMap.put("promotionId", productVO.getPromotionId() + "_landingPage");

        // The notification opens the product detail through a MainActivity url intent stored in
        // URI form; the cast requires context to be MainActivity.
        Plan plan = new Plan(time, 1, ((MainActivity) context).getUrlIntent("yhd://productdetail", "notification", hashMap).toURI(),
                "示例商城剁手价商品开卖", contentText);
        plan.extra = "";
        return plan;
    }

    /**
     * No bounds or null check: the position must lie within items, which list callbacks guarantee
     * through getCount.
     */
    public final ChopHandItemVO getChopHandItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list can be attached to a view before any data
        // arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getChopHandItem(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is simply the position, so ids change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Must stay in step with getItemViewType, which returns 0 to 3; a type value at or above
        // this count would break view recycling.
        return 4;
    }

    @Override
    public final int getItemViewType(int position) {
        // 0：头部，1：今日商品，2：列表商品，3：品牌
        ChopHandItemVO chopHandItemVO = items.get(position);
        // A row with a title object, or of data type 4, is a header whatever its other flags.
        // Without a title, data type 2 gives 3 for a brand row and 2 (grid row) otherwise. Any
        // other data type gives 3 for a brand row and 1 (single product) otherwise.
        if ((chopHandItemVO.getChopHandTitleVO() != null) || chopHandItemVO.getDataType() == 4) {
            return 0;
        }

        if (chopHandItemVO.getDataType() == 2) {
            return chopHandItemVO.isBrand()?3:2;
        }

        return chopHandItemVO.isBrand()?3:1;
    }

    /**
     * Overlays a see-through copy of the product image at the row image's window position. Once
     * its bitmap has loaded, the copy shrinks to a tenth of its size while sliding onto the
     * fragment's cart button. When the slide ends, the copy and overlay are hidden and the cart
     * button shakes.
     */
    public final void startFlyAnimation(final ViewHolderProduct holder, final MobileProductVO productVO) {

        //缩放
        Animation scaleAnimation = new ScaleAnimation(1, 0.1f, 1, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        // Scale and slide share animDuration (1000 ms), so both parts of the set finish together.
        scaleAnimation.setDuration(animDuration);
        // With fillAfter false, the view drops the scaled state after the run; the end callback
        // hides it in any case.
        scaleAnimation.setFillAfter(false);

        //位置
        int[] imgViewLocation = new  int[2];
        // Window coordinates of the row image. The cart button is measured in the same frame, so
        // the difference between the two is the slide distance.
        holder.chopHandsProIV.getLocationInWindow(imgViewLocation);

        int imageWidth = holder.chopHandsProIV.getWidth();
        int imageHeight = holder.chopHandsProIV.getHeight();

        // Each call makes a new image view, stores it in fragment.rectImage and appends it to the
        // overlay, sized like the row image and placed by margins at the image's window position.
        fragment.rectImage = new RectImageView(fragment.getActivity());
        // An alpha of 150 out of 255 leaves the copy partly transparent over the list.
        fragment.rectImage.setAlpha(150);
        ViewGroup overlayLayout = fragment.overlayLayout;
        View rectImage = fragment.rectImage;
        overlayLayout.addView(rectImage);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        layoutParams.leftMargin = imgViewLocation[0];
        layoutParams.topMargin = imgViewLocation[1];
        rectImage.setLayoutParams(layoutParams);
        // The overlay is shown before the image load starts, so the copy appears in place at once.
        fragment.overlayLayout.setVisibility(View.VISIBLE);

        int[] cartLocation = new  int[2];
        fragment.cartButton.getLocationInWindow(cartLocation);

        //平移
        Animation translateAnimation = new TranslateAnimation(0, cartLocation[0] - imgViewLocation[0], 0, cartLocation[1] - imgViewLocation[1]);
        translateAnimation.setDuration(animDuration);

        // false lets each child keep its own interpolator. The set is stored in a field so the
        // load listener, which runs later, can start it.
        flyAnimation = new AnimationSet(false);
        flyAnimation.setFillAfter(false);
        flyAnimation.addAnimation(scaleAnimation);
        flyAnimation.addAnimation(translateAnimation);

        // The set is started only from the load-complete callback, so the copy never flies before
        // its picture is drawn.
        BitmapUtil.getInstance().displayImageWithListener(fragment.rectImage, productVO.getHotProductUrl(), new BitmapLoadingListener(){

            @Override
            public void onLoadingCancelledImp(String imageUri, View view) {

            }

            @Override
            public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                view.startAnimation(flyAnimation);
            }

            @Override
            public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingStartedImp(String imageUri, View view) {

            }
        });

        //动画监听
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Runs when the slide ends. Both parts have the same duration, so this is also the
                // end of the whole set.
                fragment.rectImage.setVisibility(View.GONE);
                fragment.rectImage.clearAnimation();
                fragment.overlayLayout.setVisibility(View.GONE);
                // Shaking the cart button marks the moment the copy arrives.
                Animation shakeAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), ResourceIds.AnimRes.shake_y);
                fragment.cartButton.startAnimation(shakeAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationStart(Animation animation)
            {
            }
        });
    }

    /**
     * Content URIs of the system calendar provider's calendars, reminders and events tables, used
     * by addRemindEvent and removeRemindEvent.
     */
    String calendarsUri = "content://com.android.calendar/calendars";
    String remindersUri = "content://com.android.calendar/reminders";
    String eventsUri = "content://com.android.calendar/events";

    /**
     * Deletes the calendar event recorded for this product. The event id is stored under
     * home.notice plus pmId, for example home.notice5 for pmId 5, and the default 0 means none was
     * recorded. The key is removed only after the delete returns, so a throwing delete keeps it
     * and is only logged. A null product or an empty promotion id does nothing.
     */
    public final void removeRemindEvent(MobileProductVO productVO){
        if(productVO == null || TextUtils.isEmpty(productVO.getPromotionId())){
            return;
        }
        String key = "home.notice"+String.valueOf(productVO.getPmId());
        Long remindId = DataStorage.get(key, 0L);
        if(remindId!=0){
            try {
                Uri uri = ContentUris.withAppendedId(Uri.parse(eventsUri), remindId);
                context.getContentResolver().delete(uri, null, null);
                DataStorage.remove(key);
            } catch (Exception e) {
                Logger.error("removeRemindEvent exception " + e.getMessage());
            }
        }
    }

    /**
     * Writes a five-minute calendar event at the product's start, with a reminder before it, and
     * records the event id for removeRemindEvent. Returns true when the event is written or was
     * already recorded. Returns false for a null product, an empty promotion id, no calendars, or
     * any exception, such as a refused provider query or a missing start time; exceptions are
     * logged as warnings.
     */
    public final boolean addRemindEvent(MobileProductVO productVO) {
        if(productVO == null || TextUtils.isEmpty(productVO.getPromotionId())){
            return false;
        }
        boolean successed = false;
        try {
            Cursor userCursor = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
            // Only the last row of the calendars table is used as the target calendar, and its id
            // is read from the named column.
            if (userCursor.getCount() > 0) {
                userCursor.moveToLast();
                String calId = userCursor.getString(userCursor.getColumnIndex(""));

                String key = "home.notice"+String.valueOf(productVO.getPmId());
                Long remindId = DataStorage.get(key, 0L);
                // A stored id means the event already exists, so true is returned without
                // inserting a duplicate.
                if(remindId!=0){
                    return true;
                }
                ContentValues event = new ContentValues();
                // The event description holds a link built from the prefix, promotionId and pmId
                // joined by an underscore, for example 88_5 for promotionId 88 and pmId 5,
                // followed by the fixed tracker query.
                String url = "" + productVO.getPromotionId()+ "_" + productVO.getPmId() + "?tracker_u=1074594562";
                event.put("title", productVO.getCnName());
                event.put("description", url);
                event.put("calendar_id", calId);
                // The event runs from the start time to 300,000 ms (five minutes) after it.
                long start = productVO.getStartTime().getTime();
                long end = productVO.getStartTime().getTime() + 5 * 60 * 1000;
                event.put("dtstart", start);
                event.put("dtend", end);
                event.put("hasAlarm", 1);
                // The zone is fixed to Asia/Shanghai rather than taken from the device.
                event.put("eventTimezone", "Asia/Shanghai");
                Uri url1 = context.getContentResolver().insert(Uri.parse(eventsUri), event);
                // The new event id is the last path segment of the returned URI. It is stored
                // before the reminder row is inserted, so removeRemindEvent can find the event
                // even if that insert fails.
                long eventId = Long.parseLong(url1.getLastPathSegment());
                DataStorage.put(key, eventId);

                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                // The reminder row points at the event and fires 5 minutes before dtstart, with
                // method value 1.
                values.put("minutes", 5);
                values.put("method", 1);
                Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);

                successed = true;
            }

        } catch (Exception e) {
            Logger.warn("addRemindEvent exception "+e.getMessage());
        }
        return successed;
    }

    //-------------------- 头部分割线 View HOLDER-----------------

    public class ViewHolderProduct {
        ImageView chopHandsProIV;//砍手价商品图片
        ImageView productAlphView;//商品蒙层
        ImageView chopHandsSaleOutIV;//砍手价售完图标
        TextView chopHandsProTitle;//砍手价商品名称
        TextView chopHandsPriceTv;//砍手价商品价格
        TextView chopHandsYhdPriceTv;//市场价格
        ProgressBar chopHandsTodayProgress;//进度条
        TextView chopHandsProgressText;//进度条文字
        ImageView chopHandsCart;//加入购物车
        TextView chopHandsSimilar;//相似商品
        RelativeLayout chopHandsTomorrowNotice;//提醒layout
        TextView chopHandsNoticePersons;//已预约人数
        TextView chopHandsNoticeTv;//提醒文字
        TextView chopHandsTagTv;//商品tag说明
        HorizontalListView horizontalLv;//同款商品拖动区
        LinearLayout chopHandsSimilarProductLl;//同款商品拖动区卡片线
        ImageView chopHandsSimilarProductIv;//同款商品小箭头
        LinearLayout chopHandsSimilarProductItemLl;//同款商品点击区域

        /**
         * Looks up every child view once, so rebinding a recycled single-product row needs no
         * further findViewById calls; the view must be inflated from the today item layout.
         */
        ViewHolderProduct(View view) {
            chopHandsProIV = (ImageView) view.findViewById(ResourceIds.IdRes.home_chop_hands_price_IV);
            productAlphView = (ImageView)view.findViewById(ResourceIds.IdRes.product_alph_view);
            chopHandsSaleOutIV = (ImageView) view.findViewById(ResourceIds.IdRes.home_chop_hands_sale_out);
            chopHandsProTitle = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_pro_title);
            chopHandsPriceTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_price_tv);
            chopHandsYhdPriceTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_yhdprice_tv);
            chopHandsTodayProgress = (ProgressBar) view.findViewById(ResourceIds.IdRes.home_chop_hands_today_progress);
            chopHandsProgressText = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_progress_text);
            chopHandsCart = (ImageView) view.findViewById(ResourceIds.IdRes.home_chop_hands_cart);
            chopHandsSimilar = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_similar);
            chopHandsTomorrowNotice = (RelativeLayout) view.findViewById(ResourceIds.IdRes.home_chop_hands_tomorrow_notice);
            chopHandsNoticePersons = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_notice_persons);
            chopHandsNoticeTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_notice_tv);
            chopHandsTagTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_tag_tv);
            horizontalLv = (HorizontalListView)view.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_lv);
            chopHandsSimilarProductLl = (LinearLayout)view.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_ll);
            chopHandsSimilarProductIv = (ImageView)view.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_iv);
            chopHandsSimilarProductItemLl = (LinearLayout)view.findViewById(ResourceIds.IdRes.home_chop_hands_similar_product_item_ll);
        }
    }

    /**
     * Holds the four alternative header layouts of one title row. getView hides all four and then
     * shows the one that matches the row.
     */
    public class ViewHolderTitle {
        LinearLayout titleLayoutType1;
        TextView activityTitle;
        TextView activitySubtitle;
        ImageView columnAdIv;
        TextView activityCountdownText;
        HomeChopHandTimeView leftTimeCountDown;

        LinearLayout titleLayoutType2;
        TextView moreRecommendTv;

        LinearLayout titleLayouType3;
        View activityColorLine;
        TextView activityLeftTitle;
        TextView activityRightTitle;
        View activityMiddleLine;

        LinearLayout titleLayoutType4;
        TextView tvBrandShoppingTitle;
        TextView tvBrandShoppingSubtitle;
        LinearLayout llBrandShoppingMore;

        /**
         * Views missing from the inflated title layout would be null here and fail only when
         * getView touches them.
         */
        ViewHolderTitle(View view) {
            titleLayoutType1 = (LinearLayout) view.findViewById(ResourceIds.IdRes.crop_hand_title_type1);
            activityTitle = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_activity_title);
            activitySubtitle = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_activity_subtitle);
            columnAdIv = (ImageView) view.findViewById(ResourceIds.IdRes.crop_hand_middle_ad_iv);
            activityCountdownText = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_activity_countdown);
            leftTimeCountDown = (HomeChopHandTimeView) view.findViewById(ResourceIds.IdRes.chop_hands_left_time);

            titleLayoutType2 = (LinearLayout) view.findViewById(ResourceIds.IdRes.crop_hand_title_type2);
            moreRecommendTv = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_more_recommend);

            titleLayouType3 = (LinearLayout) view.findViewById(ResourceIds.IdRes.crop_hand_title_type3);
            activityColorLine = view.findViewById(ResourceIds.IdRes.crop_hand_activity_color_line);
            activityLeftTitle = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_activity_lefttitle);
            activityRightTitle = (TextView) view.findViewById(ResourceIds.IdRes.crop_hand_activity_righttitle);
            activityMiddleLine = view.findViewById(ResourceIds.IdRes.crop_hand_activity_middle_line);

            titleLayoutType4 = (LinearLayout) view.findViewById(ResourceIds.IdRes.crop_hand_title_type4);
            tvBrandShoppingTitle = (TextView) view.findViewById(ResourceIds.IdRes.tv_brand_shopping_title);
            tvBrandShoppingSubtitle = (TextView) view.findViewById(ResourceIds.IdRes.tv_brand_shopping_subtitle);
            llBrandShoppingMore = (LinearLayout) view.findViewById(ResourceIds.IdRes.ll_brand_shopping_more);
        }
    }

    /**
     * Three fixed product slots of a brand block, each with picture, two price texts and a
     * container; getView makes slots without a product invisible.
     */
    public class ViewHolderBrand {
        ImageView ivBrandProductPic1;
        TextView tvBrandProductPrice1;
        TextView tvBrandProductYhdPrice1;
        LinearLayout llBrandProduct1;

        ImageView ivBrandProductPic2;
        TextView tvBrandProductPrice2;
        TextView tvBrandProductYhdPrice2;
        LinearLayout llBrandProduct2;

        ImageView ivBrandProductPic3;
        TextView tvBrandProductPrice3;
        TextView tvBrandProductYhdPrice3;
        LinearLayout llBrandProduct3;

        ViewHolderBrand(View view) {
            ivBrandProductPic1 = (ImageView)view.findViewById(ResourceIds.IdRes.iv_pic_1);
            tvBrandProductPrice1 = (TextView)view.findViewById(ResourceIds.IdRes.tv_price_1);
            tvBrandProductYhdPrice1 = (TextView)view.findViewById(ResourceIds.IdRes.tv_yhd_price_1);
            llBrandProduct1 = (LinearLayout)view.findViewById(ResourceIds.IdRes.ll_brand_product_1);

            ivBrandProductPic2 = (ImageView)view.findViewById(ResourceIds.IdRes.iv_pic_2);
            tvBrandProductPrice2 = (TextView)view.findViewById(ResourceIds.IdRes.tv_price_2);
            tvBrandProductYhdPrice2 = (TextView)view.findViewById(ResourceIds.IdRes.tv_yhd_price_2);
            llBrandProduct2 = (LinearLayout)view.findViewById(ResourceIds.IdRes.ll_brand_product_2);

            ivBrandProductPic3 = (ImageView)view.findViewById(ResourceIds.IdRes.iv_pic_3);
            tvBrandProductPrice3 = (TextView)view.findViewById(ResourceIds.IdRes.tv_price_3);
            tvBrandProductYhdPrice3 = (TextView)view.findViewById(ResourceIds.IdRes.tv_yhd_price_3);
            llBrandProduct3 = (LinearLayout)view.findViewById(ResourceIds.IdRes.ll_brand_product_3);
        }
    }

    /**
     * Views of one half of a two-product grid row. getView keeps two of these, left and right, in
     * an array used as the row's tag.
     */
    public class ViewHolderProductGrid {
        ViewHolderProductGrid(View view) {
            // The whole half is kept so it can be hidden when its product is missing and can take
            // the detail click.
            prarentView = view;
            productImg = (RectImageView) view.findViewById(ResourceIds.IdRes.home_chop_hands_product_img);
            proNameTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_name_tv);
            d50IconText = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_productD50_icon);
            propPriceTv = (TextView) view.findViewById(ResourceIds.IdRes.home_chop_hands_price_tv);
            addCartbtn = (Button)view.findViewById(ResourceIds.IdRes.home_chop_hands_addcart_btn);
        }

        View prarentView;
        RectImageView productImg;
        TextView proNameTv;
        TextView d50IconText;
        TextView propPriceTv;
        Button addCartbtn;
    }

    //-------------------- END OF HOLDER-----------------

    AnimationSet flyAnimation;

    /**
     * Duration in milliseconds for both the scale and the slide of the fly animation.
     */
    private int animDuration = 1000;

    /**
     * Binds one row according to its view type. Each branch reuses convertView only when its tag
     * is that branch's holder type, and inflates its own layout otherwise. Click listeners are set
     * again on every bind because recycled views move between positions and must not keep a
     * listener tied to an earlier item.
     */
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        final ChopHandItemVO item = getChopHandItem(position);

        View view = convertView;
        if (type == 0) {
            // 分割线
            ViewHolderTitle viewHolder = null;
            // The instanceof test also rejects a recycled view of another row type, since that
            // view carries a different holder class.
            if (view == null || view.getTag() instanceof ViewHolderTitle == false) {
                view = inflater.inflate(ResourceIds.LayoutRes.home_chophand_title_item, null);
                viewHolder = new ViewHolderTitle(view);
                view.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolderTitle)view.getTag();
            }

            // Clears any brand-header click left on a recycled header; only the brand variants
            // below set a click again.
            view.setOnClickListener(null);
            final ChopHandTitleVO titleVo = item.getChopHandTitleVO();

                // 设置视图
            viewHolder.titleLayoutType1.setVisibility(View.GONE);
            // All variants start hidden, so a reused view shows only the one chosen below.
            viewHolder.titleLayoutType2.setVisibility(View.GONE);
            viewHolder.titleLayouType3.setVisibility(View.GONE);
            viewHolder.activityMiddleLine.setVisibility(View.GONE);
            viewHolder.titleLayoutType4.setVisibility(View.GONE);

            if (item.getDataType() == 2) {
                if (item.isBrand()) {
                    viewHolder.titleLayoutType4.setVisibility(View.VISIBLE);
                    // Brand header for data type 2. A tap caches the brand position plus one for
                    // tracking (position 0 reports 1), then opens BrandShoppingActivity with the
                    // header name and the first activity id.
                    viewHolder.tvBrandShoppingTitle.setText(titleVo.getName());
                    viewHolder.tvBrandShoppingSubtitle.setText(titleVo.getSubTitle());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final ChopHandTitleVO titleVo = item.getChopHandTitleVO();
                            // get(0) requires the header's activity id list to have at least one
                            // entry.
                            final String activityId = titleVo.getActtivityId().get(0) + "";
                            if (!TextUtils.isEmpty(activityId)) {
                                HomeTracker.cacheCouponValue5(item.getChopHandTitleVO().getBrandPosition() + 1);
                                Intent intent = new Intent(context, BrandShoppingActivity.class);
                                intent.putExtra("title", titleVo.getName());
                                intent.putExtra("activityId", activityId);
                                context.startActivity(intent);
                            }
                        }
                    });
                }else{

                    viewHolder.titleLayouType3.setVisibility(View.VISIBLE);
                    viewHolder.activityMiddleLine.setVisibility(View.VISIBLE);

                    // The more-recommend strip is shown only when the item says the middle section
                    // follows it.
                    if (item.isMiddleNext()) {
                        viewHolder.titleLayoutType2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.titleLayoutType2.setVisibility(View.GONE);
                    }

                    // 设置视图
                    viewHolder.activityLeftTitle.setText(titleVo.getName());
                    viewHolder.activityRightTitle.setText(titleVo.getSubTitle());

                    // The colour line and left title take a colour chosen by what the header name
                    // contains, testing the cases in order. A name that matches none of them keeps
                    // the colours left on the recycled view.
                    if (titleVo.getName().contains("")) {
                        viewHolder.activityColorLine.setBackgroundColor(Color.parseColor(""));
                        viewHolder.activityLeftTitle.setTextColor(Color.parseColor(""));
                    } else if (titleVo.getName().contains("") || titleVo.getName().contains("")) {
                        viewHolder.activityColorLine.setBackgroundColor(Color.parseColor(""));
                        viewHolder.activityLeftTitle.setTextColor(Color.parseColor(""));
                    } else if (titleVo.getName().contains("")) {
                        viewHolder.activityColorLine.setBackgroundColor(Color.parseColor(""));
                        viewHolder.activityLeftTitle.setTextColor(Color.parseColor(""));
                    }
                }
            } else {
                // Outside data type 2, activity type 2 marks a brand header, laid out and
                // clickable like the one above.
                if (titleVo.getActivityType() != null && titleVo.getActivityType() == 2) {
                    viewHolder.titleLayoutType4.setVisibility(View.VISIBLE);
                    viewHolder.tvBrandShoppingTitle.setText(titleVo.getName());
                    viewHolder.tvBrandShoppingSubtitle.setText(titleVo.getSubTitle());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final ChopHandTitleVO titleVo = item.getChopHandTitleVO();
                            final String activityId = titleVo.getActtivityId().get(0) + "";
                            if (!TextUtils.isEmpty(activityId)) {
                                HomeTracker.cacheCouponValue5(item.getChopHandTitleVO().getBrandPosition() + 1);
                                Intent intent = new Intent(context, BrandShoppingActivity.class);
                                intent.putExtra("title", titleVo.getName());
                                intent.putExtra("activityId", activityId);
                                context.startActivity(intent);
                            }
                        }
                    });
                }else{

                    viewHolder.titleLayoutType1.setVisibility(View.VISIBLE);


                    // 设置相同的视图
                    viewHolder.activitySubtitle.setText(titleVo.getSubTitle());

                    // 设置倒计时时间
                    viewHolder.leftTimeCountDown.setVisibility(View.VISIBLE);
                    // Counts down to the start when the start is still ahead in server time, or
                    // when the row is of data type 3; a start 5,000 ms past server time gives a
                    // 5,000 ms countdown. When the countdown reaches zero, the fragment reloads
                    // the whole list.
                    if ((titleVo.getStartTime() != null && titleVo.getStartTime() > AppContext.getServerTime()) || item.getDataType() == 3) {
                        viewHolder.activityTitle.setVisibility(View.VISIBLE);
                        viewHolder.activityTitle.setText(titleVo.getName());
                        viewHolder.activityCountdownText.setVisibility(View.VISIBLE);
                        viewHolder.leftTimeCountDown.hideRemindText();
                        viewHolder.activityCountdownText.setText("距开始倒计时");
                        viewHolder.leftTimeCountDown.startCountDown(titleVo.getStartTime() - AppContext.getServerTime(), new HomeChopHandTimeView.TimeFinishedListener() {

                            @Override
                            public void onChophandTimeFinished() {
                                fragment.reload();
                            }
                        });
                    } else if (titleVo.getEndTime() != null && titleVo.getEndTime() >= AppContext.getServerTime()) {
                        // A running activity counts down to its end. A column row (columnId not 0)
                        // gets a 45 dp header and no countdown view; any other row gets a 56 dp
                        // header with the countdown shown.
                        LinearLayout.LayoutParams layoutParams_activity = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DensityUtil.dpToPx(AppContext.appContext, 56));
                        LinearLayout.LayoutParams layoutParams_column = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DensityUtil.dpToPx(AppContext.appContext, 45));

                        LinearLayout.LayoutParams params = item.getColumnId() != 0 ? layoutParams_column : layoutParams_activity;
                        viewHolder.titleLayoutType1.setLayoutParams(params);
                        viewHolder.leftTimeCountDown.setVisibility(item.getColumnId() == 0 ? View.VISIBLE : View.GONE);
                        viewHolder.activityTitle.setVisibility(View.GONE);
                        viewHolder.activityCountdownText.setVisibility(View.GONE);
                        viewHolder.leftTimeCountDown.showRemindText();
                        viewHolder.leftTimeCountDown.startCountDown(titleVo.getEndTime() - AppContext.getServerTime(), new HomeChopHandTimeView.TimeFinishedListener() {

                            @Override
                            public void onChophandTimeFinished() {
                                fragment.reload();
                            }
                        });
                    } else {
                        // Ended, or without usable times: the countdown text and view are both
                        // hidden.
                        viewHolder.activityCountdownText.setVisibility(View.GONE);
                        viewHolder.leftTimeCountDown.setVisibility(View.GONE);
                    }

                    //中部广告位
                    if (item.getColumnAdVo() != null) {
                        // The middle ad is shown when the item carries one. A tap caches the ad's
                        // place for tracking and opens its link through MainActivity.
                        final TodayAdVO columnAdVo = item.getColumnAdVo();
                        viewHolder.columnAdIv.setVisibility(View.VISIBLE);
                        BitmapUtil.getInstance().displayImageWithCacheAndResize(viewHolder.columnAdIv, columnAdVo.getImageUrl(), true, true);
                        viewHolder.columnAdIv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                HomeTracker.cacheCouponValue14(columnAdVo.getPlace());
                                AppLinkHelper.openAppLink((MainActivity) context, columnAdVo.getLinkUrl(), "chopHandAd");
                            }
                        });
                        notifyDataSetChanged();
                    } else {
                        viewHolder.columnAdIv.setVisibility(View.GONE);
                    }
                }
            }

        } else if (type == 1) {
            // 今日商品
            ViewHolderProduct viewHolder = null;
            final MobileProductVO productVO;
            if (view == null || view.getTag() instanceof ViewHolderProduct == false) {
                view = inflater.inflate(ResourceIds.LayoutRes.home_chophand_today_item, null);
                viewHolder = new ViewHolderProduct(view);
                view.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolderProduct)view.getTag();
            }

            // A single-product row must carry a product; every view below reads from it.
            productVO = item.getProductVO();
            // Final copy of the holder for the click listeners, which run long after this call
            // returns.
            final ViewHolderProduct tag = viewHolder;

                // 图片
                viewHolder.chopHandsProIV.setTag(productVO.getHotProductUrl());
                // The URL is stored on the image view first. After recycling, a late load for an
                // earlier row carries a different URL, so the completion check drops it. A failed
                // load shows the default picture as the background instead.
                BitmapUtil.getInstance().displayImageWithListener(viewHolder.chopHandsProIV, productVO.getHotProductUrl(), new BitmapLoadingListener(){

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        if(view != null && imageUri != null && bitmap != null){
                            if(imageUri.equals(view.getTag())) {
                                ((ImageView) view).setImageBitmap(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                        if(imageUri != null && view != null) {
                            view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                        }
                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });

                // 标题
                viewHolder.chopHandsProTitle.setText(productVO.getCnName());

                // 价格
                DecimalFormat decimalFormat = new DecimalFormat("#");
                // Promotion price wins over the normal price when present. Prices above 1000 are
                // rounded to whole numbers by the # pattern, so 1234.56 gives 1235. Smaller prices
                // keep Double.toString's decimals, such as 59.9 or 59.0.
                String priceText = "";
                if (productVO.getPrice() != null && productVO.getPromotionPrice() == null) {
                    if (productVO.getPrice() > 1000) {
                        priceText += decimalFormat.format(productVO.getPrice());
                    } else {
                        priceText += String.valueOf(productVO.getPrice());
                    }
                } else if (productVO.getPromotionPrice() != null) {
                    if (productVO.getPromotionPrice() > 1000) {
                        priceText += decimalFormat.format(productVO.getPromotionPrice());
                    } else {
                        priceText += String.valueOf(productVO.getPromotionPrice());
                    }
                }

                // Enlarges the characters from index 1 up to the decimal point, or to the end when
                // there is no point: 59.9 enlarges the 9, and 1235 enlarges 235. The first
                // character keeps the normal size.
                int indexOfPoint = priceText.indexOf('.') == -1 ? priceText.length() : priceText.indexOf('.');
                Spannable sb = new SpannableString(priceText);
                sb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(context, 18)), 1, indexOfPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.chopHandsPriceTv.setText(sb);

                // 市场价格
                if (productVO.getMaketPrice() != null && productVO.getPromotionPrice() != null) {
                    String marketPrice = "";
                    if (productVO.getMaketPrice() > 1000) {
                        marketPrice += decimalFormat.format(productVO.getMaketPrice());
                    } else {
                        marketPrice += String.valueOf(productVO.getMaketPrice());
                    }
                    viewHolder.chopHandsYhdPriceTv.setText(marketPrice);
                    viewHolder.chopHandsYhdPriceTv.setVisibility(View.VISIBLE);


                } else {
                    viewHolder.chopHandsYhdPriceTv.setVisibility(View.GONE);
                }
                // 同款商品默认隐藏
                viewHolder.horizontalLv.setVisibility(View.GONE);
                // Similar-product views start hidden; only the data type 1 branch below may show
                // them again.
                viewHolder.chopHandsSimilarProductLl.setVisibility(View.GONE);
                viewHolder.chopHandsSimilarProductItemLl.setVisibility(View.GONE);

                // 根据数据类型进行赋值
                if (item.getDataType() == 1) {
                    ((View) viewHolder.chopHandsTodayProgress.getParent()).setVisibility(View.VISIBLE);
                    // Data type 1 is on sale now and shows sold progress on a scale of 100.
                    viewHolder.chopHandsTodayProgress.setMax(100);
                    // The raw fraction is truncated to a whole percent. Only a fraction that
                    // truncates to 0 but is above zero is then bumped, because it is compared with
                    // the truncated value. For example, 0.004 gives 0 and then 1, while 0.456
                    // stays at 45.
                    int progress = productVO.getPromotionSalePercent() == null ? 0 : (int) (productVO.getPromotionSalePercent() * 100);
                    if (productVO.getPromotionSalePercent() != null && productVO.getPromotionSalePercent() > progress && progress < 99) {
                        progress++;
                    }
                    viewHolder.chopHandsTodayProgress.setProgress(progress);
                    viewHolder.chopHandsProgressText.setText(progress + "%");
                    viewHolder.chopHandsTodayProgress.setProgressDrawable(context.getResources().getDrawable(ResourceIds.DrawableRes.home_crop_hand_progress_bg));
                    viewHolder.chopHandsProgressText.setTextColor(context.getResources().getColor(ResourceIds.ColorRes.color_crophand_progress_pinktext));
                    viewHolder.chopHandsSaleOutIV.setVisibility(View.GONE);
                    viewHolder.productAlphView.setVisibility(View.GONE);
                    viewHolder.chopHandsSimilar.setVisibility(View.GONE);
                    viewHolder.chopHandsCart.setVisibility(View.VISIBLE);
                    viewHolder.chopHandsTomorrowNotice.setVisibility(View.GONE);

                    // Enabled again here because the sold-out case below disables the cart, and
                    // this view may be reused from such a row.
                    viewHolder.chopHandsCart.setEnabled(true);

                    // 同款商品列表，展开状态记在 horizontalLv 的 tag 上
                    if(productVO.getLpType() != null && productVO.getLpType() == 7) {
                        // lpType 7 rows offer a similar-product strip. A non-null tag on
                        // horizontalLv means the strip was open, so it reopens with the up arrow.
                        // Otherwise, when similar products exist, the toggle area is shown with
                        // the strip still closed.
                        if (viewHolder.horizontalLv.getTag() != null){
                            viewHolder.horizontalLv.setVisibility(View.VISIBLE);
                            viewHolder.chopHandsSimilarProductLl.setVisibility(View.VISIBLE);
                            viewHolder.chopHandsSimilarProductItemLl.setVisibility(View.VISIBLE);
                            viewHolder.chopHandsSimilarProductIv.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_up);
                        } else if (productVO.getSameProductList() != null && productVO.getSameProductList().size() != 0) {
                            viewHolder.chopHandsSimilarProductLl.setVisibility(View.VISIBLE);
                            viewHolder.chopHandsSimilarProductItemLl.setVisibility(View.VISIBLE);
                            // The toggle flips visibility and tag together. It reports the
                            // position plus one with 0 when closing and 9 when opening, so
                            // position 2 reports 3_9 on open.
                            viewHolder.chopHandsSimilarProductItemLl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (tag.horizontalLv.getVisibility() == View.VISIBLE) {
                                        HomeTracker.reportCouponSource("2", (position+1) + "_" + "0");
                                        tag.horizontalLv.setTag(null);
                                        tag.horizontalLv.setVisibility(View.GONE);
                                        tag.chopHandsSimilarProductIv.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_down);
                                    } else {
                                        HomeTracker.reportCouponSource("2", (position+1) + "_" + "9");
                                        tag.horizontalLv.setTag("visible");
                                        tag.horizontalLv.setVisibility(View.VISIBLE);
                                        tag.chopHandsSimilarProductIv.setImageResource(ResourceIds.DrawableRes.home_chophand_arrow_up);
                                    }
                                }
                            });
                            // A new adapter over this product's same-product list is built and
                            // handed to the strip on each bind.
                            HorizontalProductAdapter horizontalProductAdapter = new HorizontalProductAdapter(context, productVO.getSameProductList());
                            viewHolder.horizontalLv.a(horizontalProductAdapter);
                            viewHolder.horizontalLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                                    // A tap reports the row position plus one and the item index
                                    // plus one, for example 3_2, then opens that product's detail
                                    // by pmId. A null pmId opens nothing.
                                    PmsFieldProduct fieldProduct = (PmsFieldProduct)(parent.getAdapter().getItem(i));
                                    HomeTracker.reportCouponSource("1", (position + 1) + "_" + (i+1));
                                    Long pmId = fieldProduct.getPmsHedwigProduct().getPmId();
                                    if (pmId != null){

                                        HashMap<String,String> hasHap=new HashMap<String, String>();
                                        hasHap.put("", pmId.toString());
                                        Intent intent = AppContext.buildUrlIntent("yhd://productdetail", "home", hasHap);
                                        AppContext.openIntent(intent);

                                    }
                                }
                            });
                        }
                    }

                    // 不可售
                    if (!productVO.getCanBuy()) {
                        // Sold out: a full grey bar with no percent, the sold-out icon and mask,
                        // and the similar-products button; the cart is hidden and disabled. This
                        // overrides the values set just above.
                        viewHolder.chopHandsTodayProgress.setProgress(100);
                        viewHolder.chopHandsProgressText.setText("");
                        viewHolder.chopHandsTodayProgress.setProgressDrawable(context.getResources().getDrawable(ResourceIds.DrawableRes.home_crop_hand_progress_fullbg));
                        viewHolder.chopHandsProgressText.setTextColor(context.getResources().getColor(ResourceIds.ColorRes.color_crophand_progress_greytext));
                        viewHolder.chopHandsSaleOutIV.setVisibility(View.VISIBLE);
                        viewHolder.productAlphView.setVisibility(View.VISIBLE);
                        if (productVO.getLpType() != null && (productVO.getLpType() == 7 || productVO
                                .getLpType() == 6)) {
                            viewHolder.chopHandsSimilar.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.chopHandsSimilar.setVisibility(View.VISIBLE);
                        }
                        viewHolder.chopHandsCart.setVisibility(View.GONE);

                        // 不可售时，提交按钮状态为不可点
                        viewHolder.chopHandsCart.setEnabled(false);
                    }

                    // The tag text is shown only when the product has one.
                    if (!TextUtils.isEmpty(productVO.getTag())) {
                        viewHolder.chopHandsTagTv.setVisibility(View.VISIBLE);
                        viewHolder.chopHandsTagTv.setText(productVO.getTag());
                    } else {
                        viewHolder.chopHandsTagTv.setVisibility(View.GONE);
                    }

                } else {
                    // Other data types are upcoming products: the progress area is hidden and the
                    // remind area is shown with this product's count.
                    viewHolder.chopHandsSaleOutIV.setVisibility(View.GONE);
                    viewHolder.productAlphView.setVisibility(View.GONE);
                    viewHolder.chopHandsSimilar.setVisibility(View.GONE);
                    ((View) viewHolder.chopHandsTodayProgress.getParent()).setVisibility(View.GONE);
                    viewHolder.chopHandsTomorrowNotice.setVisibility(View.VISIBLE);
                    if(remindNums != null) {
                        Logger.error(remindNums.toString(), productVO.getActivityId() + "_" + productVO.getProductId());
                    }else{
                        Logger.error("null", productVO.getActivityId() + "_" + productVO.getProductId());
                    }
                    // The count is looked up with the same activityId_productId key used when the
                    // count is updated, and its Double value is shown as an integer.
                    if (remindNums != null && remindNums.get(productVO.getActivityId() + "_" + productVO.getProductId()) != null) {
                        Double id = remindNums.get(productVO.getActivityId() + "_" + productVO.getProductId());
                        viewHolder.chopHandsNoticePersons.setText("" + id.intValue());
                    } else {
                        viewHolder.chopHandsNoticePersons.setText("");
                    }

                    if (!PlanScheduler.hasRecord(buildRemindPlan(productVO))) {
                        viewHolder.chopHandsNoticeTv.setText("");
                    } else {
                        viewHolder.chopHandsNoticeTv.setText("");
                    }

                    if (!TextUtils.isEmpty(productVO.getTag())) {
                        viewHolder.chopHandsTagTv.setVisibility(View.VISIBLE);
                        viewHolder.chopHandsTagTv.setText(productVO.getTag());
                    } else {
                        viewHolder.chopHandsTagTv.setVisibility(View.GONE);
                    }

                }

                // Reports the module id plus one and the position minus the module id (position 7
                // in module 3 gives 4 and 4), opens the product's hot link, and records this row
                // and product in clickedHolder and clickedProduct.
                viewHolder.chopHandsCart.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        HomeTracker.reportCouponClick("" + (getChopHandItem(position).getModuleActivityId() + 1), "", (position - getChopHandItem(position).getModuleActivityId()) + "", "" + productVO.getPmId(), productVO.getTc(), productVO.getTce());
                        AppLinkHelper.openAppLink((MainActivity)context, productVO.getHotProductUrlForWinSys(), "chophandprice");
                        clickedHolder = tag;
                        clickedProduct = productVO;
                    }
                });

                // 相似商品
                viewHolder.chopHandsSimilar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Caches the module and position for tracking, then opens
                        // MoreSimilarActivity with the product as an intent extra.
                        HomeTracker.cacheCouponValue1(getChopHandItem(position).getModuleActivityId() + 1 + "", position - getChopHandItem(position).getModuleActivityId() + "");
                        Intent intent = new Intent(context, MoreSimilarActivity.class);
                        intent.putExtra("productVo", productVO);
                        context.startActivity(intent);
                    }
                });

            // 提醒
                viewHolder.chopHandsTomorrowNotice.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Logs the start time as yyyy-MM-dd HH:mm:ss; this path needs the product
                        // to have a start time.
                        SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Logger.error("TAG", spf.format(productVO.getStartTime()));

                        // A recorded plan means the reminder is on, so the tap turns it off: it
                        // reports action 2, cancels the plan, lowers the server count by one and
                        // deletes the calendar event.
                        if (PlanScheduler.hasRecord(buildRemindPlan(productVO))) {
                            HomeTracker.reportChannelSource("1", position - getChopHandItem(position).getModuleActivityId() + "_" + "2");
                            // 取消提醒
                            ScheduleHelper s = new ScheduleHelper();
                            PlanScheduler.cancelPlan(buildRemindPlan(productVO));
                            ChopHandRequests.updateRemindNum(handler, productVO.getActivityId() + "_" + productVO.getProductId(), -1);
                            removeRemindEvent(productVO);
                            UiUtils.showToastMessage("");
                        } else {
                            // Switching on is refused within 300,000 ms (five minutes) of the
                            // start, because the plan would be due at or before now. The early
                            // return also skips the redraw at the end.
                            if (productVO.getStartTime().getTime() - System.currentTimeMillis() <= 5 * 60 * 1000) {
                                UiUtils.showToastMessage("您感兴趣的商品马上就要开卖了，请耐心等待");
                                return;
                            } else {
                                HomeTracker.reportChannelSource("1", position - getChopHandItem(position).getModuleActivityId() + "_" + "1");
                                // 提醒
                                ScheduleHelper s = new ScheduleHelper();
                                // Schedules the plan and then tries the calendar event; the
                                // event's result only chooses which message the dialog shows. The
                                // server count is then raised by one.
                                PlanScheduler.schedulePlan(buildRemindPlan(productVO));
                                String content = "";
                                if (addRemindEvent(productVO)) {
                                    content = "开卖前5分钟通过消息和日历提醒抢购";
                                } else {
                                    content = "开卖前5分钟提醒抢购";
                                }
                                ChopHandRequests.updateRemindNum(handler, productVO.getActivityId() + "_" + productVO.getProductId(), 1);
                                View remindDialogView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.res_main_detail_remind_dialog, null);
                                TextView title = (TextView) remindDialogView.findViewById(ResourceIds.IdRes.remind_title_layout);
                                title.setText("");
                                TextView subtitle = (TextView) remindDialogView.findViewById(ResourceIds.IdRes.remind_subtitle_layout);
                                subtitle.setText(content);
                                // A title-less transparent dialog confirms the reminder and is
                                // dismissed after 1500 ms by a Handler created on the click's
                                // thread.
                                final Dialog dialog = new Dialog(context, ResourceIds.StyleRes.transparentDialog);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(remindDialogView);
                                dialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                }, 1500);
                            }
                        }
                        // Redraws the list so the notice text and counts reflect the new plan
                        // state.
                        notifyDataSetChanged();
                    }
                });

                // A row tap opens the product detail. Data type 1 and other types differ only in
                // the tracking call: data type 1 caches the module id plus one and the position
                // minus the module id, while others cache only the position part.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (item.getDataType() == 1) {
                            HomeTracker.cacheCouponValue10(item.getModuleActivityId() + 1 + "", position - item.getModuleActivityId() + "", productVO.getTc(), productVO.getTce());
                            if (!productVO.getCanBuy()) {
                                AppLinkHelper.openAppLink((MainActivity) context, productVO.getProductDetailUrl(), "chophandprice");
                            } else {
                                AppLinkHelper.openAppLink((MainActivity) context, productVO.getProductDetailUrl(), "chophandprice");
                            }
                        } else {
                            HomeTracker.cacheChannelValue13000(String.valueOf(position - getChopHandItem(position).getModuleActivityId()), productVO.getTc(), productVO.getTce());
                            AppLinkHelper.openAppLink((MainActivity) context, productVO.getProductDetailUrl(), "chophandprice");
                        }
                    }
                });

        } else if (type == 3) {

            ViewHolderBrand viewHolder = null;

            if (view == null || view.getTag() instanceof ViewHolderBrand == false) {
                view = inflater.inflate(ResourceIds.LayoutRes.home_chophand_brand_item, null);
                viewHolder = new ViewHolderBrand(view);
                view.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolderBrand)view.getTag();
            }

            // The brand block is built from the item's extra title object and up to three
            // products. Its header views are looked up by id on every bind instead of being kept
            // in ViewHolderBrand.
            final ChopHandTitleVO chophandTitle = item.getExtraChopHandTitleVO();
            String phonePic = chophandTitle.getPhonePic();
            final LinearLayout crop_hand_title_type4 = (LinearLayout)view.findViewById(ResourceIds.IdRes.crop_hand_title_type4);
            ImageView ivBrandShoppingAd = (ImageView)view.findViewById(ResourceIds.IdRes.iv_brand_shopping_ad);
            final TextView tvBrandShoppingTitle = (TextView)view.findViewById(ResourceIds.IdRes.tv_brand_shopping_title);
            final TextView tvBrandShoppingSubtitle = (TextView)view.findViewById(ResourceIds.IdRes.tv_brand_shopping_subtitle);
            LinearLayout llBrandShoppingMore = (LinearLayout)view.findViewById(ResourceIds.IdRes.ll_brand_shopping_more);
            crop_hand_title_type4.setVisibility(View.VISIBLE);
            tvBrandShoppingTitle.setText(chophandTitle.getName());
            tvBrandShoppingSubtitle.setText(chophandTitle.getSubTitle());

            //广告图
            if(chophandTitle.getBrandAdVo() != null) {
                // The brand ad is shown when present. A tap caches the ad's place and opens its
                // link through MainActivity.
                final TodayAdVO columnAdVo = chophandTitle.getBrandAdVo();
                ivBrandShoppingAd.setVisibility(View.VISIBLE);
                BitmapUtil.getInstance().displayImageWithCacheAndResize(ivBrandShoppingAd, columnAdVo.getImageUrl(), true, true);
                ivBrandShoppingAd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        HomeTracker.cacheCouponValue14(chophandTitle.getBrandAdVo().getPlace());
                        AppLinkHelper.openAppLink((MainActivity) context, columnAdVo.getLinkUrl(), "chopHandAd");
                    }
                });
                notifyDataSetChanged();
            }else{
                ivBrandShoppingAd.setVisibility(View.GONE);
            }

            //获取端图
            if (!TextUtils.isEmpty(phonePic)) {
                // phonePic is loaded as a bitmap and set as the background of the header's parent,
                // which also shows the top-margin view. A failed or cancelled load changes
                // nothing.
                BitmapUtil.getInstance().loadImage(phonePic, new BitmapLoadingListener() {
                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        View parent = (View)crop_hand_title_type4.getParent();
                        parent.setBackgroundDrawable(new BitmapDrawable(bitmap));
                        parent.findViewById(ResourceIds.IdRes.crop_hand_top_margin).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });
            }

            //品牌购商品列表
            final MobileProductVO productVO1 = item.getBrandProductVO1();
            final MobileProductVO productVO2 = item.getBrandProductVO2();
            final MobileProductVO productVO3 = item.getBrandProductVO3();
            // Slots fill from left to right. A missing first product hides all three slots, a
            // missing second hides the second and third, and a missing third hides only the third.
            // INVISIBLE keeps their space, so the filled slots keep their widths.
            if (productVO1 != null){
                //图片
                BitmapUtil.getInstance().displayImageWithListener(viewHolder.ivBrandProductPic1, productVO1.getHotProductUrl(), new BitmapLoadingListener(){

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        if(view != null && imageUri != null){
                            ((ImageView)view).setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                        if(imageUri != null && view != null) {
                            view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                        }
                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });
                //--价格--
                String priceText = buildPriceText(productVO1);
                // Same enlargement as the single-product price: from the second character up to
                // the decimal point, or to the end of the text.
                int indexOfPoint = priceText.indexOf('.') == -1 ? priceText.length() : priceText.indexOf('.');
                Spannable sb = new SpannableString(priceText);
                sb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(context, 18)),1, indexOfPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.tvBrandProductPrice1.setText(sb);
                // The market price text is empty unless both the market price and the promotion
                // price exist.
                viewHolder.tvBrandProductYhdPrice1.setText(buildMarketPriceText(productVO1));
                //图片监听
                viewHolder.ivBrandProductPic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ChopHandTitleVO titleVo = item.getExtraChopHandTitleVO();
                        final String activityId = productVO1.getActivityId() + "";
                        if (!TextUtils.isEmpty(activityId)) {
                            // Each slot reports its own slot number, 1 to 3, then opens the brand
                            // page titled with the block name for that slot's product activity id.
                            HomeTracker.cacheCouponValue5(1);
                            Intent intent = new Intent(context, BrandShoppingActivity.class);
                            intent.putExtra("title", titleVo.getName());
                            intent.putExtra("activityId", activityId);
                            context.startActivity(intent);
                        }
                    }
                });
            }else{
                viewHolder.llBrandProduct1.setVisibility(View.INVISIBLE);
                viewHolder.llBrandProduct2.setVisibility(View.INVISIBLE);
                viewHolder.llBrandProduct3.setVisibility(View.INVISIBLE);
            }
            if (productVO2 != null) {
                //图片
                BitmapUtil.getInstance().displayImageWithListener(viewHolder.ivBrandProductPic2, productVO2.getHotProductUrl(), new BitmapLoadingListener(){

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        if(view != null && imageUri != null){
                            ((ImageView)view).setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                        if(imageUri != null && view != null) {
                            view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                        }
                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });
                //--价格--
                String priceText = buildPriceText(productVO2);
                int indexOfPoint = priceText.indexOf('.') == -1 ? priceText.length() : priceText.indexOf('.');
                Spannable sb = new SpannableString(priceText);
                sb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(context, 18)),1, indexOfPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.tvBrandProductPrice2.setText(sb);
                viewHolder.tvBrandProductYhdPrice2.setText(buildMarketPriceText(productVO2));
                //图片监听
                viewHolder.ivBrandProductPic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ChopHandTitleVO titleVo = item.getExtraChopHandTitleVO();
                        final String activityId = productVO2.getActivityId() + "";
                        if (!TextUtils.isEmpty(activityId)) {
                            HomeTracker.cacheCouponValue5(2);
                            Intent intent = new Intent(context, BrandShoppingActivity.class);
                            intent.putExtra("title", titleVo.getName());
                            intent.putExtra("activityId", activityId);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.llBrandProduct2.setVisibility(View.INVISIBLE);
                viewHolder.llBrandProduct3.setVisibility(View.INVISIBLE);

            }
            if (productVO3 != null) {
                //图片
                BitmapUtil.getInstance().displayImageWithListener(viewHolder.ivBrandProductPic3, productVO3.getHotProductUrl(), new BitmapLoadingListener(){

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        if(view != null && imageUri != null){
                            ((ImageView)view).setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                        if(imageUri != null && view != null) {
                            view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                        }
                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });
                //--价格--
                String priceText = buildPriceText(productVO3);
                int indexOfPoint = priceText.indexOf('.') == -1 ? priceText.length() : priceText.indexOf('.');
                Spannable sb = new SpannableString(priceText);
                sb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(context, 18)),1, indexOfPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.tvBrandProductPrice3.setText(sb);
                viewHolder.tvBrandProductYhdPrice3.setText(buildMarketPriceText(productVO3));
                //图片监听
                viewHolder.ivBrandProductPic3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ChopHandTitleVO titleVo = item.getExtraChopHandTitleVO();
                        final String activityId = productVO3.getActivityId() + "";
                        if (!TextUtils.isEmpty(activityId)) {
                            HomeTracker.cacheCouponValue5(3);
                            Intent intent = new Intent(context, BrandShoppingActivity.class);
                            intent.putExtra("title", titleVo.getName());
                            intent.putExtra("activityId", activityId);
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.llBrandProduct3.setVisibility(View.INVISIBLE);

            }

            // A tap elsewhere in the block reports the brand position plus one and opens the brand
            // page for the first product's activity id.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    final ChopHandTitleVO titleVo = item.getExtraChopHandTitleVO();
                    final String activityId = productVO1.getActivityId() + "";
                    if (!TextUtils.isEmpty(activityId)) {
                        HomeTracker.cacheCouponValue5(item.getExtraChopHandTitleVO().getBrandPosition() + 1);
                        Intent intent = new Intent(context, BrandShoppingActivity.class);
                        intent.putExtra("title", titleVo.getName());
                        intent.putExtra("activityId", activityId);
                        context.startActivity(intent);
                    }

                }
            });

        } else {
            // 商品列表
            ViewHolderProductGrid[] viewHolderProducts = null;
            MobileProductVO productVO = item.getProductVO();
            MobileProductVO rightProductVO = item.getRightProductVO();

            // This row type's tag is an array of two grid holders, left and right, so the
            // instanceof test checks the array type.
            if (view == null || view.getTag() instanceof ViewHolderProductGrid[] == false) {
                view = inflater.inflate(ResourceIds.LayoutRes.home_chophand_product_layout, null);
                viewHolderProducts = new ViewHolderProductGrid[2];
                {
                    View viewLeft = view.findViewById(ResourceIds.IdRes.product_grid_item_left);
                    View viewRight = view.findViewById(ResourceIds.IdRes.product_grid_item_right);
                    viewHolderProducts[0] = new ViewHolderProductGrid(viewLeft);
                    viewHolderProducts[1] = new ViewHolderProductGrid(viewRight);
                }
                view.setTag(viewHolderProducts);
            }
            else {
                viewHolderProducts = (ViewHolderProductGrid[])view.getTag();
            }

            // Both halves share the row position for tracking. The right product may be null, in
            // which case bindGridProduct hides the right half.
            bindGridProduct(viewHolderProducts[0], productVO, position);
            bindGridProduct(viewHolderProducts[1], rightProductVO, position);
        }

        return view;
    }

    /**
     * 构建价格文本内容
     */
    private static String buildPriceText(MobileProductVO productVO) {
        String priceText = "";
        DecimalFormat decimalFormat = new DecimalFormat("#");
        // Same rule as the inline price code in getView: promotion price first, whole numbers
        // above 1000, Double.toString otherwise. When both prices are null the result is an empty
        // string.
        if (productVO.getPrice() != null && productVO.getPromotionPrice() == null) {
            if (productVO.getPrice() > 1000) {
                priceText += decimalFormat.format(productVO.getPrice());
            } else {
                priceText += String.valueOf(productVO.getPrice());
            }
        } else if (productVO.getPromotionPrice() != null) {
            if (productVO.getPromotionPrice() > 1000) {
                priceText += decimalFormat.format(productVO.getPromotionPrice());
            } else {
                priceText += String.valueOf(productVO.getPromotionPrice());
            }
        }
        return priceText;
    }


    /**
     * Fills one grid half from a product, or makes the half invisible when the product is null, so
     * the row keeps its two-column layout.
     */
    private void bindGridProduct(ViewHolderProductGrid viewHolderProduct, final MobileProductVO productVO, final int position){
        if(productVO != null) {
            viewHolderProduct.prarentView.setVisibility(View.VISIBLE);

            viewHolderProduct.productImg.setTag(productVO.getHotProductUrl());
            if (!TextUtils.isEmpty(productVO.getHotProductUrl())) {
                // Requests a copy resized to 120 dp. The completion check compares the original
                // URL stored in the tag, not the resized URL, so a recycled half ignores a load
                // meant for an earlier product.
                String thumbUrl = BitmapUtil.getResizedUrl(productVO.getHotProductUrl(), DensityUtil.dpToPx(context, 120));
                BitmapUtil.getInstance().displayImageWithListener(viewHolderProduct.productImg, thumbUrl, new BitmapLoadingListener(){

                    @Override
                    public void onLoadingCancelledImp(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
                        if(view != null && productVO.getHotProductUrl().equals(view.getTag())) {
                            ((ImageView) view).setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                        if(imageUri != null && view != null) {
                            view.setBackgroundResource(ResourceIds.DrawableRes.common_default_90_90);
                        }
                    }

                    @Override
                    public void onLoadingStartedImp(String imageUri, View view) {

                    }
                });
            }

            viewHolderProduct.proNameTv.setText(productVO.getCnName());
            // The badge is shown only for a positive difference, formatted through
            // AppUtils.formatOneDecimal; zero or null hides it.
            if (productVO.getDxxPriceDifference() != null && productVO.getDxxPriceDifference() > 0) {
                viewHolderProduct.d50IconText.setVisibility(View.VISIBLE);
                viewHolderProduct.d50IconText.setText(AppUtils.formatOneDecimal(productVO.getDxxPriceDifference()) + "");
            } else {
                viewHolderProduct.d50IconText.setVisibility(View.GONE);
            }
            // 价格
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String priceText = "";
            if (productVO.getPrice() != null && productVO.getPromotionPrice() == null) {
                if (productVO.getPrice() > 1000) {
                    priceText += decimalFormat.format(productVO.getPrice());
                } else {
                    priceText += String.valueOf(productVO.getPrice());
                }
            } else if (productVO.getPromotionPrice() != null) {
                if (productVO.getPromotionPrice() > 1000) {
                    priceText += decimalFormat.format(productVO.getPromotionPrice());
                } else {
                    priceText += String.valueOf(productVO.getPromotionPrice());
                }
            }

            int indexOfPoint = priceText.indexOf('.') == -1 ? priceText.length() : priceText.indexOf('.');
            Spannable sb = new SpannableString(priceText);
            // Enlarges the characters from index 1 up to the point, then wraps the result in a
            // builder that colours the whole text red.
            sb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(context, 18)),1, indexOfPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableStringBuilder ssb=new SpannableStringBuilder(sb);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceIds.ColorRes.red_ff3c25)), 0, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolderProduct.propPriceTv.setText(ssb);

            // The add-cart button reports the position within the module and the product's
            // tracking values, then opens the product's hot link.
            viewHolderProduct.addCartbtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    HomeTracker.reportCouponClick("", "", (position - getChopHandItem(position).getModuleActivityId()) + "", "" + productVO.getPmId(), productVO.getTc(), productVO.getTce());
                    AppLinkHelper.openAppLink((MainActivity) context, productVO.getHotProductUrlForWinSys(), "chophandprice");
                }
            });

            // A tap anywhere else on the half opens the product detail after the same tracking
            // report.
            viewHolderProduct.prarentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeTracker.reportCouponClick("", "", (position - getChopHandItem(position).getModuleActivityId()) + "", "" + productVO.getPmId(), productVO.getTc(), productVO.getTce());
                    AppLinkHelper.openAppLink((MainActivity) context, productVO.getProductDetailUrl(), "chophandprice");
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty half's space, so a lone left product
            // stays half width.
            viewHolderProduct.prarentView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Market price text, built only when a promotion price also exists and empty otherwise. Above
     * 1000 it is rounded to a whole number, so 1999.4 gives 1999; smaller values keep their
     * decimals, so 89.0 stays 89.0.
     */
    private static String buildMarketPriceText(MobileProductVO productVO) {
        String priceText = "";
        DecimalFormat decimalFormat = new DecimalFormat("#");
        if (productVO.getMaketPrice() != null && productVO.getPromotionPrice() != null) {
            if (productVO.getMaketPrice() > 1000) {
                priceText += decimalFormat.format(productVO.getMaketPrice());
            } else {
                priceText += String.valueOf(productVO.getMaketPrice());
            }
        }
        return priceText;
    }


}
