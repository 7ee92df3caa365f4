/*
 * Handles a request reply with mode 2. Nothing is done once the fragment reports finished, and a
 * null payload shows an error toast. cancelProgress is still called on every path, including when
 * the fragment is finished.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.util.UiHelper;

final class BrandRequestErrorHandler implements Handler.Callback {

    final BrandGrouponFragment fragment;

    BrandRequestErrorHandler(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (!fragment.isFinished()) {
            if (message.obj == null) {
                UiHelper.showToast("接口出错");
            } else {
                BrandGrouponFragment.handleResult(fragment, message.obj, 2);
            }
        }
        fragment.cancelProgress();
        return false;
    }
}
