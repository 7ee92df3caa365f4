package com.wbtech.ums.api.common;

/**
 * Stand-in for the UMS (Cobub Razor) analytics agent's CommonUtil: the page name that the agent
 * tags events with.
 */
public class CommonUtil {

    public static String GActivityName;
}
