/*
 * Finds the address to show for a purchase: a saved receiver for a logged-in user, otherwise the
 * device location. requestAddress starts the chain, and the AddressHandler created in the
 * constructor handles each reply. The handler fills receiver, location and the static lastResult
 * and titleText, then calls the listener. The class also offers a static helper that tints the
 * status bar.
 */
package com.mivilor.main.app.web.raybuy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.LocationUtil;

/**
 * 获取用户选择的和当前的收货地址
 *
 */
public final class RaybuyAddressManager {

    /**
     * Shared across instances; holds the data string from the last province reply, or an empty
     * string when that reply failed.
     */
    static String lastResult = "";
    private static final int maskColor = Color.parseColor("#20000000");
    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when that resource
     * is not found.
     */
    private static int statusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * @param activity the activity need tinting
     * @param tintColor desire color
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarTint(Activity activity, int tintColor) {
        if(null != activity) {
            Window window = activity.getWindow();
            // Clearing translucent status and enabling system bar background drawing lets
            // setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, white is skipped, which leaves the current status bar color in
            // place.
            if(tintColor != Color.WHITE) activity.getWindow().setStatusBarColor(tintColor);
        }else if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            // API 19 and 20 lack setStatusBarColor, so a view of status bar height is added to the
            // content view instead, with white replaced by maskColor.
            int color = tintColor == Color.WHITE ? maskColor: tintColor;
            ViewGroup decorView = (ViewGroup)activity.findViewById(android.R.id.content);
            View decorChild = decorView.getChildAt(decorView.getChildCount() - 1);
            // A last child already at status bar height is treated as the tint view from an
            // earlier call and recolored, so repeat calls add no second view.
            if(decorChild != null && decorChild.getMeasuredHeight() == statusBarHeight(activity)) {
                decorChild.setBackgroundColor(color);
                return;
            }
            View statusBarTintView =  new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity));
            statusBarTintView.setBackgroundColor(color);
            decorView.addView(statusBarTintView, params);
        }
    }

    public static String getLastResult() {
        return lastResult;
    }

    /**
     * Created in the constructor, it receives the reply to every request this manager and its
     * handler start.
     */
    final Handler handler;

    /**
     * Must be set before any reply arrives, because the handler calls it without a null check.
     */
    AddressListener listener;

    MyyhdGoodReceiverVo receiver = null;

    LocationVO location = null;

    private String addressText = "";

    public static String getTitleText() {
        return titleText;
    }

    /**
     * Default title, shown until a receiver or location supplies an address.
     */
    static String titleText = "修改地址";

    /**
     * Picks the source by login state. Either path normally ends in a province request answered
     * with 111; a null location instead notifies the listener directly.
     */
    public final void requestAddress() {
        if (AppSettings.UserSession.isLoggedIn()) {
            Logger.debug("已登录，开始获取收货地址");
            // 请求后台，获取用户的收货地址
            MyyhdMobileInputVo inputVo = new MyyhdMobileInputVo();
            RequestBuilder builder = AppContext.newRequest();
            builder.setRequest("/myyhdmobile/address/getGoodReceiverList",
                    RequestParams.build("getGoodReceiverList", inputVo),
                    new ReceiverListType().getType());
            builder.setMethod("post");
            builder.setHandler(handler, 777);
            builder.execute();
        } else {
            Logger.debug("未登录，开始百度定位");
            // 请求百度位置信息
            LocationUtil.requestLocation(handler, 764);
        }
    }

    public final void setListener(AddressListener listener) {
        this.listener = listener;
    }

    public final MyyhdGoodReceiverVo getReceiver() {
        return receiver;
    }

    public RaybuyAddressManager() {
        handler = new AddressHandler(this);
    }
}
