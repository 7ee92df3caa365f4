/*
 * Adapter for ChooseBankForMobileActivity's list, showing BankVO rows or PaymentMethodVO rows
 * depending on showBanks, which is fixed at construction. Bank rows mark the preselected gateway,
 * load logos through the activity's image loader and add remarks for two bank-name fragments.
 * Supported method rows get a MobilePaymentMethodClickListener that returns the method to the
 * caller. The adapter follows the same steps as BankListAdapter except for the bank type and the
 * listener class.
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

import com.prinevo.mobile.vo.pay.BankVO;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;

import java.util.List;

final class MobileBankListAdapter extends BaseAdapter {
    final ChooseBankForMobileActivity activity;
    private List<BankVO> banks;
    private LayoutInflater inflater;
    private List<PaymentMethodVO> paymentMethods;
    /**
     * Must be non-null when showBanks is true, because getView unboxes it to compare with each
     * bank's gateway.
     */
    private Long selectedGatewayId;
    private Long selectedMethodId;
    private boolean showBanks;

    MobileBankListAdapter(ChooseBankForMobileActivity chooseBankForMobileActivity, Context c, List banks, List paymentMethods, Long selectedId, Long selectedMethodId, boolean showBanks) {
        this.activity = chooseBankForMobileActivity;
        this.inflater = LayoutInflater.from(c);
        this.banks = banks;
        this.paymentMethods = paymentMethods;
        this.selectedGatewayId = selectedId;
        this.showBanks = showBanks;
        this.selectedMethodId = selectedMethodId;
    }

    @Override
    public final int getCount() {
        // Only the list chosen by showBanks is sized here; the other list is never read for the
        // count.
        return this.showBanks ? this.banks.size() : this.paymentMethods.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.showBanks ? (BankVO) this.banks.get(position) : (PaymentMethodVO) this.paymentMethods.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The item id is the gateway for banks and the unboxed method id for methods; a method
        // with id 3 yields 3L, and a null method id would throw.
        return this.showBanks ? ((BankVO) this.banks.get(position)).getGateway() : ((PaymentMethodVO) this.paymentMethods.get(position)).getMethodId().longValue();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String method;
        // Inflating a new row each time means a recycled row's checked radio, remark or click
        // listener cannot leak into this one.
        View view = this.inflater.inflate(R.layout.groupon_checkorder_bank_list_item, null);
        ImageView bankRadioView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_radio);
        TextView bankTextView = (TextView) view.findViewById(R.id.bank_name_tv);
        ImageView bankLogoView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_imageview);
        TextView bankRemarkView = (TextView) view.findViewById(R.id.bank_remark_tv);
        LinearLayout paymentLayout = (LinearLayout) view.findViewById(R.id.payment_base_layout);

        if (this.showBanks) {
            BankVO vo = (BankVO) this.banks.get(position);
            // The comparison is by value after unboxing, so gateway 7 matches a selectedGatewayId
            // of Long 7 regardless of object identity.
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
                // Names containing either of two fragments show a matching remark, and other names
                // hide it; a null name skips both the text and the remark.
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
                // Exact equality on one method name picks the cash icon; any other non-null name
                // picks the card icon, and a null name keeps the default.
                if ("货到付现金".equals(method)) {
                    bankRadioView.setImageResource(R.drawable.arr_cash);
                } else {
                    bankRadioView.setImageResource(R.drawable.arr_card);
                }
            }
            // Unsupported methods display the error message and stay unclickable; only supported
            // ones return a choice when tapped.
            if (!vo.getIsSupport()) {
                bankRemarkView.setVisibility(View.VISIBLE);
                bankRemarkView.setText(vo.getErrorInfo().getMessage());
            } else {
                paymentLayout.setOnClickListener(new MobilePaymentMethodClickListener(this, vo));
            }
        }
        return view;
    }
}
