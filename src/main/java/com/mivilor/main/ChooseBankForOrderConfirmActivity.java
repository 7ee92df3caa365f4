/*
 * Shows the payment methods for confirming an order and saves the one chosen. initializeView uses
 * gson to decode the method list and the current selection from intent extras, and also reads the
 * community flag and province id. loadData then fills two adapters: one over every method, and one
 * over the banks gathered from type 1 methods, whose list starts hidden. savePayment sends the
 * choice with request code 2. handleResult takes that reply and either returns the checkout data
 * to the calling activity with RESULT_OK or shows a message. Page statistics start in onResume and
 * end in onPause under the same page name.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.DebugLog;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.input.checkout.MobilePaymentSaveInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileBank;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;

import java.util.ArrayList;
import java.util.List;

/*团购银行选择*/
public class ChooseBankForOrderConfirmActivity extends MainActivity {
	private ListView grouponBankListView;
	private ListView paymentMethodListView;
	private LinearLayout cashOnDeliveryLayout;
	private List<MobilePaymentNetPay> paymentMethods;
	MobileSelectedPayment selectedPayment;//选择支付方式后的回显值。
	/**
	 * loadData overwrites this for every type 1 method, so it ends up holding the id of the last
	 * one; it stays 0 if there is none.
	 */
	long paymentId = 0;//含网银的支付方式id
	/**
	 * True when the intent marks a community order; savePayment then adds the province id and
	 * business type "2".
	 */
	boolean fromCommunity = false;
	String grouponProvinceId = null;

	/**
	 * 保存选中的支付方式，结果在handleResult中处理
	 */
	void savePayment(long methodId, long gatewayId) {
		MobilePaymentSaveInputVo inputVo = new MobilePaymentSaveInputVo();
		CartHelper.fillCommonParams(inputVo);
		inputVo.setMethodId(methodId);
		inputVo.setGatewayId(gatewayId);
		if (fromCommunity) {
			// parseLong throws NumberFormatException when the province id extra is absent or not
			// numeric, so community callers must pass a numeric id.
			inputVo.setProvinceId(Long.parseLong(grouponProvinceId));
			inputVo.setMobileBizType("2");
		}
		// The 2 is the what value that handleResult switches on; the reply is parsed with the
		// save-payment result type.
		new ApiRequestTask("savePayment", handler, 2, new SavePaymentResultType(this).getType(),
				gson.toJson(inputVo)).execute();
	}

	/**
	 * 
	 *团购支付界面与订单完成界面交互 ,将支付方式选择显示在订单完成界面。
	 */
	public void handleResult(Message msg){
		// Progress is cancelled before any branch, so it closes on success, error and null replies
		// alike.
		cancelProgress();
		switch(msg.what){
			case 2:
				ResultVO saveSopSession = (ResultVO) msg.obj;
				if(saveSopSession!=null){
					String code = saveSopSession.getRtn_code();
					// Only code "0" reads the data; any other code leaves the screen open with no
					// message.
					if("0".equals(code)){
						MobileCheckoutDTO dto = ((MobileCheckoutDTO)saveSopSession.getData());
						MobileCheckoutResult checkoutError = dto.getCheckoutError();
						// A checkout error keeps the user on this screen with a toast instead of
						// returning a result.
						if(null != checkoutError){
							Log.d("ChooseBankForOrderConfirmActivity", checkoutError.getMsg());
							showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
							break;
						}
						Intent intent = new Intent();
						intent.putExtra("SESSION_ORDER_VO", dto);
						this.setResult(RESULT_OK, intent);
						this.finish();
					}
				}else{
					showToast("保存支付方式失败");
				}
				break;
		}

	}

	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Intent intent = getIntent();
		grouponBankListView = (ListView) findViewById(R.id.groupon_bank_listview);
		((LinearLayout) grouponBankListView.getParent()).setVisibility(View.GONE);
		paymentMethodListView = (ListView) findViewById(R.id.payment_method_listview);
		cashOnDeliveryLayout = (LinearLayout) findViewById(R.id.cash_on_delivery_layout);
		findViewById(R.id.cod_tv).setVisibility(View.GONE);
		paymentMethods = (List<MobilePaymentNetPay>)gson.fromJson(intent.getStringExtra("PAYMENT_METHODS"),
				new NetPayListType(this).getType());
		 selectedPayment = gson.fromJson(intent.getStringExtra("SELECTED_PAY"),
				new SelectedPaymentType(this).getType());
		fromCommunity = intent.getBooleanExtra("IS_FROM_COMMUNITY", false);
		grouponProvinceId = intent.getStringExtra("GROUPON_COMMUNITY_PROVINCE_ID");
		loadData();
	}

	/**
	 * 加载列表数据
	 */
	public void loadData() {

		List<MobileBank> listBank = new ArrayList<MobileBank>(); // 新建ArrayList对象
		List<MobilePaymentNetPay> listpayPlatFormOther=new ArrayList<MobilePaymentNetPay>();
		// Every method goes into listpayPlatFormOther whatever its type, so the method list shows
		// all of them. Type 1 methods also add their platform banks and net banks: two type 1
		// methods with 3 and 5 banks give a bank list of 8.
		for(MobilePaymentNetPay bankList:this.paymentMethods){
			if(bankList.getType() ==1){
				listpayPlatFormOther.add(bankList);
				paymentId = bankList.getId();
				//分别加载合作银行和网银
				List<MobileBank> mobileBankCMPayList=bankList.getPaymentPlatform();
				if(mobileBankCMPayList!=null){
					listBank.addAll(mobileBankCMPayList);
				}
				List<MobileBank> mobileBankList=bankList.getNetBanks();
				if(mobileBankList!=null){
					listBank.addAll(mobileBankList);
				}
			}else{
				listpayPlatFormOther.add(bankList);//分期付款\货到付款
			}
		}
		
		
		// Becomes visible whenever at least one method was passed in, since every method is added
		// above.
		if(listpayPlatFormOther != null && !listpayPlatFormOther.isEmpty()){
			cashOnDeliveryLayout.setVisibility(View.VISIBLE);
		}
		// Each adapter gets either methods or banks, with null for the other list.
		OrderConfirmBankAdapter paymentMethodAdapter = new OrderConfirmBankAdapter(this, this,
				listpayPlatFormOther, null);
		OrderConfirmBankAdapter grouponBankListAdapter = new OrderConfirmBankAdapter(this, this,
				null, listBank);
		paymentMethodListView.setAdapter(paymentMethodAdapter);
		grouponBankListView.setAdapter(grouponBankListAdapter);
	}

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_bank);
		// initializeView must run after setContentView because it looks up views by id.
		initializeView(this);
		setTitle("选择付款方式");
		setLeftButton();
	}
	
	@Override
	protected void onPause() {
		StatService.onPageEnd(ChooseBankForOrderConfirmActivity.this, "paymentselect");
		DebugLog.error("统计：支付方式选择结束");
		super.onPause();
	}

	@Override
	protected void onResume() {
    	StatService.onPageStart(ChooseBankForOrderConfirmActivity.this, "paymentselect");
		DebugLog.error("统计：支付方式选择启动");
		
		// Runs on every resume, not only on first creation.
		StatTracker.trackPage550000();
		super.onResume();
	}
}
