/*
 * Skip action: cancels pending auto-advance and countdown callbacks before opening the home
 * screen, so neither fires afterwards.
 */
package com.mivilor.main;

import android.view.View;

final class SkipClickListener implements View.OnClickListener{
	final StartupPictureController c;
	SkipClickListener(StartupPictureController startupPictureController) {
		c = startupPictureController;
	}
	@Override
    public void onClick(View v) {
        c.stopAutoAdvance();
        c.activity.openHome();
    }
}
