/*
 * Loads the next page of reviewed products when the list in EvaluationCenterFragment stops
 * scrolling at its last row.
 */
package com.mivilor.main.app.mystore;

import android.widget.AbsListView;

/**
 * @see AbsListView.OnScrollListener
 */
final class EvaluationScrollListener implements AbsListView.OnScrollListener {
	
	final EvaluationCenterFragment fragment;
	
	EvaluationScrollListener(EvaluationCenterFragment fragment) {
		this.fragment = fragment;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// All four conditions must hold: fewer items loaded than the server total, a footer
			// still attached, the last row visible, and no request in flight. This keeps repeated
			// idle events from starting duplicate loads.
			if (fragment.doneExperiences.size() < fragment.totalCount 
					&& fragment.doneListView.getFooterViewsCount() > 0
					&& view.getLastVisiblePosition() == (view.getCount() - 1)
					&& !fragment.isLoading) {
				EvaluationCenterFragment.showLoadingFooter(fragment);
				fragment.loadDoneProducts();
			}
			break;
		}
	}
	
}
