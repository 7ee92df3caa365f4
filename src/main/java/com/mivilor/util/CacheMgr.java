/*
 * Caches interface responses in SharedPreferences according to per-method CacheRule entries, which
 * are kept in a static map keyed by method name and domain. putCache wraps data in a CacheResult
 * stamped with the time, the query condition and the session token, serializes it with XStream or
 * Gson according to the rule's mime type, and stores it. getCache reads the entry back, and
 * discards and removes any entry that has outlived its rule's duration or whose condition or token
 * no longer match. getCart and countCart are kept in a separate preferences file, which is cleared
 * as a whole whenever one of their entries is removed.
 */
package com.mivilor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.ServerConfig;
import com.mivilor.net.NetConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class CacheMgr {
    private static CacheMgr instance = new CacheMgr();
    /**
     * Both preference files are opened during class initialization, so ServerConfig.getApp() must
     * already return a Context when this class is first used.
     */
    private static SharedPreferences cleanWhenUpdatePrefs = ServerConfig.getApp().getSharedPreferences("clean-when-update", Context.MODE_PRIVATE);
    /**
     * When true, getCache returns null and putCache stores nothing.
     */
    private static boolean disabled;
    private static SharedPreferences sessionCartPrefs = ServerConfig.getApp().getSharedPreferences(
            "session-cart", Context.MODE_PRIVATE);

    /**
     * 为true时，类加载时清空所有缓存。
     */
    private static boolean needsClean = false;

    static {
        if (needsClean) {
            cleanWhenUpdatePrefs.edit().clear().commit();
            sessionCartPrefs.edit().clear().commit();
            needsClean = false;
        }
    }

    private static long maxCacheSize = 1024 * 1024 * 6 /* 6MB */;

    /**
     * get 接口缓存
     * 
     * @param queryCondition
     *            缓存查询参数
     */
    public static CacheResult<Object> getCache(String methodName,
            String queryCondition, String domain) {
        CacheResult<Object> ret = null;

        // A method with no rule registered for this domain is never cached, so null is returned
        // for it.
        CacheRule rule = getRule(methodName, domain);

        if (disabled || rule == null)
            return ret;

        // Condition-cached rules get one entry per queryCondition, with a key shaped as
        // method_domain_condition. Other rules share a single method_domain entry.
        String key = buildKey(rule, queryCondition);

        try {
            // Cart methods live in sessionCartPrefs and everything else lives in
            // cleanWhenUpdatePrefs. putCache picks the file by the same test, so a lookup finds
            // what was stored.
            if (methodName.equals("getCart") || methodName.equals("countCart")) {
                // The stored string is parsed with the serializer that matches the rule's mime
                // type. A missing entry is read as an empty string.
                if (CacheRule.MIME_XSTREAM.equals(rule.mimeType))
                    ret = (CacheResult<Object>) NetConfig.getXStream().fromXML(
                            sessionCartPrefs.getString(key, ""));
                else if (CacheRule.MIME_GSON.equals(rule.mimeType))
                    ret = (CacheResult<Object>) NetConfig.getGson().fromJson(
                            sessionCartPrefs.getString(key, ""), rule.typeToken);
            } else {
                if (CacheRule.MIME_XSTREAM.equals(rule.mimeType))
                    ret = (CacheResult<Object>) NetConfig.getXStream().fromXML(
                            cleanWhenUpdatePrefs.getString(key, ""));
                else if (CacheRule.MIME_GSON.equals(rule.mimeType))
                    ret = (CacheResult<Object>) NetConfig.getGson().fromJson(
                            cleanWhenUpdatePrefs.getString(key, ""), rule.typeToken);
            }
        } catch (Exception e) {
            // A parse failure is only logged. ret stays null, so the caller treats the lookup as a
            // miss.
            Log.w("Cache-" + methodName, e);
        }

        // An entry is stale when lastModified plus the rule's duration is earlier than now. For
        // example, under a 7200000 ms rule an entry saved at time T is discarded from T + 7200001
        // onwards. An entry is also stale when its stored condition or session token differs from
        // the current one.
        if (ret != null
                && (ret.lastModified + rule.maxCacheduring < System.currentTimeMillis()
                        || !ret.queryCondition.equals(queryCondition) || (!ret.appVersion
                        .equals(ServerConfig.getSessionToken())))) {
            // Removal follows buildKey's key scheme: the plain key for single-entry rules, and the
            // condition key otherwise.
            if (!rule.isCacheByCondition) {
                removeCache(methodName, domain);
            } else {
                removeCacheForCondition(methodName, domain, queryCondition);
            }
            ret = null;
        }

        DebugLog.debug("methodName", methodName, "key", key, ret == null ? "没有取到缓存" : "取到缓存");

        return ret;
    }

    public static CacheRule getRule(String methodName, String domain) {
        // Returns null for any method and domain pair not registered in rules.
        return rules.get(makeKey(methodName, domain));
    }

    private static String buildKey(CacheRule rule, String queryCondition) {
        String key;
        if (rule.isCacheByCondition) {
            key = rule.getKey() + "_" + queryCondition;
        } else {
            key = rule.getKey();
        }
        return key;
    }

    /**
     * Clears both preference files, cart entries included, and commits each one synchronously.
     */
    public static void clearAll() {
        cleanWhenUpdatePrefs.edit().clear().commit();
        sessionCartPrefs.edit().clear().commit();
    }

    /**
     * This map is declared before the static block below that fills it, so it is non-null when
     * that block runs. Moving the declaration after the block would break class initialization.
     */
    public static final HashMap<String, CacheRule> rules = new HashMap<String, CacheRule>();

    static {
        // Durations are in milliseconds and are compared against System.currentTimeMillis() in
        // getCache: 21600000 is 6 hours, 43200000 is 12 hours and 7200000 is 2 hours.
        CacheRule cacheRule1 = new CacheRule("getPrecisionHomePage",
                "interface.m.yhd.com");
        cacheRule1.setMaxCacheduring(21600000L);
        // Passing a type token also switches the rule to Gson serialization.
        cacheRule1.setTypeToken(new ViewResultTypeToken().getType());
        cacheRule1.setCacheByCondition(true);
        cacheRule1.setExpires(true);
        cacheRule1.setIsRefreshUI(true);
        rules.put(cacheRule1.getKey(), cacheRule1);

        CacheRule cacheRule2 = new CacheRule("getNavCategoryWithKeywordByRootCategoryId",
                "interface.m.yhd.com");
        cacheRule2.setMaxCacheduring(43200000L);
        cacheRule2.setTypeToken(new CategoryListCacheType().getType());
        cacheRule2.setCacheByCondition(true);
        rules.put(cacheRule2.getKey(), cacheRule2);

        CacheRule cacheRule3 = new CacheRule("getBrandShopPromotion",
                "interface.m.yhd.com");
        cacheRule3.setMaxCacheduring(7200000L);
        cacheRule3.setTypeToken(new PromotionListTypeToken().getType());
        cacheRule3.setCacheByCondition(true);
        rules.put(cacheRule3.getKey(), cacheRule3);

        CacheRule cacheRule4 = new CacheRule("getCalendarBuyDetail",
                "interface.m.yhd.com");
        cacheRule4.setMaxCacheduring(7200000L);
        cacheRule4.setTypeToken(new CalendarBuyTypeToken().getType());
        cacheRule4.setCacheByCondition(true);
        rules.put(cacheRule4.getKey(), cacheRule4);

        // registerRule gives each rule a 2-hour duration, Gson mode and per-condition keys.
        // Because rules is keyed by method and domain, each later registration of
        // getNavCategoryWithKeywordByRootCategoryId replaces the earlier one, so the rule set on
        // the last line is the one in effect.
        registerRule("getHotSearchKeywords", new StringListTypeToken(), "interface.m.yhd.com");
        registerRule("getNavCategoryWithKeywordByRootCategoryId", new CategoryPageCacheType(), "interface.m.yhd.com");
        registerRule("getNavCategoryWithKeywordByRootCategoryId",  new CategoryResultTypeToken(), "interface.m.yhd.com");
    }
    
    private static <T> void registerRule(String methodName, TypeToken<T> tt, String domain) {
        CacheRule rule = new CacheRule(methodName, domain);
        rule.setMaxCacheduring(7200000L);
        rule.setTypeToken(tt.getType());
        rule.setCacheByCondition(true);
        CacheMgr.rules.put(rule.getKey(), rule);
    }

    public static void putCache(final String methodName, final String domain, String queryCondition,
            Object data) {

        CacheRule rule = getRule(methodName, domain);

        // Unregistered methods, and any call while the cache is disabled, store nothing.
        if (disabled || rule == null)
            return;

        String key = buildKey(rule, queryCondition);

        CacheResult<Object> cr = new CacheResult<Object>();
        cr.setContent(data);
        cr.setLastModified(System.currentTimeMillis());
        cr.setQueryCondition(queryCondition);
        // The session token is recorded so that getCache rejects the entry once the token changes.
        cr.setAppVersion(ServerConfig.getSessionToken());

        String xml;

        try {
            // A serialization failure or an unknown mime type returns without writing anything.
            if (CacheRule.MIME_XSTREAM.equals(rule.mimeType))
                xml = NetConfig.getXStream().toXML(cr);
            else if (CacheRule.MIME_GSON.equals(rule.mimeType))
                xml = NetConfig.getGson().toJson(cr);
            else
                return; // Unknown mime type, bye, bye
        } catch (Exception e) {
            return;
        }

        SharedPreferences.Editor e;
        if (methodName.equals("getCart") || methodName.equals("countCart")) {
            e = sessionCartPrefs.edit();
        } else {
            e = cleanWhenUpdatePrefs.edit();
        }

        e.putString(key, xml);

        // Writing a parent method also removes the plain method_domain entry of each child method
        // within the same commit.
        if (rule.childMethods != null) {
            for (String m : rule.childMethods) {
                e.remove(makeKey(m, domain));
            }
        }

        DebugLog.debug("methodName", methodName, "key", key);

        // commit writes synchronously, so the entry can be read as soon as putCache returns.
        e.commit();
    }

    public static void removeCache(String methodName, String domain) {
        SharedPreferences.Editor e;

        // Removing either cart method clears the whole session-cart file, which drops both the
        // getCart and countCart entries.
        if (methodName.equals("getCart") || methodName.equals("countCart")) {
            sessionCartPrefs.edit().clear().commit();
            return;
        }

        // Only the plain key is removed. Entries written under condition keys for condition-cached
        // rules are longer keys and stay in place.
        String key = makeKey(methodName, domain);

        e = cleanWhenUpdatePrefs.edit();

        e.remove(key);

        // Child entries are removed even when this method's own entry was absent.
        CacheRule rule = getRule(methodName, domain);
        if (rule != null && rule.childMethods != null) {
            for (String m : rule.childMethods) {
                e.remove(makeKey(m, domain));
            }
        }

        e.commit();
    }

    private static void removeCacheForCondition(String methodName, String domain,
            String queryCondition) {
        if (methodName.equals("getCart") || methodName.equals("countCart")) {
            sessionCartPrefs.edit().clear().commit();
            return;
        }

        // rule must be non-null here because buildKey dereferences it. getCache, the only caller
        // in this class, calls this method only after it has found a rule.
        CacheRule rule = getRule(methodName, domain);

        String key = buildKey(rule, queryCondition);
        SharedPreferences.Editor e;
        e = cleanWhenUpdatePrefs.edit();
        e.remove(key);
        if (rule != null && rule.childMethods != null) {
            for (String m : rule.childMethods) {
                e.remove(makeKey(m, domain));
            }
        }
        e.commit();
    }

    /**
     * Must produce the same format as CacheRule.getKey(), which is used to register rules.
     */
    private static String makeKey(String methodName, String domain) {
        return methodName + "_" + domain;
    }

    /**
     * <pre>
     * 缓存Bean，用于获取网络数据
     * &lt;ul&gt;
     *     &lt;li&gt;content -> 如果是GSON模式，则是GSON的Object，如果是XStream模式则是XStreamObject&lt;/li&gt;
     *     &lt;li&gt;lastModified -> 缓存最后修改时间&lt;/li&gt;
     *     &lt;li&gt;queryCondition -> 查询条件&lt;/li&gt;
     *     &lt;li&gt;appVersion -> app版本&lt;/li&gt;
     * &lt;/ul&gt;
     * </pre>
     */
    public static class CacheResult<T> implements Serializable {

        private static final long serialVersionUID = -8449084221612560653L;

        /** 如果是GSON模式，则是GSON的Object，如果是XStream模式则是XStreamObject **/
        private T content;
        /** 缓存最后修改时间 **/
        long lastModified;
        /** 查询条件 **/
        String queryCondition;
        /** app版本 **/
        String appVersion;

        public String getAppVersion() {
            return appVersion;
        }

        public T getContent() {
            return content;
        }

        public long getLastModified() {
            return lastModified;
        }

        public String getQueryCondition() {
            return queryCondition;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setContent(T content) {
            this.content = content;
        }

        public void setLastModified(long lastModified) {
            this.lastModified = lastModified;
        }

        public void setQueryCondition(String queryCondition) {
            this.queryCondition = queryCondition;
        }

    }

}
