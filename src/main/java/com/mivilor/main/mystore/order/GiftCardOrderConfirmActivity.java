/*
 * Shows a confirm-order screen for a single gift-card checkout. onCreate parses the checkout DTO
 * from the "gift_order" JSON extra, fills the product views from its first product and keeps that
 * product's price and count in fields. The bank chooser (request 3) and the address picker
 * (request 1) return through onActivityResult, which stores the chosen payment group and invoice
 * receiver in fields. Submit reads those fields and the invoice inputs to build a
 * MobileVirtualSubmitInputVo; when the DTO asks for it, an agreement dialog comes first, and its
 * listener receives the request. submitOrder sends the request through ApiRequestTask, and
 * handleResult gets the reply on the handler and opens OrderConfirmFlashBuyActivity on success.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.ChooseBankForGiftOrderConfirmActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.receiver.MyReceiver;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileVirtualSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileVirtualCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceReceiver;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentMethodGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSimpleProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualInvoice;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品卡确认订单
 */
public class GiftCardOrderConfirmActivity extends MainActivity {
	public static final String TAG = GiftCardOrderConfirmActivity.class.getSimpleName();
	public FloatScrollView scrollView;
	// 商品信息
	public LinearLayout productLayout;
	public ImageView productImage;
	public TextView productNameTv;
	public TextView productDescriptionTv;
	public TextView productPriceTotalTv;
	public TextView productMarketPriceTv;
	public TextView productCountTv;
	// 支付方式
	public LinearLayout payTypeLayout;
	public TextView payContentTv;
	// 发票信息
	public Button invoiceYesBtn;
	public Button invoiceNoBtn;
	public LinearLayout invoiceLayout;
	public EditText invoiceTitleEdt;
	public Button invoiceTitleEditBtn;
	public LinearLayout invoiceContentLayout;
	public TextView invoiceContentTv;
	// 统计价格
	public TextView productPriceTv;
	public TextView needPayTv;
	// 数据
	public MobileVirtualCheckoutDTO checkoutDto;
	/**
	 * Null until the bank chooser returns RESULT_OK; submit stops with a prompt while it is still
	 * null.
	 */
	MobilePaymentMethodGroup selectedPaymentGroup;

    //邮寄发票地址
    LinearLayout invoiceContainer;
    TextView addrTitleTv;
    LinearLayout invoiceAddrLayout;
	private TextView invoiceAddrTv;
	private TextView suspendPriceTv;
	private MobileInvoiceReceiver invoiceReceiver;
	/**
	 * When false, the submit path sends no invoice, whatever title and content have been entered.
	 */
	boolean needInvoice=false;
	/**
	 * Options for the invoice-content choice dialog, copied from checkoutDto in onCreate.
	 */
	String [] invoiceContents;
	/**
	 * True only when the selected group's name equals the online-payment label exactly; it is
	 * forwarded to the next screen.
	 */
	private boolean isNetPay=false;
	/**
	 * Id of the last address returned by the picker, sent back as "last_id" on the next pick; null
	 * until an address has been chosen.
	 */
	private Long receiverId;
	private Button suspendSubmitBtn;
	private MobileVirtualInvoice virtualInvoice;
	/**
	 * Set by submitOrder and cleared in handleResult, so taps on either submit button are ignored
	 * while a request is in flight.
	 */
	private boolean submitting=false;
	
	private String pendingText = "";
	
	Animation enterAnim=null;
	Animation exitAnim=null;
    
	/**
	 * Request code 1 is the invoice address picker and 3 is the bank chooser; any other result
	 * code leaves the fields untouched.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:// 使用新地址
			if(resultCode==RESULT_OK){
				GoodReceiverVO result = (GoodReceiverVO) data.getSerializableExtra("address_result");
				receiverId = result.getId();
				// A fresh receiver replaces any earlier one, so only the latest pick is submitted.
				invoiceReceiver=new MobileInvoiceReceiver();
				invoiceReceiver.setReceiverPhone(result.getReceiverPhone());
				invoiceReceiver.setReceiverEmail(result.getReceiverEmail());
				invoiceReceiver.setReceiverMobile(result.getReceiverMobile());
				invoiceReceiver.setReceiverPostCode(result.getPostCode());
				invoiceReceiver.setReceiverName(result.getReceiveName());
				invoiceReceiver.setReceiverAddress(CommonUtils.formatGoodReceiverShort(result));
				
				// This text also serves as the address check at submit: while the view is empty,
				// an invoice submit stops with the address prompt.
				invoiceAddrTv.setText(invoiceReceiver.getReceiverName()+"\n"+invoiceReceiver.getReceiverAddress());
			}
			break;
			
		case 3:// 从银行页面返回
			if(resultCode==RESULT_OK){
				MobilePaymentMethodGroup result = (MobilePaymentMethodGroup) data.getSerializableExtra("current_selected");
				selectedPaymentGroup=result;
				// Exact string match, so any other group name counts as not paying online.
				isNetPay="网上支付".equals(selectedPaymentGroup.getName());
				payContentTv.setText(selectedPaymentGroup.getName());
			}
			break;
		}
	}
    
    /**
     * The back key and the title's left button both come here; only the confirm button has a
     * listener, and cancel just closes the dialog.
     */
    private void showCancelConfirm(){
		DialogHelper.showDialogNoCancel(GiftCardOrderConfirmActivity.this,"温馨提示","您确定要取消当前订单吗？", "确定", "取消", new FinishOnConfirmListener2(this), null);
	}
    
    /**
     * The flag is set before the request starts, and the reply is parsed into the type from
     * VirtualCheckoutSubmitTypeToken and delivered to handleResult under
     * R.id.mobile_submitvirtualorder.
     */
    final void submitOrder(MobileVirtualSubmitInputVo submitreq) {
		submitting = true;
		showProgress();
		String submitvalue = new Gson().toJson(submitreq);
		new ApiRequestTask("submitVirtualOrder", handler,
				R.id.mobile_submitvirtualorder, new VirtualCheckoutSubmitTypeToken(this)
						.getType(), submitvalue).execute();
	}

	/**
	 * For a submit reply: rtn_code "0" with no checkout error opens the next screen, a checkout
	 * error shows its message, any other code is only logged, and a null reply shows a generic
	 * failure toast.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.mobile_submitvirtualorder:
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
				MobileVirtualCheckoutDTO result = (MobileVirtualCheckoutDTO) resultVO.getData();
				if("0".equals(resultVO.getRtn_code())){
					if (result.getCheckoutError() == null) {
						Intent intent = new Intent(this,
								OrderConfirmFlashBuyActivity.class);
						intent.putExtra("newOrderId", result.getOrderId());
						intent.putExtra("getordercode", result.getOrderCode());
						intent.putExtra("isNetPay", isNetPay);

						// Marks the next screen as a gift-card order and passes the unit price and
						// count captured in onCreate.
						intent.putExtra("is_gift_card", true);
						intent.putExtra("gift_card_price", giftCardPrice);
						intent.putExtra("gift_card_num", giftCardNum);
						intent.putExtra("is_red_style", true);
						
						startActivity(intent);
						// Closing this screen keeps the back key on the next screen from returning
						// to an order that has already been placed.
						finish();
					} else {
						showToast(result.getCheckoutError().getMsg());
					}
					
				}else{	
					DebugLog.debug(resultVO.getRtn_msg());
				}
			}else{
				showToast("提交订单失败,请稍后再试");
			}

			// Runs on every outcome of this case, so the submit buttons work again after a
			// failure.
			submitting = false;
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		// Must run after setContentView, because every lookup below searches the inflated layout.
		super.initializeView(activity);
		scrollView=(FloatScrollView) findViewById(R.id.order_main_scroll);
		//商品信息
		productLayout=(LinearLayout) findViewById(R.id.order_main_product_linear);		
		productImage=(ImageView) findViewById(R.id.order_main_product_iv);
		productNameTv=(TextView) findViewById(R.id.order_main_product_name_tv);
		productDescriptionTv=(TextView) findViewById(R.id.order_main_product_description_tv);
		productPriceTotalTv=(TextView) findViewById(R.id.order_main_product_price_tv);
		productMarketPriceTv=(TextView) findViewById(R.id.order_main_product_marketprice_tv);
		productCountTv=(TextView) findViewById(R.id.order_main_product_count_tv);
		//支付方式
		payTypeLayout=(LinearLayout) findViewById(R.id.order_main_paytype_linear);
		payContentTv=(TextView) findViewById(R.id.order_main_paycontent_tv);
		//发票信息
		invoiceYesBtn=(Button) findViewById(R.id.order_main_invoice_yes_btn);
		invoiceNoBtn=(Button) findViewById(R.id.order_main_invoice_no_btn);
		
		invoiceLayout=(LinearLayout) findViewById(R.id.order_main_invoice_linear);
		invoiceTitleEdt=(EditText) findViewById(R.id.order_main_invoice_title_edt);
		invoiceTitleEditBtn=(Button) findViewById(R.id.order_main_invoice_title_edit_btn);
		CommonUtils.bindClearButton(invoiceTitleEdt, invoiceTitleEditBtn);
		
		invoiceContentLayout=(LinearLayout) findViewById(R.id.order_main_invoice_content_linear);
		invoiceContentTv=(TextView) findViewById(R.id.order_main_invoice_content_tv);
		//统计费用
		productPriceTv=(TextView) findViewById(R.id.order_main_productprice_tv);
		needPayTv=(TextView) findViewById(R.id.order_main_needpay_tv);
		enterAnim=AnimationUtils.loadAnimation(this, R.anim.menu_enter);
		exitAnim=AnimationUtils.loadAnimation(this, R.anim.menu_exit);
		
		//邮寄发票地址
		invoiceContainer=(LinearLayout) findViewById(R.id.order_main_invoice_layout);
		addrTitleTv=(TextView) findViewById(R.id.addr_title_tv);
		invoiceAddrLayout=(LinearLayout) findViewById(R.id.order_main_invoice_addr_linear);
		invoiceAddrTv=(TextView ) findViewById(R.id.invoice_addr_tv);
		//悬浮提交按钮
		suspendSubmitBtn=(Button) findViewById(R.id.order_suspend_suspend_submit_btn);
		//悬浮价格
		suspendPriceTv=(TextView) findViewById(R.id.order_suspend_suspend_price_tv);
		
		// All these clicks go to this activity's onClick, which switches on the view id.
		productLayout.setOnClickListener(this);
		suspendSubmitBtn.setOnClickListener(this);
		payTypeLayout.setOnClickListener(this);
		invoiceLayout.setOnClickListener(this);
		invoiceAddrLayout.setOnClickListener(this);
		invoiceTitleEditBtn.setOnClickListener(this);
		invoiceContentLayout.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		showCancelConfirm();
	}
    /**
     * Filled in onCreate from the first product; for example, price 50 and count 3 show "￥150.0"
     * in the floating price view.
     */
    private double giftCardPrice=0;
    private int giftCardNum=0;
	@Override
	public void onClick(View v) {
		// Built on every click, but only the payment-type case uses it.
		final Intent chooseBank =new Intent(this,ChooseBankForGiftOrderConfirmActivity.class);
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			showCancelConfirm();
			break;
		case R.id.order_main_paytype_linear:
			// The chooser gets the DTO's payment groups as JSON and returns its pick under request
			// code 3.
			chooseBank.putExtra("PAYMENT_METHODS", gson.toJson(checkoutDto.getPayments()));
			
			startActivityForResult(chooseBank, 3);
			//支付方式页面的跳转
			break;
		// The floating button and the title's right button share one submit path.
		case R.id.order_suspend_suspend_submit_btn:
		case R.id.common_title_right_btn://提交订单
			if(!submitting){
				DebugLog.error("统计：确认订单提交订单按钮点击");
				String validateMessage=null;
				if (selectedPaymentGroup == null) {
					showToast("请选择支付方式");
					break;
				}
				
				final MobileVirtualSubmitInputVo submitreq = new MobileVirtualSubmitInputVo();
				
				// Common request fields are filled by CartHelper before the order-specific ones
				// are set.
				CartHelper.fillSubmitParams(submitreq);
				
				
				// Only the first payment method of the chosen group is sent.
				submitreq.setSelectedPayment(selectedPaymentGroup.getPaymentMethods().get(0));
				List<MobileVirtualProduct> products = new ArrayList<MobileVirtualProduct>();
				MobileVirtualProduct product=new MobileVirtualProduct();
				
				// One product is sent, with the id and count of the checkout's first product.
				product.setPmInfoId(checkoutDto.getProducts().get(0).getPmInfoId());
				product.setBuyNum(checkoutDto.getProducts().get(0).getNum());
				
				products.add(product);
				submitreq.setProducts(products);
				
				//发票信息处理
				String invoiceTitle=invoiceTitleEdt.getText().toString().trim();
				String invoiceContent=invoiceContentTv.getText().toString().trim();
				if(TextUtils.isEmpty(invoiceTitle)){
					validateMessage="请输入发票抬头";
				}else if(TextUtils.isEmpty(invoiceContent)){
					validateMessage="请选择发票内容";
				}else{
					virtualInvoice=new MobileVirtualInvoice();
					virtualInvoice.setNeedInvoice(1);
					virtualInvoice.setInvoiceTitle(invoiceTitle);
					virtualInvoice.setInvoiceContent(invoiceContent);
					virtualInvoice.setTitleType(0);
					virtualInvoice.setInvoiceType(0);
				}
				
				// The checks run in order: no invoice wanted, then missing title or content, then
				// empty address text, and only then is the invoice attached.
				if(!needInvoice){
					submitreq.setInvoice(null);
					submitreq.setNeedInvoice(0);
				}else if(validateMessage!=null){
					showToast(validateMessage);
					break;
				}else if(TextUtils.isEmpty(invoiceAddrTv.getText().toString())){
					showToast("请选择收货地址");
					break;
				}else{
					// invoiceReceiver is whatever the address picker last returned.
					virtualInvoice.setInvoiceReceiver(invoiceReceiver);
					submitreq.setInvoice(virtualInvoice);
					submitreq.setNeedInvoice(1);
				}
				
				// A flag of 1 shows the agreement dialog, and the request goes to
				// ShoppingAgreementConfirmListener; any other value submits at once.
				if (checkoutDto.getShowAgreementFlag() == 1) {
					final MobileVirtualCheckoutDTO altsr = checkoutDto;
					DialogHelper.showDialogNoCancel(this, "温馨提示",
							"是否同意示例商城章程？", "同意", "取消",
							new ShoppingAgreementConfirmListener(this,
									submitreq), null);
				} else {
					submitOrder(submitreq);
				}
			}
			break;
		case R.id.order_main_invoice_addr_linear:
			// The picker's answer comes back in onActivityResult under request code 1.
			Intent intent = new Intent(this, MyReceiver.class);
			intent.putExtra("from_gift_card", true);
			if(receiverId!=null){
				intent.putExtra("last_id", receiverId.longValue());
			}
			
			startActivityForResult(intent, 1);
			break;
			
		case R.id.order_main_invoice_content_linear:
			// The options come from invoiceContents, and CardTypeSelectListener handles the
			// choice.
			DialogHelper.showSingleChoiceDialog(this, "请选择发票内容", -1,invoiceContents ,new CardTypeSelectListener(this) , "", null);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before initializeView looks up its views.
		setContentView(R.layout.gift_card_order_confirm);

		initializeView(this);
		setTitle(" 确定结算 ");
		setLeftButton("返回");
		setRightButton("  提交订单  ", true);
		Intent intent = getIntent();
		if(intent!=null){
			// Parsed with the type from VirtualCheckoutDtoTypeToken, and the screen's data comes
			// from the first product in the list.
			checkoutDto=gson.fromJson(intent.getStringExtra("gift_order"), new VirtualCheckoutDtoTypeToken(this).getType());
			MobileSimpleProduct suspendProduct=checkoutDto.getProducts().get(0);
			
			MobileVirtualInvoice mobileVirtualInvoice = checkoutDto.getInvoice();
			List<MobileReceiverDTO> addresses = checkoutDto.getReceivers();
			// The list is copied into an array of exactly its size, which the choice dialog takes.
			invoiceContents=new String[checkoutDto.getInvoiceContents().size()];
			checkoutDto.getInvoiceContents().toArray(invoiceContents);
			
			invoiceYesBtn.setVisibility(View.VISIBLE);
			invoiceNoBtn.setVisibility(View.VISIBLE);
			// Both invoice buttons are shown, and their panel listeners receive this activity.
			invoiceNoBtn.setOnClickListener(new PanelCollapseClickListener(this));
			invoiceYesBtn.setOnClickListener(new PanelExpandClickListener(this));

			ImageCache.getInstance().displayImage2(productImage, suspendProduct.getImages());
			productNameTv.setText(suspendProduct.getProductName());
			productPriceTotalTv.setText(String.valueOf(suspendProduct.getCurrentPrice()));
			productCountTv.setText(String.valueOf(suspendProduct.getNum()));
			productCountTv.setEnabled(false);
			
			// Kept so the total below and the next screen's extras use the same values; the total
			// is their plain product formatted by String.valueOf.
			giftCardPrice=suspendProduct.getCurrentPrice().doubleValue();
			giftCardNum=suspendProduct.getNum();
			suspendPriceTv.setText("￥"+String.valueOf(giftCardPrice*giftCardNum));
		}else {
			// Without an intent there is no order to show, so the screen closes.
			showToast("获取订单信息失败");
			finish();
		}
	}
	
}
