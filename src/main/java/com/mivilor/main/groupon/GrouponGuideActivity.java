/*
 * Shows the static group-buy guide layout with its title and the shared back button.
 */
package com.mivilor.main.groupon;

import android.os.Bundle;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

public class GrouponGuideActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_guide);
		initializeView(this);
		setTitle(R.string.groupon_guide_title_text);
		setLeftButton();
	}

}
