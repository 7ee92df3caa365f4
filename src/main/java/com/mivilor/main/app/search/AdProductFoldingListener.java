/*
 * Ties the category layout's visibility to the unfoldable view's animation. The layout becomes
 * visible as soon as unfolding starts and invisible only once folding back has finished, so it
 * stays on screen during the fold-back animation. The other two callbacks do nothing.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.view.UnfoldableView;

final class AdProductFoldingListener extends UnfoldableView.SimpleFoldingListener {

    final AdProductActivity activity;

    AdProductFoldingListener(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnfolding(UnfoldableView unfoldableView) {
        activity.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnfolded(UnfoldableView unfoldableView) {
    }

    @Override
    public void onFoldingBack(UnfoldableView unfoldableView) {
    }

    @Override
    public void onFoldedBack(UnfoldableView unfoldableView) {
        activity.categoryLayout.setVisibility(View.INVISIBLE);
    }
}
