/*
 * Click handler that opens a local web page for one map entry. The entry's key, cast to String,
 * becomes the path inside the body of a localweb intent that AppContext builds with source "home".
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.Map;

final class OpenUrlClickListener implements View.OnClickListener {
    final Map.Entry entry;
    final DebugDialogFragment fragment;

    OpenUrlClickListener(DebugDialogFragment fragment, Map.Entry entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.startActivity(AppContext.createIntent("yhd://localweb?body={'path':'" + ((String) this.entry.getKey()) + "'}", "home", null));
    }
}
