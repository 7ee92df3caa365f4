/*
 * Runs a two-question survey (gender, then baby status) and claims a reward once the answers are
 * submitted. Each tap stores the answer in a serialized cache file. checkLoginAndSubmit then reads
 * that file, not the fields, and sends it, showing a login panel first if there is no token. The
 * submit response triggers the reward request, and its handler ends with a points panel, a coupon
 * panel, a toast or a jump to HomeActivity. The awaitingLogin flag ties the login round trip in
 * onResume to how the reward is shown.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.UserPointsActivity;
import com.mivilor.main.mystore.coupon.MyCoupon;
import com.mivilor.main.questionnaire.vo.MobileCouponDO;
import com.mivilor.main.questionnaire.vo.QuestionnaireResultVO;
import com.mivilor.main.questionnaire.vo.QuestionnaireSwitchDO;
import com.mivilor.main.questionnaire.vo.RewardPrizeResultDO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Every answer, close and result button shares this one click listener, and every network reply
 * arrives through handleResult, keyed by the request id given to ApiRequestTask.
 */
public class QuestionnaireActivity extends MainActivity implements View.OnClickListener {

    private View questionnaire1View;
    private Button questionnaire1CloseButton;
    private View questionnaire1Indicator;
    Button maleButton;
    Button femaleButton;

    private View questionnaire2View;
    private Button questionnaire2CloseButton;
    private View questionnaire2Indicator;
    Button haveBabyButton;
    Button noBabyButton;
    Button babyIngButton;

    private View loginView;
    private Button loginCloseButton;
    private Button loginButton;

    private View rewardPointsView;
    private Button rewardPointCloseButton;
    private TextView rewardPointText;
    private TextView rewardPointDescText;
    private Button checkRewardPointButton;

    private View rewardCouponView;
    private Button rewardCouponCloseButton;
    private TextView rewardCouponAmountText;
    private TextView rewardCouponDateText;
    private TextView rewardCouponTitleText;
    private TextView rewardCouponRuleText;
    private TextView rewardCouponDescText;
    private Button rewardCouponBtn;

    /**
     * Default value 2 means no gender given; the close button on question one stores it, and
     * checkLoginAndSubmit refuses to submit when this is 2 and babyStateInfo is 3.
     */
    private Integer genderInfo = 2;
    /**
     * Default value 3 means no baby status given. Button mapping: 1 for the have-baby button, 2
     * for no baby, 0 for the baby-ing button.
     */
    private Integer babyStateInfo = 3;
    /**
     * Copied from the intent. 1 makes a gender answer move on to question two; any other value
     * submits straight after the gender answer.
     */
    private Integer fillStatus = 1;

    /**
     * Sent with the reward request and written into every cached answer; it stays 0 if the intent
     * carries no switch object.
     */
    private Long rewardId = 0l;

    /**
     * Holds the latest in-flight request so a new submit or skip can cancel the one before it.
     */
    private ApiRequestTask requestTask = null;

    /**
     * Set when the login button is tapped and never cleared. It both triggers the resubmit in
     * onResume and makes a reward show as a toast instead of a panel.
     */
    private boolean awaitingLogin = false;

    /**
     * These three balances come from the session-user reply and are passed on as strings, with "0"
     * for null, when the user opens the points screen.
     */
    private Long endUserPoint = null;
    private Long endUserExpirePoint = null;
    private Long endUserFrostPoint = null;

    /**
     * Kept from the reward reply so the later session-user reply can read the point amount from
     * it.
     */
    private RewardPrizeResultDO rewardPrizeResult = null;

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        questionnaire1View = findViewById(R.id.questionnaire_1);
        questionnaire1CloseButton = (Button) findViewById(R.id.questionnaire_1_close_btn);
        questionnaire1CloseButton.setOnClickListener(this);
        questionnaire1Indicator = findViewById(R.id.questionnaire_1_indicator);
        maleButton = (Button) findViewById(R.id.answer_gender_male);
        maleButton.setOnClickListener(this);
        femaleButton = (Button) findViewById(R.id.answer_gender_female);
        femaleButton.setOnClickListener(this);
        questionnaire2View = findViewById(R.id.questionnaire_2);
        questionnaire2CloseButton = (Button) findViewById(R.id.questionnaire_2_close_btn);
        questionnaire2CloseButton.setOnClickListener(this);
        questionnaire2Indicator = findViewById(R.id.questionnaire_2_indicator);
        haveBabyButton = (Button) findViewById(R.id.answer_have_baby);
        haveBabyButton.setOnClickListener(this);
        noBabyButton = (Button) findViewById(R.id.answer_no_baby);
        noBabyButton.setOnClickListener(this);
        babyIngButton = (Button) findViewById(R.id.answer_baby_ing);
        babyIngButton.setOnClickListener(this);
        loginView = findViewById(R.id.questionnaire_login);
        loginCloseButton = (Button) findViewById(R.id.questionnaire_login_close);
        loginCloseButton.setOnClickListener(this);
        loginButton = (Button) findViewById(R.id.questionnaire_login_btn);
        loginButton.setOnClickListener(this);
        rewardPointsView = findViewById(R.id.reward_points);
        rewardPointCloseButton = (Button) findViewById(R.id.reward_point_close);
        rewardPointCloseButton.setOnClickListener(this);
        rewardPointText = (TextView) findViewById(R.id.questionnaire_reward_point);
        rewardPointDescText = (TextView) findViewById(R.id.questionnaire_reward_point_desc);
        checkRewardPointButton = (Button) findViewById(R.id.check_my_reward_point);
        checkRewardPointButton.setOnClickListener(this);
        rewardCouponView = findViewById(R.id.reward_coupon);
        rewardCouponCloseButton = (Button) findViewById(R.id.reward_coupon_close);
        rewardCouponCloseButton.setOnClickListener(this);
        rewardCouponAmountText = (TextView) findViewById(R.id.reward_coupon_amount);
        rewardCouponDateText = (TextView) findViewById(R.id.reward_coupon_date);
        rewardCouponTitleText = (TextView) findViewById(R.id.reward_coupon_title);
        rewardCouponRuleText = (TextView) findViewById(R.id.reward_coupon_rule);
        rewardCouponDescText = (TextView) findViewById(R.id.reward_coupon_desc);
        rewardCouponBtn = (Button) findViewById(R.id.reward_coupon_btn);
        rewardCouponBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.questionnaire_1_close_btn:
                // Closing question one stores the "no answer" gender, tells the server the survey
                // was skipped and finishes.
                StatTracker.trackEvent790000_1("1");
                genderInfo = 2;
                saveGender();
                sendSkipRequest();
                finish();
                break;
            case R.id.answer_gender_male:
                StatTracker.trackEvent790000_2("1");
                genderInfo = 0;
                saveGender();
                // Integer.valueOf(1).equals is the null-tolerant form of the fillStatus == 1 test
                // used in the female branch.
                if (Integer.valueOf(1).equals(fillStatus)) {
                    switchToSecondQuestion();
                } else {
                    checkLoginAndSubmit();
                }
                break;
            case R.id.answer_gender_female:
                StatTracker.trackEvent790000_2("2");
                genderInfo = 1;
                saveGender();
                if (fillStatus == 1) {
                    switchToSecondQuestion();
                } else {
                    checkLoginAndSubmit();
                }
                break;
            case R.id.questionnaire_2_close_btn:
                StatTracker.trackEvent790000_1("2");
                // Closing question two records the "no answer" baby state, keeping any gender
                // already cached, then skips and finishes.
                babyStateInfo = 3;
                saveBabyState();
                sendSkipRequest();
                finish();
                break;
            case R.id.answer_have_baby:
                StatTracker.trackEvent790000_3("1");
                babyStateInfo = 1;
                saveBabyState();
                checkLoginAndSubmit();
                break;
            case R.id.answer_no_baby:
                StatTracker.trackEvent790000_3("2");
                babyStateInfo = 2;
                saveBabyState();
                checkLoginAndSubmit();
                break;
            case R.id.answer_baby_ing:
                StatTracker.trackEvent790000_3("3");
                babyStateInfo = 0;
                saveBabyState();
                checkLoginAndSubmit();
                break;
            case R.id.reward_point_close:
                StatTracker.trackEvent790000_1("4");
                // Closing a reward panel returns to a refreshed home screen rather than just
                // finishing.
                goHome();
                break;
            case R.id.check_my_reward_point:
                StatTracker.trackEvent790000_5_1();
                intent = new Intent(this, UserPointsActivity.class);
                // The points screen takes the balances as strings, so a null balance, for example
                // before the session-user reply arrives, is sent as "0".
                intent.putExtra("enduserPoint", endUserPoint == null ? "0" : endUserPoint.toString());
                intent.putExtra("expiredPoint", endUserExpirePoint == null ? "0" : endUserExpirePoint.toString());
                intent.putExtra("frostPoint", endUserFrostPoint == null ? "0" : endUserFrostPoint.toString());
                startActivity(intent);
                finish();
                break;
            case R.id.questionnaire_login_close:
                StatTracker.trackEvent790000_1("5");
                finish();
                break;
            case R.id.questionnaire_login_btn:
                StatTracker.trackEvent790000_6_1();
                // Set before login starts so that onResume, on return with a token, resubmits the
                // cached answers automatically.
                awaitingLogin = true;
                intent = new Intent();
                mLoginOrOutManager.login(intent);
                break;
            case R.id.reward_coupon_close:
                StatTracker.trackEvent790000_1("3");
                goHome();
                break;
            case R.id.reward_coupon_btn:
                StatTracker.trackEvent790000_4_1();
                startActivity(new Intent(this, MyCoupon.class));
                finish();
                break;
        }
        // The superclass still receives every click, including those handled above.
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        initializeView(this);
        Intent intent = getIntent();
        if (intent != null) {
            QuestionnaireSwitchDO qsdo = (QuestionnaireSwitchDO) intent.getSerializableExtra("QUESTIONNAIRE_SWITCH");
            if (qsdo != null) {
                this.rewardId = qsdo.getRewardId();
                this.fillStatus = qsdo.getFillStatus();
                // Status 3 shows only question one and status 2 only question two, hiding the
                // indicator in each case. Any other value, including 1, leaves the layout's own
                // visibility unchanged.
                switch (qsdo.getFillStatus()) {
                    case 3:
                        questionnaire1View.setVisibility(View.VISIBLE);
                        questionnaire1Indicator.setVisibility(View.INVISIBLE);
                        questionnaire2View.setVisibility(View.GONE);
                        break;
                    case 2:
                        questionnaire2View.setVisibility(View.VISIBLE);
                        questionnaire2Indicator.setVisibility(View.INVISIBLE);
                        questionnaire1View.setVisibility(View.GONE);
                        break;
                }
                // isEnforce 1 removes both close buttons. With back also blocked, the user can
                // only leave by answering.
                if (Integer.valueOf(1).equals(qsdo.getIsEnforce())) {
                    questionnaire1CloseButton.setVisibility(View.GONE);
                    questionnaire2CloseButton.setVisibility(View.GONE);
                } else {
                    questionnaire1CloseButton.setVisibility(View.VISIBLE);
                    questionnaire2CloseButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatTracker.trackPage790000();
        if (awaitingLogin && !TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
            // The target Y of -1 relative to self moves the panel up by its full height over 500
            // ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f);
            animation.setDuration(500);
            loginView.startAnimation(animation);
            // The view is hidden at the start of the animation; the animation still draws it as it
            // moves.
            loginView.setVisibility(View.GONE);
            checkLoginAndSubmit();
        }
    }

    @Override
    public void handleResult(Message msg) {
        HashMap<String, Object> params;
        switch (msg.what) {
            case R.id.skipQuestionnaire:
                // The skip response needs no handling.
                break;
            case R.id.submitQuestionnaireInfo:
                ResultVO statusResultVO = (ResultVO) msg.obj;
                // Any reply other than rtn_code "0", or no reply at all, ends the survey with a
                // busy toast; the answers stay cached as unsubmitted.
                if (statusResultVO == null || !statusResultVO.getRtn_code().equals("0")) {
                    showToast("系统繁忙，请稍后再试");
                    finish();
                } else {
                    // Marking the cached answers as submitted makes any later checkLoginAndSubmit
                    // finish instead of sending them again.
                    QuestionnaireResultVO qrvo = loadQuestionnaireResult();
                    if (qrvo != null) {
                        qrvo.setIsSubmitted(1);
                        saveQuestionnaireResult(qrvo);
                    }
                    params = new HashMap<String, Object>();
                    params.put("clientInfoVO", NetConfig.getClientInfo().getTraderName());
                    params.put("userToken", UserPrefs.getInstance().getLoginToken());
                    // Type 1 with the rewardId from the intent asks the server to grant the survey
                    // reward; the reply comes back under R.id.rewardPrize.
                    params.put("type", 1);
                    params.put("rewardId", rewardId);
                    requestTask = new ApiRequestTask("rewardPrize", params, handler, R.id.rewardPrize, new RewardPrizeTypeToken(QuestionnaireActivity.this).getType());
                    requestTask.execute();
                }
                break;
            case R.id.rewardPrize:
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO != null) {
                    // The data is cast before the code check, so a failed reply may still leave a
                    // non-null rewardPrizeResult behind.
                    rewardPrizeResult = (RewardPrizeResultDO) resultVO.getData();
                    if (rewardPrizeResult == null || !resultVO.getRtn_code().equals("0")) {
                        // Each known error code gets its own toast, and every failure path, known
                        // or not, ends on the home screen.
                        if (resultVO.getRtn_code().equals("025000000001")) {
                            showToast("您的问卷信息尚未填写，无法领取");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000002")) {
                            showToast("该奖品您已领取过，请在账户中查看");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000003")) {
                            showToast("您的问卷信息尚未填写，无法领取");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000004")) {
                            showToast("对不起，奖品发放失败，请联系客服进行处理，谢谢！");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000005")) {
                            showToast("对不起，积分发放失败，系统稍后会发放到您的账户中，请耐心等待！");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000006")) {
                            showToast("对不起，抵用券发放失败，请联系客服进行处理，谢谢！");
                            goHome();
                        } else if (resultVO.getRtn_code().equals("025000000007")) {
                            showToast("对不起，奖品发放失败，请联系客服进行处理，谢谢！");
                            goHome();
                        } else {
                            showToast("系统繁忙，请稍后再试");
                            goHome();
                        }
                    } else {
                        // Prize type 1 is points and type 2 a coupon. Any other type matches no
                        // case, so the screen stays as it is.
                        switch (rewardPrizeResult.getPrizesType()) {
                            case 1:
                                // After a login round trip the reward is only announced in a
                                // toast. Otherwise the current balances are fetched first so the
                                // points panel can link to them.
                                if (awaitingLogin) {
                                    showToast("恭喜您获得" + rewardPrizeResult.getPointAmount() + "积分，您可以在“我的一号店”中查看~");
                                    goHome();
                                } else {
                                    UserPrefs.getInstance().getLoginToken();
                                    params = new HashMap<String, Object>();
                                    params.put("userToken", UserPrefs.getInstance().getLoginToken());
                                    new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.user_getmyyihaodiansessionuser, new SessionUserTypeToken(QuestionnaireActivity.this).getType(), params).execute();
                                }
                                break;
                            case 2:
                                // A logged-in-at-start user sees the coupon panel. Someone who
                                // just logged in gets a toast naming the coupon title, or a
                                // failure toast when there is no coupon object.
                                if (awaitingLogin) {
                                    MobileCouponDO loginCouponDO = rewardPrizeResult.getMobileCouponDO();
                                    showToast(loginCouponDO != null ? "恭喜您获得“" + loginCouponDO.getTitle() + "”抵用劵一张，您可以在“我的一号店”中查看~" : "抵用卷发放失败。");
                                    goHome();
                                } else {
                                    MobileCouponDO couponDO = rewardPrizeResult.getMobileCouponDO();
                                    if (couponDO != null) {
                                        // All question panels and the login panel are hidden so
                                        // only the coupon panel shows, sliding in from below.
                                        questionnaire1View.setVisibility(View.GONE);
                                        questionnaire2View.setVisibility(View.GONE);
                                        loginView.setVisibility(View.GONE);
                                        rewardCouponView.setVisibility(View.VISIBLE);
                                        slideUpIn(rewardCouponView);
                                        Double couponAmount = couponDO.getCouponAmount();
                                        // The amount is a Double concatenated directly, so a value
                                        // of 5.0 shows as "￥5.0".
                                        rewardCouponAmountText.setText("￥" + couponAmount);
                                        Date startTime = couponDO.getStartTime();
                                        Date endTime = couponDO.getEndTime();
                                        // The validity line is set only when both dates exist,
                                        // formatted as start-end, for example
                                        // "2020.01.01-2020.01.31"; otherwise the text stays as in
                                        // the layout.
                                        if (startTime != null && endTime != null) {
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                                            rewardCouponDateText.setText(sdf.format(startTime) + "-" + sdf.format(endTime));
                                        }
                                        rewardCouponTitleText.setText(couponDO.getDescription());
                                        rewardCouponRuleText.setText(couponDO.getRuleDescription());
                                        rewardCouponDescText.setText("恭喜您获得抵用劵一张！");
                                        // Schedules QuestionnaireDelayedFinishRunnable on the
                                        // panel's handler to run 5000 ms later.
                                        rewardCouponView.postDelayed(new QuestionnaireDelayedFinishRunnable(this), 5000);
                                    } else {
                                        showToast("抵用卷发放失败。");
                                        finish();
                                    }
                                }
                                break;
                        }
                    }
                } else {
                    showToast("系统繁忙，请稍后再试");
                    goHome();
                }
                break;
            case R.id.user_getmyyihaodiansessionuser:
                resultVO = (ResultVO) msg.obj;
                // Reached only after a type 1 prize for a user who did not log in during the
                // survey; it reuses rewardPrizeResult saved by the reward reply.
                if (msg.obj != null && resultVO.getData() != null) {
                    MyyhdSessionUserVo myyhdSessionUser = (MyyhdSessionUserVo) resultVO.getData();
                    endUserPoint = myyhdSessionUser.getEndUserPoint();
                    endUserExpirePoint = myyhdSessionUser.getEndUserExpirePoint();
                    endUserFrostPoint = myyhdSessionUser.getEndUserFrostPoint();
                    RewardPrizeResultDO resultDO = rewardPrizeResult;
                    questionnaire1View.setVisibility(View.GONE);
                    questionnaire2View.setVisibility(View.GONE);
                    loginView.setVisibility(View.GONE);
                    rewardPointsView.setVisibility(View.VISIBLE);
                    slideUpIn(rewardPointsView);
                    Integer pointAmount = resultDO.getPointAmount();
                    // The text is the number, a newline and a two-character label. For 50 points
                    // it is "50\n积分", length 5: characters 0 to 3 ("50\n") get 1.2x size and 3 to
                    // 5, the label, get 0.8x. The whole string is white and bold.
                    String pointText = pointAmount + "\n积分";
                    SpannableStringBuilder builder = new SpannableStringBuilder(pointText.toString());
                    ForegroundColorSpan whiteSpan = new ForegroundColorSpan(0xFFFFFFFF);
                    builder.setSpan(whiteSpan, 0, pointText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, pointText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new RelativeSizeSpan(1.2f), 0, pointText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new RelativeSizeSpan(0.8f), pointText.length() - 2, pointText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardPointText.setText(builder);
                    rewardPointDescText.setText("恭喜您，获得" + pointAmount + "积分奖励！");
                    // Schedules QuestionnaireFinishRunnable 5000 ms after the points panel
                    // appears.
                    rewardPointsView.postDelayed(new QuestionnaireFinishRunnable(this), 5000);
                } else {
                    showToast("系统繁忙，请稍后再试");
                    finish();
                }
                break;
        }
    }

    /**
     * Slides question one up and out while question two slides in from below, both over 500 ms.
     */
    private void switchToSecondQuestion() {
        TranslateAnimation animation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f);
        animation1.setDuration(500);
        TranslateAnimation animation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation2.setDuration(500);
        questionnaire1View.setVisibility(View.GONE);
        // All five answer buttons lose their listeners, so taps while the panels move do nothing;
        // only the animation listener set below is given this activity.
        maleButton.setOnClickListener(null);
        femaleButton.setOnClickListener(null);
        haveBabyButton.setOnClickListener(null);
        noBabyButton.setOnClickListener(null);
        babyIngButton.setOnClickListener(null);
        questionnaire1View.startAnimation(animation1);
        questionnaire2View.startAnimation(animation2);
        // The listener is attached after startAnimation has been called on question two.
        animation2.setAnimationListener(new QuestionnaireAnimationListener(this));
        questionnaire2View.setVisibility(View.VISIBLE);
    }

    /**
     * Without a login token it swaps the question panels for the login panel. With a token it
     * sends the cached answers, not the in-memory fields.
     */
    private void checkLoginAndSubmit() {
        if (TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
            questionnaire1View.setVisibility(View.GONE);
            questionnaire2View.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            QuestionnaireResultVO loadResult = loadQuestionnaireResult();
            // Nothing is sent if no answers are cached, or if the submitted flag is null or
            // already 1; the activity simply finishes.
            if (loadResult == null) {
                finish();
                return;
            }
            if (loadResult.getIsSubmitted() == null || Integer.valueOf(1).equals(loadResult.getIsSubmitted())) {
                finish();
                return;
            }
            babyStateInfo = loadResult.getBabyStateInfo();
            genderInfo = loadResult.getGenderInfo();
            // Gender 2 with baby state 3 means both questions were skipped, so there is nothing to
            // submit.
            if (Integer.valueOf(2).equals(genderInfo) && Integer.valueOf(3).equals(babyStateInfo)) {
                finish();
                return;
            }
            params.put("userToken", UserPrefs.getInstance().getLoginToken());
            params.put("babyStateInfo", babyStateInfo);
            params.put("genderInfo", genderInfo);
            // Any request still running is cancelled first, so only the latest submit or skip
            // reply is expected.
            if (requestTask != null && !requestTask.isCancelled()) {
                requestTask.cancel(true);
            }
            requestTask = new ApiRequestTask("submitQuestionnaireInfo", handler, R.id.submitQuestionnaireInfo, new QuestionnaireStatusTypeToken(QuestionnaireActivity.this).getType(), params);
            requestTask.execute();
        }
    }

    /**
     * The skip is reported only for a logged-in user; without a token nothing is sent and the
     * caller still finishes.
     */
    private void sendSkipRequest() {
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("clientInfoVO", NetConfig.getClientInfo().getTraderName());
            params.put("userToken", UserPrefs.getInstance().getLoginToken());
            if (requestTask != null && !requestTask.isCancelled()) {
                requestTask.cancel(true);
            }
            requestTask = new ApiRequestTask("skipQuestionnaire", params, handler, R.id.skipQuestionnaire, new QuestionnaireResultTypeToken(QuestionnaireActivity.this).getType());
            requestTask.execute();
        }
    }

    /**
     * Starts a 500 ms slide from one full view height below the final position up into place; the
     * caller sets visibility beforehand.
     */
    private static void slideUpIn(View view) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * Read-modify-write of the cached answers, so a baby state saved earlier survives. It also
     * stamps the current rewardId and marks the survey as shown.
     */
    private void saveGender() {
        QuestionnaireResultVO loadResult = loadQuestionnaireResult();
        if (loadResult == null) {
            loadResult = new QuestionnaireResultVO();
        }
        loadResult.setRewardId(rewardId);
        loadResult.setIsShown(1);
        loadResult.setGenderInfo(genderInfo);
        saveQuestionnaireResult(loadResult);
    }

    /**
     * Mirrors saveGender for the baby-state answer and keeps any gender already cached.
     */
    private void saveBabyState() {
        QuestionnaireResultVO loadResult = loadQuestionnaireResult();
        if (loadResult == null) {
            loadResult = new QuestionnaireResultVO();
        }
        loadResult.setRewardId(rewardId);
        loadResult.setIsShown(1);
        loadResult.setBabyStateInfo(babyStateInfo);
        saveQuestionnaireResult(loadResult);
    }

    // The answers are kept in a hidden file in the cache directory.
    public static void saveQuestionnaireResult(QuestionnaireResultVO result) {
        // Each call overwrites the whole file with one serialized object. An IOException is
        // printed and swallowed, so callers cannot tell whether the write failed.
        ObjectOutputStream oos = null;
        try {
            final File cacheDir = CommonUtils.getCacheDir();
            File file = new File(cacheDir, ".questionnaire");
            if (!file.exists()) {
                file.createNewFile();
            }
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(result);
            oos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the file is absent, cannot be read or deserialized, or holds an object of
     * another type. Callers treat null as no answers yet.
     */
    public static QuestionnaireResultVO loadQuestionnaireResult() {
        QuestionnaireResultVO result = null;
        ObjectInputStream ois = null;
        try {
            File cacheDir = CommonUtils.getCacheDir();
            File file = new File(cacheDir, ".questionnaire");
            if (!file.exists()) {
                return result;
            }
            ois = new ObjectInputStream(new FileInputStream(file));
            // The file is expected to hold exactly one object, as written by
            // saveQuestionnaireResult.
            Object object = ois.readObject();
            if (object instanceof QuestionnaireResultVO) {
                result = (QuestionnaireResultVO) object;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns to HomeActivity with CLEAR_TOP and NEW_TASK and the need_refresh_home extra set to
     * true, then finishes this activity.
     */
    final void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("need_refresh_home", true);
        startActivity(intent);
        finish();
    }

}
