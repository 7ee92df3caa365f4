/*
 * Settings screen for push notifications, covering a master on/off switch, six message types with
 * server codes 7001–7006, a daily push time range and clearing every message. onCreate binds the
 * views and reads the saved push flag and hours from AppSettings. It then requests the type icons
 * and, when push is on, the current subscription status. Each server call opens a progress
 * indicator and attaches a handler message whose code (52–56) picks the branch of handleMessage
 * that reads the reply. Each branch closes the progress indicator, even when the reply is null.
 * Taps on a type row update its checkbox at once and send the matching subscribe or unsubscribe
 * request; the reply only produces a toast.
 */
package com.mivilor.main.app.mystore.message;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreDrawableIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.app.mystore.config.WheelViewTimeActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingsActivity extends MainActivity {
	private Button noticeButton;
	private LinearLayout typeLayout1;
	private LinearLayout typeLayout2;
	private LinearLayout typeLayout3;
	private LinearLayout typeLayout4;
	private LinearLayout typeLayout5;
	private LinearLayout typeLayout6;
	private CheckBox typeCheckBox1;
	private CheckBox typeCheckBox2;
	private CheckBox typeCheckBox3;
	private CheckBox typeCheckBox4;
	private CheckBox typeCheckBox5;
	private CheckBox typeCheckBox6;
	private TextView timeText;
	private LinearLayout clearLayout;
	
	/**
	 * Mirrors the saved push flag. While false, taps on the type rows and the time row do nothing;
	 * the clear row still works.
	 */
	boolean enabled;
	/**
	 * Read once in onCreate and passed to the time picker. A picked range only changes timeText,
	 * so these keep the values read at startup.
	 */
	private int startHour;
	private int endHour;
	
	/**
     * 打开某一类消息推送
     */
	private void subscribeType(Long messageType) {
		// Paired with the cancelProgress call in case 53 of handleMessage.
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The code is sent boxed, for example 7001L for the first row.
		params.put("messagetype", messageType);
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.prepare("/msgCenter/updateSubStatusWithFiType", 
				params, 
				new MessageSettingsOperationType(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(53));
		builder.execute();
	}
	
	/**
     * 获得消息推送信息
     */
	private void loadSubscriptions() {
		// No parameters are sent. The reply is a map from type code string to status, read in case
		// 52.
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.prepare("/msgCenter/getFMessTypeSubStatus", 
				params, 
				new MessageSettingsCountMapType(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(52));
		builder.execute();
	}
	
	/**
     * 关闭某一类消息推送
     */
	private void unsubscribeType(Long messageType) {
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("messagetype", messageType);
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.prepare("/msgCenter/updateUnSubStatusWithFiType", 
				params, 
				new MessageSettingsAnyResultType(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(54));
		builder.execute();
	}
	
	/**
	 * Sends an empty request whose reply goes to case 56. That branch shows a toast only when the
	 * result code is not "0".
	 */
	public final void deleteAllMessages() {
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.prepare("/msgCenter/deleteMultiMesssage", 
				params, 
				new MessageSettingsClearResultType(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(56));
		builder.execute();
	}
	
	/**
	 * Message codes match the callbacks set before each request: 52 status, 53 subscribe, 54
	 * unsubscribe, 55 type icons, 56 clear all.
	 */
	@Override
    public void handleMessage(Message msg) {
    	switch (msg.what) {
		case 52:
			// A status of exactly 0 ticks the box. Any other value or a missing key leaves it
			// unticked. For example, {"7001":0,"7002":1} ticks box 1 and leaves boxes 2 to 6
			// unticked. A null reply or null data changes no box.
			if (msg.obj != null && ((ResultVO<?>) msg.obj).getData() != null) {
				@SuppressWarnings("unchecked")
				Map<String, Integer> states = (Map<String, Integer>) ((ResultVO<?>) msg.obj).getData();
				typeCheckBox1.setChecked(Integer.valueOf(0).equals(states.get("7001")));
				typeCheckBox2.setChecked(Integer.valueOf(0).equals(states.get("7002")));
				typeCheckBox3.setChecked(Integer.valueOf(0).equals(states.get("7003")));
				typeCheckBox4.setChecked(Integer.valueOf(0).equals(states.get("7004")));
				typeCheckBox5.setChecked(Integer.valueOf(0).equals(states.get("7005")));
				typeCheckBox6.setChecked(Integer.valueOf(0).equals(states.get("7006")));
			}
			cancelProgress();
			break;
			
		case 53:
			if (msg.obj != null) {
				ResultVO<?> result = (ResultVO<?>) msg.obj;
				// A result code of "0" counts as success. When the reply object is null, no toast
				// is shown but the progress indicator is still closed.
				if ("0".equals(result.getRtn_code())) {
					UiHelper.showToast("订阅成功！");
				} else {
					UiHelper.showToast("网络错误或操作失败！");
				}
			}
			cancelProgress();
			break;
			
		case 54:
			if (msg.obj != null) {
				ResultVO<?> result = (ResultVO<?>) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					UiHelper.showToast("取消订阅成功！");
				} else {
					UiHelper.showToast("网络错误或操作失败！");
				}
			}
			cancelProgress();
			break;
		
		case 55:
			// Unlike the other branches, this one casts before the null check. A null obj simply
			// yields a null result and skips the icon update.
			ResultVO<?> result = (ResultVO<?>) msg.obj;
			if ((result != null) && (result.getData() != null)) {
				@SuppressWarnings("unchecked")
				List<MessageTypeInfo> types = (List<MessageTypeInfo>)result.getData();
				// Icons are set only when exactly six types come back. List index 0 goes to
				// message_icon_1, up to index 5 for message_icon_6. Any other count leaves every
				// icon unchanged.
				if (types.size() == 6) {
					String iconUrl;
					ImageLoader loader = ImageLoader.getInstance();
					
					ImageView icon = (ImageView)findViewById(MystoreViewIds.message_icon_1);
					iconUrl = types.get(0).getIconUrl();
					loader.displayImage(icon, iconUrl);
					
					icon = (ImageView)findViewById(MystoreViewIds.message_icon_2);
					iconUrl = types.get(1).getIconUrl();
					loader.displayImage(icon, iconUrl);
					
					icon = (ImageView)findViewById(MystoreViewIds.message_icon_3);
					iconUrl = types.get(2).getIconUrl();
					loader.displayImage(icon, iconUrl);
					
					icon = (ImageView)findViewById(MystoreViewIds.message_icon_4);
					iconUrl = types.get(3).getIconUrl();
					loader.displayImage(icon, iconUrl);
					
					icon = (ImageView)findViewById(MystoreViewIds.message_icon_5);
					iconUrl = types.get(4).getIconUrl();
					loader.displayImage(icon, iconUrl);
					
					icon = (ImageView)findViewById(MystoreViewIds.message_icon_6);
					iconUrl = types.get(5).getIconUrl();
					loader.displayImage(icon, iconUrl);
				}
			}
			cancelProgress();
			break;
			
		case 56:
			// The confirm button already showed the success toast; only a failure is told here.
			if (msg.obj != null && !"0".equals(((ResultVO<?>) msg.obj).getRtn_code())) {
				UiHelper.showToast("网络错误或操作失败！");
			}
			cancelProgress();
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 matches the startActivityForResult call in the time branch of onClick.
		// data is read only when the picker returns RESULT_OK.
		switch (requestCode) {
	    case 0:
	        if (resultCode == RESULT_OK) {
	        	// The picker's text is shown exactly as returned. It is not parsed back into
	        	// startHour or endHour.
	        	String hours = data.getStringExtra("during_text");
	        	Logger.error("时间段：" + hours);
	            timeText.setText(hours);
	        }
	        break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MystoreViewIds.newmessage_notice) {
			// toggle push notifications
			MyStoreTracker.trackNoticeSwitch();
			// The new flag is saved before the UI changes, so it persists even if no request
			// follows.
			enabled = !enabled;
			AppSettings.setPushEnable(enabled);
			// Turning push on reloads the ticks from the server. Turning it off only clears the
			// six boxes locally and sends no unsubscribe requests.
			if (enabled) {
				noticeButton.setBackgroundResource(MystoreDrawableIds.mystore_on);
				loadSubscriptions();
			} else {
				noticeButton.setBackgroundResource(MystoreDrawableIds.mystore_off);
				typeCheckBox1.setChecked(false);
				typeCheckBox2.setChecked(false);
				typeCheckBox3.setChecked(false);
				typeCheckBox4.setChecked(false);
				typeCheckBox5.setChecked(false);
				typeCheckBox6.setChecked(false);
			}
		} else if (v.getId() == MystoreViewIds.message1) {
			// type1
			if (enabled) {
				MyStoreTracker.trackMessageType("1");
				// The box's current tick decides the direction: unticked subscribes, ticked
				// unsubscribes. The box is flipped right away, without waiting for the reply in
				// case 53 or 54.
				if (!typeCheckBox1.isChecked()) {
					subscribeType(7001L);
					typeCheckBox1.setChecked(true);
				} else {
					unsubscribeType(7001L);
					typeCheckBox1.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.message2) {
			// type2
			if (enabled) {
				MyStoreTracker.trackMessageType("2");
				if (!typeCheckBox2.isChecked()) {
					// Same toggle as row 1, with code 7002. Rows 3 to 6 follow with 7003 to 7006.
					subscribeType(7002L);
					typeCheckBox2.setChecked(true);
				} else {
					unsubscribeType(7002L);
					typeCheckBox2.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.message3) {
			// type3
			if (enabled) {
				MyStoreTracker.trackMessageType("3");
				if (!typeCheckBox3.isChecked()) {
					subscribeType(7003L);
					typeCheckBox3.setChecked(true);
				} else {
					unsubscribeType(7003L);
					typeCheckBox3.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.message4) {
			// type4
			if (enabled) {
				MyStoreTracker.trackMessageType("4");
				if (!typeCheckBox4.isChecked()) {
					subscribeType(7004L);
					typeCheckBox4.setChecked(true);
				} else {
					unsubscribeType(7004L);
					typeCheckBox4.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.message5) {
			// type5
			if (enabled) {
				MyStoreTracker.trackMessageType("5");
				if (!typeCheckBox5.isChecked()) {
					subscribeType(7005L);
					typeCheckBox5.setChecked(true);
				} else {
					unsubscribeType(7005L);
					typeCheckBox5.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.message6) {
			// type6
			if (enabled) {
				MyStoreTracker.trackMessageType("6");
				if (!typeCheckBox6.isChecked()) {
					subscribeType(7006L);
					typeCheckBox6.setChecked(true);
				} else {
					unsubscribeType(7006L);
					typeCheckBox6.setChecked(false);
				}
			}
		} else if (v.getId() == MystoreViewIds.messagetime) {
			// time setting
			if (enabled) {
				MyStoreTracker.trackTimeSetting();
				// The current hours go out as "text_from" and "text_to". The picked range comes
				// back through onActivityResult with request code 0 and the "during_text" extra.
				Intent intent = new Intent(this, WheelViewTimeActivity.class);
				intent.putExtra("text_from", startHour);
				intent.putExtra("text_to", endHour);
				
				startActivityForResult(intent, 0);
			}
		} else if (v.getId() == MystoreViewIds.clear_message) {
			// Nothing is deleted until the user confirms. Only the positive button's listener
			// acts, and the negative button just closes the dialog.
			new AlertDialog.Builder(this)
			.setTitle("提醒")
			.setMessage("确认要清除所有消息记录？")
			.setPositiveButton("确认", new MessageSettingsClearConfirmListener(this))
			.setNegativeButton("取消", null).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mystore_mymessage_setting);
		setTitle("消息设置");
		
		noticeButton = (Button)findViewById(MystoreViewIds.newmessage_notice);
		
		typeLayout1 = (LinearLayout)findViewById(MystoreViewIds.message1);
		typeLayout2 = (LinearLayout)findViewById(MystoreViewIds.message2);
		typeLayout3 = (LinearLayout)findViewById(MystoreViewIds.message3);
		typeLayout4 = (LinearLayout)findViewById(MystoreViewIds.message4);
		typeLayout5 = (LinearLayout)findViewById(MystoreViewIds.message5);
		typeLayout6 = (LinearLayout)findViewById(MystoreViewIds.message6);
		
		typeCheckBox1 = (CheckBox)findViewById(MystoreViewIds.message_checkbox1);
		typeCheckBox2 = (CheckBox)findViewById(MystoreViewIds.message_checkbox2);
		typeCheckBox3 = (CheckBox)findViewById(MystoreViewIds.message_checkbox3);
		typeCheckBox4 = (CheckBox)findViewById(MystoreViewIds.message_checkbox4);
		typeCheckBox5 = (CheckBox)findViewById(MystoreViewIds.message_checkbox5);
		typeCheckBox6 = (CheckBox)findViewById(MystoreViewIds.message_checkbox6);

		// The messagetime id is the id checked by the time branch of onClick, so tapping this text
		// opens the picker.
		timeText = (TextView)findViewById(MystoreViewIds.messagetime);
		clearLayout = (LinearLayout)findViewById(MystoreViewIds.clear_message);
		
		enabled = AppSettings.isPushEnable();
		noticeButton.setBackgroundResource(
				enabled ? MystoreDrawableIds.mystore_on : MystoreDrawableIds.mystore_off);
				
		startHour = AppSettings.getPushTimeFrom();
		endHour = AppSettings.getPushTimeTo();
		// Whole hours are shown with ":00" appended. For example, 8 and 22 give "8:00-22:00".
		String timeStr = String.format("%d" + ":" + "00" + "-" + "%d" + ":" + "00", startHour, endHour);
		timeText.setText(timeStr);
		
		// checkbox for message type
		typeCheckBox1.setClickable(false);
		typeCheckBox2.setClickable(false);
		typeCheckBox3.setClickable(false);
		typeCheckBox4.setClickable(false);
		typeCheckBox5.setClickable(false);
		typeCheckBox6.setClickable(false);
		
		// message type icons
		showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("startIndex", 1);
		params.put("size", 1);
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.prepare("/msgCenter/getMessagesTypeWithUserId", 
				params, 
				new MessageSettingsTypeListType(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(55));
		builder.execute();
		
		// subscription info
		if (enabled) {
			// Skipped when push is off, which leaves every box unticked.
			loadSubscriptions();
		}
		
		// Each view registered here has a branch in onClick keyed by its view id.
		setOnclickListener(noticeButton);
		
		setOnclickListener(typeLayout1);
		setOnclickListener(typeLayout2);
		setOnclickListener(typeLayout3);
		setOnclickListener(typeLayout4);
		setOnclickListener(typeLayout5);
		setOnclickListener(typeLayout6);
		
		setOnclickListener(clearLayout);
		setOnclickListener(timeText);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only on first creation, so returning from the time picker is
		// counted again.
		MyStoreTracker.trackPageView();
	}
}
