/*
 * Scrolls the activity's scroll view with fullScroll(130). It runs from
 * ScrollToBottomClickListener's delayed post.
 */
package com.mivilor.main.app.comment.upload;

final class ScrollToBottomRunnable
	implements Runnable
{
	final ScrollToBottomClickListener listener;

	ScrollToBottomRunnable(ScrollToBottomClickListener clickListener)
	{
		listener = clickListener;
	}

	public final void run()
	{
		listener.activity.scrollView.fullScroll(130);
	}
}
