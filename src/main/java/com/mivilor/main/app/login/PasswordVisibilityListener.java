/*
 * Switches the login password between shown and hidden on each tap. It swaps the toggle's drawable
 * to match and sends a tracking event every time.
 */
package com.mivilor.main.app.login;

import android.text.InputType;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.app.login.tracker.EventTracker;

final class PasswordVisibilityListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final LoginActivity activity;

    PasswordVisibilityListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.loginState++;
        // The parity of loginState after the increment picks the mode: the first tap goes 0 to 1
        // and shows the text, and the second goes 1 to 2 and hides it.
        if (activity.loginState % 2 != 0) {
            view.setBackgroundResource(R.drawable.open_mingwen);
            // 设置为不屏蔽密码模式
            activity.passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The cursor goes back to the end so typing continues after the existing characters.
            activity.passwordEditText.setSelection(activity.passwordEditText.length());
        } else {
            view.setBackgroundResource(R.drawable.close_mingwen);
            // 设置为被屏蔽密码模式
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The cursor is placed at the end again, as when showing.
            activity.passwordEditText.setSelection(activity.passwordEditText.length());
        }
        EventTracker.trackEvent("2");
    }

}
