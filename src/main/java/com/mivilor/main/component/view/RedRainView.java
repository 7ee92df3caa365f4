/*
 * Runs a full-screen timed tap game in one of two variants, chosen by the game VO's type: null or
 * 1 gives the red packet rain, 2 gives the catch-cat game, and any other value builds nothing.
 * init inflates the layout for that variant. A Timer then counts down the three number pages,
 * after which mTimeRunnable takes subTime down once a second while a 100 ms runnable shows
 * redPacketNum. When subTime reaches 0 the end step starts an animation; for a logged-in user
 * doShake posts the score with a device token, and the reply comes back as a DO_SHAKE message to
 * handleDoShake, which picks one of the result pages. A login broadcast reruns that end step, and
 * detaching or dismissing stops the runnables and the receiver, while setupAllRedRainPlan
 * separately turns a list of batches into scheduled plans.
 */
package com.mivilor.main.component.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.ChatSessionHelper;
import com.mivilor.main.component.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.redrain.RedRainInstructionActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.PinchCallback;
import com.mivilor.main.core.net.request.PinchResponse;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CipherUtil;
import com.mivilor.main.core.util.LongDigitReverser;
import com.mivilor.main.core.vo.HciTokenVO;
import com.mivilor.main.core.vo.redpackagerain.GameAwardVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;
import com.mivilor.main.core.vo.redpackagerain.RedRainVO;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This view holds the inflated layout and also acts as the click listener for the close, share and
 * info targets. onClick tells them apart by view id, and the red rain id and the catch-cat id for
 * each target lead to the same action.
 */
public class RedRainView extends RelativeLayout implements View.OnClickListener {
    private static final int EMPTY_MESSAGE = 1;
    /**
     * The what code handed to the request in doShake. handleMessage passes only messages carrying
     * this code on to handleDoShake and drops any other.
     */
    private static final int DO_SHAKE = 100000;
    /**
     * The score that the count runnables show every 100 ms. initRedRainView sets it to 0 for each
     * new round, and doShake overwrites it with the transformed number it uploads, so after a
     * shake it no longer holds the raw count.
     */
    public long redPacketNum = 0;
    /**
     * Taken from the context in init by a cast, so the view must be built with a MainActivity. It
     * inflates the result pages and starts the login, share and rules screens.
     */
    MainActivity activity;
    Context mContext;
    /*
     * 以下是普通的红雨游戏
     */
    // 存放各个倒计时的view
    CountDownTimePageAdapter countDownTimePageAdapter;
    TextView redRainCountTv;
    TextView redRainFlagTv;
    /**
     * The number pager for either variant, since both init paths store their pager here. Its
     * adapter count sets how many one-second steps the start Timer waits.
     */
    VerticalViewPager redRainCountTimePager;
    private RedRainViewReceiver redRainViewReceiver;
    /**
     * Holds what inflate returned. Inflating into this view as the parent returns that parent, so
     * rootView is this RedRainView itself, and hiding or removing it hides or removes the whole
     * game.
     */
    ViewGroup rootView;
    LinearLayout redRainHeadLl;
    String[] tempString;
    RelativeLayout redRainTitleRl;
    TextView redRainRemainTimeTv;
    /**
     * Game settings: round length from getSubTimes, title text, count icon, rules text, share
     * fields and the game type that init reads.
     */
    RedPacketRainGameVO redPacketRainGameVO;
    /**
     * Runs the three-step start countdown off the main thread. The task cancels it once the count
     * reaches 0, and removeCallback cancels it if the game is closed first.
     */
    Timer timer;
    private Long enterInTime;
    private TextView redRainTitleTv;
    private ImageView redRainCountIv;
    private LinearLayout redRainCountLl;
    // 倒计时的秒数
    int subTime;
    /**
     * Sliding window of the x positions of the last three ACTION_DOWN events. dispatchTouchEvent
     * keeps it in step with yPosList, and getHciTokenStr reads it into the token.
     */
    private List<String> xPosList = new ArrayList<String>();
    /**
     * The matching y positions; index i here pairs with index i in xPosList.
     */
    private List<String> yPosList = new ArrayList<String>();
    /**
     * Created while the view is constructed, so it posts to that thread's looper. The count
     * runnables and the later ticks of mTimeRunnable run on it, and shake replies arrive here as
     * messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the shake reply is handled here; replies with any other what code are ignored.
            if (msg.what == DO_SHAKE) {
                handleDoShake(msg);
            }
        }
    };
    // 抓猫咪进行中，刷新抓到的数量
    private final Runnable catchCatRunnable = new Runnable() {
        @Override
        public void run() {
            // Refreshes the catch-cat count from redPacketNum, so every score change shows within
            // about 100 ms.
            catchCatCountTv.setText(String.valueOf(redPacketNum));
            // Reschedules only while time remains. The pass that sees subTime at 0 still writes
            // the text once and then stops. removeCallback ends the loop the same way, by zeroing
            // subTime.
            if (subTime > 0) {
                handler.postDelayed(this, 100L);
            }
        }
    };
    // 红包雨进行中，刷新抢到的红包数
    private final Runnable fallRedRainRunnable = new Runnable() {
        @Override
        public void run() {
            // Same 100 ms refresh as the catch-cat runnable, but it writes to the red rain
            // counter.
            redRainCountTv.setText(String.valueOf(redPacketNum));
            if (subTime > 0) {
                handler.postDelayed(this, 100L);
            }
        }
    };
    // 游戏剩余时间的倒计时，结束后进入领奖流程
    final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each pass takes one second off. With subTime 3 and the first post 1 s after the
            // start view, the text shows 2, 1 and 0 at seconds 1 to 3, and the pass at second 4
            // finds 0 and runs the end step.
            if (subTime > 0) {
                subTime--;
                redRainRemainTimeTv.setText(String.valueOf(subTime));
                // Later ticks go through handler even though the first was posted through the
                // view, which is why the clean-up paths remove this runnable from both queues.
                handler.postDelayed(this, 1000L);
            } else if (gameType != null && !gameType.equals(1)) {
                // Type 2 ends in the catch-cat money animation and upload. A type other than null,
                // 1 or 2 simply stops ticking and shows no end view.
                if (gameType.equals(2)) {
                    showCatchCatCountMoneyView();
                }
            } else {
                // A null game type counts as the red rain game, the same as 1.
                showShakeView();
            }
        }
    };
    private ArrayList<View> countDownTimePagerItem;
    /**
     * Start time of the next batch in milliseconds, or null. Null hides the next-session rows on
     * the result pages; otherwise dateFormat fills them.
     */
    private Long nextStartTime;
    /**
     * Host for the result pages; each show method clears it and adds one freshly inflated page.
     */
    private LinearLayout redRainAwardLl;
    private LinearLayout redRainInfoLl;
    private ImageView redRainCloseIv;
    /** The user's head picture, which RedRainHeadLoadingListener fills; nothing here sets it. */
    ImageView redRainHeadIv;
    /**
     * Set only by initCatchCartView, so only the catch-cat path may use it.
     */
    private ImageView redRainIv;
    /**
     * The batch being played. Its id goes with each shake request, and its getBrandPics string
     * feeds the ad strip.
     */
    private RedPacketRainBatchVO batchVO;
    private LinearLayout redRainAdsLl;
    private LinearLayout redRainAdsImgsLl;

    /*
     * 以下是抓猫咪的手速游戏
     */
    private RelativeLayout catchCatRightTitleRl;
    TextView catchCatCountTv;
    TextView catchCatFlagTv;
    private LinearLayout catchCatCountLl;
    private LinearLayout catchCatCountMonenyLl;
    private ImageView catchCatCountMonenyIv;

    private ImageView redRainShakeIv;
    private LinearLayout redRainShakeLl;
    /**
     * Copied from the game VO in init and read at every branch between the two variants: null or 1
     * selects the red rain, 2 the catch-cat game.
     */
    Integer gameType;

    /**
     * All setup happens in init, which is called at once, so a newly built view is already
     * inflated and its start countdown is running.
     */
    public RedRainView(Context context, RedPacketRainBatchVO batchVO, RedPacketRainGameVO redPacketRainGameVO, Long nextStartTime) {
        super(context);
        init(context, batchVO, redPacketRainGameVO, nextStartTime);
    }

    /**
     * Returns the HH:mm of the time only when it falls on the same yyyy-MM-dd day as
     * AppContext.getCurrentTime, both in the default time zone. Any other day yields an empty
     * string, which then blanks the next-session text.
     */
    @SuppressLint("SimpleDateFormat")
    private String dateFormat(Long dateTime) {
        String result = "";
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date(AppContext.getCurrentTime());
        // Formats both instants to a date string and compares them, so a time late tonight matches
        // and one just after midnight does not.
        if (fullFormat.format(now).equals(fullFormat
                .format(dateTime))) {
            result = timeFormat.format(dateTime);
        }

        return result;
    }

    /**
     * Uploads the round's result; both callers check that the user is logged in first. The reply
     * comes back to handler as a DO_SHAKE message rather than through a callback.
     */
    private void doShake() {
        RequestBuilder hub = AppContext.newRequest(RequestType.MOBILE_SERVICE);
        long rTime = AppContext.getCurrentTime();
        // The server timestamp is in seconds, so the millisecond clock is divided by 1000 and the
        // fraction dropped.
        rTime = rTime / 1000;
        // 用时间戳对红包数编码后上传
        redPacketNum = (LongDigitReverser.reverseDigits(LongDigitReverser.reverseDigits(rTime * 10 + 1) / 10000L) + redPacketNum);
        // The sum gets the same append-a-1 step, one more reverseDigits pass and a fixed
        // subtraction. The field itself is overwritten, so a second call in the same round would
        // start from this value rather than from the tap count.
        redPacketNum = LongDigitReverser.reverseDigits(redPacketNum * 10 + 1) - 654321;
        HashMap<String, Object> inParams = new HashMap<String, Object>();
        inParams.put("gameId", redPacketRainGameVO.getId());
        inParams.put("batchId", batchVO.getId());
        inParams.put("redPacketNum", redPacketNum);
        // tstamp is the same seconds value used in the transform above, sent alongside it.
        inParams.put("tstamp", rTime);
        Logger.logMessage("hcitoken", getHciTokenStr());
        // The token JSON from getHciTokenStr goes through CipherUtil.encrypt before it is added.
        inParams.put("hciToken", CipherUtil.encrypt(getHciTokenStr()));
        hub.request("/mobileservice/doShaking3", inParams, null);
        // The reply target is set before execute, so the response reaches handleMessage with
        // DO_SHAKE as its what code.
        hub.setHandler(handler, DO_SHAKE);
        hub.execute();
    }

    /**
     * Builds the catch-cat number pages in the order 3, 2, 1. The list length, three, is also the
     * number of seconds the start Timer waits.
     */
    private ArrayList<View> getAllCatchCatCountTimeItem() {
        ArrayList<View> allItem = new ArrayList<View>();
        View tmpView;

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.catch_cat_countdowntime_pager_iv))
                .setImageResource(R.drawable.catch_cat_num_3);
        allItem.add(tmpView);

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.catch_cat_countdowntime_pager_iv))
                .setImageResource(R.drawable.catch_cat_num_2);
        allItem.add(tmpView);

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.catch_cat_countdowntime_pager_iv))
                .setImageResource(R.drawable.catch_cat_num_1);
        allItem.add(tmpView);
        return allItem;
    }

    /**
     * Red rain version of the same three pages; only the layout and the drawables differ.
     */
    private ArrayList<View> getAllItem() {
        ArrayList<View> allItem = new ArrayList<View>();
        View tmpView;

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.red_rain_countdowntime_pager_iv))
                .setImageResource(R.drawable.red_rain_num_3);
        allItem.add(tmpView);

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.red_rain_countdowntime_pager_iv))
                .setImageResource(R.drawable.red_rain_num_2);
        allItem.add(tmpView);

        tmpView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_count_down_time_viewpager_item, null);
        ((ImageView) tmpView.findViewById(R.id.red_rain_countdowntime_pager_iv))
                .setImageResource(R.drawable.red_rain_num_1);
        allItem.add(tmpView);
        return allItem;
    }

    /**
     * Sends a request with no parameters. The callback body is empty, so nothing here reads the
     * reply.
     */
    private void getAppRefInfo() {
        RequestBuilder hub = AppContext.newRequest(RequestType.MOBILE_SERVICE);
        hub.request("/mobileservice/getAppRefInfo", null, null);
        hub.setCallback(new PinchCallback() {
            @Override
            public void callback(PinchResponse pinchResponse) {
            }
        });
        hub.execute();
    }

    /**
     * Collects device and session data into an HciTokenVO and returns it as JSON from the shared
     * gson instance.
     */
    private String getHciTokenStr() {
        HciTokenVO hciToken = new HciTokenVO();
        // setE receives "1" when CipherUtil.isEmulator reports true for this context, and "0"
        // otherwise.
        if (CipherUtil.isEmulator(mContext)) {
            hciToken.setE("1");
        } else {
            hciToken.setE("0");
        }
        hciToken.setDc(AppContext.getClientInfo().getDeviceCode());
        hciToken.setAv(AppContext.getClientInfo().getClientAppVersion());
        hciToken.setNt(AppContext.getClientInfo().getNettype());
        // Latitude and longitude are joined into one string with a comma between them.
        hciToken.setG(AppContext.getClientInfo().getLatitude() + "," + AppContext.getClientInfo().getLongitude());
        AppContext.getClientInfo();
        hciToken.setAon("androidSystem");
        // Milliseconds since onAttachedToWindow stored enterInTime, so the view must have been
        // attached before a shake.
        hciToken.setSd("" + (AppContext.getCurrentTime() - enterInTime));
        hciToken.setAov(AppContext.getClientInfo().getClientSystem());

        StringBuffer sbTdo = new StringBuffer();
        // Joins each x and y pair with X and the pairs with commas, with no comma after the last:
        // taps at (10,20) and (30,40) give "10X20,30X40". No taps give an empty string, and at
        // most three pairs appear because dispatchTouchEvent caps both lists.
        for (int i = 0; i < xPosList.size(); i++) {
            if (i == xPosList.size() - 1) {
                sbTdo.append(xPosList.get(i));
                sbTdo.append("X");
                sbTdo.append(yPosList.get(i));
            } else {
                sbTdo.append(xPosList.get(i));
                sbTdo.append("X");
                sbTdo.append(yPosList.get(i));
                sbTdo.append(",");
            }
        }
        hciToken.setTdp(sbTdo.toString());
        Logger.logMessage(DataHelper.gson.toJson(hciToken));
        return DataHelper.gson.toJson(hciToken);
    }

    /**
     * Turns the shake reply into a result page. Every outcome passes through the same gameType
     * test, so a red rain game reaches showAwardView or showServerErrorView and type 2 reaches the
     * catch-cat versions.
     */
    final void handleDoShake(Message msg) {
        // A message with no body is handled like a parse error and shows the server-error page.
        if (msg.obj != null) {
            String async = (String) msg.obj;
            try {
                JSONObject jsonObject = new JSONObject(async);
                // Only rtn_code "0" leads to reading data. Any other code, including a missing one
                // (which optString returns as an empty string), goes to the result view with no
                // awards and no text.
                String rtnCode = jsonObject.optString("rtn_code");
                if ("0".equals(rtnCode)) {
                    String dataString = jsonObject.optString("data");
                    // An empty data string under code 0 leaves the current screen as it is.
                    if (!TextUtils.isEmpty(dataString)) {
                        JSONObject jsonObject2 = new JSONObject(dataString);

                        // optInt returns 0 when isShot is missing, so such a reply takes the
                        // no-prize branch.
                        Integer isShot = jsonObject2.optInt("isShot");
                        String nwinningDesc = jsonObject2.optString("nwinningDesc");
                        String remainingPlayTimes = jsonObject2.optString("remainingPlayTimes");
                        // isShot 1 shows the awards parsed from awardList. An empty awardList
                        // shows nothing, and so does any isShot value other than 0 and 1.
                        if (isShot == 1) {
                            String data = jsonObject2.optString("awardList");
                            if (!TextUtils.isEmpty(data)) {
                                // The TypeToken carries the generic list type, so gson builds
                                // GameAwardVO items rather than plain maps.
                                Type type = new TypeToken<ArrayList<GameAwardVO>>() {
                                }.getType();
                                List<GameAwardVO> gameAwardVOs = (List<GameAwardVO>) DataHelper.gson
                                        .fromJson(data, type);
                                if (gameType != null && !gameType.equals(1)) {
                                    if (gameType.equals(2)) {
                                        showCatchCatAwardView(rtnCode, gameAwardVOs, nwinningDesc);
                                    }
                                } else {
                                    showAwardView(rtnCode, gameAwardVOs, nwinningDesc, remainingPlayTimes);
                                }

                            }
                        } else if (isShot == 0) {
                            // isShot 0 passes a null list, which the result views show as the
                            // no-prize page along with the server's nwinningDesc text.
                            if (gameType != null && !gameType.equals(1)) {
                                if (gameType.equals(2)) {
                                    showCatchCatAwardView(rtnCode, null, nwinningDesc);
                                }
                            } else {
                                showAwardView(rtnCode, null, nwinningDesc, remainingPlayTimes);
                            }

                        }
                    }
                } else {
                    // For a non-zero code the description and remaining-plays values are not read;
                    // the result view picks a page from the code alone.
                    if (gameType != null && !gameType.equals(1)) {
                        if (gameType.equals(2)) {
                            showCatchCatAwardView(rtnCode, null, null);
                        }
                    } else {
                        showAwardView(rtnCode, null, null, null);
                    }

                }
            } catch (JSONException e) {
                // Malformed JSON at either level lands here and shows the server-error page with
                // its default text.
                e.printStackTrace();
                if (gameType != null && !gameType.equals(1)) {
                    if (gameType.equals(2)) {
                        showCatchCatServerErrorView(null);
                    }
                } else {
                    showServerErrorView(null);
                }


            }
        } else {
            if (gameType != null && !gameType.equals(1)) {
                if (gameType.equals(2)) {
                    showCatchCatServerErrorView(null);
                }
            } else {
                showServerErrorView(null);
            }
        }
    }

    /**
     * Builds or rebuilds a red rain round: inflates the layout, finds the views, shows the
     * countdown state and starts the Timer. Play again calls it after removeAllViews, so every
     * field below is bound to the newly inflated views.
     */
    final void initRedRainView() {
        // A new round starts from a zero score, which matters when play again reuses this view.
        redPacketNum = 0;
        // 得到视图层次的根视图对象
        rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(
                R.layout.common_red_rain_layout, this);
        if (null != rootView) {
            // 拦截点击事件
            rootView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // 控制红包雨消失的按钮
            redRainCloseIv = (ImageView) rootView.findViewById(R.id.red_rain_close_iv);
            redRainCloseIv.setOnClickListener(this);

            // 获取视图的容器，存放数字倒数的图片
            redRainCountTimePager = (VerticalViewPager) rootView
                    .findViewById(R.id.red_rain_countdowntime_pager);
            redRainCountTimePager.setScrollDuration(0);
            redRainCountTimePager.setScrollEnable(true);
            redRainCountTimePager.setCyclic(false);
            countDownTimePagerItem = getAllItem();
            // The listener returns true, so touches on the number pager are consumed and the user
            // cannot move its pages.
            redRainCountTimePager.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            redRainTitleRl = (RelativeLayout) rootView.findViewById(R.id.red_rain_title_rl);
            // 数字倒数时的视图容器
            redRainHeadLl = (LinearLayout) rootView.findViewById(R.id.red_rain_head_ll);
            // 倒计时的num
            redRainRemainTimeTv = (TextView) rootView.findViewById(R.id.red_rain_remain_time_tv);
            // 设置倒计时的adapter
            countDownTimePageAdapter = new CountDownTimePageAdapter(countDownTimePagerItem);
            redRainCountTimePager.setAdapter(countDownTimePageAdapter);

            // 手机摇晃动画容器
            redRainShakeLl = (LinearLayout) rootView.findViewById(R.id.red_rain_shake_ll);
            // 动画显示视图
            redRainShakeIv = (ImageView) rootView.findViewById(R.id.red_rain_shake_iv);

            // 显示领取的奖品
            redRainAwardLl = (LinearLayout) rootView.findViewById(R.id.red_rain_award_ll);

            // 活动详情
            redRainInfoLl = (LinearLayout) rootView.findViewById(R.id.red_rain_info_ll);
            redRainInfoLl.setOnClickListener(this);

            // 红包雨画面下面广告
            redRainAdsLl = (LinearLayout) rootView.findViewById(R.id.red_rain_ads_ll);
            redRainAdsImgsLl = (LinearLayout) rootView.findViewById(R.id.red_rain_ads_img_ll);

            // 最上面的游戏名称,游戏名称切换
            redRainTitleTv = (TextView) rootView.findViewById(R.id.red_rain_title_tv);
            // createFromAsset needs fonts/fzzzhj.TTF in the assets; if the file is absent the call
            // throws and the round is not built.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/fzzzhj.TTF");
            redRainTitleTv.setTypeface(typeFace);
            // 文字渐变色
            LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, 50, Color.parseColor("#ffc565"), Color.parseColor("#ffb335"), Shader.TileMode.CLAMP);
            redRainTitleTv.getPaint().setShader(mLinearGradient);
            // Without mark words the title keeps the text from the layout.
            if (!TextUtils.isEmpty(redPacketRainGameVO.getMarkWords())) {
                redRainTitleTv.setText(redPacketRainGameVO.getMarkWords());
            }

            redRainCountTv = (TextView) rootView.findViewById(R.id.red_rain_count_tv);
            redRainFlagTv = (TextView) rootView.findViewById(R.id.red_rain_flag_tv);
            redRainCountIv = (ImageView) rootView.findViewById(R.id.red_rain_count_iv);
            // The count icon is loaded from the game's picture URL only when one is given;
            // otherwise the layout's image stays.
            if (!TextUtils.isEmpty(redPacketRainGameVO.getPointHintPic())) {
                BitmapUtil.getInstance().displayImage(redRainCountIv, redPacketRainGameVO.getPointHintPic());
            }
            redRainCountLl = (LinearLayout) rootView.findViewById(R.id.red_rain_count_ll);

            // Must run after the lookups above, since it toggles those views and parses the round
            // length.
            showGameInitView();

            // Steps fire at 1 s, 2 s and 3 s after scheduling. With three pages the third step
            // brings countDown to 0, which stops the task and its Timer and posts
            // showGameStartView.
            timer = new Timer();
            // 开始前的数字倒数，结束后开始红包雨
            timer.schedule(new TimerTask() {
                private int countDown = countDownTimePageAdapter.getCount();

                @Override
                public void run() {
                    countDown--;
                    if (countDown <= 0) {
                        cancel();
                        timer.cancel();
                        // The TimerTask runs on the Timer's own thread, so the view change is
                        // posted to the handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showGameStartView();
                            }
                        });
                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * Listens for the login broadcast while the view is attached. isRegister stops a second call
     * from registering the same receiver twice, and unregisterRedRainViewReceiver clears it.
     */
    private void registerRedRainViewReceiver() {
        Logger.logMessage("registerRedRainViewReceiver");
        if (null == redRainViewReceiver) {
            redRainViewReceiver = new RedRainViewReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mivilor.main.event.EVENT_LOGIN");
        if (!redRainViewReceiver.isRegister) {
            redRainViewReceiver.isRegister = true;
            AppContext.registerReceiver(redRainViewReceiver, intentFilter);
        }
    }

    /**
     * Rebuilds the ad strip from a comma-separated list of image URLs, so "a,b" gives two round
     * images in that order. An empty or null string leaves the strip empty, and removeAllViews
     * runs first so a new round does not double the images.
     */
    private void setAdsImage(String url) {
        redRainAdsImgsLl.removeAllViews();
        if (!TextUtils.isEmpty(url)) {
            tempString = url.split(",");
            for (String str : tempString) {
                View adImgView = LayoutInflater.from(activity).inflate(
                        R.layout.red_rain_ads_img_item_layout, null);
                CircleImageView ivImage = (CircleImageView) adImgView.findViewById(R.id.red_rain_ads_img_iv);
                BitmapUtil.getInstance().displayImage(ivImage, str);
                redRainAdsImgsLl.addView(adImgView);
            }
        }
    }

    /**
     * Schedules the batches for the given game, choosing by that game's own type rather than the
     * gameType field: null or 1 schedules red rain plans, 2 schedules catch-cat plans, and any
     * other type schedules nothing.
     */
    final void setupAllRedRainPlan(List<RedPacketRainBatchVO> batchVOs, RedPacketRainGameVO redPacketRainGameVO) {
        if (redPacketRainGameVO.getGameType() != null && !redPacketRainGameVO.getGameType().equals(1)) {
            if (redPacketRainGameVO.getGameType().equals(2)) {
                startCatchCatGame(batchVOs, redPacketRainGameVO);
            }
        } else {
            startRedRainPlan(batchVOs, redPacketRainGameVO);
        }
    }

    /**
     * Result page for an activity that has ended. It reads no server text and offers only the
     * dismiss button, with no play again.
     */
    private void showActivityInactiveView() {
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_cry);
        ((TextView) awardView.findViewById(R.id.red_rain_award_info_tv)).setText("该活动已结束");
        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.red_rain_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.red_rain_award_next_tv);

        // 如果不为空，则说明还有后续的活动
        nextRedRainTimeTv.setText("18:00");
        // The next-session label and time show together or not at all, depending only on whether a
        // next start time was passed in.
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }

        Button redRainDismissBtn = (Button) awardView.findViewById(R.id.red_rain_dismiss_btn);
        redRainDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss hides this view (rootView is this view), removes it from the window's
                // decor view and leaves full screen. When RedRainGlobal still holds a view, it
                // also empties that view, clears the holder and stops the timers. Removing it from
                // the window also triggers onDetachedFromWindow, which unregisters the login
                // receiver.
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    /**
     * Win page for the red rain: the coupon total, a list of the awards, share, a use button that
     * closes the game, and a play-again button.
     */
    private void showAwardSuccessView(final List<GameAwardVO> gameAwardVOs, String remainingTimes) {
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_award_success_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_gold_coin);
        TextView redRainAwardTotal = (TextView) awardView.findViewById(R.id.red_rain_total_tv);
        // Adds up getCouponAmout over the awards and prints two decimals, so amounts 5.5 and 10
        // give "15.50" before the suffix. The list must not be null.
        double total = 0.00;
        for (GameAwardVO gameAwardVO : gameAwardVOs) {
            total += gameAwardVO.getCouponAmout();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        redRainAwardTotal.setText(decimalFormat.format(total) + "元礼包");

        TextView shareTv = (TextView) awardView.findViewById(R.id.red_rain_award_share_tv);
        shareTv.setOnClickListener(this);
        Button redRainUseageBtn = (Button) awardView.findViewById(R.id.red_rain_award_useage_btn);
        redRainUseageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        final Button redRainPlayAgainBtn = (Button) awardView.findViewById(R.id.red_rain_play_again_btn);
        // A non-empty remainingTimes must be an integer string, or parseInt throws. Play again
        // shows only for a count above 0. Its click listener is always attached.
        if (!TextUtils.isEmpty(remainingTimes)) {
            if (Integer.parseInt(remainingTimes) > 0) {
                redRainPlayAgainBtn.setVisibility(View.VISIBLE);
            } else {
                redRainPlayAgainBtn.setVisibility(View.GONE);
            }
        } else {
            redRainPlayAgainBtn.setVisibility(View.VISIBLE);
        }
        // Play again clears the inflated children and runs initRedRainView, which re-inflates the
        // layout, zeroes the score and restarts the countdown on this same view.
        redRainPlayAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重新开始一局红包雨
                removeAllViews();
                initRedRainView();
            }
        });
        // The adapter keeps the list passed in, so its rows show the same awards that make up the
        // total.
        ListView redRainAwardLv = (ListView) awardView.findViewById(R.id.red_rain_award_lv);
        RedRainAwardAdapter redRainAwardAdapter = new RedRainAwardAdapter(gameAwardVOs, activity);
        redRainAwardLv.setAdapter(redRainAwardAdapter);
        redRainAwardAdapter.notifyDataSetChanged();

        redRainAwardLl.addView(awardView);
    }

    // 显示摇一摇奖励视图
    private void showAwardView(String rtnCode, List<GameAwardVO> gameAwardVOs, String nwinningDesc, String remainingTimes) {
        // The shake image's background must be an AnimationDrawable. The animation started in
        // showShakeView stops here as the result appears.
        AnimationDrawable animationDrawable = (AnimationDrawable) redRainShakeIv.getBackground();
        animationDrawable.stop();
        redRainShakeLl.setVisibility(View.GONE);
        redRainAwardLl.setVisibility(View.VISIBLE);
        redRainInfoLl.setVisibility(View.VISIBLE);
        redRainCountLl.setVisibility(View.GONE);


        // The ad strip shows only if the batch has brand pictures. batchVO must not be null here,
        // unlike in the catch-cat version.
        if (!TextUtils.isEmpty(batchVO.getBrandPics())) {
            redRainAdsLl.setVisibility(View.VISIBLE);
            redRainAdsImgsLl.setVisibility(View.VISIBLE);
        }

        // 判断登录状态
        if (UserSession.isLoggedIn()) {
            // A logged-out user gets the login page whatever the code. When logged in, the checks
            // run in order: code 0 with awards is a win, and code 0 without awards is the no-prize
            // page. After that, three listed codes pick their own pages, and every other code,
            // null included, gets the server-error page.
            if ("0".equals(rtnCode) && null != gameAwardVOs && !gameAwardVOs.isEmpty()) {
                // 领取成功，展示奖品
                showAwardSuccessView(gameAwardVOs, remainingTimes);
            } else if ("0".equals(rtnCode)
                    && (gameAwardVOs == null || gameAwardVOs.isEmpty())) {
                // 领取失败，显示空红包
                showZeroPacketView(nwinningDesc, remainingTimes);
            } else if (!"0".equals(rtnCode) && !"0200000000037".equals(rtnCode) && !"0200000000020".equals(rtnCode) && !"020000000094".equals(rtnCode)) {
                // 领取时服务器异常
                showServerErrorView(nwinningDesc);
            } else if ("0200000000037".equals(rtnCode)) {
                // 用户已领取过红包雨
                showHasAttendView(nwinningDesc);
            } else if ("0200000000020".equals(rtnCode)) {
                // 活动已失效
                showActivityInactiveView();
            } else if ("020000000094".equals(rtnCode)) {
                // This code shows the no-prize page without a remaining count, so its play-again
                // button stays visible.
                Logger.logMessage("此为黄牛刷单，暂时显示成一个红包都抢不到界面");
                showZeroPacketView(nwinningDesc, null);
            }
        } else {
            // 未登录
            showLoginView();
        }
    }

    /**
     * Catch-cat win page with the total, the award list, share, and a use button that closes the
     * game. Unlike the red rain page it has no play-again button.
     */
    private void showCatchCatAwardSuccessView(final List<GameAwardVO> gameAwardVOs) {
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_award_success_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.catch_cat_gold_ic);
        TextView catchCatAwardTotal = (TextView) awardView.findViewById(R.id.catch_cat_total_tv);
        // Summed the same way as the red rain total but shown with only the 元 suffix, so 5.5 and
        // 10 give "15.50元".
        double total = 0.00;
        for (GameAwardVO gameAwardVO : gameAwardVOs) {
            total += gameAwardVO.getCouponAmout();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        catchCatAwardTotal.setText(decimalFormat.format(total) + "元");

        TextView shareTv = (TextView) awardView.findViewById(R.id.catch_cat_award_share_tv);
        shareTv.setOnClickListener(this);
        ImageView catchCatUseIv = (ImageView) awardView.findViewById(R.id.catch_cat_use_iv);
        catchCatUseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        ListView catchCaTAwardLv = (ListView) awardView.findViewById(R.id.catch_cat_award_lv);
        CatchCatAwardAdapter catchCatAwardAdapter = new CatchCatAwardAdapter(gameAwardVOs, activity);
        catchCaTAwardLv.setAdapter(catchCatAwardAdapter);
        catchCatAwardAdapter.notifyDataSetChanged();

        redRainAwardLl.addView(awardView);
    }

    /**
     * Catch-cat counterpart of showAwardView with the same branch order, except that none of its
     * pages takes a remaining-play count.
     */
    private void showCatchCatAwardView(String rtnCode, List<GameAwardVO> gameAwardVOs, String nwinningDesc) {
        // catchCatCountMonenyIv is set by showCatchCatCountMoneyView, so that method must have run
        // before any result arrives here.
        AnimationDrawable animationDrawable = (AnimationDrawable) catchCatCountMonenyIv.getBackground();
        animationDrawable.stop();
        // The money animation view is removed and its container hidden before the result page is
        // shown.
        catchCatCountMonenyLl.removeAllViews();
        catchCatCountMonenyLl.setVisibility(View.GONE);
        redRainAwardLl.setVisibility(View.VISIBLE);
        redRainInfoLl.setVisibility(View.VISIBLE);
        // Unlike the red rain version, a null batch is allowed here and simply leaves the ads
        // hidden.
        if (null != batchVO && !TextUtils.isEmpty(batchVO.getBrandPics())) {
            redRainAdsLl.setVisibility(View.VISIBLE);
            redRainAdsImgsLl.setVisibility(View.VISIBLE);
        }

        if (UserSession.isLoggedIn()) {
            if ("0".equals(rtnCode) && null != gameAwardVOs && !gameAwardVOs.isEmpty()) {
                // 领取成功，展示奖品
                showCatchCatAwardSuccessView(gameAwardVOs);
            } else if ("0".equals(rtnCode)
                    && (gameAwardVOs == null || gameAwardVOs.isEmpty())) {
                // 领取失败，显示空猫咪
                showZeroCatView(nwinningDesc);
            } else if (!"0".equals(rtnCode) && !"0200000000037".equals(rtnCode) && !"0200000000020".equals(rtnCode) && !"020000000094".equals(rtnCode)) {
                // 领取时服务器异常
                showCatchCatServerErrorView(nwinningDesc);
            } else if ("0200000000037".equals(rtnCode)) {
                // 用户已领取过红包雨
                showHasAttendCatchCatView(nwinningDesc);
            } else if ("0200000000020".equals(rtnCode)) {
                // 活动已失效
                showCatchCatGameEndView();
            } else if ("020000000094".equals(rtnCode)) {
                Logger.logMessage("此为黄牛刷单，暂时显示成一个红包都抢不到界面");
                showZeroCatView(nwinningDesc);
            }
        } else {
            // 未登录
            showCatchCatLoginView();
        }
    }

    /**
     * Ends a catch-cat round: hides the title, plays the money animation, stops the round's clocks
     * and uploads the result, or shows the login page when logged out. The login receiver calls it
     * again after sign-in.
     */
    final void showCatchCatCountMoneyView() {
        catchCatRightTitleRl.setVisibility(View.INVISIBLE);
        redRainInfoLl.setVisibility(View.VISIBLE);
        // Inflates the catch-cat layout only when no root exists yet; after initCatchCartView one
        // already does.
        if (rootView == null) {

            // 得到视图层次的根视图对象
            rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(
                    R.layout.common_catch_cat_layout, this);
        }
        // A fresh copy of the animation layout replaces any earlier one, so a second call after
        // login does not stack two animations.
        catchCatCountMonenyLl.removeAllViews();
        View catchCatCountMonenyView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_count_money_layout, null);
        catchCatCountMonenyIv = (ImageView) catchCatCountMonenyView.findViewById(R.id.catch_cat_count_moneny_iv);
        AnimationDrawable animationDrawable = (AnimationDrawable) catchCatCountMonenyIv.getBackground();
        animationDrawable.start();
        catchCatCountMonenyLl.addView(catchCatCountMonenyView);
        catchCatCountMonenyLl.setVisibility(View.VISIBLE);
        catchCatCountLl.setVisibility(View.GONE);
        removeCallbacks(catchCatRunnable);
        removeCallbacks(mTimeRunnable);
        // 如果用户已经登录则需要去做摇一摇
        if (UserSession.isLoggedIn()) {
            doShake();
        } else {

            // A null code while logged out leads to the login page in showCatchCatAwardView.
            showCatchCatAwardView(null, null, null);
        }
    }

    // 显示抓猫咪游戏结束
    private void showCatchCatGameEndView() {

        // Catch-cat page for an activity that has ended; like the red rain one, it offers only
        // dismiss.
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.red_rain_ic_cry);
        ((TextView) awardView.findViewById(R.id.catch_cat_award_info_tv)).setText("该活动已结束");
        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_tv);

        // 如果不为空，则说明还有后续的活动
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }
        ImageView catchCatDismissIv = (ImageView) awardView.findViewById(R.id.catch_cat_dismiss_iv);
        catchCatDismissIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 显示抓猫咪游戏
    final void showCatchCatGameView() {
        // Switches from the countdown to play: hides the pager, bottom image and header, and shows
        // the count and the title.
        redRainCountTimePager.setVisibility(View.GONE);
        redRainIv.setVisibility(View.GONE);
        redRainHeadLl.setVisibility(View.GONE);
        catchCatRightTitleRl.setVisibility(View.VISIBLE);
        redRainInfoLl.setVisibility(View.GONE);
        catchCatCountLl.setVisibility(View.VISIBLE);

        // Removes any tick queued through the view before posting a new one. The first tick comes
        // 1 s later, and the count refresh starts at once.
        removeCallbacks(mTimeRunnable);
        postDelayed(mTimeRunnable, 1000);
        handler.postDelayed(catchCatRunnable, 0);
    }

    private void showCatchCatInitView() {
        // getSubTimes must be an integer string; parseInt throws on anything else and the view is
        // not built. The same text is shown as the starting remaining time.
        subTime = Integer.parseInt(redPacketRainGameVO.getSubTimes());
        redRainRemainTimeTv.setText(redPacketRainGameVO.getSubTimes());
        redRainIv.setVisibility(View.VISIBLE);
        redRainHeadLl.setVisibility(View.VISIBLE);
        catchCatRightTitleRl.setVisibility(View.INVISIBLE);
        redRainInfoLl.setVisibility(View.GONE);
        catchCatCountLl.setVisibility(View.GONE);
        // The ads are set only when a batch exists.
        if (null != batchVO) {
            setAdsImage(batchVO.getBrandPics());
        }
    }

    // 显示未登录视图
    private void showCatchCatLoginView() {

        // Login page for the catch-cat game. Its button opens the login route with "redrain" as
        // the source, and the login broadcast then restarts the end step through
        // RedRainViewReceiver.
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_login_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.catch_cat_login_ic);
        ((ImageView) awardView.findViewById(R.id.catch_cat_login_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(activity.getUrlIntent("yhd://login", "redrain", new HashMap<String, String>()));
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 服务器异常 只显示关闭按钮
    private void showCatchCatServerErrorView(String nwinningDesc) {

        // Catch-cat error page, which is also the fallback for a missing or unparsable reply. When
        // nwinningDesc is given it replaces the default text.
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.catch_cat_server_error_ic);
        TextView catchCatAwardTv = ((TextView) awardView.findViewById(R.id.catch_cat_award_info_tv));
        // TextUtils.isEmpty treats null and empty text alike as missing, so either one shows the
        // default message.
        if (TextUtils.isEmpty(nwinningDesc)) {
            catchCatAwardTv.setText("手太慢，红包都被别人抢走啦");
        } else {
            catchCatAwardTv.setText(nwinningDesc);
        }

        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_tv);
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }

        ImageView catchCatDismissIv = (ImageView) awardView.findViewById(R.id.catch_cat_dismiss_iv);
        catchCatDismissIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);

    }

    /**
     * 显示倒数界面
     */

    private void showGameInitView() {
        // 游戏开始之前需要将游戏结束之前的界面清空
        redRainCountLl.setVisibility(View.GONE);
        redRainTitleRl.setVisibility(View.INVISIBLE);
        redRainTitleTv.setVisibility(View.INVISIBLE);
        redRainHeadLl.setVisibility(View.VISIBLE);
        redRainCountTimePager.setVisibility(View.VISIBLE);
        // Reloads the round length each time, so play again starts from the full number of
        // seconds. getSubTimes must parse as an integer.
        subTime = Integer.parseInt(redPacketRainGameVO.getSubTimes());
        redRainRemainTimeTv.setText(redPacketRainGameVO.getSubTimes());
        // batchVO must be non-null here, because this path does not check it.
        setAdsImage(batchVO.getBrandPics());
    }

    /**
     * Starts play after the countdown: shows the title and counter, hides the header and pager,
     * starts the 100 ms count refresh now and the one-second tick after 1 s.
     */
    final void showGameStartView() {
        // 旋转动画
        AnimationUtils.loadAnimation(activity, R.anim.red_rain_rotate);
        redRainTitleRl.setVisibility(View.VISIBLE);
        redRainTitleTv.setVisibility(View.VISIBLE);
        redRainHeadLl.setVisibility(View.GONE);
        redRainCountLl.setVisibility(View.VISIBLE);

        redRainCountTimePager.setVisibility(View.GONE);

        handler.postDelayed(fallRedRainRunnable, 0);
        removeCallbacks(mTimeRunnable);
        postDelayed(mTimeRunnable, 1000);
    }

    /**
     * Catch-cat page for a user who has already played this session. Server text replaces the
     * default when present.
     */
    private void showHasAttendCatchCatView(String nwinningDesc) {

        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.catch_cat_attend_ic);
        TextView catchCatAwardTv = ((TextView) awardView.findViewById(R.id.catch_cat_award_info_tv));
        if (TextUtils.isEmpty(nwinningDesc)) {
            catchCatAwardTv.setText("您已抢过本场红包啦");
        } else {
            catchCatAwardTv.setText(nwinningDesc);
        }


        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_tv);
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }
        ImageView catchCatDismissIv = (ImageView) awardView.findViewById(R.id.catch_cat_dismiss_iv);
        catchCatDismissIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    /**
     * Red rain page for the already-played code, with dismiss only.
     */
    private void showHasAttendView(String nwinningDesc) {

        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_common_smile);
        TextView redRainAwardTv = ((TextView) awardView.findViewById(R.id.red_rain_award_info_tv));
        if (TextUtils.isEmpty(nwinningDesc)) {
            redRainAwardTv.setText("您已抢过本场红包啦");
        } else {
            redRainAwardTv.setText(nwinningDesc);
        }


        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.red_rain_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.red_rain_award_next_tv);
        // 如果不为空，则说明还有后续的活动
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }

        Button redRainDismissBtn = (Button) awardView.findViewById(R.id.red_rain_dismiss_btn);
        redRainDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 显示未登录视图
    private void showLoginView() {

        // Red rain login page. Its button opens the login route, and after sign-in the receiver
        // reruns showShakeView, which uploads the score.
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_login_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_common_login);
        ((Button) awardView.findViewById(R.id.red_rain_login_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(activity.getUrlIntent("yhd://login", "redrain", new HashMap<String, String>()));
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 服务器异常 只显示关闭按钮
    private void showServerErrorView(String nwinningDesc) {
        // Red rain error page, shown for unknown codes, missing replies and parse failures, with
        // dismiss only.
        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_cry);
        TextView redRainAwardTv = ((TextView) awardView.findViewById(R.id.red_rain_award_info_tv));
        if (TextUtils.isEmpty(nwinningDesc)) {
            redRainAwardTv.setText("手太慢，红包都被别人抢走啦");
        } else {
            redRainAwardTv.setText(nwinningDesc);
        }


        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.red_rain_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.red_rain_award_next_tv);

        // 如果不为空，则说明还有后续的活动
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }

        Button redRainDismissBtn = (Button) awardView.findViewById(R.id.red_rain_dismiss_btn);
        redRainDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 进入摇一摇界面
    final void showShakeView() {
        // Ends a red rain round: starts the shake animation, hides the title, and stops the count
        // refresh and the tick. It then uploads, or shows the login page through showAwardView
        // when logged out.
        redRainShakeLl.setVisibility(View.VISIBLE);
        // The background must be an AnimationDrawable; showAwardView stops it later.
        AnimationDrawable animationDrawable = (AnimationDrawable) redRainShakeIv.getBackground();
        animationDrawable.start();
        redRainTitleRl.setVisibility(View.INVISIBLE);
        redRainTitleTv.setVisibility(View.INVISIBLE);

        removeCallbacks(fallRedRainRunnable);
        removeCallbacks(mTimeRunnable);

        // The login receiver calls this method again after sign-in, so a round played while logged
        // out still uploads once the user logs in.
        if (UserSession.isLoggedIn()) {
            doShake();
        } else {
            showAwardView(null, null, null, null);
        }
    }

    /**
     * Catch-cat page for a round with no prize. Server text replaces the default when given.
     */
    private void showZeroCatView(String nwinningDesc) {

        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.catch_cat_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.catch_cat_award_iv)).setImageResource(R.drawable.catch_cat_zero_ic);
        TextView catchCatAwardTv = ((TextView) awardView.findViewById(R.id.catch_cat_award_info_tv));
        if (TextUtils.isEmpty(nwinningDesc)) {
            catchCatAwardTv.setText("竟然1个红包都没抢到");
        } else {
            catchCatAwardTv.setText(nwinningDesc);
        }


        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.catch_cat_award_next_tv);

        // 如果不为空，则说明还有后续的活动
        nextRedRainTimeTv.setText("18:00");
        if (null == nextStartTime) {
            red_rain_award_next_text_tv.setVisibility(View.GONE);
            nextRedRainTimeTv.setVisibility(View.GONE);
        } else {
            red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setVisibility(View.VISIBLE);
            nextRedRainTimeTv.setText(dateFormat(nextStartTime));
        }
        ImageView catchCatDismissIv = (ImageView) awardView.findViewById(R.id.catch_cat_dismiss_iv);
        catchCatDismissIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });
        redRainAwardLl.addView(awardView);
    }

    /**
     * Red rain page for a round with no prize; which button shows depends on remainingTimes.
     */
    private void showZeroPacketView(String nwinningDesc, String remainingTimes) {

        redRainAwardLl.removeAllViews();
        redRainAwardLl.setVisibility(View.VISIBLE);
        View awardView = LayoutInflater.from(activity).inflate(
                R.layout.red_rain_zero_layout, null);
        ((ImageView) awardView.findViewById(R.id.red_rain_award_iv)).setImageResource(R.drawable.red_rain_ic_common_cry);
        TextView redRainAwardTv = ((TextView) awardView.findViewById(R.id.red_rain_award_info_tv));
        if (TextUtils.isEmpty(nwinningDesc)) {
            redRainAwardTv.setText("竟然1个红包都没抢到");
        } else {
            redRainAwardTv.setText(nwinningDesc);
        }

        // 下一场的时间
        TextView red_rain_award_next_text_tv = (TextView) awardView.findViewById(R.id.red_rain_award_next_text_tv);
        TextView nextRedRainTimeTv = (TextView) awardView.findViewById(R.id.red_rain_award_next_tv);
        nextRedRainTimeTv.setText("18:00");
        final Button redRainDismissBtn = (Button) awardView.findViewById(R.id.red_rain_dismiss_btn);
        final Button redRainPlayAgainBtn = (Button) awardView.findViewById(R.id.red_rain_play_again_btn);
        // A count of 0 or less shows dismiss and the next-session time. A positive count such as
        // "2", or an empty value, shows play again and makes the time row INVISIBLE, which keeps
        // its space. A non-integer count makes parseInt throw.
        if (!TextUtils.isEmpty(remainingTimes)) {
            if (Integer.parseInt(remainingTimes) <= 0) {
                redRainDismissBtn.setVisibility(View.VISIBLE);
                redRainPlayAgainBtn.setVisibility(View.GONE);
                // 如果不为空，则说明还有后续的活动

                if (null == nextStartTime) {
                    red_rain_award_next_text_tv.setVisibility(View.INVISIBLE);
                    nextRedRainTimeTv.setVisibility(View.INVISIBLE);
                } else {
                    red_rain_award_next_text_tv.setVisibility(View.VISIBLE);
                    nextRedRainTimeTv.setVisibility(View.VISIBLE);
                    nextRedRainTimeTv.setText(dateFormat(nextStartTime));
                }
            } else {
                redRainPlayAgainBtn.setVisibility(View.VISIBLE);
                redRainDismissBtn.setVisibility(View.GONE);
                red_rain_award_next_text_tv.setVisibility(View.INVISIBLE);
                nextRedRainTimeTv.setVisibility(View.INVISIBLE);
            }
        } else {
            redRainPlayAgainBtn.setVisibility(View.VISIBLE);
            redRainDismissBtn.setVisibility(View.GONE);
            red_rain_award_next_text_tv.setVisibility(View.INVISIBLE);
            nextRedRainTimeTv.setVisibility(View.INVISIBLE);
        }

        redRainDismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                rootView.setVisibility(View.GONE);
                decorView.removeView(rootView);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                    RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                    RedRainGlobal.getInstance().setmRedRainView(null);

                    removeCallback();
                }
            }
        });

        redRainPlayAgainBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // 重新开始一局红包雨
                removeAllViews();
                initRedRainView();
            }
        });
        redRainAwardLl.addView(awardView);
    }

    // 启动所有缺少的红包雨闹钟
    private void startCatchCatGame(List<RedPacketRainBatchVO> batchVOs, RedPacketRainGameVO redPacketRainGameVO) {
        // Each batch is compared with the current clock and falls into one of three cases: running
        // now, not started, or ended. Every plan intent carries the batch id as rid. Where a JSON
        // extra is set, it holds the batch, the game and, when a later element exists in the list,
        // that element's start time.
        for (int i = 0; i < batchVOs.size(); i++) {
            Intent rcintent = new Intent();
            // 启动当前的批次
            if (AppContext.getCurrentTime() >= batchVOs
                    .get(i).getStartDate()
                    && AppContext.getCurrentTime() <= batchVOs
                    .get(i).getEndDate()) {
                // A running batch gets a start plan with time 0 and a dismiss plan at its end
                // date.
                rcintent.setAction("com.mivilor.main.app.game.catch.cat.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                RedRainVO rainVO = new RedRainVO();
                rainVO.setRedPacketRainBatchVO(batchVOs.get(i));
                rainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                // The next start is taken from the following element of the list as given; the
                // last element gets none.
                if (i + 1 < batchVOs
                        .size()) {
                    RedPacketRainBatchVO nextRedPacketRainVO = batchVOs
                            .get(i + 1);

                    if (null != nextRedPacketRainVO) {
                        rainVO.setNextStartDate(nextRedPacketRainVO
                                .getStartDate());
                    }
                }
                Plan plan = new Plan(0, 2, rcintent.toURI());
                plan.extra = DataHelper.gson.toJson(rainVO);
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);

                rcintent = new Intent();
                // The dismiss plan uses the batch's end date as its time, its own action and the
                // same rid.
                long plantime = batchVOs.get(i)
                        .getEndDate();
                rcintent.setAction("com.mivilor.main.app.game.catch.cat.dismiss.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                plan = new Plan(plantime, 2, rcintent.toURI());
                RedRainVO redRainVO = new RedRainVO();
                redRainVO.setRedPacketRainBatchVO(batchVOs.get(i));
                redRainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                if (i + 1 < batchVOs
                        .size()) {
                    RedPacketRainBatchVO nextRedPacketRainVO = batchVOs
                            .get(i + 1);
                    if (null != nextRedPacketRainVO) {
                        redRainVO.setNextStartDate(nextRedPacketRainVO
                                .getStartDate());
                    }
                }
                plan.extra = DataHelper.gson.toJson(redRainVO);
                scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
            } else if (AppContext.getCurrentTime() < batchVOs
                    .get(i).getStartDate()) {
                long plantime = batchVOs.get(i)
                        .getStartDate();
                // A batch still to come is planned 10 s after its start date, so a start of S ms
                // gives S + 10000.
                plantime += 10 * 1000;

                rcintent.setAction("com.mivilor.main.app.game.catch.cat.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                RedRainVO redRainVO = new RedRainVO();
                redRainVO.setRedPacketRainBatchVO(batchVOs.get(i));
                redRainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                if (i + 1 < batchVOs
                        .size()) {
                    RedPacketRainBatchVO nextRedPacketRainVO = batchVOs
                            .get(i + 1);
                    if (null != nextRedPacketRainVO) {
                        redRainVO.setNextStartDate(nextRedPacketRainVO
                                .getStartDate());
                    }
                }
                Plan plan = new Plan(plantime, 2, rcintent.toURI());
                plan.extra = DataHelper.gson.toJson(redRainVO);
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
            } else if (AppContext.getCurrentTime() > batchVOs
                    .get(i).getEndDate()) {
                // For an ended batch, an existing start plan record is removed, matched through an
                // intent with the same action and rid. A dismiss plan with time 0 is then
                // scheduled.
                rcintent.setAction("com.mivilor.main.app.game.catch.cat.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                Plan plan = new Plan(0, 2, rcintent.toURI());
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                if (PlanScheduler.hasRecord(plan)) {
                    scheduleHelper = new ScheduleHelper();
                    PlanScheduler.removeRecord(plan);
                }

                rcintent = new Intent();

                rcintent.setAction("com.mivilor.main.app.game.catch.cat.dismiss.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                plan = new Plan(0, 2, rcintent.toURI());
                RedRainVO redRainVO = new RedRainVO();
                redRainVO.setRedPacketRainBatchVO(batchVOs.get(i));
                redRainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                if (i + 1 < batchVOs.size()) {
                    RedPacketRainBatchVO nextRedPacketRainVO = batchVOs
                            .get(i + 1);
                    if (null != nextRedPacketRainVO) {
                        redRainVO.setNextStartDate(nextRedPacketRainVO
                                .getStartDate());
                    }
                }
                plan.extra = DataHelper.gson.toJson(redRainVO);
                scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
            }
        }
    }

    // 启动所有缺少的红包雨闹钟
    private void startRedRainPlan(List<RedPacketRainBatchVO> batchVOs, RedPacketRainGameVO redPacketRainGameVO) {
        // Red rain version of the scheduling. A running batch gets a start plan with time 0 and
        // the batch JSON, and an ended batch has the plan with the same action and rid cancelled.
        // A batch still to come is left as it is.
        for (int i = 0; i < batchVOs.size(); i++) {
            Intent rcintent = new Intent();
            // 启动当前的批次
            if (AppContext.getCurrentTime() >= batchVOs
                    .get(i).getStartDate()
                    && AppContext.getCurrentTime() <= batchVOs
                    .get(i).getEndDate()) {
                rcintent.setAction("com.mivilor.main.app.redrain.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                RedRainVO rainVO = new RedRainVO();
                rainVO.setRedPacketRainBatchVO(batchVOs.get(i));
                rainVO.setRedPacketRainGameVO(redPacketRainGameVO);
                if (i + 1 < batchVOs
                        .size()) {
                    RedPacketRainBatchVO nextRedPacketRainVO = batchVOs
                            .get(i + 1);

                    if (null != nextRedPacketRainVO) {
                        rainVO.setNextStartDate(nextRedPacketRainVO
                                .getStartDate());
                    }
                }
                Plan plan = new Plan(0, 2, rcintent.toURI());
                plan.extra = DataHelper.gson.toJson(rainVO);
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(plan);
            } else if (AppContext.getCurrentTime() > batchVOs
                    .get(i).getEndDate()) {
                rcintent.setAction("com.mivilor.main.app.redrain.action");
                rcintent.putExtra("rid", batchVOs.get(i).getId());
                Plan plan = new Plan(0, 2, rcintent.toURI());
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.cancelPlan(plan);
            }
        }
    }

    /**
     * Unregisters only when the flag shows a registration, so repeated calls unregister once.
     */
    private void unregisterRedRainViewReceiver() {
        Logger.logMessage("unregisterRedRainViewReceiver");
        if (null != redRainViewReceiver && redRainViewReceiver.isRegister) {
            redRainViewReceiver.isRegister = false;
            AppContext.unregisterReceiver(redRainViewReceiver);
        }
    }

    /**
     * Records where each finger touches down before normal dispatch, so taps are seen even when a
     * child or the root's touch listener consumes them. Only ACTION_DOWN counts; moves and lifts
     * are ignored.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int xPos = (int) ev.getX();
            // Each list keeps at most three entries, and a fourth tap drops the oldest: after taps
            // at x 1, 2, 3 and 4 the list holds 2, 3, 4. Positions are cast to int pixels relative
            // to this view.
            if (xPosList.size() >= 3) {
                xPosList.remove(0);
            }
            xPosList.add(String.valueOf(xPos));

            int yPos = (int) ev.getY();
            if (yPosList.size() >= 3) {
                yPosList.remove(0);
            }
            yPosList.add(String.valueOf(yPos));
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stores the inputs, casts the context to MainActivity and builds the variant for the game
     * type. A type other than null, 1 or 2 inflates nothing, and redPacketRainGameVO must not be
     * null.
     */
    public void init(Context context, RedPacketRainBatchVO batchVO, RedPacketRainGameVO redPacketRainGameVO, Long nextStartTime) {
        this.mContext = context;
        this.redPacketRainGameVO = redPacketRainGameVO;
        this.batchVO = batchVO;
        this.nextStartTime = nextStartTime;
        activity = (MainActivity) mContext;
        gameType = redPacketRainGameVO.getGameType();
        if (gameType != null && !gameType.equals(1)) {

            if (gameType.equals(2)) {
                initCatchCartView();
            }
        } else {
            initRedRainView();
        }
    }

    /**
     * Catch-cat setup: inflates its layout, binds the shared fields to the catch-cat views and
     * starts the same three-step Timer.
     */
    private void initCatchCartView() {
        rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(
                R.layout.common_catch_cat_layout, this);
        if (rootView != null) {
            // 拦截点击事件
            rootView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return true;
                }
            });
            // 关闭按钮
            redRainCloseIv = (ImageView) rootView.findViewById(R.id.catch_cat_close_iv);
            // catchCatRightTitleRl exists only in this layout, and the catch-cat show methods rely
            // on it.
            catchCatRightTitleRl = (RelativeLayout) rootView.findViewById(R.id.catch_cat_right_title_rl);
            redRainCloseIv.setOnClickListener(this);

            // 获取视图的容器，存放数字倒数的图片
            redRainCountTimePager = (VerticalViewPager) rootView
                    .findViewById(R.id.catch_cat_countdowntime_pager);
            redRainCountTimePager.setScrollDuration(0);
            redRainCountTimePager.setScrollEnable(true);
            redRainCountTimePager.setCyclic(false);
            countDownTimePagerItem = getAllCatchCatCountTimeItem();
            redRainCountTimePager.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return true;
                }
            });
            redRainHeadLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_head_ll);

            redRainIv = (ImageView) rootView.findViewById(R.id.catch_cat_bottom_iv);
            redRainRemainTimeTv = (TextView) rootView.findViewById(R.id.catch_cat_remain_time_tv);
            countDownTimePageAdapter = new CountDownTimePageAdapter(countDownTimePagerItem);
            redRainCountTimePager.setAdapter(countDownTimePageAdapter);
            // The Timer starts before the rest of the lookups, but its first step comes 1 s later
            // and posts its result back through the handler, so the lookups below finish first.
            timer = new Timer();
            // 开始前的数字倒数，结束后开始抓猫咪
            timer.schedule(new TimerTask() {
                private int countDown = countDownTimePageAdapter.getCount();

                @Override
                public void run() {
                    countDown--;
                    if (countDown <= 0) {
                        cancel();
                        timer.cancel();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showCatchCatGameView();
                            }
                        });
                    }
                }
            }, 1000, 1000);

            redRainInfoLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_info_ll);
            redRainInfoLl.setOnClickListener(this);
            catchCatCountLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_count_ll);

            // 领取奖品的容器
            redRainAwardLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_award_ll);
            redRainAdsLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_ads_ll);
            redRainAdsImgsLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_ads_img_ll);

            catchCatCountTv = (TextView) rootView.findViewById(R.id.catch_cat_count_tv);
            catchCatFlagTv = (TextView) rootView.findViewById(R.id.catch_cat_flag_tv);
            catchCatCountMonenyLl = (LinearLayout) rootView.findViewById(R.id.catch_cat_count_moneny_ll);
            // Needs redRainIv, catchCatRightTitleRl, redRainInfoLl and catchCatCountLl to have
            // been found above, and parses the round length.
            showCatchCatInitView();
        }
    }

    /**
     * Each time the view is attached, it records the start time used for the token's elapsed time
     * and registers the login receiver.
     */
    @Override
    protected void onAttachedToWindow() {
        Logger.logMessage("onAttachedToWindow");

        enterInTime = AppContext.getCurrentTime();
        registerRedRainViewReceiver();
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing calls trackClick and then runs the same teardown as the dismiss buttons.
        if (id == R.id.red_rain_close_iv || id == R.id.catch_cat_close_iv) {
            // 关闭按钮
            ChatSessionHelper.trackClick("2");
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            rootView.setVisibility(View.GONE);
            decorView.removeView(rootView);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (RedRainGlobal.getInstance().getmRedRainView() != null) {
                RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
                RedRainGlobal.getInstance().setmRedRainView(null);

                removeCallback();
            }
        } else if (id == R.id.red_rain_award_share_tv || id == R.id.catch_cat_award_share_tv) {
            ChatSessionHelper.trackClick("6");
            share();
        } else if (id == R.id.red_rain_info_ll || id == R.id.catch_cat_info_ll) {
            ChatSessionHelper.trackClick("1");
            // Opens the rules screen with the rule text and the game type as a string; a null type
            // becomes "null".
            Intent intent = new Intent(activity, RedRainInstructionActivity.class);
            intent.putExtra("instruction", redPacketRainGameVO.getRuleDesc());
            intent.putExtra("gameType", "" + redPacketRainGameVO.getGameType());
            activity.startActivity(intent);
        }
    }

    /**
     * Detaching stops every repeating runnable and unregisters the receiver, so a removed view
     * neither updates nor reacts to login.
     */
    @Override
    protected void onDetachedFromWindow() {
        Logger.logMessage("onDetachedFromWindow");

        handler.removeCallbacks(catchCatRunnable);
        handler.removeCallbacks(fallRedRainRunnable);
        handler.removeCallbacks(mTimeRunnable);
        // mTimeRunnable is also removed from the view's queue, since its first post went there.
        removeCallbacks(mTimeRunnable);
        unregisterRedRainViewReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * Stops a round. Zeroing subTime ends the count loops at their next pass, the removals drop
     * queued runnables, and the Timer is cancelled in case the countdown was still running.
     */
    public void removeCallback() {
        Logger.logMessage("removeCallback", mContext);
        subTime = 0;
        handler.removeCallbacks(fallRedRainRunnable);
        handler.removeCallbacks(mTimeRunnable);
        handler.removeCallbacks(catchCatRunnable);
        removeCallbacks(mTimeRunnable);
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Opens the share screen with the title, text, link and picture from the game VO, passing
     * style "2" and request code 12 for the activity result.
     */
    public void share() {
        HashMap<String, String> prmap = new HashMap<String, String>();
        prmap.put("style", "2");
        prmap.put("title", redPacketRainGameVO.getShareTitle());
        prmap.put("text", redPacketRainGameVO.getShareDesc());
        prmap.put("targetUrl", redPacketRainGameVO.getGameLink());
        prmap.put("picture", redPacketRainGameVO.getSharePic());
        Intent intent = activity.getUrlIntent("yhd://share", "redrain", prmap);
        activity.startActivityForResult(intent, 12);
    }

    /**
     * Serves the prebuilt number pages to the vertical pager through the View-container callbacks;
     * each page's key object is the page view itself.
     */
    class CountDownTimePageAdapter extends PagerAdapter {

        private List<View> list = new ArrayList<View>();

        public CountDownTimePageAdapter(ArrayList<View> list) {
            // Copies the given list into its own, so later changes to the caller's list do not
            // reach the pager.
            this.list.addAll(list);
        }

        public void addItem(View view) {
            list.add(view);
            this.notifyDataSetChanged();
        }

        public void addItems(List<View> list) {
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }

        public void clear() {
            list.clear();
            this.notifyDataSetChanged();
        }

        /**
         * Removes the page at that position from the pager. The view stays in the list and can be
         * added again.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((VerticalViewPager) container).removeView(list.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Adds the stored page to the pager and returns it as the key, which isViewFromObject then
         * matches by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((VerticalViewPager) container).addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returns null, so no pager state is saved and restoreState has nothing to read.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    /**
     * Reacts to the login broadcast by showing the award container again and rerunning the end
     * step for the game type, which now uploads because the user is logged in.
     */
    private class RedRainViewReceiver extends BroadcastReceiver {
        /**
         * Set and cleared by the register and unregister methods so the receiver is never
         * registered twice.
         */
        public boolean isRegister = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared ignoring case; any other action is ignored.
            if ("com.mivilor.main.event.EVENT_LOGIN".equalsIgnoreCase(intent.getAction())) {
                Logger.logMessage("EVENT_LOGIN");
                redRainAwardLl.setVisibility(View.VISIBLE);

                if (gameType != null && !gameType.equals(1)) {
                    if (gameType.equals(2)) {
                        showCatchCatCountMoneyView();
                    }
                } else {
                    showShakeView();
                }

            }
        }
    }

    /**
     * Lists the red rain awards by name, with an icon chosen by award type.
     */
    public class RedRainAwardAdapter extends BaseAdapter {
        private List<GameAwardVO> gameAwardVOs;
        private MainActivity activity;

        public RedRainAwardAdapter(List<GameAwardVO> gameAwardVOs, MainActivity activity) {
            this.gameAwardVOs = gameAwardVOs;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // The list must not be null. This adapter is built only on the win path, where the
            // list is non-empty.
            return this.gameAwardVOs.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            GameAwardVO gameAwardVO = gameAwardVOs.get(position);
            // Inflates a row only when no recycled view is given; a recycled row brings its
            // ViewHolder in the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(activity).inflate(
                        R.layout.red_rain_award_success_item_layout, null);
                holder.redRainAwardSuccessItemIv = ((ImageView) view.findViewById(R.id.red_rain_award_success_item_iv));
                holder.redRainAwardSuccessItemTv = ((TextView) view.findViewById(R.id.red_rain_award_success_item_tv));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.redRainAwardSuccessItemTv.setText(gameAwardVO.getAwardName());
            // Type 2 gets the coupon icon and type 5 the red packet icon. Other types leave the
            // image as the layout or a recycled row left it.
            if (gameAwardVO.getAwardType() == 2) {
                holder.redRainAwardSuccessItemIv.setImageResource(R.drawable.red_rain_ic_quan);
                // 如果是红包
            } else if (gameAwardVO.getAwardType() == 5) {
                holder.redRainAwardSuccessItemIv.setImageResource(R.drawable.red_rain_ic_hongbao);
            }
            return view;
        }

        public class ViewHolder {
            public ImageView redRainAwardSuccessItemIv;
            public TextView redRainAwardSuccessItemTv;

        }
    }

    /**
     * Catch-cat award list, where rows change background by award type instead of showing an icon.
     */
    public class CatchCatAwardAdapter extends BaseAdapter {
        private List<GameAwardVO> gameAwardVOs;
        private MainActivity activity;

        public CatchCatAwardAdapter(List<GameAwardVO> gameAwardVOs, MainActivity activity) {
            this.gameAwardVOs = gameAwardVOs;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return this.gameAwardVOs.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            GameAwardVO gameAwardVO = gameAwardVOs.get(position);
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(activity).inflate(
                        R.layout.catch_cat_award_success_item_layout, null);
                holder.catchCatAwardSuccessItemIv = ((ImageView) view.findViewById(R.id.catch_cat_award_success_item_iv));
                holder.catchCatAwardSuccessItemTv = ((TextView) view.findViewById(R.id.catch_cat_award_success_item_tv));
                holder.catchCatAwardSuccessItemLl = ((LinearLayout) view.findViewById(R.id.catch_cat_award_success_item_ll));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.catchCatAwardSuccessItemTv.setText(gameAwardVO.getAwardName());
            // Type 2 sets the coupon background, and type 5 also sets the text colour. Other types
            // set nothing, so the look from the layout or a recycled row stays.
            if (gameAwardVO.getAwardType() == 2) {
                holder.catchCatAwardSuccessItemLl.setBackgroundResource(R.drawable.catch_cat_award_quan);
                // 如果是红包
            } else if (gameAwardVO.getAwardType() == 5) {
                holder.catchCatAwardSuccessItemTv.setTextColor(Color.parseColor("#274c37"));
                holder.catchCatAwardSuccessItemLl.setBackgroundResource(R.drawable.catch_cat_award_red);
            }
            return view;
        }

        public class ViewHolder {
            public ImageView catchCatAwardSuccessItemIv;
            public TextView catchCatAwardSuccessItemTv;
            public LinearLayout catchCatAwardSuccessItemLl;

        }
    }

}
