/*
 * Holds fixed settings for the Sina open platform OAuth login, namely the app key, redirect URL
 * and scope. It also holds the relative paths of the passport server calls used in login and
 * registration. Everything here is a static constant, so callers read the values straight from the
 * class.
 */
package com.mivilor.main.app.login.api;

import java.io.Serializable;

public class ApiConst implements Serializable {
    /**
     * Static fields are not serialized, so the class has no instance state to write. The fixed ID
     * only keeps the class's serialized form stable between builds.
     */
    private static final long serialVersionUID = -4721170735698264692L;
    
    /*app_key 注册到新浪开放平台的appkey，对应oauth2中的client_id*/
    public static final  String APP_KEY = "YOUR_WEIBO_APP_KEY";
    /* redirect_url 注册到新浪开放平台的应用重定向url，对应oauth2中的redirect_url */
    public static final  String REDIRECT_URL = "http://weibo.store.example/weibo/unionLoginAction.action";
    /*scope 授权作用域，对应oauth2中的scope*/
    public static final  String SCOPE = "";

    /* 地址 */
    public static final String login = "/passport/login";                                           // 验证用户名密码
    /**
     * Every path starts with /passport/ and holds no host, so a base address has to be placed in
     * front of it before a request is sent.
     */
    public static final String registerByEmail = "/passport/registerByEmail";                       // 邮箱注册
    public static final String registerByPhone = "/passport/registerByPhone";                       // 手机注册
    public static final String updContractForLogin = "/passport/updContractForLogin";               // 登录时更新协议
    public static final String checkAccount = "/passport/checkAccountAdapter";                      // 检查帐号有效性
    public static final String wechatUnionLogin = "/passport/wechatUnionLogin";                     // 微信联合登录
    public static final String tencentUnionLogin = "/passport/tencentUnionLogin";                   // QQ联合登录
    public static final String getCaptchaUrl = "/passport/getCaptchaUrl";                           // 获取图形验证码url
    public static final String bindMobileAndContract = "/passport/bindMobileAndAgreeContractAdapter"; // 绑定手机并同意协议
    public static final String checkSmsCaptcha = "/passport/checkSmsCaptcha";                       // 验证短信验证码
    public static final String sendSmsCaptcha = "/passport/sendSmsCaptcha";                         // 发送短信验证码
}
