/*
 * Screen for message settings: a master push switch, six category rows whose check boxes subscribe
 * or unsubscribe, a daily push time range picked on two hour wheels, and a "clear all messages"
 * action. initializeView first requests the category list (request code 51). handleResult then
 * asks for the user's subscription status of those categories and ticks the boxes to match. Row
 * clicks read category ids from that list by position, so they do nothing until it has arrived.
 * The time range lives in startTime and endTime, is edited through dialog 19 and is shown by
 * formatTimeRange in both timeText and the dialog title.
 */
package com.mivilor.main.mystore.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.model.MessageCateInfo;
import com.mivilor.main.model.SubscribeMessage;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.main.view.wheel.adapter.ArrayWheelAdapter;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息设置
 * 
 */
public class MessageSettings extends MainActivity {
    /** 推送设置元素 */
    private Button pushSwitch;
    /**
     * Shows the push range as built by formatTimeRange. Clicking it opens the hour picker, but
     * only while pushing is true.
     */
    TextView timeText;
    private LinearLayout clearLayout;

    /** 消息类型元素 */
    private LinearLayout categoryLayout1;
    private LinearLayout categoryLayout2;
    private LinearLayout categoryLayout3;
    private LinearLayout categoryLayout4;
    private LinearLayout categoryLayout5;
    private LinearLayout categoryLayout6;

    private CheckBox subscribeBox1;
    private CheckBox subscribeBox2;
    private CheckBox subscribeBox3;
    private CheckBox subscribeBox4;
    private CheckBox subscribeBox5;
    private CheckBox subscribeBox6;

    /** 消息类别的详细数据 */
    private List<MessageCateInfo> categories;

    /**
     * Holds "0" to "23" with no zero padding. Both wheels display it, and indexOfHour searches it,
     * so stored hours must use the same form.
     */
    String[] hours;
    /**
     * Non-null only while dialog 19 exists. onCreateDialog sets it and clearTimeDialog resets it.
     * updateHour retitles it only when it is set.
     */
    CustomDialog timeDialog;
    WheelView startWheel;
    WheelView endWheel;
    /**
     * Start and end hours of the push range, as bare hour strings such as "9". They are loaded
     * from the STORE_PUSH_START_TIME and STORE_PUSH_END_TIME preferences, with "9" and "23" as
     * defaults.
     */
    String startTime;
    String endTime;
    /**
     * Mirrors the master switch. It starts from the STORE_IS_PUSHING preference (default true) and
     * is flipped by each click on the switch.
     */
    boolean pushing;

    /**
     * 查找指定 时 在 hours 数组中的 下标
     * 
     * @param hour 时
     * @return 下标,找不到时为0
     */
    private int indexOfHour(String hour) {
        // Compares whole strings, so "9" is found at index 9. A padded "09" or any unknown value
        // is not found and falls back to index 0.
        for (int i = 0; i < hours.length; i++) {
            if (hours[i].equals(hour))
                return i;
        }
        return 0;
    }

    /**
     * 停止两个滚轮的滚动
     */
    static void stopWheels(MessageSettings settings) {
        // Both wheels are created only in onCreateDialog(19), so this must not run before the time
        // dialog has been built.
        settings.startWheel.stopScrolling();
        settings.endWheel.stopScrolling();
    }

    /**
     * 滚轮选中的时变化后,更新开始或结束时间以及对话框标题
     */
    static void updateHour(MessageSettings settings, int index, boolean isStart) {
        // index must lie within 0..23 because it reads hours directly. For example, index 22 on
        // the start wheel sets startTime to "22".
        if (isStart) {
            settings.startTime = settings.hours[index];
        } else {
            settings.endTime = settings.hours[index];
        }
        // Lets the range be updated after the dialog reference has been cleared, without touching
        // a dialog that no longer exists.
        if (settings.timeDialog != null) {
            settings.timeDialog.setTitle(settings.formatTimeRange());
        }
    }

    /**
     * 订阅消息
     * 
     * @param cateId
     */
    private void subscribe(Long cateId) {
        // Sends the category id with the login token. The reply comes back to handleResult under
        // R.id.updatesubstatuswithfitype, which only shows a toast.
        String methodName = "subscribeMessage";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        params.put("cateId", cateId);
        new ApiRequestTask(methodName, params, handler, R.id.updatesubstatuswithfitype, new SubscribeResultType(this).getType()).execute();
    }

    /**
     * 清空时间段对话框的引用
     */
    static CustomDialog clearTimeDialog(MessageSettings settings) {
        // Always returns null, so callers can assign the result to their own dialog reference in
        // the same step.
        settings.timeDialog = null;
        return null;
    }

    /**
     * 拼装 时间段
     * 
     * @return 时间段文字
     */
    final String formatTimeRange() {
        StringBuilder sb = new StringBuilder();
        // The hours are compared as numbers, not strings. For 9 and 23 the text is "每日9:00 -
        // 每日23:00". For 22 and 6, or for equal hours, the end is marked "次日", as in "每日22:00 -
        // 次日6:00".
        if (Integer.valueOf(startTime) < Integer.valueOf(endTime)) {
            sb.append("每日").append(startTime).append(":00 - ").append("每日").append(endTime).append(":00");
        } else {
            sb.append("每日").append(startTime).append(":00 - ").append("次日").append(endTime).append(":00");
        }
        return sb.toString();
    }

    /**
     * 取消订阅
     * 
     * @param cateId
     */
    private void unsubscribe(Long cateId) {
        // Mirrors subscribe with the unsubscribe method. Its reply is handled under
        // R.id.updateunsubstatuswithfitype and likewise only shows a toast.
        String methodName = "unsubscribeMessage";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        params.put("cateId", cateId);
        new ApiRequestTask(methodName, params, handler, R.id.updateunsubstatuswithfitype, new UnsubscribeResultType(this).getType()).execute();
    }

    /**
     * 刷新时间段显示
     */
    static void refreshTimeText(MessageSettings settings) {
        // Called after startTime or endTime change, so the label on the settings screen matches
        // the saved range.
        settings.timeText.setText(settings.formatTimeRange());
    }

    /**
     * 清除所有消息
     */
    public final void deleteAllMessages() {
        // Deletes by the six fixed codes 6001 to 6006. These are the same codes that
        // MessagesDetails.getMessageTypeName maps to titles.
        String methodName = "deleteMultiMesssage";
        List<Long> messageIds = new ArrayList<Long>();
        messageIds.add(6001L);
        messageIds.add(6002L);
        messageIds.add(6003L);
        messageIds.add(6004L);
        messageIds.add(6005L);
        messageIds.add(6006L);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userToken", UserPrefs.getInstance().getLoginToken());
        params.put("messageIds", messageIds);
        // The reply is handled under R.id.deletemultimesssage, where an rtn_code of "0" shows the
        // success toast.
        new ApiRequestTask(methodName, params, handler, R.id.deletemultimesssage, new AnyResultType(this).getType()).execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // 51 is the request code used for getMessageCatelogByParent in initializeView. This
            // reply replaces categories, whose order later decides which row maps to which id.
            case 51:// 消息类别列表
                if (msg.obj != null) {
                    categories = (List<MessageCateInfo>) ((ResultVO<?>) msg.obj).getData();
                    Map<String, Object> params = new HashMap<String, Object>();

                    params.put("userToken", UserPrefs.getInstance().getLoginToken());
                    List<Long> cateIds = new ArrayList<Long>();
                    // The ids are collected in list order, so the batch status request covers
                    // every category that was returned.
                    for (MessageCateInfo cateInfo : categories) {
                        cateIds.add(cateInfo.getId());
                    }
                    params.put("cateIds", cateIds);
                    // The batch reply comes back under R.id.getfmesstypesubstatus, where the check
                    // boxes are set.
                    new ApiRequestTask("isUserSubscribeBatch", params, handler, R.id.getfmesstypesubstatus, new SubscribeMessagesType(this).getType())
                            .execute();
                }
                break;
            case R.id.updatesubstatuswithfitype:
                if (msg.obj != null) {
                    // Only an rtn_code of exactly "0" counts as success. Any other code, including
                    // null, shows the generic failure toast.
                    String res = ((ResultVO<?>) msg.obj).getRtn_code();
                    if ("0".equals(res)) {
                        showToast("订阅成功！");
                    } else {
                        showToast("网络错误或操作失败！");
                    }
                }
                break;
            case R.id.getfmesstypesubstatus:
                if (msg.obj != null && ((ResultVO<?>) msg.obj).getData() != null) {
                    List<SubscribeMessage> list = (List<SubscribeMessage>) ((ResultVO<?>) msg.obj).getData();
                    // Message types 7001 to 7006 map to boxes 1 to 6, and other types are ignored.
                    // A box is checked only when subStatus equals 0, so a null status unchecks it.
                    for (SubscribeMessage type : list) {
                        switch (type.getMessageType()) {
                            case 7001:
                                subscribeBox1.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                            case 7002:
                                subscribeBox2.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                            case 7003:
                                subscribeBox3.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                            case 7004:
                                subscribeBox4.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                            case 7005:
                                subscribeBox5.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                            case 7006:
                                subscribeBox6.setChecked(Integer.valueOf(0).equals(type.getSubStatus()));
                                break;
                        }
                    }
                }
                break;
            case R.id.updateunsubstatuswithfitype:
                if (msg.obj != null) {
                    String res = ((ResultVO<?>) msg.obj).getRtn_code();
                    if ("0".equals(res)) {
                        showToast("取消订阅成功！");
                    } else {
                        showToast("网络错误或操作失败！");
                    }
                }
                break;
            case R.id.deletemultimesssage:
                if (msg.obj != null) {
                    if ("0".equals(((ResultVO<?>) msg.obj).getRtn_code())) {
                        showToast("清除成功！");
                    } else {
                        showToast("网络错误或操作失败！");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        String methodName = "getMessageCatelogByParent";
        Map<String, Object> params = new HashMap<String, Object>();
        // Sends the category request before any views are looked up. Its reply is handled in
        // handleResult under code 51.
        new ApiRequestTask(methodName, params, handler, 51, new MessageCateListType(this).getType()).execute();

        pushSwitch = (Button) findViewById(R.id.newmessage_notice);
        categoryLayout1 = (LinearLayout) findViewById(R.id.message1);
        categoryLayout2 = (LinearLayout) findViewById(R.id.message2);
        categoryLayout3 = (LinearLayout) findViewById(R.id.message3);
        categoryLayout4 = (LinearLayout) findViewById(R.id.message4);
        categoryLayout5 = (LinearLayout) findViewById(R.id.message5);
        categoryLayout6 = (LinearLayout) findViewById(R.id.message6);

        subscribeBox1 = (CheckBox) findViewById(R.id.message_checkbox1);
        subscribeBox2 = (CheckBox) findViewById(R.id.message_checkbox2);
        subscribeBox3 = (CheckBox) findViewById(R.id.message_checkbox3);
        subscribeBox4 = (CheckBox) findViewById(R.id.message_checkbox4);
        subscribeBox5 = (CheckBox) findViewById(R.id.message_checkbox5);
        subscribeBox6 = (CheckBox) findViewById(R.id.message_checkbox6);

        timeText = (TextView) findViewById(R.id.messagetime);
        clearLayout = (LinearLayout) findViewById(R.id.clear_message);

        // Fills hours with "0" to "23" before startTime is read, so indexOfHour and the wheel
        // adapters share the same values.
        hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.valueOf(i);
        }
        // The same preference keys and defaults are read again each time dialog 19 is built.
        startTime = spManager.getString("STORE_PUSH_START_TIME", "9");
        endTime = spManager.getString("STORE_PUSH_END_TIME", "23");

        pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
        pushing = true;

        // 复选框不可直接点击,由所在行的点击切换状态
        subscribeBox1.setClickable(false);
        subscribeBox2.setClickable(false);
        subscribeBox3.setClickable(false);
        subscribeBox4.setClickable(false);
        subscribeBox5.setClickable(false);
        subscribeBox6.setClickable(false);
        pushSwitch.setOnClickListener(this);
        categoryLayout1.setOnClickListener(this);
        categoryLayout2.setOnClickListener(this);
        categoryLayout3.setOnClickListener(this);
        categoryLayout4.setOnClickListener(this);
        categoryLayout5.setOnClickListener(this);
        categoryLayout6.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        timeText.setOnClickListener(this);
        // This needs startTime and endTime to be loaded already, because formatTimeRange parses
        // them as integers.
        timeText.setText(formatTimeRange());
        // The switch image and pushing are finally decided by the saved preference. A stored false
        // turns both off.
        if (spManager.getBoolean("STORE_IS_PUSHING", true)) {
            pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
        } else {
            pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
            pushing = false;
        }
    }

    /**
     * 设置子页点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.newmessage_notice:// 点击消息推送的总开关按钮
                StatTracker.trackEvent782000_3_1();
                // Flips the local flag and then passes the new state to ServerConfig.setPushing,
                // keeping the image and the stored state in step.
                pushing = !pushing;
                if (pushing) {
                    pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_on);
                    ServerConfig.setPushing(true);
                } else {
                    pushSwitch.setBackgroundResource(R.drawable.invoice_switcher_off);
                    ServerConfig.setPushing(false);
                }
                break;
            case R.id.message1:// 点击类目1
                StatTracker.trackEvent782000_1("1");
                // categories stays null until the reply to request 51 arrives, so clicks made
                // before then are ignored.
                if (null != categories) {
                    // Row n uses the category at index n-1, so the list is expected to hold at
                    // least six entries in display order.
                    Long cateId = categories.get(0).getId();
                    if (!subscribeBox1.isChecked()) {
                        subscribe(cateId);
                        // The box is flipped as soon as the request is sent. The reply handler
                        // only reports the outcome in a toast.
                        subscribeBox1.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox1.setChecked(false);
                    }
                }
                break;
            case R.id.message2:// 点击类目2
                StatTracker.trackEvent782000_1("2");
                if (null != categories) {
                    Long cateId = categories.get(1).getId();
                    if (!subscribeBox2.isChecked()) {
                        subscribe(cateId);
                        subscribeBox2.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox2.setChecked(false);
                    }
                }
                break;
            case R.id.message3:// 点击类目3
                StatTracker.trackEvent782000_1("3");
                if (null != categories) {
                    Long cateId = categories.get(2).getId();
                    if (!subscribeBox3.isChecked()) {
                        subscribe(cateId);
                        subscribeBox3.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox3.setChecked(false);
                    }
                }
                break;
            case R.id.message4:// 点击类目4
                StatTracker.trackEvent782000_1("4");
                if (null != categories) {
                    Long cateId = categories.get(3).getId();
                    if (!subscribeBox4.isChecked()) {
                        subscribe(cateId);
                        subscribeBox4.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox4.setChecked(false);
                    }
                }
                break;
            case R.id.message5:// 点击类目5
                StatTracker.trackEvent782000_1("5");
                if (null != categories) {
                    Long cateId = categories.get(4).getId();
                    if (!subscribeBox5.isChecked()) {
                        subscribe(cateId);
                        subscribeBox5.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox5.setChecked(false);
                    }
                }
                break;
            case R.id.message6:// 点击类目6
                StatTracker.trackEvent782000_1("6");
                if (null != categories) {
                    Long cateId = categories.get(5).getId();
                    if (!subscribeBox6.isChecked()) {
                        subscribe(cateId);
                        subscribeBox6.setChecked(true);
                    } else {
                        unsubscribe(cateId);
                        subscribeBox6.setChecked(false);
                    }
                }
                break;
            case R.id.messagetime:// 点击选择消息时间段
                StatTracker.trackEvent782000_2_1();
                // The picker opens only while push is on. With push off, clicking the range does
                // nothing except log the event.
                if (pushing) {
                    showDialog(19);
                }
                break;
            case R.id.clear_message:// 清除所有消息
                // Asks for confirmation first. The confirm button is handled by
                // ClearCacheClickListener, which is built with this screen, and cancel just closes
                // the prompt.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建一个提示框
                builder.setTitle("提醒").setMessage("确认要清除所有消息记录？")
                        .setPositiveButton("确认", new ClearCacheClickListener(this))
                        .setNegativeButton("取消", null).show();
                break;
            default:
                // Any other view id, such as shared title bar buttons, is left to MainActivity.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeView, because initializeView finds every view by
        // id in it.
        setContentView(R.layout.my_message_setting);
        setTitle("消息设置");
        setLeftButton("返回");
        initializeView(this);
    }

    @Override
    public Dialog onCreateDialog(int dialogId) {
        Dialog dialog = null;
        switch (dialogId) {
            // Builds the time picker for showDialog(19). Android's managed dialogs call this when
            // the dialog is first shown, not on every show.
            case 19:// 推送时间段选择
                CustomDialog.Builder deleteItemCustomBuilder = new CustomDialog.Builder(this);
                // Reloads the saved hours, so the wheels and title start from the stored range
                // rather than any earlier unsaved change.
                startTime = spManager.getString("STORE_PUSH_START_TIME", "9");// 默认的开始时间
                endTime = spManager.getString("STORE_PUSH_END_TIME", "23");// 默认的结束时间
                deleteItemCustomBuilder.setTitle(formatTimeRange());
                View view = getLayoutInflater().inflate(R.layout.push_time_choice_layout, null);
                startWheel = (WheelView) view.findViewById(R.id.push_time_start_time);
                endWheel = (WheelView) view.findViewById(R.id.push_time_end_time);
                startWheel.setVisibleItems(6);
                endWheel.setVisibleItems(6);
                // Cyclic wheels wrap around, so scrolling past "23" continues at "0". This is how
                // ranges that end on the next day are chosen.
                startWheel.setCyclic(true);
                endWheel.setCyclic(true);
                ArrayWheelAdapter<String> startAdapter = new ArrayWheelAdapter<String>(this, hours);
                ArrayWheelAdapter<String> endAdapter = new ArrayWheelAdapter<String>(this, hours);
                startWheel.setViewAdapter(startAdapter);
                endWheel.setViewAdapter(endAdapter);
                // Positions each wheel on the stored hour. An hour not found in hours puts the
                // wheel at "0".
                startWheel.setCurrentItem(indexOfHour(startTime));
                endWheel.setCurrentItem(indexOfHour(endTime));
                // The boolean tells the listener which of startTime or endTime it updates: true
                // means the start wheel.
                startWheel.addChangingListener(new WheelChangedListener(this, true));
                endWheel.addChangingListener(new WheelChangedListener(this, false));
                deleteItemCustomBuilder.setContentView(view);
                deleteItemCustomBuilder.setNegativeButton("取消", new RemoveDialogClickListener(this));
                deleteItemCustomBuilder
                        .setPositiveButton("确定", new BgActionClickListener(this));
                dialog = deleteItemCustomBuilder.create();
                setCustomDialogSize(dialog);
                // Kept so that updateHour can retitle the open dialog as the wheels turn.
                timeDialog = (CustomDialog) dialog;
                break;
            default:
                dialog = super.onCreateDialog(dialogId);
                break;
        }
        return dialog;
    }

    @Override
    protected void onResume() {
        // Logs the page view on every resume, before the superclass handling runs.
        StatTracker.trackPage782000();
        super.onResume();
    }
}
