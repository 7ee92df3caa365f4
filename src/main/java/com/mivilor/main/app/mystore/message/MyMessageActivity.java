/*
 * Builds the message center list through a chain of requests. onResume clears the list and fetches
 * the message types, and that reply triggers the grouped-messages request. The first message of
 * each group is titled, given an icon by type code, and appended. Chat history comes next: it is
 * fetched directly when a stored sut and cid exist, or after a login check that yields a sut. Its
 * entries are added and the list is sorted with MessageCreateTimeComparator. Every reply returns
 * through handleMessage, keyed by the what constants, and messageList is the backing list shared
 * with the adapter and the listeners.
 */
package com.mivilor.main.app.mystore.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreDrawableIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.app.mystore.util.MessageCreateTimeComparator;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class MyMessageActivity extends MainActivity {

    /**
     * Backing list for the adapter and the item listeners, which index it by row position.
     * Clearing or filling it must be followed by notifyDataSetChanged so the list view never works
     * from a stale count.
     */
    List<MessageCenterInfo> messageList = new ArrayList<MessageCenterInfo>();

    MyMessageAdapter adapter;

    /**
     * Holds the latest grouped reply, keyed by type-code string; each successful groups reply
     * replaces the whole map with the parsed one.
     */
    private Map<String, List<MessageCenterInfo>> messageGroups;

    /**
     * Refilled with messageGroups' keys on each successful groups reply.
     */
    private List<String> groupKeys;

    private ListView listView;

    /**
     * Type list from the types reply. The groups handler reads icons from it by fixed index, 0 for
     * 6001 up to 5 for 6006, so when set it needs at least six entries in that order.
     */
    List<MessageTypeInfo> messageTypes;

    /** 获取消息分组列表 */
    private final int whatLoadGroups = 1;
    /** 删除消息（全部删除）*/
    private final int whatDelete = 2;
    /** 获取消息类型 */
    private final int whatLoadTypes = 3;
    /** 获取IM聊天记录*/
    private final int whatLoadHistory = 4;
    /** 检查IM登陆SUT*/
    private final int whatCheckLogin = 5;

    /**
     * Type code given to every chat-history entry; the item click listener compares against the
     * same string to open chat instead of the details screen.
     */
    private final String imMessageTypeCode = "5000";

    /**
     * Session value for the history request, read from PreferenceStore or taken from the login
     * check reply.
     */
    private String sut;

    /**
     * Read from PreferenceStore together with sut; both must be non-empty to skip the login check.
     */
    private String cid;

    private List<IMHistoryResponseVO> imHistory;

    /** 将图片转为灰度图 */
    static Bitmap toGrayscale(Bitmap source) {
        // Draws onto a new ARGB_8888 bitmap of the same size, so the source is left untouched; the
        // zero-saturation color filter maps each pixel to a gray level.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0F);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(source, 0.0F, 0.0F, paint);
        return result;
    }

    /** 当天的消息只显示时间，其他显示日期 */
    static String formatMessageTime(Date date) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // Both days are compared as yyyy-MM-dd text, so a message from today shows only its hours
        // and minutes, and a message from any other day shows its date.
        String today = dayFormat.format(new Date(AppContext.getCurrentTime()));
        String day = dayFormat.format(date);
        return today.equals(day) ? timeFormat.format(date) : day;
    }

    @SuppressLint("SimpleDateFormat")
    private static Date parseDateTime(String strDate) {
        // Returns null when the text does not match yyyy-MM-dd HH:mm:ss; the ParseException is
        // printed and swallowed, so the caller gets a null create time.
        Date result = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            result = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 获取IM聊天记录*/
    private void loadImHistory() {
        // Sent by GET to an absolute history address, off the default host, with t set to the
        // current time in milliseconds; the reply returns to handler as whatLoadHistory.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("jsonpCallback", "");
        param.put("sut", sut);
        param.put("t", System.currentTimeMillis());
        RequestBuilder rb = AppContext.newRequest();
        rb.setRequest("https://webim.store.example/app/customer/history.action", param, (new MyMessageHistoryType(this)).getType());
        rb.setHandler(handler, whatLoadHistory);
        rb.setMethod("get");
        rb.setUseDefaultHost(false);
        rb.execute();

    }


    /**
     * Merges a history reply into messageList and redraws. A null obj or a failed result adds
     * nothing, yet the empty view or list view is still chosen from what messageList already
     * holds, which is why the login-check path can pass an empty Message.obtain() here.
     */
    private void handleImHistory(Message msg) {
        if(msg.obj != null){

            ResultVO<List<IMHistoryResponseVO>> resultVO = (ResultVO<List<IMHistoryResponseVO>>)msg.obj;
            if(resultVO.isOK()){

                 imHistory = resultVO.getData();

                // Each chat session becomes a synthetic entry typed 5000 and marked read as "1";
                // its create time stays unset when startTime is null, and becomes null when
                // startTime cannot be parsed.
                for(IMHistoryResponseVO history : imHistory){
                    MessageCenterInfo messageCenterInfo = new MessageCenterInfo();
                    messageCenterInfo.setTitle(history.getCsrName());
                    messageCenterInfo.setIconUrl(history.getLogoURL());
                    messageCenterInfo.setMessageTypeCode(Long.valueOf(imMessageTypeCode));

                    if(null != history.getStartTime()) {

                        messageCenterInfo.setCreateTime(parseDateTime(history.getStartTime()));
                    }
                    messageCenterInfo.setOnline(history.getOnline());
                    messageCenterInfo.setIsRead("1");
                    messageCenterInfo.setNum(history.getNum());
                    messageCenterInfo.setMerchantId(history.getMerchantId());
                    messageCenterInfo.setPositionId(history.getPositionId());
                    messageCenterInfo.setCsrId(history.getCsrId());
                    messageList.add(messageCenterInfo);
                }

                // Sorting happens only after a successful history reply; otherwise the group
                // entries keep the order in which the grouped map was iterated.
                Collections.sort(messageList, new MessageCreateTimeComparator());
            }
        }

        if (messageList.isEmpty()) {
            findViewById(MystoreViewIds.my_message_null_linear).setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            findViewById(MystoreViewIds.my_message_null_linear)
                    .setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /** 获取消息分组列表 */
    private void loadMessageTypes() {
        showProgress();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("startIndex", 1);
        param.put("size", 1);
        RequestBuilder rb = AppContext.newRequest();
        rb.setRequest("/msgCenter/getMessagesWithUserId", param, (new MessageGroupsType(this))
                .getType());
        // Called from the types reply and from the delete reply; the result comes back as
        // whatLoadGroups.
        rb.setCallbackMessage(handler.obtainMessage(whatLoadGroups));
        rb.execute();
    }

    /** 删除消息（全部删除）*/
    public final void deleteMessagesByType(Long messageTypeCode) {
        showProgress();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("messageType", messageTypeCode);
        RequestBuilder rb = AppContext.newRequest();
        rb.setRequest("/msgCenter/deleteMesssaageWithMType", param,
                (new DeleteMessagesType(this)).getType());
        // The reply returns as whatDelete, where a non-null result clears the list and reloads the
        // groups.
        rb.setCallbackMessage(handler.obtainMessage(whatDelete));
        rb.execute();
    }

    @Override
    public void handleMessage(final Message msg) {
        ResultVO<?> resultVO = null;
        switch (msg.what) {
            case whatLoadGroups:
                cancelProgress();
                resultVO = (ResultVO<?>) msg.obj;
                // Success requires rtn_code "0"; any other code, or a null reply, shows the empty
                // view instead.
                if (resultVO != null
                        && "0".equals(resultVO.getRtn_code())) {
                    messageGroups.clear();
                    groupKeys.clear();
                    messageGroups = (Map<String, List<MessageCenterInfo>>) resultVO
                            .getData();
                    groupKeys.addAll(messageGroups.keySet());
                    for (String key : messageGroups.keySet()) {
                        // A key that is not an integer leaves the code at 0, so it falls through
                        // to the default title.
                        Integer msgTypeCode = 0;
                        try {
                            msgTypeCode = Integer.valueOf(key);
                        } catch (Exception ex) {
                        }

                        // Each group is shown by its first message only, so every group list is
                        // expected to hold at least one entry.
                        MessageCenterInfo messageCenterInfo = messageGroups
                                .get(key).get(0);

                        // Codes 6001 to 6006 each get a fixed title, their type code and the icon
                        // at index code minus 6001; for example, 6003 takes messageTypes.get(2).
                        // Any other key gets only the default title and keeps the type code it
                        // came with.
                        switch (msgTypeCode) {
                            case 6001: // 订单消息
                                messageCenterInfo.setTitle("订单信息");
                                messageCenterInfo.setMessageTypeCode(6001L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(0).getIconUrl());
                                }
                                break;
                            case 6002: // 成长记录
                                messageCenterInfo.setTitle("成长记录");
                                messageCenterInfo.setMessageTypeCode(6002L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(1).getIconUrl());
                                }
                                break;
                            case 6003: // 账户消息
                                messageCenterInfo.setTitle("账户信息");
                                messageCenterInfo.setMessageTypeCode(6003L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(2).getIconUrl());
                                }
                                break;
                            case 6004: // 订阅消息
                                messageCenterInfo.setTitle("订阅消息");
                                messageCenterInfo.setMessageTypeCode(6004L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(3).getIconUrl());
                                }
                                break;
                            case 6005: // 优惠推荐
                                messageCenterInfo.setTitle("优惠推荐");
                                messageCenterInfo.setMessageTypeCode(6005L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(4).getIconUrl());
                                }
                                break;
                            case 6006: // 1哥关怀
                                messageCenterInfo.setTitle("1哥关怀");
                                messageCenterInfo.setMessageTypeCode(6006L);
                                if (messageTypes != null) {
                                    messageCenterInfo.setIconUrl(messageTypes
                                            .get(5).getIconUrl());
                                }
                                break;
                            default:
                                messageCenterInfo.setTitle("1号店消息");
                                break;
                        }
                        messageList.add(messageCenterInfo);
                    }

                   // With both stored values present, history is fetched right away; otherwise a
                   // login check runs first to obtain a sut.
                   sut = PreferenceStore
                           .getString("im.sut", "");
                   cid = PreferenceStore
                           .getString("im.cid", "");

                    if (!TextUtils.isEmpty(sut) && !TextUtils.isEmpty(cid)) {
                       loadImHistory();
                    } else {
                        showProgress();
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("jsonpCallback", "");
                        param.put("sut", "");
                        RequestBuilder rb = AppContext.newRequest();
                        rb.setRequest("https://webim.store.example/app/customer/isLoginWithSut.action", param,
                                (new MyMessageCheckLoginType(this)).getType());
                        // setHandler with whatCheckLogin routes this off-host GET reply back
                        // through handleMessage.
                        rb.setHandler(handler, whatCheckLogin);
                        rb.setMethod("get");
                        rb.setUseDefaultHost(false);
                        rb.execute();
                    }
                } else {
                    findViewById(MystoreViewIds.my_message_null_linear)
                            .setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

                cancelProgress();

                break;
            case whatDelete:
                // Any non-null reply counts as success. The list is emptied and redrawn before
                // loadMessageTypes refetches the groups, so old entries never mix with reloaded
                // ones.
                if (msg.obj != null) {
                    UiHelper.showToast("删除成功！");
                    messageList.clear();
                    adapter.notifyDataSetChanged();
                    loadMessageTypes();
                }
                break;
            case whatLoadTypes:
                resultVO = (ResultVO<?>) msg.obj;
                // A missing reply, or missing data, shows the empty view and ends the chain;
                // otherwise the types are kept for icon lookup and the groups request follows.
                if (resultVO == null || resultVO.getData() == null) {
                    cancelProgress();
                    findViewById(MystoreViewIds.my_message_null_linear)
                            .setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    messageTypes = new ArrayList<MessageTypeInfo>();
                    messageTypes = (List<MessageTypeInfo>) resultVO.getData();
                    loadMessageTypes();
                }
                break;

            case whatLoadHistory:
                handleImHistory(msg);
                break;

            case whatCheckLogin:
                // With no reply from the chat server, the list shows the group entries already
                // added, or the empty view when there are none, and an error is logged.
                if(msg.obj == null){
                    cancelProgress();
                    if (messageList.isEmpty()) {
                        findViewById(MystoreViewIds.my_message_null_linear).setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        findViewById(MystoreViewIds.my_message_null_linear)
                                .setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    Logger.e("IM服务器访问异常");
                }else{
                    ResultVO<CheckLoginVO> resultCheckLoginVO = (ResultVO<CheckLoginVO>) msg.obj;
                    if(resultCheckLoginVO.isOK()){
                        CheckLoginVO loginVO = resultCheckLoginVO.getData();
                        if (null != loginVO) {
                            sut = loginVO.getSut();

                            // A fresh non-empty sut replaces the stored one and history is
                            // fetched; the break leaves the switch here so the fallback below does
                            // not also run.
                            if((null != sut) && !sut.isEmpty()){

                                PreferenceStore.remove("im.sut");
                                PreferenceStore.put("im.sut", (Object) sut);
                                loadImHistory();
                                break;
                            }
                        }
                        // An OK reply without a usable sut still renders the current entries,
                        // through an empty message whose null obj skips the merge.
                        cancelProgress();
                        handleImHistory(Message.obtain());

                    }else{
                        // A failed check renders the same way as a null reply.
                        cancelProgress();
                        if (messageList.isEmpty()) {
                            findViewById(MystoreViewIds.my_message_null_linear).setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            findViewById(MystoreViewIds.my_message_null_linear)
                                    .setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        Logger.e("IM服务器访问异常");
                    }
                }

                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // messageGroups and groupKeys are created here, before any reply can arrive, because the
        // groups handler clears them first.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.mystore_mymessage);
        setTitle("我的消息");
        adapter = new MyMessageAdapter(this, this);
        messageGroups = new LinkedHashMap<String, List<MessageCenterInfo>>();
        groupKeys = new ArrayList<String>();

        listView = (ListView) findViewById(MystoreViewIds.my_message_listview);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new MyMessageItemClickListener(this));
        listView.setOnItemLongClickListener(new MyMessageItemLongClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        // Adds the settings action whose id onOptionsItemSelected matches to open
        // MessageSettingsActivity.
        menu.add(
                com.actionbarsherlock.view.Menu.NONE,
                MystoreViewIds.menu_setting,
                com.actionbarsherlock.view.Menu.NONE,
                "消息设置")
                .setIcon(MystoreDrawableIds.mystore_setting)
                .setShowAsAction(
                        com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public void onDestroy() {

        // With both keys removed, the next visit runs the login check before fetching history,
        // unless the values are stored again first.
        PreferenceStore
                .remove("im.sut");

        PreferenceStore
                .remove("im.cid");

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(
            com.actionbarsherlock.view.MenuItem item) {
        if (item.getItemId() == MystoreViewIds.menu_setting) {
            MyStoreTracker.trackEventView();
            Intent intent = new Intent(this, MessageSettingsActivity.class);
            startActivity(intent);
        } else {
            super.onOptionsItemSelected(item);

        }
        // Returns true for every item, including items handed to the base class.
        return true;
    }

    @Override
    public void onResume() {
        // Every resume restarts the whole chain from an empty list, so coming back from the
        // details or settings screens reloads types, groups and history.
        messageList.clear();
        adapter.notifyDataSetChanged();

        showProgress();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("startIndex", 1);
        param.put("size", 1);
        RequestBuilder rb = AppContext.newRequest();
        // Types are fetched first because the groups reply looks up icons in messageTypes.
        rb.setRequest("/msgCenter/getMessagesTypeWithUserId", param,
                (new MessageTypesType(this)).getType());
        rb.setCallbackMessage(handler.obtainMessage(whatLoadTypes));
        rb.execute();
        super.onResume();
        MyStoreTracker.trackHelpView();

    }

}
