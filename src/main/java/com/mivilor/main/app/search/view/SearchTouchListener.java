/*
 * Touch listener that tracks vertical drags on SearchListView. It slides the list's header in or
 * out by changing the header's top padding and reports the drag direction. Drag state is kept in
 * fields of the list: the start Y, the current Y and the offset. ACTION_UP resets the start, and
 * onTouch returns false so the list still handles every touch itself.
 */
package com.mivilor.main.app.search.view;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.core.log.Logger;

final class SearchTouchListener implements View.OnTouchListener {
	final SearchListView listView;

	SearchTouchListener(SearchListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			listView.moveY = (int) event.getY();
			// A startY of 0 means no drag is in progress, so the first MOVE only records where the
			// drag began.
			if (listView.startY == 0) {// 开始
				listView.startY = listView.moveY;
			} else {
				listView.scrollOffset = listView.moveY - listView.startY;

				Logger.log("MotionEvent.ACTION_MOVE:" + "mFirstItemIndex:" + listView.getFirstVisiblePosition() + "--pTop:"
						+ listView.headerView.getPaddingTop() + "--offset:" + listView.scrollOffset + "--mStartY:"
						+ listView.startY + "--mMoveY:" + listView.moveY);

				if (listView.scrollOffset < 0) {
					// scrollDirectionListener must be set, because it is called on every move
					// after the first.
					listView.scrollDirectionListener.onScrollUp();// 上滑

					// Upward drags hide the header, clamped at -headerHeight. With headerHeight
					// 100, an offset of -40 gives padding -40, and an offset of -150 gives -100,
					// fully hidden.
					if (Math.abs(listView.scrollOffset) > listView.headerHeight
							|| listView.headerView.getPaddingTop() == 0 - listView.headerHeight) {
						listView.headerView.setPadding(0, 0 - listView.headerHeight, 0, 0);
					} else {
						listView.headerView.setPadding(0, listView.scrollOffset, 0, 0);
					}
				} else {
					listView.scrollDirectionListener.onScrollDown();//下滑

					// The header is revealed only while the list is scrolled to its top.
					if (listView.getFirstVisiblePosition() == 0) {
						if (listView.scrollOffset >= listView.headerHeight || listView.headerView.getPaddingTop() == 0) {
							listView.headerView.setPadding(0, 0, 0, 0);
						} else {
							// With headerHeight 100 and an offset of 30, the padding becomes -70,
							// showing 30 pixels of the header.
							listView.headerView.setPadding(0, listView.scrollOffset - listView.headerHeight, 0, 0);
						}
					}
				}
			}
			break;
		}
		case MotionEvent.ACTION_UP: {
			// Clearing startY makes the next drag start fresh instead of measuring from the old
			// starting point.
			listView.startY = 0;
			break;
		}
		default:
			break;
		}

		return false;
	}
}
