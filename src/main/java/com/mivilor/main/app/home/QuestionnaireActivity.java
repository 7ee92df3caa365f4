/*
 * Runs a short survey shown over the home screen: a gender page, then a baby-state page. It saves
 * each answer as JSON in PreferenceStore and then claims a reward, shown as points or a coupon.
 * onCreate reads a QuestionnaireSwitchDO extra that decides which pages appear and whether they
 * can be closed. onClick saves answers and either slides to page two or submits. Server replies
 * reach handleMessage, keyed by HomeViewIds, and chain from submit to rewardPrize and, for points,
 * to a session-user lookup. Without a token the login page appears, and awaitingLogin makes
 * onResume resubmit once a token exists.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.home.tracking.HomeTracker;
import com.mivilor.main.app.home.vo.MobileCouponDO;
import com.mivilor.main.app.home.vo.MyyhdServiceResult;
import com.mivilor.main.app.home.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.home.vo.QuestionnaireResultVO;
import com.mivilor.main.app.home.vo.QuestionnaireSwitchDO;
import com.mivilor.main.app.home.vo.RewardPrizeResultDO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.GsonHolder;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class QuestionnaireActivity extends MainActivity implements View.OnClickListener {
	private View questionnaire1View, questionnaire2View;
	private Button questionnaire1CloseButton, questionnaire2CloseButton;

	private View loginView;
	private Button loginCloseButton, loginButton;
	private View rewardPointsView;
	private Button rewardPointCloseButton, checkRewardPointButton;
	private TextView rewardPointText,rewardPointDescText;
	private View rewardCouponView;
	private Button rewardCouponCloseButton, rewardCouponButton;
	private TextView rewardCouponAmountText, rewardCouponDateText,
			rewardCouponTitleText, rewardCouponRuleText, rewardCouponDescText;

	/**
	 * The default 2 means no gender answer; submitQuestionnaire treats it together with babyState
	 * 3 as a skip.
	 */
	private Integer gender = 2; // 0:男 1:女 2:不告诉
	private Integer babyState = 3; // 1:有宝宝 2:没有宝宝 0:备孕中 3:不告诉
	/**
	 * Copied from the switch extra; when it is 1, a gender answer leads to page two, and any other
	 * value submits straight after the gender answer.
	 */
	private Integer fillStatus = 1;
	/**
	 * Comes from the switch extra, is stored in the saved record and is sent with the rewardPrize
	 * request; stays 0 when no extra is given.
	 */
	private Long rewardId = 0L;
	/**
	 * Holds the request most recently started through this field; a new one cancels the old one
	 * before replacing it.
	 */
	private RequestBuilder currentRequest = null;

	/**
	 * Set when the login button is pressed. onResume uses it to resubmit after login, and
	 * handleMessage uses it to report rewards as a toast plus a return home instead of a reward
	 * page.
	 */
	private boolean awaitingLogin = false;

	/**
	 * Point balances taken from the session-user reply and passed to the points page; a null
	 * becomes "0" there.
	 */
	private Long endUserPoint = null;
	private Long endUserExpirePoint = null;
	private Long endUserFrostPoint = null;

	/**
	 * Kept from the rewardPrize reply so the later session-user reply can read the point amount.
	 */
	private RewardPrizeResultDO rewardPrize = null;

	/**
	 * Tells the server the survey was skipped; it does nothing at all without a token. The reply
	 * is handled in the skipQuestionnaire branch of handleMessage.
	 */
	private void skipQuestionnaire() {
		String token = UserSession.getToken();
		if (TextUtils.isEmpty(token)) {
			return;
		}
		HashMap<String, Object> payload = new HashMap<String, Object>();
		payload.put("userToken", token);
		// Only one tracked request at a time: the earlier one is cancelled before the reference is
		// replaced.
		if (currentRequest != null) {
			currentRequest.cancel();
		}
		currentRequest = AppContext.newRequest();
		currentRequest.post("/mobileservice/skipQuestionnaire", payload,
				new QuestionnaireObjectType(this).getType());
		currentRequest.setHandler(handler, HomeViewIds.skipQuestionnaire);
		currentRequest.execute();
	}

	/**
	 * Moves the view from one full view height below its place (Y delta 1.0 relative to itself) up
	 * to its place over 500 ms.
	 */
	private static void slideInView(View view) {
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(500);
		view.startAnimation(animation);
	}

	/**
	 * Writes the whole record as JSON under one key, replacing whatever was stored before.
	 */
	private static void saveQuestionnaire(QuestionnaireResultVO questionnaire) {
		PreferenceStore.put("home.questionnaire",
				new Gson().toJson(questionnaire));
	}

	/**
	 * Load, change and save, so a gender answer stored earlier survives. A new record is made when
	 * none can be read. The record is also marked as shown and tagged with rewardId.
	 */
	private void saveBabyState() {
		QuestionnaireResultVO questionnaire = loadQuestionnaire();
		if (questionnaire == null) {
			questionnaire = new QuestionnaireResultVO();
		}
		questionnaire.setRewardId(rewardId);
		questionnaire.setIsShown(1);
		questionnaire.setBabyStateInfo(babyState);
		saveQuestionnaire(questionnaire);
	}

	/**
	 * CLEAR_TOP brings an existing HomeActivity to the front and removes activities above it. The
	 * extra asks it to refresh, and this activity then finishes.
	 */
	final void returnToHome() {
		Intent intent = new Intent(this, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("need_refresh_home", true);
		startActivity(intent);
		finish();
	}

	/**
	 * Reads the answers back from the stored record rather than trusting the fields, so answers
	 * saved on an earlier pass are the ones submitted.
	 */
	private void submitQuestionnaire() {
		String token = UserSession.getToken();
		// No token: every page but the login page is hidden; after login, onResume calls this
		// method again.
		if (TextUtils.isEmpty(token)) {
			questionnaire1View.setVisibility(View.GONE);
			questionnaire2View.setVisibility(View.GONE);
			loginView.setVisibility(View.VISIBLE);
			return;
		}
		HashMap<String, Object> payload = new HashMap<String, Object>();
		QuestionnaireResultVO questionnaire = loadQuestionnaire();
		// Only a stored record whose isSubmitted is set to something other than 1 goes on to the
		// server. A missing record, a null flag or a flag of 1 closes the activity with no
		// request.
		if (questionnaire == null) {
			finish();
			return;
		} else if (questionnaire.getIsSubmitted() == null
				|| Integer.valueOf(1).equals(questionnaire.getIsSubmitted())) {
			finish();
			return;
		}
		// The fields take the stored values, so a later rewardPrize or save step sees the
		// submitted answers.
		babyState = questionnaire.getBabyStateInfo();
		gender = questionnaire.getGenderInfo();
		// With gender 2 and babyState 3, for example after both close buttons were used, nothing
		// is sent.
		if (Integer.valueOf(2).equals(gender)
				&& Integer.valueOf(3).equals(babyState)) {
			// 如果没有都填写，按跳过处理
			finish();
			return;
		}
		payload.put("userToken", token);
		payload.put("babyStateInfo", babyState);
		payload.put("genderInfo", gender);
		if (currentRequest != null) {
			currentRequest.cancel();
		}
		currentRequest = AppContext.newRequest();
		// The reply arrives in handleMessage as submitQuestionnaireInfo and, on success, starts
		// the reward claim.
		currentRequest.post("/baobao/submitQuestionnaireInfo", payload,
				new QuestionnaireObjectType2(this).getType());
		currentRequest.setHandler(handler, HomeViewIds.submitQuestionnaireInfo);
		currentRequest.execute();
	}

	/**
	 * Same merge as saveBabyState, but it stores the gender answer, keeping any baby-state answer
	 * already saved.
	 */
	private void saveGenderInfo() {
		QuestionnaireResultVO questionnaire = loadQuestionnaire();
		if (questionnaire == null) {
			questionnaire = new QuestionnaireResultVO();
		}
		questionnaire.setRewardId(rewardId);
		questionnaire.setIsShown(1);
		questionnaire.setGenderInfo(gender);
		saveQuestionnaire(questionnaire);
	}

	/**
	 * Page one slides up and out (Y 0 to -1) while page two slides in from below (Y 1 to 0), each
	 * over 500 ms.
	 */
	private void transitionToPageTwo() {
		// Prepare animations
		TranslateAnimation slideUpOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f);
		slideUpOutAnimation.setDuration(500);
		TranslateAnimation slideInAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideInAnimation.setDuration(500);

		// Start animations
		questionnaire1View.setVisibility(View.GONE);
		// All five answer buttons lose their click listener here, so taps during the transition do
		// nothing; the slide-in carries a QuestionnaireAnimationListener for its callbacks.
		maleButton.setOnClickListener(null);
		femaleButton.setOnClickListener(null);
		haveBabyButton.setOnClickListener(null);
		noBabyButton.setOnClickListener(null);
		babyIngButton.setOnClickListener(null);
		questionnaire1View.startAnimation(slideUpOutAnimation);
		questionnaire2View.startAnimation(slideInAnimation);
		slideInAnimation.setAnimationListener(new QuestionnaireAnimationListener(this));
		questionnaire2View.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns null when parsing throws; callers treat null as no saved record.
	 */
	private static QuestionnaireResultVO loadQuestionnaire() {
		QuestionnaireResultVO questionnaire = null;
		try {
			questionnaire = (QuestionnaireResultVO) GsonHolder.JsonUtil.fromJson(
					PreferenceStore.get("home.questionnaire", ""),
					new QuestionnaireResultType().getType());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return questionnaire;
	}

	/**
	 * Dispatches on msg.what; msg.obj is the ResultVO reply or null.
	 */
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == HomeViewIds.rewardPrize) {
			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO == null) {
				UiHelper.showToast("");
				returnToHome();
				return;
			}
			rewardPrize = (RewardPrizeResultDO) resultVO.getData();
			// rtn_code "0" with data is a granted prize: type 1 carries a point amount and type 2
			// a coupon. Any other type leaves the current page as it is.
			if (rewardPrize != null && resultVO.getRtn_code().equals("0")) {
				switch (rewardPrize.getPrizesType()) {
				case 1:
					// 积分
					if (!awaitingLogin) {
						// 请求用户积分信息
						HashMap<String, Object> payload1 = new HashMap<String, Object>();
						payload1.put("userToken", UserSession.getToken());
						RequestBuilder request = AppContext.newRequest();
						request.post("", payload1,
								new SessionUserResultType(this).getType());
						request.setHandler(handler,
								HomeViewIds.user_getmyyihaodiansessionuser);
						request.execute();
					} else {
						UiHelper.showToast(
								new StringBuilder()
										.append(rewardPrize.getPointAmount())
										.append("积分，您可以在“我的一号店”中查看~")
										.toString());
						returnToHome();
					}
					break;
				case 2:
					// 优惠券
					if (!awaitingLogin) {
						MobileCouponDO mobileCouponDO = rewardPrize
								.getMobileCouponDO();
						if (mobileCouponDO != null) {
							questionnaire1View.setVisibility(View.GONE);
							questionnaire2View.setVisibility(View.GONE);
							loginView.setVisibility(View.GONE);
							rewardCouponView.setVisibility(View.VISIBLE);
							slideInView(rewardCouponView);
							Double couponAmount = mobileCouponDO
									.getCouponAmount();
							// Concatenation prints the Double as Java formats it, so an amount of
							// 10 shows as "10.0".
							rewardCouponAmountText.setText(couponAmount + "");

							Date startTime = mobileCouponDO.getStartTime();
							Date endTime = mobileCouponDO.getEndTime();
							// The date range appears only when both dates exist; each date is
							// formatted as yyyy.MM.dd and the two are joined by a hyphen.
							if (startTime != null && endTime != null) {
								SimpleDateFormat dateFormat = new SimpleDateFormat(
										"yyyy.MM.dd", Locale.CHINA);
								rewardCouponDateText.setText(dateFormat
										.format(startTime)
										+ "-"
										+ dateFormat.format(endTime));
							}
							rewardCouponTitleText.setText(mobileCouponDO
									.getDescription());
							rewardCouponRuleText.setText(mobileCouponDO
									.getRuleDescription());

							rewardCouponDescText.setText("恭喜您获得抵用劵一张！");

							// Five seconds later, QuestionnaireRefreshTask2 runs on the view's
							// message queue.
							rewardCouponView
									.postDelayed(
											new QuestionnaireRefreshTask2(this),
											5000);
						} else {
							UiHelper.showToast("抵用卷发放失败。");
							finish();
						}
					} else {
						// A null coupon here still ends in returnToHome, whereas the non-login
						// path finishes instead.
						MobileCouponDO loginCouponDO = rewardPrize.getMobileCouponDO();
						UiHelper.showToast(loginCouponDO != null ?
								new StringBuilder()
										.append("恭喜您获得“")
										.append(loginCouponDO
												.getTitle())
										.append("”抵用劵一张，您可以在“我的一号店”中查看~")
										.toString() : "抵用卷发放失败。");
						returnToHome();
					}
					break;
				default:
					break;
				}
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("您的问卷信息尚未填写，无法领取");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("该奖品您已领取过，请在账户中查看");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("您的问卷信息尚未填写，无法领取");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("对不起，奖品发放失败，请联系客服进行处理，谢谢！");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("对不起，积分发放失败，系统稍后会发放到您的账户中，请耐心等待！");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("对不起，抵用券发放失败，请联系客服进行处理，谢谢！");
				returnToHome();
			} else if (resultVO.getRtn_code()
					.equals("")) {
				UiHelper.showToast("对不起，奖品发放失败，请联系客服进行处理，谢谢！");
				returnToHome();
			} else {
				UiHelper.showToast("");
				returnToHome();
			}
		} else if (msg.what == HomeViewIds.submitQuestionnaireInfo) {
			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO == null) {
				UiHelper.showToast("");
				finish();
				return;
			}
			if (resultVO.getRtn_code().equals("0")) {
				// The record is marked submitted, so any later submitQuestionnaire call closes
				// without a request.
				QuestionnaireResultVO questionnaire = loadQuestionnaire();
				if (questionnaire != null) {
					questionnaire.setIsSubmitted(1);
					saveQuestionnaire(questionnaire);
				}

				HashMap<String, Object> payload1 = new HashMap<String, Object>();
				payload1.put("userToken", UserSession.getToken());
				// The claim sends type 1, the token and the rewardId from the switch extra; the
				// reply returns to the rewardPrize branch.
				payload1.put("type", 1);
				payload1.put("rewardId", rewardId);
				currentRequest = AppContext.newRequest();
				currentRequest.post("/mobileservice/rewardPrize", payload1,
						new RewardPrizeType(this).getType());
				currentRequest.setHandler(handler, HomeViewIds.rewardPrize);
				currentRequest.execute();
			} else {
				UiHelper.showToast("");
				finish();
			}
		} else if (msg.what == HomeViewIds.skipQuestionnaire) {
			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO == null) {
				return;
			}
			QuestionnaireResultVO questionnaire = loadQuestionnaire();
			if (questionnaire != null) {
				questionnaire.setIsSubmitted(1);
				saveQuestionnaire(questionnaire);
			}
		} else if (msg.what == HomeViewIds.user_getmyyihaodiansessionuser) {
			ResultVO resultVO = (ResultVO) msg.obj;
			if (msg.obj == null || resultVO.getData() == null) {
				UiHelper.showToast("");
				finish();
				return;
			}
			// The balances sit two levels deep: the ResultVO data is a MyyhdServiceResult whose
			// result is a MyyhdSessionUserVo.
			MyyhdSessionUserVo sessionResult = (MyyhdSessionUserVo) ((MyyhdServiceResult)resultVO.getData()).getResult();
			endUserPoint = sessionResult.getEndUserPoint();
			endUserExpirePoint = sessionResult
					.getEndUserExpirePoint();
			endUserFrostPoint = sessionResult
					.getEndUserFrostPoint();

			// This uses the prize kept from the earlier rewardPrize reply.
			RewardPrizeResultDO rprdo=rewardPrize;
			questionnaire1View.setVisibility(View.GONE);
			questionnaire2View.setVisibility(View.GONE);
			loginView.setVisibility(View.GONE);
			rewardPointsView.setVisibility(View.VISIBLE);
			slideInView(rewardPointsView);

			Integer pointAmount = rprdo.getPointAmount();
			String pointAmountText=pointAmount+"";
			// The number is shown white and bold. All but its last two characters are scaled to
			// 1.2x and the last two to 0.8x. For 100, "1" is drawn at 1.2x and "00" at 0.8x.
			SpannableStringBuilder ssb = new SpannableStringBuilder(pointAmountText.toString());
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, pointAmountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, pointAmountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new RelativeSizeSpan(1.2F), 0, pointAmountText.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new RelativeSizeSpan(0.8F), pointAmountText.length()-2, pointAmountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			rewardPointText.setText(ssb);
			rewardPointDescText.setText("恭喜您，获得"+pointAmount + "");
			
			// Five seconds later, QuestionnaireRefreshTask runs on the view's queue.
			rewardPointsView
					.postDelayed(new QuestionnaireRefreshTask(this), 5000);

		} else {
			super.handleMessage(msg);
		}
	}

	/**
	 * Branches on the clicked view's id; super.onClick runs afterwards for every click.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Closing page one stores gender 2, tells the server, and finishes at once without waiting
		// for the reply.
		if (id == HomeViewIds.questionnaire_1_close_btn) {
			HomeTracker.trackHomeClick("");
			// 跳过
			gender = 2;
			saveGenderInfo();

			skipQuestionnaire();
			finish();
		} else if (id == HomeViewIds.questionnaire_2_close_btn) {
			HomeTracker.trackHomeClick("");
			// 跳过
			babyState = 3;
			saveBabyState();
			skipQuestionnaire();
			finish();
		} else if (id == HomeViewIds.answer_gender_male) {
			// 男
			HomeTracker.trackSearchClick("1");
			gender = 0;
			saveGenderInfo();
			// Both gender buttons follow the same rule: fillStatus 1 moves to page two, and
			// anything else submits.
			if (Integer.valueOf(1).equals(fillStatus)) {
				transitionToPageTwo();
			} else {
				submitQuestionnaire();
			}
		} else if (id == HomeViewIds.answer_gender_female) {
			// 女
			HomeTracker.trackSearchClick("2");
			gender = 1;
			saveGenderInfo();
			if (fillStatus == 1) {
				transitionToPageTwo();
			} else {
				submitQuestionnaire();
			}
		} else if (id == HomeViewIds.answer_have_baby) {
			// 有宝宝
			HomeTracker.trackCategoryClick("1");
			// A baby-state answer is always the last step, so it submits right away.
			babyState = 1;
			saveBabyState();
			submitQuestionnaire();
		} else if (id == HomeViewIds.answer_no_baby) {
			// 没有宝宝
			HomeTracker.trackCategoryClick("2");
			babyState = 2;
			saveBabyState();
			submitQuestionnaire();
		} else if (id == HomeViewIds.answer_baby_ing) {
			// 备孕中
			HomeTracker.trackCategoryClick("3");
			babyState = 0;
			saveBabyState();
			submitQuestionnaire();
		} else if (id == HomeViewIds.questionnaire_login_close) {
			HomeTracker.trackHomeClick("");
			finish();
		} else if (id == HomeViewIds.questionnaire_login_btn) {
			HomeTracker.trackBrowseOpen();
			// The flag must be set before login starts so onResume resubmits when the user comes
			// back with a token.
			awaitingLogin = true;
			AppContext.login(this, null);
		} else if (id == HomeViewIds.reward_coupon_btn) {
			// 查看我的优惠券
			HomeTracker.trackMineOpen();
			// Opens the user's coupon list and closes this activity.
			Intent intent = getUrlIntent("yhd://mycoupon", "QuestionnaireActivity", null);
			startActivity(intent);
			finish();
		} else if (id == HomeViewIds.check_my_reward_point) {
			// 查看我的积分
			HomeTracker.trackOrderOpen();
			HashMap<String, String> intentInfo = new HashMap<String, String>();
			// Missing balances are sent as "0".
			intentInfo.put("enduserPoint", endUserPoint==null?"0":endUserPoint.toString());
			intentInfo.put("expiredPoint", endUserExpirePoint==null?"0":endUserExpirePoint.toString());
			intentInfo.put("frostPoint", endUserFrostPoint==null?"0":endUserFrostPoint.toString());
			Intent intent1 = getUrlIntent("yhd://mypoint", "QuestionnaireActivity", intentInfo);
			startActivity(intent1);
			finish();
		} else if (id == HomeViewIds.reward_point_close) {
			// Both reward close buttons return home with a refresh request rather than just
			// finishing.
			HomeTracker.trackHomeClick("");
			returnToHome();
		} else if (id == HomeViewIds.reward_coupon_close) {
			HomeTracker.trackHomeClick("");
			returnToHome();
		}
		super.onClick(v);
	}

	/**
	 * Binds every page's views and listeners, then applies the switch extra.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(this).inflate(
				HomeIds.home_questionnaire, null);
		setContentView(contentView);
		questionnaire1View = findViewById(HomeViewIds.questionnaire_1);
		questionnaire1CloseButton = (Button) findViewById(HomeViewIds.questionnaire_1_close_btn);
		questionnaire1CloseButton.setOnClickListener(this);
		questionnaire1Indicator = findViewById(HomeViewIds.questionnaire_1_indicator);
		maleButton = (Button) findViewById(HomeViewIds.answer_gender_male);
		maleButton.setOnClickListener(this);
		femaleButton = (Button) findViewById(HomeViewIds.answer_gender_female);
		femaleButton.setOnClickListener(this);
		questionnaire2View = findViewById(HomeViewIds.questionnaire_2);
		questionnaire2CloseButton = (Button) findViewById(HomeViewIds.questionnaire_2_close_btn);
		questionnaire2CloseButton.setOnClickListener(this);
		questionnaire2Indicator = findViewById(HomeViewIds.questionnaire_2_indicator);
		haveBabyButton = (Button) findViewById(HomeViewIds.answer_have_baby);
		haveBabyButton.setOnClickListener(this);
		noBabyButton = (Button) findViewById(HomeViewIds.answer_no_baby);
		noBabyButton.setOnClickListener(this);
		babyIngButton = (Button) findViewById(HomeViewIds.answer_baby_ing);
		babyIngButton.setOnClickListener(this);

		loginView = findViewById(HomeViewIds.questionnaire_login);
		loginCloseButton = (Button) findViewById(HomeViewIds.questionnaire_login_close);
		loginCloseButton.setOnClickListener(this);
		loginButton = (Button) findViewById(HomeViewIds.questionnaire_login_btn);
		loginButton.setOnClickListener(this);

		rewardPointsView = findViewById(HomeViewIds.reward_points);
		rewardPointCloseButton = (Button) findViewById(HomeViewIds.reward_point_close);
		rewardPointCloseButton.setOnClickListener(this);
		rewardPointText = (TextView) findViewById(HomeViewIds.questionnaire_reward_point);
		rewardPointDescText = (TextView) findViewById(HomeViewIds.questionnaire_reward_point_desc);
		checkRewardPointButton = (Button) findViewById(HomeViewIds.check_my_reward_point);
		checkRewardPointButton.setOnClickListener(this);

		rewardCouponView = findViewById(HomeViewIds.reward_coupon);
		rewardCouponCloseButton = (Button) findViewById(HomeViewIds.reward_coupon_close);
		rewardCouponCloseButton.setOnClickListener(this);
		rewardCouponAmountText = (TextView) findViewById(HomeViewIds.reward_coupon_amount);
		rewardCouponDateText = (TextView) findViewById(HomeViewIds.reward_coupon_date);
		rewardCouponTitleText = (TextView) findViewById(HomeViewIds.reward_coupon_title);
		rewardCouponRuleText = (TextView) findViewById(HomeViewIds.reward_coupon_rule);
		rewardCouponDescText = (TextView) findViewById(HomeViewIds.reward_coupon_desc);
		rewardCouponButton = (Button) findViewById(HomeViewIds.reward_coupon_btn);
		rewardCouponButton.setOnClickListener(this);

		Intent qintent = getIntent();
		if (qintent != null) {
			QuestionnaireSwitchDO switchDO = (QuestionnaireSwitchDO) qintent
					.getSerializableExtra("QUESTIONNAIRE_SWITCH");
			if (switchDO != null) {
				// fillStatus is kept so the gender buttons know whether page two follows.
				rewardId = switchDO.getRewardId();
				fillStatus = switchDO.getFillStatus();
				// 3 shows only the gender page and 2 only the baby page, each with its page
				// indicator hidden; other values keep the layout's own visibility.
				switch (switchDO.getFillStatus()) {
				case 3:
					// Only the gender page is shown.
					questionnaire1View.setVisibility(View.VISIBLE);
					questionnaire1Indicator.setVisibility(View.INVISIBLE);
					questionnaire2View.setVisibility(View.GONE);
					break;
				case 2:
					// Only the baby page is shown.
					questionnaire2View.setVisibility(View.VISIBLE);
					questionnaire2Indicator.setVisibility(View.INVISIBLE);
					questionnaire1View.setVisibility(View.GONE);
					break;
				default:
					break;
				}
				// isEnforce 1 hides both close buttons, so a page can be left only by answering
				// it; the back key is blocked in every case by onKeyDown.
				if (Integer.valueOf(1).equals(switchDO.getIsEnforce())) {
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
		// Back is always consumed so the survey cannot be dismissed that way; other keys get the
		// default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Back from login with a token: the login page slides up and out and the answers are
		// submitted again. awaitingLogin stays true, so the reward is reported by toast.
		if (awaitingLogin && !TextUtils.isEmpty(UserSession.getToken())) {
			// 隐藏登录
			TranslateAnimation animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, -1.0f);
			animation.setDuration(500);
			loginView.startAnimation(animation);
			loginView.setVisibility(View.GONE);
			submitQuestionnaire();
		}
		// Tracked on every resume, not only the first one.
		HomeTracker.trackCategoryOpen();
	}

	private View questionnaire1Indicator;
	/**
	 * Package-visible so transitionToPageTwo and the listener classes in this package can reach
	 * these buttons.
	 */
	Button maleButton;
	Button femaleButton;
	private View questionnaire2Indicator;
	Button haveBabyButton;
	Button noBabyButton;
	Button babyIngButton;
}
