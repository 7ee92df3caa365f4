/*
 * Adapter for the checkout's payment methods. Each row shows a ShoppingPayment's name and a chosen
 * or not-chosen mark taken from that payment's own isSelected flag. Unlike the two bank-list
 * adapters it reuses convertView, so every view it changes is set again for each position.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;

import java.util.List;

/**
 * The checkout's payment methods; the selected one is ticked.
 */
final class ShoppingPaymentAdapter extends BaseAdapter {
    final ChoosePaymentMethodFragment fragment;
    private final LayoutInflater inflater;
    private final List<ShoppingPayment> payments;

    ShoppingPaymentAdapter(ChoosePaymentMethodFragment fragment, Context context, List<ShoppingPayment> payments) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.payments = payments;
    }

    @Override
    public final int getCount() {
        // A null list is shown as empty.
        return payments == null ? 0 : payments.size();
    }

    @Override
    public final Object getItem(int position) {
        return payments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row can be reused here because the name, the description's visibility and the
        // mark are all set again below.
        View view = convertView == null
                ? inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_payment_method_adapter, null) : convertView;
        // The description is always hidden. The chosen state is drawn as the image view's
        // background, not as its image.
        ShoppingPayment payment = payments.get(position);
        ((TextView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_method_name)).setText(payment.getName());
        ((TextView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_method_desc)).setVisibility(View.GONE);
        ((ImageView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_choose_image)).setBackgroundResource(
                payment.getIsSelected() ? PayResourceIds.Drawable2.pay_checkout_choosed : PayResourceIds.Drawable2.pay_checkout_not_choosed);
        return view;
    }
}
