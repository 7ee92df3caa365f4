/*
 * Stands in for a WebView's page engine under Robolectric. loadUrl and reload call load, which
 * tells the clients the page started and fetches it on a daemon pool thread. The result is posted
 * back to the main looper, where show reports the title or the error, runs the page's scripts,
 * then sends progress 100 and page finished. Each load takes a number from loads, so a fetch
 * overtaken by a newer load is dropped. Every page gets a fresh Rhino scope holding the bridges,
 * window and a document object, and run evaluates inline scripts and javascript: URLs in it.
 */
package com.mivilor.main.start;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does the device's WebView engine's part, which Robolectric leaves out: a page the app loads
 * (http or file) is fetched off the main thread, then, on the main thread, the app's clients hear
 * of it as a WebView tells them (page started, title, progress, page finished) and the page's
 * inline scripts run (Rhino), with the objects the app added by addJavascriptInterface under their
 * names, a document whose title the script may set, and "javascript:" URLs run in the same page.
 * A page that can't be reached gets the engine's error page, which loads its error picture
 * (file:///android_asset/webkit/android-weberror.png), as the WebView did.
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {

    /**
     * Reported to onLoadResource when a page can't be fetched, as the resource the error page
     * loads.
     */
    static final String ERROR_PICTURE = "file:///android_asset/webkit/android-weberror.png";
    /**
     * Non-greedy and DOTALL: the first title element, even across lines, ends at its own closing
     * tag.
     */
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    /**
     * Matches each script element in document order; attributes are skipped, so a script with src
     * matches too and only its empty body runs, which run ignores.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*>(.*?)</script>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    /**
     * Daemon threads, so a fetch still waiting on the network never keeps the JVM from exiting.
     */
    private static final ExecutorService NET = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "webview-net");
        t.setDaemon(true);
        return t;
    });

    @RealObject
    private WebView real;
    /**
     * Insertion-ordered; adding another object under the same name replaces the earlier one, and
     * scripts see the change only from the next page's newScope.
     */
    private final Map<String, Object> bridges = new LinkedHashMap<String, Object>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Null until a page is shown, and again after an error page; run does nothing while it is
     * null.
     */
    private ScriptableObject scope;
    private String title;
    /**
     * Number of loads begun; only the newest load's fetch result is shown.
     */
    private int loads;

    @Implementation
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        bridges.put(name, object);
    }

    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        // A javascript: URL doesn't navigate: the rest of the URL runs in the current page's
        // scope.
        if (url != null && url.startsWith("javascript:")) {
            run(url.substring("javascript:".length()), "javascript");
            return;
        }
        super.loadUrl(url, headers);
        load(url);
    }

    @Implementation
    protected String getTitle() {
        return title;
    }

    @Implementation
    protected void reload() {
        super.reload();
        // Before the first load there is nothing to fetch again.
        if (getLastLoadedUrl() != null) {
            load(getLastLoadedUrl());
        }
    }

    private void load(final String url) {
        // E.g. a second loadUrl before the first fetch returns makes loads 2; the first fetch's
        // post then sees 1 != 2 and is dropped, so clients hear only of the newer page.
        final int load = ++loads;
        WebViewClient client = getWebViewClient();
        if (client != null) {
            client.onPageStarted(real, url, null);
        }
        if (getWebChromeClient() != null) {
            getWebChromeClient().onProgressChanged(real, 10);
        }
        NET.execute(() -> {
            String page;
            try {
                // Any IOException (refused connection, missing file, unknown scheme) becomes null,
                // which show turns into the error page.
                page = fetch(url);
            } catch (IOException e) {
                page = null;
            }
            final String html = page;
            main.post(() -> {
                if (load == loads) {
                    show(url, html);
                }
            });
        });
    }

    private static String fetch(String url) throws IOException {
        InputStream in;
        // The query string is cut off and the rest is taken as a file path, without decoding
        // percent escapes.
        if (url.startsWith("file://")) {
            in = new FileInputStream(new File(url.substring("file://".length()).replaceFirst("\\?.*$", "")));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            // A server's error page shows as it came, as a WebView shows it.
            in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // With no error body, the page is empty rather than an error.
            if (in == null) {
                return "";
            }
        } else {
            // Any other scheme shows as unreachable.
            throw new IOException("no such scheme: " + url);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8, whatever charset the page or the headers declare.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private void show(String url, String html) {
        WebViewClient client = getWebViewClient();
        WebChromeClient chrome = getWebChromeClient();
        // Cleared first, so a javascript: URL run after an error page finds no scope and is
        // skipped.
        scope = null;
        if (html == null) {
            // The error page's title is its URL, and no onReceivedTitle is sent for it.
            title = url;
            if (client != null) {
                client.onReceivedError(real, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", url);
                client.onLoadResource(real, ERROR_PICTURE);
            }
        } else {
            Matcher m = TITLE.matcher(html);
            // A page without a title element takes its URL as its title.
            title = m.find() ? m.group(1).trim() : url;
            if (chrome != null) {
                chrome.onReceivedTitle(real, title);
            }
            // Built after title is set: the new document's title starts as the page's title, which
            // run compares against.
            newScope();
            Matcher s = SCRIPT.matcher(html);
            // Scripts share one scope, so a later script sees the globals an earlier one made.
            while (s.find()) {
                run(s.group(1), url);
            }
        }
        if (chrome != null) {
            chrome.onProgressChanged(real, 100);
        }
        if (client != null) {
            client.onPageFinished(real, url);
        }
    }

    private void newScope() {
        Context cx = Context.enter();
        try {
            // Interpreted mode: scripts are not compiled to Java classes.
            cx.setOptimizationLevel(-1);
            scope = cx.initStandardObjects();
            for (Map.Entry<String, Object> bridge : bridges.entrySet()) {
                ScriptableObject.putProperty(scope, bridge.getKey(), bridge(bridge.getValue(), scope));
            }
            // window is the global scope itself, so window.x and x name the same binding.
            ScriptableObject.putProperty(scope, "window", scope);
            // document holds only a title; console.log discards its arguments.
            cx.evaluateString(scope, "var document = {title: ''}; var console = {log: function () {}};", "engine", 1, null);
            ((Scriptable) scope.get("document", scope)).put("title", (Scriptable) scope.get("document", scope), title);
        } finally {
            Context.exit();
        }
    }

    /**
     * An object the app added: the engine calls its methods as the device's does, also on a class
     * that is not public (the app's inner bridge classes), by their @JavascriptInterface methods.
     */
    private static Object bridge(final Object target, Scriptable scope) {
        // A public class goes through Rhino's own Java wrapper, which exposes its public methods,
        // annotated or not.
        if (Modifier.isPublic(target.getClass().getModifiers())) {
            return Context.javaToJS(target, scope);
        }
        NativeObject object = new NativeObject();
        // Declared methods only, so annotated methods inherited from a superclass are not exposed
        // here.
        for (final Method m : target.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                // Overloads share a name, so the last one put wins.
                object.put(m.getName(), object, new BaseFunction() {
                    @Override
                    public Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
                        // Missing arguments stay null; extra ones are dropped.
                        Object[] in = new Object[m.getParameterCount()];
                        for (int i = 0; i < in.length && i < args.length; i++) {
                            in[i] = Context.jsToJava(args[i], m.getParameterTypes()[i]);
                        }
                        try {
                            return Context.javaToJS(m.invoke(target, in), s);
                        } catch (ReflectiveOperationException e) {
                            // An exception the method throws arrives wrapped in an
                            // InvocationTargetException and goes on wrapped again, unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
        return object;
    }

    /** Runs script in the page shown; a title it sets is the page's title from then on. */
    private void run(String script, String source) {
        // Blank scripts, and any script while no page is shown, are skipped.
        if (scope == null || script.trim().isEmpty()) {
            return;
        }
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            cx.evaluateString(scope, script, source, 1, null);
        } catch (RhinoException e) {
            // A script error is printed and the page carries on; the title check below still runs,
            // so a title set before the error counts.
            System.out.println("  [webview] script error in " + source + ": " + e.getMessage());
        } finally {
            Context.exit();
        }
        Object t = ((Scriptable) scope.get("document", scope)).get("title", (Scriptable) scope.get("document", scope));
        // Only a string that differs from the current title counts; a number assigned to
        // document.title is ignored.
        if (t instanceof CharSequence && !t.toString().equals(title)) {
            title = t.toString();
            System.out.println("  [webview] the page's script sets its title: " + title);
            if (getWebChromeClient() != null) {
                getWebChromeClient().onReceivedTitle(real, title);
            }
        }
    }
}
