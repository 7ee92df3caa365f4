/*
 * Builds version text by appending both numbers to "3.0.24" with dots, so serverVersion 12 and
 * clientTrick 3 give "3.0.24.12.3".
 */
package com.mivilor.main.app.search.tracker;

/**
 * 埋点版本号
 */
public final class TrackerVersion {

    /**
     * 获取埋点用的版本号
     * 埋点格式:   3.0.24.x.y
     */
    public static String buildVersion(long serverVersion, int clientTrick) {
        return new StringBuilder()
                .append("3.0.24")
                .append(".")
                .append(serverVersion)
                .append(".")
                .append(clientTrick)
                .toString();
    }
}
