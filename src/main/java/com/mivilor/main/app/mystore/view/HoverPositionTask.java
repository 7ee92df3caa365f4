package com.mivilor.main.app.mystore.view;

/**
 * 计算 hover view 位置的任务
 * 
 * 
 */
final class HoverPositionTask implements Runnable {

    /**
     * hover view
     */
    private final HoverView view;

    /**
     * @param view 待处理的hover view
     */
    HoverPositionTask(final HoverView view) {
        this.view = view;
    }

    /**
     * 计算位置
     */
    @Override
    public void run() {
        view.position = this.view.calculatePosition();
        // A negative result means no position; zero counts as a valid position.
        if (view.position < 0) {
            view.hasPosition = false;
        } else {
            view.hasPosition = true;
        }
    }
}
