/*
 * Receives the result of the session user lookup. On success, it passes the user's nickname and
 * picture URL to the page's JavaScript as a JSON object, calling the callback name the page
 * supplied. On error it only shows a toast, so the JavaScript callback is not invoked.
 */
package com.mivilor.main.app.web;

import com.google.gson.Gson;
import com.mivilor.main.app.web.javascript.AppNativeApi;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.SessionUserHelper;
import com.mivilor.main.core.vo.user.MyyhdSessionUserVo;

import java.util.HashMap;

final class UserInfoCallback implements SessionUserHelper.SessionUserCallback {

    private final WebContainerFragment fragment;
    private final String callbackName;
    
    UserInfoCallback(final WebContainerFragment fragment, final String callbackName) {
        this.fragment = fragment;
        this.callbackName = callbackName;
    }
    
    @Override
    public final void onError() {
        UiUtils.showToastMessage("获取用户信息失败，请稍后重试");
    }

    @Override
    public final void onSuccess(MyyhdSessionUserVo user) {
        // Object values let Gson serialise the map as a flat JSON object with the keys
        // userNickName and userPicUrl.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userNickName", user.getEndUserName());

        param.put("userPicUrl", user.getEndUserPic());

        Gson gson = new Gson();
        String userJsonString = gson.toJson(param);
        
        String jsVoid = AppNativeApi.buildJsCode(callbackName, userJsonString);
        AppNativeApi.callJs(fragment.webView, jsVoid);
    }

}
