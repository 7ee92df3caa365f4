/*
 * Click handler for a section header. On click it only writes a fixed debug log message, while
 * holding its section adapter.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.core.logging.Logger;

/**
 * 点击分区头部时只记录日志
 */
final class HeaderClickListener2 implements View.OnClickListener {
	final CmsSectionAdapter adapter;

	HeaderClickListener2(CmsSectionAdapter sectionAdapter) {
		adapter = sectionAdapter;
	}

	@Override
	public final void onClick(View view) {
		Logger.debug(new Object[] { "\u70B9\u51FBheader" });
	}
}
