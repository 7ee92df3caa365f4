/*
 * Wraps QQ SDK login. init lazily creates a static QQAuth and a per-manager Tencent instance from
 * the app id and AppContext.activityHolder. login starts the SDK login with a fixed permission
 * scope, and a LoginListener posts the outcome on the caller's Message. init must run before
 * login, because login uses tencent without a null check.
 */
package com.mivilor.main.qqlogin;

import android.app.Activity;
import android.os.Message;

import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.Tencent;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

/**
 * QQ登录服务
 */
public final class QqLoginManager
{
    /**
     * Static, so all managers share it and init creates it only once.
     */
    private static QQAuth qqAuth;
    private Tencent tencent;

    public final void init()
    {
        if (qqAuth == null)
        {
            qqAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", AppContext.activityHolder);
        }
        Logger.debug(qqAuth == null ? "初始化失败" : "初始成功");
        if (tencent == null)
        {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContext.activityHolder);
        }
        Logger.debug(tencent == null ? "初始化失败" : "初始成功");
    }

    /**
     * QQ登录
     * 
     * @param activity
     *            调用QQ登录的上下文
     */
    public final void login(Activity activity, Message message)
    {
        LoginListener listener = new LoginListener(this, message);
        tencent.login(activity, "get_user_info,get_simple_userinfo,get_user_profile,get_app_friends,upload_photo", listener);
    }

}
