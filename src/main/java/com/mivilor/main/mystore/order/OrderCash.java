/*
 * Lets the user choose how much of a cash account or gift card balance to apply to an order, then
 * submits it. initializeView reads the order total, balance, previously used amount, balance type
 * and session from the intent. It rounds the total to two decimals and calls updateBalance to
 * prefill the amount field and the quick-pick tags. Confirming stores the amount in payAmount and
 * sends sendAccountSms; handleResult then branches on the returned code to bind a phone, save
 * directly, or open OrderCashCheck for SMS verification. A successful save ends here with
 * RESULT_OK and the checkout DTO as JSON under SESSION_ORDER_VO.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.internal.LinkedTreeMap;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.PhoneBindActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ParamBuilder;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 使用现金账户界面
 * 
 */
public class OrderCash extends MainActivity {
	
	private TextView balanceText;
	private EditText amountEdit;
	private Button confirmButton;
	double orderAmount, userAmount;
	private TextView balanceTotalText;
	
	private TextView accountTagTv1;
	private TextView accountTagTv2;
	private TextView accountTagTv3;
	private TextView accountTagTv4;
	
	/**
	 * Quick-pick tags in reverse layout order: index 0 is tag4 and holds the smallest suggested
	 * amount, and index 3 is tag1.
	 */
	private TextView[] accountTagViews;
	
	/** 支付方式 */
	private int payType = 1;
	/** 余额类型，cash为现金账户，否则为礼品卡账户 */
	private String balanceType = "cash";
	/**
	 * 礼品卡绑定的数目
	 */
	private int giftCardNum;
	
	private LinearLayout balanceInfoLayout;
	
	private final int defaultEntrance = 1;
	
	private boolean isMall;
	private String sessionId;
	private double payAmount;
	/**
	 * Amount already applied to this order earlier; when it is non-zero it is prefilled instead of
	 * a computed amount.
	 */
	private double usedAmount;
	
	@Override
	public void handleResult(Message msg) {
		// The base class sees every message first, and the cases below then handle the two
		// checkout requests.
		super.handleResult(msg);
		switch (msg.what) {
		// 发送短信验证码
		case R.id.send_accountsms:
			if (msg.obj != null) {
				MobileCheckoutDTO mobileCheckout = (MobileCheckoutDTO) ((ResultVO<?>) msg.obj).getData();
				MobileCheckoutResult mobileCheckoutResult = mobileCheckout.getCheckoutError();
				if (mobileCheckoutResult != null) {
					showToast(mobileCheckoutResult.getMsg());
				} else {
					Map<String, Object> objs = mobileCheckout.getAccountSmsSendResult();
					String code = (String)objs.get("code");
					String msgs = (String)objs.get("message");
					// Code 1 sends the user to bind a phone, code 2 saves without an SMS code,
					// code 3 opens verification with the phone returned under data.mobile, and
					// code 4 shows the server message.
					if ("1".equals(code)) {
						Intent intent = new Intent(_activity,PhoneBindActivity.class);
						intent.putExtra("PHONE_BIND_ENTRANCE",
								R.id.phone_bind_order);
						startActivity(intent);
					} else if ("2".equals(code)) {
						Log.d("TAG", code);
						Log.d("TAG", "saveAccount called");
						showProgress();
						Map<String, Object> params = ParamBuilder.buildAccountParams(sessionId, String.valueOf(payAmount), balanceType, "", isMall?"2":"1");
						new ApiRequestTask("saveAccount", handler, R.id.save_account, new CashResultAltType(this).getType(), params).execute();
						// Breaking here skips cancelProgress, so the progress dialog stays up
						// until the save_account reply dismisses it.
						break;
					} else if ("3".equals(code)) {
						@SuppressWarnings("unchecked")
						String phoneNum = (String)((LinkedTreeMap)objs.get("data")).get("mobile");
						
						Intent intent = new Intent(this, OrderCashCheck.class);
						intent.putExtra("isMall", isMall);
						intent.putExtra("ORDER_PHONE_NUM", phoneNum);
						intent.putExtra("ORDER_BALANCE_TYPE", balanceType);
						intent.putExtra("SESSION_ID", sessionId);
						intent.putExtra("payByAccount", payAmount);
						// Request code 1 is the one onActivityResult matches to relay the verified
						// result.
						startActivityForResult(intent, 1);
					} else if ("4".equals(code)) {
						showToast(msgs);
					}
				}
				
			}
			cancelProgress();
			break;
		case R.id.save_account:
			if (msg.obj != null) {
				MobileCheckoutDTO mobileCheckout = (MobileCheckoutDTO) ((ResultVO<?>) msg.obj).getData();
				MobileCheckoutResult mobileCheckoutResult = mobileCheckout.getCheckoutError();
				if (mobileCheckoutResult != null) {
					showToast(mobileCheckoutResult.getMsg());
				} else {
					Intent intent = new Intent();
					// The checkout DTO goes back to the caller serialized with gson.
					intent.putExtra("SESSION_ORDER_VO", gson.toJson(mobileCheckout));
					setResult(RESULT_OK, intent);
					finish();
				}
				
			}
			cancelProgress();
			break;
		default:
			break;
		}
	}
	
	//切换余额类型
	private void updateBalance(double balance) {
		DecimalFormat dataformat=new DecimalFormat("0.00");
		//设置余额
		balanceText.setText("余额 ￥"+dataformat.format(balance));
		//affordAmount表示在余额可以支付的金额中，已用余额
		double affordAmount=0d;
		// When nothing has been used yet, the prefill is the smaller of balance and order total.
		// For example, a balance of 5.00 against a total of 12.34 gives 5.0, while a balance of
		// 100 gives 12.34.
		if (usedAmount==0) {
			//余额可以全部支付订单
			if (balance>orderAmount) {
				affordAmount=orderAmount;
			}else{//余额不足以支付全部
				affordAmount=balance;
			}
		}else{
			affordAmount=usedAmount;
		}
		
		// A cash balance hides the info bar only when it exceeds the order total; any other
		// balance type always shows the bar with the fixed gift card notice.
		if ("cash".equals(balanceType)) {//余额类型为现金账户
			if (balance>orderAmount) {
				balanceInfoLayout.setVisibility(View.GONE);
			}else{					
				balanceInfoLayout.setVisibility(View.VISIBLE);
			}
		}else{
			balanceInfoLayout.setVisibility(View.VISIBLE);
			TextView infoText=(TextView)findViewById(R.id.account_balance_info_tv);
			infoText.setText("友情提示：暂不支持礼品卡充值，如需充值请访问示例商城网站。\n礼品卡支付只支持示例商城自营商品。");
		}
		
		//显示已输入金额， 暂未处理超出范围情况
		
		amountEdit.setText(""+BigDecimal.valueOf(affordAmount).doubleValue());
		// Puts the cursor after the prefilled text.
		amountEdit.setSelection((""+new BigDecimal(affordAmount).doubleValue()).length());
		
		// Fills the tags with tails of the total's decimal string, taking one more digit left of
		// the point for each tag. For a total of 1234.56 the point is at index 4, giving 0.56,
		// then 4.56, then 34.56. At i equal to 2 the index then jumps to 0, so the last tag shows
		// 1234.56. For 12.34 the third tag already shows the whole string, so isIntegerAmount
		// turns false, the index drops to -1 and the fourth tag is skipped.
		String orderAmountStr=""+orderAmount;
		int lastIndexOfPoint=orderAmountStr.lastIndexOf(".");
		boolean isIntegerAmount = true;
		for (int i = 0; i < accountTagViews.length; i++) {
				if (lastIndexOfPoint!=-1) {
					if (i==0) {
						String tempAmountStr=orderAmountStr.substring(lastIndexOfPoint);
						String tempAmountStr1=tempAmountStr;
						// A total with no cents, whose string ends in .0, gets no cents tag.
						if (!tempAmountStr1.equals(".0")) {
							tempAmountStr=tempAmountStr1;
							tempAmountStr="0"+tempAmountStr;
							accountTagViews[i].setVisibility(View.VISIBLE);
							//balance小于订单金额的部分
							if (balance<=Double.parseDouble(tempAmountStr)) {
								accountTagViews[i].setText("￥"+(balance));
								break;
							}
							accountTagViews[i].setText("￥"+(tempAmountStr));
						}
					}else{
						String tempAmountStr=orderAmountStr.substring(lastIndexOfPoint);
						// Tails that start with 0 are skipped: for a total of 100.0 the tails 0.0
						// and 00.0 are dropped, so only the fourth tag shows, with 100.0.
						if (!tempAmountStr.startsWith("0")) {
							accountTagViews[i].setVisibility(View.VISIBLE);
							//balance小于订单金额的部分
							if (balance<=Double.parseDouble(orderAmountStr.substring(lastIndexOfPoint))) {
								accountTagViews[i].setText("￥"+(balance));
								break;
							}
							accountTagViews[i].setText(("￥"+(orderAmountStr.substring(lastIndexOfPoint))));
							if (orderAmountStr.substring(lastIndexOfPoint).equals(""+orderAmount)) {
								isIntegerAmount=false;
							}
						}
					}
					/**
					 * 应对订单金额为应该为整数，且后两位小数不为0的情况。
					 */
					if (i==2 && isIntegerAmount==true) {
						lastIndexOfPoint=0;
					}else{
						lastIndexOfPoint=lastIndexOfPoint-1;
					}
				}
			
		}
		
		
	}
	
	// 发送短信
	private void requestSmsCode() {
		showProgress();
		// The last parameter is "2" when isMall is set and "1" otherwise; OrderCashCheck builds
		// the same parameters for a resend.
		HashMap<String, Object> params = ParamBuilder.buildPayParams(sessionId, String.valueOf(payAmount), isMall?"2":"1");
		new ApiRequestTask("sendAccountSms", handler, R.id.send_accountsms, new CashResultType(this).getType(), params).execute();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		orderAmount = getIntent().getDoubleExtra("ORDER_AMOUNT", 0);
		userAmount = getIntent().getDoubleExtra("USER_AMOUNT", 0);
		usedAmount = getIntent().getDoubleExtra("USED_AMOUNT", 0);
		payType = getIntent().getIntExtra("ORDER_PAY_TYPE", 1);
		// If the balance type extra is missing the field becomes null, and every "cash" check then
		// treats the screen as a gift card screen.
		balanceType = getIntent().getStringExtra("ORDER_BALANCE_TYPE");
		giftCardNum = getIntent().getIntExtra("ORDER_CARD_NUM", 0);
		isMall = getIntent().getBooleanExtra("isMall", false);
		sessionId = getIntent().getStringExtra("SESSION_ID");

		TextView amountText1 = (TextView) findViewById(R.id.order_cash_type_text);
		TextView amountText2 = (TextView) findViewById(R.id.order_cash_type_text2);
		TextView amountText3 = (TextView) findViewById(R.id.order_cash_type_text3);
		if ("cash".equals(balanceType)) {
			amountText1.setText("现金账户");
			amountText2.setText("使用现金账户");
			amountText3.setText("当前订单还需支付");

			
			setTitle("使用账户余额");
		} else {
			if (giftCardNum > 0) {
				amountText1.setText("已绑定" + giftCardNum + "张礼品卡");
			} else {
				amountText1.setText("礼品卡账户");
			}
			amountText2.setText("使用礼品卡账户");
			amountText3.setText("当前订单至多可用");
			

			setTitle("使用礼品卡余额");
		}

		accountTagTv1 = (TextView) findViewById(R.id.account_tv_tag1);
		accountTagTv2 = (TextView) findViewById(R.id.account_tv_tag2);
		accountTagTv3 = (TextView) findViewById(R.id.account_tv_tag3);
		accountTagTv4 = (TextView) findViewById(R.id.account_tv_tag4);
		
		accountTagViews = new TextView[4];
		accountTagViews[0]=accountTagTv4;
		accountTagViews[1]=accountTagTv3;
		accountTagViews[2]=accountTagTv2;
		accountTagViews[3]=accountTagTv1;
		
		accountTagTv1.setOnClickListener(this);
		accountTagTv2.setOnClickListener(this);
		accountTagTv3.setOnClickListener(this);
		accountTagTv4.setOnClickListener(this);
		
		amountEdit = (EditText) findViewById(R.id.account_edittext);
		confirmButton = (Button) findViewById(R.id.account_btn);
		
		Button clearButton = (Button) findViewById(R.id.del_btn);
		amountEdit.addTextChangedListener(new AmountTextWatcher(this,amountEdit,clearButton));
		confirmButton.setOnClickListener(this);
		

		balanceText = (TextView) findViewById(R.id.account_balance_tv1);
		balanceTotalText=(TextView) findViewById(R.id.account_balance_tv2);
		//设置保留两位小数
		DecimalFormat dataformat=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		// Rounds the total to two decimals. Locale.US forces a dot separator so that parseDouble
		// can read the formatted text back; for example, 12.3 becomes "12.30" and then 12.3.
		orderAmount=Double.parseDouble(dataformat.format(orderAmount));
		//设置订单总金额
		balanceTotalText.setText("￥"+orderAmount);
		//底部提示信息显示
		balanceInfoLayout=(LinearLayout) findViewById(R.id.account_balance_info_linear);
		//设置balanceText及amountEdit组件内容
		updateBalance(userAmount);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				// Result from OrderCashCheck: the JSON is parsed, re-serialized and handed on to
				// this screen's caller, so both screens close in turn.
				String sessionOrderVODTOStr = data.getStringExtra("SESSION_ORDER_VO");
				MobileCheckoutDTO mobileCheckout = gson.fromJson(sessionOrderVODTOStr, (new CashCheckoutDtoType(this)).getType());
				Intent intent = new Intent();
				intent.putExtra("SESSION_ORDER_VO", gson.toJson(mobileCheckout));
				setResult(RESULT_OK, intent);
				finish();
			}
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.account_btn:
		case R.id.common_title_right_btn:
			// An empty field sends an amount of 0.
			if (!amountEdit.getText().toString().equals("")) {
				payAmount=Double.parseDouble(amountEdit.getText().toString());
				requestSmsCode();
			} else {
				payAmount=0d;
				requestSmsCode();
			}
			break;
		case R.id.common_title_left_btn:
			finish();
			break;
		case R.id.account_tv_tag1:
		case R.id.account_tv_tag2:
		case R.id.account_tv_tag3:
		case R.id.account_tv_tag4:
		default:
			// The tags share the default branch: the leading currency sign is dropped and the rest
			// becomes the amount, with the cursor placed at its end.
			String amountStr=((TextView)v).getText().toString().substring(1);
			amountEdit.setText(amountStr);
			amountEdit.setSelection(amountStr.length());
			super.onClick(v);
			break;
		}
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_cash);
		initializeView(this);

		setLeftButton();
		setRightButton("确定", true);
	}

	@Override
	protected void onPause() {
		// Page statistics end here and start in onResume under the same name chosen by balance
		// type, so the two must stay paired.
		if ("cash".equals(balanceType)) {
			StatService.onPageEnd(this, "cashbalanceuse");
			DebugLog.error("统计：现金账户结束");
		} else {
			StatService.onPageEnd(this, "giftcarduse");
			DebugLog.error("统计：礼品卡结束");
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if ("cash".equals(balanceType)) {
			StatService.onPageStart(this, "cashbalanceuse");
			DebugLog.error("统计：现金账户启动");
		} else {
			StatService.onPageStart(this, "giftcarduse");
			DebugLog.error("统计：礼品卡启动");
		}
		super.onResume();
	}
}
