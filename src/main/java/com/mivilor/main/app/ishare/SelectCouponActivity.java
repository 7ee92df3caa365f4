/*
 * Lets the user pick coupons (request type 1) to give to a receiver, loaded a page at a time into
 * a SwipeListView. onCreate resolves receiverUserId and the entry type, shows a one-time help
 * overlay and, unless entered from WeChat (type_from 1), requests the logged-in user and the
 * receiver to fill the header. Every network result comes back through handleMessage keyed by the
 * message codes below. Avatar loading is started on new threads, and the avatarMsg and
 * otherAvatarMsg cases display the userBitmap and otherUserBitmap fields. Page state (coupons,
 * currentPage, totalSize) is shared between loadCoupons, handleMessage and updateFooter.
 */
package com.mivilor.main.app.ishare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.ishare.stats.ShareStatistics;
import com.mivilor.main.app.ishare.util.StringUtils;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.component.view.RoundedImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.core.Page;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微信分享选购选择抵用券
 * 
 */
public class SelectCouponActivity extends TitleActivity implements
		View.OnClickListener {

	SwipeListView couponListView;
	List<ShareCouponDO> coupons = new ArrayList<ShareCouponDO>();
	SelectCouponAdapter adapter;
	View progressFooter;
	/**
	 * Footer shown while more coupons remain; updateFooter attaches its click listener.
	 */
	View loadMoreView;
	private LinearLayout headerLayout;

	private RoundedImageView userImage;
	private RoundedImageView otherUserImage;
	private TextView userNameView;
	private TextView otherUserNameView;

	Bitmap userBitmap;
	Bitmap otherUserBitmap;

	/**
	 * Handler message codes; each request is bound to one of them and handleMessage switches on
	 * it.
	 */
	private final int userInfoMsg = 55;
	private final int otherUserInfoMsg = 56;
	private final int avatarMsg = 57;
	private final int otherAvatarMsg = 58;

	/**
	 * -1 means the receiver is not known yet; onCreate fills it from getLongParam and then from
	 * the intent.
	 */
	private Long receiverUserId = -1L;

	private int totalSize = 0;

	private boolean isFirstUse = false;
	private int fromType = 0; // 0：普通，1:微信

	int selectedPosition = -1;

	private String headerTitle;
	RelativeLayout helpLayout;

	private int currentPage = 0;
	private int pageSize = 10;

	/**
	 * The coupon page request is bound to this code, and handleMessage handles both a usable page
	 * and a failed result under it.
	 */
	private final int errorMsg = 140001;

	/**
	 * load bitmap from url.
	 * 
	 * @param urlString
	 *            the url
	 * @return bitmap, or null if exception caught
	 */
	public static Bitmap downloadBitmap(String urlString) {
		Bitmap bitmap = null;
		HttpURLConnection con = null;
		InputStream is = null;
		try {
			URL url = new URL(urlString);
			con = (HttpURLConnection) url.openConnection();
			// Only the connect step is limited, to 6000 ms; the call blocks until the image is
			// read and decoded.
			con.setConnectTimeout(6000);
			con.setDoInput(true);
			con.setUseCaches(false);
			is = con.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream and connection are released on both the success and the failure path.
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (con != null) {
				con.disconnect();
			}
		}
		return bitmap;
	}

	private RequestBuilder requestBuilder;

	/**
	 * Cancels any earlier page request built here before sending the next, with receiverId, type
	 * 1, the current page and a page size of 10; the response arrives at handleMessage under
	 * errorMsg.
	 */
	final void loadCoupons() {
		if (requestBuilder != null) {
			requestBuilder.cancel();
		}
		showProgress();
		HashMap<String, Object> reqParams = new HashMap<String, Object>();
		reqParams.put("receiverId", receiverUserId);
		reqParams.put("type", 1);
		reqParams.put("currentPage", currentPage);
		reqParams.put("pageSize", pageSize);

		requestBuilder = AppContext.newRequest();
		requestBuilder.setRequest("/mobileservice/getShareCouponPage",
				reqParams, new SelectCouponPageTypeToken(this).getType());
		requestBuilder.setHandler(this.handler, errorMsg);
		requestBuilder.execute();
	}

	/**
	 * Both footers are removed first so the load-more view is never attached twice; it is re-added
	 * only while totalSize is non-zero and differs from the adapter's count, e.g. totalSize 25
	 * with 10 items shows it and 25 items hides it.
	 */
	private void updateFooter() {
		couponListView.removeFooterView(progressFooter);
		couponListView.removeFooterView(loadMoreView);
		if (0 != totalSize && totalSize != adapter.getCount()) {
			couponListView.addFooterView(loadMoreView);
			Logger.debug("addFooterView");
			loadMoreView.setOnClickListener(new SwapFooterOnClickListener(this));
		}
	}

	/**
	 * Returns "" for null and keeps the first seven characters plus "..." for longer names, so
	 * "abcdefghij" becomes "abcdefg..."; names of seven or fewer characters are returned
	 * unchanged.
	 */
	private static String truncateName(String username) {
		if (username == null)
			return "";
		StringBuilder strBuild = new StringBuilder(username);
		if (strBuild.length() > 7) {
			strBuild.replace(7, strBuild.length(), "...");
		}
		return strBuild.toString();
	}

	public final int getFromType() {
		return fromType;
	}

	public final void setHeaderTitle(String title) {
		this.headerTitle = title;
	}

	@Override
	public void handleMessage(Message msg) {

		// Every case, and any unknown code, still reaches super.handleMessage after the switch.
		switch (msg.what) {
		case userInfoMsg:
			ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;
			// The own-user case needs data and result to be non-null before touching the view; the
			// name prefers the real name and falls back to the account name.
			if (resultVO != null && resultVO.getData() != null
					&& resultVO.getData().getResult() != null) {
				MyyhdServiceResult<MyyhdSessionUserVo> myyhdServiceResult = resultVO
						.getData();
				MyyhdSessionUserVo userVo = myyhdServiceResult.getResult();
				if (userVo.getEndUserPic() != null) {
					new Thread(new LoadUserPicRunnable(this, userVo)).start();
				}
				if (!StringUtils.isEmpty(userVo.getEndUserRealName())) {
					userNameView
							.setText(truncateName(userVo.getEndUserRealName()));
				} else {
					userNameView.setText(truncateName(userVo.getEndUserName()));
				}
			}
			break;
		case otherUserInfoMsg:
			resultVO = (ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>) msg.obj;
			// Unlike the own-user case, a null result here is tolerated and leaves the receiver's
			// name and avatar untouched.
			if (resultVO != null && resultVO.getData() != null) {
				MyyhdServiceResult<MyyhdSessionUserVo> myyhdServiceResult = resultVO
						.getData();
				MyyhdSessionUserVo userVo = myyhdServiceResult.getResult();
				if (null != userVo && userVo.getEndUserPic() != null) {
					new Thread(new LoadUserThumbRunnable(this, userVo)).start();
				}
				if (null != userVo
						&& !StringUtils.isEmpty(userVo.getEndUserRealName())) {
					otherUserNameView.setText(truncateName(userVo
							.getEndUserRealName()));
				} else if (null != userVo) {
					otherUserNameView.setText(truncateName(userVo
							.getEndUserName()));
				}
			}
			break;
		case avatarMsg:
			// Wraps whatever bitmap userBitmap holds when the message is handled.
			userImage.setImageDrawable(new BitmapDrawable(userBitmap));
			break;
		case otherAvatarMsg:
			otherUserImage.setImageDrawable(new BitmapDrawable(otherUserBitmap));
			break;
		case errorMsg:
			ResultVO pageResultVO = (ResultVO) msg.obj;
			boolean result = (pageResultVO != null && pageResultVO.getData() != null) ? true
					: false;
			if (result) {
				// The adapter is created on the first usable page; the load-more footer is added
				// before setAdapter, which older ListView versions require for footers.
				if (adapter == null) {
					adapter = new SelectCouponAdapter(this, coupons, handler,
							couponListView, UserSession.getToken(),
							receiverUserId);
					couponListView.addFooterView(loadMoreView);
					couponListView.setAdapter(adapter);
				}
				Page<ShareCouponDO> page = (Page<ShareCouponDO>) ((ResultVO) msg.obj)
						.getData();
				totalSize = page.getTotalSize();

				ShareStatistics.trackSelectCouponPage(page.getCurrentPage() + "");

				// Items are appended in order, the adapter gets one placeholder per new item, and
				// currentPage advances only on success, so a failed page keeps its number for the
				// next request.
				List<ShareCouponDO> objArr = page.getObjList();
				for (int i = 0; i < objArr.size(); i++) {
					coupons.add(objArr.get(i));
				}
				adapter.addPlaceholders(objArr.size());
				adapter.notifyDataSetChanged();
				currentPage += 1;
				updateFooter();
			} else {
				UiHelper.showToast("连接服务器失败...");
				updateFooter();
			}
			// The progress shown by loadCoupons is cancelled on both outcomes.
			cancelProgress();
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}

	@Override
	public void onClick(View v) {
		// The right title button is only wired up once the help overlay has been seen; tapping it
		// shows the overlay again.
		if (v.getId() == R.id.common_title_right_btn) {
			helpLayout.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.common_title_left_btn) {
			this.finish();
		} else {
			super.onClick(v);
		}

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ishare_select_coupon_activity);

        getActionBar().hide();

		// getLongParam is tried first, then the receiverUserId intent extra if the value is still
		// -1 or null.
		if (Long.valueOf(-1).equals(receiverUserId)) {
			receiverUserId = getLongParam("receiver_user_id");
		}

		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		couponListView = (SwipeListView) findViewById(R.id.coupon_list);
		userImage = (RoundedImageView) findViewById(R.id.user_img);
		otherUserImage = (RoundedImageView) findViewById(R.id.other_user_img);
		userNameView = (TextView) findViewById(R.id.user_name);
		otherUserNameView = (TextView) findViewById(R.id.other_user_name);
		progressFooter = LayoutInflater.from(this).inflate(
				R.layout.ishare_groupon_progressbar, null);
		progressFooter.setClickable(false);
		loadMoreView = LayoutInflater.from(this).inflate(
				R.layout.ishare_select_coupon_loadmore_view, null);

		couponListView.setLongClickable(false);

		couponListView.setSwipeListener(new CouponStateListener(this));

		helpLayout = (RelativeLayout) findViewById(R.id.select_coupon_help_layout);

		helpLayout.setOnClickListener(new HideViewOnClickListener(this));

		// The first-use flag is written false at once, so the overlay appears automatically only
		// on the first visit; later visits get a guide button instead.
		isFirstUse = PreferenceStore.getBoolean("ishare.select_coupon_is_first", true);

		if (isFirstUse) {
			helpLayout.setVisibility(View.VISIBLE);
			PreferenceStore.put("ishare.select_coupon_is_first", Boolean.valueOf(false));
		} else {
			Button button = (Button) findViewById(R.id.common_title_right_btn);
			button.setBackgroundResource(R.drawable.ishare_common_btn_white_gray_selector);
			button.setTextColor(getResources().getColor(R.color.coffee));
			button.setText(" 新手引导 ");
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(this);
			helpLayout.setVisibility(View.GONE);
		}

		TextView titleTv = (TextView) findViewById(R.id.common_title_tv);
		titleTv.setText("选择抵用券");
		titleTv.setVisibility(View.VISIBLE);
		setLeftButton("返回");

		Intent intent = getIntent();

		if (Long.valueOf(-1).equals(receiverUserId) || receiverUserId == null) {
			receiverUserId = intent.getLongExtra("receiverUserId", -1);
		}

		fromType = intent.getIntExtra("type_from", 0);

		// From WeChat the header is hidden and no user lookups are made, so coupons load even with
		// an unknown receiver; otherwise a missing receiver ends the screen before any request.
		if (fromType == 1) {
			headerLayout.setVisibility(View.GONE);
		} else {
			if (receiverUserId == -1) {
				UiHelper.showToast("获取账号失败..");
				finish();
				return;
			}

			// load login user.
			RequestBuilder loadRequest = AppContext.newRequest();
			// Fetches the logged-in user's profile by POST; the result arrives as userInfoMsg.
			loadRequest
					.setRequest("/myyhdmobile/userAccount/getMyPrinevoSessionUser",
							null, new SelectCouponSessionTypeToken(this).getType());
			loadRequest.setMethod("post");

			loadRequest.setHandler(handler, userInfoMsg);
			loadRequest.execute();

			// load other user
			Long otherUserId = receiverUserId;

			Map<String, Object> paramap = new HashMap<String, Object>();
			paramap.put("otherUserId", otherUserId);

			// The receiver lookup names its service method through RequestParams.build and answers
			// as otherUserInfoMsg.
			Map<String, Object> params = RequestParams.build(
					"getLoginUserForOtherUserInfo", paramap);

			RequestBuilder otherLoadRequest = AppContext.newRequest();
			otherLoadRequest.setRequest(
					"/myyhdmobile/userAccount/getLoginUserForOtherUserInfo",
					params, new SelectCouponUserTypeToken(this).getType());
			otherLoadRequest.setHandler(handler, otherUserInfoMsg);
			otherLoadRequest.execute();
		}

		// Page numbering starts at 1 for the first coupon request.
		currentPage = 1;

		loadCoupons();

	}

	@Override
	public void onDestroy() {

		// Header bitmaps are recycled here, before the superclass teardown.
		if (userBitmap != null) {
			userBitmap.recycle();
		}

		if (otherUserBitmap != null) {
			otherUserBitmap.recycle();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Only WeChat entries log these start and end markers, paired by onResume and onPause.
		if (fromType == 1) {
			Logger.info("统计：微信赠券结束: wechatselectcoupon");
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (fromType == 1) {
			Logger.info("统计：微信赠券启动: wechatselectcoupon");
		}
	}

}
