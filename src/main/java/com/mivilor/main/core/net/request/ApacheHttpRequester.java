/*
 * Builds and sends HTTP calls through one shared, lazily created pooled HttpClient. buildRequest
 * turns a parameter map into form pairs, placing them in the query for GET and in a UTF-8 form
 * body for any other method, then sets headers and timeouts. execute sends the request and swaps
 * its entity for an in-memory copy, which getContent, readStream and decode turn into a string.
 * https sockets come from TlsSocketFactory.
 */
package com.mivilor.main.core.net.request;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the newer layer's calls with Apache HttpClient: the parameters as form fields (a POST's
 * body, a GET's query), the headers as given. The answer's body is read at once, so the response
 * can be read after the connection is back in the pool.
 */
public final class ApacheHttpRequester {

    /**
     * Used both for the form body and in decode, so sending and reading agree on UTF-8.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * One client for the process, built on first use and guarded by the synchronized
     * getHttpClient.
     */
    private static CloseableHttpClient httpClient;

    private ApacheHttpRequester() {
    }

    /**
     * https with the platform's TLS and host name check. (HttpClient's own SSL factory is not used:
     * Android's built-in copy of the org.apache.http classes lacks what it needs.)
     */
    static final class TlsSocketFactory implements LayeredConnectionSocketFactory {

        @Override
        public Socket createSocket(HttpContext context) throws IOException {
            // A plain socket; TLS is layered on only after the TCP connect in connectSocket.
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
                                    InetSocketAddress localAddress, HttpContext context) throws IOException {
            // HttpClient may pass in a socket from createSocket; otherwise one is made here.
            Socket sock = socket != null ? socket : createSocket(context);
            if (localAddress != null) {
                sock.bind(localAddress);
            }
            sock.connect(remoteAddress, connectTimeout);
            // Passes the host name rather than the resolved address, so the handshake and the name
            // check use the name the caller asked for.
            return createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            // autoClose true makes closing the TLS socket also close the underlying TCP socket.
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
            // The handshake runs first so that a session exists for the host name check.
            ssl.startHandshake();
            // The platform verifier is applied by hand because a raw SSLSocket does not check host
            // names. On a mismatch the socket is closed before the exception so the connection is
            // not left open.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, ssl.getSession())) {
                ssl.close();
                throw new SSLException("host name does not match the certificate: " + target);
            }
            return ssl;
        }
    }

    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory())
                    .register("https", new TlsSocketFactory())
                    .build();
            PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(registry);
            // At most 20 pooled connections in all and 10 per route, so an 11th parallel call to
            // one server waits for a free connection.
            manager.setMaxTotal(20);
            manager.setDefaultMaxPerRoute(10);
            // The device's proxy setting (the JVM's http.proxyHost) holds for these calls too.
            httpClient = HttpClients.custom().setConnectionManager(manager).useSystemProperties().build();
        }
        return httpClient;
    }

    /**
     * Pairs follow the map's iteration order, and a null map gives no pairs; each value goes
     * through RequestParams.toWireValue.
     */
    static List<NameValuePair> toPairs(Map<String, Object> params) {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                pairs.add(new BasicNameValuePair(e.getKey(), RequestParams.toWireValue(e.getValue())));
            }
        }
        return pairs;
    }

    public static HttpUriRequest buildRequest(String method, String url, Map<String, Object> params,
                                              Map<String, String> headers, int timeout) throws Exception {
        HttpRequestBase request;
        List<NameValuePair> pairs = toPairs(params);
        // Any method other than GET, in any letter case, is sent as POST, so "put" becomes a form
        // POST.
        if ("get".equalsIgnoreCase(method)) {
            URIBuilder builder = new URIBuilder(url);
            // Pairs are appended to any query already in the URL, so "a?x=1" with a pair y=2 gives
            // "a?x=1&y=2".
            builder.addParameters(pairs);
            request = new HttpGet(builder.build());
        } else {
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(pairs, UTF8));
            request = post;
        }
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                // Null names or values are skipped, and setHeader replaces an earlier header of
                // the same name.
                if (h.getKey() != null && h.getValue() != null) {
                    request.setHeader(h.getKey(), h.getValue());
                }
            }
        }
        // One value in ms is used for the connect, read and pool-wait timeouts; zero or less keeps
        // the client's defaults.
        if (timeout > 0) {
            request.setConfig(RequestConfig.custom().setConnectTimeout(timeout)
                    .setSocketTimeout(timeout).setConnectionRequestTimeout(timeout).build());
        }
        return request;
    }

    /** Sends the request; the answer's body is kept in memory. */
    public static HttpResponse execute(HttpUriRequest request, int timeout) throws IOException {
        HttpResponse response = getHttpClient().execute(request);
        HttpEntity entity = response.getEntity();
        if (entity != null) {
            // Reading the whole body into memory also releases the connection to the pool. The
            // content type is copied over so callers can still read it.
            byte[] body = EntityUtils.toByteArray(entity);
            org.apache.http.entity.ByteArrayEntity copy = new org.apache.http.entity.ByteArrayEntity(body);
            if (entity.getContentType() != null) {
                copy.setContentType(entity.getContentType());
            }
            response.setEntity(copy);
        }
        return response;
    }

    /** The answer's body (empty when there is none). */
    public static InputStream getContent(HttpResponse response) {
        // A missing body or read error gives an empty stream rather than null, so callers need no
        // null check.
        try {
            if (response != null && response.getEntity() != null) {
                return response.getEntity().getContent();
            }
        } catch (IOException e) {
            // no body
        }
        return new ByteArrayInputStream(new byte[0]);
    }

    /** All bytes of the stream (as far as it could be read). */
    public static byte[] readStream(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            int n;
            try {
                // Reads in 4 KB chunks until the end of the stream; on an IOException the bytes
                // read so far are returned.
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                in.close();
            } catch (IOException e) {
                // what was read so far
            }
        }
        return out.toByteArray();
    }

    public static String decode(byte[] bytes) {
        // A null array gives an empty string rather than null.
        return bytes == null ? "" : new String(bytes, UTF8);
    }
}
