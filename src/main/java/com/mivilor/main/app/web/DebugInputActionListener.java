/*
 * Editor-action handler for the fragment's debug address box. On submit it loads the typed text as
 * a URI in the web container.
 */
package com.mivilor.main.app.web;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivilor.main.core.logging.Logger;

final class DebugInputActionListener implements TextView.OnEditorActionListener {
    final WebContainerFragment fragment;

    DebugInputActionListener(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId,
                                        KeyEvent event) {
        Logger.debug("onEditorAction");
        // event is null for IME actions, so the null check guards the Enter test. DONE, GO and a
        // hardware Enter key all submit.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String input = fragment.debugInput.getText().toString();
            fragment.loadUri(input, false);
            // Returning true consumes the action, so the default IME handling does not also run.
            return true;
        }
        return false;
    }
}
