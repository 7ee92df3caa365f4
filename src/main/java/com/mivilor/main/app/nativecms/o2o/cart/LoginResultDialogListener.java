/*
 * Uses the same login check as LoginPromptDialogListener, on the result held since construction.
 * Here the fragment is refreshed on every confirm, whether or not login was started.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

final class LoginResultDialogListener implements DialogHelper.PositiveCallback {

    LoginResultDialogListener(O2OCartFragment fragment, ResultVO resultVO) {
        this.fragment = fragment;
        this.result = resultVO;
    }

    final ResultVO result;
    final O2OCartFragment fragment;

    @Override
    public final void setPositiveButton(DialogInterface dialog, int whichButton) {
        if (CartUtils.isLoginRequired(result)) {
            AppContext.login(this.fragment.getActivity(), null);
        }
        this.fragment.refresh();
    }
}
