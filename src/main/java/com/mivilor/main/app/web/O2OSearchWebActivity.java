/*
 * WebActivity subclass whose onCreate only calls the parent, so it behaves the same as
 * WebActivity.
 */
package com.mivilor.main.app.web;

import android.os.Bundle;

public class O2OSearchWebActivity extends WebActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
