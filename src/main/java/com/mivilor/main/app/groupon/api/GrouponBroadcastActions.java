/*
 * Broadcast action names made of the app package name plus a fixed suffix; both are built when the
 * class loads, so AppContext.context must already be set.
 */
package com.mivilor.main.app.groupon.api;

import com.mivilor.main.core.app.AppContext;

public final class GrouponBroadcastActions {

    /** 刷新团购底部页签 */
    public static String refreshBottomTabAction = AppContext.context.getPackageName() + ".EVENT_REFREASH_BOTTOM_TAB";

    /** 返回到团购home页面的广播 */
    public static String backToGrouponHomeAction = AppContext.context.getPackageName() + ".EVENT_BACK_TO_GROUPON_HOME";

}
