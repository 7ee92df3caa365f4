/*
 * Moves the province list to the section whose title matches the letter touched on the index bar,
 * and shows that letter in the overlay, working directly on the fragment's section adapter, list
 * view and overlay.
 */
package com.mivilor.main.app.province;

import android.text.TextUtils;

import com.mivilor.main.component.view.IndexView;

/**
 * 字母滑动监听
 */
final class ProvinceLetterListener implements IndexView.OnTouchingLetterChangedListener{

	ProvinceLetterListener(ProvinceSwitchFragment f) {
		this.fragment = f;
	}

	final ProvinceSwitchFragment fragment;

	@Override
	public final void onTouchingLetterChanged(String s) {
		Object[] sections = fragment.sectionAdapter.getSections();
		int i;
		// Linear search: with sections A, B, C and s "B", i stops at 1; no match leaves i at
		// sections.length, turned into -1 below.
		for (i = 0; i < sections.length && !sections[i].toString().equals(s); i++)
			;
		// 未找到对应字母
		if (i >= sections.length) {
			i = -1;
		}
		if (i != -1) {
			fragment.overlayView.show(s);
			fragment.listView.setSelection(fragment.sectionAdapter.getPositionForSection(i));
		} else if (!TextUtils.isEmpty(fragment.overlayView.getCurrentText())) {
			// An unmatched letter only redisplays the overlay's current text, if there is any.
			fragment.overlayView.show(fragment.overlayView.getCurrentText());
		}
	}
}
