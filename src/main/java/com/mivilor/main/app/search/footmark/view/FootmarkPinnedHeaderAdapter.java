/*
 * Contract an adapter implements so the pinned-header list can query header count, view, height,
 * position and whether the header is shown.
 */
package com.mivilor.main.app.search.footmark.view;

import android.view.View;

/**
 * 实现 Pinned Header 的 Adapter 需实现的方法
 * 
 * 
 */
public interface FootmarkPinnedHeaderAdapter {
	public int getHeaderCount();

	public View getHeaderView();

	public int getHeaderHeight();

	public int getHeaderPosition();

	public boolean isHeaderShown();
}
