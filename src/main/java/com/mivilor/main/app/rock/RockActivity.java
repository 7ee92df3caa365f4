/*
 * Runs a shake-to-win screen: accelerometer samples trigger a shake, the shake asks a service for
 * a result, and the result is drawn into one container as a product, coupon, group buy, lottery or
 * "nothing won" view. Network replies come back through the activity's handler as message codes,
 * so handleMessage is the hub that renders results and continues each claim flow. Claiming a
 * coupon or product first runs a check request, and its reply uses actionType to choose the
 * follow-up call. Actions that need login set actionType and restartPending, and onRestart replays
 * them after the user returns. Countdowns run on java.util.Timer tasks that post messages back to
 * the handler.
 */
package com.mivilor.main.app.rock;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.rock.track.PageTracker;
import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.util.PriceUtils;
import com.mivilor.main.app.rock.util.SoundPlayer;
import com.mivilor.main.app.rock.vo.coupon.AddCouponByActivityIdResult;
import com.mivilor.main.app.rock.vo.coupon.CouponVO;
import com.mivilor.main.app.rock.vo.groupon.GrouponVO;
import com.mivilor.main.app.rock.vo.product.ProductVO;
import com.mivilor.main.app.rock.vo.promotion.AddStorageBoxResult;
import com.mivilor.main.app.rock.vo.promotion.AwardsResult;
import com.mivilor.main.app.rock.vo.promotion.CheckRockResultResult;
import com.mivilor.main.app.rock.vo.promotion.RockCouponVO;
import com.mivilor.main.app.rock.vo.promotion.RockPrizeProductVO;
import com.mivilor.main.app.rock.vo.promotion.RockProductV2;
import com.mivilor.main.app.rock.vo.promotion.RockResultV2;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.crypto.CryptoUtils;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered as an accelerometer listener between onResume and onPause, so onSensorChanged only
 * runs while the screen is in the foreground.
 */
public class RockActivity extends MainActivity implements SensorEventListener {

    /**
     * Message codes for the handler. Each request registers one of them so its reply arrives in
     * handleMessage under that code. They must stay distinct from each other and from 5, which
     * handleMessage treats as the lottery tick.
     */
    private static final int CMD_REQUEST_ROCK_RESULT = 110001;
    private static final int CMD_RELESED = 110002;
    private static final int CMD_REQUEST_ROCK_WITHRESULT = 110003;
    private static final int CMD_ADDCOUPON = 110004;
    private static final int CMD_ADDCARTS = 110005;
    private static final int CMD_GET_AWARDS_RESULT = 110006;
    private static final int CMD_CHECK_ROCK_RESULT = 110007;
    private static final int CMD_FAVORITE = 110008;

    /**
     * Each result renderer calls removeAllViews on this container before adding its own layout, so
     * only one result screen is shown at a time.
     */
    private LinearLayout resultContainer;

    /**
     * Time in ms of the last accelerometer sample that was evaluated. Because it starts at 0, the
     * first sample sees a huge interval and cannot trigger a shake.
     */
    private long lastShakeTime = 0;

    /**
     * Seconds left in the lottery countdown, also used as the progress bar value. It is put back
     * to 15 only when it reaches zero.
     */
    private int countdownSeconds = 15;
    private ResultVO<RockResultV2> resultVO;
    private LinearLayout rootLayout;
    private TextView hourView, minuteView, secondView;
    private Bitmap backgroundBitmap;
    /**
     * Coupon from the latest type-1 result. receiveCoupon and the coupon replay in onRestart read
     * it, so it must be set before either runs.
     */
    RockCouponVO rockCoupon;
    /**
     * First product of the latest type 3 or 6 result, which addFavorite reads.
     */
    ProductVO prizeProduct;
    private TextView remainingSecondsView;
    private Button giftButton;
    private Button backButton;

    Button rockButton;
    /**
     * Latest shake result. rockProduct is the first product of a type-0 result and is read by the
     * cart flow in handleMessage and onRestart.
     */
    private RockResultV2 rockResult;
    private RockProductV2 rockProduct;
    Integer actionType;// 点晃动之前需要登录的点击动作类型，登录后可直接模拟点击动作
    /**
     * Set by openYRock before a login detour, read in onRestart, and cleared in onResume.
     */
    boolean restartPending;
    private LayoutInflater inflater;

    /**
     * Blocks startShake while a request is in flight, while help is shown, or during the lottery.
     * It is reset when a result arrives, after the awards reply, on back from help, and in
     * onResume.
     */
    boolean isShaking;
    private ProgressBar progressBar;
    /**
     * One timer slot is shared by the product countdown and the lottery countdown. A new shake
     * request cancels whichever one is running before its result arrives.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;

    RelativeLayout rockLayout;

    /**
     * Accelerometer values of the previous evaluated sample. The shake test compares against them,
     * and they start at 0.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    private float accelX;
    private float accelY;
    private float accelZ;

    private SensorManager sensorManager;
    private Vibrator vibrator;
    /**
     * Decoded again on each showHelpView. The previous bitmap is recycled when replaced, and the
     * current one in onDestroy.
     */
    Bitmap helpBitmap;
    LinearLayout helpLayout;
    private boolean hasIntentData;
    private CryptoUtils tracker;

    private Button gameButton;
    /**
     * Each listener keeps a reference to this activity so it can call back into the
     * package-private methods and fields below.
     */
    private View.OnClickListener rockButtonListener = new RockActivityClickListener(this);
    private View.OnClickListener gameButtonListener = new RockGameClickListener(this);
    private View.OnClickListener giftButtonListener = new RockStorageBoxClickListener(this);
    private View.OnClickListener backButtonListener = new RockHomeToggleClickListener(this);

    // 开始晃动
    final void startShake() {
        // The guard stops repeated samples from sending several result requests for one shake.
        // isShaking stays true until the reply clears it.
        if (!isShaking) {
            isShaking = true;
            vibrator.vibrate(500);
            SoundPlayer.playSound(R.raw.sound_start);
            // The request itself is started in handleMessage under CMD_REQUEST_ROCK_RESULT, which
            // also shows progress and stops any running countdown.
            Message msg = new Message();
            msg.what = CMD_REQUEST_ROCK_RESULT;
            handler.sendMessage(msg);
        }
    }

    // 加入购物车
    // Only the add that follows an approved check (toCart) takes its reply on to the cart; the
    // one sent as a product is shown only stores it.
    private void addStorageBox(ProductVO vo, boolean toCart) {
        // Fixed values are sent for this call: type 1, an empty coupon number and coupon activity
        // 0. Only the product and promotion ids vary.
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("productId", vo.getProductId()); // 商品ID
        params.put("promotionId", vo.getPromotionId());
        params.put("couponNumber", "");
        params.put("type", 1);
        params.put("couponActiveId", 0);
        request.prepare("/mobileservice/addStorageBox", params, new AddStorageBoxResultTypeToken(this).getType());
        // Without a handler, the reply is never routed into handleMessage, so a false toCart
        // produces no UI reaction.
        if (toCart) {
            request.setHandler(handler, CMD_ADDCARTS);
        }
        request.execute();
    }

    /**
     * The reply comes back as CMD_ADDCOUPON, which shows a success or error toast and closes
     * progress. rockCoupon must be non-null here.
     */
    void receiveCoupon(RockCouponVO rockCoupon) {
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("activityid", rockCoupon.getActivityId());
        request.prepare("/mobileservice/addCouponByActivityId", params, new AddCouponResultTypeToken(this).getType());
        request.setHandler(handler, CMD_ADDCOUPON);
        request.execute();
    }

    // 领取前验证
    private void checkRockResult(Long productId, String promotionId, int type, Long actionId) {
        // The reply is routed to CMD_CHECK_ROCK_RESULT, which picks the coupon or cart follow-up
        // from actionType. Callers fill ids that do not apply with 0L or "".
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        params1.put("productId", productId); // productId 优惠券没有
        params1.put("promotionId", promotionId);
        params1.put("type", type); // type 1是购物车，2是优惠券
        params1.put("activityid", actionId); // 活动ID，购物车没有
        request.prepare("/mobileservice/checkRockResult", params1, new CheckRockResultTypeToken(this).getType());
        request.setHandler(handler, CMD_CHECK_ROCK_RESULT);
        request.execute();
    }

    // 点完中奖后显示
    private void showAwardResult(boolean isshow) {
        // Replaces the lottery view. true shows the success image with the button hidden; false
        // shows the failure image and a retry button.
        resultContainer.removeAllViews();
        LinearLayout mLineatLayout = (LinearLayout) inflater.inflate(R.layout.module_rock_type6, null);
        ImageView iv = (ImageView) mLineatLayout.findViewById(R.id.rock_type6_iv);
        Button btn = (Button) mLineatLayout.findViewById(R.id.rock_type6_btn);
        if (!isshow) {// 失败
            iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.rock_rockbuy_prizefaild));
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new RockRetryClickListener(this));
        } else {
            btn.setVisibility(View.GONE);
            iv.setBackgroundDrawable(getResources().getDrawable(R.drawable.rock_rockbuy_prizesuccess));
        }
        resultContainer.addView(mLineatLayout);

    }

    /**
     * Called before a listener sends the user to log in, so onRestart replays actionType.
     */
    final void openYRock() {
        // onRestart runs before onResume, so the replay sees this flag set before onResume clears
        // it.
        restartPending = true;
    }

    // 显示首页晃动展示图
    final void showHomeView() {
        // Also used after a failed claim check to return from a result screen to the idle screen.
        resultContainer.removeAllViews();
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.module_rock_home, null);
        resultContainer.addView(mRelativeLayout);
    }

    // 显示帮助界面
    void showHelpView() {
        // Setting isShaking makes startShake ignore samples while help is visible. The back-key
        // handler in onKeyDown clears it again.
        isShaking = true;
        rockButton.setVisibility(View.GONE);
        // The old bitmap is kept so it can be recycled after the layout has switched to the new
        // one.
        Bitmap oldHelpBitmap = helpBitmap;
        InputStream helpStream = getResources().openRawResource(R.drawable.rock_help_bg);
        try {
            helpBitmap = BitmapFactory.decodeStream(helpStream);
        } finally {
            CoreUtils.closeQuietly(helpStream);
        }
        BitmapDrawable helpDrawable = new BitmapDrawable(helpBitmap);
        helpLayout.setBackgroundDrawable(helpDrawable);
        // Recycling happens only after helpLayout has a drawable for the new bitmap, and never
        // when decoding returned the same object.
        if (oldHelpBitmap != null && oldHelpBitmap != helpBitmap) {
            oldHelpBitmap.recycle();
        }
        helpLayout.setVisibility(View.VISIBLE);
        rockLayout.setVisibility(View.GONE);
    }

    private Long tickInterval = 1000L;
    private Long remainingTime;

    /**
     * remainingTime is in ms and must be set before this call. For 3,725,000 ms: 3725 s gives h=1,
     * m=125/60=2, s=125%60=5.
     */
    private void updateCountdown() {
        Long leftTime = remainingTime;
        long[] hms = new long[3];
        long seconds = leftTime / 1000;
        hms[0] = seconds / 3600; // h
        hms[1] = seconds % 3600 / 60; // m
        hms[2] = seconds % 3600 % 60; // s

        // Negative time is clamped per field. For -2000 ms: -2 s gives h=0, m=0 and s=-2, which is
        // shown as 0.
        for (int i = 0; i < hms.length; i++) {
            if (hms[i] < 0L) hms[i] = 0L;
        }

        hourView.setText(String.valueOf(hms[0]));
        minuteView.setText(String.valueOf(hms[1]));
        secondView.setText(String.valueOf(hms[2]));
    }

    /**
     * prizeProduct must come from a type 3 or 6 result. The reply arrives as CMD_FAVORITE, which
     * closes progress and shows a toast.
     */
    final void addFavorite() {
        Map<String, Object> commandMap = new HashMap<String, Object>();
        commandMap.put("userToken", UserSession.getToken());
        commandMap.put("provinceId", AppSettings.getProvinceId());
        commandMap.put("productId", prizeProduct.getProductId());
        commandMap.put("merchantId", prizeProduct.getMerchantId());
        commandMap.put("favoriteType", 0);
        final RequestBuilder request = AppContext.newRequest();
        request.prepare("/myyhdmobile/favorite/addFavorite?", RequestParams.build("addFavorite", commandMap), new MyyhdFavoriteAddTypeToken(this).getType());
        request.setHandler(handler, CMD_FAVORITE);
        request.execute();
    }

    @Override
    public void finish() {
        // The sound resources loaded in onCreate are released once the activity is finishing.
        super.finish();
        SoundPlayer.release();
    }

    @Override
    public void handleMessage(Message msg) {
        // Dispatches timer ticks and network replies by message code. Codes not listed here fall
        // through to MainActivity.
        switch (msg.what) {
        	// 倒计时本地时间
            case 5:
                countdownSeconds--;
                remainingSecondsView.setText(countdownSeconds + "");
                progressBar.setProgress(countdownSeconds);
                if (countdownSeconds <= 0) {
                    // The timer is cancelled before the request so no further ticks push the count
                    // below zero while the reply is pending.
                    countdownTimer.cancel();
                    countdownSeconds = 15;// 时间置为15
                    RequestBuilder req = AppContext.newRequest();
                    req.prepare("/mobileservice/getAwardsResults", null, new AwardsResultTypeToken(this).getType());
                    req.setHandler(handler, CMD_GET_AWARDS_RESULT);
                    req.execute();
                }
                break;

            // Any running countdown is stopped. Nulling countdownTask keeps onResume from
            // restarting a countdown that belongs to the previous result.
            case CMD_REQUEST_ROCK_RESULT:
                showProgress();
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTask = null;
                }
                // The endpoint depends on login state, but both replies use the same code and are
                // rendered the same way.
                boolean isLogin = UserSession.isLogin();
                if (isLogin) {
                    RequestBuilder request = AppContext.newRequest();
                    request.prepare("/mobileservice/getRockResultV3WithToken", null, new RockPromotionResultV2Token(this).getType());
                    request.setHandler(handler, CMD_REQUEST_ROCK_WITHRESULT);
                    request.execute();
                } else {
                    RequestBuilder request1 = AppContext.newRequest();
                    request1.prepare("/mobileservice/getRockResultV3NotLogined", null, new RockPromotionResultV2TypeToken(this).getType());
                    request1.setHandler(handler, CMD_REQUEST_ROCK_WITHRESULT);
                    request1.execute();
                }
                break;

            // Product countdown tick: one tickInterval is subtracted per message. 3,725,000 ms
            // becomes 3,724,000 ms and shows 1 h 2 min 4 s.
            case CMD_RELESED:
                remainingTime = remainingTime - tickInterval;
                updateCountdown();
                break;

            // 晃动完成进入详情页
            case CMD_REQUEST_ROCK_WITHRESULT:
                // Progress and isShaking are cleared even for a null reply, so a failed request
                // still lets the next shake run.
                cancelProgress();
                isShaking = false;
                // With a null reply, nothing is redrawn and the previous screen stays.
                if (msg.obj != null) {
                    SoundPlayer.playSound(R.raw.sound_shake);
                    resultVO = (ResultVO<RockResultV2>) msg.obj;
                    rockResult = resultVO.getData();
                    /*
                     * 0代表展示推荐商品； 1代表展示优惠券；
                     * 2代表没有摇到任何商品和优惠券；
                     */
                    if (rockResult.getResultType() != null) {
                        Logger.error("TAG", "getResultType: " + rockResult.getResultType() + ", ");
                        switch (rockResult.getResultType()) {
                            case 0:// 推荐显示一个商品
                                // Type 0 with a missing or empty product list leaves the previous
                                // view in place.
                                if (rockResult.getRockProductV2List() != null && rockResult.getRockProductV2List().size() > 0) {
                                    resultContainer.removeAllViews();
                                    LinearLayout mLineatLayout = (LinearLayout) inflater.inflate(R.layout.module_rock_type0, null);
                                    ImageView iv = (ImageView) mLineatLayout.findViewById(R.id.rock_type0_image_iv);
                                    mLineatLayout.findViewById(R.id.rock_type0_image_tag);
                                    TextView productNameText = (TextView) mLineatLayout.findViewById(R.id.rock_type0_name_tv);
                                    TextView priceText = (TextView) mLineatLayout.findViewById(R.id.rock_type0_price_tv);
                                    TextView deletelineText = (TextView) mLineatLayout.findViewById(R.id.rock_type0_marketprice_tv);
                                    Button addBtn = (Button) mLineatLayout.findViewById(R.id.rock_type0_add_btn);
                                    hourView = (TextView) mLineatLayout.findViewById(R.id.rock_type0_countdown_hour_tv);
                                    minuteView = (TextView) mLineatLayout.findViewById(R.id.rock_type0_countdown_minute_tv);
                                    secondView = (TextView) mLineatLayout.findViewById(R.id.rock_type0_countdown_second_tv);
                                    // Only the first product of the list is shown. The cart flow
                                    // reads rockProduct later.
                                    rockProduct = rockResult.getRockProductV2List().get(0);
                                    final ProductVO productVO = rockProduct.getProdcutVO();
                                    // For a logged-in user the product is stored as soon as it is
                                    // shown. This reply is not handled, because toCart is false.
                                    if (UserSession.isLogin()) {
                                        // 已登录用户加入购物车
                                        addStorageBox(productVO, false);
                                    }
                                    ImageLoader.getInstance().display(iv, productVO.getMiniDefaultProductUrl());
                                    productNameText.setText(productVO.getCnName());
                                    // 商品价格
                                    priceText.setText(PriceUtils.formatEffectivePrice(productVO));
                                    double delLine = PriceUtils.formatPrice(productVO.getMaketPrice());
                                    // With display type 1 and a market price of 99.0, "￥99.0" is
                                    // shown struck through. Otherwise the value from
                                    // getYhdPriceValue is struck through, or the line is hidden
                                    // when that value is 0.
                                    if (AppSettings.getPriceDisplayType() == 1 && delLine != 0D) {// 展现为市场价
                                        TextPaint tp = deletelineText.getPaint();
                                        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tp.setAntiAlias(true);
                                        deletelineText.setText("￥" + delLine);
                                    } else {// 展现为划线价格
                                        if (PriceUtils.getYhdPriceValue(productVO) == 0D) {
                                            deletelineText.setVisibility(View.GONE);
                                        } else {
                                            deletelineText.setVisibility(View.VISIBLE);
                                            TextPaint tp = deletelineText.getPaint();
                                            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            tp.setAntiAlias(true);
                                            deletelineText.setText("￥" + PriceUtils.getYhdPriceValue(productVO));
                                        }
                                    }
                                    addBtn.setOnClickListener(new RockProductAddClickListener(this, productVO));
                                    // updateCountdown divides this value by 1000, so the product's
                                    // aging is treated as milliseconds.
                                    remainingTime = rockProduct.getProductAging();
                                    updateCountdown();

                                    // A cancelled java.util.Timer cannot accept new tasks, so a
                                    // fresh Timer is created after cancelling the old one.
                                    if (countdownTimer != null) {
                                        countdownTimer.cancel();
                                    }
                                    countdownTimer = new Timer();
                                    countdownTask = new RockPollTimerTask(this);
                                    // The first tick comes one tickInterval after scheduling, so
                                    // the value set by updateCountdown above stays on screen for
                                    // the first second.
                                    countdownTimer.schedule(countdownTask, tickInterval, tickInterval);
                                    resultContainer.addView(mLineatLayout);
                                }
                                break;
                            case 1:// 显示优惠券
                                // Type 1 with no coupons breaks out early and keeps the current
                                // view.
                                if (rockResult.getCouponVOList() == null || rockResult.getCouponVOList().isEmpty()) {
                                    break;
                                }
                                resultContainer.removeAllViews();
                                RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.module_rock_type1, null);
                                TextView couponNameText = (TextView) mRelativeLayout.findViewById(R.id.rock_type1_name_tv);
                                TextView moneyText = (TextView) mRelativeLayout.findViewById(R.id.rock_type1_price_tv);
                                Button moneyBtn = (Button) mRelativeLayout.findViewById(R.id.rock_type1_coupon_btn);
                                rockCoupon = rockResult.getCouponVOList().get(0);
                                CouponVO couponVO = rockCoupon.getCouponVO();
                                couponNameText.setText(couponVO.getDescription());
                                moneyText.setText(couponVO.getAmount().toString());
                                // Claiming the coupon goes through RockLoginClickListener rather
                                // than calling receiveCoupon directly.
                                moneyBtn.setOnClickListener(new RockLoginClickListener(this));
                                resultContainer.addView(mRelativeLayout);

                                break;
                            // Type 2 means nothing was won. Its button is wired to
                            // RockRefreshClickListener.
                            case 2:// 没有摇到任何商品
                                resultContainer.removeAllViews();
                                LinearLayout mLinearLayout = (LinearLayout) inflater.inflate(R.layout.module_rock_type2, null);
                                Button againBtn = (Button) mLinearLayout.findViewById(R.id.rock_play_btn);
                                againBtn.setOnClickListener(new RockRefreshClickListener(this));
                                resultContainer.addView(mLinearLayout);
                                break;
                            // Types 3 and 6 share one layout. Both branches below fill the same
                            // fields from prizeProduct.
                            case 3:
                            case 6:
                                if (rockResult.getProductVOList() != null && rockResult.getProductVOList().size() > 0) {
                                    resultContainer.removeAllViews();
                                    LinearLayout mLineatLayout = (LinearLayout) inflater.inflate(R.layout.module_rock_type3, null);
                                    ImageView iv = (ImageView) mLineatLayout.findViewById(R.id.rock_type3_image_iv);
                                    TextView productNameText = (TextView) mLineatLayout.findViewById(R.id.rock_type3_name_tv);
                                    TextView priceText = (TextView) mLineatLayout.findViewById(R.id.rock_type3_price_tv);
                                    TextView deletelineText = (TextView) mLineatLayout.findViewById(R.id.rock_type3_marketprice_tv);
                                    Button addBtn = (Button) mLineatLayout.findViewById(R.id.rock_type3_add_btn);
                                    Button favoriteBtn = (Button) mLineatLayout.findViewById(R.id.rock_type3_favorite_btn);
                                    LinearLayout bottomBtn = (LinearLayout) mLineatLayout.findViewById(R.id.rock_type3_bottombtn_linear);
                                    // 获得商品信息
                                    prizeProduct = rockResult.getProductVOList().get(0);
                                    // When getIsPrinevo is not 1, the name gets a mall icon prefix
                                    // and the mid-size image is used. The other branch uses the
                                    // mini image and a different favorite listener.
                                    if (prizeProduct.getIsPrinevo() != 1) {// 非1号店商品，名称前显示商城图标
                                        bottomBtn.setVisibility(View.VISIBLE);
                                        ImageLoader.getInstance().display(iv, prizeProduct.getMidleDefaultProductUrl());
                                        productNameText.setText(prizeProduct.getCnName());
                                        String productName = productNameText.getText().toString();
                                        // The leading space is a one-character slot. The ImageSpan
                                        // over index 0 to 1 draws the icon in its place.
                                        SpannableStringBuilder nameBuilder = new SpannableStringBuilder(" " + productName);
                                        Drawable mallIcon = getResources().getDrawable(R.drawable.rock_mall_icon);
                                        float textSize = productNameText.getTextSize();
                                        Paint namePaint = new Paint();
                                        namePaint.setTextSize(textSize);
                                        Paint.FontMetrics fontMetrics = namePaint.getFontMetrics();
                                        // 图标边长取文字高度的80%
                                        int iconSize = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent) * 8 / 10;
                                        mallIcon.setBounds(0, 0, iconSize, iconSize);
                                        nameBuilder.setSpan(new ImageSpan(mallIcon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        productNameText.setText(nameBuilder);
                                        priceText.setText(PriceUtils.formatEffectivePrice(prizeProduct));
                                        double delLine = PriceUtils.formatPrice(prizeProduct.getMaketPrice());
                                        if (AppSettings.getPriceDisplayType() == 1 && delLine != 0D) {// 展现为市场价
                                            TextPaint tp = deletelineText.getPaint();
                                            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            tp.setAntiAlias(true);
                                            deletelineText.setText("￥" + delLine);
                                        } else {// 展现为划线价格
                                            if (PriceUtils.getYhdPriceValue(prizeProduct) == 0D) {
                                                deletelineText.setVisibility(View.GONE);
                                            } else {
                                                deletelineText.setVisibility(View.VISIBLE);
                                                TextPaint tp = deletelineText.getPaint();
                                                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                tp.setAntiAlias(true);
                                                deletelineText.setText("￥" + PriceUtils.getYhdPriceValue(prizeProduct));
                                            }
                                        }
                                        addBtn.setOnClickListener(new RockDelegateClickListener(this));
                                        favoriteBtn.setOnClickListener(new RockLoginCheckClickListener(this));
                                    } else { // 1号店商品
                                        bottomBtn.setVisibility(View.VISIBLE);
                                        ImageLoader.getInstance().display(iv, prizeProduct.getMiniDefaultProductUrl());
                                        productNameText.setText(prizeProduct.getCnName());
                                        priceText.setText(PriceUtils.formatEffectivePrice(prizeProduct));
                                        double delLine = PriceUtils.formatPrice(prizeProduct.getMaketPrice());
                                        if (AppSettings.getPriceDisplayType() == 1 && delLine != 0D) {// 展现为市场价
                                            TextPaint tp = deletelineText.getPaint();
                                            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            tp.setAntiAlias(true);
                                            deletelineText.setText("￥" + delLine);
                                        } else {// 展现为划线价格
                                            if (PriceUtils.getYhdPriceValue(prizeProduct) == 0D) {
                                                deletelineText.setVisibility(View.GONE);
                                            } else {
                                                deletelineText.setVisibility(View.VISIBLE);
                                                TextPaint tp = deletelineText.getPaint();
                                                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                tp.setAntiAlias(true);
                                                deletelineText.setText("￥" + PriceUtils.getYhdPriceValue(prizeProduct));
                                            }
                                        }
                                        addBtn.setOnClickListener(new RockDelegateClickListener(this));
                                        favoriteBtn.setOnClickListener(new RockLoginGateClickListener(this));
                                    }

                                    resultContainer.addView(mLineatLayout);
                                } else {
                                    // With no products, a toast is shown and the container keeps
                                    // its current view.
                                    UiHelper.showToast("敬请期待.");
                                }
                                break;
                            case 4:// 团购
                                resultContainer.removeAllViews();
                                LinearLayout mLinearlayout2 = (LinearLayout) inflater.inflate(R.layout.module_rock_type4, null);
                                ImageView imageview = (ImageView) mLinearlayout2.findViewById(R.id.rock_type4_image_iv);
                                TextView pNameText = (TextView) mLinearlayout2.findViewById(R.id.rock_type4_name_tv);
                                TextView pPriceText = (TextView) mLinearlayout2.findViewById(R.id.rock_type4_price_tv);
                                TextView nopeopleText = (TextView) mLinearlayout2.findViewById(R.id.rock_type4_people_tv);
                                Button buybtn = (Button) mLinearlayout2.findViewById(R.id.rock_type4_check_detail);
                                List<GrouponVO> gList = rockResult.getGrouponVOList();
                                // With no or an empty group-buy list, the layout is still shown
                                // with its fields left as inflated.
                                if (gList != null && !gList.isEmpty()) {
                                    GrouponVO gVo = gList.get(0);
                                    ImageLoader.getInstance().display(imageview, gVo.getMiniImageUrl());
                                    pNameText.setText(gVo.getName());
                                    pPriceText.setText(PriceUtils.formatYuan(gVo.getPrice()));
                                    // The buyer count is shown with a fixed "people bought"
                                    // suffix.
                                    nopeopleText.setText(gVo.getPeopleNumber() + "人已购买");
                                    buybtn.setOnClickListener(new RockGrouponClickListener(this, gVo));
                                }
                                resultContainer.addView(mLinearlayout2);
                                break;
                            case 5:// 抽奖
                                // isShaking stays true for the whole lottery and is cleared only
                                // when the awards reply arrives.
                                isShaking = true;
                                resultContainer.removeAllViews();
                                LinearLayout mLinearlayout3 = (LinearLayout) inflater.inflate(R.layout.module_rock_type5, null);
                                ImageView prizeImageView = (ImageView) mLinearlayout3.findViewById(R.id.rock_type5_image_iv);
                                TextView pNameText1 = (TextView) mLinearlayout3.findViewById(R.id.rock_type5_name_tv);
                                remainingSecondsView = (TextView) mLinearlayout3.findViewById(R.id.rock_type5_remaining_seconds);
                                progressBar = (ProgressBar) mLinearlayout3.findViewById(R.id.rock_type5_progressbar);
                                // A missing or empty prize list is caught and only printed. The
                                // layout and countdown still start, with the name and image left
                                // as inflated.
                                try {
                                    List<RockPrizeProductVO> prizeList = rockResult.getPrizeProductVOList();
                                    pNameText1.setText(prizeList.get(0).getPrizeName());
                                    ImageLoader.getInstance().display(prizeImageView, prizeList.get(0).getPrizeUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                countdownTimer = new Timer();
                                countdownTask = new RockMessageTask(this);
                                // The first tick comes after 1 ms and then every 1000 ms. onResume
                                // does not restart this task type after onStop cancels the timer.
                                countdownTimer.schedule(countdownTask, 1, 1000);
                                resultContainer.addView(mLinearlayout3);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;

            // 领取优惠券
            case CMD_ADDCOUPON:
                // resultCode 1 means the coupon was added. Any other code shows the server's error
                // text. Progress is closed in every case.
                if (msg.obj != null) {
                    ResultVO<AddCouponByActivityIdResult> couponVO = (ResultVO<AddCouponByActivityIdResult>) msg.obj;
                    AddCouponByActivityIdResult result = couponVO.getData();
                    if (result.getResultCode() == 1) {
                        UiHelper.showToast("领取成功");
                    } else {
                        UiHelper.showToast(result.getErrorInfo());
                    }
                }
                cancelProgress();
                break;

            // 进入购物车
            case CMD_ADDCARTS:
                // This reply only arrives for addStorageBox calls with toCart true. Success passes
                // rockProduct's product to CartUtils.addToCart; a failure code or a null reply
                // closes progress.
                if (msg.obj != null) {
                    ResultVO<AddStorageBoxResult> boxVO = (ResultVO<AddStorageBoxResult>) msg.obj;
                    AddStorageBoxResult boxResult = boxVO.getData();
                    if (boxResult != null) {
                        if (boxResult.getResultCode() == 1) {
                            CartUtils.addToCart(this, rockProduct.getProdcutVO());
                        } else {
                            cancelProgress();
                            UiHelper.showToast(boxResult.getErrorInfo());
                        }
                    }

                } else {
                    cancelProgress();
                }
                break;

            // 倒计时结束后
            case CMD_GET_AWARDS_RESULT:
                if (msg.obj != null) {
                    ResultVO<AwardsResult> awardsVO = (ResultVO<AwardsResult>) msg.obj;
                    AwardsResult awResult = awardsVO.getData();
                    // 根据结果，来显示抽奖是否成功
                    if (awResult.getResultCode() == 1) {
                        showAwardResult(true);
                    } else {
                        showAwardResult(false);
                        UiHelper.showToast(awResult.getErrorInfo());
                    }
                }
                // isShaking is cleared even for a null reply, which ends the shake block set when
                // the lottery began.
                isShaking = false;
                break;

            case CMD_CHECK_ROCK_RESULT:
                // The local rockResult shadows the field. Code 1 continues with actionType: 2
                // claims the coupon, 3 adds the product to the cart, and any other value does
                // nothing. A failure code returns to the home view.
                if (msg.obj != null) {
                    ResultVO<CheckRockResultResult> checkVO = (ResultVO<CheckRockResultResult>) msg.obj;
                    CheckRockResultResult rockResult = checkVO.getData();
                    if (rockResult.getResultCode() == 1) {
                        switch (actionType) {
                            case 2:
                                receiveCoupon(rockCoupon);
                                break;
                            case 3:
                                addStorageBox(rockProduct.getProdcutVO(), true);
                                break;
                            default:
                                break;
                        }
                    } else {
                        cancelProgress();
                        UiHelper.showToast(rockResult.getErrorInfo());
                        showHomeView();
                    }
                } else {
                    cancelProgress();
                }
                break;

            case CMD_FAVORITE:
                cancelProgress();
                if (msg.obj != null) {
                    ResultVO<String> mResultVO = (ResultVO<String>) msg.obj;
                    // Success requires both the service's exact success message and non-null data.
                    // Anything else shows the message the service returned.
                    if ("操作成功".equals(mResultVO.getRtn_msg()) && mResultVO.getData() != null) {
                        UiHelper.showToast("收藏成功！");
                    } else {
                        UiHelper.showToast(mResultVO.getRtn_msg());
                    }
                }
                break;

            default:
                // Codes not used by this screen are passed to MainActivity.
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before initViews looks up views, and
        // initResource must create the inflater before showHomeView uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_rock);
        UserIdentify();
        initViews();
        initResource();
        hasIntentData = getIntent() != null && getIntent().getData() != null;
        showHomeView();
        getActionBar().hide();
        // Sounds are loaded here so startShake and the result handler can play them. finish
        // releases them.
        SoundPlayer.load(this);
        tracker = new CryptoUtils();
    }

    private void UserIdentify() {
        Logger.debug("UserInfo.isLogin:  " + UserSession.isLogin());
    }

    // 初始化控件
    private void initViews() {
        // The background is decoded from a raw stream that is closed in finally. The bitmap is
        // kept in backgroundBitmap so onDestroy can recycle it.
        resultContainer = (LinearLayout) findViewById(R.id.rock_linear);
        rockLayout = (RelativeLayout) findViewById(R.id.rock_relative);
        helpLayout = (LinearLayout) findViewById(R.id.rock_help_linear);
        backButton = (Button) findViewById(R.id.back_btn);
        rockButton = (Button) findViewById(R.id.rock_btn);
        giftButton = (Button) findViewById(R.id.rock_gift_btn);
        rootLayout = (LinearLayout) findViewById(R.id.rock_root_linear);
        InputStream bgStream = getResources().openRawResource(R.drawable.rock_bg);
        try {
            backgroundBitmap = BitmapFactory.decodeStream(bgStream);
        } finally {
            CoreUtils.closeQuietly(bgStream);
        }
        Drawable bd = new BitmapDrawable(backgroundBitmap);
        rootLayout.setBackgroundDrawable(bd);
        giftButton.setOnClickListener(giftButtonListener);
        backButton.setOnClickListener(backButtonListener);
        rockButton.setOnClickListener(rockButtonListener);
        gameButton = (Button) findViewById(R.id.rock_game_btn);
        gameButton.setOnClickListener(gameButtonListener);
    }

    private void initResource() {
        // The inflater is used by every result renderer, the vibrator by startShake, and the
        // sensor manager by onResume and onPause.
        inflater = LayoutInflater.from(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    public void onDestroy() {
        // The root view drops its drawable before the bitmap is recycled, so it cannot draw a
        // recycled bitmap.
        rootLayout.setBackgroundDrawable(null);
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
        }
        if (helpBitmap != null) {
            helpBitmap.recycle();
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while help is visible closes help, restores the shake UI and consumes the key.
        // Otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && helpLayout.getVisibility() == View.VISIBLE) {
            isShaking = false;
            // 摇一摇按钮显示
            rockButton.setVisibility(View.VISIBLE);
            // 使帮助界面消失
            helpLayout.setVisibility(View.GONE);
            // Only the drawable reference is dropped here. helpBitmap stays allocated until the
            // next showHelpView or onDestroy.
            helpLayout.setBackgroundDrawable(null);
            // 摇一摇界面显示
            rockLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Unregistering stops samples while paused, so no shake requests start in the background.
        // onResume registers the listener again.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The pending action is replayed only when the user is now logged in. 2 and 3 run the
        // claim check first, 4 adds the favorite directly, and other values are ignored.
        if (UserSession.isLogin()) {
            if (restartPending) {
                switch (actionType) {
                    case 2:
                        // A coupon check has no product, so 0L and an empty promotion id fill
                        // those parameters.
                        checkRockResult(0L, "", 2, rockCoupon.getActivityId());
                        break;
                    case 3:
                        ProductVO productVO = rockProduct.getProdcutVO();
                        // A cart check has no coupon activity, so 0L is sent for it.
                        checkRockResult(productVO.getProductId(), productVO.getPromotionId(), 1, 0L);
                        break;
                    case 4:
                        addFavorite();
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // 重置此次回来的状态
        restartPending = false;
        isShaking = false;
        // 注册加速器
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        // onStop cancels the countdown timer, so if a product countdown existed it is replaced here
        // with a fresh timer and task to resume ticking.
        if (countdownTimer != null && countdownTask != null && !(countdownTask instanceof RockMessageTask)) {
            countdownTimer.cancel();
            countdownTimer = new Timer();
            countdownTask = new RockRefreshTimerTask(this);
            countdownTimer.schedule(countdownTask, tickInterval, tickInterval);
        }
        // The page visit is reported on every resume.
        PageTracker.trackCartPage();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events are used. values holds the x, y and z readings.
        int sensortype = event.sensor.getType();
        float[] arrayOfFloat = event.values;
        if (sensortype == Sensor.TYPE_ACCELEROMETER) {
            long current = System.currentTimeMillis();
            long timeInterval = current - lastShakeTime;
            // Samples closer than 100 ms to the last evaluated one are skipped, so the interval in
            // the test below is always over 100 ms.
            if (timeInterval > 100) {
                lastShakeTime = current;
                accelX = arrayOfFloat[0];
                accelY = arrayOfFloat[1];
                accelZ = arrayOfFloat[2];
                // 获取加速度变量值
                /**
                 * arrayOfFloat[0]:x轴 arrayOfFloat[1]:y轴 arrayOfFloat[2]:z轴
                 */
                if (Math.abs(accelX + accelY + accelZ - lastX - lastY - lastZ) / timeInterval * 10000 > 1000) {
                    startShake();
                }
                // The values are stored after the test so the next sample compares against this
                // one.
                lastX = accelX;
                lastY = accelY;
                lastZ = accelZ;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is cancelled but countdownTask is kept, which is how onResume tells that a
        // product countdown needs restarting.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }


}
