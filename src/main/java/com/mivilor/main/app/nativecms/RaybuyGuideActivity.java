/*
 * Shows the guide layout and closes it on the first click that reaches onClick, after MainActivity
 * has handled that click.
 */
package com.mivilor.main.app.nativecms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mivilor.main.core.app.MainActivity;

public class RaybuyGuideActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View content = LayoutInflater.from(this).inflate(
				R.layout.cms_raybuy_guide_layout, null);
		setContentView(content);
		setOnclickListener(content);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		finish();
	}
}
