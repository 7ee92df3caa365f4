/*
 * Wraps the description overlay found in the activity's layout: show() fills in the text and makes
 * it visible, and hide() removes it. Taps on the text, on its ScrollView parent or on the outer
 * layout all hide it through three small listeners.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.VenueActivity;

public final class DescPanel {
	private VenueActivity activity;
	/**
	 * Package-private so the click listeners can hide it directly.
	 */
	RelativeLayout descLayout;
	private TextView descText;

	public DescPanel(VenueActivity activity2) {
		this.activity = activity2;
		descLayout = (RelativeLayout) activity2
				.findViewById(NativeCmsResources.ViewIds.desc);
		descText = (TextView) activity2
				.findViewById(NativeCmsResources.ViewIds.desc_text);
		descText.setOnClickListener(new DescTextClickListener(this));
		descLayout.setOnClickListener(new DescLayoutClickListener(this));
		((ScrollView) descText.getParent())
				.setOnClickListener(new ScrollClickListener(this));
	}

	public final void hide() {
		descLayout.setVisibility(View.GONE);
	}

	public final void show(String desc) {
		descLayout.setVisibility(View.VISIBLE);
		descText.setText(desc);
	}

	public final boolean isVisible() {
		// Only GONE counts as hidden, so an INVISIBLE layout still reports true.
		return descLayout.getVisibility() != View.GONE;
	}
}
