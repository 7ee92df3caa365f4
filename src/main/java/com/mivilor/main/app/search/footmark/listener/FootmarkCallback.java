/*
 * Item-click listener that also carries a header-tap callback; PinnedHeaderExtListView calls
 * execute when a tap lands on its pinned header.
 */
package com.mivilor.main.app.search.footmark.listener;

import com.mivilor.main.app.search.footmark.view.BaseFootmarkItemClickListener;

public abstract class FootmarkCallback extends BaseFootmarkItemClickListener {
	/**
	 * 独立Header 点击回调
	 */
	public abstract void execute();

	/**
	 * 空实现
	 */
	public static void noop(){}
}
