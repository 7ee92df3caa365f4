/*
 * Adapter that fills ChooseBankActivity's list with either bank rows or payment-method rows,
 * chosen once by showBanks. Bank rows mark the preselected gateway, load the logo through the
 * activity's image loader and add a remark for two bank-name fragments. Payment-method rows pick
 * an icon by method name and, when the method is supported, get a PaymentMethodClickListener that
 * returns that method to the caller. Bank rows get no click listener here.
 */
package com.mivilor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;

import java.util.List;

final class BankListAdapter extends BaseAdapter {
    final ChooseBankActivity activity;
    private List<MyMobilePaymentBank> banks;
    private LayoutInflater inflater;
    private List<PaymentMethodVO> paymentMethods;
    /**
     * Gateway id of the bank shown as checked; getView unboxes it, so it must be non-null whenever
     * showBanks is true.
     */
    private Long selectedGatewayId;
    private Long selectedMethodId;
    /**
     * Fixed at construction; for count, item, id and view it decides which of the two lists backs
     * the adapter.
     */
    private boolean showBanks;

    BankListAdapter(ChooseBankActivity chooseBankActivity, Context c, List banks, List paymentMethods, Long selectedId, Long selectedMethodId, boolean showBanks) {
        this.activity = chooseBankActivity;
        this.inflater = LayoutInflater.from(c);
        this.banks = banks;
        this.paymentMethods = paymentMethods;
        this.selectedGatewayId = selectedId;
        this.showBanks = showBanks;
        this.selectedMethodId = selectedMethodId;
    }

    /** ChooseBankActivity's call: no payment method is preselected. */
    BankListAdapter(ChooseBankActivity chooseBankActivity, Context c, List banks, List paymentMethods, Long selectedId, boolean showBanks) {
        this(chooseBankActivity, c, banks, paymentMethods, selectedId, null, showBanks);
    }

    @Override
    public final int getCount() {
        return this.showBanks ? this.banks.size() : this.paymentMethods.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.showBanks ? (MyMobilePaymentBank) this.banks.get(position) : (PaymentMethodVO) this.paymentMethods.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Bank rows use the gateway as id and method rows the method id; for example, a bank with
        // gateway 7 at position 0 gives id 7.
        return this.showBanks ? ((MyMobilePaymentBank) this.banks.get(position)).getGateway() : ((PaymentMethodVO) this.paymentMethods.get(position)).getMethodId().longValue();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String method;
        // A fresh row is inflated on every call and convertView is ignored, so no earlier row's
        // radio, remark or listener carries over.
        View view = this.inflater.inflate(R.layout.groupon_checkorder_bank_list_item, null);
        ImageView bankRadioView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_radio);
        TextView bankTextView = (TextView) view.findViewById(R.id.bank_name_tv);
        ImageView bankLogoView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_imageview);
        TextView bankRemarkView = (TextView) view.findViewById(R.id.bank_remark_tv);
        LinearLayout paymentLayout = (LinearLayout) view.findViewById(R.id.payment_base_layout);

        if (this.showBanks) {
            MyMobilePaymentBank vo = (MyMobilePaymentBank) this.banks.get(position);
            // Only the matching gateway gets the checked image; every other row keeps the layout's
            // default radio image.
            if (this.selectedGatewayId.longValue() == vo.getGateway()) {
                bankRadioView.setImageResource(R.drawable.bank_checked_button);
            }
            bankLogoView.setVisibility(View.VISIBLE);
            if (vo.getLogo() != null) {
                bankLogoView.setTag(vo.getLogo());
                this.activity.imageLoaderUtil.loadImage(vo.getLogo(), bankLogoView);
            }
            if (vo.getBankname() != null) {
                bankTextView.setText(vo.getBankname());
                // Each of two bank-name fragments gets its own remark text, and any other name
                // hides the remark. A null name leaves both name and remark as the layout sets
                // them.
                if (vo.getBankname().contains("支付宝客户端")) {
                    bankRemarkView.setVisibility(View.VISIBLE);
                    bankRemarkView.setText("请确定您是否安装了支付宝客户端");
                } else if (vo.getBankname().contains("支付宝网页")) {
                    bankRemarkView.setVisibility(View.VISIBLE);
                    bankRemarkView.setText("未安装支付宝客户端的用户可选");
                } else {
                    bankRemarkView.setVisibility(View.GONE);
                }
            }
        } else {
            PaymentMethodVO vo = (PaymentMethodVO) this.activity.paymentMethods.get(position);
            if (vo.getMethodName() != null) {
                method = vo.getMethodName();
                bankTextView.setText(method);
                // An exact match on one method name gets the cash icon; every other non-null name
                // gets the card icon.
                if ("货到付现金".equals(method)) {
                    bankRadioView.setImageResource(R.drawable.arr_cash);
                } else {
                    bankRadioView.setImageResource(R.drawable.arr_card);
                }
            }
            // Unsupported methods show the server's error message and get no click listener, so
            // tapping them does nothing; getErrorInfo must be non-null in that case.
            if (!vo.getIsSupport()) {
                bankRemarkView.setVisibility(View.VISIBLE);
                bankRemarkView.setText(vo.getErrorInfo().getMessage());
            } else {
                paymentLayout.setOnClickListener(new PaymentMethodClickListener(this, vo));
            }
        }
        return view;
    }
}
