/*
 * Click listener that folds the activity's unfoldable view back, but only while that view is
 * unfolded or still unfolding.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class AdProductFoldClickListener implements View.OnClickListener {

    final AdProductActivity activity;

    AdProductFoldClickListener(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The unfoldable view may not exist yet. A view that is already folded is left alone.
        if (activity.unfoldableView != null) {
            if (activity.unfoldableView.isUnfolded() || activity.unfoldableView.isUnfolding()) {
                activity.unfoldableView.foldBack();
            }
        }
    }
}
