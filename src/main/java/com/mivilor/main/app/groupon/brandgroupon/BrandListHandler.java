/*
 * Handles the reply to a brand-list request. Nothing is done once the fragment reports finished. A
 * null payload shows an error toast, and any other payload goes to handleResult with mode 1.
 * Returning false lets the Handler's own handleMessage run as well.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.util.UiHelper;

final class BrandListHandler implements Handler.Callback {

    final BrandGrouponFragment fragment;

    BrandListHandler(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (!fragment.isFinished()) {
            if (message.obj == null) {
                UiHelper.showToast("接口调用出错");
            } else {
                BrandGrouponFragment.handleResult(fragment, message.obj, 1);
            }
        }
        return false;
    }
}
