/*
 * Shows a cancelable dialog with two coupon texts and two buttons, and passes button clicks to a
 * listener supplied at creation. newInstance stores both strings in the fragment arguments.
 * onCreate reads them into args before onCreateView fills the two text views. Each button gets a
 * listener from this package that dismisses the dialog and then calls the matching callback
 * method. onDismiss runs the base class first, then forwards to an optional dismiss listener.
 */
package com.mivilor.main.app.web.component;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.component.fragment.AbstractDialogFragment;
import com.mivilor.main.core.logging.Logger;

public class CouponDialog extends AbstractDialogFragment {
    private Bundle args;
    /**
     * Package-visible so LeftClickListener and RightClickListener can read it. Only newInstance
     * assigns it, and it is kept outside the arguments bundle, so those listeners check it for
     * null before calling.
     */
    CouponDialogListener callback;

    public static CouponDialog newInstance(String couponMoney, String couponMoneyUse, CouponDialogListener listener) {
        CouponDialog f = new CouponDialog();
        Bundle b = new Bundle();
        b.putString("couponMoney", couponMoney);
        b.putString("couponMoneyUse", couponMoneyUse);
        f.setArguments(b);
        f.callback = listener;
        return f;
    }

    private DialogInterface.OnDismissListener dismissListener;


    @Override
    public void finish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // args has to be set here, because onCreateView runs later and reads both coupon strings
        // from it.
        args = getArguments();
        setStyle(AppResources.StyleRes.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog, AppResources.StyleRes.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog);
    }

    private ViewGroup contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = (ViewGroup) inflater.inflate(AppResources.LayoutRes.dialog_coupon, null);
        // The two text views show the strings exactly as passed to newInstance; a missing key
        // gives null text.
        TextView couponMoneyUseTv = ((TextView) contentView.findViewById(AppResources.IdRes.coupon_money_use_tv));
        couponMoneyUseTv.setText(args.getString("couponMoneyUse"));
        TextView couponMoneyTv = ((TextView) contentView.findViewById(AppResources.IdRes.coupon_money_tv));
        couponMoneyTv.setText(args.getString("couponMoney"));
        contentView.findViewById(AppResources.IdRes.leftButton).setOnClickListener(new LeftClickListener(this));
        contentView.findViewById(AppResources.IdRes.rightButton).setOnClickListener(new RightClickListener(this));

        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.log("onDismiss");
        if (dismissListener != null) {
            dismissListener.onDismiss(getDialog());
        }
    }

    public interface CouponDialogListener {
        void onLeftClick();

        void onRightClick();
    }

}
