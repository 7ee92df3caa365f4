/*
 * Shows the banks and payment methods for an order and lets the user pick one. onCreate reads the
 * order context from URL parameters, using -1 or false when a parameter is absent, shows progress
 * and asks PayUtils for the bank list through this activity's handler. The reply arrives in
 * handleMessage under the same request id, which builds the list adapters from the returned banks.
 * It also hides the cash-on-delivery section when it does not apply.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseBankActivity extends MainActivity {

	private ListView groupListView;
	
	private ListView methodListView;
	
	private LinearLayout codLayout;
	
	/**
	 * Passed to the bank list adapter as the preselected gateway; -1 when the URL carries none.
	 */
	private Long bankGatewayId;
	
	private Integer orderType;
	
	/**
	 * -1 marks "no order"; combined with orderType it decides whether the cash-on-delivery section
	 * is shown.
	 */
	long orderId;
	
	private Integer businessType;
	
	MyyhdPayBankVo selectedBank;

	List<PaymentMethodVO> paymentMethods;
	
	List<MyyhdPayBankVo> bankList;
	
	private boolean mobileCharge = false;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.pay_choose_bank);
		
		// Each parameter falls back to a sentinel when missing; a present but non-numeric value
		// makes the parse call throw NumberFormatException.
		if (getUrlParam().get("bankGatewayId") == null) {
			bankGatewayId = -1L;
		} else {
			bankGatewayId = Long.parseLong(getUrlParam().get("bankGatewayId"));
		}
		
		if (getUrlParam().get("my_order_type") == null) {
			orderType = -1;
		} else {
			orderType = Integer.parseInt(getUrlParam().get("my_order_type"));
		}
		
		if (getUrlParam().get("my_orderId") == null) {
			orderId = -1L;
		} else {
			orderId = Long.parseLong(getUrlParam().get("my_orderId"));
		}
		
		if (getUrlParam().get("businessType") == null) {
			businessType = -1;
		} else {
			businessType = Integer.parseInt(getUrlParam().get("businessType"));
		}
		
		if (getUrlParam().get("mobileCharge") == null) {
			mobileCharge = false;
		} else {
			// Boolean.parseBoolean yields true only for "true" in any letter case, so any other
			// value leaves mobile charging off.
			mobileCharge = Boolean.parseBoolean(getUrlParam().get("mobileCharge"));
		}
		
		Logger.debug("ChooseBank", "bankGatewayId ==", bankGatewayId);
		Logger.debug("ChooseBank", "orderType ==", orderType);
		Logger.debug("ChooseBank", "orderId ==", orderId);
	
		groupListView = (ListView) findViewById(PayResourceIds.Id2.groupon_bank_listview);
		methodListView = (ListView) findViewById(PayResourceIds.Id2.payment_method_listview);
		codLayout = (LinearLayout) findViewById(PayResourceIds.Id2.cash_on_delivery_layout);
		
		findViewById(PayResourceIds.Id2.net_pay_tv).setVisibility(View.GONE);

		// Progress stays up until handleMessage gets the reply; both of its branches cancel it.
		showProgress();
		if (paymentMethods == null) {
			paymentMethods = new ArrayList<PaymentMethodVO>();
		}

		// The request id doubles as msg.what in handleMessage, which is how the reply is
		// recognised.
		PayUtils.requestPayBankList(this.handler, PayResourceIds.Id2.pay_getbankvolist, Long.valueOf(orderId), orderType, businessType);

		setTitle("选择网上支付方式");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == PayResourceIds.Id2.pay_getbankvolist) {
			if (msg.obj != null) {
				ResultVO<?> results = (ResultVO<?>) msg.obj;
				MyyhdServiceListResult myyhdServiceListResult = (MyyhdServiceListResult) results.getData();
				bankList = myyhdServiceListResult.getResultList();
				// Example: with no order id (-1) and orderType 1, the cash section is shown and
				// filled. With orderType 2, or any real order id, the whole block is skipped.
				if (orderId == -1 && orderType != 2) {
					codLayout.setVisibility(View.VISIBLE);
					// Removal goes through the iterator so the list can shrink while it is walked.
					// A method is dropped if its paymentType is 1 or its gateway id is set and
					// non-zero. The null checks come first so unboxing cannot throw.
					Iterator<PaymentMethodVO> it = paymentMethods.iterator();
					PaymentMethodVO paymentMethodVO = null;
					while (it.hasNext()) {
						paymentMethodVO = it.next();
						if ((paymentMethodVO.getPaymentType()!=null&&paymentMethodVO.getPaymentType() == 1)||(paymentMethodVO.getGatewayId()!=null&&paymentMethodVO.getGatewayId()!=0L)) {
							it.remove();
						}
					}
					ChooseBankAdapter cashAdapter = new ChooseBankAdapter(this, this, bankList, paymentMethods, null, false);
					methodListView.setAdapter(cashAdapter);
					
				}
				// Must run after the block above, because it hides the cash section even when that
				// block has just made it visible.
				if (mobileCharge)
					codLayout.setVisibility(View.GONE);
				// The bank list gets the preselected gateway and true, while the cash list above
				// got null and false.
				ChooseBankAdapter bankAdapter = new ChooseBankAdapter(this, this, bankList, paymentMethods, bankGatewayId, true);
				groupListView.setAdapter(bankAdapter);
				groupListView.setOnItemClickListener(new ChooseBankItemClickListener(this));
				cancelProgress();
			} else {
				// A null result only dismisses progress; no adapter is set, so both lists stay
				// empty.
				cancelProgress();
			}
		} else {
			super.handleMessage(msg);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		PayTracker.trackPaymentSource("", "");
		super.onResume();
	}
}
