package com.mivilor.main.component.fragment;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the app's dialog fragments (curtain ad, new-user coupon, debug and web coupon
 * dialogs): a support DialogFragment that takes its views' clicks. finish() closes the dialog
 * unless a subclass does something else.
 */
public abstract class AbstractDialogFragment extends DialogFragment implements View.OnClickListener {

    public void finish() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    /** This dialog takes the view's clicks (onClick). */
    public void registerClick(View v) {
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
