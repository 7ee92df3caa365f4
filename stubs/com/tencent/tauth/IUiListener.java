package com.tencent.tauth;

import org.json.JSONObject;

/**
 * Stand-in for the Tencent (QQ) open SDK's IUiListener: the answer to a sign-in or share. The tree
 * holds listeners of two SDK versions (onComplete with an Object, and with a JSONObject), so both
 * have a default and a listener overrides the one it knows.
 */
public interface IUiListener {

    void onCancel();

    void onError(UiError e);

    default void onComplete(Object response) {
    }

    default void onComplete(JSONObject response) {
        onComplete((Object) response);
    }
}
