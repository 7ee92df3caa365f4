package com.mivilor.net;

import com.mivilor.main.core.logging.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls a link in the background and lets its answer go, as the search list does for the landing
 * page of an advertised product when it is tapped (the click reaches the advertiser; the product's
 * own page opens in the app).
 */
public final class UrlOpener {

    private static final int TIMEOUT = 20000;

    private UrlOpener() {
    }

    public static void open(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    Logger.debug("UrlOpener", url, connection.getResponseCode());
                } catch (Exception e) {
                    Logger.error("UrlOpener", url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
