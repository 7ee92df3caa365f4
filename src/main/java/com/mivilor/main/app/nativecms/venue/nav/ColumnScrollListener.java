/*
 * Scroll callback that keeps the presenter's head floor informed of its top offset. It also swaps
 * the popular-recommend floor between its inline header and a pinned one, reading the presenter's
 * adapter, headFloor, stickyIndex and stickyFloor on each scroll event.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ColumnScrollListener extends RecyclerView.OnScrollListener {
	final ColumnPresenter presenter;

	ColumnScrollListener(ColumnPresenter presenter) {
		this.presenter = presenter;
	}

	// 滚动回调
	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		super.onScrolled(view, dx, dy);

		if (this.presenter.adapter.getItemCount() == 0) {
			return;
		}

		RecyclerView.LayoutManager manager = view.getLayoutManager();
		View firstView = manager.findViewByPosition(0);
		if (firstView != null && this.presenter.headFloor != null) {
			// Row 0 is the head floor; once it is scrolled out of layout, findViewByPosition
			// returns null and the offset is not updated.
			this.presenter.headFloor.setTopOffset(firstView.getTop());
		}

		//吸顶楼层在布局中时处理其头部
		if (manager.findViewByPosition(this.presenter.stickyIndex) != null && this.presenter.stickyFloor != null) {
			int[] stickyLoc = new int[]{-1, -1};
			this.presenter.stickyFloor.header.getLocationOnScreen(stickyLoc);
			int offset = this.presenter.stickyFloor.header.getHeight();
			/*本身Y+header.getYHeight()就相等于父亲的顶部，若为0则启用sticky header*/
			if (stickyLoc[1] - offset <= 0) {
				this.presenter.stickyFloor.header.setVisibility(View.GONE);
				this.presenter.stickyFloor.showHeader();
			} else {
				this.presenter.stickyFloor.header.setVisibility(View.VISIBLE);
				this.presenter.stickyFloor.hideHeader();
			}
		}
	}
}
