/*
 * QQ SDK callback base that sends every outcome to handleResult. Cancel and error pass null;
 * completion casts the result to JSONObject. handleResult does nothing here and is meant to be
 * overridden. Any exception from the cast or from handleResult on completion is caught and
 * printed.
 */
package com.mivilor.main.qqlogin;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.mivilor.main.core.log.Logger;

import org.json.JSONObject;

/**
 * 第三方登录逻辑处理器基类
 * 
 */
class BaseUiListener implements IUiListener
{

    BaseUiListener(QqLoginManager qqLoginManager)
    {
        manager = qqLoginManager;
    }

    protected void handleResult(JSONObject jsonObject)
    {
    }

    @Override
    public void onCancel()
    {
        Logger.debug("取消登录");
        handleResult(null);
    }

    @Override
    public void onComplete(Object object)
    {
        Logger.debug("登录完成");
        try
        {
            handleResult((JSONObject) object);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError)
    {
        Logger.debug("登录失败");
        handleResult(null);
    }

    final QqLoginManager manager;
}
