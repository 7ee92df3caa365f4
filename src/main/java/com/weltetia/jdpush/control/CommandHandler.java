/*
 * Carries out what PushCommands posts, one step at a time on the looper it is given: pages from
 * the server, requests to send, and connection events. A page from the server branches on its
 * command. A new device token is saved and a login follows, a login answer starts the heartbeat
 * alarm, and a message goes through message(). A request to send becomes a page through
 * PageFactory and leaves through PushCommands.send.
 */
package com.weltetia.jdpush.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.config.CommandValidator;
import com.weltetia.jdpush.connect.SocketConnection;
import com.weltetia.jdpush.db.PageDao;
import com.weltetia.jdpush.entity.MessagePage;
import com.weltetia.jdpush.entity.app.MessageInfo;
import com.weltetia.jdpush.entity.app.MessageRecord;
import com.weltetia.jdpush.log.Logger;
import com.weltetia.jdpush.page.PageFactory;
import com.weltetia.jdpush.util.BroadcastSender;
import com.weltetia.jdpush.util.NetworkUtils;

import org.json.JSONObject;

/**
 * Runs the push commands' steps. A message from the server is kept (PageDao, by its sequence
 * number, so a message sent twice reaches the app once), confirmed with a receipt and handed to the
 * app (BroadcastSender.sendToReceiver, with the message's type).
 */
final class CommandHandler extends Handler {

    private static final String TAG = CommandHandler.class.getSimpleName();

    private final PushCommands commands;

    /**
     * PushCommands.init passes its HandlerThread's looper, so every case below runs on that single
     * background thread.
     */
    CommandHandler(PushCommands commands, Looper looper) {
        super(looper);
        this.commands = commands;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PushCommands.MSG_RECEIVED:
                // postMessage stored the short command in arg1 as an int, so this cast back loses
                // nothing.
                received((short) msg.arg1, (String) msg.obj);
                break;
            case PushCommands.MSG_SEND:
                toSend((short) msg.arg1, (String) msg.obj);
                break;
            case PushCommands.EVENT_CONNECTED:
                commands.login();
                break;
            case PushCommands.EVENT_NETWORK_CHANGED:
                // Only a mobile network (2) or Wi-Fi (3) reconnects; no network (0) or one not yet
                // connected (1) waits for the next change.
                if (NetworkUtils.getNetworkState(commands.context) > 1) {
                    SocketConnection.getInstance().start(commands.context);
                }
                break;
            default:
                break;
        }
    }

    private void received(short command, String body) {
        try {
            switch (command) {
                case CommandValidator.DEVTOKEN:
                    // A body without a DEVTOKEN string throws, is caught below, and no login is
                    // sent.
                    AppConfig.getInstance().saveDeviceToken(new JSONObject(body).getString("DEVTOKEN"));
                    // After a fresh token the login page gets "1"; PushCommands.login passes "0"
                    // when a token was already stored.
                    commands.send(PageFactory.getLoginPage(commands.context, "1"));
                    break;
                case CommandValidator.LOGIN_RESULT:
                    Logger.info(TAG, "Device logged in: " + body);
                    // Passing false sets the repeating heartbeat alarm without sending a heartbeat
                    // now.
                    PowerHelper.refresh(commands.context, false);
                    break;
                case CommandValidator.MESSAGE:
                    message(body);
                    break;
                default:
                    Logger.info(TAG, "Server answered " + command + ": " + body);
                    break;
            }
        } catch (Exception e) {
            // A failure in any one command, such as malformed JSON, is logged here so the handler
            // thread keeps running.
            Logger.error(TAG, "Could not read command " + command + ": " + e);
        }
    }

    private void message(String body) {
        MessageInfo info = MessageInfo.parse(body);
        // Without a sequence number a message can't be matched against stored ones, so it is
        // dropped with no receipt.
        if (info == null || info.getMsgseq() == null) {
            Logger.warn(TAG, "Unreadable message: " + body);
            return;
        }
        PageDao dao = PageDao.getInstance(commands.context);
        // The sequence number is the record's id, so only a first arrival is stored and broadcast.
        if (dao.getPageById(info.getMsgseq()) == null) {
            // One timestamp fills both fields, so a newly stored record shows no later update.
            String now = String.valueOf(System.currentTimeMillis());
            MessageRecord record = new MessageRecord();
            record.setId(info.getMsgseq());
            record.setAppId(info.getAppId());
            record.setCommand(String.valueOf(CommandValidator.MESSAGE));
            record.setMsgBody(body);
            record.setStatus("0");
            record.setCreateTime(now);
            record.setUpdateTime(now);
            dao.savePage(record);
            // A missing type counts as 0; a type of "3" reaches the app as 3.
            int type = info.getMsgType() == null ? 0 : Integer.parseInt(info.getMsgType());
            BroadcastSender.sendToReceiver(commands.context, type, body);
        } else {
            Logger.info(TAG, "Message " + info.getMsgseq() + " came before");
        }
        // Sent on both branches, so a repeat is confirmed again while the app still sees it only
        // once.
        commands.send(PageFactory.getReceiptPage(info));
    }

    private void toSend(short command, String msg) {
        MessagePage page = null;
        switch (command) {
            case CommandValidator.BIND_CLIENT_ID:
                page = PageFactory.getBindClientIDPage(commands.context, msg);
                break;
            case CommandValidator.UNBIND_CLIENT_ID:
                page = PageFactory.getUnBindClientIDPage(commands.context, msg);
                break;
            case CommandValidator.OPEN_MSG:
                page = PageFactory.getOpenMsgPage(MessageInfo.parse(msg));
                break;
            // The page stays null here, and PushCommands.send ignores a null page, so nothing goes
            // out.
            default:
                Logger.warn(TAG, "Nothing to send for command " + command);
                break;
        }
        commands.send(page);
    }
}
