/*
 * Seeds one fixed entry into Tracker2's cache through the inherited putCachedValue.
 */
package com.mivilor.main.core.track;

/**
 * 缓存预热器
 */
public final class CachePreloader extends Tracker2 {
  /**
   * 预先写入一条缓存值
   */
  public static void warmUpCache() {
    putCachedValue("1690000", "5", "1");
  }
}
