/*
 * Stands in for the push server, which can't be had: a TCP server on this machine's loopback that
 * speaks what the push client (com.weltetia.jdpush) sends and reads. A frame is MessageSender's
 * packing: two bytes of length (the four-byte head included), two bytes of command, then the body
 * in UTF-8; the commands are CommandValidator's. It gives a device its token (2000, answered with
 * 2001 {"DEVTOKEN"}), logs it in (2002, answered with 2003), keeps the client ids bound to it (2012
 * and 2014, answered with 2013 and 2015), takes heartbeats (0), opens (2016, answered with 2017) and
 * receipts (2019). A message that the run or a test hands it (send) goes to each device logged in
 * under the message's app id as 2018: a MessageInfo whose msg is the envelope the app reads
 * (PushEnvelope with its PushMessage: title, content, extra, loadPage, sendtime). A message handed
 * to it before any device has logged in waits for the first one.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PushServer {

    static final short HEARTBEAT = 0;
    static final short MAKE_DEVTOKEN = 2000;
    static final short LOGIN = 2002;
    static final short BIND = 2012;
    static final short UNBIND = 2014;
    static final short OPEN = 2016;
    static final short MESSAGE = 2018;
    static final short RECEIPT = 2019;

    /** A device's connection, with what it logged in as. */
    private final class Device {
        final Socket socket;
        final OutputStream out;
        String appId;
        String devToken;
        final List<String> clientIds = new CopyOnWriteArrayList<String>();

        Device(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void write(short command, String body) throws IOException {
            byte[] content = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            byte[] frame = new byte[content.length + 4];
            int length = content.length + 4;
            frame[0] = (byte) (length >> 8);
            frame[1] = (byte) length;
            frame[2] = (byte) (command >> 8);
            frame[3] = (byte) command;
            System.arraycopy(content, 0, frame, 4, content.length);
            out.write(frame);
            out.flush();
        }
    }

    private final ServerSocket serverSocket;
    private final List<Device> devices = new CopyOnWriteArrayList<Device>();
    private final List<JsonObject> waiting = new ArrayList<JsonObject>();
    private final List<String> received = new CopyOnWriteArrayList<String>();
    private final AtomicLong nextToken = new AtomicLong(1);
    private final AtomicLong nextSeq = new AtomicLong(1000);
    private volatile boolean stopped;

    private PushServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
        Thread accept = new Thread(this::acceptLoop, "push-server");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Starts the server on the host and port that the app's settings name; loopback only. While
     * another run on this machine holds the port, it waits for it (up to a minute).
     */
    public static PushServer start(String host, int port) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IOException("the push stand-in serves on loopback only, not on " + host);
        }
        long deadline = System.currentTimeMillis() + 60000L;
        while (true) {
            ServerSocket socket = new ServerSocket();
            socket.setReuseAddress(true);
            try {
                socket.bind(new InetSocketAddress(address, port));
                return new PushServer(socket);
            } catch (IOException busy) {
                socket.close();
                if (System.currentTimeMillis() > deadline) {
                    throw busy;
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    public void stop() {
        stopped = true;
        try {
            serverSocket.close();
        } catch (IOException e) {
            // closed already
        }
        for (Device d : devices) {
            try {
                d.socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    /** What the server received and sent, one line each, in order. */
    public List<String> received() {
        return new ArrayList<String>(received);
    }

    /** Whether a device has logged in (under any app id). */
    public boolean hasDevice() {
        for (Device d : devices) {
            if (d.devToken != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a message with this title, text and link (one of the app's URLs) and the extra (the
     * push information the app counts its open under, or null) to the devices logged in under the
     * app id; when none is, to the first that logs in.
     */
    public void send(String appId, String title, String content, String loadPage, String extra) {
        JsonObject message = new JsonObject();
        message.addProperty("appId", appId);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("loadPage", loadPage);
        message.addProperty("extra", extra);
        boolean sent = false;
        synchronized (waiting) {
            for (Device d : devices) {
                if (d.devToken != null && appId.equals(d.appId)) {
                    sent |= deliver(d, message);
                }
            }
            if (!sent) {
                waiting.add(message);
                received.add("message \"" + title + "\" waits for a device");
            }
        }
    }

    private boolean deliver(Device d, JsonObject message) {
        String seq = String.valueOf(nextSeq.incrementAndGet());
        JsonObject body = new JsonObject();
        body.addProperty("title", StoreServer.str(message, "title"));
        body.addProperty("content", StoreServer.str(message, "content"));
        if (message.has("extra") && !message.get("extra").isJsonNull()) {
            body.addProperty("extra", StoreServer.str(message, "extra"));
        }
        body.addProperty("loadPage", StoreServer.str(message, "loadPage"));
        body.addProperty("sendtime", String.valueOf(System.currentTimeMillis()));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("msgSeq", seq);
        envelope.addProperty("msgBody", body.toString());
        JsonObject info = new JsonObject();
        info.addProperty("appId", d.appId);
        info.addProperty("setId", "1");
        info.addProperty("serial_no", seq);
        info.addProperty("msgType", "1");
        info.addProperty("devType", "2");
        info.addProperty("devtoken", d.devToken);
        info.addProperty("msgseq", seq);
        info.addProperty("echo", "");
        info.addProperty("msg", envelope.toString());
        try {
            d.write(MESSAGE, info.toString());
            received.add("sent message " + seq + " \"" + StoreServer.str(message, "title") + "\" to " + d.devToken);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket socket = serverSocket.accept();
                Device d = new Device(socket);
                devices.add(d);
                Thread reader = new Thread(() -> readLoop(d), "push-device");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Device d) {
        try {
            DataInputStream in = new DataInputStream(d.socket.getInputStream());
            while (!stopped) {
                int length = in.readUnsignedShort();
                short command = in.readShort();
                byte[] content = new byte[Math.max(0, length - 4)];
                in.readFully(content);
                answer(d, command, new String(content, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the device went away
        } finally {
            devices.remove(d);
            try {
                d.socket.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    private void answer(Device d, short command, String body) throws IOException {
        JsonObject json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject reply = new JsonObject();
        switch (command) {
            case HEARTBEAT:
                received.add("heartbeat from " + d.devToken);
                break;
            case MAKE_DEVTOKEN:
                String token = "dt" + nextToken.getAndIncrement();
                received.add("device token " + token + " made");
                reply.addProperty("DEVTOKEN", token);
                d.write((short) (command + 1), reply.toString());
                break;
            case LOGIN:
                d.appId = StoreServer.str(json, "APPID");
                d.devToken = StoreServer.str(json, "DEVTOKEN");
                received.add("login of " + d.devToken + " (app " + d.appId + ", version " + StoreServer.str(json, "APP_VERSION") + ")");
                reply.addProperty("RESULT", 0);
                d.write((short) (command + 1), reply.toString());
                synchronized (waiting) {
                    for (JsonObject m : new ArrayList<JsonObject>(waiting)) {
                        if (d.appId.equals(StoreServer.str(m, "appId")) && deliver(d, m)) {
                            waiting.remove(m);
                        }
                    }
                }
                break;
            case BIND:
            case UNBIND:
                String clientId = StoreServer.str(json, "CLIENTID");
                if (command == BIND) {
                    d.clientIds.add(clientId);
                } else {
                    d.clientIds.remove(clientId);
                }
                received.add((command == BIND ? "bind " : "unbind ") + clientId + " on " + d.devToken);
                reply.addProperty("RESULT", 0);
                d.write((short) (command + 1), reply.toString());
                break;
            case OPEN:
                received.add("message " + StoreServer.str(json, "MSGSEQ") + " opened on " + d.devToken);
                reply.addProperty("RESULT", 0);
                d.write((short) (command + 1), reply.toString());
                break;
            case RECEIPT:
                received.add("receipt of message " + StoreServer.str(json, "MSGSEQ") + " from " + d.devToken);
                break;
            default:
                received.add("unknown command " + command);
                break;
        }
    }
}
