/*
 * Turns a QQ login result into a Bundle on the Message given at construction. success is true only
 * when both "openid" and "access_token" are non-empty. Both values go under the union_* keys and
 * are null on cancel or error. The message is sent only if it has a target handler.
 */
package com.mivilor.main.qqlogin;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.core.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录监听
 */
final class LoginListener extends BaseUiListener
{
    LoginListener(QqLoginManager qqLoginManager, Message message)
    {
        super(qqLoginManager);
        this.message = message;
    }

    private final Message message;

    @Override
    protected final void handleResult(JSONObject jsonObject)
    {
        boolean success = false;
        String openId = null;
        String accessToken = null;
        if (jsonObject != null)
        {
            try
            {
                openId = jsonObject.getString("openid");
                accessToken = jsonObject.getString("access_token");
                // A non-empty token is logged as "***", so its value never reaches the log.
                Logger.debug("Tencent login", openId, TextUtils.isEmpty(accessToken) ? accessToken : "***");
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken))
                {
                    success = true;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        Logger.debug("Tencent login", success);
        Logger.debug("doComplete");
        Bundle bundle = new Bundle();
        bundle.putBoolean("union_result", success);
        bundle.putString("union_access_token", accessToken);
        bundle.putString("union_open_id", openId);
        message.setData(bundle);
        if (message.getTarget() != null)
        {
            message.sendToTarget();
        }
    }
}
