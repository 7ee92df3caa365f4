/*
 * Dialog showing a new-user coupon's amount, usage condition and deadline, with a close button and
 * an optional callback when it closes. newInstance packs the values into the arguments and formats
 * the deadline as a yyyy-MM-dd string. onCreate caches the arguments, and onCreateView writes them
 * into three text views.
 */
package com.mivilor.main.app.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.component.fragment.AbstractDialogFragment;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewUserCouponDailog extends AbstractDialogFragment {

    public static NewUserCouponDailog newInstance(Double amount, String userCondition, Date deadline) {
        NewUserCouponDailog theDailog = new NewUserCouponDailog();
        Bundle bundle = new Bundle();
        // putDouble unboxes amount, so a null amount throws NullPointerException here.
        bundle.putDouble("amount", amount);
        bundle.putString("userCondition", userCondition);
        bundle.putString("deadLine", new SimpleDateFormat("yyyy-MM-dd").format(deadline));
        theDailog.setArguments(bundle);
        return theDailog;
    }

    private ViewGroup rootView;
    private Bundle arguments;

    @Override
    public void finish() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.IdRes.close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        arguments = getArguments();
        this.setStyle(ResourceIds.StyleRes.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog, ResourceIds.StyleRes.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        rootView = (ViewGroup) inflater.inflate(ResourceIds.LayoutRes.home_new_user_coupon_dialog, null);
        // arguments is set in onCreate, which runs before onCreateView.
        Double amount = arguments.getDouble("amount");
        String userCondition = arguments.getString("userCondition");
        String deadLine = arguments.getString("deadLine");

        TextView tv1 = (TextView) rootView.findViewById(ResourceIds.IdRes.title);
        AppUtils.setPriceText(tv1, amount);

        TextView tv2 = (TextView) rootView.findViewById(ResourceIds.IdRes.condition);
        // Concatenating with an empty string turns a null condition into the text null instead of
        // throwing.
        tv2.setText("" + userCondition);

        TextView tv3 = (TextView) rootView.findViewById(ResourceIds.IdRes.deadline);
        tv3.setText("" + deadLine);

        final ImageView closeBtn = (ImageView) rootView.findViewById(ResourceIds.IdRes.close);
        registerClick(closeBtn);
        return rootView;
    }

    /**
     * 新人券弹框关闭时的回调
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Holds a single callback; setDismissListener replaces any earlier one.
     */
    private DismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after the base dismiss handling, whether the dialog was closed with the button or
        // cancelled.
        super.onDismiss(dialog);
        Logger.debug("onDismiss");
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }
}
