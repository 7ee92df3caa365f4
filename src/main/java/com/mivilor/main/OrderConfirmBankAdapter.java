/*
 * List adapter that shows one of two lists for the checkout screen, payment methods or banks, and
 * saves a tap through the screen's savePayment. The screen's selectedPayment decides which bank
 * row is checked and which bank goes with a method. The screen's paymentId is the method under
 * which a bank is saved.
 */
package com.mivilor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileBank;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;

import java.util.List;

/**
 * The checkout's payment choices: either the payment methods or the banks (the other list is
 * null). Choosing a supported method, or a bank of the online payment, saves it to the order.
 */
final class OrderConfirmBankAdapter extends BaseAdapter {
	final ChooseBankForOrderConfirmActivity activity;
	private final LayoutInflater inflater;
	private final List<MobilePaymentNetPay> methods;
	private final List<MobileBank> banks;

	OrderConfirmBankAdapter(ChooseBankForOrderConfirmActivity activity, Context context,
			List<MobilePaymentNetPay> methods, List<MobileBank> banks) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.methods = methods;
		this.banks = banks;
	}

	@Override
	public final int getCount() {
		// Methods take precedence: when both lists are set only the methods show, and with neither
		// the list is empty.
		return methods != null ? methods.size() : banks != null ? banks.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Same precedence as getCount, so an item always comes from the list being counted.
		return methods != null ? methods.get(position) : banks.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every position and convertView is ignored, so nothing from an
		// earlier position carries over; the radio only needs setting when checked.
		View view = inflater.inflate(R.layout.groupon_checkorder_bank_list_item, null);
		ImageView radio = (ImageView) view.findViewById(R.id.groupon_checkorder_bank_radio);
		TextView name = (TextView) view.findViewById(R.id.bank_name_tv);
		TextView remark = (TextView) view.findViewById(R.id.bank_remark_tv);
		View row = view.findViewById(R.id.payment_base_layout);
		// Hidden by default; only an unsupported method shows the remark.
		remark.setVisibility(View.GONE);
		if (methods != null) {
			final MobilePaymentNetPay method = methods.get(position);
			name.setText(method.getName());
			if (method.getIsSelected()) {
				radio.setImageResource(R.drawable.bank_checked_button);
			}
			// Unsupported methods get no click listener, so tapping their row does nothing.
			if (!method.getIsSupport()) {
				remark.setVisibility(View.VISIBLE);
				remark.setText("暂不支持该支付方式");
			} else {
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MobileBank bank = activity.selectedPayment == null ? null : activity.selectedPayment.getSelectedBank();
						// The gateway is the chosen bank's id only for a method of type 1 with a
						// bank already chosen: type 1 with bank id 7 saves (method id, 7), and any
						// other case saves 0.
						long gatewayId = method.getType() == 1 && bank != null && bank.getId() != null ? bank.getId().longValue() : 0L;
						activity.savePayment(method.getId(), gatewayId);
					}
				});
			}
		} else {
			final MobileBank bank = banks.get(position);
			name.setText(bank.getName());
			// The row whose bank id equals the selected bank's id is checked; a selection with a
			// null id checks no row.
			MobileBank chosen = activity.selectedPayment == null ? null : activity.selectedPayment.getSelectedBank();
			if (chosen != null && chosen.getId() != null && chosen.getId().equals(bank.getId())) {
				radio.setImageResource(R.drawable.bank_checked_button);
			}
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The bank is saved under the screen's paymentId; a bank without an id is
					// saved as gateway 0.
					activity.savePayment(activity.paymentId, bank.getId() == null ? 0L : bank.getId().longValue());
				}
			});
		}
		return view;
	}
}
