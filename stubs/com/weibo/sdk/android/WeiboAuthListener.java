package com.weibo.sdk.android;

import android.os.Bundle;

/**
 * Stand-in for the older Sina Weibo SDK's WeiboAuthListener: the answer to an authorisation.
 */
public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onError(WeiboDialogError e);

    void onWeiboException(WeiboException e);

    void onCancel();
}
