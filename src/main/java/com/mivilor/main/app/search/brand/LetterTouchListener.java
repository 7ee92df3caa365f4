/*
 * Reacts to a letter touched on the brand index. When a section has that exact title, it shows the
 * letter in the overlay and passes the section's first row to listView.a.
 */
package com.mivilor.main.app.search.brand;

import android.text.TextUtils;

import com.mivilor.main.component.view.IndexView.OnTouchingLetterChangedListener;

final class LetterTouchListener implements OnTouchingLetterChangedListener {
    final SearchBrandActivity activity;

    LetterTouchListener(SearchBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        int position = -1;
        Object[] sections = activity.adapter.getSections();
        // Linear search with an exact, case-sensitive match; the first matching title wins.
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].toString().equals(s)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            activity.overlay.show(s);
            activity.listView
                    .a(activity.adapter.getPositionForSection(position));
        } else {
            // A letter with no section re-shows the last overlay text, if there is any, instead of
            // the touched letter.
            if (!TextUtils.isEmpty(activity.overlay.getCurrentText())) {
                activity.overlay.show(activity.overlay.getCurrentText());
            }
        }
    }

}
