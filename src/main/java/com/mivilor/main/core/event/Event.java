/*
 * Holds the action strings that identify app-wide events, such as start, exit, login, cart, share
 * and address changes, as public string constants. The class is Serializable with a fixed version
 * id and declares no instance state.
 */
package com.mivilor.main.core.event;

import java.io.Serializable;

public class Event implements Serializable {

    /**
     * Kept fixed so serialized Event objects stay readable across builds; changing it makes older
     * streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2135446476513636022L;

    /** APP启动 */
    public static final String EVENT_START_APP = "com.mivilor.main.APP_START";
    /** APP关闭 */
    public static final String EVENT_EXIT = "com.mivilor.main.event.EXIT_APP";
    /** 用户登陆 */
    public static final String EVENT_LOGIN = "com.mivilor.main.event.EVENT_LOGIN";
    /** 用户登出 */
    public static final String EVENT_LOGOUT = "com.mivilor.main.event.EVENT_LOGOUT";
    /** 加入购物车成功 */
    public static final String EVENT_CARTADD = "com.mivilor.main.event.EVENT_CARTADD";
    /** 加入O2O购物车 */
    public static final String EVENT_O2O_CARTADD = "com.mivilor.main.event.EVENT_O2O_CARTADD";
    /** 微信分享成功 */
    public static final String EVENT_SHARE_WX = "com.mivilor.main.event.SHARE_WX";
    /** 微信分享失败 */
    public static final String EVENT_SHARE_WX_FAIL = "com.mivilor.main.event.SHARE_WX_FAIL";
    /** Login cancel */
    public static final String EVENT_LOGIN_CANCEL_BY_USER = "com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER";

    /**
     * Receivers compare the full string, so each value in this class must differ from every other
     * one for events to be told apart.
     */
    public static final String EVENT_SCHEDULE = "com.mivilor.main.event.SCHEDULE";
    /** 下单 */
    public static final String EVENT_ORDER_SUBMIT = "com.mivilor.main.event.ORDER_SUBMIT";
    /** 用户信息更新 */
    public static final String EVENT_USER_INFO_UPDATE = "com.mivilor.main.event.EVENT_USER_INFO_UPDATE";

    public static final String EVENT_WX = "com.mivilor.main.event.EVENT_WX";
    /** QQ分享 */
    public static final String EVENT_SHARE_QQ = "com.mivilor.main.event.SHARE_QQ";

    public static final String EVENT_MUST_CAPTCHA = "com.mivilor.main.event.EVENT_MUST_CAPTCHA";

    public static final String EVENT_PROVINCE_CHANGE = "com.mivilor.main.event.EVENT_PROVINCE_CHANGE";
    /** FINISH_RAYBUY_CHECK_ORDER **/
    public static final String EVENT_FINISH_RAYBUY_CHECK_ORDER = "com.mivilor.main.event.EVENT_FINISH_RAYBUY_CHECK_ORDER";
    /** Activity切换 **/
    public static final String EVENT_ACTIVITY_CHANGED = "com.mivilor.main.event.EVENT_ACTIVITY_CHANGED";
    /** O2O地址产生变化 */
    public static final String EVENT_O2O_ADDRESS_CHANGE = "com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE";

    public static final String EVENT_H5PACKAGE_INSTALL_DONE = "com.mivilor.main.event.EVENT_H5PACKAGE_INSTALL_DONE";

    /** o2o地址变化 **/
    public static final String EVENT_O2O_UPDATE_ADDRESS = "com.mivilor.main.event.EVENT_O2O_UPDATE_ADDRESS";

    public static final String EVENT_O2O_FINISH_HOME = "com.mivilor.main.event.EVENT_O2O_FINISH_HOME";


    /** 动画效果任务启动 **/
    public static final String EVENT_ANIMATION_EFFECT = "com.mivilor.main.app.animation.action";
    /** 抽红包任务启动 **/
    public static final String EVENT_RED_RAIN = "com.mivilor.main.app.redrain.action";
    /** 抽红包预通知任务启动 **/
    public static final String EVENT_RED_RAIN_FORENOTICE = "com.mivilor.main.app.redrain.forenotice.action";
    /** 抓猫任务启动 **/
    public static final String EVENT_CATCH_CAT_GAME = "com.mivilor.main.app.game.catch.cat.action";
    /** 抓猫任务消失 **/
    public static final String EVENT_CATCH_CAT_GAME_DISMISS = "com.mivilor.main.app.game.catch.cat.dismiss.action";

}
