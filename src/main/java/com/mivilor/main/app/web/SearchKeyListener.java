/*
 * Runs an O2O search when Enter is pressed in the input box. The trimmed text is loaded as a
 * keyword query on targetUrlForMenu, and then the soft keyboard is hidden.
 */
package com.mivilor.main.app.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchKeyListener implements View.OnKeyListener {

    private final WebContainerFragment fragment;
    
    SearchKeyListener(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press triggers one search. The matching ACTION_UP
        // fails this test and returns false.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String str = fragment.mO2OInputText.getText().toString().trim();
            
            // Input that is blank after trimming, such as "   ", loads nothing but still hides the
            // keyboard.
            if (!TextUtils.isEmpty(str)) {
                // The trimmed text is URL-encoded and appended as ?keyword=.
                String url = fragment.targetUrlForMenu + "?keyword=" + Uri.encode(str);
                fragment.loadUri(url, false);
            }
            
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.mO2OInputText.getWindowToken(), 0);
            // Returning true consumes the Enter key so the field does not apply its default
            // handling.
            return true;
        }
        
        return false;
    }

}
