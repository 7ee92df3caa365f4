/*
 * Stands in for the store's https hosts (the passport host's union login pages, which the app names
 * by https): the JVM's https proxy (https.proxyHost, https.proxyPort), as the http proxy is the
 * store's stand-in. A CONNECT to a host is answered, the TLS is ended here with the stand-in's own
 * certificate for the store's hosts (made once with the JDK's keytool), and what comes through is
 * passed on to the http proxy, the store's stand-in, and its answer back. The device trusts that
 * certificate, as a test device that has the lab's certificate installed does.
 */
package com.mivilor.stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

final class TlsFront {

    private static final char[] PASSWORD = "standin".toCharArray();
    private static boolean started;

    private TlsFront() {
    }

    /** Starts the front once for the JVM, on the https proxy's port, when the JVM names one. */
    static synchronized void start() {
        String port = System.getProperty("https.proxyPort");
        if (started || port == null || System.getProperty("http.proxyPort") == null) {
            return;
        }
        try {
            File file = File.createTempFile("standin", ".p12");
            file.delete();
            file.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=shop.example", "-ext", "SAN=dns:*.shop.example,dns:*.store.example",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            keytool.waitFor();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext server = SSLContext.getInstance("TLS");
            server.init(kmf.getKeyManagers(), null, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            SSLContext device = SSLContext.getInstance("TLS");
            device.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(device);
            HttpsURLConnection.setDefaultSSLSocketFactory(device.getSocketFactory());
            ServerSocket front = new ServerSocket(Integer.parseInt(port), 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = front.accept();
                        Thread t = new Thread(() -> tunnel(client, server));
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "tls-front");
            accept.setDaemon(true);
            accept.start();
            started = true;
        } catch (Exception e) {
            System.out.println("[server] the https front didn't start: " + e);
        }
    }

    /** Answers the CONNECT, ends the TLS and passes the requests on to the http proxy. */
    private static void tunnel(Socket client, SSLContext server) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = "";
            while (!head.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head += (char) b;
            }
            String[] target = head.split(" ")[1].split(":");
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
            SSLSocket tls = (SSLSocket) server.getSocketFactory().createSocket(c, target[0], c.getPort(), false);
            tls.setUseClientMode(false);
            try (Socket store = new Socket(System.getProperty("http.proxyHost"), Integer.parseInt(System.getProperty("http.proxyPort")))) {
                Thread back = new Thread(() -> pump(store, tls));
                back.setDaemon(true);
                back.start();
                pump(tls, store);
                back.join(5000L);
            }
        } catch (Exception e) {
            // the device gave up on the connection
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException | RuntimeException e) {
            // closed
        }
    }
}
