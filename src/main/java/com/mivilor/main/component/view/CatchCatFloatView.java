/*
 * Shows and hides a floating "catch cat" widget for a red-packet game inside a MainActivity
 * subclass. When attached in a whitelisted activity, it registers a receiver for a start action
 * and a dismiss action, restores the last batch, game and next start time from PreferenceStore,
 * and sets its visibility from the stored "core.showCatGame" flag. A start broadcast stores fresh
 * game data and asks the server whether packets are ready. The view slides in when the answer is
 * 1. Tapping it first slides it aside; a tap during the following window queries the server again
 * and either starts the rain through MainActivity.showRedRain or shows a dialog.
 */
package com.mivilor.main.component.view;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.ClickStatistics;
import com.mivilor.main.component.ComponentResources;
import com.mivilor.main.component.dialog.DialogUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameVO;
import com.mivilor.main.core.vo.redpackagerain.RedRainVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CatchCatFloatView extends RelativeLayout {

    /**
     * Host context; init, doubleCheckIsRedReady and the dialogs all cast it to MainActivity.
     */
    Context mContext;

    // Activities in which the floating view listens for the game broadcasts
    private static ArrayList<String> whiteList = new ArrayList<String>();

    /**
     * Simple class name of the host activity, computed once in init and used both for the
     * whitelist and for the top-activity substring test.
     */
    private String activityName;
    private CatchCatGameReceiver catchCatGameReceiver;
    /**
     * Current game state: restored from PreferenceStore on attach and replaced by start
     * broadcasts. Both request methods read the ids of batchVO and redPacketRainGameVO, so these
     * must be non-null before a request is made.
     */
    RedPacketRainBatchVO batchVO;
    RedPacketRainGameVO redPacketRainGameVO;
    /**
     * Milliseconds on the server clock; restored with a default of 0, which never passes the
     * future-start test in doubleCheckIsRedReady.
     */
    Long nextStartTime;

    static{
        whiteList.add("HomeActivity");
        whiteList.add("ProductSummaryActivity");
        whiteList.add("SearchResultActivity");
        whiteList.add("MyStoreActivity");
        whiteList.add("WebActivity");
        whiteList.add("BrandShoppingActivity");
        whiteList.add("ChopHandPriceActivity");
        whiteList.add("ChapHandInstructionActivity");
        whiteList.add("MyOrderListActivity");
        whiteList.add("OrderDetailActivity");
        whiteList.add("SearchOrderHistoryActivity");
        whiteList.add("CategoryActivity");
        whiteList.add("GrouponHomeActivity");
        whiteList.add("FlashBuyHomeActivity");
        whiteList.add("LocalWebActivity");
    }

    /**
     * Both constructors run init, which casts the context to MainActivity, so inflating this view
     * under any other context throws ClassCastException.
     */
    public CatchCatFloatView(Context context) {
        super(context);
        init(context);

    }

    public CatchCatFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Posts gameId and batchId to redIsReady, expecting an Integer result. Only a result equal to
     * 1 slides the view in and persists the show flag as true. Any other value, an error result or
     * a null response leaves the view as it was.
     */
    private void checkIsRedReady() {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("gameId", redPacketRainGameVO.getId());
        data.put("batchId", batchVO.getId());
        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.url("/mobileservice/redIsReady", data, new TypeToken<ResultVO<Integer>>() {
        }.getType());
        requestBuilder.callback(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                if (msg.obj != null) {
                    ResultVO<Integer> resultVO = (ResultVO<Integer>) msg.obj;
                    if (resultVO.isOKHasData()) {
                        // equals(1) autoboxes the literal to Integer, so this compares values
                        // rather than references.
                        if (resultVO.getData().equals(1)) {
                            Animation mAnimationRight = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_in);
                            setAnimation(mAnimationRight);
                            setVisibility(View.VISIBLE);
                            PreferenceStore.put("core.showCatGame",true);
                        }
                    }

                }
                return false;
            }
        });
        requestBuilder.method("post");
        requestBuilder.execute();
    }

    // Returns the time of day if the given date is today (server time), otherwise an empty string
    @SuppressLint("SimpleDateFormat")
    final String dateFormat(Long longDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
        Date now = new Date(AppContext.getServerTime());
        if (simpleDateFormat.format(now).equals(simpleDateFormat.format(longDate))) {
            return simpleDateFormat1.format(longDate);
        }
        return "";

    }

    /**
     * Same readiness request as checkIsRedReady, but issued from a tap. The response decides
     * between starting the rain in the host activity and telling the user the round is over. Every
     * exit either hides the view at once or hides it when the dialog button is pressed, clearing
     * the stored show flag.
     */
    final void doubleCheckIsRedReady() {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("gameId", redPacketRainGameVO.getId());
        data.put("batchId", batchVO.getId());
        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.url("/mobileservice/redIsReady", data, new TypeToken<ResultVO<Integer>>() {
        }.getType());
        requestBuilder.callback(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                if (msg.obj != null) {
                    final MainActivity activity = (MainActivity) mContext;
                    ResultVO<Integer> resultVO = (ResultVO<Integer>) msg.obj;
                    // Sent for any non-null response before the result is inspected, so other
                    // floating views for this game react. This view's own receiver also gets it
                    // while the view is visible.
                    AppContext.sendBroadcast("com.mivilor.main.app.game.catch.cat.dismiss.action", null);
                    if (resultVO.isOKHasData()) {

                        if (resultVO.getData().equals(1)) {
                            // Success path: the host activity runs the rain with the current
                            // batch, game and next start time. The view then hides and records a
                            // catch.
                            activity.showRedRain(batchVO, redPacketRainGameVO, nextStartTime);
                            Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                            setAnimation(mAnimationLeftOut);
                            setVisibility(View.GONE);
                            PreferenceStore.put("core.showCatGame",false);
                            ClickStatistics.recordCatch();
                        } else {
                            // A next start time still ahead of server time puts it in the message
                            // via dateFormat. If that time is not today, dateFormat returns "" and
                            // the message ends without a time. The default 0 and null both fall to
                            // the plain message.
                            if(nextStartTime != null && nextStartTime > AppContext.getServerTime()){
                                DialogUtil.show(activity, "", "\u672c\u573a\u7ea2\u5305\u5df2\u88ab\u62a2\u5149\n\u4e0b\u573a\u6293\u732b\u65f6\u95f4 " +
                                        dateFormat(nextStartTime), "\u77e5\u9053\u4e86", "", new DialogUtil.ButtonListener() {
                                    // The view stays visible until the user confirms. Only then
                                    // does it slide out, clear the flag and record a dismissal.
                                    @Override
                                    public void setPositiveButton(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                                        setAnimation(mAnimationLeftOut);
                                        setVisibility(View.GONE);
                                        PreferenceStore.put("core.showCatGame",false);
                                        ClickStatistics.recordDismiss();
                                    }
                                }, null, null);
                            }else{
                                // Shown when no later round is scheduled, or the next start time
                                // is not in the future.
                                DialogUtil.show(activity, "", "本场红包已被抢光", "知道了", "", new DialogUtil.ButtonListener() {
                                    @Override
                                    public void setPositiveButton(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                                        setAnimation(mAnimationLeftOut);
                                        setVisibility(View.GONE);
                                        PreferenceStore.put("core.showCatGame",false);
                                        ClickStatistics.recordDismiss();
                                    }
                                }, null, null);
                            }

                        }
                    } else {
                        // A failed or empty response is treated like an exhausted round: the
                        // dismiss action is broadcast and the plain dialog is shown.
                        AppContext.sendBroadcast("com.mivilor.main.app.game.catch.cat.dismiss.action", null);

                        DialogUtil.show(activity, "", "本场红包已被抢光", "知道了", "", new DialogUtil.ButtonListener() {
                            @Override
                            public void setPositiveButton(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                                setAnimation(mAnimationLeftOut);
                                setVisibility(View.GONE);
                                ClickStatistics.recordDismiss();
                                PreferenceStore.put("core.showCatGame",false);
                            }
                        }, null, null);
                    }
                }
                return false;
            }
        });
        requestBuilder.method("post");
        requestBuilder.execute();
    }

    /**
     * Reads the top activity of the first running task and tests whether its fully qualified class
     * name contains activityName. It is a substring test, so a host named WebActivity also matches
     * a top activity named LocalWebActivity. get(0) assumes at least one task is returned.
     */
    private boolean isTopActivity() {
        ActivityManager am = (ActivityManager) getContext().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        Logger.e(activityName, "isTopActivity = " + cn.getClassName());
        boolean isTop = cn.getClassName().contains(activityName);
        Logger.e(activityName, "isTop = " + isTop);
        return isTop;
    }

    /**
     * The receiver object is created lazily and kept across detach and attach. Its isRegister flag
     * keeps a second attach from registering it twice. One filter carries both the start and
     * dismiss actions.
     */
    private void registerCatchCatGameReceiver() {
        Logger.e("registerCatchCatGameReceiver");
        if (catchCatGameReceiver == null)
            catchCatGameReceiver = new CatchCatGameReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.mivilor.main.app.game.catch.cat.action");
        intentFilter1.addAction("com.mivilor.main.app.game.catch.cat.dismiss.action");
        if (!catchCatGameReceiver.isRegister) {
            catchCatGameReceiver.isRegister = true;
            AppContext.registerReceiver(catchCatGameReceiver, intentFilter1);
        }
    }

    /**
     * Unregisters only when the flag says it is registered, and resets the flag so the next attach
     * can register the same object again.
     */
    private void unregisterCatchCatGameReceiver() {
        Logger.e("unregisterCatchCatGameReceiver");
        if (catchCatGameReceiver != null && catchCatGameReceiver.isRegister) {
            catchCatGameReceiver.isRegister = false;
            AppContext.unregisterReceiver(catchCatGameReceiver);
        }
    }

    /**
     * True from the end of the slide-out until the slide-back finishes; it decides whether a tap
     * animates or queries the server.
     */
    boolean isClick = false;

    public void init(final Context context) {
        this.mContext = context;
        activityName = ((MainActivity)mContext).getClass().getSimpleName();
        // inflate with this as root returns this view itself, so the click listener covers the
        // whole floating widget.
        LayoutInflater.from(context).inflate(ComponentResources.ResourceLayout.catch_cat_float_view, this).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // First click slides the view out and back after 3 seconds; a click meanwhile checks the game
                if (!isClick) {
                    // 80dp converted to pixels; at density 3 that is 240px, moved to the right
                    // over one second.
                    int distance = DensityUtil.dipToPx(context,80.0f);
                    animate().translationX(distance).setDuration(1000).start();
                    // setListener on the shared ViewPropertyAnimator replaces any earlier
                    // listener, which is why the slide-back below installs its own listener to
                    // reset isClick.
                    animate().setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            Logger.e("onAnimationStart");
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Set only when the slide-out ends, so taps during that first second
                            // still take the animate branch.
                            isClick = true;
                            // The view stays shifted for 3000 ms before sliding back. Taps during
                            // this wait and the one-second return call doubleCheckIsRedReady.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animate().translationX(0).setDuration(1000).start();
                                    animate().setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            isClick = false;
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    });
                                }
                            },3000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                } else {
                    doubleCheckIsRedReady();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        // Hosts outside the whitelist neither listen nor restore state, so their visibility stays
        // as inflated.
        if (whiteList.contains(activityName)) {
            registerCatchCatGameReceiver();
            boolean needShow = PreferenceStore.get("core.showCatGame", false);
            // These reads can yield null when nothing was stored. The fields then stay null until
            // a start broadcast fills them.
            batchVO = (RedPacketRainBatchVO) PreferenceStore.get("core.batchVO");
            redPacketRainGameVO = (RedPacketRainGameVO) PreferenceStore.get(
                    "core.redPacketRainGameVO");
            nextStartTime = PreferenceStore.get("core.nextStartTime", 0L);
            // The stored flag lets a new activity show the widget again after another screen
            // revealed it.
            if (needShow) {
                Animation mAnimationRight = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_in);
                this.setAnimation(mAnimationRight);
                this.setVisibility(View.VISIBLE);
            } else {
                Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                this.setAnimation(mAnimationLeftOut);
                this.setVisibility(View.GONE);
            }
        }

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        // Detaching hides the view without touching the stored flag, so the next attach restores
        // the last shown state.
        Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
        this.setAnimation(mAnimationLeftOut);
        this.setVisibility(View.GONE);
        unregisterCatchCatGameReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * Handles the start action by refreshing game state and checking readiness. Handles the
     * dismiss action by hiding this view when the payload targets the current game or carries no
     * usable payload.
     */
    private class CatchCatGameReceiver extends BroadcastReceiver {
        public boolean isRegister = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.mivilor.main.app.game.catch.cat.action".equals(intent.getAction())) {

                Bundle bundle = intent.getExtras();
                // HomeActivity handles the start action even when it is not on top; other hosts
                // act only when their activity is the top one. In every case the intent must carry
                // extras.
                if ((isTopActivity() || ("HomeActivity".equalsIgnoreCase(activityName))) && bundle != null) {
                    // The payload is JSON under the "extra" key. When it parses to null, the
                    // previously stored batch and game are reused for the readiness check.
                    RedRainVO redRainVO = DataHelper.gson.fromJson(bundle.getString("extra"), RedRainVO.class);
                    if (redRainVO != null) {
                        batchVO = redRainVO.getRedPacketRainBatchVO();
                        redPacketRainGameVO = redRainVO.getRedPacketRainGameVO();
                        nextStartTime = redRainVO.getNextStartDate();
                        PreferenceStore.put("core.batchVO", batchVO);
                        PreferenceStore.put("core.redPacketRainGameVO", redPacketRainGameVO);
                        PreferenceStore.put("core.nextStartTime", nextStartTime);
                    }
                    checkIsRedReady();
                }


            } else if ("com.mivilor.main.app.game.catch.cat.dismiss.action".equals(intent.getAction()) && getVisibility() == View.VISIBLE) {
                // Reached only while the view is visible, so a hidden view ignores dismiss
                // broadcasts.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    RedRainVO redRainVO = DataHelper.gson.fromJson(bundle.getString("extra"), RedRainVO.class);
                    if (redRainVO != null) {
                        RedPacketRainBatchVO batchVO = redRainVO.getRedPacketRainBatchVO();
                        RedPacketRainGameVO redPacketRainGameVO = redRainVO.getRedPacketRainGameVO();
                        // Hides only when both the batch id and game id match the current game, so
                        // a dismiss for a different round is ignored. The current fields must be
                        // non-null for this comparison.
                        if (batchVO != null && redPacketRainGameVO != null
                                && batchVO.getId().equals(CatchCatFloatView.this.batchVO.getId())
                                && redPacketRainGameVO.getId() == CatchCatFloatView.this.redPacketRainGameVO.getId()) {
                            Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                            CatchCatFloatView.this.setAnimation(mAnimationLeftOut);
                            CatchCatFloatView.this.setVisibility(View.GONE);
                            PreferenceStore.put("core.showCatGame",false);
                        }
                    } else {
                        // A payload that parses to null hides the view regardless of which game it
                        // concerned.
                        Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                        CatchCatFloatView.this.setAnimation(mAnimationLeftOut);
                        CatchCatFloatView.this.setVisibility(View.GONE);
                        PreferenceStore.put("core.showCatGame",false);
                    }

                } else {
                    // A dismiss with no extras also hides unconditionally.
                    Animation mAnimationLeftOut = AnimationUtils.loadAnimation(mContext, ComponentResources.Anim.slide_left_out);
                    CatchCatFloatView.this.setAnimation(mAnimationLeftOut);
                    CatchCatFloatView.this.setVisibility(View.GONE);
                    PreferenceStore.put("core.showCatGame",false);
                }
            }
        }
    }
}
