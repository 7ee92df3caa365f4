package com.mivilor.util;

import java.io.Serializable;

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
public class CacheMgr$CacheResult<T> implements Serializable {
    
    /**
     * Fields are package-private so CacheMgr can read lastModified, queryCondition and appVersion
     * directly when checking staleness.
     */
    private static final long serialVersionUID = -8449084221612560653L;
    
    /** 如果是GSON模式，则是GSON的Object，如果是XStream模式则是XStreamObject **/
    private T content;
    /** 缓存最后修改时间 **/
    long lastModified;
    /** 查询条件 **/
    String queryCondition;
    /** app版本 **/
    String appVersion;

    /**
     * CacheMgr stores ServerConfig.getSessionToken() here, and an entry whose value differs from
     * the current token is discarded.
     */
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
