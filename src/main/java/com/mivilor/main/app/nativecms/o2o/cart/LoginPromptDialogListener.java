/*
 * Positive-button callback for a dialog built around a request result. It opens login from the
 * fragment's activity only when that stored result is judged to require login, and does nothing
 * otherwise.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.DialogInterface;

import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

final class LoginPromptDialogListener implements DialogHelper.PositiveCallback {

    LoginPromptDialogListener(O2OCartFragment fragment, ResultVO resultVO) {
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
    }
}
