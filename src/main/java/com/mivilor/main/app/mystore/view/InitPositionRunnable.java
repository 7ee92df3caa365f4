package com.mivilor.main.app.mystore.view;

/**
 * 初始化 hover view 的位置: once the view is laid out, keeps its starting right margin as the
 * offset that the hide and show animations move from.
 */
final class InitPositionRunnable implements Runnable {

    private final HoverView view;

    InitPositionRunnable(final HoverView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hiddenOffset = view.getRightMargin();
    }
}
