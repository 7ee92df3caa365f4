/*
 * Lists the checkout payment options passed in the host activity's intent and lets the user pick
 * one. PaymentMethodItemClickListener receives the same list the adapter shows. savePayment then
 * posts the chosen method together with the session id to the checkout service, and
 * SavePaymentCallback handles the reply.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public class ChoosePaymentMethodFragment extends AbstractFragment {
	
	private ViewGroup rootView = null;
	
	private ListView paymentListView = null;
	
	private String sourceTag; 
	
	/**
	 * savePayment calls getId on this, so it has to be set before savePayment runs.
	 */
	ShoppingPayment selectedPayment = null;
	
	private ShoppingPaymentList paymentList;
	
	boolean fastBuyFlag = false;
	
	boolean fromCommunity = false;
	
	/**
	 * Saves the selected payment method of the fragment at the checkout service.
	 */
	static void savePayment(ChoosePaymentMethodFragment fragment) {
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> param = new HashMap<String, Object>();
		// Either flag adds both fast-buy parameters. Example: fromCommunity true and fastBuyFlag
		// false still sends fastBuyFlag=1 and mobileBizType "2".
		if (fragment.fromCommunity || fragment.fastBuyFlag) {
			param.put("fastBuyFlag", 1);
			param.put("mobileBizType", "2");
		}
		param.put("methodId", fragment.selectedPayment.getId());
		param.put("sessionId", SessionConfig.sessionId());
		// The type from SavePaymentTypeToken tells the request what response type to produce for
		// SavePaymentCallback.
		builder.setRequest("/shoppingmobile/checkout/savePayment", param, new SavePaymentTypeToken(fragment).getType());
		builder.setMethod("post");
		builder.setCallback(new SavePaymentCallback(fragment));
		builder.execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(PayResourceIds.LayoutIds.pay_choose_payment_method, container, false);
		
		paymentListView = (ListView) rootView.findViewById(PayResourceIds.Id2.payment_method_lv);
		
		Intent intent = getActivity().getIntent();
		
		sourceTag = intent.getStringExtra("");
		
		fastBuyFlag = intent.getBooleanExtra("", false);
		
		fromCommunity = intent.getBooleanExtra("isFromCommunity", false);
		
		// The "paymentList" extra is required: if it is absent, getPayments on the next line
		// throws.
		paymentList = (ShoppingPaymentList) intent.getSerializableExtra("paymentList");
		
		List<ShoppingPayment> paymentList2 = paymentList.getPayments();
		
		ShoppingPaymentAdapter adapter = new ShoppingPaymentAdapter(this, getActivity(), paymentList2);
		
		paymentListView.setAdapter(adapter);
		
		// Giving the listener the same list as the adapter keeps a clicked position pointing at
		// the payment shown there.
		paymentListView.setOnItemClickListener(new PaymentMethodItemClickListener(this, paymentList2));
		
		return rootView;
	}
}
