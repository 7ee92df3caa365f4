/*
 * Writes one framed message to the shared push socket. The synchronized send delegates to doSend,
 * which checks the context and the command, takes the socket from SocketConnection, and writes a
 * two-byte total length, a two-byte command and then the body. With no socket it asks
 * SocketConnection to connect instead; on a write error it closes the stream and the socket.
 */
package com.weltetia.jdpush.connect;

import android.content.Context;
import android.text.TextUtils;

import com.weltetia.jdpush.config.CommandValidator;
import com.weltetia.jdpush.entity.MessagePage;
import com.weltetia.jdpush.log.Logger;
import com.weltetia.jdpush.util.ByteUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class MessageSender {

    private final String tag = MessageSender.class.getSimpleName();

    private static MessageSender instance;

    private MessageSender() {
    }

    public static MessageSender getInstance() {
        if (instance == null)
            instance = new MessageSender();
        return instance;
    }

    /**
     * Returns true only after the frame has been written and flushed; every other path, including
     * a missing socket, returns false and the message is dropped.
     */
    private synchronized boolean doSend(Context ctx, MessagePage p) {
        boolean result = false;
        OutputStream out = null;

        if (ctx == null) {
            Logger.debug(tag, "Send message to JMP: context = " + ctx);
        } else {
            if (CommandValidator.isValidRequest(p.getCommand())) {                Socket socket = SocketConnection.getInstance().getSocket();

                try {
                    if (socket != null) {
                        out = socket.getOutputStream();
                        Logger.debug(tag, "Send message to JMP: msg = " + p.getMsgBody() + "  type = " + p.getCommand());
                        byte[] data;
                        if (!TextUtils.isEmpty(p.getMsgBody())) {
                            // The length field counts the four header bytes plus the encoded body,
                            // so a body that encodes to 5 bytes gives 9, matching the 9-byte array
                            // built below.
                            byte[] header = ByteUtils.shortToBytes((short) (p.getMsgBody().getBytes().length + 4));
                            byte[] type = ByteUtils.shortToBytes(p.getCommand());
                            byte[] content = p.getMsgBody().getBytes();
                            data = new byte[content.length + 4];
                            System.arraycopy(header, 0, data, 0, 2);
                            System.arraycopy(type, 0, data, 2, 2);
                            System.arraycopy(content, 0, data, 4, content.length);
                        } else {
                            // An empty or null body sends just the four header bytes, with the
                            // length field set to 4.
                            byte[] header = ByteUtils.shortToBytes((short) 4);
                            byte[] type = ByteUtils.shortToBytes(p.getCommand());
                            data = new byte[4];
                            System.arraycopy(header, 0, data, 0, 2);
                            System.arraycopy(type, 0, data, 2, 2);
                        }
                        out.write(data);
                        out.flush();

                        Logger.info(tag, "Send message " + p.toString());

                        result = true;
                    } else {
                        Logger.debug(tag, "Send message to JMP: socket = " + socket);
                        // The message is not queued for a retry; this only starts a connection
                        // attempt, or wakes a waiting one, for later sends.
                        SocketConnection.getInstance().start(ctx);
                    }
                } catch (Exception e) {
                    Logger.error(tag, e.toString());
                    // Closing the socket on a failed write also ends SocketConnection's blocking
                    // read, whose loop then marks the connection down and connects again.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e1) { }
                    }

                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } else {
                Logger.warn(tag, "No such command : " + p.getCommand() + " to server request cancel!");
            }

        }

        return result;
    }

    public final synchronized boolean send(Context ctx, MessagePage p) {
        return doSend(ctx, p);
    }
}
