/*
 * Shows the user's message categories, one row per type that currently holds messages, with a
 * settings button that opens MessageSettings. Each onResume asks for the classified messages with
 * one message per type. handleResult keeps the full reply in classifyMessages and the types with
 * at least one message in nonEmptyClassifyMessages, then toggles between the list and an empty
 * placeholder. deleteMessagesByType, which the list's listeners can call, removes a whole type and
 * reloads on success.
 */
package com.mivilor.main.mystore.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.ClassifyMessage;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息
 * 
 */
public class MyMessage extends MainActivity {

	/**
	 * Created in onCreate before initializeView, which hands it to the ListView.
	 */
	MyMessageAdapter adapter;
	private List<ClassifyMessage> classifyMessages;
	/**
	 * Keeps the same list instance for the life of the screen. It is cleared and refilled in place
	 * on each reply, so any holder of the reference sees the update.
	 */
	List<ClassifyMessage> nonEmptyClassifyMessages;
	private ListView listView;

	/**
	 * 查询消息信息,消息类型和简单信息以及条数
	 */
	private void loadClassifyMessages() {
		String methodName = "getMessagesWithUserId";// 访问的接口
		Map<String, Object> params = new HashMap<String, Object>();// apiTask类中可接收的参数
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("startIndex", 1);
		// Asks for one message per type, starting at index 1. That is enough to show a preview for
		// each type and to tell empty types from non-empty ones.
		params.put("size", 1);
		showProgress();
		new ApiRequestTask(methodName, params, handler,
				R.id.getmessageswithuserid,
				new ClassifyMessageListType(this).getType()).execute();
	}

	/**
	 * 传入消息类型,删除该类型的所有消息
	 * 
	 * @param messageType
	 *            消息类型
	 */
	public final void deleteMessagesByType(Long messageType) {
		// The reply is handled under R.id.deletemesssaagewithmtype, which reloads the categories
		// after a successful delete.
		Map<String, Object> params = new HashMap<String, Object>();
		showProgress();
		String methodName = "deleteMesssaageWithMType";
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		params.put("messageType", messageType);
		new ApiRequestTask(methodName, params, handler,
				R.id.deletemesssaagewithmtype,
				new MyMessageStringType(this).getType()).execute();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.getmessageswithuserid:
				if (msg.obj != null) {
					classifyMessages.clear();
					nonEmptyClassifyMessages.clear();
					// classifyMessages is replaced by the reply's list, and a null list becomes
					// empty so the filter loop below still runs.
					classifyMessages = ((ResultVO<List<ClassifyMessage>>) msg.obj)
							.getData();
					if (classifyMessages == null) classifyMessages = new ArrayList<ClassifyMessage>();
					// Keeps only the types whose message list has at least one entry. If three
					// types come back and one is empty, two rows are shown.
					for (int i = 0; i < classifyMessages.size(); i++) {
						if (classifyMessages.get(i).getMessageCenterInfos()
								.size() > 0) {
							nonEmptyClassifyMessages.add(classifyMessages
									.get(i));
						}
					}
					// When no type has messages, the placeholder is shown instead of the list.
					if (nonEmptyClassifyMessages.isEmpty()) {
						findViewById(R.id.my_message_null_linear).setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					} else {
						findViewById(R.id.my_message_null_linear).setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
					}
				}
				cancelProgress();
				break;
			case R.id.deletemesssaagewithmtype:
				// Hidden first, so a failed delete also clears the progress indicator.
				cancelProgress();
				if (msg.obj != null) {
					showToast("删除成功！");
					loadClassifyMessages();
				}
				break;
			default:
				super.handleResult(msg);
				break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// Both lists must exist before the first reply, because handleResult clears them before
		// refilling.
		nonEmptyClassifyMessages = new ArrayList<ClassifyMessage>();
		classifyMessages = new ArrayList<ClassifyMessage>();
		listView = (ListView) findViewById(R.id.my_message_listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyMessageItemClickListener(this));
		listView.setOnItemLongClickListener(new MyMessageLongClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_title_left_btn:
				finish();
				break;
			case R.id.common_title_right_btn:
				StatTracker.trackEvent780000_2_1();
				// The right title button, labelled "设置" in onCreate, opens the message settings
				// screen.
				CommonUtils.startActivity2(_activity, MessageSettings.class);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_message);
		setTitle("我的消息");
		setLeftButton("返回");
		setRightButton("设置");
		adapter = new MyMessageAdapter(this, this);
		initializeView(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the counts after returning from a detail screen or
		// from settings.
		loadClassifyMessages();
		StatTracker.trackPage780000();
	}

}
