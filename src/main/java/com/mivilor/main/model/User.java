/*
 * Holds session-wide state in static fields shared by all code in the process: province, groupon
 * province and area ids, each starting at 1, the account name and icon, a pm id starting empty, a
 * login code, package tracking numbers and an AliplayInfo record starting null.
 */
package com.mivilor.main.model;

import com.mivilor.util.DebugLog;

import java.util.List;

public class User {
    public static long provinceId = 1L;
    public static long grouponProvinceId = 1L;
    public static long areaId = 1L;
    public static String userAccount;
    public static String userIcon;
    public static boolean isFromAliplay = false;
    public static String pmId = "";
    public static String logincocode;
    public static AliplayInfo aliplayInfo = null;
    public static List<Long> packageTrackNumber;

    public static void setProviceID(final long provinceId) {
        // Logs before assigning, so User.provinceId still holds the old value. The parameter
        // shadows the field, hence the class prefix.
        DebugLog.debug("老省份", User.provinceId,  "新省份", provinceId);
        User.provinceId = provinceId;
    }

    public static class AliplayInfo {
        public String appId;
        public String source;
        public String version;
        public String token;
        public String authCode;
        public String alipayUserId;
        public String alipayClientVersion;
    }

}
