/*
 * Passes a click on the attached view to the host activity's back handling, just as the system
 * Back button would.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

final class GrouponBackClickListener implements View.OnClickListener {
    final GrouponFragment fragment;

    GrouponBackClickListener(GrouponFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
