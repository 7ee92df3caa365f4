/*
 * Adapter listing a group-buy order's payment methods. A row is ticked when its method id equals
 * the fragment's chosenBankId, which is read each time a row is bound. A null list shows as empty,
 * and each row is inflated fresh with the remark line hidden.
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
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;

import java.util.List;

/**
 * The payment methods of a group-buy order; the one chosen before is ticked.
 */
final class PaymentMethodAdapter extends BaseAdapter {
    final ChooseBankFragment fragment;
    private final LayoutInflater inflater;
    private final List<PaymentMethodVO> methods;

    PaymentMethodAdapter(ChooseBankFragment fragment, Context context, List<PaymentMethodVO> methods) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.methods = methods;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows, so the list calls neither getItem nor getView for it.
        return methods == null ? 0 : methods.size();
    }

    @Override
    public final Object getItem(int position) {
        return methods.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated every time, so the tick set below cannot leak into a row for
        // another method.
        View view = inflater.inflate(R.layout.groupon_checkorder_bank_list_item, null);
        ImageView radioView = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_radio);
        TextView nameView = (TextView) view.findViewById(R.id.bank_name_tv);
        TextView remarkView = (TextView) view.findViewById(R.id.bank_remark_tv);
        PaymentMethodVO method = methods.get(position);
        // A null method id never matches, so that row stays unticked. Otherwise the comparison is
        // made on long values.
        if (method.getMethodId() != null && method.getMethodId().longValue() == fragment.chosenBankId) {
            radioView.setImageResource(R.drawable.bank_checked_button);
        }
        nameView.setText(PayUtils.replaceAlipayClientName(method.getMethodName()));
        remarkView.setVisibility(View.GONE);
        return view;
    }
}
