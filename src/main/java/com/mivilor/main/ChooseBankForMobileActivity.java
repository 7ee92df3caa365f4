/*
 * Lets the user pick an online bank gateway, and for a session order also a payment method, then
 * hands the chosen gateway and bank name back to the caller. initializeView reads the order
 * context from the intent. It then either requests the bank list at once or first requests the
 * session order's payment methods, whose reply requests the banks. Every network reply arrives in
 * handleResult keyed by message.what. The bank reply filters the list and calls loadData, which
 * builds both list adapters, and a successful save reply returns selectedBank's data as the
 * activity result.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.SaveGateWayToOrderResult;
import com.prinevo.mobile.vo.pay.BankVO;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseBankForMobileActivity extends MainActivity {
	private ListView bankListView, paymentMethodListView;
	private LinearLayout cashOnDeliveryLayout, popupLayout;
	/**
	 * Both hold -1 when the intent lacks the extra, since the int default is widened and boxed.
	 */
	private Long paymentMethodId, bankGatewayId;
	/**
	 * Stays null until a non-null bank reply arrives; loadData reads it.
	 */
	List<BankVO> bankList;
	boolean isMall;
	long orderId;
	int orderType;
	List<PaymentMethodVO> paymentMethods;
	/**
	 * Read when a save reply succeeds, to fill the result intent.
	 */
	BankVO selectedBank;
	PopupWindow popupWindow;
	private TextView reasonText;
	private boolean isMobileCharge = false;

	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		case R.id.pay_getbankvolist:
			if (message.obj != null) {
				// alipayClientOnly is tested first, so it wins over isMobileCharge; both filters
				// drop null entries and banks with no name.
				if(AppConfig.alipayClientOnly){
					Iterator<BankVO> bankVOIterator = ((Page<BankVO>) message.obj).getObjList().iterator();//请不要使用foreach来遍历集合
					bankList = new ArrayList<BankVO>();
					while (bankVOIterator.hasNext()) {
						BankVO bankVO = bankVOIterator.next();
						if(bankVO!=null && bankVO.getBankname()!=null && 
								bankVO.getBankname().contains("支付宝客户端")){
							bankList.add(bankVO);
						}
					}
				}else if(isMobileCharge){
					// Keeps each bank whose name contains this shorter fixed text, so a name that
					// passes the first filter passes this one too.
					Iterator<BankVO> bankVOIterator = ((Page<BankVO>) message.obj).getObjList().iterator();//请不要使用foreach来遍历集合
					bankList = new ArrayList<BankVO>();
					while (bankVOIterator.hasNext()) {
						BankVO bankVO = bankVOIterator.next();
						if(bankVO!=null && bankVO.getBankname()!=null && 
								bankVO.getBankname().contains("支付宝")){
							bankList.add(bankVO);
						}
					}
				}else{
					bankList = ((Page<BankVO>) message.obj).getObjList();
				}
				// loadData runs only after a non-null bank reply, so bankList is set when the
				// adapters are built.
				loadData();
				cancelProgress();
			} else {
				showNetNull();
			}
			break;
		case R.id.order_savegatewaytoorder:
			if (message.obj != null) {
				SaveGateWayToOrderResult result = (SaveGateWayToOrderResult) message.obj;
				// Only resultCode 1 counts as success; any other code shows the server's error
				// text and the screen stays open.
				if (result.getResultCode() == 1) {
					if (selectedBank != null) {
						Intent i = new Intent();
						i.putExtra("new_gateWayId", selectedBank.getGateway());
						i.putExtra("new_bankName", selectedBank.getBankname());
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				} else {
					showToast(result.getErrorInfo());
				}
			} else {
				showNetNull();
			}
			break;
		case R.id.groupon_savegatewaytogrouponorder:
			if (message.obj != null) {
				// The groupon reply is a Long flag where 1 means saved; a null reply does nothing
				// here, unlike the order case, which shows the no-network view.
				if (((Long) message.obj).longValue() == 1) {
					 Intent i = new Intent();
					 i.putExtra("new_gateWayId", selectedBank.getGateway());
					 i.putExtra("new_bankName", selectedBank.getBankname());
					 setResult(Activity.RESULT_OK, i);
					finish();
				} else {
					showToast("保存支付方式失败");
				}
			}
			break;
		case R.id.pay_getpaymentmethodsforsessionorderv2:
			//取出货到付款列表
			paymentMethods = (List<PaymentMethodVO>) message.obj;
			// A null reply becomes an empty list so loadData can iterate it.
			if (paymentMethods == null) {
				paymentMethods = new ArrayList<PaymentMethodVO>();
			}

			// The bank request starts only after the payment methods are stored, so loadData sees
			// both lists.
			NetRequestTask asyncNetTask = new NetRequestTask(
					"getBankVOList", super.handler,
					R.id.pay_getbankvolist, isMall,
					new MobileBankPageTypeToken(this).getType());
			if (asyncNetTask.getStatus() == AsyncTask.Status.RUNNING) {
				asyncNetTask.cancel(true);
			}
			asyncNetTask.execute(ApiClient.getTrader(), "", -1L, 1, 100);
			break;
		default:
			super.handleResult(message);
			break;
		}
	}
	
	
	
	

	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		Intent intent = getIntent();
		isMall = intent.getBooleanExtra("isMall", false);
		bankGatewayId = intent.getLongExtra("bankGatewayId", -1);
		orderType = intent.getIntExtra("my_order_type", -1);
		// -1 means no order id was passed, which selects the session-order path below.
		orderId = intent.getLongExtra("my_orderId", -1);
		isMobileCharge = intent.getBooleanExtra("mobileCharge", false);
		paymentMethodId = intent.getLongExtra("paymentMethodId", -1);
		bankListView = (ListView) findViewById(R.id.groupon_bank_listview);
		paymentMethodListView = (ListView) findViewById(R.id.payment_method_listview);
		cashOnDeliveryLayout = (LinearLayout) findViewById(R.id.cash_on_delivery_layout);

		View view = LayoutInflater.from(this).inflate(R.layout.popup_window,
				null);
		reasonText = (TextView) view.findViewById(R.id.reason_text);
		popupLayout = (LinearLayout) view
				.findViewById(R.id.popupwindow_layout);
		popupLayout.setOnClickListener(new MobileBankDismissListener(this));

		popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);

		// Banks are requested at once only for an existing order. With orderId -1 the session
		// order's payment methods come first, and their answer requests the banks.
		if (orderId != -1) {
			if (paymentMethods == null) {
				paymentMethods = new ArrayList<PaymentMethodVO>();
			}

			NetRequestTask asyncNetTask = new NetRequestTask(
					"getBankVOList", super.handler,
					R.id.pay_getbankvolist, isMall,
					new MobileBankPageTypeTokenAlt(this).getType());
			if (asyncNetTask.getStatus() == AsyncTask.Status.RUNNING) {
				asyncNetTask.cancel(true);
			}
			asyncNetTask.execute(ApiClient.getTrader(), "", -1L, 1, 100);
		} else {
			new NetRequestTask("getPaymentMethodsForSessionOrderV2", super.handler,
					R.id.pay_getpaymentmethodsforsessionorderv2, isMall,
					new TypeToken<List<PaymentMethodVO>>() {
					}.getType()).execute(UserPrefs.getInstance().getLoginToken());
		}
		// The progress view is cancelled only on the non-null bank reply path.
		showProgress();
	}

	@Override
	public void loadData() {
		// The cash-on-delivery list appears only for a session order that is not type 2 and not a
		// mall order; otherwise only the online bank list below is built.
		if (orderId == -1 && orderType != 2 && !isMall) {

			cashOnDeliveryLayout.setVisibility(View.VISIBLE);
			Iterator<PaymentMethodVO> paymentMethodsIterator = paymentMethods.iterator(); 
			while(paymentMethodsIterator.hasNext()){
				PaymentMethodVO paymentMethodVO = paymentMethodsIterator.next();
				// Keeps a method only when paymentType is not 1 and gatewayId is null or 0; e.g.
				// type 3 with gateway null is kept, type 3 with gateway 5 is removed, and type 1
				// is always removed.
				if(!(paymentMethodVO.getPaymentType().intValue() != 1 && 
						(paymentMethodVO.getGatewayId() == null || paymentMethodVO.getGatewayId()==0))){
					paymentMethodsIterator.remove();
				}
			}
			MobileBankListAdapter paymentAapter = new MobileBankListAdapter(this,this,
					bankList,paymentMethods,
					null,paymentMethodId, false);
			paymentMethodListView.setAdapter(paymentAapter);
		}
		// 在线支付
		MobileBankListAdapter bankAapter = new MobileBankListAdapter(this,this,
				bankList, paymentMethods,
				bankGatewayId,220L, true);
		// The online list always gets the incoming bankGatewayId, 220L and true, while the
		// cash-on-delivery adapter gets null, paymentMethodId and false.
		bankListView.setAdapter(bankAapter);
		bankListView.setOnItemClickListener(new MobileBankItemClickListener(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initializeView, which looks up views by id.
		setContentView(R.layout.groupon_bank);
		initializeView(this);
		setTitle(R.string.order_online_pay_banks);
		setLeftButton();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open popup and consumes the key; only otherwise does the default
		// back handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null
				&& popupWindow.isShowing()) {
			popupWindow.dismiss();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
