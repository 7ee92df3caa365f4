/*
 * Confirm callback for the clear-history dialog: it empties the stored search keywords, then
 * rebuilds the suggestion list so the cleared history stops showing.
 */
package com.mivilor.main.search;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

final class ClearHistoryDialogCallback implements DialogConfirmListener {

	final TypeKeywordActivity activity;

	ClearHistoryDialogCallback(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
	}

	@Override
	public final void onConfirm(DialogInterface dialog) {
		activity.localSearchHistoryUtil.clearKeywords();
		activity.refreshSuggestions();
	}
}
