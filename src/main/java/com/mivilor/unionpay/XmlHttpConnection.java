/*
 * Posts an XML message over HTTP and keeps the whole reply body as bytes. sendMsg opens a
 * connection with one timeout for both connecting and reading, writes the message as UTF-8, reads
 * the reply to its end and disconnects. getRecvMsg then returns a fresh stream over those bytes,
 * so it must be called after sendMsg, and each sendMsg replaces the previous reply.
 */
package com.mivilor.unionpay;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 与商户后台交换银联支付报文：把一段 XML 报文 POST 给地址，留下回复供解析
 */
public final class XmlHttpConnection {

    private final String url;
    /**
     * In milliseconds, and used as both the connect timeout and the read timeout.
     */
    private final int timeout;
    private byte[] received = new byte[0];

    public XmlHttpConnection(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** Posts the XML message; the reply (empty when the exchange fails) waits in getRecvMsg. */
    public void sendMsg(String xml) {
        // Cleared first so that a failed exchange cannot leave the reply of an earlier call
        // behind.
        received = new byte[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(xml.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            received = buffer.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public InputStream getRecvMsg() {
        return new ByteArrayInputStream(received);
    }
}
