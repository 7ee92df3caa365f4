/*
 * Lists the payment methods of a group-buy order that the host activity receives in its intent. It
 * remembers the method id of any method chosen earlier so the list and BankItemClickListener can
 * work with it.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.model.GrouponOrderVO;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;
import com.mivilor.main.component.fragment.AbstractFragment;

import java.util.List;

public class ChooseBankFragment extends AbstractFragment {

	private ViewGroup rootView;
	
	private ListView bankListView;
	
	private GrouponOrderVO grouponOrder;
	
	List<PaymentMethodVO> paymentMethods;
	
	private PaymentMethodVO chosenBank;
	
	long chosenBankId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(PayResourceIds.LayoutIds.pay_choose_bank, container, false);
		
		bankListView = (ListView) rootView.findViewById(PayResourceIds.Id2.groupon_bank_listview);
		
		Intent intent = getActivity().getIntent();
		
		// The "bank_list" extra is required: if it is absent, grouponOrder is null and the next
		// line throws.
		grouponOrder = (GrouponOrderVO) intent.getSerializableExtra("bank_list");
		
		paymentMethods = grouponOrder.getPmVOList();
		
		chosenBank = (PaymentMethodVO) intent.getSerializableExtra("chose_bank");
		// Without a "chose_bank" extra, chosenBankId keeps the long default 0.
		if (chosenBank != null) {
			chosenBankId = chosenBank.getMethodId();
		}
		
		// The adapter and the click listener both get this fragment, so they can reach its fields
		// such as chosenBankId.
		PaymentMethodAdapter grouponAdapter = new PaymentMethodAdapter(this, getActivity(), paymentMethods);
		
		bankListView.setAdapter(grouponAdapter);
		bankListView.setOnItemClickListener(new BankItemClickListener(this));
		
		return rootView;
	}

}
