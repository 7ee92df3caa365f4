/*
 * Lets the shopper choose how much of a gift-card or cash-account balance to apply to the current
 * order. onCreate reads the payment list and payment type from the intent, works out the cap (the
 * smaller of the usable balance and the amount still due), prefills the amount field and turns the
 * cap into up to four quick-pick tags. Tapping a tag copies its amount into the field, and confirm
 * posts the amount to the account SMS endpoint. handleSendAccountSmsResult acts on the SMS reply
 * code, and a validated payment comes back through onActivityResult and is handed to this screen's
 * caller.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PaymentBanlanceActivity extends MainActivity{

	TextView balanceTv;
	private TextView typeTv;
	private TextView titleTv;
	private TextView orderDescTv;
	private TextView orderNeedPayTv;
	private LinearLayout noticeLinear;
	private TextView tag1Tv;
	private TextView tag2Tv;
	private TextView tag3Tv;
	private TextView tag4Tv;
	/**
	 * The four quick-pick slots in reverse screen order; index 0 gets the smallest suffix of the
	 * amount.
	 */
	private TextView[] tagTvs; 
	private Button confirmBtn;
	private Button delBtn;
	/**
	 * Selects the branch in onCreate; any value other than card or cash leaves usableAmount and
	 * initialAmount at zero.
	 */
	String paymentType;
	
	/**
	 * Like the other amounts read from the payment list, this is forced to scale 2 in onCreate.
	 */
	private BigDecimal cardAmountNeedToPay;
	BigDecimal cashAmountNeedToPay;
	
	/** 初始显示的金额*/
	BigDecimal initialAmount = BigDecimal.ZERO;
	
	EditText amountEdit;
	
	/**
	 * The cap for this order: the smaller of the usable balance and the amount due, or zero when
	 * either is unknown.
	 */
	BigDecimal usableAmount  = BigDecimal.ZERO;
	private ShoppingPaymentList paymentList;

	/**
	 * Amounts the selected payment already applies; a positive one becomes the prefilled value
	 * instead of the cap.
	 */
	private BigDecimal paidByCardAmount;
	private BigDecimal paidByCashAmount;
	private BigDecimal useableCardAmount;
	BigDecimal useableCashAmount;
	
	/**
	 * 按amount的小数点位置逐位截取，在4个tagTvs中显示可快捷选择的金额
	 */
	private void fillTagAmounts(BigDecimal amount) {
		// Trace for 123.45: pos starts at 3, and the slots get 0.45, 3.45, 23.45 and finally
		// 123.45. The loop stops there because the suffix is no smaller than the amount.
		String integral = amount+"";
		int pos = integral.lastIndexOf(".");
		boolean noExactMatch = true;//记录已显示的tag是否等于amount
		for(int i=0; i<tagTvs.length; i++) {
			// A value without a decimal point (BigDecimal.ZERO prints as 0) shows no tag. Once pos
			// reaches -1 mid-loop, as with 0.00, the remaining slots are left untouched.
			if(pos != -1) {
				if(i == 0) {
					// The first slot holds only the fraction, written as 0.xx; a zero fraction
					// such as .00 is skipped, so 50.00 first fills a later slot.
					if(!integral.substring(pos).equals(".0") && !integral.substring(pos).equals(".00")) {
						String chd = integral.substring(pos);
						String chdBd = "0"+chd;
						tagTvs[i].setVisibility(View.VISIBLE);
						// When the amount is no larger than the suffix, the slot shows the full
						// amount and the loop ends, so later slots keep the visibility the layout
						// gave them.
						if(amount.compareTo(new BigDecimal(chdBd)) <=0) {
							tagTvs[i].setText("￥"+amount);
							break;
						}
						tagTvs[i].setText("￥"+chdBd);
					}
					
				} else {
					// Suffixes with a leading zero are skipped: for 105.67 the third slot would
					// read 05.67, so it is left unset.
					if(!integral.substring(pos).startsWith("0")) {
						tagTvs[i].setVisibility(View.VISIBLE);
						if(amount.compareTo(new BigDecimal(integral.substring(pos))) <=0) {
							tagTvs[i].setText("￥"+amount);
							break;
						}
						tagTvs[i].setText("￥"+integral.substring(pos));
						if(integral.substring(pos).equals(amount+"")) {
							noExactMatch = false;
						}
					}
				}
				// After the third slot pos jumps to 0, so the fourth slot gets the whole amount;
				// for 12345.67 the slots read 0.67, 5.67, 45.67 and 12345.67 rather than 345.67.
				if(i == 2 && noExactMatch) {//节点2被填满以后 并且“节点2”和amount不相等
					pos =0;
				} else {
					pos--;
				}
				
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.pay_checkout_payment_banlance);
		Intent intent = getIntent();
		// The card branch requires this extra, while the cash branch also works without it.
		paymentList = (ShoppingPaymentList)intent.getSerializableExtra("paymentList");
		paymentType = getIntent().getStringExtra("paymentType");
		balanceTv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_balance_tv);
		titleTv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_title_tv);
		typeTv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_type_tv);
		orderDescTv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_order_desc_tv);
		orderNeedPayTv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_order_need_pay_tv);
		noticeLinear = (LinearLayout)findViewById(PayResourceIds.Id2.pay_checkout_payment_balance_notice_linear);
		
		if(paymentList!=null){
			// setScale(2) without a rounding mode throws ArithmeticException when a value has more
			// than two non-zero decimals. It also fixes the printed form, so 5 becomes 5.00, and
			// fillTagAmounts needs the decimal point in that form.
			paidByCardAmount = paymentList.getSelectedPayment().getPaidByCardAccount().setScale(2);
			paidByCashAmount = paymentList.getSelectedPayment().getPaidByCashAccount().setScale(2);

			useableCardAmount = paymentList.getPaymentAccount().getUseableCardAmount().setScale(2);
			useableCashAmount = paymentList.getPaymentAccount().getUseableCashAmount().setScale(2);
			cardAmountNeedToPay = paymentList.getPaymentAccount().getCardAmountNeedToPay().setScale(2);
			cashAmountNeedToPay = paymentList.getPaymentAccount().getCashAmountNeedToPay().setScale(2);
		}
		if("card".equals(paymentType)) {
			setTitle("礼品卡");
			int num = paymentList.getPaymentAccount().getUseableCardNum();
			if(num > 0){
				StringBuffer titleBuffer = new StringBuffer("已绑定");
				// The bound-card count is wrapped in a colored font tag, so Html.fromHtml renders
				// the number in red between the two plain text parts.
				titleBuffer.append("<html><font color=\"#E13228\">");
				titleBuffer.append(num);
				titleBuffer.append("</html>");
				titleBuffer.append("张礼品卡");
				titleTv.setText(Html.fromHtml(titleBuffer.toString()));
				
				balanceTv.setText("￥"+paymentList.getPaymentAccount().getUseableCardAmountInAccount());
			}else{
				titleTv.setText("暂无绑定礼品卡");
				balanceTv.setText("￥0.0");
			}
			typeTv.setText("使用礼品卡");
			orderDescTv.setText("当前订单至多可用");
			orderNeedPayTv.setText("￥"+cardAmountNeedToPay);
			// Example: usable 80.00 and due 50.00 give a cap of 50.00; usable 30.00 gives 30.00.
			if(useableCardAmount.compareTo(cardAmountNeedToPay)>0) {
				usableAmount = cardAmountNeedToPay;
			} else {
				usableAmount = useableCardAmount;
			}
			// Replaces the text set just above, so the label shows the cap rather than the raw
			// amount due.
			orderNeedPayTv.setText("￥"+usableAmount);
			// An amount already applied to this order takes priority as the prefilled value; zero
			// falls back to the cap.
			if(BigDecimal.ZERO.compareTo(paidByCardAmount) < 0) {
				initialAmount = paidByCardAmount;
			} else {
				initialAmount = usableAmount;
			}
			noticeLinear.setVisibility(View.VISIBLE);
			TextView tv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_balance_notice_tv);
			tv.setText("友情提示：暂不支持礼品卡充值，如需充值请访问示例商城网站。\n礼品卡支付只支持示例商城自营商品。");
		} else if("cash".equals(paymentType)) {
			setTitle("现金账户");
			if(paymentList!=null){
				balanceTv.setText("￥"+paymentList.getPaymentAccount().getUseableCashAmount());
			}else{
				// With no payment list, the due amount comes from the orderAmount extra and the
				// balance is queried from the session-user endpoint. Until then useableCashAmount
				// is null, so usableAmount stays zero and the notice is hidden.
				cashAmountNeedToPay = (BigDecimal)(getIntent().getSerializableExtra("orderAmount"));
				balanceTv.setText("￥0");
				this.showProgress();
				RequestBuilder builder = AppContext.newRequest();
				builder.request("/myyhdmobile/userAccount/getMyPrinevoSessionUser", 
						new HashMap<String, Object>(), 
						new BalanceSessionTypeToken(this).getType());
				builder.setMethod("get");
				builder.setCallback(new BalanceQueryHandler(this));
				builder.execute();
			}
			typeTv.setText("使用现金账户");
			titleTv.setText("现金账户");
			orderDescTv.setText("当前订单还需支付金额");
			// The cap needs both values; otherwise usableAmount keeps its zero default and the
			// label gets a ￥0 placeholder.
			if(cashAmountNeedToPay != null && useableCashAmount != null) {
				orderNeedPayTv.setText("￥"+cashAmountNeedToPay);
				if(useableCashAmount.compareTo(cashAmountNeedToPay)>0) {
					usableAmount = cashAmountNeedToPay;
				} else {
					usableAmount = useableCashAmount;
				}
			} else {
				orderNeedPayTv.setText("￥0");
			}
			// Whenever the due amount is known it is shown, replacing the ￥0 placeholder from the
			// else branch above.
			if(cashAmountNeedToPay != null) {
				orderNeedPayTv.setText("￥"+cashAmountNeedToPay);
			}
			if(paidByCashAmount != null && BigDecimal.ZERO.compareTo(paidByCashAmount) < 0) {
				initialAmount = paidByCashAmount;
			} else {
				initialAmount = usableAmount;
				// The notice appears only when nothing was applied yet and the balance cannot
				// cover the whole amount due. When an amount was already applied, visibility is
				// left as the layout sets it.
				if(useableCashAmount != null && cashAmountNeedToPay != null && this.useableCashAmount.compareTo(cashAmountNeedToPay) < 0) {
					noticeLinear.setVisibility(View.VISIBLE);
				} else {
					noticeLinear.setVisibility(View.GONE);
				}
			}
		}
		tag1Tv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_tv_tag1);
		tag2Tv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_tv_tag2);
		tag3Tv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_tv_tag3);
		tag4Tv = (TextView)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_tv_tag4);
		// Reverse order: tagTvs[0] is tag4Tv, so the smallest quick amount lands in tag4 and the
		// whole amount in tag1 when all four are filled.
		tagTvs = new TextView[4]; 
		tagTvs[0] = tag4Tv;
		tagTvs[1] = tag3Tv;
		tagTvs[2] = tag2Tv;
		tagTvs[3] = tag1Tv;
		setOnclickListener(tag1Tv);
		setOnclickListener(tag2Tv);
		setOnclickListener(tag3Tv);
		setOnclickListener(tag4Tv);
		
		amountEdit = (EditText)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_edittext);
		// The field is filled before the watcher below is attached, so this prefill does not reach
		// AmountTextWatcher.
		amountEdit.setText(initialAmount+"");

		// Must run after tagTvs is built. The tags come from the cap, not from the prefilled
		// amount.
		fillTagAmounts(usableAmount);
		
		confirmBtn = (Button)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_comfirm_btn);
		delBtn = (Button)findViewById(PayResourceIds.Id2.pay_checkout_payment_banlance_del_btn);
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));
		
		setOnclickListener(delBtn);
		setOnclickListener(confirmBtn);

	}

	@Override
	public void onClick(View v) {
		if(PayResourceIds.Id2.pay_checkout_payment_banlance_comfirm_btn == v.getId()){
			// An empty field is sent as 0 rather than as an empty amount.
			if(UiHelper.isTextEmpty(amountEdit)){
				amountEdit.setText("0");
			}
			this.showProgress();
	        RequestBuilder builder = AppContext.newRequest();
	        Map<String, Object> params = new HashMap<String, Object>();
	        params.put("sessionId", SessionConfig.sessionId());
	        params.put("amount", UiHelper.getTrimmedText(amountEdit));
	        params.put("mobileSiteType", 1);
	        builder.request("/shoppingmobile/checkout/sendAccountSms", params, new BalanceCheckoutTypeToken(this).getType());
	        builder.setMethod("post");
	        builder.setCallback(new BalanceSmsResultCallback(this));
	        builder.execute();
			
		}else if(PayResourceIds.Id2.pay_checkout_payment_banlance_del_btn == v.getId()){
			amountEdit.setText("");
		}else{
			// Any other click is treated as a tag. Its text has the form ￥23.45, so dropping the
			// first character leaves a plain number, and the cursor is placed at its end.
			String t = UiHelper.getTrimmedText((TextView)v);
			t = t.substring(1);
			amountEdit.setText(t);
			amountEdit.setSelection(t.length());
		}
	}

	/**
	 * 处理发送账户短信的返回结果
	 */
	static void handleSendAccountSmsResult(PaymentBanlanceActivity activity, Map map) {
		// Both values are cast to String. A missing or unrecognised code matches no branch and
		// does nothing.
		String code = (String)map.get("code");
		String message = (String)map.get("message");
		if("1".equals(code)) {
			activity.startActivity(new Intent(activity, MobileBindActivity.class));
		} else if("2".equals(code)) {
			activity.showProgress();
			RequestBuilder builder = AppContext.newRequest();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sessionId", SessionConfig.sessionId());
			params.put("amount", UiHelper.getTrimmedText(activity.amountEdit));
			params.put("accountType", activity.paymentType);
			params.put("vaildCode", "");
			builder.request("/shoppingmobile/checkout/saveAccount", params, new BalanceSecondaryTypeToken(activity).getType());
			builder.setMethod("post");
			builder.setCallback(new BalanceSaveResultCallback(activity));
			builder.execute();
		} else if("3".equals(code)) {
			Intent intent = new Intent(activity, MobileValidateActivity.class);
			intent.putExtra("mobileNumber", (String)((Map)map.get("data")).get("mobile"));
			intent.putExtra("amount", UiHelper.getTrimmedText(activity.amountEdit));
			intent.putExtra("accountType", activity.paymentType);
			intent.putExtra("flag", "account");
			activity.startActivityForResult(intent, 110);
		} else if("4".equals(code)) {
			UiHelper.showToast(message);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result 210 for request 110 is handled. The checkout under "savePayment" is passed
		// on unchanged, with result 210, to this screen's caller.
		if(110==requestCode && 210==resultCode){
			ShoppingCheckoutDTO obj = (ShoppingCheckoutDTO)data.getSerializableExtra("savePayment");
			Intent i=new Intent();  
			i.putExtra("savePayment",obj); 
			this.setResult(210,i);
			this.finish();
		}
	}
	
}
