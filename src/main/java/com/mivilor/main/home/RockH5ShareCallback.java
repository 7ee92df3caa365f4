package com.mivilor.main.home;

import com.mivilor.util.LoadCallback;

/**
 * Tells the user how the share of the shake page ended.
 */
final class RockH5ShareCallback implements LoadCallback {
    final RockH5Activity activity;

    RockH5ShareCallback(RockH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        activity.showToast("分享成功");
    }

    @Override
    public final void fail(int code) {
        activity.showToast("分享失败");
    }
}
