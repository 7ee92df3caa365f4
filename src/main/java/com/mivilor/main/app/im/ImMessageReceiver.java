/*
 * Receives IM broadcasts that carry a list of ChatMsgVO and applies each message to
 * CustomerServiceFragment state and its chat adapter. For each message it first decides whether a
 * timestamp is shown. It then handles the offline-to-online, CSR-notify and redirect types by
 * updating session fields and calling requestSession. Finally it shows or resends the message, or
 * counts it as unread, depending on csrId. The method is synchronized, and adapter updates for the
 * current CSR also hold fragment.lock.
 */
package com.mivilor.main.app.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;

import com.mivilor.main.app.im.chat.MessageTimeUtil;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

final class ImMessageReceiver extends BroadcastReceiver {

    final CustomerServiceFragment fragment;

    ImMessageReceiver(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        Logger.print("收到IM广播");
        // Intents with any other action are ignored after the log line.
        if ("com.mivilor.main.app.im.message.action".equals(intent
                .getAction())) {
            // Precondition: the intent carries a non-null list under the chatmessage extra,
            // because the iterator is taken without a check.
            List<ChatMsgVO> list = (List<ChatMsgVO>) intent
                    .getSerializableExtra("chatmessage");
            Iterator<ChatMsgVO> iterator = list.iterator();
            while (iterator.hasNext()) {
                ChatMsgVO chatMsgVO = iterator.next();
                // date is the arrival time from the application clock, not a time read from the
                // message itself.
                Date date = new Date(AppContext.getCurrentTime());
                // The first message starts lastShowTime 360 seconds before the application time. For
                // example, 10:00:00 becomes 09:54:00.
                if (fragment.lastShowTime == null) {
                    fragment.lastShowTime = new Date(AppContext.getCurrentTime());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(fragment.lastShowTime);
                    calendar.add(Calendar.SECOND, -360);
                    fragment.lastShowTime = calendar.getTime();
                }
                // When shouldShowTime returns true for the pair, the message shows its time and
                // lastShowTime moves to date, so the next message is measured from this one.
                if (MessageTimeUtil.shouldShowTime(fragment.lastShowTime, date)) {
                    chatMsgVO.setShowTime(true);
                    fragment.lastShowTime = date;
                } else {
                    chatMsgVO.setShowTime(false);
                }
                // An offline-to-online notice flips csrOnline, asks for a new session and appends
                // a message built with type 0. Handling then moves on to the next message in the list.
                if (chatMsgVO.getMessageType() == MessageType.OFFTOONLINE.getMsgType()) {
                    chatMsgVO.setUsedToShow(true);
                    fragment.applyTransferInfo(chatMsgVO.getMessage());
                    // csrOnline is toggled rather than set, so two such notices in one batch leave
                    // it at its starting value.
                    fragment.csrOnline = (!fragment.csrOnline);
                    // Pending handler tasks are removed and any transfer listener is told the
                    // transfer is over before a new session is requested.
                    fragment.removeHandlerTask();
                    if (fragment.transferListener != null){
                        fragment.transferListener.onFinishTransfer();
                    }
                    // This branch and the CSR-notify branch request the session with
                    // sessionExpired true, while the redirect branch uses false.
                    fragment.sessionExpired = true;
                    fragment.requestSession();
                    ChatMsgVO onlineMsg = fragment.buildChatMessage(0, false, fragment.transferMiddleValue, fragment.merchantId, fragment.customerId, fragment.csrId, null, null, null, null, null, null, null, null);
                    // In select mode the new row gets a checkbox and the select-all button text is
                    // reset to 全选 (select all).
                    if (fragment.selectMode) {
                        onlineMsg.setCheckBoxShown(true);
                        fragment.selectAllBtn.setText("全选");
                    }
                    fragment.chatAdapter.addItem(onlineMsg);
                    // continue skips the redirect check and the display step, so only onlineMsg is
                    // added and the notice itself is not.
                    continue;
                } else if (chatMsgVO.getMessageType() == MessageType.NOTIFY_CSR_MSG.getMsgType()) {
                    chatMsgVO.setUsedToShow(true);
                    // An empty session id skips storing it in the fragment and in DataStorage
                    // under im.session_id, the error-code update and removeConnectViewTask, but
                    // the listener and requestSession still run.
                    if (!TextUtils.isEmpty(chatMsgVO.getSessionId())) {
                        fragment.sessionId = chatMsgVO.getSessionId();
                        DataStorage.put("im.session_id", (Object) fragment.sessionId);
                        fragment.onlineStatusCode = chatMsgVO.getErrorCode();
                        fragment.removeConnectViewTask();
                    }
                    if (fragment.transferListener != null){
                        fragment.transferListener.onFinishTransfer();
                    }
                    fragment.sessionExpired = true;
                    fragment.requestSession();
                }
                // A redirect clears the whole chat adapter and the pending tasks before the switch
                // info is applied, so only messages from the redirect onward remain.
                if (chatMsgVO.getMessageType() == MessageType.REDIRECT_CUSTOMER_NOTIFY.getMsgType()) {
                    fragment.chatAdapter.clear();
                    fragment.removeHandlerTask();
                    chatMsgVO.setUsedToShow(true);
                    fragment.messageType = MessageType.REDIRECT_CUSTOMER_NOTIFY;
                    fragment.applySwitchInfo(chatMsgVO.getMessage());
                    // The notice takes the fragment's csrId after applySwitchInfo, so the csrId
                    // check below matches it and, since it is marked usedToShow, it is shown.
                    chatMsgVO.setCsrId(fragment.csrId);
                    DataStorage.put("im.csr_id", (Object) fragment.csrId);
                    // The text is rewritten only when the switch notice's second and third values are both non-empty.
                    // A second value of "null" in any case uses the wording without it.
                    if ((!TextUtils.isEmpty(fragment.switchSecondValue)) && (!TextUtils.isEmpty(fragment.switchThirdValue))) {
                        StringBuffer buffer = new StringBuffer();
                        // With second value "null" and third "A" the text is 您已被转接到客服：A!, and with
                        // second "B" it is 您已被客服：B转接到客服：A!.
                        if ("null".equalsIgnoreCase(fragment.switchSecondValue))
                            buffer.append("您已被转接到客服：")
                                    .append(fragment.switchThirdValue).append("!");
                        else
                            buffer.append("您已被客服：")
                                    .append(fragment.switchSecondValue).append("转接到客服：")
                                    .append(fragment.switchThirdValue).append("!");
                        chatMsgVO.setMessage(buffer.toString());
                    }
                    fragment.onlineStatusCode = chatMsgVO.getErrorCode();
                    fragment.sessionExpired = false;
                    fragment.requestSession();
                }
                // While csrId is null nothing is displayed, resent or counted as unread.
                if (fragment.csrId != null) {
                    // Matching is case-insensitive, and a message from any other CSR only
                    // refreshes the unread count.
                    if (fragment.csrId.equalsIgnoreCase(chatMsgVO.getCsrId())) {
                        synchronized (fragment.lock) {
                            // A message not marked usedToShow is never added here, and it is
                            // resent only when isNeedCallBack is set.
                            if (!chatMsgVO.isUsedToShow()) {
                                if (chatMsgVO.isNeedCallBack()) {
                                    fragment.resendMessage(chatMsgVO);
                                }
                            } else {
                                if (fragment.selectMode) {
                                    chatMsgVO.setCheckBoxShown(true);
                                    fragment.selectAllBtn.setText("全选");
                                }
                                // addItem is followed by notifyDataSetChanged and a scroll to the
                                // last row so the new message is visible at once.
                                fragment.chatAdapter.addItem(chatMsgVO);
                                fragment.chatAdapter.notifyDataSetChanged();
                                ((ListView) fragment.chatListView.getRefreshableView())
                                        .setSelection(((ListView) fragment.chatListView
                                        .getRefreshableView()).getCount() - 1);
                            }
                        }
                    } else {
                        fragment.refreshUnreadCount();
                    }
                }
            }
        }
    }
}
