/*
 * Lists the messages of one type, whose numeric id arrives as the "title" intent extra and also
 * sets the screen title through getMessageTypeName. onCreate loads up to 200 messages of that type
 * and marks that type as read on the server. Replies come through handleResult: the message list
 * replaces messages and refreshes the adapter, a single delete reloads the list, and the
 * session-user reply opens UserPointsActivity with three point totals. The adapter and the list's
 * click and long-click listeners are built around this activity, which exposes deleteMessage and
 * loadUserPoints for them.
 */
package com.mivilor.main.mystore.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.MessageCenterInfo;
import com.mivilor.main.model.PageMessageCenterInfo;
import com.mivilor.main.mystore.UserPointsActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息的详细列表
 * 
 */
public class MessagesDetails extends MainActivity {

	private ListView listView;
	private String messageType;
	/**
	 * Starts empty in initializeView and is replaced wholesale by each list reply, followed by
	 * adapter.notifyDataSetChanged.
	 */
	List<MessageCenterInfo> messages;
	/**
	 * Point totals read from the session-user reply. A null value is passed on as "0".
	 */
	private Long endUserPoint = null;
	private Long endUserExpirePoint = null;
	private Long endUserFrostPoint = null;

	/**
	 * Created in onCreate before initializeView, which attaches it to the list.
	 */
	MessageDetailAdapter adapter;

	/**
	 * 根据消息类型ID查询消息类型名称
	 * 
	 * @param messageTypeId 消息类型ID
	 * @return 消息类型名称
	 */
	static String getMessageTypeName(String messageTypeId) {
		// Defaults to 0, so a null or non-numeric id falls through to the default title. For
		// example, "6003" gives "账户信息", while "abc" gives "1号店消息".
		Integer mType = 0;// 消息类型
		String titleName;
		try {
			mType = Integer.parseInt(messageTypeId);
		} catch (Exception e) {

		}
		switch (mType) {
		case 6001:
			titleName = "订单信息";
			break;
		case 6002:
			titleName = "成长记录";
			break;
		case 6003:
			titleName = "账户信息";
			break;
		case 6004:
			titleName = "订阅消息";
			break;
		case 6005:
			titleName = "优惠推荐";
			break;
		case 6006:
			titleName = "1哥关怀";
			break;
		default:
			titleName = "1号店消息";
			break;
		}
		return titleName;
	}

	/**
	 * 加载详细消息
	 */
	private void loadMessages() {
		// Requests the first page, starting at index 1, with up to 200 messages of messageType on
		// platform 1. The progress indicator is hidden again when the reply arrives.
		String methodName = "getMessagesWithMSrc";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("messageType", messageType);
		params.put("startIndex", 1);
		params.put("size", 200);
		params.put("platform", 1);
		showProgress();
		new ApiRequestTask(methodName, params, handler,
				R.id.getmessageswithmsrc, new PageMessageCenterInfoType(this)
						.getType()).execute();
	}

	/** 加载会员信息 */
	public final void loadUserPoints() {
		// The reply, under R.id.user_getmyyihaodiansessionuser, opens the points screen only when
		// it carries data.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		ApiRequestTask apiTask = new ApiRequestTask(
				"getMyPrinevoSessionUser", handler,
				R.id.user_getmyyihaodiansessionuser,
				new SessionUserResultType(this).getType(), params);
		showProgress();
		apiTask.execute();
	}

	/**
	 * 删除指定的消息单条消息
	 * 
	 * @param messageId
	 */
	public final void deleteMessage(Long messageId) {
		// Deletes one message by id. The list is reloaded once the reply comes back, whatever the
		// outcome.
		Map<String, Object> params = new HashMap<String, Object>();
		String methodName = "deleteSingleMesssage";
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("messageId", messageId);
		new ApiRequestTask(methodName, params, handler,
				R.id.deletesinglemesssage, new StringResultType(this).getType())
				.execute();
	}

	/** 处理接收的消息 */
	@Override
	public void handleResult(Message msg) {
		Object data;
		switch (msg.what) {
			// A reply with no data shows the empty placeholder and hides the list. Otherwise the
			// page's MessageCenterInfos become the new messages.
			case R.id.getmessageswithmsrc:
				if (msg.obj != null) {
					data = ((ResultVO<?>) msg.obj).getData();
					if (data == null) {
						findViewById(R.id.messagedetail_null_linear).setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					} else {
						@SuppressWarnings("unchecked")
						PageMessageCenterInfo messagesDetail = ((ResultVO<PageMessageCenterInfo>) msg.obj)
								.getData();
						messages = messagesDetail.getMessageCenterInfos();
						findViewById(R.id.messagedetail_null_linear).setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
					}
				}
				// The progress indicator is hidden even when msg.obj is null, so a failed request
				// does not leave it spinning.
				cancelProgress();
				break;
			case R.id.user_getmyyihaodiansessionuser:
				/** 判断返回的数据是否非空,不为空将让程序跳到积分页面 */
				ResultVO<?> res = (ResultVO<?>) msg.obj;
				if ((msg.obj != null) && (res.getData() != null)) {
					MyyhdSessionUserVo map = (MyyhdSessionUserVo) res.getData();
					endUserPoint = map.getEndUserPoint();
					endUserExpirePoint = map.getEndUserExpirePoint();
					endUserFrostPoint = map.getEndUserFrostPoint();
					Intent userPointsIntent = new Intent(this,
							UserPointsActivity.class);
					// Each total is sent as a string, and null becomes "0". For example, 120
					// expiring points arrive as "120".
					userPointsIntent.putExtra("enduserPoint",
							endUserPoint == null ? "0" : endUserPoint
									.toString());
					userPointsIntent.putExtra("expiredPoint",
							endUserExpirePoint == null ? "0"
									: endUserExpirePoint.toString());
					userPointsIntent.putExtra("frostPoint",
							endUserFrostPoint == null ? "0"
									: endUserFrostPoint.toString());
					startActivity(userPointsIntent);
				}
				cancelProgress();
				break;
			case R.id.deletesinglemesssage:
				if (msg.obj != null) {
					showToast("删除成功！");
				}
				// Reloads even when the delete reply is empty, so the list always reflects the
				// server after a delete attempt.
				loadMessages();
				break;
			default:
				// Other replies go to MainActivity. This includes the mark-as-read reply sent from
				// onCreate, which has no case here.
				super.handleResult(msg);
				break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listView = (ListView) findViewById(R.id.message_details_list);
		// Gives messages an empty list before any reply, so the adapter has something to read on
		// the first layout.
		messages = new ArrayList<MessageCenterInfo>();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MessageDetailItemClickListener(this));
		listView.setOnItemLongClickListener(new MessageDetailLongClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_title_left_btn:
				finish();
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mymessage_detail);
		// The "title" extra holds the numeric message type id, not display text. It feeds both
		// getMessageTypeName and every request below.
		messageType = getIntent().getStringExtra("title");
		setTitle(MessagesDetails.getMessageTypeName(messageType));
		setLeftButton("返回");
		// Must exist before initializeView, which sets it on the ListView.
		adapter = new MessageDetailAdapter(this, this);
		initializeView(this);
		loadMessages();
		// 将该类型的消息标记为已读
		String notyetReadSign = messageType;
		String methodName = "updateMessageISReadWithMessT";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("messageType", notyetReadSign);
		// Marks every message of this type as read. Its reply code has no case in handleResult and
		// falls to the superclass.
		new ApiRequestTask(methodName, params, handler, R.id.updatemessageisreadwithmesst, new IntegerResultType(this).getType()).execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatTracker.trackPage781000();
	}
}
