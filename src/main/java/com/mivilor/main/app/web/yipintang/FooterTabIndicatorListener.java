package com.mivilor.main.app.web.yipintang;

/**
 * Posted by PicProcessThread once the pictures are uploaded: the comment is posted with their
 * addresses.
 */
final class FooterTabIndicatorListener implements Runnable {
    private final YiPinTangShareOrderActivity.PicProcessThread thread;

    FooterTabIndicatorListener(YiPinTangShareOrderActivity.PicProcessThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (thread.context instanceof YiPinTangShareOrderActivity) {
            ((YiPinTangShareOrderActivity) thread.context).submitComment();
        }
    }
}
