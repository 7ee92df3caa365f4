/*
 * Callback that receives the direction of the user's vertical drag on the list.
 */
package com.mivilor.main.app.search.view;

/**
 * 监听列表上下滚动
 */
public interface ScrollDirectionListener {
	public void onScrollUp();

	public void onScrollDown();
}
