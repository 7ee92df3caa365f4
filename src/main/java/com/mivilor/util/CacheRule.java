/*
 * Describes how one interface method is cached: its key, its serialization mode, its lifetime and
 * the child methods invalidated with it. CacheMgr stores rules under getKey. It reads
 * maxCacheduring, mimeType, typeToken, isCacheByCondition and childMethods when storing, reading
 * and removing entries.
 */
package com.mivilor.util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * <pre>
 * 缓存规则，用于获取网络数据
 * &lt;ul&gt;
 *     &lt;li&gt;method -> 接口名&lt;/li&gt;
 *     &lt;li&gt;interfaceDomain-> interface域名&lt;/li&gt;
 *     &lt;li&gt;childMethods -> 子接口名集合&lt;/li&gt;
 *     &lt;li&gt;encoding -> 编码&lt;/li&gt;
 *     &lt;li&gt;maxCacheduring -> 缓存时长&lt;/li&gt;
 *     &lt;li&gt;isExpires -> 数据是否过期&lt;/li&gt;
 *     &lt;li&gt;isRefreshUI -> 是否刷新UI&lt;/li&gt;
 *     &lt;li&gt;mimeType -> 数据类型&lt;/li&gt;
 *     &lt;li&gt;typeToken -> GSON中的type&lt;/li&gt;
 *     &lt;li&gt;isCacheByCondition -> 是否通过条件而缓存&lt;/li&gt;
 * &lt;/ul&gt;
 * </pre>
 */
public class CacheRule implements Serializable {
    
    private static final long serialVersionUID = 1298049666245022667L;
    
    /**
     * CacheMgr compares against these values to choose XStream or Gson. Any other value makes
     * putCache store nothing and getCache return null.
     */
    public static final String MIME_XSTREAM = "text/xstream";
    public static final String MIME_GSON = "text/gson";

    /** 接口名 **/
    String method;;
    /** interface域名 **/
    String interfaceDomain;
    /** 子接口名集合 **/
    ArrayList<String> childMethods;
    /** 编码 **/
    String encoding = "UTF-8";
    /** 缓存时长 **/
    long maxCacheduring = 0;
    /** 数据是否过期 **/
    boolean isExpires = false;
    /** 是否刷新UI **/
    boolean isRefreshUI = true;
    /** 数据类型 **/
    String mimeType = CacheRule.MIME_XSTREAM;
    /** GSON中的type **/
    Type typeToken = null;
    /** 是否通过条件而缓存 **/
    boolean isCacheByCondition = false;

    /**
     * Every other setting starts at its field default: XStream mode, a duration of 0 and a single
     * shared entry rather than one per condition.
     */
    public CacheRule(String method, String interfaceDomain) {
        this.method = method;
        this.interfaceDomain = interfaceDomain;
    }

    public ArrayList<String> getChildMethods() {
        return childMethods;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getInterfaceDomain() {
        return interfaceDomain;
    }

    /**
     * Method and domain are joined with "_", so method getCalendarBuyDetail on domain d gives
     * getCalendarBuyDetail_d.
     */
    public String getKey() {
        return method + "_" + interfaceDomain;
    }

    public long getMaxCacheduring() {
        return maxCacheduring;
    }

    public String getMethod() {
        return method;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Type getTypeToken() {
        return typeToken;
    }

    public boolean isCacheByCondition() {
        return isCacheByCondition;
    }

    public boolean isExpires() {
        return isExpires;
    }

    public boolean isRefreshUI() {
        return isRefreshUI;
    }

    public void setCacheByCondition(boolean isCacheByCondition) {
        this.isCacheByCondition = isCacheByCondition;
    }

    /**
     * Names the methods whose plain cache entries are removed whenever this rule's method is
     * written or removed.
     */
    public void setChildMethods(ArrayList<String> childMethods) {
        this.childMethods = childMethods;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setExpires(boolean isExpires) {
        this.isExpires = isExpires;
    }

    public void setInterfaceDomain(String interfaceDomain) {
        this.interfaceDomain = interfaceDomain;
    }

    public void setIsRefreshUI(boolean isRefreshUI) {
        this.isRefreshUI = isRefreshUI;
    }

    /**
     * This value is the number of milliseconds added to an entry's lastModified. The default of 0
     * makes an entry stale as soon as the clock moves past the time it was saved.
     */
    public void setMaxCacheduring(long maxCacheduring) {
        this.maxCacheduring = maxCacheduring;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Setting a token chooses Gson and clearing it chooses XStream, overriding any earlier
     * setMimeType call. To force another mode, call setMimeType after this method.
     */
    public void setTypeToken(Type typeToken) {
        if (typeToken != null)
            mimeType = CacheRule.MIME_GSON;
        else
            mimeType = CacheRule.MIME_XSTREAM;

        this.typeToken = typeToken;
    }

}
