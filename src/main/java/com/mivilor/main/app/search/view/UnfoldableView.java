/*
 * Container that shows a details view over a cover: unfold makes the details visible and foldBack
 * hides them again. Each step is wrapped in a before-call and an after-call to the folding
 * listener. Both steps finish at once, so isUnfolding is always false. The listener may be null,
 * and then every callback is skipped.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mivilor.main.app.search.view.shading.GlanceFoldShading;

/**
 * 从封面视图展开出详情视图的容器：unfold显示详情，foldBack收起，并通知折叠监听器
 */
public class UnfoldableView extends FrameLayout {
    private GlanceFoldShading foldShading;
    private boolean gesturesEnabled = true;
    private OnFoldingListener foldingListener;
    private View detailsView;
    /**
     * True between unfold and foldBack; it is set only after the details view has been made
     * visible.
     */
    private boolean unfolded;

    public UnfoldableView(Context context) {
        super(context);
    }

    public UnfoldableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFoldShading(GlanceFoldShading foldShading) {
        this.foldShading = foldShading;
    }

    public void setGesturesEnabled(boolean gesturesEnabled) {
        this.gesturesEnabled = gesturesEnabled;
    }

    public void setOnFoldingListener(OnFoldingListener foldingListener) {
        this.foldingListener = foldingListener;
    }

    public boolean isUnfolded() {
        return unfolded;
    }

    public boolean isUnfolding() {
        return false;
    }

    public void unfold(View coverView, View detailsView) {
        // Kept so that foldBack hides the same view that is shown here.
        this.detailsView = detailsView;
        if (foldingListener != null) {
            foldingListener.onUnfolding(this);
        }
        // The details view must not be null here, or this throws; onUnfolding has already run
        // before it becomes visible.
        detailsView.setVisibility(View.VISIBLE);
        unfolded = true;
        if (foldingListener != null) {
            foldingListener.onUnfolded(this);
        }
    }

    public void foldBack() {
        if (foldingListener != null) {
            foldingListener.onFoldingBack(this);
        }
        // A foldBack before any unfold finds no details view, so only the flag and the listener
        // calls apply.
        if (detailsView != null) {
            detailsView.setVisibility(View.INVISIBLE);
        }
        unfolded = false;
        if (foldingListener != null) {
            foldingListener.onFoldedBack(this);
        }
    }

    public interface OnFoldingListener {
        void onUnfolding(UnfoldableView unfoldableView);

        void onUnfolded(UnfoldableView unfoldableView);

        void onFoldingBack(UnfoldableView unfoldableView);

        void onFoldedBack(UnfoldableView unfoldableView);
    }

    /**
     * No-op base, so a caller can override just the callbacks it needs.
     */
    public static class SimpleFoldingListener implements OnFoldingListener {
        @Override
        public void onUnfolding(UnfoldableView unfoldableView) {
        }

        @Override
        public void onUnfolded(UnfoldableView unfoldableView) {
        }

        @Override
        public void onFoldingBack(UnfoldableView unfoldableView) {
        }

        @Override
        public void onFoldedBack(UnfoldableView unfoldableView) {
        }
    }
}
