/*
 * List adapter for the bank chooser that serves one of two lists, bank gateways or payment
 * methods, fixed at construction by showBanks. getCount, getItem and getView all branch on that
 * same flag, so the list not in use is never read. Every row is inflated fresh from one layout.
 * Bank rows get a tick for the order's gateway, an optional logo and a description; method rows
 * get the method name and, when the method is unsupported, its error message.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

/**
 * Lists either the banks of online payment or the payment methods, chosen once by showBanks.
 */
final class ChooseBankAdapter extends BaseAdapter {
    final ChooseBankActivity activity;
    private final LayoutInflater inflater;
    private final List<MyyhdPayBankVo> banks;
    private final List<PaymentMethodVO> paymentMethods;
    /**
     * Gateway id of the current order, compared by value with each bank's id; null means no row is
     * ticked.
     */
    private final Long selectedGatewayId;
    private final boolean showBanks;

    ChooseBankAdapter(ChooseBankActivity activity, Context context, List<MyyhdPayBankVo> banks,
            List<PaymentMethodVO> paymentMethods, Long selectedGatewayId, boolean showBanks) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.banks = banks;
        this.paymentMethods = paymentMethods;
        this.selectedGatewayId = selectedGatewayId;
        this.showBanks = showBanks;
    }

    @Override
    public final int getCount() {
        return showBanks ? banks.size() : paymentMethods.size();
    }

    @Override
    public final Object getItem(int position) {
        return showBanks ? banks.get(position) : paymentMethods.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is simply the position, e.g. row 3 has id 3.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call. Because of that, a tick,
        // a visible logo or a hidden remark set for one row cannot carry over into another row.
        View view = inflater.inflate(R.layout.groupon_checkorder_bank_list_item, null);
        ImageView radioView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_radio);
        ImageView logoView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_imageview);
        TextView nameView = (TextView) view.findViewById(R.id.bank_name_tv);
        TextView remarkView = (TextView) view.findViewById(R.id.bank_remark_tv);
        if (showBanks) {
            // The ids are compared as long values, so two equal Longs match even when they are
            // distinct objects. A null on either side leaves the radio at its layout default.
            MyyhdPayBankVo bank = banks.get(position);
            // 当前订单已选的网关打勾
            if (selectedGatewayId != null && bank.getId() != null && selectedGatewayId.longValue() == bank.getId().longValue()) {
                radioView.setImageResource(R.drawable.bank_checked_button);
            }
            // The logo is made visible only when an image source exists; otherwise it keeps the
            // layout's visibility.
            if (bank.getImgSrc() != null) {
                logoView.setVisibility(View.VISIBLE);
                BitmapUtil.getInstance().displayImage(logoView, bank.getImgSrc());
            }
            nameView.setText(PayUtils.replaceAlipayClientName(bank.getName()));
            // A missing or zero-length description hides the remark line instead of leaving a
            // blank one.
            if (bank.getDescription() != null && bank.getDescription().length() > 0) {
                remarkView.setText(bank.getDescription());
            } else {
                remarkView.setVisibility(View.GONE);
            }
        } else {
            // A method shows its error message only when getIsSupport is explicitly false and
            // error info exists. A null support flag is treated like a supported method, and the
            // remark is hidden.
            PaymentMethodVO method = paymentMethods.get(position);
            nameView.setText(method.getMethodName());
            // 不支持的支付方式显示原因
            if (method.getIsSupport() != null && !method.getIsSupport() && method.getErrorInfo() != null) {
                remarkView.setText(method.getErrorInfo().getMessage());
            } else {
                remarkView.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
