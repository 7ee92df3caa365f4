/*
 * Ends the login screen: opens the stored target intent if one is set, triggers a cart update,
 * then finishes the activity either way.
 */
package com.mivilor.main.app.login;

import com.mivilor.main.core.log.Logger;

final class LoginFinishRunnable implements Runnable {

    /**
     * 主Activity
     */
    final LoginActivity activity;

    LoginFinishRunnable(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.targetIntent != null) {
            try {
                activity.startActivity(activity.targetIntent);
            } catch (Exception e) {
                // A failed start is only logged, so the cart update and finish still run.
                Logger.error("", e);
            }
            Logger.debug("跳转到目标页面");
            activity.triggerUpdateCart();
        }
        activity.finish();
    }
}
