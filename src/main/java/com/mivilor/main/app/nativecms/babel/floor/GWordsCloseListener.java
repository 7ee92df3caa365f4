package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.app.MainActivity;

final class GWordsCloseListener implements View.OnClickListener {

    final GWordsFloor floor;
    final ViewGroup viewGroup;

    GWordsCloseListener(GWordsFloor paramGWordsFloor, ViewGroup paramViewGroup) {
        this.floor = paramGWordsFloor;
        this.viewGroup = paramViewGroup;
    }

    @Override
    public final void onClick(View paramView) {
        MainActivity localMainActivity = (MainActivity) this.floor.context;
        ViewGroup localViewGroup = (ViewGroup) localMainActivity.getWindow().getDecorView();
        // Removes only the overlay this listener was created with. Removing a view that is already
        // detached does nothing.
        localViewGroup.removeView(this.viewGroup);
    }
}
