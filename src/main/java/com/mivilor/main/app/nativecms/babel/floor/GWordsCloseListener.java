/*
 * Click handler for the close icon of a remark overlay; it removes that overlay's root view from
 * the window's decor view.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.app.MainActivity;

final class GWordsCloseListener implements View.OnClickListener {

    final GWordsFloor floor;
    final ViewGroup viewGroup;

    GWordsCloseListener(GWordsFloor floor, ViewGroup viewGroup) {
        this.floor = floor;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        // The floor's context must be a MainActivity; any other context makes this cast throw a
        // ClassCastException.
        MainActivity activity = (MainActivity) this.floor.context;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.removeView(this.viewGroup);
    }
}
