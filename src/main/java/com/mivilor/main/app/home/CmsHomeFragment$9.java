package com.mivilor.main.app.home;

class CmsHomeFragment$9 implements Runnable {
    final CmsHomeFragment this$0;

    CmsHomeFragment$9(CmsHomeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // Only forwards message 100928 to the fragment's handler.
        this$0.handler.obtainMessage(100928).sendToTarget();
    }
}
