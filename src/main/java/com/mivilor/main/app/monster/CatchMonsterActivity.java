/*
 * Runs an AR catch game: a camera preview fills a frame, monster surface views float over it and
 * shift as the device tilts, and the shutter is enabled only while a monster overlaps the screen
 * centre. One Handler runs everything in order: view clicks, network replies (whose message codes
 * are view ids), a catch check that re-arms itself every 150 ms, shutter blinking and camera
 * shutdown. The state field goes from INIT (hunting) to START after the shutter is pressed, then
 * to END once a win or loss is shown. abandonAction returns it to INIT and fetches a new set of
 * monsters.
 */
package com.mivilor.main.app.monster;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.error.AppError;
import com.mivilor.main.app.monster.request.VoRequest;
import com.mivilor.main.app.monster.device.TiltSensor;
import com.mivilor.main.app.monster.view.CameraManager2;
import com.mivilor.main.app.monster.view.CameraSurfaceView;
import com.mivilor.main.app.monster.view.MonsterView;
import com.mivilor.main.app.monster.vo.ARGameAwardVO;
import com.mivilor.main.app.monster.vo.AcceptAwardRequest;
import com.mivilor.main.app.monster.vo.GamePoolVO;
import com.mivilor.main.app.monster.vo.GetGameInfoRequest;
import com.mivilor.main.app.monster.vo.GetGameInfoResult;
import com.mivilor.main.app.monster.vo.LuckyDrawRequest;
import com.mivilor.main.app.monster.vo.LuckyDrawResult;
import com.mivilor.main.app.monster.vo.MonsterData;
import com.mivilor.main.app.monster.vo.PromotionGameVO;
import com.mivilor.main.app.scan.ScanRes;
import com.mivilor.main.app.scan.ScanUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.CircleImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives its own view clicks and tilt readings. Clicks are not handled on the spot but forwarded
 * to monsterHandler, so they run in queue order with network replies and catch checks.
 */
public class CatchMonsterActivity extends MainActivity implements
        View.OnClickListener, TiltSensor.TiltListener {

    /**
     * Static switch read by logDebug; while it is false, logDebug writes nothing.
     */
    public static boolean debugEnabled = false;// for debug

    /**
     * Log tag taken from the runtime class's simple name, used by logDebug and by the catch log
     * line in the handler.
     */
    private String tag = this.getClass().getSimpleName();

    private final float density;

    CameraSurfaceView cameraView;

    private LinearLayout voucherLayout;

    private TextView couponAmountView;
    private TextView couponTitleView;
    private TextView couponContentView;
    private TextView couponTimeView;

    private LinearLayout lpLayout;
    private CircleImageView lpImageView;
    private TextView lpDescView;

    private TextView lpAmountView;
    private RelativeLayout bottomLayout;

    private LinearLayout redBagLayout;
    private TextView redAmountView;
    private TextView redDataView;

    private TextView userNoticeView;
    private TextView joyHintView;
    private TextView flyHintView;
    private ImageView catchObjView;
    private ImageView catchTextView;
    private ImageView shadowView;
    private ImageView closeButton;
    private ImageButton backButton;
    private Button abandonButton;
    private Button getPrizeButton;
    private Button ruleButton;

    RelativeLayout prizeLayout;
    RelativeLayout prizeGetLayout;

    private int screenWidth;// 屏幕宽度
    private int screenHeight;// 屏幕高度
    /**
     * centerX and centerY are the hit-test target in isMonsterHit. They are set once in onCreate
     * from the display metrics, so a 1080x1920 screen gives 540 and 960.
     */
    private int centerX;// 屏幕中心点 X
    private int centerY;// 屏幕中心点 Y

    ImageButton shutterButton;// 快门按钮
    /**
     * SurfaceView 画布容器
     */
    private FrameLayout monsterContainer;
    /**
     * 获取陀螺仪管理类
     */
	private TiltSensor sensorController;
    /**
     * 妖怪图片列表
     */
    private ArrayList<MonsterView> monsterViews =new ArrayList<MonsterView>();
    /**
     * Monster descriptions from MonsterFactory; addMonsterViews builds one view per entry.
     * abandonAction sets both lists to null until the next game-info reply arrives, and onTilt and
     * the catch check test this list for null before touching monsterViews.
     */
    private ArrayList<MonsterData> monsterDataList =new ArrayList<MonsterData>();

    /**
     * offsetX and offsetY are passed to MonsterFactory, and offsetX also feeds the hit radius in
     * isMonsterHit; both start at 0 here.
     */
    int offsetX = 0;
    int offsetY = 0;

    /**
     * Created with the activity, so it is bound to the thread that constructs it; every click,
     * reply and timer message of this screen goes through it.
     */
    protected MonsterHandler monsterHandler = new MonsterHandler();

    // 抽奖状态
    private int state = 0;
    /**
     * state only ever holds one of these three values. Code meant to run only while hunting tests
     * state <= DRAW_STATE_INIT.
     */
    private final int DRAW_STATE_INIT = 0;// 初始状态
    private final int DRAW_STATE_START = 1;// 点击快门后，等待领取抽奖结果
    private final int DRAW_STATE_END = 2;// 领取奖品状态

    // 状态
    private MonsterData currentMonster;// 被抓的妖怪，或未被抓的
    /**
     * Chooses the shutter image that the next REFRESH_MONSTER_SHUTTER message shows. Each such
     * message flips it, which makes the shutter blink while a monster stays in range.
     */
    private boolean shutterCatchMode = true;
    private Long userId;// 保存登录到yhd的id
    /**
     * Set when onCreate starts the login flow, so that a later login event triggers the game-info
     * request.
     */
    private boolean waitingForLogin = false;

    // 返回结果
    private GetGameInfoResult gameInfoResult;// 获取妖怪信息结果
    /**
     * Filled in only when the lucky-draw reply arrives; pressing the get-prize button before then
     * does nothing.
     */
    private ResultVO<LuckyDrawResult> drawResult;// 获取抽奖结果
    /**
     * The data part of a successful draw. sendAcceptRequest reads its award id and token, and the
     * accept reply and the cart event read its award.
     */
    private LuckyDrawResult luckyDrawResult; // 抽奖结果数据

    public CatchMonsterActivity() {
        density = 1.0F;
    }

    /**
     * 判断是否抓中妖
     */
    private void scheduleCatchCheck() {
        // Called from onCreate, abandonAction and the check handler itself, which re-arms it after
        // each check, giving a poll every 150 ms while hunting. Once state leaves INIT the message
        // is handled without re-arming, so polling stops until abandonAction calls this again.
        if (monsterHandler != null) {
            Message msg = monsterHandler.obtainMessage(CHECK_MONSTER_CATCHED);
            msg.obj = null;
            monsterHandler.sendMessageDelayed(msg, 150);
        }
    }

    void logDebug(String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }

    /**
     * Compares the straight-line distance from a monster's centre to the screen centre with
     * offsetX / 2 + width / 4, where offsetX / 2 is integer division. Example: centre (540, 960),
     * monster at (600, 1000), width 200, offsetX 100. The distance is sqrt(3600 + 1600) ≈ 72.1 and
     * the limit is 50 + 50 = 100, so it hits. A distance exactly equal to the limit does not
     * count.
     */
    private synchronized boolean isMonsterHit(double obX, double obY, double width) {
        boolean isHit = false;
        double x, y;
        double radiusU, radiusD;
        if (obX > centerX) {
            x = obX - centerX;
        } else {
            x = centerX - obX;
        }
        if (obY > centerY) {
            y = obY - centerY;
        } else {
            y = centerY - obY;
        }
        radiusU = Math.sqrt(x * x + y * y);// 妖圆心到快门圆心的距离
        radiusD = offsetX / 2 + width / 4;// 快门圆半径和妖半径之和

        if (radiusU < radiusD) {
            isHit = true;
            logDebug("checkIsCatch is 相交");
        }
        return isHit;
    }

    /**
     * 首屏出来后调用获取抓妖环境信息
     */
    private void requestGameInfo() {
        // The id from CoreSettings is kept in userId and sent with the request. The reply reaches
        // monsterHandler with what = btn_shutter, which the handler reads as the game-info result.
        userId = CoreSettings.getArGameId();
        GetGameInfoRequest getGameInfoRequest = new GetGameInfoRequest(userId);
        // The Type from the token tells VoRequest which result shape to build for this reply.
        Type type = (new GameInfoTypeToken(this).getType());
        VoRequest.send(getGameInfoRequest, monsterHandler,
                ScanRes.IdRes.btn_shutter, type);
    }

    /**
     * 领取抽奖结果
     */
    private void sendAcceptRequest(boolean isCloseAction) {
        logDebug("sendAcceptRequest");
        // Does nothing when no draw result is stored. isCloseAction goes into the request
        // unchanged, and the reply arrives with what = prize_get_layout.
        if (luckyDrawResult != null) {
            Long subPrizeId = luckyDrawResult.getAwardId();
            String tokenSession = luckyDrawResult.getTokenSession();
            AcceptAwardRequest acceptAwardRequest = new AcceptAwardRequest(
                    isCloseAction, subPrizeId, tokenSession);
            logDebug("sendAcceptRequest request " + acceptAwardRequest);
            Type type = (new AcceptAwardTypeToken(this).getType());
            VoRequest.send(acceptAwardRequest, monsterHandler,
                    ScanRes.IdRes.prize_get_layout, type);
        }
    }

    /**
     * MonsterView添加至view
     */
    private void addMonsterViews() {
        // Each view is a translucent surface added to monsterContainer and marked as a media
        // overlay, which places it above the camera surface added in onCreate.
        for (MonsterData data : monsterDataList) {
            MonsterView monster = new MonsterView(this, data);
            monster.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            monsterContainer.addView(monster);
            monster.setVisibility(View.VISIBLE);

            // update camerase z order
            monster.setZOrderMediaOverlay(true);

            // abandonAction sets monsterViews to null, so the list is recreated here on the next
            // round.
            if (monsterViews == null) {
                monsterViews = new ArrayList<MonsterView>();
            }
            monsterViews.add(monster);
        }
    }

    /**
     * 发送关闭相机消息
     */
    private void sendCloseMessage() {
        // Camera stop goes through the handler, so it runs after the messages already queued.
        if (monsterHandler != null) {
            Message msg = monsterHandler.obtainMessage();
            msg.what = CLOSE_CAMERA;
            monsterHandler.sendMessage(msg);
        }
    }

    /**
     * 界面关闭退出
     */
    private void exitActivity() {
        // Queues the camera stop before finishing; the stop itself happens later on the handler.
        sendCloseMessage();
        finish();
    }

    /**
     * 展示抓取失败的结果信息
     */
    private void showFailResult() {
        String notic = null;

        // The same two buttons now read share and play again. onViewClick treats them that way
        // because this method sets state to END at its end.
        abandonButton.setText(ScanRes.StringRes.monster_share_text);
        getPrizeButton.setText(ScanRes.StringRes.monster_play_agin_text);
        prizeGetLayout.setVisibility(View.GONE);
        notic = this.getString(ScanRes.StringRes.monster_hint_fail);
        joyHintView.setText(notic);
        joyHintView.setVisibility(View.VISIBLE);
        flyHintView.setVisibility(View.VISIBLE);// 显示飞碟
        catchTextView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        // The duck image replaces the monster picture shown in catchObjView.
        catchObjView.setImageBitmap(ScanUtils.decodeBitmap(this,
                ScanRes.DrawableRes.ar_duck));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) catchObjView
                .getLayoutParams();
        // Edits the view's own layout params object in place, giving a top margin of 20 pixels.
        params.setMargins(0, 20, 0, 0);
        catchObjView.setVisibility(View.VISIBLE);
        state = DRAW_STATE_END;
    }

    /**
     * 动作：放弃，在抽奖结果展示界面上的“放弃”或“X”点击
     */
    private void abandonAction() {
        logDebug("abandonAction");
        // Resets for a new round. It removes every monster view, returns to INIT and restarts the
        // catch poll, restores the hunting controls, clears all draw data and both monster lists,
        // then requests fresh game info, whose reply rebuilds the monsters.
        for (MonsterView monster : monsterViews) {
            monsterContainer.removeView(monster);
            monster.setVisibility(View.VISIBLE);
        }
        // state must be INIT before the check message is handled, or that check would return
        // without re-arming.
        state = DRAW_STATE_INIT;
        scheduleCatchCheck();
        prizeLayout.setVisibility(View.GONE);
        shutterButton.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        currentMonster = null;
        drawResult = null;
        luckyDrawResult = null;
        // Between here and the next game-info reply both lists are null; onTilt and the catch
        // check skip their work while monsterDataList is null.
        monsterViews = null;
        monsterDataList = null;
        requestGameInfo();
    }

    // 根据角度左右移动妖
    @Override
    public final void onTilt(float x, float y) {
        // Tilt moves monsters only while hunting and only when either axis reading exceeds 1 in
        // magnitude. A reading of (0.5, -0.8) is ignored, while (1.2, 0) moves every view.
        if (state <= DRAW_STATE_INIT
                && (Math.abs(x) > 1 || Math.abs(y) > 1)) {
            if (monsterDataList != null) {
                for (MonsterView monster : monsterViews) {
                    monster.moveTowards(x, y);
                }
            }
        }
    }

    public final void onViewClick(int id) {
        // Runs on the handler with the clicked view id; the prize buttons and the close icon act
        // differently in START and END.
        if (id == ScanRes.IdRes.btn_shutter) {// 点击快门
            logDebug("R.id.btn_shutter");
            logDebug("catchAction");
            // The draw request goes out only when a monster is in range and has a pool. Its reply
            // arrives with what = prize_get and is only stored in drawResult, not shown.
            if (currentMonster != null) {
                GamePoolVO pool = currentMonster.getPoolVO();
                if (pool != null) {
                    String poolId = String.valueOf(pool.getId());
                    LuckyDrawRequest drawRequest = new LuckyDrawRequest(poolId);
                    Type type = (new LuckyDrawTypeToken(this).getType());
                    VoRequest.send(drawRequest, monsterHandler,
                            ScanRes.IdRes.prize_get, type);
                }
            }
            // The screen switches to the prize panel and state becomes START even when no monster
            // was caught; leaving INIT also ends the catch poll.
            state = DRAW_STATE_START;
            // monsterViews may be null between rounds, so an empty list is iterated instead.
            for (MonsterView monster : monsterViews != null ? monsterViews : new ArrayList<MonsterView>()) {
                monster.setVisibility(View.GONE);
            }
            prizeLayout.setVisibility(View.VISIBLE);
            catchTextView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            shutterButton.setVisibility(View.GONE);
            joyHintView.setVisibility(View.GONE);
            flyHintView.setVisibility(View.GONE);
            prizeGetLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            userNoticeView.setVisibility(View.GONE);
            abandonButton.setText(ScanRes.StringRes.monster_abondon_text);
            getPrizeButton.setText(ScanRes.StringRes.monster_get_text);

            catchObjView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            shadowView.setImageResource(ScanRes.DrawableRes.shadow_round);
            if (catchObjView != null && currentMonster != null) {
                catchObjView.setImageBitmap(currentMonster.getShowTexture());
            }
        } else if (id == ScanRes.IdRes.prize_abandon_button) {// 放弃或分享
            logDebug("R.id.prize_abandon_button");
            // In START this button abandons the draw; in END it opens the share page.
            if (state == DRAW_STATE_START) {
                abandonAction();
                // make request
                sendAcceptRequest(true);
            } else if (state == DRAW_STATE_END) {// 分享
                logDebug("share");
                // The share page gets style, title, text, link and picture from the game info.
                // Nothing happens if that info or the current monster is missing.
                if (currentMonster != null && gameInfoResult != null && gameInfoResult.getGameInfo() != null) {
                    PromotionGameVO promotionGameVO = gameInfoResult.getGameInfo();
                    HashMap<String, String> shareparams = new HashMap<String, String>();
                    shareparams.put("style", "0");
                    shareparams.put("title", promotionGameVO.getShareTitle());
                    shareparams.put("text", promotionGameVO.getShareContent());
                    shareparams.put("targetUrl", promotionGameVO.getShareUrl());
                    shareparams.put("picture", promotionGameVO.getSharePic());
                    // Request code 12 is passed for the share activity's result.
                    startActivityForResult(getUrlIntent("yhd://share", "arRed", shareparams), 12);
                }
            }
        } else if (id == ScanRes.IdRes.prize_get) {// 领取 or 再来一次
            logDebug("R.id.prize_get");

            // In START this shows the stored draw. A reply whose rtn_code is not "0" or has no
            // data shows the failure screen. isShot == 1 sends the accept request, whose reply
            // shows the prize, and any other isShot shows failure. In END the button starts
            // another round.
            if (state == DRAW_STATE_START) {
                logDebug("showDrawResult");
                // If the draw reply has not arrived yet, the press is ignored.
                if (drawResult != null) {
                    if (drawResult == null || !"0".equals(drawResult.getRtn_code()) || drawResult.getData() == null) {
                        showFailResult();
                    } else {
                        luckyDrawResult = drawResult.getData();
                        if (luckyDrawResult != null) {
                            // 判断是否中奖
                            if (luckyDrawResult.getIsShot() == 1) {
                                sendAcceptRequest(false);
                            } else {
                                showFailResult();
                            }
                        }
                    }
                }
            } else if (state == DRAW_STATE_END) {// 再来一次
                abandonAction();
            }
        } else if (id == ScanRes.IdRes.monster_close_button) {// 关闭
            logDebug("R.id.monster_close_button");
            // In both START and END the close icon starts a new round; only START also calls
            // sendAcceptRequest, with false.
            if (state == DRAW_STATE_START) {
                abandonAction();
                sendAcceptRequest(false);
            } else if (state == DRAW_STATE_END) {
                abandonAction();
            }
        } else if (id == ScanRes.IdRes.monster_back_button) {// 退出
            logDebug("R.id.monster_back_button");
            // Queues the camera stop and finishes the activity.
            exitActivity();
        } else if (id == ScanRes.IdRes.monster_rule_h5) {// 规则
            logDebug("R.id.monster_rule_h5");
            if (gameInfoResult != null && gameInfoResult.getGameInfo() != null) {
                // A rule link with the app scheme opens as an app link. Any other non-empty value
                // is handed to the web-page intent as its url parameter.
                String rulehref = gameInfoResult.getGameInfo()
                        .getRuleComment();
                if (!TextUtils.isEmpty(rulehref)) {
                    if (rulehref != null && rulehref.contains("yhd://")) {
                        AppLinkHelper.openAppLink(CatchMonsterActivity.this, rulehref, "spellGroup");
                    } else {//html url.
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("url", rulehref);
                        Intent intent = getUrlIntent("yhd://web", "spellGroup",
                                params);
                        startActivity(intent);
                    }
                }
            }
        } else if (id == ScanRes.IdRes.user_notice_textview) {
            logDebug("R.id.user_notice_textview");
            userNoticeView.setVisibility(View.GONE);
        } else {
            logDebug("click error");
        }
    }

    /**
     * 是否可以点击快门， 通过 多次发送REFRESH_MONSTER_SHUTTER 消息方式达到多次闪动
     */
    public final void setShutterEnabled(boolean enabled) {
        // true does not set the image directly. It queues REFRESH_MONSTER_SHUTTER, which flips the
        // image and enables the button, so repeated true calls every 150 ms make it blink. false
        // resets the image, disables the button and forgets the current monster.
        if (enabled) {
            if (monsterHandler != null) {
                Message msg = monsterHandler.obtainMessage();
                msg.what = REFRESH_MONSTER_SHUTTER;
                monsterHandler.sendMessage(msg);
            }
        } else {
            shutterButton.setImageResource(ScanRes.DrawableRes.monster_btn_shutter_background);
            shutterButton.setEnabled(false);
            currentMonster = null;
        }

    }

    /**
     * 处理网络结果、点击事件和抓妖检测的消息
     */
    final class MonsterHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                logDebug("handleMessage null");
                return;
            }
            // Game-info reply. A failure code or missing data reports the code (when there is a
            // result) and closes the screen.
            if (message.what == ScanRes.IdRes.btn_shutter) {// 获取妖怪请求结果
                logDebug("doGetInfoResult = " + message.obj);
                ResultVO result = (ResultVO) message.obj;
                if (result == null || !"0".equals(result.getRtn_code()) || result.getData() == null) {
                    if (result != null) {
                        AppError.handleError(result.getRtn_code());
                    }
                    exitActivity();
                } else {
                    gameInfoResult = (GetGameInfoResult) result.getData();
                    if (gameInfoResult != null) {
                        // 判断抓妖次数
                        if (gameInfoResult.getResidueTimes() <= 0) {
                            UiUtils.showToastResId(ScanRes.StringRes.monster_no_chance);
                            exitActivity();
                        } else {
                            // Monsters are laid out from the pool list using the screen size and
                            // current offsets, then added as views. A remaining-times count of 0
                            // or below ends the screen instead.
                            monsterDataList = MonsterFactory.createMonsters(CatchMonsterActivity.this, gameInfoResult.getPoolList(), screenWidth, screenHeight, offsetX, offsetY);
                            addMonsterViews();
                        }
                    }
                }
            } else if (message.what == REFRESH_MONSTER_SHUTTER) {   // 刷新快门状态
                // Each refresh flips between the catch image and the plain one and re-enables the
                // button.
                if (shutterButton != null) {
                    if (shutterCatchMode) {
                        shutterButton.setImageResource(ScanRes.DrawableRes.monster_btn_shutter_background_catch);
                        shutterCatchMode = false;
                    } else {
                        shutterButton.setImageResource(ScanRes.DrawableRes.monster_btn_shutter_background);
                        shutterCatchMode = true;
                    }
                    shutterButton.setEnabled(true);
                }
            } else if (message.what == CHECK_MONSTER_CATCHED) { //判断是否抓中妖
                // Runs only while hunting. In START or END it returns without re-arming, which
                // ends the poll.
                if (state <= DRAW_STATE_INIT) {
                    boolean findCatchMonster = false;
                    if (monsterDataList != null) {
                        MonsterData tempMonster = null;
                        boolean findCatch = false;
                        // Checks views in list order and stops at the first hit, so when monsters
                        // overlap the earliest view wins; tempMonster then still refers to that
                        // view's data.
                        for (MonsterView monster : monsterViews) {
                            double obX, obY, width;
                            tempMonster = monster.getMonster();
                            obX = tempMonster.getCentreX();
                            obY = tempMonster.getCentreY();
                            width = tempMonster.getMosterwidth();
                            tempMonster.getType();
                            // 判断是否与快门相交
                            findCatch = isMonsterHit(obX, obY, width);

                            if (findCatch) {
                                break;
                            }
                        }
                        if (findCatch) {
                            currentMonster = tempMonster;
                            findCatchMonster = true;
                            Log.d(tag, "checkMonsterIsCatch: catchMonster +" + currentMonster.toString());
                        }else{
                            currentMonster = null;
                        }
                    }
                    // A hit makes the shutter blink and become clickable. No hit, or no monsters
                    // yet, disables it and clears currentMonster.
                    setShutterEnabled(findCatchMonster);
                    scheduleCatchCheck();
                }
            } else if (message.what == ScanRes.IdRes.prize_get) {   //抽奖结果
                // The draw reply is only stored; the user sees it on pressing the get-prize
                // button.
                drawResult = (ResultVO<LuckyDrawResult>) message.obj;
            } else if (message.what == ScanRes.IdRes.prize_get_layout) {    //领取奖品结果
                ResultVO<String> acceptAwardResult = (ResultVO<String>) message.obj;
                // A successful accept reply picks the display by award type: 1 shows the coupon
                // panel, 3 starts add-to-cart, 11 shows the red-bag panel. Any other type shows a
                // toast and stays in START. A failed reply shows the failure screen.
                if (acceptAwardResult != null && "0".equals(acceptAwardResult.getRtn_code())) {
                    /*展示领取结果*/
                    if (luckyDrawResult != null && luckyDrawResult.getAwardVO() != null && luckyDrawResult != null) {
                        ARGameAwardVO awardVO = luckyDrawResult.getAwardVO();
                        if (awardVO == null) {
                            logDebug("doDrawLuckResult error null");
                        } else {
                            if (awardVO.getAwardType() == 1) {// 抵用券
                                voucherLayout.setVisibility(View.VISIBLE);
                                redBagLayout.setVisibility(View.GONE);
                                lpLayout.setVisibility(View.GONE);
                                prizeGetLayout.setVisibility(View.VISIBLE);
                                joyHintView.setVisibility(View.VISIBLE);
                                flyHintView.setVisibility(View.GONE);
                                catchTextView.setVisibility(View.GONE);
                                catchObjView.setVisibility(View.GONE);
                                shadowView.setVisibility(View.VISIBLE);
                                shadowView.setImageResource(ScanRes.DrawableRes.shadow_long);

                                abandonButton.setText(ScanRes.StringRes.monster_share_text);
                                getPrizeButton.setText(ScanRes.StringRes.monster_play_agin_text);
                                // intValue drops any fractional part of the amount before it is
                                // shown after the yuan sign.
                                int couponAmout = awardVO.getCouponAmout().intValue();
                                String couponTitle = awardVO.getAwardName();
                                String couponContent = awardVO.getCouponDes();
                                // The coupon panel formats its dates with dashes, while the
                                // red-bag panel below uses dots.
                                String time = ScanUtils.formatDate(awardVO.getStartDate(), "yyyy-MM-dd") + "~" + ScanUtils.formatDate(awardVO.getEndDate(), "yyyy-MM-dd");
                                couponAmountView.setText("¥" + couponAmout);
                                couponTitleView.setText(couponTitle);
                                couponContentView.setText(couponContent);
                                couponTimeView.setText(time);

                                /*update text*/
                                abandonButton.setText(ScanRes.StringRes.monster_share_text);
                                getPrizeButton.setText(ScanRes.StringRes.monster_play_agin_text);
                                joyHintView.setText(ScanRes.StringRes.monster_hint_cong);
                                state = DRAW_STATE_END;
                            } else if (awardVO.getAwardType() == 3) {// 加入购物车的商品
                                ARGameAwardVO lpAwardVO = luckyDrawResult.getAwardVO();
                                // Builds the add-to-cart link: the cart session id from storage
                                // (empty when absent), promotion and merchant ids, and pmIdStr as
                                // JSON mapping the product id to quantity 1. The outcome comes
                                // back later as EVENT_CARTADD, which fills the product panel.
                                Map<String, String> map = new HashMap<String, String>();
                                String shoppingCartId = DataStorage.getString(
                                        "cart.session_id", "");
                                map.put("sessonId", shoppingCartId);
                                map.put("opType", "3");
                                map.put("promotionId", lpAwardVO.getLpPromotionId());
                                map.put("merchantId", String.valueOf(lpAwardVO.getLpMerchantId()));
                                Map<String, Integer> pmIdStr = new HashMap<String, Integer>();
                                // The key is the product id as text, so getLpPmId of 123 gives
                                // {"123":1}.
                                pmIdStr.put("" + lpAwardVO.getLpPmId(), 1);
                                map.put("pmIdStr", DataHelper.gson.toJson(pmIdStr));
                                map.put("num", "1");
                                map.put("addType", "3");
                                startActivity(AppContext.createUrlIntent("yhd://addcart", "cart",
                                        map));
                                state = DRAW_STATE_END;
                            } else if (awardVO.getAwardType() == 11) {// 红包
                                voucherLayout.setVisibility(View.GONE);
                                lpLayout.setVisibility(View.GONE);
                                redBagLayout.setVisibility(View.VISIBLE);
                                prizeGetLayout.setVisibility(View.VISIBLE);
                                joyHintView.setVisibility(View.VISIBLE);
                                flyHintView.setVisibility(View.GONE);
                                catchTextView.setVisibility(View.GONE);
                                catchObjView.setVisibility(View.GONE);
                                shadowView.setVisibility(View.VISIBLE);
                                shadowView.setImageResource(ScanRes.DrawableRes.shadow_long);
                                /*revise text*/
                                joyHintView.setText(ScanRes.StringRes.monster_hint_cong);
                                abandonButton.setText(ScanRes.StringRes.monster_share_text);
                                getPrizeButton.setText(ScanRes.StringRes.monster_play_agin_text);
                                /*reset layout*/
                                String amount = "¥" + awardVO.getCouponAmout();
                                // The red-bag amount uses the value's own string form, not
                                // intValue as the coupon panel does.
                                String time = ScanUtils.formatDate(awardVO.getStartDate(), "yyyy.MM.dd") + "~" + ScanUtils.formatDate(awardVO.getEndDate(), "yyyy.MM.dd");
                                redAmountView.setText(amount);
                                redDataView.setText(time);
                                state = DRAW_STATE_END;
                            } else {
                                UiUtils.showToast("服务器想要休息一会，请大侠重新再来");
                                // State stays START, so the get-prize and close buttons still act
                                // on this draw.
                                state = DRAW_STATE_START;
                            }
                        }
                    }
                } else {
                    showFailResult();
                }
            } else if (message.what == MONSTER_ONCLICK) {//点击事件
                // The click id was carried in arg1 by onClick.
                int id = message.arg1;
                onViewClick(id);
            } else if (message.what == CLOSE_CAMERA) {
                CameraManager2.getInstance(CatchMonsterActivity.this).stopCamera();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and the camera stop is queued after it.
        super.onBackPressed();
        sendCloseMessage();
    }

    @Override
    public void onClick(View v) {
        // Every click becomes a MONSTER_ONCLICK message, so it is handled in queue order with
        // replies and catch checks.
        int id = v.getId();
        logDebug("onclick isCatchState = " + state);
        if (monsterHandler != null) {
            Message msg = monsterHandler.obtainMessage();
            msg.what = MONSTER_ONCLICK;
            msg.arg1 = id;
            monsterHandler.sendMessage(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug("onCreate");
        // The view lookups below must follow setContentView.
        setContentView(ScanRes.LayoutRes.activity_catch_monster);
        monsterContainer = (FrameLayout) findViewById(ScanRes.IdRes.mylayout);
        shutterButton = (ImageButton) findViewById(ScanRes.IdRes.btn_shutter);
        abandonButton = (Button) findViewById(ScanRes.IdRes.prize_abandon_button);
        getPrizeButton = (Button) findViewById(ScanRes.IdRes.prize_get);
        prizeLayout = (RelativeLayout) findViewById(ScanRes.IdRes.prize_layout);
        prizeGetLayout = (RelativeLayout) findViewById(ScanRes.IdRes.prize_get_layout);
        joyHintView = (TextView) findViewById(ScanRes.IdRes.prize_joy_hint);
        flyHintView = (TextView) findViewById(ScanRes.IdRes.duck_fly_hint);
        catchTextView = (ImageView) findViewById(ScanRes.IdRes.monster_catch_text);
        catchObjView = (ImageView) findViewById(ScanRes.IdRes.monster_catch_obj);
        shadowView = (ImageView) findViewById(ScanRes.IdRes.monster_shadow);

        voucherLayout = (LinearLayout) findViewById(ScanRes.IdRes.vouch_layout);
        couponAmountView = (TextView) findViewById(ScanRes.IdRes.coupon_amount);
        couponTitleView = (TextView) findViewById(ScanRes.IdRes.coupon_title);
        couponContentView = (TextView) findViewById(ScanRes.IdRes.coupon_content);
        couponTimeView = (TextView) findViewById(ScanRes.IdRes.coupon_time);

        lpLayout = (LinearLayout) findViewById(ScanRes.IdRes.lp_layout);
        lpImageView = (CircleImageView) findViewById(ScanRes.IdRes.lp_image);
        lpDescView = (TextView) findViewById(ScanRes.IdRes.lp_desc);
        lpAmountView = (TextView) findViewById(ScanRes.IdRes.lp_amount);
        userNoticeView = (TextView) findViewById(ScanRes.IdRes.user_notice_textview);

        redBagLayout = (LinearLayout) findViewById(ScanRes.IdRes.monster_red_bag_layout);
        redAmountView = (TextView) findViewById(ScanRes.IdRes.monster_red_amount);
        redDataView = (TextView) findViewById(ScanRes.IdRes.monster_red_data);

        closeButton = (ImageView) findViewById(ScanRes.IdRes.monster_close_button);
        bottomLayout = (RelativeLayout) findViewById(ScanRes.IdRes.monster_bottom_layout);
        backButton = (ImageButton) findViewById(ScanRes.IdRes.monster_back_button);

        ruleButton = (Button) findViewById(ScanRes.IdRes.monster_rule_h5);

        // A layout listener on the shutter receives this activity once the view tree is laid out.
        shutterButton.getViewTreeObserver().addOnGlobalLayoutListener(new CatchMonsterLayoutListener(this));
        shutterButton.setOnClickListener(this);
        abandonButton.setOnClickListener(this);
        getPrizeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ruleButton.setOnClickListener(this);
        userNoticeView.setOnClickListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen size is in pixels from the default display. The centre is half of it with integer
        // division, so a width of 1081 gives centerX 540.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;

        // 设置相机
        cameraView = new CameraSurfaceView(this);
        // The camera surface stays out of the media-overlay layer, below the monster surfaces.
        cameraView.setZOrderMediaOverlay(false);
        if (monsterContainer != null) {
            monsterContainer.addView(cameraView);
        }

        // 设置传感器
        sensorController = new TiltSensor(this);
        sensorController.setListener(this);
        // 开始抓取
        logDebug("onCreate init view");

        // Game info needs a logged-in user. If not logged in, login starts and the request waits
        // for EVENT_LOGIN; cancelling login closes the screen.
        if(!UserSession.isLoggedIn()) {
            UiUtils.showToast(getString(ScanRes.StringRes.user_login_not_notic));
            AppContext.startLogin(CatchMonsterActivity.this, null);
            waitingForLogin = true;
        } else {
            requestGameInfo();
        }
        // The catch poll starts at once. Until monsters exist, each check just keeps the shutter
        // disabled.
        scheduleCatchCheck();
        // Subscribes to the share, login, login-cancel and cart-add events handled in onEvent.
        register("com.mivilor.main.event.SHARE_QQ", "com.mivilor.main.event.SHARE_WX",
                "com.mivilor.main.event.EVENT_LOGIN",
                "com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER",
                "com.mivilor.main.event.EVENT_CARTADD");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the camera directly and drops every queued message, which also ends the catch
        // poll.
        CameraManager2.getInstance(this).stopCamera();
        monsterHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEvent(String event, Bundle arg1) {
        super.onEvent(event, arg1);
        if ("com.mivilor.main.event.SHARE_WX".equals(event)) {
            // Share confirmations are toasted half a second later through a new Handler.
            new Handler().postDelayed(new WeChatShareToast(this), 500);
        } else if ("com.mivilor.main.event.SHARE_QQ".equals(event)) {
            new Handler().postDelayed(new QqShareToast(this), 500);
        } else if ("com.mivilor.main.event.EVENT_LOGIN".equalsIgnoreCase(event)) {
            logDebug("EVENT_LOGIN");
            // Only a login started by this screen triggers the game-info request.
            if (waitingForLogin) {
                requestGameInfo();
            }
        } else if ("com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER"
                .equalsIgnoreCase(event)) {
            logDebug("EVENT_LOGIN_CANCEL_BY_USER");
            // 抓妖必须在登陆后才能，取消登录就关闭界面
            exitActivity();
        } else if ("com.mivilor.main.event.EVENT_CARTADD".equals(event)) {
            // The cart-add result is read from the bundle under the event name itself, and "0"
            // takes the success branch.
            String msg = (String) arg1.get(event);
            if ("0".equals(msg)) {
                // Without a stored award there is nothing to show, so the event is ignored.
                if (luckyDrawResult == null || luckyDrawResult.getAwardVO() == null) {
                    return;
                }
                ARGameAwardVO awardVO = luckyDrawResult.getAwardVO();
                voucherLayout.setVisibility(View.GONE);
                redBagLayout.setVisibility(View.GONE);
                lpLayout.setVisibility(View.VISIBLE);
                prizeGetLayout.setVisibility(View.VISIBLE);
                joyHintView.setVisibility(View.VISIBLE);
                flyHintView.setVisibility(View.GONE);
                catchTextView.setVisibility(View.GONE);
                catchObjView.setVisibility(View.GONE);
                shadowView.setVisibility(View.VISIBLE);
                shadowView.setImageResource(ScanRes.DrawableRes.shadow_long);

                joyHintView.setText(ScanRes.StringRes.monster_hint_cong);
                abandonButton.setText(ScanRes.StringRes.monster_share_text);
                getPrizeButton.setText(ScanRes.StringRes.monster_play_agin_text);

                String price = "¥" + awardVO.getLpPrice();
                String desc = awardVO.getAwardName();
                String img = awardVO.getImgUrl();
                // Loads the product image from its url into the round image view.
                BitmapUtil.getInstance().displayImageWithCacheAndResize(
                        lpImageView, img, true, false);
                lpDescView.setText(desc);
                lpAmountView.setText(price);
                state = DRAW_STATE_END;
            }else {
                showFailResult();
            }
        }
    }

    @Override
    public void onPause() {
        // The tilt sensor is released on pause and again on stop, and onResume registers it anew.
        super.onPause();
        logDebug("onPause");
        // 取消加速器
        sensorController.unregister();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen while logged out closes it.
        if(!UserSession.isLoggedIn()) {
            exitActivity();
        }
        logDebug("onRestart");
    }

    @Override
    public void onResume() {
        logDebug("onresume");
        super.onResume();
        // unregisterSensor comes from the base activity. The camera view is then moved to the
        // front of its container and the tilt sensor registered.
        unregisterSensor();
        cameraView.bringToFront();
        sensorController.register();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        logDebug("onStop");
        // 不可见时取消加速器
        sensorController.unregister();
    }

    /**
     * Local message codes 1 to 4 share the handler with network replies, whose codes are view
     * resource ids.
     */
    static final int MONSTER_ONCLICK = 3;
    static final int REFRESH_MONSTER_SHUTTER = 2;
    static final int CHECK_MONSTER_CATCHED = 1;
    static final int CLOSE_CAMERA = 4;
}
