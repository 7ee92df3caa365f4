/*
 * Resends tracking URLs that failed earlier and were kept in a RepostTracker store. store and
 * addUrl queue a URL once. repost first checks the network and then reads the queue. It drops
 * entries that have failed five times, or whose b_clt time inside the bd query parameter is
 * missing or over seven days old. The rest go out through Tracker2.track with a RepostCallback,
 * which later removes or marks each one. The callback reaches the same store through the
 * package-visible dao field.
 */
package com.mivilor.main.core.track;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.f.repost.RepostTracker;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.UrlParamParser;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RepostManager {

    /**
     * Created on the first getInstance call; a context passed to later calls is ignored.
     */
    private static RepostManager instance = null;

    private Context context;
    /**
     * Package-visible so RepostCallback can update the same store this manager reads.
     */
    RepostTracker dao;
    private RepostManager(Context context) {
        this.context = context;
        dao = RepostTracker.getInstance(context);

    }

    public static RepostManager getInstance(Context context) {
        if (null == instance) {
            instance = new RepostManager(context);
        }
        return instance;
    }

    /**
     * Synchronized on this instance, so passes over the queue run one at a time.
     */
    public synchronized void repost() {

        ConnectivityManager conn = ((ConnectivityManager) AppContext.context
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();

        // Any non-mobile network is used; on mobile, slow 2G networks are skipped
        boolean canConnect = false;
        // No active network, or one reported unavailable, leaves canConnect false and ends the
        // pass.
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (activeNetInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                canConnect = true;
            } else {
                switch (activeNetInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        break;
                    default:
                        canConnect = true;
                        break;

                }
            }
        }

        if (!canConnect) {
            return;
        }

        List<RepostItem> list = dao.getRepostingList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        for (RepostItem rti : list) {
            // Entries already at five or more failures are removed without being sent.
            boolean repost = rti.getFailCount() < 5;
            if (repost) {
                String url = rti.getUrl();
                Map<String, String> params = new HashMap<String, String>();
                // Example: a decoded bd of "{b_clt=X|a=1}" loses its braces, splits on | into
                // "b_clt=X" and "a=1", and yields b_clt→X and a→1.
                String bd = UrlParamParser.parseQuery(url).get("bd");
                if (!TextUtils.isEmpty(bd)) {
                    bd = URLDecoder.decode(bd);
                    // Braces are stripped only when a | is present as well, and the first and last
                    // characters are cut whatever they are.
                    if (bd.contains("{") && bd.contains("|")) {
                        bd = bd.substring(1, bd.length() - 1);
                    }
                    String[] array = bd.split("[|]");// 非常重要，用来判断 | 的分割线
                    for (String pair : array) {
                        // A pair like k=v=w keeps only v, and "=v" stores v under an empty key. A
                        // pair with no value, such as "k=", is dropped unless it is entirely
                        // empty, which stores "" under "".
                        String[] keyvalue = pair.split("[=]");// 非常重要，用来判断 = 的分割线
                        if (keyvalue.length > 1) {
                            params.put(keyvalue[0], keyvalue[1]);
                        } else {
                            if (keyvalue[0].equals("")) {
                                params.put(keyvalue[0], "");// 如果没有获得到参数值
                            }
                        }
                    }
                }
                String clt = params.get("b_clt");
                // 如果时长超过7天，就不track到服务器
                boolean expired = true;
                if (!TextUtils.isEmpty(clt)) {
                    long timestamp = Tracker2.getTimeStampFromStr(clt);
                    if (timestamp >= 0) {
                        // 604800000 ms is 7 × 24 × 3600 × 1000, i.e. seven days.
                        if (System.currentTimeMillis() - timestamp < 604800000L) {
                            expired = false;
                        }
                    }
                }
                if (!expired) {
                    // Marked reposting both in the store and on the object before sending; the
                    // callback's failure path sets the object back to normal.
                    dao.updateStatus(rti, "reposting");
                    rti.setStatus("reposting");
                    Tracker2.track(rti.getUrl(), new RepostCallback(this, rti));
                } else {
                    dao.remove(rti.getUrl());
                }
            } else {
                dao.remove(rti.getUrl());
            }
        }
    }

    /** Keeps a tracking URL that could not be sent, for {@link #repost()}. */
    public void store(String url) {
        addUrl(url);
    }

    /**
     * A URL already in the store is not added again, so each URL sits in the queue once.
     */
    public void addUrl(String url) {
        if (!dao.hasUrl(url)) {
            dao.add(url);
        }
    }

 }
