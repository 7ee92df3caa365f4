/*
 * Keeps one TCP connection to the configured push host and reads framed messages from it. start
 * queues a ConnectThread on a single-thread executor; it loops while running and not connected,
 * waits longer after each failed try, posts an event once connected and then blocks in readLoop
 * until the stream ends. readLoop parses each frame into a MessagePage and posts valid responses
 * to PushCommands. Outgoing messages go through sendMessage on a second single-thread executor to
 * MessageSender, which shares the static socket and closes it on write errors.
 */
package com.weltetia.jdpush.connect;

import android.content.Context;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.config.CommandValidator;
import com.weltetia.jdpush.control.PushCommands;
import com.weltetia.jdpush.entity.MessagePage;
import com.weltetia.jdpush.log.Logger;
import com.weltetia.jdpush.util.ByteUtils;
import com.weltetia.jdpush.util.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketConnection {

    private static final String tag = SocketConnection.class.getSimpleName();
    private static SocketConnection instance;
    /**
     *  连接是否存活
     */
    private boolean connected = false;
    /**
     * Set true when a connect loop starts; nothing in this class clears it.
     */
    private boolean running;

    private static Socket socket;
    /**
     * True while the connect loop sleeps between tries; start uses it to wake that sleep instead
     * of queuing another connect task.
     */
    private boolean waiting = false;

    public static Socket getSocket() {
        return socket;
    }


    public static SocketConnection getInstance() {
        if(instance == null)
            instance = new SocketConnection();
        return instance;
    }

    /**
     * When no retry sleep is in progress a new ConnectThread is queued; the single-thread executor
     * runs it only after any earlier connect task has finished.
     */
    public final void start(Context context) {
        if(!waiting) {
            connectThread = new ConnectThread(context);
            connectExecutor.execute(connectThread);
        } else {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
    /**
     * Monitor for the retry sleep; notifyAll in start cuts the delay short.
     */
    String lock = "flag";
    ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    private ConnectThread connectThread;

    private static int retryCount = 0;
    /**
     * Runs as a task on connectExecutor, so its run method executes on the executor's thread
     * rather than as a thread started on its own.
     */
    final class ConnectThread extends Thread {

        private Context context;

        public ConnectThread(Context context) {
            this.context = context;
        }

        @Override
        public final void run() {
           running = true;

            // 连接不存活，循环检测
            while (running && !connected) {
                // 当socket不为空关闭连接
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) { }

                    socket = null;
                }

                int delayTime = 0;

                try {

                    // 获取网络连接状态及判断
                    int state = NetworkUtils.getNetworkState(context);
                    if(state==0 || state==1) { // 当网络不可用时，停止循环
                        Logger.debug(tag, "handleSocket() NetWork is not available");
                        return;
                    }

                    // 当socket不为空关闭连接
                    if (SocketConnection.getSocket() != null) {
                        SocketConnection.getSocket().close();
                    }

                    // 初始化socket
                    socket = new Socket();
                    // The configured port is a string; a non-numeric value throws here and is
                    // handled like any other connect failure.
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(AppConfig.getInstance().getPushConfig().getHost(), Integer.parseInt(AppConfig.getInstance().getPushConfig().getPort()));
                    // Waits at most 30 seconds for the connection to be established.
                    socket.connect(inetSocketAddress, 30000);
                    socket.setKeepAlive(false);
                } catch (Exception e) {
                    if (Logger.debugEnabled) {
                        Logger.debug(tag, "handleSocket() is have exception " + e.toString());
                    }
                    // The delay grows with each consecutive failure: 3 s, 10 s, 1 min, 3 min, 5
                    // min, 7 min, then 10 min for every later try, since case 6 no longer
                    // increments the count.
                    switch (retryCount) {
                        case 0:
                            delayTime = 3 * 1000;
                            retryCount++;
                            break;

                        case 1:
                            delayTime = 10 * 1000;
                            retryCount++;
                            break;

                        case 2:
                            delayTime = 60 * 1000;
                            retryCount++;
                            break;

                        case 3:
                            delayTime = 3 * 60 * 1000;
                            retryCount++;
                            break;

                        case 4:
                            delayTime = 5 * 60 * 1000;
                            retryCount++;
                            break;

                        case 5:
                            delayTime = 7 * 60 * 1000;
                            retryCount++;
                            break;

                        case 6:
                            delayTime = 10 * 60 * 1000;
                            break;

                        default:
                            break;
                    }

                    try {
                        Logger.debug(tag, "thread wait delayTime ==" + delayTime);
                        waiting = true;
                        synchronized (lock) {
                            // The wait ends after the delay or when start notifies the lock,
                            // whichever comes first; the loop then tries again.
                            lock.wait(delayTime);
                        }
                        waiting = false;
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }

                    continue;
                }

                // A successful connect resets the retry delay to its shortest step.
                retryCount = 0;

                connected = true;
                PushCommands.getInstance().postEvent(2);

                // Blocks until the connection ends; readLoop then clears connected, so the while
                // loop connects again.
                readLoop();
            }

        }
    }

    /**
     * Each frame is a two-byte total length, a two-byte command, then length minus 4 body bytes.
     * Any read error or end of stream leaves the loop, and the finally block marks the connection
     * down.
     */
    private void readLoop() {

        InputStream in = null;
        try {

            Socket connectSocket = socket;
            if (connectSocket == null)
                return;

            in = connectSocket.getInputStream();
            byte[] headerArray = new byte[2];

            while (true) {
                if (connectSocket.isClosed()) {
                    Logger.error(tag, "socket is closed,the while() will break");
                    break;
                } else {
                    Logger.info(tag, "waiting receive message.....");

                    // A read may return just one byte; the second is then read on its own so the
                    // length field is complete.
                    int readResult = in.read(headerArray);
                    if (readResult == 1)
                        readResult = in.read(headerArray, 1, 1);

                    if (readResult != -1) {
                        MessagePage p = new MessagePage();

                        // The length has already been read into headerArray; this next read takes
                        // the command.
                        short header = readHeader(in);
                        p.setCommand(header);

                        p.setMsgBody(readBody(in, headerArray));

                        Logger.info(tag, "receive message :" + p.toString());

                        if (CommandValidator.isValidResponse(p.getCommand())) {
                            PushCommands.getInstance().postMessage(1, p.getCommand(), p.getMsgBody());
                        } else {
                            Logger.error(tag, "Invalid Command!");
                        }
                    } else {
                        Logger.error(tag, "inputstream read len is -1 ");
                        break;
                    }
                }
            }
            Logger.info(tag, "inputstream will close");
        } catch (IOException e) {
            Logger.error(tag, "connect IOException:" + e.getMessage());
            e.printStackTrace();
        } catch (Throwable ex) {
            Logger.error(tag, "connect Throwable:" + ex.getMessage());
        } finally {
            Logger.error(tag, "connect finally");
            connected = false;

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static short readHeader(InputStream in) {
        byte[] headerArray = new byte[2];

        try {
            if (in.read(headerArray) == 1)
                in.read(headerArray, 1, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ByteUtils.bytesToShort(headerArray);
    }

    /**
     * For a length field of 7 the body is 3 bytes; a field of 4 or less gives a null body. The
     * loop keeps reading because one read may return fewer bytes than asked, and stops early at
     * end of stream.
     */
    private static String readBody(InputStream in, byte[] headerArray) {
        byte[] content;
        String body = null;

        try {
            short len = ByteUtils.bytesToShort(headerArray);
            len -= 4;

            if (len > 0) {
                Logger.debug(tag, "content length : " + len);
                content = new byte[len];
                int off = 0;
                while (off < len) {
                    int n = in.read(content, off, len - off);
                    if (n == -1)
                        break;
                    off += n;
                }

                StringBuffer readBuffer = new StringBuffer();

                readBuffer.append(new String(content, "UTF-8"));

                body = readBuffer.toString();
            }
        } catch (UnsupportedEncodingException e1) {
            Logger.error(tag, "readData() exception : UnsupportedEncodingException:" + e1.getMessage());
        } catch (Exception e) {
            Logger.error(tag, "readData() exception :" + e.toString() + e.getMessage());
        }
        return body;
    }

    /**
     * Queued on a single-thread executor, so messages are written one at a time in the order
     * submitted, off the caller's thread.
     */
    public final void sendMessage(Context context, MessagePage page) {
        sendExecutor.execute(new SendTask(context,page));
    }

    final class SendTask implements Runnable {
        private Context context;
        private MessagePage page;

        public SendTask(Context context, MessagePage page) {
            this.context = context;
            this.page = page;
        }

        @Override
        public final void run() {
            MessageSender.getInstance().send(context, page);
        }
    }

}
