/*
 * Runs a customer-service chat screen: it builds the input, emoji and photo panels, reads the
 * caller's URL parameters, then drives a chain of network requests whose responses all come back
 * to handleMessage on the shared handler, keyed by numeric codes. Startup may begin with a login
 * check and login, then takes either the route request or session creation plus a session query,
 * then fetches offline messages and after them paged history, each step started from the previous
 * response. Outgoing messages are added to the adapter before their request goes out, and the send
 * response is written onto the adapter's last item. The session id lives in DataStorage under
 * im.session_id and is read back by every send.
 */
package com.mivilor.main.app.im;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivilor.main.app.im.adapter.ChatListViewAdater;
import com.mivilor.main.app.im.adapter.EmojiGridAdapter;
import com.mivilor.main.app.im.adapter.ViewListPagerAdapter;
import com.mivilor.main.app.im.callback.Callback;
import com.mivilor.main.app.im.chat.ChatMessageConverter;
import com.mivilor.main.app.im.chat.EmojiTable;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.chat.MessageTimeUtil;
import com.mivilor.main.app.im.constant.EmojiConstants;
import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.view.BlackListPopup;
import com.mivilor.main.app.im.vo.ChatHistoryMessageBean;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.app.im.vo.GetSessionResponseVO;
import com.mivilor.main.app.im.vo.HistoryMsgResponseVO;
import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.app.im.vo.IMRedirectCSRResponseVO;
import com.mivilor.main.app.im.vo.IMRightInfo;
import com.mivilor.main.app.im.vo.IMRightInfoResponseVO;
import com.mivilor.main.app.im.vo.IMUser;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.app.im.vo.RouteResponseVO;
import com.mivilor.main.app.im.vo.SatisfactionResponseVO;
import com.mivilor.main.app.im.vo.SendMsgResponseVO;
import com.mivilor.main.app.im.vo.SessionResponseVO;
import com.mivilor.main.app.im.vo.UploadImageInfoVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.LinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements Callback so the chat adapter, which receives this fragment when it is built in
 * onCreateView, can report check-state changes through onComplete; the buttons and panels wired in
 * onCreateView and the menu's message layout all route their clicks to the single onClick.
 */
public class CustomerServiceFragment extends AbstractFragment implements
		View.OnClickListener, Callback {

	/**
	 * Run when a customer-service redirect response arrives, before its result is examined;
	 * handleMessage calls it unconditionally, so setTransferListener must be called before any
	 * redirectCsr response comes back.
	 */
	public interface TransferFinishListener {
		void onFinishTransfer();
	}

	/**
	 * Request codes for activities started through the parent activity's startActivityForResult,
	 * so their results are delivered to the activity; onClick uses the album and camera codes.
	 */
	public final int requestAlbum = 111;
	public final int requestCamera = 112;
	public final int requestPhotoCapture = 113;
	public final int requestSatisfaction = 220;
	private RelativeLayout rootView;
	ImageView cameraIv;
	private ImageView sendIv;
	ImageView emotionIv;
	ImageView textIv;
	ImageView closeIv;
	EditText inputEt;
	private ViewPager emotionPager;
	private LinePageIndicator pageIndicator;

	Object lock = new Object();

	/**
	 * Location of the file the camera is asked to write, set in onClick just before the capture
	 * intent is launched with the same file as EXTRA_OUTPUT.
	 */
	public String photoPath;
	public File photoFile;
	/**
	 * Emoji grid layout: 6 columns by 3 rows gives 18 cells per page, of which 17 hold emojis and
	 * the last holds the delete icon, as computed in onCreateView.
	 */
	private int facesPerRow = 6;// 每行表情的数量
	private int rowsPerPage = 3;
	/**
	 * Emoji asset file names listed from the emoji/gif assets folder with the delete icon removed;
	 * each page receives its own copy of the icon at the end.
	 */
	private List<String> emojiNames;
	/**
	 * One GridView per emoji page, collected in onCreateView and handed to the pager adapter.
	 */
	private List<View> emojiPages = new ArrayList<View>();

	PullToRefreshListView chatListView;
	/**
	 * List handed to ChatListViewAdater in onCreateView; code here removes items from it directly
	 * and then calls notifyDataSetChanged so the list view redraws.
	 */
	private LinkedList<ChatMsgVO> chatItems = new LinkedList<ChatMsgVO>();
	/**
	 * Rows per history request; curPage is the next page to ask for, starting at 1 and advanced
	 * only in handleHistoryResponse.
	 */
	private int pageSize = 20;

	/**
	 * User id from the login response or from im.user_id storage; copied into built messages and
	 * used to locate image files.
	 */
	public String customerId;
	public Long merchantId;
	private Long positionId;
	private Long mcSiteId;
	/**
	 * Greeting taken from the route or session response and added as a received message after the
	 * first history page.
	 */
	private String welcomeWord;

	private Long pmId;
	private Long productId;
	private String productPrice;
	private String samPrice;
	private String productName;
	private String productUrl;
	private String picUrl;
	public String csrId;
	private String sellerType;
	private String merchantName;
	private String orderCode;

	public LinearLayout inputLl;
	LinearLayout emotionContainer;
	LinearLayout photoContainer;
	ChatListViewAdater chatAdapter;

	private LinearLayout photoLl;
	private LinearLayout albumLl;
	private LinearLayout recentBrowseLl;
	public LinearLayout sendLl;
	LinearLayout statisticsLl;
	private LinearLayout myOrderLl;

	/**
	 * Controls whether the merchant menu item is shown; decided in onCreateView from the mIsMall
	 * parameter or, without it, from mcSiteId.
	 */
	private boolean isMall = true;
	int curPage = 1;
	private boolean hasLoaded = false;

	/**
	 * Set when the create-session broadcast arrives; while true, the offline-messages response
	 * does not go on to fetch history.
	 */
	boolean sessionExpired = false;
	/**
	 * Unread total from the last unread-count response; refreshUnreadCount adds the cached per-CSR
	 * counts to it and exitEditMode shows it alone.
	 */
	private int unreadCount;

	/**
	 * Listens for the create-session broadcast; registered through AppContext, with its registered
	 * flag keeping registration single.
	 */
	private CreateSessionReceiver createSessionReceiver;

	/**
	 * onlineStatus comes from the URL parameter of the same name; both values are compared in the
	 * session-query response to choose the status label, and -1 matches none of the cases.
	 */
	int onlineStatus = -1;
	int onlineStatusCode = -1;

	/**
	 * Most recently built or resent message; buildChatMessage overwrites it on every call, and a
	 * non-OK send response marks it as failed.
	 */
	private ChatMsgVO currentMsg;

	/**
	 * Time of the last message whose timestamp was shown; buildChatMessage reads and advances it.
	 */
	Date lastShowTime;

	MessageType messageType;

	/**
	 * Error layout shown in place of the input bar and chat list whenever a startup request fails.
	 */
	private LinearLayout errorLl;
	/** 消息删除编辑布局 */
	private LinearLayout msgEditLl;
	/** 消息批量删除 取消按钮 */
	private Button cancelBtn;
	/** 消息批量删除 全选成，取消全选按钮 */
	Button selectAllBtn;
	/** 消息批量删除 删除按钮 */
	private Button deleteBtn;

	/** 是否是消息多选状态 */
	public boolean selectMode;

	/**
	 * Product card views, filled in onCreateView from URL parameters and shown only when pmId is
	 * present.
	 */
	private Button sendProductUrlBtn;
	private LinearLayout productDetailLl;
	private TextView productNameTv;
	private ImageView productImageView;
	private TextView productPriceTv;

	/** 商家 */
	private MenuItem menuMerchantItem;

	private TextView samPriceTv;

	private LinearLayout productSamPriceLl;

	/**
	 * Login result holding cid and the user id.
	 */
	private IMUser imUser;
	/**
	 * Session token from the login check or from im.sut storage, sent with routing, session,
	 * history, offline, delete and satisfaction requests.
	 */
	private String sut;
	String cid;

	// 客服相关
	private View titleView;
	private TextView csrNameTv;
	private TextView csrStatusTv;

	private SessionResponseVO sessionResponse;
	private GetSessionResponseVO getSessionResponse;

	private RouteResponseVO routeResponse;
	/**
	 * Current session id; kept in step with im.session_id, which is the value the send methods
	 * actually read.
	 */
	String sessionId;
	private SendMsgResponseVO sendMsgResponse;
	/**
	 * Online flag from the route or session response; the route path turns it into the status
	 * label.
	 */
	boolean csrOnline;

	// 转接信息中间一段
	String transferMiddleValue;
	// 切换信息第二、三段
	String switchSecondValue;
	/**
	 * Remaining segments of the switch info, stored as received by applySwitchInfo.
	 */
	String switchThirdValue;

	// 会否从消息中心的在线咨询按钮上打开
	private boolean fromMessageCenter;
	/**
	 * Created in onCreateOptionsMenu; enterEditMode and exitEditMode use these menu views
	 * directly, so the menu must exist before they run.
	 */
	private RelativeLayout menuMessageLayout;
	private TextView menuTipsTv;

	/**
	 * Popup shown by showPanelWithText, created lazily and dismissed and cleared in handleBack and
	 * onDestroy.
	 */
	private BlackListPopup transferDialog;
	private View csrLineView;
	/**
	 * Footer added to the chat list when a send returns error code 11304 and removed when a later
	 * send succeeds with code 0; non-null means it is currently attached.
	 */
	private View blackListFooter;
	private TextView blackListTv;

	/**
	 * 客服切换监听器
	 */
	TransferFinishListener transferListener;

	/**
	 * Registered with the activity in onAttach and unregistered in onDetach.
	 */
	protected BroadcastReceiver messageReceiver;

	/** 延时显示的输入面板（照片面板、表情面板） */
	Runnable waitingViewsRunnable;
	/**
	 * Delayed panel tasks are kept in these fields so removeHandlerTask and removeConnectViewTask
	 * can cancel them before they run.
	 */
	Runnable emotionRunnable;

	/**
	 * Creates the message receiver up front so onAttach can register it; each fragment instance
	 * owns its own receiver.
	 */
	public CustomerServiceFragment() {
		// 广播注册
		messageReceiver = new ImMessageReceiver(this);
	}

	/**
	 * Shows the count on the menu badge with the text capped: 5 shows 5, 150 shows 99+, and 0 or
	 * less hides the badge. Does nothing until onCreateOptionsMenu has created menuTipsTv.
	 */
	private void updateUnreadBadge(int unreadMessageCount) {
		if (menuTipsTv != null) {
			if (unreadMessageCount > 0) {
				menuTipsTv.setText(String.valueOf(unreadMessageCount));
				if (unreadMessageCount > 99) {
					menuTipsTv.setText("99+");
				}
				menuTipsTv.setVisibility(View.VISIBLE);
			} else {
				menuTipsTv.setText("0");
				menuTipsTv.setVisibility(View.GONE);
			}
		}
	}

	private void handleHistoryResponse(Message msg) {
		chatListView.p();
		cancelProgress();
		@SuppressWarnings("unchecked")
		ResultVO<HistoryMsgResponseVO> resultVO = (ResultVO<HistoryMsgResponseVO>) msg.obj;
		// A non-OK result leaves curPage unchanged, so the next pull asks for the same page again.
		if (resultVO.isOK()) {
			List<ChatHistoryMessageBean> messageBeans = resultVO.getData().getMsgs();
			// An empty page after the first one means there is no more history; an empty first
			// page still falls through, so the greeting is added and curPage moves on to 2.
			if(messageBeans.size()==0&&curPage>1){
				UiUtils.showToastMessage("没有更多的聊天记录");
			}else{
				int count = 0;
				for (ChatHistoryMessageBean messageBean : messageBeans) {
					//获取列表中的消息对象
					count++;
					// isLast is true only for the final bean of the page, for example the third of
					// three, and is passed on to the converter.
					boolean isLast = (count == messageBeans.size());
					List<ChatMsgVO> chatMsgVOs = new LinkedList<ChatMsgVO>();
					Logger.debug(messageBean.toString());
					chatMsgVOs = ChatMessageConverter.parseHistoryMessages(messageBean,isLast);
					for(ChatMsgVO chatMsgVO : chatMsgVOs) {
						chatAdapter.addHistoryMsg(chatMsgVO);
					}
				}
				// Only the first page scrolls to the bottom; later pages are added without
				// changing the selection.
				if(curPage == 1) {
					ListView listview = chatListView.j();
					listview.setSelection(listview.getCount() - 1);
				}
				// The greeting is a received text message (fileType 0, isSend false) built with
				// the current merchant, customer and CSR ids, and it is skipped when the response
				// carried no greeting.
				if(curPage == 1 && !TextUtils.isEmpty(welcomeWord)) {
					// 将欢迎语插入聊天窗口
					ChatMsgVO currentMessage = buildChatMessage(0, false, welcomeWord, merchantId, customerId, csrId, null, null, null, null, null, null, null, null);
					chatAdapter.addItem(currentMessage);
					ListView listview = chatListView.j();
					listview.setSelection(listview.getCount() - 1);
				}
				curPage++;
			}
		}
	}

	/**
	 * 重新发送消息
	 */
	public final void resendMessage(ChatMsgVO chatMsgVO) {
		String message = chatMsgVO.getMessage();
		// A resent message of the user's moves to the end of the list, where the send response
		// is applied; an acknowledgement (needCallBack) is never listed.
		if (!chatMsgVO.isNeedCallBack()) {
			currentMsg = chatMsgVO;
			chatItems.remove(chatMsgVO);
			chatAdapter.addItem(chatMsgVO);
		}
		// The session id is read from storage rather than the field, so a session replaced by
		// route, switch or transfer info is the one used.
		String sid = DataStorage.getString("im.session_id", "");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("csrIdForError", csrId);
		// Emoji tags in the text are converted by buildEmojiText; an empty message gives a null
		// body.
		params.put("messageBody", buildEmojiText(message));
		params.put("t", System.currentTimeMillis());
		// Type 100 matches sendMessage; the response arrives as 2000005 and is written onto the
		// adapter's last item.
		params.put("type", 100);
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest("http://webim.store.example/app/customer/sendMsg.action", params,
				new SendMsgAltTypeToken(this).getType());
		builder.setHandler(handler, 2000005);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	/**
	 * 在光标处插入表情，替换选中的文字
	 */
	void insertEmotion(CharSequence text) {
		// Any selected text is removed first, so inserting over a selection of three characters
		// leaves only the emoji in their place; the cursor is read again because the delete moved
		// it to the old selection start.
		int selectionStart = Selection.getSelectionStart(inputEt.getText());
		int selectionEnd = Selection.getSelectionEnd(inputEt.getText());
		if (selectionStart != selectionEnd) {
			inputEt.getText().replace(selectionStart, selectionEnd, "");
		}
		int cursor = Selection.getSelectionEnd(inputEt.getText());
		inputEt.getText().insert(cursor, text);
	}

	/**
	 * 解析“csrId@...@sid”格式的转接信息
	 */
	void applyTransferInfo(String info) {
		// Anything other than exactly three parts is ignored; for a1@b@c3 the CSR becomes a1, the
		// middle value b and the session c3, which is also saved as im.session_id.
		String[] parts = info.split("@");
		if (parts.length == 3) {
			csrId = parts[0];
			transferMiddleValue = parts[1];
			sessionId = parts[2];
			DataStorage.put("im.session_id", sessionId);
		}
	}

	/**
	 * 生成表情图片文字
	 */
	SpannableStringBuilder buildEmotionSpan(String name) {
		// The image span covers the whole #[name]# text, so the tag is drawn as a single picture;
		// if the asset cannot be opened, the tag text is returned without a span.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		try {
			builder.append("#[" + name + "]#");
			InputStream in = AppContext.context.getAssets().open(name);
			try {
				builder.setSpan(new ImageSpan(getActivity(),
						BitmapFactory.decodeStream(in)), 0,
						builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} finally {
				// The asset stream is closed even when creating the span throws.
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder;
	}

	private void handleUnreadResponse(Message msg) {
		// Sums unread counts across CSRs, skipping the one currently chatted with; the comparison
		// ignores case, so entries A:3 and B:4 with csrId a give 4, and with csrId empty every
		// entry is counted.
		int totalCount = 0;
		if (msg.obj != null) {
			@SuppressWarnings("unchecked")
			ResultVO<List<IMHistoryResponseVO>> resultVO = (ResultVO<List<IMHistoryResponseVO>>) msg.obj;
			if (resultVO.isOK()) {
				List<IMHistoryResponseVO> unreadList = resultVO.getData();
				for (IMHistoryResponseVO vo : unreadList) {
					// 只计算未读消息数，去除当前客服未读
					if (TextUtils.isEmpty(csrId)
							|| !csrId.equalsIgnoreCase(vo.getCsrId())) {
						totalCount += vo.getNum();
					}
				}
				// Stored so exitEditMode and refreshUnreadCount can reuse the total without
				// another request.
				unreadCount = totalCount;
				updateUnreadBadge(unreadCount);
			}
		}
	}

	private void handleSatisfactionResponse(Message msg) {
		if (msg.obj != null) {
			@SuppressWarnings("unchecked")
			ResultVO<SatisfactionResponseVO> resultVO = (ResultVO<SatisfactionResponseVO>) msg.obj;
			// Code 0 marks every satisfaction card as commented and toasts success; a non-zero
			// code toasts the server's description, or the generic failure text when it is empty;
			// a response without data also ends at the failure toast, while a null response shows
			// nothing.
			if (resultVO.isOKHasData()) {
				SatisfactionResponseVO satisfactionResponseVO = resultVO.getData();
				if (satisfactionResponseVO.getCode() == 0) {
					// 成功
					UiUtils.showToastResId(R.string.im_satisfaction_success);
					// 对聊天列表中评价状态的数据作一次刷新
					if (chatItems != null && chatItems.size() > 0) {
						for (int i = 0, j = chatItems.size(); i < j; i++) {
							ChatMsgVO chatMsgVO = chatItems.get(i);
							if (chatMsgVO.getMessageType() == MessageType.SATISFACTION_MSG.getMsgType()) {
								chatMsgVO.setCommented(true);
							}
						}
						chatAdapter.notifyDataSetChanged();
					}
					return;
				} else {
					String tipInfo = satisfactionResponseVO.getDes();
					if (!TextUtils.isEmpty(tipInfo)) {
						// 失败
						UiUtils.showToastMessage(tipInfo);
						return;
					}
				}
			}
			// 失败
			UiUtils.showToastResId(R.string.im_satisfaction_fail);
		}
	}

	/**
	 * 解析“csrId@...@...@sid”格式的切换信息
	 */
	void applySwitchInfo(String info) {
		// Needs exactly four parts: CSR id, two stored segments and session id; for a1@b@c@d4 the
		// session becomes d4 and is saved to im.session_id, and other counts are ignored.
		String[] parts = info.split("@");
		if (parts.length == 4) {
			csrId = parts[0];
			switchSecondValue = parts[1];
			switchThirdValue = parts[2];
			sessionId = parts[3];
			DataStorage.put("im.session_id", sessionId);
		}
	}

	@SuppressWarnings("rawtypes")
	/*
	 * 匹配消息中的表情字符串
	 */
	private static SpannableStringBuilder buildEmojiText(String replyStr) {
		// Returns null for empty input, and the senders then pass that null as the message body.
		if (TextUtils.isEmpty(replyStr)) {
			return null;
		}
		// 首先把表情还原回来
		SpannableStringBuilder emotionBuilder = new SpannableStringBuilder(
				replyStr);
		// Matches a tag built from #[, EmojiConstants.emojiPath, two digits and .gif]#.
		Pattern emotionPattern = Pattern.compile("(\\#\\["
				+ EmojiConstants.emojiPath + ")\\d{2}(.gif\\]\\#)");
		Matcher matcher = emotionPattern.matcher(replyStr);
		String origin;
		// 替换成对应的表情
		while (matcher.find()) {
			origin = matcher.group();
			try {
				// The name is the two digits: the prefix length is cut from the front and the six
				// characters .gif]# from the back, so a tag ending in 07.gif]# yields 07.
				String name = origin
						.substring(("#[" + EmojiConstants.emojiPath).length(),
								origin.length() - 6);
				// The tag is replaced by the table's text for that name; since the length changes,
				// the matcher is rebuilt on the new text and the search restarts from its
				// beginning.
				emotionBuilder.replace(matcher.start(), matcher.end(),
						EmojiTable.emojiImageTags.get(name));
				matcher = emotionPattern.matcher(emotionBuilder.toString());
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
		}
		return emotionBuilder;
	}

	// Safely parse string without throwing exception
	private static boolean parseBoolSafe(String s) {
		// Boolean.parseBoolean gives true only for the text true in any case and false for null or
		// anything else, so isFromMessageCenter and mIsMall default to false when absent.
		boolean result = false;
		try {
			result = Boolean.parseBoolean(s);
		} catch (Exception ex) {
			Logger.error("CustomerServiceFragment", ex.getMessage());
		}
		return result;
	}

	/**
	 * 删除多选中的消息
	 */
	private void deleteSelectedMessages() {
		// Collects the send times and ids of checked items as comma-separated strings plus their
		// positions in ascending list order; two checked items give strings like t1,t2 and id1,id2
		// and positions such as {1,4}.
		int[] positions;
		String sendTime = "";
		String msgId = "";
		String s = "";
		String s1 = "";
		ArrayList<Integer> tmpIntList = new ArrayList<Integer>();

		for (int i = 0; i < chatItems.size(); i++) {
			ChatMsgVO item = chatItems.get(i);
			if (item.isChecked()) {
				sendTime = item.getSendTime();
				msgId = item.getMsgId();
				if (sendTime != null) {
					// Send times are converted to the compact form sent with the delete request; a
					// time that fails to parse adds an empty entry.
					s = s + formatSendTime(sendTime) + ",";
				}
				if (msgId != null) {
					s1 = s1 + msgId + ",";
				}
				tmpIntList.add(i);
			}
		}

		// Drops the trailing comma left by the loop, so a single item gives id1 rather than id1,.
		if (s.endsWith(",")) {
			s = s.substring(0, s.length() - 1);
		}
		if (s1.endsWith(",")) {
			s1 = s1.substring(0, s1.length() - 1);
		}

		positions = new int[tmpIntList.size()];
		for (int i = 0; i < tmpIntList.size(); i++) {
			positions[i] = tmpIntList.get(i);
		}

		// The lists are built even when nothing is checked; in that case only the prompt toast is
		// shown.
		if (noMessageChecked()) {
			UiUtils.showToastMessage("请选择要删除的消息");

		} else {
			// A server request is made only when both lists are non-empty, and its positions
			// include every checked item even if some had no id; with both lists empty the items
			// are removed locally only.
			if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
				requestDeleteMessages(s1, s, positions);
			} else {
				removeMessagesAt(positions);
			}
		}

	}

	/**
	 * 全选多选中的消息
	 */
	private void selectAllMessages() {
		// Checks every message and redraws; the select-all label is switched by the caller.
		for (ChatMsgVO item : chatItems) {
			if (!item.isChecked()) {
				item.setChecked(true);
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	/**
	 * 取消全选多选中的消息
	 */
	private void deselectAllMessages() {
		for (ChatMsgVO item : chatItems) {
			if (item.isChecked()) {
				item.setChecked(false);
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	/**
	 * Also true for an empty list.
	 */
	private boolean noMessageChecked() {
		for (ChatMsgVO item : chatItems) {
			if (item.isChecked()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Posts WaitingViewsRunnable to run after 200 ms and keeps it in waitingViewsRunnable so
	 * removeHandlerTask can cancel it while it is still pending.
	 */
	private void showCameraPanel() {
		waitingViewsRunnable = new WaitingViewsRunnable(this);
		handler.postDelayed(waitingViewsRunnable, 200);
	}

	/**
	 * Converts yyyy-MM-dd HH:mm:ss into yyyyMMddHHmmss by parsing with the first pattern and
	 * formatting with the second; input that fails to parse yields an empty string.
	 */
	private static String formatSendTime(String time) {
		SimpleDateFormat requestFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
		SimpleDateFormat displayFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String result = "";
		try {
			result = requestFormat.format(displayFormat.parse(time));
		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * 显示文本编辑框，隐藏表情和照片容器
	 */
	final void showTextInput() {
		// Hides both panels at once and posts ShowTransferRunnable to run after 400 ms.
		ListView listView = chatListView.j();
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

		emotionContainer.setVisibility(View.GONE);
		photoContainer.setVisibility(View.GONE);

		handler.postDelayed(new ShowTransferRunnable(this), 400);
	}

	/**
	 * 检查登录
	 */
	void checkLogin() {
		// The response arrives as 200000; on success it stores the new sut and sends the IM login,
		// which continues the startup chain. CreateSessionReceiver also calls this to rebuild an
		// expired session.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sut", "");

		String url = "http://webim.store.example/app/customer/isLoginWithSut.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params, new CheckLoginTypeToken(this).getType());
		builder.setHandler(handler, 200000);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	/**
	 * 获得分流信息
	 */
	private void requestRoute() {
		// The response arrives as 200002; sellerType is sent only when present.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sut", sut);
		params.put("cid", cid);
		params.put("merchantId", merchantId);
		if (!TextUtils.isEmpty(sellerType)) {
			params.put("sellerType", sellerType);
		}
		params.put("t", System.currentTimeMillis());
		params.put("positionId", positionId);

		// pmInfoId、productId、orderCode 的json字符串
		String rightQueryStr = "{\"pmInfoId\":" + pmId + ",\"productId\":"
				+ productId + ",\"orderCode\":" + orderCode + "}";
		params.put("rightQueryStr", rightQueryStr);
		Logger.debug("rightQueryStr", rightQueryStr);
		String url = "http://webim.store.example/app/customer/route.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params, new RouteResponseTypeToken(this).getType());
		builder.setHandler(handler, 200002);
		builder.setUseCommonParams(false);
		builder.setHttpMethod("get");
		builder.execute();
	}

	/**
	 * 新建session
	 */
	private void createSession() {
		// Asks for a session with csrId as the target; the 200003 response stores the new session
		// id and, on the message-center path, queries the session.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sut", sut);
		params.put("cid", cid);
		params.put("merchantId", merchantId);
		if (!TextUtils.isEmpty(sellerType)) {
			params.put("sellerType", sellerType);
		}
		params.put("t", System.currentTimeMillis());
		params.put("positionId", positionId);
		params.put("toId", csrId);
		String url = "http://webim.store.example/app/customer/createSession.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params, new SessionResponseTypeToken(this).getType());
		builder.setHandler(handler, 200003);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	/**
	 * 删除光标前的一个表情或字符，有选中内容时删除选中内容
	 */
	void deleteInputChar() {
		// Deletes the whole emoji tag when the text before the cursor ends with one, otherwise one
		// character; with a selection it deletes the selection, and with the cursor at 0 or empty
		// text nothing happens.
		boolean isEmotion = false;
		if (inputEt.getText().length() != 0) {
			int selectionEnd = Selection.getSelectionEnd(inputEt.getText());
			int selectionStart = Selection.getSelectionStart(inputEt.getText());
			if (selectionEnd > 0) {
				if (selectionEnd == selectionStart) {
					// The sample has the length of a two-digit tag, and that many characters
					// before the cursor are tested against the tag pattern.
					String emotionSample = "#[" + EmojiConstants.emojiPath + "01.gif]#";
					String beforeCursor = inputEt.getText().toString().substring(0, selectionEnd);
					if (beforeCursor.length() >= emotionSample.length()) {
						String tail = beforeCursor.substring(beforeCursor.length() - emotionSample.length(),
								beforeCursor.length());
						isEmotion = Pattern.compile("(\\#\\[" + EmojiConstants.emojiPath + ")\\d{1,2}(.gif\\]\\#)")
								.matcher(tail).matches();
					}
					if (isEmotion) {
						String emotionText = "#[" + EmojiConstants.emojiPath + "01.gif]#";
						// Removes exactly one two-digit tag's length back from the cursor.
						inputEt.getText().delete(selectionEnd - emotionText.length(), selectionEnd);
					} else {
						inputEt.getText().delete(selectionEnd - 1, selectionEnd);
					}
				} else {
					inputEt.getText().delete(selectionStart, selectionEnd);
				}
			}
		}
	}

	/**
	 * 获得队列session
	 */
	final void requestSession() {
		// Queries the stored session; the 200004 response sets the CSR name and status label, then
		// fetches offline messages.
		HashMap<String, Object> params = new HashMap<String, Object>();
		String sessionId = DataStorage.getString("im.session_id", "");
		params.put("jsonpCallback", "");
		params.put("sut", sut);
		params.put("cid", cid);
		params.put("t", System.currentTimeMillis());
		params.put("sid", sessionId);

		String url = "http://webim.store.example/app/customer/getSession.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new GetSessionResponseTypeToken(this).getType());
		builder.setHandler(handler, 200004);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	/**
	 * 获得离线消息
	 */
	private void fetchOfflineMessages() {
		// The 2000006 response only logs the outcome, then fetches history whether or not it
		// succeeded, unless the session has expired.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("csrId", csrId);
		params.put("mcSiteId", mcSiteId);
		Logger.debug("mcSiteId = " + mcSiteId);
		params.put("merchantId", merchantId);
		params.put("sut", sut);

		String url = "http://webim.store.example/app/customer/offlineMsg.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new OfflineMsgTypeToken(this).getType());
		builder.setHandler(handler, 2000006);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	/**
	 * 获得历史消息
	 */
	final void fetchHistoryMessages() {
		// Sends curPage and pageSize; curPage advances only in handleHistoryResponse, so repeated
		// calls before a response ask for the same page.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("csrId", csrId);
		params.put("curPage", curPage);
		params.put("customerId", customerId);
		params.put("rows", pageSize);
		params.put("cid", cid);
		params.put("mcSiteId", mcSiteId);
		Logger.debug("mcSiteId = " + mcSiteId);
		params.put("sut", sut);
		String url = "http://webim.store.example/app/customer/hisMsg.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new HistoryMsgTypeToken(this).getType());
		builder.setHandler(handler, 2000008);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();

	}

	/**
	 * Adds the cached per-CSR counts, skipping the current CSR, to unreadCount: entries A:3 and
	 * B:5 with csrId A and unreadCount 2 give 7. With csrId empty none of the cached counts are
	 * added, unlike handleUnreadResponse.
	 */
	final void refreshUnreadCount() {
		// 在线消息也广播更新
		Logger.debug("收到在线消息的广播");
		@SuppressWarnings("unchecked")
		HashMap<String, Integer> csrMsgCountMapping = (HashMap<String, Integer>) DataStorage
		                                                                       .get("im.csrMsgCountMapping");
		int totalCount = 0;
		if (csrMsgCountMapping != null && !csrMsgCountMapping.isEmpty()) {
			Set<String> keys = csrMsgCountMapping.keySet();
			for (String key : keys) {
				// 去除当前在某个客服列表页面的获取
				if (!TextUtils.isEmpty(csrId)
						&& !csrId.equalsIgnoreCase(key)) {
					int value = csrMsgCountMapping.get(key);
					totalCount += value;
				}
			}
		}
		updateUnreadBadge(unreadCount + totalCount);
	}

	/**
	 * Drops the current CSR's cached count and writes the map back; does nothing when the map is
	 * missing or empty. Called when opening the message list and in onDestroy.
	 */
	private void clearUnreadCache() {
		@SuppressWarnings("unchecked")
		HashMap<String, Integer> csrMsgCountMapping = (HashMap<String, Integer>) DataStorage
		                                                                       .get("im.csrMsgCountMapping");
		if (csrMsgCountMapping != null && !csrMsgCountMapping.isEmpty()) {
			if (!TextUtils.isEmpty(csrId)) {
				csrMsgCountMapping.remove(csrId);
			}
			DataStorage.put("im.csrMsgCountMapping", csrMsgCountMapping);
		}
	}

	/*
	 * 将本地字符串转为聊天消息对象，包括文字消息，图片消息，商品消息和订单消息
	 */
	public final ChatMsgVO buildChatMessage(int fileType, boolean isSend,
			String message, Long merchantId, String customerId,
			String csrId, String productName, BigDecimal currentPrice,
			String productDefaultUrl, String pmId, String orderTime,
			String orderCode, Double orderPrice, Double orderDeliveryFee) {
		// Each call builds a new message and leaves it in currentMsg as well. The parameters
		// merchantId, customerId, csrId, pmId, orderCode and productName shadow the fields of the
		// same names, so the null checks below test the arguments.
		currentMsg = new ChatMsgVO();
		currentMsg.setFileType(fileType);
		// The creation time uses the server clock, formatted as yyyy-MM-dd HH:mm:ss.
		Date date = new java.util.Date(AppContext.getServerTime());
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String temp = format.format(date);
		currentMsg.setCreateDate(temp);
		currentMsg.setSendMsg(isSend);
		currentMsg.setIsTransfer(false);
		// fileType selects the copied fields: 1 also sets the image path and upload flags, 3
		// product fields, 4 order fields; any other value carries only the message text.
		if (fileType == 0) {
			currentMsg.setMessage(message);
		} else if (fileType == 1) {
			currentMsg.setMessage(message);
			currentMsg.setImagePath(message);
			currentMsg.setUpload(true);
			currentMsg.setNeedToDownload(true);
		} else if (fileType == 3) {
			currentMsg.setMessage(message);
			currentMsg.setCnName(productName);
			currentMsg.setCurrentPrice(currentPrice);
			currentMsg.setProductDefaultUrl(productDefaultUrl);
			currentMsg.setPmId(pmId);
		} else if (fileType == 4) {
			currentMsg.setMessage(message);
			currentMsg.setOrderTime(orderTime);
			currentMsg.setOrderPrice(orderPrice);
			currentMsg.setOrderCode(orderCode);
			currentMsg.setOrderDeliveryFee(orderDeliveryFee);
		}
		if (merchantId != null) {
			currentMsg.setMerchantId(merchantId);
		}
		if (customerId != null) {
			currentMsg.setCustomerId(customerId);
		}
		if (csrId != null) {
			currentMsg.setCsrId(csrId);
		}
		// pmId here is the String argument, set for any file type whenever it is given.
		if (pmId != null) {
			currentMsg.setPmId(pmId.toString());
		}
		// The first message built by this instance starts the clock 360 seconds back from the
		// device time, before the regular check below decides whether this message shows its time.
		if (lastShowTime == null) {
			lastShowTime = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(lastShowTime);
			c.add(Calendar.SECOND, -360);
			lastShowTime = c.getTime();
			currentMsg.setShowTime(true);
		}
		// When a time is shown, lastShowTime moves to this message's time, so later messages are
		// compared against it.
		if (MessageTimeUtil.shouldShowTime(lastShowTime, date)) {
			currentMsg.setShowTime(true);
			lastShowTime = date;
		} else {
			currentMsg.setShowTime(false);
		}
		return currentMsg;
	}

	/**
	 * Hides the input bar, badge, merchant item and message menu, disables home, drops keyboard
	 * focus and sets selectMode, which makes onOptionsItemSelected ignore menu taps; the menu must
	 * already have been created.
	 */
	public final void enterEditMode() {
		chatAdapter.showCheckBox();
		inputLl.setVisibility(View.GONE);
		msgEditLl.setVisibility(View.VISIBLE);
		actionBar.setHomeButtonEnabled(false);
		chatListView.a(PullToRefreshBase.Mode.DISABLED);
		menuTipsTv.setVisibility(View.GONE);
		menuMerchantItem.setVisible(false);
		menuMessageLayout.setVisibility(View.GONE);
		UiUtils.hideKeyboard(inputEt);
		inputEt.clearFocus();
		selectMode = true;
	}

	/**
	 * The 20000012 response is handled by handleSatisfactionResponse; the comment is sent as
	 * badDesc with badCode 0 and deviceType 3.
	 */
	public final void submitSatisfaction(int score, String comment) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("csrId", csrId);
		params.put("satisScore", score);
		params.put("mcSiteId", mcSiteId);
		params.put("deviceType", 3);
		params.put("sut", sut);
		params.put("cid", cid);
		params.put("sid", sessionId);
		params.put("badCode", 0);
		params.put("badDesc", comment);
		params.put("merchantId", merchantId);
		String url = "http://webim.store.example/app/customer/satisfactionEvaluate.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new SatisfactionTypeToken(this).getType());
		builder.setHandler(handler, 20000012);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.execute();
	}

	public final void setTransferListener(TransferFinishListener transferListener) {
		this.transferListener = transferListener;
	}

	/**
	 * 发送聊天消息
	 *
	 * @param currentMessage
	 */
	public final synchronized void sendMessage(ChatMsgVO currentMessage) {
		// Length is checked on the trimmed text before emoji conversion; over 500 characters only
		// shows a toast, and nothing is added or sent.
		if (currentMessage.getMessage().trim().length() > 500) {
			UiUtils.showToastMessage("您输入的内容过长,请重新输入,必须少于500个字!");
			return;
		}
		String message_trim = currentMessage.getMessage();
		SpannableStringBuilder builder = new SpannableStringBuilder(
				message_trim.trim());
		String sessionId = DataStorage.getString("im.session_id", "");

		builder = buildEmojiText(builder.toString());

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sid", sessionId);
		params.put("cid", cid);
		params.put("csrIdForError", csrId);
		params.put("messageBody", builder);
		params.put("t", System.currentTimeMillis());

		int type = 100;
		params.put("type", type);
		params.put("deviceType", 3);
		// The message is added and scrolled into view before the request, so the 2000005 response
		// can find it as the adapter's last item.
		chatAdapter.addItem(currentMessage);
		ListView listView = chatListView.j();
		listView.setSelection(listView.getCount() - 1);
		String url = "http://webim.store.example/app/customer/sendMsg.action";
		RequestBuilder builder1 = AppContext.createRequest();
		builder1.setRequest(url, params,
				new SendMsgTypeToken(this).getType());
		builder1.setHandler(handler, 2000005);
		builder1.setHttpMethod("get");
		builder1.setUseCommonParams(false);
		builder1.execute();
		// The input is cleared as soon as the request is queued, and again when a response with
		// data arrives.
		inputEt.setText("");
	}

	/**
	 * Lazily creates the popup, shows the text, hides the keyboard and both panels, and resets the
	 * input buttons to the camera icon.
	 */
	public final void showPanelWithText(String text) {
		if(transferDialog == null) {
			transferDialog = new BlackListPopup(getActivity());
		}
		transferDialog.showMessage(text);
		UiUtils.hideKeyboard(inputEt);
		photoContainer.setVisibility(View.GONE);
		emotionContainer.setVisibility(View.GONE);
		cameraIv.setVisibility(View.VISIBLE);
		closeIv.setVisibility(View.GONE);
	}

	public final void requestDeleteMessages(String msgId, String sendTime,
			int[] positions) {
		Log.e("deleteMessage", "msgId:" + msgId + "；sendTime:" + sendTime
				+ "；positions:" + positions.length);
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("sut", sut);
		params.put("msgIds", msgId);
		params.put("sendTimes", sendTime);
		String url = "http://webim.store.example/app/customer/deleteMsgs.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new CustomerServiceWildcardResultType(this).getType());
		// The positions travel in the response Message's data bundle, so the 20000013 handler
		// removes those rows only after the server confirms.
		Message m = handler.obtainMessage(20000013);
		Bundle bundle = new Bundle();
		bundle.putIntArray("positions", positions);
		m.setData(bundle);
		builder.setMessage(m);
		builder.execute();
	}

	/**
	 * Removes positions in ascending order, subtracting how many were already removed: {2,5}
	 * removes index 2, then 5-1=4, which held the original fifth item. An index past the end is
	 * logged and skipped; edit mode is then left and success reported.
	 */
	public final void removeMessagesAt(int[] positions) {
		for (int i : positions) {
			Log.e("position", String.valueOf(i));
		}
		for (int i = 0; i < positions.length; i++) {
			Logger.error("deleting parsed positions", (positions[i] - i) + "");
			try {
				chatItems.remove(positions[i] - i);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}
		chatAdapter.notifyDataSetChanged();
		exitEditMode();
		UiUtils.showToastMessage("删除成功");
	}

	/**
	 * Restores the input bar and menus; the badge gets unreadCount alone, without the cached
	 * per-CSR counts that refreshUnreadCount adds, and the merchant item returns only for malls.
	 */
	public final void exitEditMode() {
		chatAdapter.hideCheckBox();
		inputLl.setVisibility(View.VISIBLE);
		msgEditLl.setVisibility(View.GONE);
		actionBar.setHomeButtonEnabled(true);
		chatListView.a(PullToRefreshBase.Mode.PULL_FROM_START);
		updateUnreadBadge(unreadCount);
		if (isMall) {
			menuMerchantItem.setVisible(true);
		}
		menuMessageLayout.setVisibility(View.VISIBLE);
		selectMode = false;
	}

	/**
	 * Works like sendMessage but with message type 104 and leaves the input untouched; used to
	 * resend failed order or product cards.
	 */
	public final synchronized void sendTypedMessage(ChatMsgVO currentMessage) {
		if (currentMessage.getMessage().trim().length() > 500) {
			UiUtils.showToastMessage("您输入的内容过长,请重新输入,必须少于500个字!");
			return;
		}
		String message_trim = currentMessage.getMessage();
		SpannableStringBuilder builder = new SpannableStringBuilder(
				message_trim.trim());
		String sessionId = DataStorage.getString("im.session_id", "");
		builder = buildEmojiText(builder.toString());

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("sid", sessionId);
		params.put("cid", cid);
		params.put("csrIdForError", csrId);
		params.put("messageBody", builder);
		params.put("t", System.currentTimeMillis());

		int type = 104;
		params.put("type", type);
		params.put("deviceType", 3);
		chatAdapter.addItem(currentMessage);
		ListView listView = chatListView.j();
		listView.setSelection(listView.getCount() - 1);
		String url = "http://webim.store.example/app/customer/sendMsg.action";
		RequestBuilder builder1 = AppContext.createRequest();
		builder1.setRequest(url, params,
				new SendMsgRetryTypeToken(this).getType());
		builder1.setHandler(handler, 2000005);
		builder1.setHttpMethod("get");
		builder1.setUseCommonParams(false);
		builder1.execute();
	}

	/**
	 * Started through the parent activity with request code 114, so the result is delivered to the
	 * activity.
	 */
	public final void openSatisfaction() {
		ImTracker.trackSatisfactionClick();
		Intent intent = new Intent(getActivity(), SatisfactionActivtiy.class);
		getActivity().startActivityForResult(intent, 114);
	}

	/**
	 * Adds a message without sending it and scrolls to the newest row.
	 */
	public final synchronized void appendMessage(ChatMsgVO currentMessage) {
		chatAdapter.addItem(currentMessage);
		ListView listView = chatListView.j();
		listView.setSelection(listView.getCount() - 1);
	}

	/**
	 * Closes whichever panels are open, both if both are, whereas handleBack closes only one per
	 * press.
	 */
	public final void hidePanels() {
		if (emotionContainer.getVisibility() == View.VISIBLE) {
			emotionContainer.setVisibility(View.GONE);
			emotionIv.setVisibility(View.VISIBLE);
			closeIv.setVisibility(View.GONE);
			textIv.setVisibility(View.GONE);
		}
		if (photoContainer.getVisibility() == View.VISIBLE) {
			photoContainer.setVisibility(View.GONE);
			closeIv.setVisibility(View.GONE);
			cameraIv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Asks to move the chat from the message's CSR to its transfer CSR, with a 10-second timeout;
	 * the 20000014 response runs the transfer listener first and adds a notice when no CSR took
	 * over.
	 */
	public final void redirectCsr(ChatMsgVO currentMessage) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("jsonpCallback", "");
		params.put("cid", cid);
		params.put("oldCsrId", currentMessage.getCsrId());
		params.put("customerId", currentMessage.getCustomerId());
		params.put("csrId", currentMessage.getTransferCsrId());
		params.put("mcStie", mcSiteId);
		params.put("merchantId", merchantId);
		String url = "http://webim.store.example/app/customer/redirectCSRFromCustomer.action";
		RequestBuilder builder = AppContext.createRequest();
		builder.setRequest(url, params,
				new RedirectCSRTypeToken(this).getType());
		builder.setRequest(url, params, new RedirectCSRAltTypeToken(this).getType());
		builder.setHandler(handler, 20000014);
		builder.setHttpMethod("get");
		builder.setUseCommonParams(false);
		builder.setTimeout(10000);
		builder.execute();
	}

	/**
	 * Each press closes the emoji panel, else the photo panel, else dismisses the popup and
	 * finishes the activity unless the fragment is already finished.
	 */
	public final void handleBack() {
		if (emotionContainer.getVisibility() == View.VISIBLE) {
			emotionContainer.setVisibility(View.GONE);
			emotionIv.setVisibility(View.VISIBLE);
			closeIv.setVisibility(View.GONE);
			textIv.setVisibility(View.GONE);
		} else if (photoContainer.getVisibility() == View.VISIBLE) {
			photoContainer.setVisibility(View.GONE);
			closeIv.setVisibility(View.GONE);
			cameraIv.setVisibility(View.VISIBLE);
		} else if (!isFinished()) {
			if(transferDialog != null) {
				transferDialog.hide();
				transferDialog = null;
			}
			getActivity().finish();
		}
	}

	/**
	 * 消息选中状态改变时，切换全选或取消全选
	 */
	@Override
	public final void onComplete() {

		// Called when a check state changes; with every item checked, or with an empty list, the
		// button switches to the deselect-all label.
		boolean isSelectedAll = true;
		for (ChatMsgVO chatMsgVO : chatItems) {
			if (!chatMsgVO.isChecked()) {
				isSelectedAll = false;
				break;
			}
		}
		if (isSelectedAll) {
			selectAllBtn.setText("取消全选");
		} else {
			selectAllBtn.setText("全选");
		}
	}

	/**
	 * 取消尚未显示的输入面板
	 */
	final void removeHandlerTask() {
		// Cancels both the pending panel task and the pending emoji task.
		handler.removeCallbacks(waitingViewsRunnable);
		removeConnectViewTask();
	}

	/**
	 * 取消尚未显示的表情面板
	 */
	final void removeConnectViewTask() {
		handler.removeCallbacks(emotionRunnable);
	}

	/**
	 * 查看大图：会话目录下RealImage中的原图
	 */
	public final void showOriginalImage(String imageName, ChatMsgVO message) {
		// The full-size file path is derived from the message's customer and CSR ids plus the
		// image name.
		Intent intent = new Intent(getActivity(), ShowImageActivity.class);
		intent.putExtra("bigPath", ImageFileUtils.getImageFilePath(message.getCustomerId(), message.getCsrId(), imageName));
		startActivity(intent);
	}

	/**
	 * 发送失败的消息，确认后重新发送：图片重新上传，文字重新发送
	 */
	public final void showSendFailedDialog(final ChatMsgVO message, int position) {
		DialogHelper.showConfirmDialog(getActivity(), null, "重新发送该消息？", "重发", "取消",
				new DialogHelper.PositiveCallback() {
					@Override
					public void setPositiveButton(DialogInterface dialog, int which) {
						// Image messages are only flagged for upload again and redrawn; other
						// messages are redrawn and then sent again through resendMessage.
						message.setFail(false);
						if (message.getFileType() == 1) {
							message.setUpload(true);
							chatAdapter.notifyDataSetChanged();
						} else {
							chatAdapter.notifyDataSetChanged();
							resendMessage(message);
						}
					}
				}, null);
	}

	/**
	 * 发送失败的订单或商品卡片，确认后重新发送
	 */
	public final void showOrderSendFailDialog(final ChatMsgVO message, int position) {
		DialogHelper.showConfirmDialog(getActivity(), null, "重新发送该消息？", "重发", "取消",
				new DialogHelper.PositiveCallback() {
					@Override
					public void setPositiveButton(DialogInterface dialog, int which) {
						// The card is removed from the list before sendTypedMessage adds it again,
						// so it is not listed twice.
						message.setFail(false);
						chatItems.remove(message);
						sendTypedMessage(message);
					}
				}, null);
	}

	/**
	 * 删除一条消息：已发到服务器的向服务器删除，否则只从列表中去掉
	 */
	public final void deleteOneMSg(ChatMsgVO message, int position) {
		// A server delete needs both the send time and the id; otherwise only the local row at
		// position is removed.
		if (!TextUtils.isEmpty(message.getSendTime()) && !TextUtils.isEmpty(message.getMsgId())) {
			requestDeleteMessages(message.getMsgId(), formatSendTime(message.getSendTime()), new int[]{position});
		} else {
			removeMessagesAt(new int[]{position});
		}
	}

	/**
	 * 进入多选删除，选中当前消息
	 */
	public final void showMultipleDeleteDialog(ChatMsgVO message, int position) {
		// Entering edit mode first shows the check boxes; onComplete then sets the select-all
		// label to match the single checked item.
		enterEditMode();
		message.setChecked(true);
		onComplete();
		chatAdapter.notifyDataSetChanged();
	}

	/**
	 * 上传文件消息的内容（上传结果的JSON）中的文件地址；读不出时原样返回
	 */
	static String parseFileMessage(String body) {
		// Returns data.url from the upload JSON; a body that fails to parse, or lacks data or its
		// url, is returned unchanged.
		try {
			UploadImageInfoVO info = DataHelper.gson.fromJson(body, UploadImageInfoVO.class);
			if (info != null && info.getData() != null && info.getData().getUrl() != null) {
				return info.getData().getUrl();
			}
		} catch (RuntimeException e) {
			Logger.error(e.getMessage(), e);
		}
		return body;
	}

	public final PullToRefreshListView getChatListView() {
		return chatListView;
	}

	@Override
	public void handleMessage(Message msg) {
		// Requests in this class pass their code together with the handler, and the switch
		// dispatches on that code; the failure branches show errorLl and hide the input bar and
		// list, leaving edit mode first when it is active, and unknown codes go to the superclass.
		switch (msg.what) {
		case 200000:
			// 是否登录校验
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<CheckLoginVO> resultVO = (ResultVO<CheckLoginVO>) msg.obj;
				if (resultVO.isOK()) {
					CheckLoginVO checkLoginVO = resultVO.getData();
					// Result 0 means the check itself succeeded; an empty sut inside it then means
					// no IM login, and the error layout is shown.
					if (checkLoginVO.getResult() == 0) {

						errorLl.setVisibility(View.GONE);
						inputLl.setVisibility(View.VISIBLE);

						if (checkLoginVO != null) {

							sut = checkLoginVO.getSut();

							if ((sut == null) || (sut.isEmpty())) {
								cancelProgress();
								if (selectMode) {
									exitEditMode();
								}

								errorLl.setVisibility(View.VISIBLE);
								inputLl.setVisibility(View.GONE);
								chatListView.setVisibility(View.GONE);
								productDetailLl.setVisibility(View.GONE);
							} else {
								// The new sut is stored so later launches that also have a stored
								// cid skip the login check.
								DataStorage.remove("im.sut");
								DataStorage.put("im.sut", checkLoginVO.getSut());

								HashMap<String, Object> params = new HashMap<String, Object>();
								params.put("jsonpCallback", "");
								params.put("sut", sut);
								params.put("needMsgTransfer", false);
								params.put("t", System.currentTimeMillis());

								String url = "http://webim.store.example/app/customer/login.action";
								RequestBuilder builder = AppContext
										.createRequest();
								builder.setRequest(url, params,
										new IMUserTypeToken(
												this).getType());
								builder.setHandler(handler, 200001);
								builder.setUseCommonParams(false);
								builder.setHttpMethod("get");
								builder.execute();
							}
						}
					} else {
						// 异常情况
						cancelProgress();
						Logger.error("服务器访问异常");
						if (selectMode) {
							exitEditMode();
						}

						errorLl.setVisibility(View.VISIBLE);
						inputLl.setVisibility(View.GONE);
						chatListView.setVisibility(View.GONE);
						productDetailLl.setVisibility(View.GONE);
					}
				} else {
					// 异常情况
					cancelProgress();
					Logger.error("服务器访问异常");
					if (selectMode) {
						exitEditMode();
					}

					errorLl.setVisibility(View.VISIBLE);
					inputLl.setVisibility(View.GONE);
					chatListView.setVisibility(View.GONE);
					productDetailLl.setVisibility(View.GONE);
				}
			} else {
				// 异常情况
				cancelProgress();
				Logger.error("服务器访问异常");
				if (selectMode) {
					exitEditMode();
				}

				errorLl.setVisibility(View.VISIBLE);
				inputLl.setVisibility(View.GONE);
				chatListView.setVisibility(View.GONE);
				productDetailLl.setVisibility(View.GONE);
			}
			break;

		case 200001:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<IMUser> resultVO = (ResultVO<IMUser>) msg.obj;
				if (resultVO.isOK()) {
					imUser = resultVO.getData();
					// cid and the user id are saved so later launches can go straight to routing
					// or session creation.
					cid = imUser.getCid();
					customerId = imUser.getUserId();
					if(!TextUtils.isEmpty(customerId)){
						DataStorage.remove("im.user_id");
						DataStorage.put("im.user_id", customerId);
					}
					if (!TextUtils.isEmpty(cid)) {
						DataStorage.remove("im.cid");
						DataStorage.put("im.cid", cid);
						// 有了sut和cid，启动消息接收服务（已在接收时不重复）
						getActivity().startService(new Intent("com.mivilor.main.app.im.service.IMReceiveMsgService")
								.setPackage(getActivity().getPackageName()));

						// Entries from the message center create a session directly; the other
						// entries ask the router which CSR to use.
						if (fromMessageCenter) {
							createSession();
						} else {
							requestRoute();
						}
					}
				} else {
					cancelProgress();
					if (selectMode) {
						exitEditMode();
					}
					Logger.error("服务器访问异常");

					errorLl.setVisibility(View.VISIBLE);
					inputLl.setVisibility(View.GONE);
					chatListView.setVisibility(View.GONE);
					productDetailLl.setVisibility(View.GONE);
				}
			} else {
				cancelProgress();
				Logger.error("服务器访问异常");
				if (selectMode) {
					exitEditMode();
				}
				errorLl.setVisibility(View.VISIBLE);
				inputLl.setVisibility(View.GONE);
				chatListView.setVisibility(View.GONE);
				productDetailLl.setVisibility(View.GONE);
			}
			break;

		case 200002:
			cancelProgress();
			// 路由消息
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<RouteResponseVO> resultVO = (ResultVO<RouteResponseVO>) msg.obj;
				if (resultVO.isOK()) {
					// A null route or a non-zero result counts as failure; error code 11303
					// additionally toasts the server's description.
					routeResponse = resultVO.getData();
					if (routeResponse == null
							|| (routeResponse.getResult() != 0)) {
						cancelProgress();
						Logger.error("服务器访问异常");
						if (selectMode) {
							exitEditMode();
						}

						if(routeResponse != null && routeResponse.getErrorCode() == 11303) {
							UiUtils.showToastMessage(routeResponse.getDesc());
						}

						errorLl.setVisibility(View.VISIBLE);
						inputLl.setVisibility(View.GONE);
						chatListView.setVisibility(View.GONE);
						productDetailLl.setVisibility(View.GONE);
					} else {
						// Without a CSR id in the route, nothing further happens.
						if (routeResponse.getCsrId() != null) {
							// 保存客服id与客服名称的对应关系
							RouteResponseVO route = routeResponse;
							if (route != null) {
								@SuppressWarnings("rawtypes")
								HashMap csrNameMapping = (HashMap) DataStorage.get("im.csrNameMapping");
								if (csrNameMapping == null || csrNameMapping.isEmpty()) {
									csrNameMapping = new HashMap<String, Object>();
								}
								csrNameMapping.put(route.getCsrId().toString(), route.getCsrName());
								DataStorage.put("im.csrNameMapping", csrNameMapping);
							}
							csrId = routeResponse.getCsrId().toString();
							sessionId = routeResponse.getSid();
							DataStorage.put("im.session_id", sessionId);
							welcomeWord = routeResponse.getWelword();
							csrOnline = routeResponse.isOnline();

							// The parent activity must be CustomerServiceActivity; it receives the
							// CSR id, which is also saved for the message list.
							CustomerServiceActivity parent = (CustomerServiceActivity) getActivity();
							parent.setCsrId(csrId);
							DataStorage.put("im.csr_id", csrId);

							csrNameTv.setText(routeResponse.getCsrName());
							csrLineView.setVisibility(View.VISIBLE);

							//是否显示客服在线中或下线的文案
							if (csrOnline) {
								csrStatusTv.setText("【在线】");
							} else {
								csrStatusTv.setText("【离线】");
							}
							
							// 如果存在关于商品的快照信息，则发送快照
							if(pmId != null && productId != null) {
								if (productUrl != null) {
									productUrl = productUrl.replace("http://m", "http://item");
								}
								String sid = DataStorage.getString("im.session_id", "");
								IMRightInfo rightInfo = new IMRightInfo();
								rightInfo.setPicUrl(picUrl);
								rightInfo.setPmInfoId(pmId.intValue());
								rightInfo.setProductMercantId(0);
								rightInfo.setProductName(productName);
								rightInfo.setProdUrl(productUrl);
								rightInfo.setSalePrice(productPrice);
								rightInfo.setProductId(productId.intValue());
								String rightInfoJson = DataHelper.gson.toJson(rightInfo, IMRightInfo.class);

								HashMap<String, Object> params = new HashMap<String, Object>();
								params.put("jsonpCallback", "");
								params.put("sid", sid);
								params.put("cid", cid);
								params.put("rightInfo", rightInfoJson);
								params.put("sut", sut);
								Logger.debug("rightInfo", rightInfoJson);
								String url = "http://webim.store.example/app/customer/saveRightInfo.action";
								RequestBuilder builder = AppContext.createRequest();
								builder.setRequest(url, params, new IMRightInfoTypeToken(this).getType());
								builder.setHandler(handler, 20000011);
								builder.setHttpMethod("get");
								builder.setUseCommonParams(false);
								builder.execute();
							}

							// Offline messages are fetched next, which leads on to history, and
							// the badge is refreshed now that csrId excludes the current CSR.
							fetchOfflineMessages();
							refreshUnreadCount();
						}
					}
				} else {
					cancelProgress();
					Logger.error("服务器访问异常");
					if (selectMode) {
						exitEditMode();
					}

					errorLl.setVisibility(View.VISIBLE);
					inputLl.setVisibility(View.GONE);
					chatListView.setVisibility(View.GONE);
					productDetailLl.setVisibility(View.GONE);
				}
			} else {
				cancelProgress();
				Logger.error("服务器访问异常");
				if (selectMode) {
					exitEditMode();
				}

				errorLl.setVisibility(View.VISIBLE);
				inputLl.setVisibility(View.GONE);
				chatListView.setVisibility(View.GONE);
				productDetailLl.setVisibility(View.GONE);
			}
			break;

		case 200003:
			cancelProgress();
			// session消息
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<SessionResponseVO> resultVO = (ResultVO<SessionResponseVO>) msg.obj;
				if (resultVO.isOK()) {
					// Stores the new session id in both storage and the field; only message-center
					// entries go on to query the session.
					sessionResponse = resultVO.getData();
					if (sessionResponse == null
							|| (sessionResponse.getResult() != 0)) {
						Logger.error("服务器访问异常");
						if (selectMode) {
							exitEditMode();
						}

						errorLl.setVisibility(View.VISIBLE);
						inputLl.setVisibility(View.GONE);
						chatListView.setVisibility(View.GONE);
						productDetailLl.setVisibility(View.GONE);
					} else {
						DataStorage.remove("im.session_id");
						DataStorage.put("im.session_id",
								sessionResponse.getSid());
						sessionId = sessionResponse.getSid();
						welcomeWord = sessionResponse.getWelword();
						csrOnline = sessionResponse.isOnline();

						if (fromMessageCenter) {
							requestSession();
						}
					}
				} else {
					Logger.error("服务器访问异常");
					if (selectMode) {
						exitEditMode();
					}

					errorLl.setVisibility(View.VISIBLE);
					inputLl.setVisibility(View.GONE);
					chatListView.setVisibility(View.GONE);
					productDetailLl.setVisibility(View.GONE);
				}
			} else {
				Logger.error("服务器访问异常");
				if (selectMode) {
					exitEditMode();
				}

				errorLl.setVisibility(View.VISIBLE);
				inputLl.setVisibility(View.GONE);
				chatListView.setVisibility(View.GONE);
				productDetailLl.setVisibility(View.GONE);
			}
			break;

		case 200004:
			// 获取客服和session
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<GetSessionResponseVO> resultVO = (ResultVO<GetSessionResponseVO>) msg.obj;
				if (resultVO.isOK()) {
					getSessionResponse = resultVO.getData();
					// A non-zero result shows the error layout but leaves the product card as it
					// is.
					if (getSessionResponse.getResult() != 0) {
						Logger.error("服务器访问异常");
						cancelProgress();
						if (selectMode) {
							exitEditMode();
						}

						errorLl.setVisibility(View.VISIBLE);
						inputLl.setVisibility(View.GONE);
						chatListView.setVisibility(View.GONE);
					} else {
						customerId = getSessionResponse.getCustomerId();

						// 保存客服id与客服名称的对应关系
						GetSessionResponseVO session = getSessionResponse;
						if (session != null) {
							@SuppressWarnings("rawtypes")
							HashMap csrNameMapping = (HashMap) DataStorage.get("im.csrNameMapping");
							if (csrNameMapping == null || csrNameMapping.isEmpty()) {
								csrNameMapping = new HashMap<String, Object>();
							}
							csrNameMapping.put(session.getCsrId(), session.getCsrName());
							DataStorage.put("im.csrNameMapping", csrNameMapping);
						}

						csrNameTv.setText(getSessionResponse.getCsrName());

						csrLineView.setVisibility(View.VISIBLE);

						// The code or the URL status picks online, offline or away; when neither
						// matches, for example both -1, the label is left unchanged.
						if (onlineStatusCode == 0 || onlineStatus == 103) {
							csrStatusTv.setText("【在线】");
						} else if (onlineStatusCode == 11201 || onlineStatus == 100) {
							csrStatusTv.setText("【离线】");
						} else if (onlineStatusCode == 11203 || onlineStatus == 102) {
							csrStatusTv.setText("【离开】");
						}
						fetchOfflineMessages();
					}
				} else {
					Logger.error("服务器访问异常");
					cancelProgress();
					if (selectMode) {
						exitEditMode();
					}

					errorLl.setVisibility(View.VISIBLE);
					inputLl.setVisibility(View.GONE);
					chatListView.setVisibility(View.GONE);
				}
			} else {
				Logger.error("服务器访问异常");
				cancelProgress();
				if (selectMode) {
					exitEditMode();
				}

				errorLl.setVisibility(View.VISIBLE);
				inputLl.setVisibility(View.GONE);
				chatListView.setVisibility(View.GONE);
			}
			break;

		case 2000005:
			// 发送聊天信息回调
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<SendMsgResponseVO> resultVO = (ResultVO<SendMsgResponseVO>) msg.obj;
				if (resultVO.isOK()) {
					// The response's id and send time go onto the adapter's last item, which is
					// the message just sent as long as nothing else was added in between.
					sendMsgResponse = resultVO.getData();
					if (sendMsgResponse != null) {
						inputEt.setText("");
						ChatMsgVO lastMsg = chatAdapter.getLastItem();

						if (lastMsg != null) {
							// 将messageId和sendTime赋值给最后显示的消息体
							lastMsg.setSendTime(sendMsgResponse.getSendTime());
							lastMsg.setMsgId(sendMsgResponse.getMsgId());
							chatAdapter.notifyDataSetChanged();
							ListView listView = chatListView.j();
							listView.setSelection(listView.getCount() - 1);
						}

						// Result 0 with error code 0 is success; 11304 marks failure and attaches
						// the server text once as a list footer; -888 and 11202 mark failure and
						// broadcast the create-session action, which CreateSessionReceiver turns
						// into a fresh login check. Other codes leave the message as it is, and a
						// non-zero result marks it failed.
						if (resultVO.getData().getResult() == 0) {
							// 根据错误码处理发送结果
							if (resultVO.getData().getErrorCode() == 11304) {
								lastMsg.setFail(true);
								String str = resultVO.getData().getDesc();
								if(null == blackListFooter) {
									blackListFooter = View.inflate(getActivity(), R.layout.im_black_list_message_view,null);
									blackListTv = (TextView) blackListFooter.findViewById(R.id.im_black_list_message_tv);
									blackListTv.setText(str);
									ListView listView = chatListView.j();
									listView.addFooterView(blackListFooter);
								}

								UiUtils.hideKeyboard(inputEt);
								photoContainer.setVisibility(View.GONE);
								emotionContainer.setVisibility(View.GONE);
								cameraIv.setVisibility(View.VISIBLE);
								closeIv.setVisibility(View.GONE);
							} else if (resultVO.getData().getErrorCode() == 0) {
								lastMsg.setFail(false);
								if(blackListFooter != null) {
									ListView listView = chatListView.j();
									listView.removeFooterView(blackListFooter);
									blackListFooter = null;
								}
							} else if (resultVO.getData().getErrorCode() == -888
									|| resultVO.getData().getErrorCode() == 11202) {
								lastMsg.setFail(true);
								// 检查当前session是否过期
								AppContext
										.sendBroadcast("com.mivilor.main.app.im.create.session.action",
												null);
							}
						} else {
							lastMsg.setFail(true);
						}
					}
				} else {
					// A non-OK result marks currentMsg, the last message built or resent, as
					// failed.
					currentMsg.setFail(true);
					// 请求失败
					inputEt.setText("");
					chatAdapter.notifyDataSetChanged();
					ListView listView = chatListView.j();
					listView.setSelection(listView.getCount() - 1);
				}
			}
			break;

		case 2000006:

			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
				if (resultVO.isOK()) {
					Logger.debug("获取离线消息成功");
				} else {
					Logger.debug("获取离线消息失败");
				}
			}
			// 获得离线消息之后开始获取历史消息
			// 如果当前session过期，则不获取消息
			if(!sessionExpired){
				fetchHistoryMessages();
			}
			break;
		case 2000007: {

			// 获得商家URL之后打开商家页面
			@SuppressWarnings("unchecked")
			ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
			// The shop page opens through the app's URL intent, with the merchant name URL-encoded
			// into the target when it is known.
			if (resultVO != null) {
				String shopUrl = resultVO.getData();
				Logger.debug("店铺url", shopUrl);

				// 跳转url
				HashMap<String, String> variableMap = new HashMap<String, String>();
				if(merchantName != null){
					variableMap.put("title", merchantName);
					variableMap
							.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="
							+ merchantId + "&merchantName=" + Uri.encode(merchantName));
				}else{
					variableMap
							.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="
							+ merchantId);
				}
				variableMap.put("url", shopUrl);
				variableMap.put("type", "1");
				Intent intent = AppContext.getUrlIntent("yhd://web", "home", variableMap);
				getActivity().startActivity(intent);
			}
			break;
		}

		case 2000008:
			// 收到历史消息的回调
			handleHistoryResponse(msg);
			break;

		case 2000009:
			// 用户登出的回调
			if (((ResultVO<?>) msg.obj).isOK()) {
				Logger.debug("登出成功 ");
			}
			break;
		case 20000010:
			// 未读消息数的回调
			handleUnreadResponse(msg);
			break;
		case 20000011:
			// 保存右侧信息的请求响应
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<IMRightInfoResponseVO> vo = (ResultVO<IMRightInfoResponseVO>) msg.obj;
				if (vo.isOKHasData()) {
					int code = vo.getData().getResult();
					if (code == 0) {
						Logger.debug("保存右侧信息成功");
					} else {
						Logger.debug("保存右侧信息失败");
					}
				}
			}
			break;
		case 20000012:
			// 提交满意度反馈
			handleSatisfactionResponse(msg);
			break;
		case 20000013: {
			// 删除历史消息的返回
			cancelProgress();
			@SuppressWarnings("unchecked")
			ResultVO<String> vo = (ResultVO<String>) msg.obj;
			if (vo != null) {
				if (vo.isOK()) {
					Bundle bundle = msg.getData();
					// positions 本次删除的positions
					int[] positions = bundle.getIntArray("positions");

					for (int i : positions) {
						Log.e("position", String.valueOf(i));
					}
					for (int i = 0; i < positions.length; i++) {
						Log.e("delete positions", (positions[i] - i) + "");
						try {
							chatItems.remove(positions[i] - i);
						} catch (IndexOutOfBoundsException e) {
							e.printStackTrace();
						}
					}
					chatAdapter.notifyDataSetChanged();
					exitEditMode();
					UiUtils.showToastMessage("删除成功");
				} else {
					UiUtils.showToastMessage("删除失败");
				}
			}
			break;
		}
		case 20000014:
			// 接收到转接客服的响应
			transferListener.onFinishTransfer();
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				ResultVO<IMRedirectCSRResponseVO> resultVO = (ResultVO<IMRedirectCSRResponseVO>) msg.obj;
				// A non-zero result or a response without data adds a received notice flagged as a
				// failed transfer; a null response only runs the listener.
				if (resultVO.isOKHasData()) {
					int resultCode = resultVO.getData().getResult();
					if (resultCode != 0) {
						currentMsg = buildChatMessage(0, false, "当前没有为您转接的客服，如需咨询请留言，谢谢！",
								merchantId, customerId, csrId, null, null, null,
								null, null, null, null, null);
						currentMsg.setIsTransferFailed(true);
						chatAdapter.addItem(currentMsg);
						chatAdapter.notifyDataSetChanged();
						ListView listView = chatListView.j();
						listView.setSelection(listView.getCount() - 1);
					}
				} else{
					currentMsg = buildChatMessage(0, false, "当前没有为您转接的客服，如需咨询请留言，谢谢！",
							merchantId, customerId, csrId, null, null, null,
							null, null, null, null, null);
					currentMsg.setIsTransferFailed(true);
					chatAdapter.addItem(currentMsg);
					chatAdapter.notifyDataSetChanged();
					ListView listView = chatListView.j();
					listView.setSelection(listView.getCount() - 1);
				}
			}
			break;
		default:
			super.handleMessage(msg);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		// The message receiver is registered with the activity on every attach and removed in
		// onDetach; the session receiver goes through AppContext, and its registered flag keeps it
		// from being registered twice.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.mivilor.main.app.im.message.action");
		activity.registerReceiver(messageReceiver, filter);
		if (createSessionReceiver == null) {
			createSessionReceiver = new CreateSessionReceiver();
		}
		IntentFilter sessionFilter = new IntentFilter();
		sessionFilter.addAction("com.mivilor.main.app.im.create.session.action");
		if (!createSessionReceiver.registered) {
			createSessionReceiver.registered = true;
			AppContext.registerReceiver(createSessionReceiver, sessionFilter);
		}
		super.onAttach(activity);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.im_emotion_iv) {
			// 显示表情
			emotionRunnable = new ConnectedViewsRunnable(this);
			handler.postDelayed(emotionRunnable, 200);
		} else if (v.getId() == R.id.im_input_et) {
			// 文本输入框
			showTextInput();
		} else if (v.getId() == R.id.im_text_iv) {
			// 文本
			ListView listView = chatListView.j();
			listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

			InputMethodManager imm = (InputMethodManager) inputEt
					.getContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

			Runnable textRunnable = new ShowDisconnectedRunnable(this);
			handler.postDelayed(textRunnable, 400);

		} else if (v.getId() == R.id.im_camera_iv) {
			// 展示照片，相机，评价页面
			showCameraPanel();
		} else if (v.getId() == R.id.im_close_iv) {
			// 文本
			ListView listView = chatListView.j();
			listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

			InputMethodManager imm = (InputMethodManager) inputEt
					.getContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			Runnable textRunnable = new HideLoadingRunnable(this);
			handler.postDelayed(textRunnable, 400);
		} else if (v.getId() == R.id.im_album_ll) {
			// 照片
			ImTracker.trackAlbumClick();
			Activity parent = getActivity();
			Intent photoIntent = new Intent();
			photoIntent.setAction(Intent.ACTION_PICK);
			photoIntent.setType("image/*");
			parent.startActivityForResult(photoIntent, requestAlbum);
		} else if (v.getId() == R.id.im_photograph_ll) {
			// 拍照
			ImTracker.trackPhotographClick();
			// 保存的照片
			photoFile = ImageFileUtils.createImageFile(customerId, csrId);
			photoPath = photoFile.getAbsolutePath();
			Activity parent = getActivity();
			File file = photoFile;
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
			parent.startActivityForResult(cameraIntent, requestCamera);
		} else if (v.getId() == R.id.im_input_send_ll
				|| v.getId() == R.id.im_send_iv) {
			// 发送文本信息
			currentMsg = buildChatMessage(0, true, inputEt.getText()
					.toString(), merchantId, customerId, csrId, null, null,
					null, null, null, null, null, null);
			sendMessage(currentMsg);
		} else if (v.getId() == R.id.im_send_product_url_btn) {
			// 发送商品链接
			ImTracker.trackSendProductUrl();
			if (!TextUtils.isEmpty(productUrl)) {
				productUrl = productUrl.replace("http://m", "http://item");
				currentMsg = buildChatMessage(0, true, productUrl, merchantId,
						customerId, csrId, null, null, null, null, null, null,
						null, null);
				sendMessage(currentMsg);
			}
		} else if (v.getId() == R.id.im_recently_browse_ll) {
			// 最近浏览
			Intent intent = new Intent(getActivity(),
					RecentlyBrowseActivity.class);
			getActivity().startActivityForResult(intent, 115);
		} else if (v.getId() == R.id.im_statistics_ll) {
			// 打开满意度评价页
			openSatisfaction();
		} else if (v.getId() == R.id.im_myorder_ll) {
			// 打开订单列表
			Intent intent = new Intent(getActivity(), OrderListActivity.class);
			getActivity().startActivityForResult(intent, 116);
		} else if (v.getId() == R.id.im_menu_message) {
			ImTracker.trackMessageCenterClick();
			clearUnreadCache();
			Intent intent = getUrlIntent("yhd://chatlist", "im", null);
			startActivity(intent);
		} else if (v.getId() == R.id.btn_msg_select_all) {
			if (selectAllBtn.getText().toString().equals("全选")) {
				ImTracker.trackEditAction("4");
				selectAllMessages();
				selectAllBtn.setText("取消全选");
			} else if (selectAllBtn.getText().toString().equals("取消全选")) {
				deselectAllMessages();
				selectAllBtn.setText("全选");
			}
		} else if (v.getId() == R.id.btn_msg_cancel) {
			ImTracker.trackEditAction("5");
			exitEditMode();
		} else if (v.getId() == R.id.btn_msg_delete) {
			ImTracker.trackEditAction("6");
			deleteSelectedMessages();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance and its fields, including the chat list and session state, across
		// configuration changes.
		setRetainInstance(true);
		getLayoutInflater(savedInstanceState);

		// The title view is inflated here because onCreateView reads the CSR name, status and
		// divider views from it, so this must run first.
		titleView = LayoutInflater.from(getActivity()).inflate(R.layout.im_action_bar_title_view, null);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.MATCH_PARENT);

		actionBar.setCustomView(titleView, params);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Logger.debug("CustomerServiceFragment", "onCreateOptionsMenu");
		super.onCreateOptionsMenu(menu, inflater);
		// The merchant item is created visible and then hidden for non-malls; the badge views are
		// looked up here, and refreshUnreadCount fills the badge now that they exist.
		menuMerchantItem = menu.add(0, R.id.menu_merchant, 0, "商铺").setIcon(
				R.drawable.im_ic_merchant).setVisible(true);
		menuMerchantItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		if (!isMall) {
			menuMerchantItem.setVisible(false);
		}
		MenuItem item = menu.add(0, R.id.menu_message, 0, "客服信息");
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.im_action_bar_message_view, null);
		item.setActionView(view).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menuMessageLayout = (RelativeLayout) view.findViewById(R.id.im_menu_message);
		menuTipsTv = (TextView) view
				.findViewById(R.id.im_menu_message_tips_tv);
		menuMessageLayout.setOnClickListener(this);
		refreshUnreadCount();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// 未登录时跳转登录页
		if (!UserSession.isLoggedIn()) {
			Intent intent = getUrlIntent("yhd://login", "im", null);
			startActivity(intent);
			finish();
		}

		rootView = (RelativeLayout) inflater.inflate(
				R.layout.im_fragment, null, false);

		csrNameTv = (TextView) titleView.findViewById(R.id.im_customerservice_name_tv);
		csrStatusTv = (TextView) titleView.findViewById(R.id.im_customerservice_status_tv);
		csrLineView = titleView.findViewById(R.id.im_customerservice_line);

		try {
			emojiNames = new ArrayList<String>();
			String[] emojiList = AppContext.context.getAssets().list(
					"emoji/gif");
			for (int i = 0; i < emojiList.length; i++) {
				emojiNames.add(emojiList[i]);
			}
			// 移除删除图标，每页末尾单独添加
			emojiNames.remove("emotion_del_normal.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 输入区域的容器
		inputLl = (LinearLayout) rootView.findViewById(R.id.im_input_ll);

		// 发送
		sendIv = (ImageView) rootView.findViewById(R.id.im_send_iv);
		// 添加摄像头
		cameraIv = (ImageView) rootView.findViewById(R.id.im_camera_iv);
		// 表情按钮
		emotionIv = (ImageView) rootView.findViewById(R.id.im_emotion_iv);
		// 文本按钮
		textIv = (ImageView) rootView.findViewById(R.id.im_text_iv);
		// 缩起的按钮
		closeIv = (ImageView) rootView.findViewById(R.id.im_close_iv);
		// 文本输入框
		inputEt = (EditText) rootView.findViewById(R.id.im_input_et);
		inputEt.setOnLongClickListener(new EditTextLongClickListener(this));
		inputEt.setOnFocusChangeListener(new FocusChangeListener(this));
		// 表情容器
		emotionContainer = (LinearLayout) rootView
				.findViewById(R.id.im_emotionface_container);
		// 发送按钮的容器
		sendLl = (LinearLayout) rootView.findViewById(R.id.im_input_send_ll);
		photoContainer = (LinearLayout) rootView
				.findViewById(R.id.im_photograph_container);
		photoLl = (LinearLayout) photoContainer
				.findViewById(R.id.im_photograph_ll);
		albumLl = (LinearLayout) photoContainer
				.findViewById(R.id.im_album_ll);
		recentBrowseLl = (LinearLayout) photoContainer
				.findViewById(R.id.im_recently_browse_ll);
		statisticsLl = (LinearLayout) photoContainer
				.findViewById(R.id.im_statistics_ll);
		myOrderLl = (LinearLayout) photoContainer
				.findViewById(R.id.im_myorder_ll);
		chatListView = (PullToRefreshListView) rootView.findViewById(R.id.im_chat_listview);
		// The adapter receives chatItems and this fragment, which it calls back through
		// onComplete.
		chatAdapter = new ChatListViewAdater(chatItems, getActivity(), this);
		PullRefreshListener listener = new PullRefreshListener(this);
		chatListView.a(listener);
		chatListView.a(chatAdapter);
		sendIv.setOnClickListener(this);
		cameraIv.setOnClickListener(this);
		emotionIv.setOnClickListener(this);
		textIv.setOnClickListener(this);
		closeIv.setOnClickListener(this);
		inputEt.setOnTouchListener(new TouchClickListener(this));
		inputEt.setOnClickListener(this);
		photoLl.setOnClickListener(this);
		albumLl.setOnClickListener(this);
		recentBrowseLl.setOnClickListener(this);
		statisticsLl.setOnClickListener(this);
		myOrderLl.setOnClickListener(this);
		TextWatcher textWatcher = new CustomerServiceTextWatcher(this);
		inputEt.addTextChangedListener(textWatcher);
		errorLl = (LinearLayout) rootView.findViewById(R.id.im_error_ll);
		msgEditLl = (LinearLayout) rootView.findViewById(R.id.ll_im_msg_edit);
		cancelBtn = (Button) rootView.findViewById(R.id.btn_msg_cancel);
		deleteBtn = (Button) rootView.findViewById(R.id.btn_msg_delete);
		selectAllBtn = (Button) rootView
				.findViewById(R.id.btn_msg_select_all);
		cancelBtn.setOnClickListener(this);
		deleteBtn.setOnClickListener(this);
		selectAllBtn.setOnClickListener(this);
		// The delayed panel task is also posted during view creation.
		showCameraPanel();

		emotionPager = (ViewPager) emotionContainer
				.findViewById(R.id.im_emotionface_viewpager);
		pageIndicator = (LinePageIndicator) emotionContainer
				.findViewById(R.id.im_emotionface_lines_indicator);
		// 每页表情数，留出一格给删除图标
		int facesPerPage = facesPerRow * rowsPerPage - 1;
		int pages = emojiNames.size() % facesPerPage == 0 ? emojiNames.size()
				/ facesPerPage : emojiNames.size() / facesPerPage + 1;
		for (int i = 0; i < pages; i++) {
			GridView viewPager = (GridView) ((LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.im_face_gridview, null).findViewById(
							R.id.im_face_gv);
			List<String> subList = new ArrayList<String>();
			// The end index is capped at the list size, so the last page takes only the remainder.
			subList.addAll(emojiNames.subList(i * facesPerPage, (i + 1)
					* facesPerPage > emojiNames.size() ? emojiNames.size()
					: (i + 1) * facesPerPage));
			subList.add("emotion_del_normal.png");
			viewPager.setAdapter(new EmojiGridAdapter(subList, getActivity()));
			viewPager.setNumColumns(facesPerRow);
			viewPager.setOnItemClickListener(new EmotionItemClickListener(this));
			emojiPages.add(viewPager);
			LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// 表情图标的左右间距
			linearLayoutParams.leftMargin = 8;
		}
		ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(
				emojiPages);
		emotionPager.setAdapter(pagerAdapter);
		pageIndicator.setViewPager(emotionPager);
		pageIndicator.setCurrentItem(0);

		productDetailLl = (LinearLayout) rootView.findViewById(R.id.im_product_detail_ll);
		productSamPriceLl = (LinearLayout) rootView.findViewById(R.id.im_product_sam_price_ll);
		productImageView = (ImageView) rootView.findViewById(R.id.im_product_imageview);
		productNameTv = (TextView) rootView.findViewById(R.id.im_product_name_textview);
		productPriceTv = (TextView) rootView.findViewById(R.id.im_product_price_textview);
		samPriceTv = (TextView) rootView.findViewById(R.id.im_product_sam_price_textview);
		sendProductUrlBtn = (Button) rootView.findViewById(R.id.im_send_product_url_btn);
		sendProductUrlBtn.setOnClickListener(this);

		Logger.debug("CustomerServiceFragment", "handleIntent");
		HashMap<String, String> urlParam = getUrlParam();
		pmId = getLongParam("pmId");
		merchantId = getLongParam("merchantId");
		merchantName = getStringParam("merchantName");
		productPrice = getStringParam("productPrice");
		samPrice = getStringParam("samPrice");
		productName = getStringParam("productName");
		productUrl = getStringParam("productUrl");
		picUrl = getStringParam("defaultPictureURL");
		csrId = getStringParam("csrId");

		positionId = getLongParam("positionId");
		mcSiteId = getLongParam("mcSiteId");
		productId = getLongParam("productId");

		// onlineStatus is read only when the parameter exists; otherwise it stays -1.
		if(urlParam.get("onlineStatus") != null) {
			onlineStatus = getIntParam("onlineStatus");
		}
		// Position defaults to 1 when the parameter is absent.
		if (positionId == null) {
			positionId = 1L;
		}

		sellerType = getStringParam("sellerType");
		orderCode = getStringParam("orderCode");
		//从客服信息点击在线咨询进来
		fromMessageCenter = parseBoolSafe(urlParam.get("isFromMessageCenter"));

		// 是否为商城
		if((urlParam.get("mIsMall") != null) && !TextUtils.isEmpty(urlParam.get("mIsMall"))
				) {
			isMall = parseBoolSafe(urlParam.get("mIsMall"));
		} else if((mcSiteId != null) && (mcSiteId.intValue() == 3)) {
			isMall = true;
		} else {
			isMall = false;
		}

		if (!isMall) {
			// The menu may not exist yet; onCreateOptionsMenu applies isMall itself when it is
			// created.
			if (menuMerchantItem != null) {
				menuMerchantItem.setVisible(false);
			}
		}

		((CustomerServiceActivity) getActivity()).setMerchantId(merchantId);
		((CustomerServiceActivity) getActivity()).setCsrId(csrId);
		// 保存客服id,用于消息盒子页面拿这个做跳转用
		DataStorage.put("im.csr_id", csrId);

		sut = DataStorage.getString("im.sut", "");
		cid = DataStorage.getString("im.cid", "");
		// merchantId is required; with a stored sut and cid the login steps are skipped, otherwise
		// startup begins with checkLogin. Without merchantId only the error layout is shown.
		if (merchantId != null) {
			if (!TextUtils.isEmpty(sut) && !TextUtils.isEmpty(cid)) {
				customerId = DataStorage.getString("im.user_id", "");
				if (fromMessageCenter) {
					showProgress();
					createSession();
				} else {
					showProgress();
					requestRoute();
				}
			} else {
				showProgress();
				checkLogin();
			}
		} else {
			errorLl.setVisibility(View.VISIBLE);
			inputLl.setVisibility(View.GONE);
			chatListView.setVisibility(View.GONE);
		}

		// 显示商品信息ui
		if(productName != null) {
			productNameTv.setText(productName);
		}
		if(productPrice != null) {
			productPriceTv.setText(productPrice);
		}
		if (picUrl != null) {
			BitmapUtil.getInstance().displayImageWithCacheAndResize(productImageView, picUrl, false, false);
		}
		if (pmId != null) {
			productDetailLl.setVisibility(View.VISIBLE);
		} else {
			productDetailLl.setVisibility(View.GONE);
		}

		/**
		 * 山姆价格为空时隐藏山姆价格区域
		 */
		if(TextUtils.isEmpty(samPrice)) {
			productSamPriceLl.setVisibility(View.GONE);
			productPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
		} else {
			samPriceTv.setText(samPrice);
			productSamPriceLl.setVisibility(View.VISIBLE);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Clears the current CSR's cached unread count and dismisses the popup before the
		// superclass teardown.
		clearUnreadCache();

		if(transferDialog != null) {
			transferDialog.hide();
			transferDialog = null;
		}
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		// Unregisters what onAttach registered; resetting the flag lets a later attach register
		// the session receiver again.
		getActivity().unregisterReceiver(messageReceiver);
		if (createSessionReceiver != null && createSessionReceiver.registered) {
			createSessionReceiver.registered = false;
			AppContext.unregisterReceiver(createSessionReceiver);
		}
		super.onDetach();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// In select mode every item is reported as handled and nothing happens; otherwise home
		// finishes the activity, the merchant item requests the shop URL answered as 2000007, and
		// the message item opens the message list and returns without calling the superclass.
		boolean handled = true;
		Logger.debug("CustomerServiceFragment", "onOptionsItemSelected");
		if(!selectMode) {
			if (item.getItemId() == android.R.id.home) {
				getActivity().finish();
			} else if (item.getItemId() == R.id.menu_merchant) {
				ImTracker.trackMerchantClick();
				Long brandId = merchantId;
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("brandId", brandId);
				String url = "/mobileservice/getMerchantH5Url";
				RequestBuilder builder = AppContext
						.createRequest();
				builder.setRequest(url, params, new CustomerServiceStringResultType(this)
						.getType());
				builder.setHandler(handler, 2000007);
				builder.execute();
			} else if (item.getItemId() == R.id.menu_message) {
				// 前往消息盒子
				Intent intent = getUrlIntent("yhd://chatlist", "im", null);
				AppContext.startActivity(getActivity(), intent);
				return handled;
			}
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onResume() {
		// Refreshes the badge each time the page resumes, so counts cached while away are shown.
		ImTracker.trackPageResume();
		// 更新未读消息计数
		refreshUnreadCount();
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private final class CreateSessionReceiver extends BroadcastReceiver {

		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.mivilor.main.app.im.create.session.action".equals(action)) {
				Logger.debug("session过期，重新建立");
				sessionExpired = true;
				checkLogin();
			}
		}

		/**
		 * Tracks whether the receiver is registered with AppContext; set and cleared by onAttach
		 * and onDetach.
		 */
		public boolean registered = false;
	}

}
