/*
 * Sends shopping list widget events through Tracker2 under one fixed page type.
 */
package com.mivilor.main.app.shoppinglist.widget.actions;

import com.mivilor.main.core.track.Tracker2;

/**
 * 桌面小部件上的操作点位：点击某行的搜索按钮
 */
public final class WidgetActions extends Tracker2 {

	private static final String PAGE_TYPE = "shoppinglist_widget";

	private WidgetActions() {
	}

	public static void onWidgetSearch() {
		// Every argument except the page type, "search" and the "2" slot is passed as null.
		trackEvent(PAGE_TYPE, null, "search", null, null, null, null, null, null, null, null, "2", null, null);
	}
}
