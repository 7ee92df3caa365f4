/*
 * Scrolls the province list when the side letter index is touched. The letter is matched against
 * the adapter's section titles by exact string equality. On a hit, the overlay shows the letter
 * and the list jumps to that section's first row.
 */
package com.mivilor.main.app.province;

import android.text.TextUtils;

import com.mivilor.main.component.view.IndexView;

final class IndexLetterChangeListener implements IndexView.OnTouchingLetterChangedListener {
    final ProvinceSwitchFragment fragment;

    IndexLetterChangeListener(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTouchingLetterChanged(String s) {
        Object[] sections = fragment.sectionAdapter.getSections();
        int index = -1;
        for (int i = 0; i < sections.length; i++) {
            String section = sections[i].toString();
            if (section.equals(s)) {
                index = i;
                break;
            }
        }

        // index stays -1 when no section title equals the letter, so the list does not move.
        if (index != -1) {
            fragment.overlayView.show(s);
            fragment.listView.setSelection(fragment.sectionAdapter.getPositionForSection(index));
        } else {
            // 没有对应分组时继续显示当前字母
            if(!TextUtils.isEmpty(fragment.overlayView.getCurrentText())){
                fragment.overlayView.show(fragment.overlayView.getCurrentText());
            }
        }
    }
}
