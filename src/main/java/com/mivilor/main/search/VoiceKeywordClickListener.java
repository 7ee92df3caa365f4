/*
 * Click listener for the voice-result popup: the tapped alternative replaces the search text, the
 * cursor moves to its end and the popup closes.
 */
package com.mivilor.main.search;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class VoiceKeywordClickListener implements AdapterView.OnItemClickListener {

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// position indexes voiceList directly, the same list the popup's adapter was built from.
		activity.searchEditText.setText((CharSequence) voiceList.get(position));
		activity.searchEditText.setSelection(activity.searchEditText.getText()
				.length());
		activity.popupWindow.dismiss();
	}

	final TypeKeywordActivity activity;
	final List voiceList;

	VoiceKeywordClickListener(TypeKeywordActivity typeKeywordActivity,
			List list) {
		activity = typeKeywordActivity;
		voiceList = list;
	}
}
