package com.mivilor.main.app.home;

import java.util.TimerTask;

class CmsHomeFragment$41 extends TimerTask {
    final CmsHomeFragment fragment;

    CmsHomeFragment$41(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if(!this.fragment.handler.hasMessages(1)) {
            this.fragment.handler.sendEmptyMessage(1);
        }

    }
}
