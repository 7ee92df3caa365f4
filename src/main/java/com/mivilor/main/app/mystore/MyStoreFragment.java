/*
 * Builds and drives an account page: when a user is logged in, onStart resets the widgets to
 * placeholder values, builds the function grid once and sends the first requests. Each reply comes
 * back as a Message to handleMessage, keyed by msg.what, and each case fills one area of the page.
 * The session-user reply (101) sends the follow-up requests for order counts, VIP data, badges,
 * commentable products and the VIP float flag. The shopping track is built from bought products
 * (120); when too few are usable it uses locally stored footprint products, refreshed through a
 * batch search (121). The message badge sums three counts: one from receivers registered in
 * onAttach and unregistered in onDetach, one from reply 108, and one from a stored per-contact
 * map.
 */
package com.mivilor.main.app.mystore;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.mivilor.main.app.mystore.config.PhoneBindActivity;
import com.mivilor.main.app.mystore.coupon.MyCoupon;
import com.mivilor.main.app.mystore.message.MyMessageActivity;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusCountVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.type.MyYHDErrorCode;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.app.mystore.util.ProductLocalReader;
import com.mivilor.main.app.mystore.view.HoriScrollView;
import com.mivilor.main.app.mystore.view.HoverView;
import com.mivilor.main.app.mystore.view.MyStoreFunctionView;
import com.mivilor.main.app.mystore.vo.HasBindPhoneResultVO;
import com.mivilor.main.app.mystore.vo.MyStoreFunctionDetailVO;
import com.mivilor.main.app.mystore.vo.MyyhdPointProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.mystore.vo.QuestionnaireResultVO;
import com.mivilor.main.app.mystore.vo.RewardPrizeResultDO;
import com.mivilor.main.app.mystore.vo.SearchProductsResultVO;
import com.mivilor.main.app.mystore.vo.ValueHolder;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.util.SessionUserHelper;
import com.mivilor.main.core.vo.home.ApolloVO;
import com.mivilor.main.core.vo.system.DownloadVO;
import com.mivilor.main.core.vo.product.ProductVO;
import com.prinevo.mobile.vo.vip.MemberOut;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStoreFragment extends AbstractFragment {
	/**
	 * functionIcons, functionTitles and functionUrls are parallel arrays read at the same index in
	 * onStart. The loop there runs to functionIcons.length, so the other two arrays need at least
	 * as many entries. The positions in hiddenFunctionIndexes and the tracker ids (position + 1)
	 * refer to these indexes, so reordering entries changes both.
	 */
	private int[] functionIcons = new int[]{MyStoreResources.Drawable2.mystore_myfavourite_icon, MyStoreResources.Drawable2.mystore_vip_icon,
			MyStoreResources.Drawable2.mystore_score_mall_icon, MyStoreResources.Drawable2.mystore_online_service_icon,
			MyStoreResources.Drawable2.mystore_wallet_icon, MyStoreResources.Drawable2.mystore_profit_icon,
			MyStoreResources.Drawable2.mystore_prebook_icon,MyStoreResources.Drawable2.mystore_feedback_icon};
	private String[] functionTitles = new String[] { "我的收藏", "会员中心", "积分商城", "客服中心",
			"小店钱包", "转1赚", "我的预约","帮助与反馈"};
	/**
	 * In onClick, a link starting with "http" opens in the web route with the item title, and any
	 * other value is passed straight through as a routing URL.
	 */
	private String[] functionUrls = new String[] { "yhd://myfavorite", "http://m.shop.example/vip",
			"http://m.shop.example/h5Point/index.do", "http://m.shop.example/help/mOpinion/myServiceByApp.do",
			"https://8.shop.example/mobile/myFoundation.action", "http://union.shop.example/wireless/zyz/home.do","http://spb.m.shop.example/inshop_store/reservationH5/findMyReservation.action","http://mxc.shop.example/personalCenter/help.html"};

	/**
	 * Set in onCreateView, and every findChildView lookup searches it, so views can only be looked
	 * up after inflation.
	 */
	private LinearLayout rootLayout;

	/**
	 * Fills shoppingTrackItems from the locally stored products, then sends the ids for a batch
	 * search. The non-null branch does not render; rendering waits for reply 121, which may
	 * replace the list. When the store returns null, the list is cleared and showShoppingTrack
	 * hides the track, because it needs at least 3 items.
	 */
	private void refreshFootprintTrack() {
		// 从本地读取足迹
		if (footprintStore == null) {
			footprintStore = new ProductLocalReader(getActivity());
		}
		footprintProducts = footprintStore.getProducts();

		if (footprintProducts != null) {
			int len = footprintProducts.size();
			// Only the first 10 stored products are considered. For example, 14 stored products
			// with 2 not buyable among the first ten leave 8 items.
			len = len > 10 ? 10 : len;
			shoppingTrackItems.clear();
			for (int i = 0; i < len; i++) {
				ProductVO p = footprintProducts.get(i);
				if (p.getCanBuy()) {
					ValueHolder v = new ValueHolder();
					v.setAmount(p.getPrice());
					v.setText(p.getMiniDefaultProductUrl());
					v.setIdentifier(p.getPmId());
					shoppingTrackItems.add(v);
				}

			}
			// Unlike the loop above, every footprint product's id is collected here, not just the
			// first ten.
			List<Long> productIds = new ArrayList<Long>();
			for (ProductVO p : footprintProducts) {
				productIds.add(p.getProductId());
			}
			// Gson writes the id list as a JSON array such as [12,34,56]. Cutting the first and
			// last character leaves the comma-separated form 12,34,56 that the search request
			// takes.
			String json = DataHelper.gson.toJson(productIds);
			String ids = json.substring(1, json.length() - 1);
			MyAccountRequests.batchGetSearchProducts(handler, ids);
		} else {
			shoppingTrackItems.clear();
			showShoppingTrack();
		}
	}

	/**
	 * Stores the questionnaire as a JSON string under the same key that loadQuestionnaire reads,
	 * so the two must stay in step.
	 */
	private static void saveQuestionnaire(QuestionnaireResultVO q) {
		String j = DataHelper.gson.toJson(q);
		DataStorage.put("home.questionnaire", (Object) j);
	}

	/**
	 * Scans the hidden positions in order; an empty list returns false.
	 */
	private boolean isFunctionHidden(int index) {
		if (hiddenFunctionIndexes.size() > 0) {
			for (int i : hiddenFunctionIndexes)
				if (i == index)
					return true;
			return false;
		}
		return false;
	}

	private View findChildView(int id) {
		return rootLayout.findViewById(id);
	}

	/**
	 * Assigned in showShoppingTrack, so it stays null until the track is first shown; onResume
	 * reads its scroll offset into scrollX only when it is set.
	 */
	HoriScrollView shoppingTrackScroll;

	private ScrollView loggedInLayout;

	 TextView returnCountTv;

	private TextView waitPayTv;
	private TextView orderWaitSendTv;
	private TextView orderAwaitReceiveTv;

	/**
	 * Set from reply 101. Click handlers read it for ids and points, and several of them check it
	 * for null first, because it is null until that reply arrives.
	 */
	MyyhdSessionUserVo userSession;

	private ViewStub shoppingTrackStub;
	private View shoppingTrackView;

	/**
	 * Shared by cases 120 and 121 and by refreshFootprintTrack; each of them clears it before
	 * refilling it.
	 */
	private List<ValueHolder> shoppingTrackItems = new ArrayList<ValueHolder>();
	int scrollX = 0;
	private List<MyyhdPointProductVo> pointProducts = new ArrayList<MyyhdPointProductVo>();
	private int maxTrackItems = 6;

	/**
	 * Three states: true means a phone is bound, false means the server gave the not-bound return
	 * code, and null means the state is unknown. The sign-in click acts on true and false and does
	 * nothing on null.
	 */
	private Boolean phoneBound = null;

	/**
	 * Copied from userSession when the points area is clicked. A points prize from the
	 * questionnaire reward adds to enduserPoint.
	 */
	Long enduserPoint = 0L;
	Long expirePoint = 0L;
	Long frostPoint = 0L;

	private boolean resumedFlag;
	/**
	 * Set to false in onCreateView when the user is logged in and the points mall is enabled, and
	 * set back to true by the logout event.
	 */
	private Boolean loggedOut = true;
	/**
	 * Allows one retry of the session request when a reply carries no user. A successful load sets
	 * it back to true, so a later empty reply may retry again.
	 */
	private boolean firstLoad = true;
	int returnCount = 0;

	private TextView commentCountTv;
	private TextView medalCountTv;

	private TextView nicknameTv;
	private RelativeLayout nicknameLayout;
	private RelativeLayout userPicLayout;
	private TextView redEnvelopeTv;
	TextView jifenTv;
	private TextView balanceTv;
	private TextView couponCountTv;
	TextView signJifenTv;

	/**
	 * Created in onResume or by a float-view click, and cancelled in onPause and case 116.
	 */
	private Timer hideTimer;

	private CircularImage userPhotoView;

	private MyStoreFunctionView functionView;
	private ViewGroup nonLoggedInLayout;
	private TextView messageCountTv;
	/**
	 * The intent action and extra name the message-count broadcast must use for
	 * MessageCountReceiver to accept it.
	 */
	private final String messageCountAction = "com.mivilor.main.app.im.message.count.action";
	private final String messageCountExtra = "message_count";
	/**
	 * Used as both the action and the target of the service intent that onAttach starts and
	 * onDetach stops.
	 */
	private final String imContactService = "com.mivilor.main.app.im.service.IMGetHistoryContactService";
	private MessageCountReceiver messageCountReceiver;
	private OnlineMessageReceiver onlineMessageReceiver;
	/**
	 * orderMessageCount comes from reply 108 and broadcastMessageCount from MessageCountReceiver;
	 * updateMessageBadge adds both to the online counts.
	 */
	private int orderMessageCount;
	private int broadcastMessageCount;

	private ProductLocalReader footprintStore;
	private List<ProductVO> footprintProducts;

	/**
	 * Null until onStart first builds the function grid. Once set, later onStart calls skip
	 * rebuilding, so the settings that decide hidden items are read only at that first build.
	 */
	private ViewGroup functionsContainer;
	private LinearLayout functionLayout;
	private LinearLayout couponLayout;
	private LinearLayout jifenLayout;
	private LinearLayout redEnvelopeLayout;
	private LinearLayout giftBalanceLayout;
	private LinearLayout orderLinear;
	private ImageView samVipIv;

	private LinearLayout signLayout;

	private ImageView vipGradeIv;
	private HoverView vipFloatView;
	private final String onlineMessageAction = "com.mivilor.main.app.im.online.message.action";
	ViewGroup annualBillRoot;
	String annualBillUrl;
    private ImageView msgButtonIv;
    private ImageView settingsButtonIv;
	private ImageView upgradeIv;
	private boolean hasUpgrade = false;
	/**
	 * Holds array positions (not tracker ids) left out of the function grid; onStart clears it on
	 * each logged-in start.
	 */
	private List<Integer> hiddenFunctionIndexes = new ArrayList<Integer>();
	private LinearLayout assetLayout;

	public MyStoreFragment() {
	}

	/**
	 * The registered flag lets onAttach run again without registering twice, and lets onDetach
	 * skip unregistering a receiver that was never registered.
	 */
	private final class MessageCountReceiver extends BroadcastReceiver {
		public boolean registered = false;

		@Override
		public final void onReceive(Context context, Intent intent) {
			if (messageCountAction.equals(intent.getAction())) {
				// A broadcast without the extra counts as 0.
				broadcastMessageCount = intent.getIntExtra(messageCountExtra, 0);
				// This sets the badge from two counts; updateMessageBadge then recomputes it with
				// the online counts added, and its result is what stays shown.
				int totalMessageCount = broadcastMessageCount + orderMessageCount;
				if(totalMessageCount > 0){
					messageCountTv.setVisibility(View.VISIBLE);
					// For example, 80 broadcast plus 25 order messages gives 105, shown as "99+".
					if(totalMessageCount > 99) {
						messageCountTv.setText("99+");
					} else {
						messageCountTv.setText(String.valueOf(totalMessageCount));
					}
				} else {
					messageCountTv.setVisibility(View.GONE);
				}
				updateMessageBadge();
			}
		}
	}

	/**
	 * Reads nothing from the intent; it only asks updateMessageBadge to recount from the stored
	 * per-contact map.
	 */
	private final class OnlineMessageReceiver extends BroadcastReceiver {
		public boolean registered = false;

		@Override
		public final void onReceive(Context context, Intent intent) {
			if (onlineMessageAction.equals(intent.getAction())) {
				updateMessageBadge();
			}
		}
	}

	/**
	 * Every network reply and timer message arrives here, keyed by msg.what. Resource-id codes for
	 * the questionnaire are checked after the switch, so any case that returns (119 with an
	 * update, 105 with no grade) also skips those checks.
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Phone-binding reply. A bound phone number is saved to storage; one specific return code
		// means not bound; any other outcome leaves the state unknown.
		case 100:
			ResultVO rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				phoneBound = true;
				DataStorage.put("mystore.PHONENUM",
						(Object) ((HasBindPhoneResultVO) rs.getData()).getCellPhone());
			} else if (rs != null
					&& "011006000004".equals(rs.getRtn_code())) {
				phoneBound = false;
			} else {
				phoneBound = null;
			}
			// The tri-state value is saved as is, including null.
			DataStorage.put("mystore.HASBINDPHONE", phoneBound);
			break;
		// Session-user reply. It ends the progress shown in onStart, and on success fills the
		// profile and starts the dependent requests.
		case 101:
			cancelProgress();
			Log.i("mystore", "cancelProgress1");
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				// These return codes are handled as a lost login: the logged-out layout is shown
				// and the break skips everything below.
				if(MyYHDErrorCode.INVALID_UT.code.equals(result.getRtn_code())
						|| "000001".equals(result.getRtn_code()) || "000000000003".equals(result.getRtn_code())) {
					cancelProgress();
					nonLoggedInLayout.setVisibility(View.VISIBLE);
					loggedInLayout.setVisibility(View.GONE);
					break;
				}
				MyyhdServiceResult<MyyhdSessionUserVo> all = (MyyhdServiceResult<MyyhdSessionUserVo>) result
						.getData();

				// A reply without a result holder leaves userSession as it was, so the fields
				// below use the earlier session, if any.
				if (all != null)
					userSession = (MyyhdSessionUserVo) all.getResult();

				if (userSession != null) {
					AppSettings.UserSession
							.setTrackerUserId(String.valueOf(userSession
									.getId()));
					SessionUserHelper
							.setUserInfo(userSession.getEndUserName(), userSession.getEndUserPic());

					// An avatar URL is loaded through the shared bitmap cache; an empty one shows
					// the default drawable.
					String picPath = userSession.getEndUserPic();
					if (!TextUtils.isEmpty(picPath)) {
						BitmapUtil.getInstance().displayImageWithCacheAndResize(
								userPhotoView, picPath, true, true);
					} else {
						userPhotoView
								.setImageResource(MyStoreResources.Drawable2.mystore_userpic_default);
					}

					// The real name wins; the account name is the fallback when the real name is
					// empty.
					String nick = userSession.getEndUserRealName();
					if (!TextUtils.isEmpty(nick)) {
						nicknameTv.setText(nick);
					} else {
						nicknameTv.setText(userSession.getEndUserName());
					}

					// The sign-in label depends on whether the user has already signed in today.
					if (userSession.getIsSignToday()) {
						signJifenTv.setText(" 花积分");
					} else {
						signJifenTv.setText(" 领积分");
					}

					// The balance is available amount plus card amount, with a missing side taken
					// as zero. For example, 12.5 and null format as "￥12.50". When both are null,
					// the "￥0.00" set in onStart stays.
					BigDecimal availableAmount = userSession
							.getAvailableAmount();
					BigDecimal cardAmount = userSession.getAvailableCardAmount();
					userSession.getCardAmount();
					if (availableAmount != null || cardAmount != null) {
						if (availableAmount == null)
							availableAmount = new BigDecimal(0);
						if (cardAmount == null)
							cardAmount = new BigDecimal(0);
						String balanceStr = String
								.valueOf(new DecimalFormat("0.00")
										.format(availableAmount.add(cardAmount)));
						balanceTv.setText("￥" + balanceStr);
					}
					// Missing coupon or point counts are shown as 0.
					Long couponTotal;
					if (userSession.getCouponCount() == null) {
						couponTotal = 0L;
					} else {
						couponTotal = userSession.getCouponCount().longValue();
					}
					couponCountTv.setText(String.valueOf(couponTotal));
					Long pointTotal;
					if (userSession.getEndUserPoint() == null) {
						pointTotal = 0L;
					} else {
						pointTotal = userSession.getEndUserPoint().longValue();
					}
					jifenTv.setText(String.valueOf(pointTotal));

					userSession.getIsSignToday();

					// All follow-up requests report back to this fragment's handler, so their
					// replies come back through the cases of this switch.
					Handler handler = this.handler;
					MyOrderRequests.getOrderStatusCount(handler);
				    MyAccountRequests.getVipInfo(handler);
					MyAccountRequests.getBadgeCount(handler);
					MyAccountRequests.getCashCouponTotal(handler);

					// Requests the products the user can still comment on; reply 100001 turns the
					// list size into the comment badge.
					RequestBuilder builder = AppContext.newRequest();
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("userid", userSession.getId().toString());
					builder.request("/mobile-pe/getCanCommentPeProductsByUserId.do",
							params, new ProductListResultTypeToken(this).getType());
					builder.method("get");
					builder.callback(handler, 100001);
					builder.execute();

					// The VIP float is checked per user id and answered as code 115; without an id
					// the float stays hidden.
					final Long userId = userSession.getId();
					if (userId == null) {
						vipFloatView.setVisibility(View.GONE);
					} else {
						String url = "http://webim.shop.example/app/vip/getOpenInfo.action?endUserId=" + userId;
						RequestBuilder vipFloatViewRequest = AppContext.newRequest(RequestType.DEFAULT);
						vipFloatViewRequest.request(url, null, null);
						vipFloatViewRequest.callback(handler, 115);
						vipFloatViewRequest.execute();
					}

					// Re-arms the single retry for a later reply that has no user.
					firstLoad = true;
				} else {
					// A reply with no user triggers one more session request; a second such reply
					// in a row only sets nothing.
					if (firstLoad) {
						firstLoad = false;
						MyAccountRequests.getSessionUser(handler);
					}
				}

			} else {
				Log.i("mystore", "getMyPrinevoSessionUser接口异常");
			}
			break;
		// Medal-count reply. The server total is compared with the stored total and read flag. For
		// example, server 7 and stored 5 show "2" and store 7 with the flag set to unread. If the
		// totals are equal but the flag is unread, the difference is 0 and the text is left as it
		// was.
		case 106:
			cancelProgress();
			rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				if ((Integer) rs.getData() > 0) {
					boolean isRead = DataStorage.get("mystore.MEDAL_ISREAD",
							false);
					int medalCount = DataStorage.get("mystore.MEDAL_ALLCOUNT",
							0);
					if (!isRead
							|| !((Integer) rs.getData()).equals(medalCount)) {// 获取勋章未读状态和总数
						int localTatal = ((Integer) rs.getData()).intValue()
								- medalCount;// 获取勋章未读数目
						if (localTatal > 0) {
							medalCountTv.setText("" + Math.abs(localTatal));
						}
						// The stored total and unread flag are rewritten only when the server
						// total differs from the stored one.
						if (!((Integer) rs.getData()).equals(medalCount)) {
							DataStorage.put("mystore.MEDAL_ISREAD", Boolean.valueOf(false));
							DataStorage.put("mystore.MEDAL_ALLCOUNT",
									Integer.valueOf(((Integer) rs.getData()).intValue()));
						}
					}
				}
			}
			Log.i("mystore", "cancelProgress4");
			break;
		// Red-envelope amount, shown as the reply data with a currency sign in front.
		case 118:
			rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				redEnvelopeTv.setText("￥" + rs.getData());
			}
			break;
		// Bought-products reply. A list of 3 or fewer entries goes straight to the footprint
		// fallback. Otherwise up to the first 10 entries are filtered, and more than 3 survivors
		// are shown directly.
		case 120:
			rs = (ResultVO) msg.obj;
			if (rs != null && rs.isOKHasData()) {
				MyyhdServiceListResult<MyyhdBoughtProductVo> result = (MyyhdServiceListResult<MyyhdBoughtProductVo>) rs
						.getData();
				List<MyyhdBoughtProductVo> objList = result.getResultList();
				if (objList == null || objList.size() <= 3) {
					refreshFootprintTrack();
					break;
				}

				int len = objList.size();
				len = len > 10 ? 10 : len;
				shoppingTrackItems.clear();
				for (int i = 0; i < len; i++) {
					MyyhdBoughtProductVo p = objList.get(i);

					Boolean canShowCart = p.getCanShowCart();
					Boolean canBuy = p.getCanBuy();
					Double price = p.getPrice();

					if (canShowCart == null)
						canShowCart = false;
					if (canBuy == null)
						canBuy = false;
					// Missing flags count as false, and a missing or non-positive price counts as
					// zero; either excludes the product.
					if (price == null || price <= 0)
						price = (double) 0;

					boolean price_is_null_or_ZERO = (price == 0);
					if (canBuy && canShowCart && !price_is_null_or_ZERO) {
						ValueHolder v = new ValueHolder();
						v.setAmount(p.getPrice());
						v.setText(p.getProductPicUrl());
						v.setIdentifier(p.getPmInfoId());
						shoppingTrackItems.add(v);
					}

				}
				// The bought list needs more than 3 usable items, while showShoppingTrack accepts
				// 3. For example, exactly 3 survivors still switch to the footprint list.
				if (shoppingTrackItems.size() > 3) {
					showShoppingTrack();
					break;
				}

				refreshFootprintTrack();

			}
			break;
		// Batch-search reply for footprint ids. The list is replaced only when more than 3
		// products come back; otherwise the items refreshFootprintTrack built stay. The track is
		// rendered even when the reply failed.
		case 121:
			rs = (ResultVO) msg.obj;
			if (rs != null && rs.isOKHasData()) {

				SearchProductsResultVO searchProductsResultVO = (SearchProductsResultVO) rs
						.getData();
				List<ProductVO> objList = searchProductsResultVO.getObjList();
				if (objList != null && objList.size() > 3) {
					int len = objList.size();
					len = len > 10 ? 10 : len;
					shoppingTrackItems.clear();
					for (int i = 0; i < len; i++) {
						ProductVO p = objList.get(i);
						if (p.getCanBuy()) {
							ValueHolder v = new ValueHolder();
							v.setAmount(p.getPrice());
							v.setText(p.getMiniDefaultProductUrl());
							v.setIdentifier(p.getPmId());
							shoppingTrackItems.add(v);
						}

					}
				}
			}
			showShoppingTrack();
			break;
		// Point sign-in reply. A positive point gain animates the label; zero or less opens the
		// points mall page.
		case 102:
			rs = (ResultVO) msg.obj;
			@SuppressWarnings("rawtypes")
			int addPoint = ((Integer) ((MyyhdServiceResult) rs.getData())
					.getResult()).intValue();
			if (addPoint > 0) {
				// 渐变
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				// The width is measured with no constraints before setText, so the slide starts
				// one width of the previous label to the right.
				signJifenTv.measure(w, h);
				int width = signJifenTv.getMeasuredWidth();
				signJifenTv.setText(" + 5积分");
				TranslateAnimation t = new TranslateAnimation(width, 0, 0, 0);
				t.setInterpolator(new LinearInterpolator());// 不停顿
				t.setRepeatCount(0);// 设置重复次数
				// fillAfter keeps the label at its end position once the 1000 ms linear slide
				// finishes.
				t.setFillAfter(true);
				t.setDuration(1000);
				t.setAnimationListener(new PointsAnimationListener(this));

				signJifenTv.startAnimation(t);
			} else {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("url", "http://jifen.m.shop.example/h5Point/index.do");
				hashMap.put("title", "积分商城");
				startActivity(getUrlIntent("yhd://web", "mystore", hashMap));
			}
			break;

		// Update-check reply. The canUpdate string is compared with "true" ignoring case; a match
		// shows the upgrade mark and returns, and any other reply clears it.
		case 119:
			rs = (ResultVO) msg.obj;
			if (rs != null && rs.isOKHasData()) {
				DownloadVO downloadVO = (DownloadVO) rs.getData();
				if (Boolean.TRUE.toString().equalsIgnoreCase(downloadVO.getCanUpdate())) {
					hasUpgrade = true;
					upgradeIv.setVisibility(View.VISIBLE);
					mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.mystore_setting_hint);
					return;
				}
			}
			hasUpgrade = false;
			upgradeIv.setVisibility(View.GONE);
			mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.mystore_setting_sel);
			break;
		// VIP-grade reply. Grades 0 to 3 map to their own drawables; other grades leave the image
		// unchanged, and a null grade returns at once.
		case 105:
            cancelProgress();
			rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				MemberOut member = (MemberOut) rs.getData();
				if (member.getGrade() == null) {
					return;
				}
				if (member.getGrade() == 0) {
					vipGradeIv.setImageDrawable(getResources().getDrawable(
                            MyStoreResources.Drawable2.mystore_vip0));
				} else if (member.getGrade() == 1) {
					vipGradeIv.setImageDrawable(getResources().getDrawable(
                            MyStoreResources.Drawable2.mystore_vip1));
				} else if (member.getGrade() == 2) {
					vipGradeIv.setImageDrawable(getResources().getDrawable(
                            MyStoreResources.Drawable2.mystore_vip2));
				} else if (member.getGrade() == 3) {
					vipGradeIv.setImageDrawable(getResources().getDrawable(
                            MyStoreResources.Drawable2.mystore_vip3));
				}
			}
			Log.i("mystore", "cancelProgress3");
			break;
		// Order-message count reply. A "0" return code saves the count; updateMessageBadge then
		// recomputes the badge from all three sources, so its result is what is shown.
		case 108:
			if (msg.obj != null) {
				rs = (ResultVO) msg.obj;
				if ("0".equals(rs.getRtn_code())) {
					orderMessageCount = (Integer) rs.getData();
					Integer totalCount = orderMessageCount + broadcastMessageCount;
					if (totalCount != null) {
						if (totalCount.intValue() > 0) {
							if (totalCount.intValue() > 0) {
								messageCountTv.setText("99+");
							} else
								messageCountTv.setText(String.valueOf(totalCount));
							messageCountTv.setVisibility(View.VISIBLE);
						} else {
							messageCountTv.setVisibility(View.GONE);
						}
					}
				}
				updateMessageBadge();
			}

			break;
		// Sam-membership reply. The icon shows only when the reply is OK and its data is true.
		case 113:
			rs = (ResultVO) msg.obj;
			if(rs.isOKHasData() && (Boolean)rs.getData()) {
				samVipIv.setVisibility(View.VISIBLE);
				break;
			}
			samVipIv.setVisibility(View.GONE);
			break;
		case 115:
			// The request layer hands the reply over as a ResultVO; its JSON is read here.
			JSONObject json;
			try {
				// The reply object is serialised back to JSON with Gson so that its data field can
				// be read as a JSONObject.
				json = new JSONObject(DataHelper.gson.toJson(msg.obj));
			} catch (JSONException e) {
				break;
			}
			if (json == null
					|| json.isNull("data")) {
				break;
			}
			try {
				json = (JSONObject) json.get("data");
				// optBoolean yields false for a missing or non-boolean key, so all three flags
				// must be present and true for the float to show.
				Boolean isOpenForUser = json.optBoolean("isOpenForUser");
				Boolean isOpenTime = json.optBoolean("isOpenTime");
				Boolean isShow = json.optBoolean("isShow");
				if (isOpenForUser && isOpenTime && isShow) {
					vipFloatView.setVisibility(View.VISIBLE);
				} else {
					vipFloatView.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Ends the pending timer and expands the float if it is still collapsed.
		case 116:
			hideTimer.cancel();
			if (!vipFloatView.isExpanded())
				vipFloatView.show();
			break;

		// Order-status counts reply. Each badge shows its count up to 99, "99+" above that, and is
		// hidden at zero; for example, 150 waiting for payment shows "99+".
		case 30021:

			rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				MyyhdServiceResult<MyMobileOrderStatusCountVo> all = (MyyhdServiceResult<MyMobileOrderStatusCountVo>) rs
						.getData();
				MyMobileOrderStatusCountVo jo = (MyMobileOrderStatusCountVo) all.getResult();
				int orderAwaitPay = jo.getOrderAwaitPayNum();
				int orderWaitSend = jo.getOrderWaitSendNum();
				int orderAwaitReceive = jo.getOrderAwaitReceiveNum();
				jo.getOrderAwaitCommentNum();
				if (orderAwaitPay > 0) {
					MyStoreFragment.this.waitPayTv.setVisibility(View.VISIBLE);
					MyStoreFragment.this.waitPayTv.setText(orderAwaitPay <= 99 ? String.valueOf(orderAwaitPay) : "99+");
				} else
					MyStoreFragment.this.waitPayTv.setVisibility(View.GONE);
				if (orderWaitSend > 0) {
					MyStoreFragment.this.orderWaitSendTv.setVisibility(View.VISIBLE);
					MyStoreFragment.this.orderWaitSendTv.setText(orderWaitSend <= 99 ? String.valueOf(orderWaitSend) : "99+");
				} else
					MyStoreFragment.this.orderWaitSendTv.setVisibility(View.GONE);
				if (orderAwaitReceive > 0) {
					MyStoreFragment.this.orderAwaitReceiveTv
							.setVisibility(View.VISIBLE);
					MyStoreFragment.this.orderAwaitReceiveTv
							.setText(orderAwaitReceive <= 99 ? String
									.valueOf(orderAwaitReceive) : "99+");
				} else
					MyStoreFragment.this.orderAwaitReceiveTv
							.setVisibility(View.GONE);
			}

			break;
		// The size of the commentable-products list drives the comment badge; a null or empty list
		// hides it.
		case 100001://可评论产品数量
			rs = (ResultVO) msg.obj;
			if (rs.isOKHasData()) {
				List<ProductVO> list = (List<ProductVO>) rs.getData();
				int commentTotal = 0;
				if (list != null && !list.isEmpty()) {
					commentTotal = list.size();
				}
				if (commentTotal > 0) {
					MyStoreFragment.this.commentCountTv.setVisibility(View.VISIBLE);
					MyStoreFragment.this.commentCountTv.setText(commentTotal <= 99 ? String.valueOf(commentTotal) : "99+");
				} else {
					MyStoreFragment.this.commentCountTv.setVisibility(View.GONE);
				}
			}
			break;
		}


		// The questionnaire flows use resource-id codes and are checked here, after the numbered
		// switch.
		if (msg.what == MyStoreResources.Id.submitQuestionnaireInfo) {
			ResultVO rs = (ResultVO) msg.obj;
			// A submit that returns "0" marks the stored questionnaire as submitted, then requests
			// the reward with the user token, type 1 and the stored reward id; the reply comes
			// back as rewardPrize.
			if (rs != null && rs.getRtn_code().equals("0")) {
				{
					QuestionnaireResultVO q = loadQuestionnaire();
					if (q != null) {
						q.setIsSubmitted(1);
						saveQuestionnaire(q);
					}
				}

				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("userToken", AppSettings.UserSession.getUserToken());
				params.put("type", 1);

				// Loads the questionnaire again, so it reads the state just saved above.
				QuestionnaireResultVO q = loadQuestionnaire();
				if (q != null) {
					params.put("rewardId", q.getRewardId());
				}

				RequestBuilder builder = AppContext.newRequest();
				builder.request("/mobileservice/rewardPrize",
						params, new RewardPrizeResultTypeToken(this).getType());
				builder.callback(this.handler, MyStoreResources.Id.rewardPrize);
				builder.execute();
			}

		} else if (msg.what == MyStoreResources.Id.rewardPrize) {
			// A dialog is shown only when the reply has data and return code "0"; prize type 1
			// also adds to enduserPoint, for example 100 plus a 20-point prize gives 120.
			ResultVO rs = (ResultVO) msg.obj;
			if (rs != null) {
				RewardPrizeResultDO r = (RewardPrizeResultDO) rs.getData();
				if (r != null) {
					if (rs.getRtn_code().equals("0")) {
						String message;
						// Only prize types 1 (points) and 2 (a coupon that came) show a dialog; other types
						// and non-zero return codes show nothing.
						switch (r.getPrizesType()) {
						case 1:
							{
								message = "恭喜您，通过答题获奖励" + r.getPointAmount() + "积分~";
								enduserPoint = r.getPointAmount().intValue() + enduserPoint;
								DialogHelper.showConfirmDialog(getActivity(), "恭喜您", message, "查看积分", null, new PointsDialogConfirmListener(this), null);
							}
							break;

						case 2:
							if (r.getMobileCouponDO() != null) {
								message = "恭喜您，通过答题获得 “"
										+ r.getMobileCouponDO().getTitle() + "”抵用劵一张";
								DialogHelper.showConfirmDialog(getActivity(), "恭喜您", message, "查看抵用劵", null, new CouponDialogConfirmListener(this), null);
							}
							break;

						}
					}
				}
			}

		} else if (msg.what == MyStoreResources.Id.skipQuestionnaire) {
			// A skip reply marks the stored questionnaire as submitted whatever its return code,
			// as long as the reply is not null.
			ResultVO rs = (ResultVO) msg.obj;
			if (rs != null) {
				QuestionnaireResultVO q = loadQuestionnaire();
				if (q != null) {
					q.setIsSubmitted(1);
					saveQuestionnaire(q);
				}
			}
		}

	}

	/**
	 * Any parse failure is caught and logged, and null is returned; every caller checks for null
	 * before use.
	 */
	private static QuestionnaireResultVO loadQuestionnaire() {
		QuestionnaireResultVO q = null;

		try {
			String j = DataStorage.get("home.questionnaire", "");
			q = new Gson().fromJson(j, new QuestionnaireTypeToken().getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return q;
	}

	/**
	 * A finished fragment only logs the result and does not pass it on to the base class.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (isFinished()) {
			Logger.info("finished.....");
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Starts the contact service through an intent limited to the app package, then registers both
	 * receivers with the shared app context before the base onAttach runs.
	 */
	@Override
	public void onAttach(Activity activity) {
		Intent service = new Intent(imContactService).setPackage("com.mivilor.main");
		service.setAction(imContactService);
		activity.startService(service);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(messageCountAction);
		if (messageCountReceiver == null) {
			messageCountReceiver = new MessageCountReceiver();
		}
		if(!messageCountReceiver.registered) {
			messageCountReceiver.registered = true;
			AppContext.registerReceiver(messageCountReceiver, intentFilter);
		}

		IntentFilter intentFilter1 = new IntentFilter();
		intentFilter1.addAction(onlineMessageAction);
		if (onlineMessageReceiver == null) {
			onlineMessageReceiver = new OnlineMessageReceiver();
		}
		if(!onlineMessageReceiver.registered) {
			onlineMessageReceiver.registered = true;
			AppContext.registerReceiver(onlineMessageReceiver, intentFilter1);
		}
		super.onAttach(activity);
	}

	/**
	 * One click handler for all registered views, dispatching on view id. Most branches record a
	 * tracking event and then start a route or activity.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		Intent intent;
		if (id == MyStoreResources.Id.mystore_btn_loggin) {
			StatsTracker.recordPreloadHit();
			AppContext.launch(getActivity(), null);
		} else if (id == MyStoreResources.Id.mystore_btn_register) {
			StatsTracker.recordPreloadMiss();
			startActivity(getUrlIntent("yhd://register", "mystore", null));
		} else if (id == MyStoreResources.Id.home_menu_cart) {
			startActivity(getUrlIntent("yhd://cart", "mystore", null));
		} else if (id == MyStoreResources.Id.mystore_userinfo__nickname
				|| id== MyStoreResources.Id.mystore_userinfo__userpic
				|| id == MyStoreResources.Id.cover_user_photo) {
			// 我的资料

			StatsTracker.recordBadgeCount(1);
			intent = new Intent(getActivity(), UserInfoActivity.class);
			intent.putExtra("userVo", DataHelper.gson.toJson(userSession));
			startActivity(intent);

		}else if(MyStoreResources.Id.right_operation_rl == id || MyStoreResources.Id.mystore_relayout_msg_button == id){
			StatsTracker.recordLimitCode(4);
			Intent i = new Intent(getActivity(), MyMessageActivity.class);
			AppContext.launch(getActivity(), i);
		}else if (MyStoreResources.Id.mystore_layout_userinfo_red_envelope == id) {
			// 红包
			StatsTracker.recordOrderCount(2);
			Logger.info("统计：我的小店红包入口点击事件点击");
			startActivity(getUrlIntent("yhd://myredenvelope", "mystore", null));
		}else if (MyStoreResources.Id.mystore_layout_userinfo_gift_balance == id) {
			// 礼品卡/余额
			StatsTracker.recordOrderCount(3);
			Logger.info("统计：我的小店账户余额入口点击事件点击");
			startActivity(getUrlIntent("yhd://mybalance", "mystore", null));
		}else if (id == MyStoreResources.Id.mystore_layout_userinfo__jifen) {
			// 积分明细
			if (userSession != null) {
                StatsTracker.recordOrderCount(4);
                enduserPoint = userSession.getEndUserPoint();
                expirePoint = userSession.getEndUserExpirePoint();
                frostPoint = userSession.getEndUserFrostPoint();
                intent = new Intent(getActivity(), MyPointsActivity.class);
                intent.putExtra("enduserPoint", enduserPoint == null ? "0"
                        : enduserPoint.toString());
                intent.putExtra("expiredPoint", expirePoint == null ? "0"
                        : expirePoint.toString());
                intent.putExtra("frostPoint", frostPoint == null ? "0"
                        : frostPoint.toString());
                startActivity(intent);
            }
		} else if (id == MyStoreResources.Id.mystore_layout_userinfo__sign) {
			// 积分签到
			StatsTracker.recordBadgeCount(5);
			// A bound phone signs in directly (reply 102), an unbound one opens phone binding, and
			// an unknown state does nothing.
			if (Boolean.TRUE.equals(phoneBound)) {
				MyAccountRequests.doPointSign(MyStoreFragment.this.handler);
			}else if(Boolean.FALSE.equals(phoneBound)){
				Intent phoneBindintent = new Intent(getActivity(),
						PhoneBindActivity.class);
				startActivity(phoneBindintent);
			}
		}else if (id == MyStoreResources.Id.mystore_layout_userinfo__coupon) {
			StatsTracker.recordOrderCount(1);
			Intent couponIntent = new Intent(getActivity(), MyCoupon.class);
			startActivity(couponIntent);
		}else if (id == MyStoreResources.Id.mystore_order_linear) {
			// 我的订单
			StatsTracker.recordSubEvent("6");
			// orderType "0" opens the whole order list and "1" to "4" open the status buttons
			// below; the user id is added only once a session is known.
			HashMap<String, String> map2 = new HashMap<String, String>();
			map2.put("orderType", "0");
			if (userSession != null) {
				map2.put("userId", userSession.getId().toString());
			}
			startActivity(getUrlIntent("yhd://myorder", "mystore",
					map2));
		}else if (id == MyStoreResources.Id.mystore_order_status1) {
			// 待付款
            StatsTracker.recordSubEvent("1");
			HashMap<String, String> map2 = new HashMap<String, String>();
			map2.put("orderType", "1");
			if (userSession != null) {
				map2.put("userId", userSession.getId().toString());
			}
			startActivity(getUrlIntent("yhd://myorder", "mystore",
					map2));
		}else if (id == MyStoreResources.Id.mystore_order_status2) {
			// 待发货
            StatsTracker.recordSubEvent("2");
			HashMap<String, String> map3 = new HashMap<String, String>();
			map3.put("orderType", "2");
			if (userSession != null) {
				map3.put("userId", userSession.getId().toString());
			}
			startActivity(getUrlIntent("yhd://myorder", "mystore",
					map3));
		}else if (id == MyStoreResources.Id.mystore_order_status3) {
			// 待收货
            StatsTracker.recordSubEvent("3");
			HashMap<String, String> map4 = new HashMap<String, String>();
			map4.put("orderType", "3");
			if (userSession != null) {
				map4.put("userId", userSession.getId().toString());
			}
			startActivity(getUrlIntent("yhd://myorder", "mystore",
					map4));
		}else if (id == MyStoreResources.Id.mystore_order_status4) {
			// 待点评
            StatsTracker.recordSubEvent("4");
			HashMap<String, String> map5 = new HashMap<String, String>();
			map5.put("orderType", "4");
			if (userSession != null) {
				map5.put("userId", userSession.getId().toString());
			}
			startActivity(getUrlIntent("yhd://myorder", "mystore",
					map5));
		}else if (id == MyStoreResources.Id.mystore_order_status5) {
			// 退货

            StatsTracker.recordSellerEvent("5");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("url", "http://m.shop.example/yas/mobile/return/initPage.do");
            map.put("title", "在线退换货");
            startActivity(getUrlIntent("yhd://web", "mystore", map));
		}else if (id == MyStoreResources.Id.myasset_layout) {
			StatsTracker.recordOrderCount(5);
			intent = new Intent(getActivity(), MyAssetActivity.class);
			// Passes the texts currently on screen, so the asset page shows whatever replies have
			// arrived so far.
			intent.putExtra("couponNum", couponCountTv.getText().toString());
			intent.putExtra("jifenNum", jifenTv.getText().toString());
			intent.putExtra("balanceNum", balanceTv.getText().toString());
			intent.putExtra("redenvelopeNum", redEnvelopeTv.getText().toString());
			intent.putExtra("medalNum", medalCountTv.getText().toString());
			intent.putExtra("userVo", DataHelper.gson.toJson(userSession));
			startActivity(intent);

		}else if (id == MyStoreResources.Id.mystore_float_vip)
		{
			// Clicks during the float animation are ignored. An expanded float collapses and
			// schedules a task for 3000 ms later; a collapsed one opens the VIP service page.
			if (vipFloatView.isAnimating())
				return;
			if (vipFloatView.isExpanded())
			{
				vipFloatView.hide();

				hideTimer = new Timer();
				hideTimer.schedule(new StoreAutoRefreshTaskTwo(this), 3000);

			} else
			{
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("title", "VIP在线客服");
				hashMap.put("url", "http://m.shop.example/help/mVip/initVipContactListPage.do");
				startActivity(getUrlIntent("yhd://web", "mystore",
						hashMap));
			}
		}else if(id == MyStoreResources.Id.mystore_module_item){
			// The item's tag is expected to hold its detail record, set when the function view
			// binds it.
			MyStoreFunctionDetailVO functionDetailVO = (MyStoreFunctionDetailVO) view.getTag();
			StatsTracker.recordRecordCode(functionDetailVO.getTrackerId());
			if (functionDetailVO.getLinkUrl().startsWith("http")) {
				HashMap<String, String> m = new HashMap<String, String>();
				m.put("title", functionDetailVO.getTitle());
				m.put("url", functionDetailVO.getLinkUrl());
				intent = getUrlIntent("yhd://web", "mystore", m);
			} else {
				intent = getUrlIntent(functionDetailVO.getLinkUrl(), "mystore", null);
			}
			startActivity(intent);
		} else if (view.getId() == MyStoreResources.Id.actionbar_province_tv) {
			StatsTracker.recordPreference("2");
			startActivity(getUrlIntent("yhd://provinceswitch", "Mystore", null));
			// The transition is overridden right after startActivity so that the province screen
			// slides in with the push animations.
			getActivity().overridePendingTransition(
					MyStoreResources.AnimRes.push_enter_up,
					MyStoreResources.AnimRes.push_exit_up);
		} else if (id == MyStoreResources.Id.mystore_settings_button || view.getId() == MyStoreResources.Id.left_operation_iv || view.getId() == MyStoreResources.Id.tv_upgrade) {
			StatsTracker.recordLimitCode(3);
			HashMap<String, String> params = new HashMap<String, String>();
			// Tells the settings screen whether reply 119 found an update.
			params.put("needUpgrade", String.valueOf(hasUpgrade));
			startActivity(getUrlIntent("yhd://settings", "Mystore", params));
		} else if (id == MyStoreResources.Id.mystore_sam_vip) {
			StatsTracker.recordBadgeCount(2);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("title", "Sam会员卡");
			map.put("url", "http://m.shop.example/vip/card");
			startActivity(getUrlIntent("yhd://web", "mystore", map));
		} else if (id == MyStoreResources.Id.mystore_userinfo_vip) {
			StatsTracker.recordBadgeCount(3);
			Intent vipExpDetailIntent = new Intent(getActivity(), MyVipExpDetailActivity.class);
			startActivity(vipExpDetailIntent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Retained across configuration changes, so fields and stored views survive activity
		// re-creation.
		setRetainInstance(true);

		LayoutInflater inflater = getLayoutInflater(savedInstanceState);
		// The action-bar views used below come from setActionBar, so it must run before they are
		// touched.
		setActionBar();

		tempImagePath = Environment.getExternalStorageDirectory()
				+ "/shopapp/temp.jpg";

		setOnclickListener(mProvinceName);

		mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.mystore_setting_sel);
		setOnclickListener(mLeftOperationImageView);
		mTitleName.setText("我的小店");
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), MyStoreResources.Drawable2.mystore_msg_icon));
		setOnclickListener(mRightLayout);

		updateProvinceName();

		// Subscribes to the three events handled in onEvent.
		register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", "com.mivilor.main.event.EVENT_LOGOUT",
				"com.mivilor.main.event.EVENT_LOGIN");
	}

	private String tempImagePath;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent; the base class or host attaches the returned layout.
		rootLayout = (LinearLayout) inflater.inflate(
				MyStoreResources.Layout2.mystore_fragment, null, false);
		// Not part of the layout: it only holds the medal-count text that reply 106 writes and the
		// asset screen receives.
		medalCountTv = new TextView(getActivity());
		nonLoggedInLayout = (ViewGroup) findChildView(MyStoreResources.Id.mystore_layout__nologgin);
		loggedInLayout = (ScrollView) findChildView(MyStoreResources.Id.mystore_layout__loggin);
		userPhotoView = (CircularImage) findChildView(MyStoreResources.Id.cover_user_photo);
		nicknameTv = (TextView) findChildView(MyStoreResources.Id.mystore_userinfo__nickname_txt);
		nicknameLayout = (RelativeLayout) findChildView(MyStoreResources.Id.mystore_userinfo__nickname);
		userPicLayout = (RelativeLayout) findChildView(MyStoreResources.Id.mystore_userinfo__userpic);
		samVipIv = (ImageView) findChildView(MyStoreResources.Id.mystore_sam_vip);
		vipGradeIv = (ImageView) findChildView(MyStoreResources.Id.mystore_userinfo_vip);
        msgButtonIv = (ImageView) findChildView(MyStoreResources.Id.mystore_relayout_msg_button);
        settingsButtonIv = (ImageView) findChildView(MyStoreResources.Id.mystore_settings_button);
		messageCountTv = (TextView) findChildView(MyStoreResources.Id.mystore_message_count_tv);
		setOnclickListener(userPhotoView);
		setOnclickListener(nicknameLayout);
		setOnclickListener(userPicLayout);
		setOnclickListener(msgButtonIv);
		setOnclickListener(settingsButtonIv);
		setOnclickListener(samVipIv);
		setOnclickListener(vipGradeIv);
		functionLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_function_layout);
		couponLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_layout_userinfo__coupon);
		couponCountTv = (TextView) findChildView(MyStoreResources.Id.mystore_userinfo__coupon);
		jifenLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_layout_userinfo__jifen);
		signLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_layout_userinfo__sign);
		jifenTv = (TextView) findChildView(MyStoreResources.Id.mystore_userinfo__jifen);
		redEnvelopeLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_layout_userinfo_red_envelope);
		giftBalanceLayout = (LinearLayout) findChildView(MyStoreResources.Id.mystore_layout_userinfo_gift_balance);
		redEnvelopeTv = (TextView) findChildView(MyStoreResources.Id.mystore_userinfo_red_envelope);
		balanceTv = (TextView) findChildView(MyStoreResources.Id.mystore_userinfo_gift_balance);
		signJifenTv = (TextView) findChildView(MyStoreResources.Id.mystore_sign_jifen_value);
		setOnclickListener(couponLayout);
		setOnclickListener(jifenLayout);
		setOnclickListener(redEnvelopeLayout);
		setOnclickListener(giftBalanceLayout);
		setOnclickListener(signLayout);
		orderLinear  = (LinearLayout) findChildView(MyStoreResources.Id.mystore_order_linear);
		setOnclickListener(orderLinear);
		setOnclickListener((RelativeLayout)findChildView(MyStoreResources.Id.mystore_order_status1));
		setOnclickListener((RelativeLayout)findChildView(MyStoreResources.Id.mystore_order_status2));
		setOnclickListener((RelativeLayout)findChildView(MyStoreResources.Id.mystore_order_status3));
		setOnclickListener((RelativeLayout)findChildView(MyStoreResources.Id.mystore_order_status4));
		setOnclickListener((RelativeLayout)findChildView(MyStoreResources.Id.mystore_order_status5));
		waitPayTv = (TextView) findChildView(MyStoreResources.Id.mystore_oder_numtv1);
		orderWaitSendTv= (TextView) findChildView(MyStoreResources.Id.mystore_oder_numtv2);
		orderAwaitReceiveTv = (TextView) findChildView(MyStoreResources.Id.mystore_oder_numtv3);
		commentCountTv = (TextView) findChildView(MyStoreResources.Id.mystore_oder_numtv4);
		assetLayout = (LinearLayout) findChildView(MyStoreResources.Id.myasset_layout);
		setOnclickListener(assetLayout);
		Button btnLogin = (Button) findChildView(MyStoreResources.Id.mystore_btn_loggin);
		TextView btnRegister =  (TextView) findChildView(MyStoreResources.Id.mystore_btn_register);
		setOnclickListener(btnLogin);
		setOnclickListener(btnRegister);
		vipFloatView = (HoverView) findChildView(MyStoreResources.Id.mystore_float_vip);
		setOnclickListener(vipFloatView);
		// Hidden until reply 115 says it should show.
		vipFloatView.setVisibility(View.GONE);
		upgradeIv = (ImageView)findChildView(MyStoreResources.Id.iv_upgrade);
		annualBillRoot = (ViewGroup)findChildView(MyStoreResources.Id.ll_annual_bill_root);
		setOnclickListener(upgradeIv);
		// Read once per view creation; onResume shows the banner only for a non-empty app-scheme
		// link.
		annualBillUrl = AppSettings.CoreSettings.getFsPersonCenterAd();

		shoppingTrackStub = (ViewStub) findChildView(MyStoreResources.Id.vs_shopping_track_placeholder);

		if (AppSettings.UserSession.isLoggedIn() && AppSettings.CoreSettings.isShowIntegrationMall()) {
			loggedOut = false;
		}

		if(AppSettings.UserSession.isLoggedIn()) {
			// Starts the shopping-track chain, whose reply is code 120.
			MyAccountRequests.getBoughtProductList(handler);
		}
		return rootLayout;
	}

	@Override
	public void onDetach() {
		// Stops the service started in onAttach and unregisters each receiver only if its flag
		// says it is registered.
		Intent service = new Intent(imContactService).setPackage("com.mivilor.main");
		service.setAction(imContactService);
		getActivity().stopService(service);

		if(messageCountReceiver != null && messageCountReceiver.registered) {
			messageCountReceiver.registered = false;
			AppContext.unregisterReceiver(messageCountReceiver);
		}

		if(onlineMessageReceiver != null && onlineMessageReceiver.registered) {
			onlineMessageReceiver.registered = false;
			AppContext.unregisterReceiver(onlineMessageReceiver);
		}
		super.onDetach();
	}

	@Override
	public void onEvent(String event, Bundle params) {
		super.onEvent(event, params);
		// The host is cast to MyStoreActivity, so this fragment depends on being hosted by that
		// activity.
		MyStoreActivity activity = (MyStoreActivity) getActivity();
		if ("com.mivilor.main.event.EVENT_LOGOUT".equals(event)) {
			loggedOut = true;
			messageCountTv.setVisibility(View.GONE);
			if(activity != null && !activity.isFinished()){
				if (activity.capriciousIV != null) {
					// On logout, the host's image view is removed from its parent and dropped, so
					// it is not reused after logout.
					ViewParent viewParent = activity.capriciousIV.getParent();
					if (viewParent != null && viewParent instanceof ViewGroup) {
						((ViewGroup) viewParent)
								.removeView(activity.capriciousIV);
					}
					activity.capriciousIV.setVisibility(View.GONE);
					activity.capriciousIV = null;
				}
			}
			
		}
		// A login event refreshes the shopping track only if the session really is logged in.
		if ("com.mivilor.main.event.EVENT_LOGIN".equals(event)
				&& AppSettings.UserSession.isLoggedIn()) {
			MyAccountRequests.getBoughtProductList(handler);
		}
		if ("com.mivilor.main.event.EVENT_PROVINCE_CHANGE".equals(event)) {
			updateProvinceName();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			getActivity().finish();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * 更新地区信息
	 */
	private void updateProvinceName() {
		// The label is chosen in this order: the configured region name, then the city name, then
		// the province name looked up by id. A city name longer than 3 characters is cut to its
		// first 3 characters plus "...".
		ApolloVO apollo = AppSettings.CoreSettings.getApollo();
		if (apollo != null && apollo.getApolloName() != null) {
			mProvinceName.setText("[" + apollo.getApolloName() + "]");
		}else {
			String city = getCityName(getActivity(),AppSettings.CoreSettings.getCityId(getActivity()));
			if(city!=null){
			if(city.length()>3){
				mProvinceName.setText("[" + city.substring(0, 3) + "..." + "]");
			} else {
				mProvinceName.setText("[" + city + "]");
			}
			}else{
				mProvinceName.setText("[" + LocationUtil.getProvinceName(AppSettings.CoreSettings.getProvinceId().longValue(), MyStoreResources.array.province_id_map) + "]");
			}
		}
	}

	/**
	 * Opens the footprint route with the page's own route as the source.
	 */
	static void openFootprint(MyStoreFragment fragment) {
		fragment.startActivity(fragment.getUrlIntent("yhd://footprint", "yhd://mystore", null));
	}

	/**
	 * Counts above 99 show "99+", counts from 1 to 99 show the number, and zero or less resets the
	 * text to "0" and hides the badge.
	 */
	static void updateReturnCountBadge(MyStoreFragment fragment) {
		if (fragment.returnCountTv != null) {
			if (fragment.returnCount > 0) {
				if (fragment.returnCount > 99) {
					fragment.returnCountTv.setText("99+");
					fragment.returnCountTv.setVisibility(View.VISIBLE);
				} else {
					fragment.returnCountTv.setText(String.valueOf(fragment.returnCount));
					fragment.returnCountTv.setVisibility(View.VISIBLE);
				}
			} else {
				fragment.returnCountTv.setText("0");
				fragment.returnCountTv.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPause() {
		// Cancels any pending float timer so that it does not fire while the page is paused.
		if (hideTimer != null)
			hideTimer.cancel();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume starts the cart count, unread count and update check again, and re-arms the
		// float timer when the float is visible and collapsed.
		resumedFlag = false;
		StatsTracker.trackStartPage();
		EventReporter.reportEvent("myinfo_view");
		RequestBuilder builder = AppContext.newRequest();
		builder.request("/shoppingmobile/cart/countCart", null, new CountCartResultTypeToken(this).getType());
		builder.callback(new CountCartMessageCallback(this));
		builder.execute();

		MyAccountRequests.getNoReadCount(handler);

		if (vipFloatView.getVisibility() != View.GONE && vipFloatView.getVisibility() != View.INVISIBLE && !vipFloatView.isExpanded()) {
			hideTimer = new Timer();
			hideTimer.schedule(new StoreAutoRefreshTask(this), 3000);
		}

		MyAccountRequests.getDownloadUrl(handler);

		if(AppSettings.UserSession.isLoggedIn()) {
			if(!TextUtils.isEmpty(annualBillUrl) && annualBillUrl.startsWith("yhd://")) {
				// The close time is stored per tracker user id, with -1 meaning the banner was
				// never closed.
				long closeTime = DataStorage.get("mystore.annual.bill.close.TIME"+AppSettings.UserSession.getTrackerUserId(),-1L);
				boolean needShow = true;
				// closed at or after the start of today: stay hidden
				if(closeTime != -1) {
					// Midnight of today by server time, set through the hour, minute and second
					// fields. For example, a close at 09:00 today is at or after midnight, so the
					// banner stays hidden; a close yesterday at 22:00 is before it, so the banner
					// shows again.
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(AppContext.getServerTime());
					calendar.set(Calendar.HOUR_OF_DAY,0);
					calendar.set(Calendar.MINUTE,0);
					calendar.set(Calendar.SECOND,0);
					long nowDayStartTime = calendar.getTimeInMillis();
					if(nowDayStartTime <= closeTime){
						needShow = false;
					}
				}
				if(needShow){
					annualBillRoot.setVisibility(View.VISIBLE);
					annualBillRoot.findViewById(MyStoreResources.Id.rl_banner).setOnClickListener(new MyStoreLinkClickListener(this));
					((ImageView)annualBillRoot.findViewById(MyStoreResources.Id.iv_close)).setOnClickListener(new AnnualBillCloseClickListener(this));
				}else{
					annualBillRoot.setVisibility(View.GONE);
				}
			}else{
				annualBillRoot.setVisibility(View.GONE);
			}
		}

		// Saves the track's horizontal scroll position whenever the track view exists.
		if(shoppingTrackScroll != null){
			scrollX = shoppingTrackScroll.getScrollX();
		}

	}

	@Override
	public void onStart() {

		// Progress shown here is cancelled by replies 101, 105 and 106, or right away when the
		// user is logged out.
		showProgress();

		if (AppSettings.UserSession.isLoggedIn()) {
			actionBar.hide();
			nonLoggedInLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
			Logger.info("getOnlineServieEnabled",
					AppSettings.CoreSettings.isOnlineService());

			// Fills the hidden positions from settings only on the first build of the grid, since
			// afterwards the container exists.
			hiddenFunctionIndexes.clear();
			if (functionsContainer == null) {
				if(!AppSettings.CoreSettings.isMyFoundationFlag()){
					hiddenFunctionIndexes.add(2);
				}
				if(!AppSettings.CoreSettings.isMyRepostProfit()){
					hiddenFunctionIndexes.add(3);
				}
				if(!AppSettings.CoreSettings.isShowVipCentre()) {
					hiddenFunctionIndexes.add(4);
				}

			if (!AppSettings.CoreSettings.isShowIntegrationMall()) {
					hiddenFunctionIndexes.add(5);
				}
				if (!AppSettings.CoreSettings.isOnlineService()) {
					hiddenFunctionIndexes.add(6);
				}
				List<MyStoreFunctionDetailVO> functionDetailVOs = new ArrayList<MyStoreFunctionDetailVO>();
				for(int i = 0,s = functionIcons.length; i < s; i++) {
					if (isFunctionHidden(i)) {
						continue;
					}
					MyStoreFunctionDetailVO functionDetailVO = new MyStoreFunctionDetailVO();
					functionDetailVO.setImg(functionIcons[i]);
					functionDetailVO.setTitle(functionTitles[i]);
					functionDetailVO.setLinkUrl(functionUrls[i]);
					// The tracker id is the position in the full arrays plus one, so hiding items
					// does not renumber the rest; for example, position 7 stays "8".
					functionDetailVO.setTrackerId(""+(i+1));
					functionDetailVOs.add(functionDetailVO);
				}
				// An optional extra item comes from a JSON map with detailUrl, iconPic and name.
				// It uses an image URL instead of a drawable and tracker id "9".
				if(AppSettings.CoreSettings.isShowMyStoreItem()){
						String myStoreItemContent = AppSettings.CoreSettings.getMyStoreItemContent();
						if(!TextUtils.isEmpty(myStoreItemContent)){
							MyStoreFunctionDetailVO functionDetailVO = new MyStoreFunctionDetailVO();
							HashMap<String,String> hashMap = new Gson().fromJson(myStoreItemContent,
									new MapResultTypeToken(this).getType());
							String detailUrl = hashMap.get("detailUrl");
							String iconPic = hashMap.get("iconPic");
							String name = hashMap.get("name");
							functionDetailVO.setLinkUrl(detailUrl);
							functionDetailVO.setTitle(name);
							functionDetailVO.setImgUrl(iconPic);
							functionDetailVO.setTrackerId("9");
							functionDetailVOs.add(functionDetailVO);
					}
				}

				// Inflated with functionLayout for its layout parameters but not attached, then
				// added explicitly; the fragment is set before the functions are bound.
				functionsContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(MyStoreResources.Layout2.mystore_card_fuctions,functionLayout,false);
				functionView = (MyStoreFunctionView) functionsContainer.findViewById(MyStoreResources.Id.module);
				functionView.setFragment(this);
				functionLayout.addView(functionsContainer);
				functionView.bindFunctions(functionDetailVOs);
			}


			// Placeholder values that stay until the session and count replies overwrite them.
			userPhotoView
					.setImageResource(MyStoreResources.Drawable2.mystore_userpic_default);
			nicknameTv.setText("");
			redEnvelopeTv.setText("￥0.00");
			balanceTv.setText("￥0.00");
			couponCountTv.setText("0");
			jifenTv.setText("0");
			waitPayTv.setVisibility(View.GONE);
			orderWaitSendTv.setVisibility(View.GONE);
			orderAwaitReceiveTv.setVisibility(View.GONE);
			commentCountTv.setVisibility(View.GONE);

			// Session (101), phone binding (100) and Sam status (113) are requested on every
			// logged-in start.
			MyAccountRequests.getSessionUser(handler);
			MyAccountRequests.isBindMobile(handler);
			MyAccountRequests.getMySam(handler);
		} else {
			cancelProgress();
			actionBar.show();
			loggedInLayout.setVisibility(View.GONE);
			nonLoggedInLayout.setVisibility(View.VISIBLE);
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Needs at least 3 items; fewer hides any inflated track. The stub is inflated on the first
	 * show and only made visible afterwards, since a ViewStub can be inflated once. Each call
	 * rebuilds every row, one view per item, and then appends a "more" view.
	 */
	private void showShoppingTrack() {
		int len = shoppingTrackItems.size();
		if (len < 3) {
			if (shoppingTrackView != null)
				shoppingTrackView.setVisibility(View.GONE);
			return;
		} else {
			if (shoppingTrackView == null) {
				shoppingTrackView = shoppingTrackStub.inflate();
			} else {
				shoppingTrackView.setVisibility(View.VISIBLE);
			}
		}
		shoppingTrackScroll = (HoriScrollView) shoppingTrackView
				.findViewById(MyStoreResources.Id.hsv_shopping_track);
		LinearLayout ll = (LinearLayout) shoppingTrackView
				.findViewById(MyStoreResources.Id.ll_shopping_track);
		View titleLayout = shoppingTrackView
				.findViewById(MyStoreResources.Id.ll_title_shopping_track);
		titleLayout.setOnClickListener(new ScrollToEndClickListener(this));
		shoppingTrackScroll.setOnTouchListener(new ScrollTouchListener(this, ll));
		// Clears the views of the previous render before the rows are added again.
		ll.removeAllViews();
		for (int i = 0; i < len; i++) {
			View v = LayoutInflater.from(getActivity()).inflate(
					MyStoreResources.Layout2.mystore_layout_shopping_track_item, null);
			ImageView iv_pic = (ImageView) v
					.findViewById(MyStoreResources.Id.iv_pic);
			TextView tv_price = (TextView) v
					.findViewById(MyStoreResources.Id.tv_price);
			ImageView iv_cart = (ImageView) v
					.findViewById(MyStoreResources.Id.iv_cart);

			ValueHolder vh = shoppingTrackItems.get(i);
			Double price = vh.getAmount();
			// A positive price shows one decimal, for example 12.5 as "￥12.5" and 8 as "￥8.0"; a
			// missing or non-positive price leaves the text empty.
			String p_s = "";
			if (price != null && price > 0)
				p_s = new DecimalFormat("￥0.0").format(price);

			BitmapUtil.getInstance().displayImage(iv_pic, vh.getText());
			tv_price.setText(p_s);
			iv_cart.setOnClickListener(new AddCartClickListener(this, vh));
			v.setOnClickListener(new ProductDetailClickListener(this, vh));
			ll.addView(v);
		}
		final View more = LayoutInflater.from(getActivity()).inflate(
				MyStoreResources.Layout2.mystore_layout_shopping_track_more, null);
		more.setOnClickListener(new FootprintClickListener(this));
		ll.addView(more, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

	}

	private void updateMessageBadge() {
		Logger.debug("收到在线消息的广播");
		// The stored map holds an online message count per key; all values are summed.
		HashMap<String, Integer> dataMap = (HashMap<String, Integer>) DataStorage.get("im.csrMsgCountMapping");
		int onlineMessageCount = 0;
		if(dataMap != null && !dataMap.isEmpty()) {
			Set<String> keySet = dataMap.keySet();
			for (String key : keySet) {
				onlineMessageCount += dataMap.get(key);
			}
		}

		// For example, 3 broadcast, 2 order and 4 online messages show "9", while a total above 99
		// shows "99+" and a total of zero or less hides the badge.
		int messageCount = broadcastMessageCount + orderMessageCount + onlineMessageCount;
		if (messageCount > 0) {
			messageCountTv.setVisibility(View.VISIBLE);
			if (messageCount > 99) {
				messageCountTv.setText("99+");
			} else {
				messageCountTv.setText(String.valueOf(messageCount));
			}
		} else {
			messageCountTv.setVisibility(View.GONE);
		}
	}
}
