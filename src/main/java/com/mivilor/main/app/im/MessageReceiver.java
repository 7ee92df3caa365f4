/*
 * Receives IM broadcasts carrying a serializable list of chat messages under "chatmessage", and
 * ignores other actions. For each message it decides whether to show a timestamp by comparing the
 * fragment's lastShowTime with the app's current time. File-upload messages are rewritten through
 * parseFileMessage. Displayable messages are appended and the list is scrolled to the bottom;
 * hidden ones that need a callback are resent. lastShowTime is state shared with the fragment and
 * is advanced here.
 */
package com.mivilor.main.app.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.mivilor.main.app.im.chat.MessageTimeUtil;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class MessageReceiver extends BroadcastReceiver {
    final CustomerServiceFragment fragment;

    MessageReceiver(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.info("收到IM广播");
        if ("com.mivilor.main.app.im.message.action".equals(intent.getAction
                ())) {
            List<ChatMsgVO> msgs = (List<ChatMsgVO>) intent.getSerializableExtra
                    ("chatmessage");
            for (ChatMsgVO msgVO : msgs) {
                // The comparison uses the app clock at receipt, not a timestamp carried by the
                // message.
                Date currentDate = new Date(AppContext.getCurrentTime());
                // On the first message, lastShowTime is seeded 360 seconds before the device
                // clock. The first check therefore sees a gap of about six minutes, plus any
                // difference between the device clock and AppContext.getCurrentTime().
                if (fragment.lastShowTime == null) {
                    fragment.lastShowTime = new Date();
                    Calendar lastShowTime = Calendar.getInstance();
                    lastShowTime.setTime(fragment.lastShowTime);
                    lastShowTime.add(Calendar.SECOND, -360);
                    fragment.lastShowTime = lastShowTime.getTime();
                }
                boolean isShowTime = MessageTimeUtil.shouldShowTime(fragment.lastShowTime,
                        currentDate);
                // When a time is shown, later messages in the same batch are measured from this
                // moment.
                if (isShowTime) {
                    msgVO.setShowTime(true);
                    fragment.lastShowTime = currentDate;
                } else {
                    msgVO.setShowTime(false);
                }
                // The body of a file-upload message is replaced with the parsed form, and fileType
                // 1 is set before display.
                if (msgVO.getMessageType() == MessageType.FILE_UPLOAD_MSG.getMsgType()) {
                    msgVO.setMessage(CustomerServiceFragment.parseFileMessage(msgVO.getMessage()));
                    msgVO.setFileType(1);
                }
                // 当消息需要显示的时候
                if (msgVO.isUsedToShow()) {
                    fragment.appendMessage(msgVO);
                    ((ListView) fragment.chatListView
                            .getRefreshableView()).setSelection(((ListView) fragment.chatListView
                            .getRefreshableView()).getCount() - 1);
                } else {
                    // Hidden messages are resent only when they need a callback; all other hidden
                    // messages are dropped.
                    if (msgVO.isNeedCallBack()) {
                        fragment.resendMessage(msgVO);
                    }
                }
            }
        }

    }
}
