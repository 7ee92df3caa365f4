/*
 * Shows one order, fetched by id, and offers payment, cancel, confirm-receipt, rebuy and
 * return/exchange actions for it. onCreate reads the intent extras, binds views through
 * initializeView and starts the detail request; the reply reaches handleResult, which stores the
 * order and calls fillOrderInfo, and that in turn calls fillPackageList. onResume sends a separate
 * return-eligibility request whose reply sets the return flags. Those flags, together with the
 * flags and paymentType that fillOrderInfo sets, are read later by the click listeners and by
 * dialogs 33 and 34. Payment runs from PayClickListener to a signature reply, then to
 * AliPayHelper2, and ends in message 1.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.pay.AliPayHelper;
import com.mivilor.pay.AliPayHelper2;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity2;
import com.mivilor.main.config.AppState;
import com.mivilor.main.config.UserSession;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.FloatScrollView.OnScrollChangedListener;
import com.mivilor.main.view.SingleChoiceDialog;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.my.goodReturn.out.MobileOutPutReturnSoVo;
import com.prinevo.mobile.vo.order.InvoiceVO;
import com.prinevo.mobile.vo.order.OrderItemVO;
import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every network reply arrives in handleResult, keyed by the resource id passed to NetRequestTask,
 * so each request id used here needs a matching case there.
 */
public class OrderDetail extends MainActivity {

	/**
	 * Read from the "ORDER_ID" extra with 0 as the default; onCreate closes the screen when it is
	 * not positive, and every request below sends it.
	 */
	long orderId;
	/**
	 * Sent with the payment signature request and forwarded to the return screen.
	 */
	String orderCode;
	private String createTime;

	/**
	 * Set only by the return-eligibility reply and false until it arrives. With several entries
	 * only canReturnOrChange, existReturn, returnExpired and changeExpired are set; canReturn,
	 * canChange and both messages come only from a single entry.
	 */
	private boolean canReturn,canChange,canReturnOrChange,existReturn,changeExpired,returnExpired;
	private String changeExpiredMsg,returnExpiredMsg;

	private TextView orderCodeTv;
	private TextView statusTv;
	private TextView createTimeTv;
	private TextView userNameTv;
	private TextView addressTv;
	private TextView mobileTv;
	private TextView telTv;
	private TextView packageCountTv;
	private TextView productsCountTv;
	private TextView paymentMethodTv;
	private TextView bankNameTv;
	private TextView totalPriceTv;
	private TextView deliverPriceTv;
	private LinearLayout productListLayout;
	private LinearLayout paymentLayout;
	private ImageView typeIcon;
	private ImageView clickableImg;
	private TextView orderPriceTv;
	private TextView deliverPriceAmountTv;
	private TextView userBalanceTv;
	private TextView couponTv;
	private TextView orderTotalTv;
	private TextView invoiceTypeTv;
	private TextView invoiceContentTv;
	private TextView cashAmountTv;
	private TextView bankNameV2Tv;
	private Button payImmBtn;
	private TextView cashOffTv;
	/**
	 * Null until the detail reply arrives; fillOrderInfo and several listeners read it without a
	 * null check, so they depend on that reply having been handled.
	 */
	OrderV2 order = null;
	/**
	 * Created anew on each successful pay click; message 2 in handleResult uses whichever instance
	 * was created last.
	 */
	AliPayHelper paymentHelper;
	/**
	 * Taken from the intent. It chooses between the ORDER_CHANGED_MALL and ORDER_CHANGED
	 * preference keys and between the two order counters, and it is passed to every request.
	 */
	boolean isMall = false;
	/**
	 * Becomes false when the status text is 已取消 or 已完成; pay clicks and the menu-button check both
	 * require it to be true.
	 */
	boolean canOperate = true;
	/**
	 * True only for a 待结算 order whose paymentType is "1", so only that case can start a payment.
	 */
	boolean canPay = false;

	/**
	 * Replaced by each eligibility reply and passed whole to the return and exchange screens as
	 * "BACK_LIST".
	 */
	List<MobileOutPutReturnSoVo> returnList;
	/**
	 * Starts with the order's gateway and is replaced by the ChoiceBankActivity result in
	 * onActivityResult.
	 */
	long gatewayId;
	String gatewayName;
	private GoodReceiverVO goodReceiver = null;

	private FloatScrollView scrollView;

	private LinearLayout paymentAmountLayout;

	/**
	 * Copies the loaded order into the views and sets canOperate, canPay, canCancelOrder,
	 * canConfirmReceipt and paymentType, which the listeners and dialogs read later. It touches
	 * views found in both the activity layout and the pay popup, so initializeView must have run
	 * first. It ends by rebuilding the package cards.
	 */
	private void fillOrderInfo() {
		gatewayId = order.getGateway();
		gatewayName = order.getGatewayName();
		canOperate = !"已取消".equals(order.getOrderStatusForString())
		&& !"已完成".equals(order.getOrderStatusForString());
		String paymentMethod = order.getPaymentMethodForString();
		paymentMethodTv.setText(paymentMethod);
		// paymentType: 0 货到付现金 | 1 网上支付 | 2 货到刷卡
		if("网上支付".equals(paymentMethod)) {
			bankNameTv.setText(gatewayName);
		}

		// Sets paymentType by matching the method text. If none of the three texts matches, the
		// previous value stays, which is null on first load, and none of the "0"/"2" branches
		// below apply.
		if(order.getPaymentMethodForString().equalsIgnoreCase("货到付现金"))
			paymentType = "0";
		if(order.getPaymentMethodForString().equalsIgnoreCase("网上支付"))
			paymentType = "1";
		if(order.getPaymentMethodForString().equalsIgnoreCase("货到刷卡"))
			paymentType = "2";

		if (order.getOrderType() != null && order.getOrderType().intValue() == 2) {
			typeIcon.setVisibility(View.VISIBLE);
		}
		// Only status codes 20 and 25 allow confirming receipt.
		canConfirmReceipt = order.getOrderStatus().intValue() == 20
		|| order.getOrderStatus().intValue() == 25;
		// Only the pending states 待结算 and 待处理 allow cancelling. Within them, paying is offered
		// only when the order is 待结算 and paid online; every other case shows the rebuy button in
		// the popup instead.
		if(order.getOrderStatusForString().equals("待结算") || order.getOrderStatusForString().equals("待处理")) {
			//支持网上支付的 订单
			if(order.getOrderStatusForString().equals("待结算") && "1".equals(paymentType)) {
				canPay = true;
				payImmBtn.setVisibility(View.VISIBLE);
				productPriceLayout.setVisibility(View.VISIBLE);
				payImmPopBtn.setVisibility(View.VISIBLE);
				rebuyPopBtn.setVisibility(View.GONE);
				findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
				paymentAmountLayout.setVisibility(View.VISIBLE);
				paymentLayout.setOnClickListener(new ChooseBankClickListener());
				clickableImg.setVisibility(View.VISIBLE);
				paymentLayout.setClickable(true);
			} else {
				canPay = false;
				payImmBtn.setVisibility(View.GONE);
				productPriceLayout.setVisibility(View.INVISIBLE);
				payImmPopBtn.setVisibility(View.GONE);
				rebuyPopBtn.setVisibility(View.VISIBLE);
				paymentAmountLayout.setVisibility(View.GONE);
				findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
				clickableImg.setVisibility(View.GONE);
				paymentLayout.setOnClickListener(null);
				paymentLayout.setClickable(false);
				bankNameTv.setVisibility(View.GONE);
				bankNameV2Tv.setVisibility(View.VISIBLE);
				// Without a gateway name the method label falls back to 账户支付 or 货到付款, and for cash
				// on delivery the second label shows the kind chosen by paymentType.
				if (gatewayName != null) {
					bankNameV2Tv.setText(gatewayName);
				} else {
					if("账户支付".equals(order.getPaymentMethodForString())) {
						paymentMethodTv.setText("账户支付");
					}else {
						paymentMethodTv.setText("货到付款");
						if("0".equals(paymentType)){
							bankNameV2Tv.setText("货到付现金");
						}else if("2".equals(paymentType)){
							bankNameV2Tv.setText("货到刷卡");
						}
					}
				}
			}
			canCancelOrder = true;
		}else{
			canPay = false;
			clickableImg.setVisibility(View.GONE);
			bankNameTv.setVisibility(View.GONE);
			paymentLayout.setOnClickListener(null);
			paymentLayout.setClickable(false);
			payImmBtn.setVisibility(View.GONE);
			productPriceLayout.setVisibility(View.INVISIBLE);
			payImmPopBtn.setVisibility(View.GONE);
			rebuyPopBtn.setVisibility(View.VISIBLE);
			findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
			paymentAmountLayout.setVisibility(View.GONE);
			bankNameV2Tv.setVisibility(View.VISIBLE);
			if (gatewayName != null) {
				bankNameV2Tv.setText(gatewayName);
			} else {
				if("账户支付".equals(order.getPaymentMethodForString())) {
					paymentMethodTv.setText("账户支付");
				}else {
					paymentMethodTv.setText("货到付款");
					if("0".equals(paymentType)){
						bankNameV2Tv.setText("货到付现金");
					}else if("2".equals(paymentType)){
						bankNameV2Tv.setText("货到刷卡");
					}
				}
			}
			canCancelOrder = false;
		}
		// For cash-on-delivery orders this block runs after the branches above and overrides their
		// visibility settings. The amount due is shown for any status other than cancelled or
		// completed, so these statements must stay after those branches.
		if("0".equals(paymentType)||"2".equals(paymentType)){
			//支持货到付款的 订单
			if(!"已取消".equals(order.getOrderStatusForString()) && !"已完成".equals(order.getOrderStatusForString())){
				//未取消且未完成状态的货到付款,显示待支付现金金额
				paymentAmountLayout.setVisibility(View.VISIBLE);
				findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
				productPriceLayout.setVisibility(View.VISIBLE);
			}else{
				//非待支付状态订单不显示待支付现金项
				paymentAmountLayout.setVisibility(View.GONE);
				findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
				productPriceLayout.setVisibility(View.INVISIBLE);
			}
		}
		// Attached on every fill; a reload after cancel or confirm replaces the listener rather
		// than adding a second one.
		rebuyPopBtn.setOnClickListener(new RebuyButtonListener());

		// The receiver is read here without a null check, so the detail reply must include it.
		goodReceiver = order.getGoodReceiver();

		orderCodeTv.setText(order.getOrderCode());
		statusTv.setText(order.getOrderStatusForString());
		createTimeTv.setText(createTime);
		userNameTv.setText(goodReceiver.getReceiveName());

		String address = "";
		// Addresses in 上海 omit the county. Other provinces join province, city and county, and the
		// street line always goes on a new line.
		if("上海".equals(goodReceiver.getProvinceName())) {
			address += goodReceiver.getProvinceName() + " "
			+ goodReceiver.getCityName() + "\n"
			+ goodReceiver.getAddress1();
		}else {
			address += goodReceiver.getProvinceName() + " "
			+ goodReceiver.getCityName() + " "
			+ goodReceiver.getCountyName() + "\n"
			+ goodReceiver.getAddress1();
		}
		addressTv.setText(address);
		if(goodReceiver.getReceiverMobile() != null && goodReceiver.getReceiverMobile().length() > 0) {
			mobileTv.setText(goodReceiver.getReceiverMobile());
			mobileTv.setVisibility(View.VISIBLE);
		}
		if(goodReceiver.getReceiverPhone() != null && goodReceiver.getReceiverPhone().length() > 0) {
			telTv.setText(goodReceiver.getReceiverPhone());
			telTv.setVisibility(View.VISIBLE);
		}

		// The package count is the number of child orders, and the item count adds up buy
		// quantities. For example, children holding quantities 1+2 and 3 show "2个" and "(含6件商品)".
		List<OrderV2> childOrderList = order.getChildOrderList();
		int childCount = childOrderList.size();
		int orderItems = 0;
		for(int i=0; i<childCount; i++) {
			OrderV2 childOrderV2 = childOrderList.get(i);
			List<OrderItemVO> orderItemList = childOrderV2.getOrderItemList();
			for(int j=0; j<orderItemList.size(); j++) {
				orderItems += orderItemList.get(j).getBuyQuantity();
			}
		}
		packageCountTv.setText(childCount + "个");
		productsCountTv.setText("(含" + orderItems + "件商品)");

		// Each amount defaults to the text "0.0" when null and otherwise uses two decimals. The
		// delivery fee alone uses one decimal, so 8 shows as "8.0".
		String orderPrice = "0.0";
		if(order.getProductAmount() != null) {
			orderPrice = new java.text.DecimalFormat("0.00").format(order.getProductAmount());
		}
		String orderTotal = "0.0";
		if(order.getOrderAmount() != null) {
			orderTotal = new java.text.DecimalFormat("0.00").format(order.getOrderAmount());
		}
		String deliverPrice = "0.0";
		if(order.getDeliveryAmount() != null) {
			deliverPrice = new java.text.DecimalFormat("0.0").format(order.getDeliveryAmount());
		}
		// The formatted text is compared, not the raw amount, so any fee that formats as "0.0" at
		// one decimal is shown as free delivery.
		if(Double.valueOf(deliverPrice) == 0) {
			deliverPriceTv.setText("(免运费)");
		}else {
			deliverPriceTv.setText("(含￥" + deliverPrice + "元运费)");
		}
		orderPriceTv.setText("￥" + orderPrice);
		deliverPriceAmountTv.setText("+￥" + deliverPrice);
		// Balance, coupon, card and cash amounts are all shown as deductions with a leading "-￥".
		String userBalance = "0.0";
		if(order.getAccountAmount() != null) {
			userBalance = new java.text.DecimalFormat("0.00").format(order.getAccountAmount());
		}
		userBalanceTv.setText("-￥" + userBalance);
		String coupon = "0.0";
		if(order.getCouponAmount() != null) {
			coupon = new java.text.DecimalFormat("0.00").format(order.getCouponAmount());
		}
		couponTv.setText("-￥" + coupon);
		String cardOff = "0.0";
		if(order.getCardAmount() != null){
			cardOff = new java.text.DecimalFormat("0.00").format(order.getCardAmount());
		}
		cashOffTv.setText("-￥" + cardOff);
		orderTotalTv.setText("￥" + orderTotal);

		String cashAmount = "0.0";
		if(order.getCashAmount() != null){
			cashAmount = new java.text.DecimalFormat("0.00").format(order.getCashAmount());
		}
		cashAmountTv.setText("-￥" + cashAmount);


		// Only the first invoice is shown. Type -1 shows the title followed by "..." and hides the
		// content row; an empty list shows the no-invoice text.
		List<InvoiceVO> invoiceList = order.getInvoiceList();
		if(!invoiceList.isEmpty() && invoiceList.get(0) != null) {
			Integer type = invoiceList.get(0).getType();

			invoiceTypeTv.setText("发票抬头        " + invoiceList.get(0).getTitle());

			if(type == -1) {
				invoiceTypeTv.setText(invoiceList.get(0).getTitle()+"...");
				findViewById(R.id.divide_line).setVisibility(View.GONE);
				invoiceContentTv.setVisibility(View.GONE);
			}else {
				findViewById(R.id.divide_line).setVisibility(View.VISIBLE);
				invoiceContentTv.setVisibility(View.VISIBLE);
				invoiceContentTv.setText("发票内容        " + invoiceList.get(0).getContent());
			}
		}else {
			invoiceTypeTv.setText("暂未选择发票 ");
			findViewById(R.id.divide_line).setVisibility(View.GONE);
			invoiceContentTv.setVisibility(View.GONE);
		}

		// The inline button and the popup button share one behaviour, and PayClickListener itself
		// rechecks canOperate and canPay.
		payImmBtn.setOnClickListener(new PayClickListener());
		payImmPopBtn.setOnClickListener(new PayClickListener());
		// The amount still to pay comes from getPaymentAccount and is shown in both the page and
		// the popup.
		String totalPrice = "0.0";
		if(order.getPaymentAccount() != null)
			totalPrice = new java.text.DecimalFormat("0.00").format(order.getPaymentAccount());
		totalPricePopTv.setText("￥" + totalPrice);
		totalPriceTv.setText("￥" + totalPrice);
		if(Double.valueOf(deliverPrice) == 0) {
			deliverPricePopTv.setText("(免运费)");
		}else {
			deliverPricePopTv.setText("(含￥" + deliverPrice + "元运费)");
		}
		// The menu drawable is shown when at least one item that dialog 33 can list applies;
		// otherwise -1 is passed. The return flags come from the separate onResume request, so
		// their values here depend on whether that reply has already arrived.
		if(changeExpired || returnExpired ||(canOperate && (canCancelOrder || canConfirmReceipt)) || canReturnOrChange || existReturn){
			setImageButton(R.drawable.more_menu_selector);
		}else{
			setImageButton(-1);
		}
		fillPackageList();
	}

	/**
	 * Clears the container first, so repeated calls do not pile up images. Each URL goes into an
	 * inflated cell, is stored as the image view's tag and is loaded by imageLoaderUtil, with 5 px
	 * of right padding between cells.
	 */
	private void loadProductImages(LinearLayout viewContainer, ArrayList<String> productImages) {
		viewContainer.removeAllViews();
		for (String productImage : productImages) {
			LinearLayout iconView = (LinearLayout) getLayoutInflater().inflate(R.layout.package_tracks_item_goods_img, null);
			ImageView productImageView = (ImageView) iconView.findViewById(R.id.productdetail_interested_image);
			productImageView.setTag(productImage);
			imageLoaderUtil.displayImage(productImage, productImageView, 3);
			iconView.setPadding(0, 0, 5, 0);
			viewContainer.addView(iconView);
		}
	}

	/**
	 * Without a network the screen closes after a toast. Otherwise the reply arrives in
	 * handleResult under order_getorderdetailbyorderidex, and the progress shown here is cancelled
	 * there.
	 */
	private void loadOrderDetail() {
		if(CommonUtils.isNetworkAvailable(this) == true) {
			showProgress();
			new NetRequestTask("getOrderDetailByOrderIdEx",
					handler, R.id.order_getorderdetailbyorderidex, isMall, new OrderDetailType(OrderDetail.this).getType())
					.execute(UserSession.token, Long.valueOf(orderId));
		}else{
			showToast("网络异常,请检查网络");
			finish();
		}
	}

	/**
	 * Builds one card per child order, each followed by a 5 dp spacer. Clearing the list first
	 * lets a reload after cancel or confirm rebuild it without duplicates.
	 */
	private void fillPackageList() {
		productListLayout = (LinearLayout) findViewById(R.id.order_detail_product_list);
		productListLayout.removeAllViews();
		List<OrderV2> childList = order.getChildOrderList();
		int size = childList.size();
		LayoutInflater inflater = LayoutInflater.from(OrderDetail.this);
		for(int i=0;i<size;i++){
			OrderV2 childOrderV2 = childList.get(i);
			LinearLayout myorder = (LinearLayout) inflater.inflate(
					R.layout.package_item_store, null);
			TextView package_index = (TextView) myorder
			.findViewById(R.id.package_index);
			TextView merchant_name = (TextView) myorder
			.findViewById(R.id.merchant_name);
			LinearLayout product_previews = (LinearLayout) myorder
			.findViewById(R.id.product_previews);
			LinearLayout products_layout = (LinearLayout) myorder
			.findViewById(R.id.products_layout);
			TextView myorder_products = (TextView) myorder
			.findViewById(R.id.myorder_products);
			TextView package_status= (TextView) myorder
			.findViewById(R.id.package_status);
			LinearLayout package_layout= (LinearLayout) myorder.findViewById(R.id.package_layout);			 

			// An item that throws is logged and skipped, so the count only includes items whose
			// quantity could be read.
			int orderItems = 0;
			for(int j=0; j<childList.get(i).getOrderItemList().size(); j++) {
				try{
					orderItems += ((OrderItemVO) childList.get(i).getOrderItemList().get(j)).getBuyQuantity();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			package_index.setText("包裹" + (i+1));
			merchant_name.setText(childOrderV2.getMerchantName());

			// Collects at most three preview URLs per package, skipping items that have no
			// product.
			ArrayList<String> productImages = new ArrayList<String>();
			List<OrderItemVO> orderItems2 = childOrderV2.getOrderItemList();
			if (orderItems2 != null) {
				for (OrderItemVO orderItem : orderItems2) {
					ProductVO product = orderItem.getProduct();
					if (product != null) {
						if (productImages.size() < 3) {
							productImages.add(CommonUtils.nullToEmpty(product.getMiniDefaultProductUrl()));
						}
					}
				}
			}
			loadProductImages(product_previews, productImages);

			myorder_products.setText("共" + orderItems + "件");
			Log.d("T",childOrderV2.getOrderStatusForString());
			package_status.setText(childOrderV2.getOrderStatusForString());
			TextView package_detail_btn=(TextView) myorder.findViewById(R.id.package_detail_btn);			
			// 已发货 shows in red and 已送达 in green. 待结算 hides the row holding the detail button, and
			// every other status keeps that row visible in black.
			if("已发货".equals(childOrderV2.getOrderStatusForString())){
				((LinearLayout) package_detail_btn.getParent()).setVisibility(View.VISIBLE);
				package_status.setTextColor(Color.RED);
			}else if("已送达".equals(childOrderV2.getOrderStatusForString())){
				((LinearLayout) package_detail_btn.getParent()).setVisibility(View.VISIBLE);
				package_status.setTextColor(Color.GREEN);
			}
			else if("待结算".equals(childOrderV2.getOrderStatusForString())){
				((LinearLayout) package_detail_btn.getParent()).setVisibility(View.GONE);
				package_status.setTextColor(Color.BLACK);
			}
			else{				
				((LinearLayout) package_detail_btn.getParent()).setVisibility(View.VISIBLE);
				package_status.setTextColor(Color.BLACK);
			}
			// The listener adds 1 to the index, so the package screen gets the same 1-based number
			// as the "包裹" label.
			package_layout.setOnClickListener(new PackageDetailClickListener(childOrderV2,i));
			products_layout.setOnClickListener(new OrderItemClickListener());
			productListLayout.addView(myorder);
			View view = new View(this);
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, DensityUtil.dipToPx(this, 5));
			view.setLayoutParams(params);
			productListLayout.addView(view);
		}
	}

	/**
	 * Dispatches every asynchronous reply by msg.what; ids not handled here go to the superclass.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.order_getorderdetailbyorderidex:
			// A null reply counts as a failed load, and the screen closes after the toast.
			if(msg.obj != null) {
				order = (OrderV2) msg.obj;
				fillOrderInfo();
			}else{
				showToast("网络异常, "+"请稍后再试");
				finish();
			}
			cancelProgress();
			break;

		// Both signature variants are handled the same way: a non-null signature starts
		// AliPayHelper2 with this handler, and its result comes back as message 1.
		case R.id.aliPaySignature: {
			String signature = (String) msg.obj;
			if(signature!=null){
				AliPayHelper2 aliPayHelper2 = new AliPayHelper2();
				aliPayHelper2.pay(signature, handler,OrderDetail.this);
			}
			cancelProgress();
			break;
		}
		case R.id.aliPaySignatureV2: {
			String signatureV2 = (String) msg.obj;
			if(signatureV2!=null){
				AliPayHelper2 aliPayHelper2 = new AliPayHelper2();
				aliPayHelper2.pay(signatureV2, handler,OrderDetail.this);
			}
			cancelProgress();
			break;
		}
		// On result 1 the order list is marked changed, the cart opens, any open popup is
		// dismissed and this screen closes; result 0 and any other value each have their own
		// toast.
		case R.id.order_rebuyorder:
			if(msg.obj != null) {
				Integer result = (Integer) msg.obj;
				if(result == 1) {
					showToast("加入成功");
					if(isMall) {
						spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
					}else {
						spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
					}
					Intent intent = new Intent(OrderDetail.this, CartActivity2.class);
					intent.putExtra("isMallCart", isMall);
					startActivity(intent);
					if(payPopup.isShowing())
						payPopup.dismiss();
					if(cancelPopup.isShowing())
						cancelPopup.dismiss();
					finish();
				}else if(result == 0){
					showToast("操作失败！");
				}else{
					showToast("获取银行信息失败,请重试");
				}
			}else {
				showToast("获取银行信息失败,请重试");
			}
			cancelProgress();
			break;
		// On success the order list is marked changed, the local order counter drops by one and
		// the detail is reloaded so the buttons reflect the cancelled state.
		case R.id.order_cancelorder:
			cancelProgress();
			if(msg.obj != null) {
				Integer result = (Integer) msg.obj;
				if(result == 1) {
					if(isMall) {
						spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
					}else {
						spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
					}
					showToast("订单取消成功！");
					if (isMall) {
						AppState.mallOrderCount -= 1;
					} else {
						AppState.orderCount -= 1;
					}
					loadOrderDetail();
					if(payPopup.isShowing())
						payPopup.dismiss();
					// The third argument is 2 for the mall and 1 otherwise.
					new NetRequestTask("cancelScratchReuslt", handler,
							R.id.order_scratch_cancelscratchreuslt, isMall, 
							new ScratchCancelType(this).getType())
							.execute(UserSession.token,orderId,isMall?2:1);
				}else if(result == 0){
					showToast("订单取消失败！");
				}else{
					showToast("网络异常,请检查网络");
				}
			}else{
				showToast("网络异常,请检查网络");
			}
			break;
		case R.id.order_scratch_cancelscratchreuslt:
			Object cancelscratchresult = msg.obj;
			if (cancelscratchresult != null) {
				Integer cancelrusultcode = ((CancelScratchReuslt) cancelscratchresult).getCancelRusultCode();
				if (cancelrusultcode != null) {
					int code = cancelrusultcode;
				}
			}
			break;
		// A successful confirmation reloads the detail, which redraws status and buttons; a null
		// or unexpected result shows the network-null message.
		case R.id.order_updateorderfinish:
			if(msg.obj != null) {
				Integer result = (Integer) msg.obj;
				if(result == 1) {
					if(isMall) {
						spManager.put("ORDER_CHANGED_MALL", Boolean.valueOf(true));
					}else {
						spManager.put("ORDER_CHANGED", Boolean.valueOf(true));
					}
					showToast("确认收货成功！");
					loadOrderDetail();
				}else if(result == 0){
					showToast("确认收货失败！");
				}else{
					showNetNull();
				}
			}else{
				showNetNull();
			}
			cancelProgress();
			break;

		// Handles the payment result string. Only the resultStatus value counts as success when it
		// equals 9000; any other value shows the stopped-payment dialog.
		case 1:
			cancelProgress();
			String resultStr = (String)msg.obj;
			try{
				// The status is the text between "resultStatus={" and "};memo=". For
				// "resultStatus={9000};memo=..." the prefix is 14 characters, so substring(14, 18)
				// gives "9000". A missing marker or a null string throws and falls through to the
				// generic dialog.
				int startIndex = resultStr.indexOf("resultStatus=");
				int prefixLength = "resultStatus={".length();
				String status = resultStr.substring(startIndex+prefixLength, resultStr.indexOf("};memo="));
				if(status.equals("9000")){
					showToast("支付成功");
					Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
					intent.putExtra("ORDER_ID", String.valueOf(orderId));
					intent.putExtra("paymentType", 1);
					intent.putExtra("isMall", isMall);
					startActivity(intent);
					this.finish();
				}else{
					new AlertDialog.Builder(this).setTitle("提示").setMessage("未完成支付，用户中途停止。").setIcon(R.drawable.infoicon).setPositiveButton("确定", null).show();
				}
			}catch(Exception e){
				e.printStackTrace();
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(R.drawable.infoicon);
				builder.setTitle("提示");
				builder.setMessage("未完成支付");
				builder.setPositiveButton(R.string.Ensure, null);
				builder.show();
			}
			break;

		// Passes the reply to the helper created by the last pay click, together with the order's
		// gateway and type; any exception is only logged.
		case 2:
			try {
				paymentHelper.reset();
				String info = (String)(msg.obj);
				paymentHelper.pay(OrderDetail.this, info,
						order.getGateway(), Long.valueOf(orderId), order.getOrderType(), isMall, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		// A null reply leaves all return flags unchanged, but returnLoaded is still set, so the
		// menu dialog can open anyway.
		case R.id.product_getiscanreturnbyparentorderid:
			if(msg.obj != null){
				returnList = (List<MobileOutPutReturnSoVo>) msg.obj;
				// With several entries each flag ends up true when any entry has it: its loop
				// assigns the entry's value and stops at the first true. For entries false, true,
				// false, canReturnOrChange ends as true.
				if(returnList.size()>1){
					for(MobileOutPutReturnSoVo mobileOutPutReturnSoVo: returnList){
						canReturnOrChange = mobileOutPutReturnSoVo.isCanReAndChg();
						if(canReturnOrChange){
							break;
						}
					}

					for(MobileOutPutReturnSoVo mobileOutPutReturnSoVo: returnList){
						existReturn = mobileOutPutReturnSoVo.isExistReturn();
						if(existReturn){
							break;
						}
					}


					for(MobileOutPutReturnSoVo mobileOutPutReturnSoVo: returnList){
						returnExpired = mobileOutPutReturnSoVo.isReturnExpired();
						if(returnExpired){
							break;
						}
					}


					for(MobileOutPutReturnSoVo mobileOutPutReturnSoVo: returnList){
						changeExpired = mobileOutPutReturnSoVo.isChangeExpired();
						if(changeExpired){
							break;
						}
					}

				}else if(!returnList.isEmpty()){
					// A single entry is copied field by field, including the per-kind flags and
					// expiry messages that dialog 34 uses.
					MobileOutPutReturnSoVo mobileOutPutReturnSoVo = returnList.get(0);
					canReturn = mobileOutPutReturnSoVo.isCanReturn();
					canChange = mobileOutPutReturnSoVo.isCanChange();
					canReturnOrChange = mobileOutPutReturnSoVo.isCanReAndChg();
					existReturn = mobileOutPutReturnSoVo.isExistReturn();
					changeExpired = mobileOutPutReturnSoVo.isChangeExpired();
					returnExpired = mobileOutPutReturnSoVo.isReturnExpired();
					changeExpiredMsg = mobileOutPutReturnSoVo.getChangeExpiredMsg();
					returnExpiredMsg = mobileOutPutReturnSoVo.getReturnExpiredMsg();
				}
			}
			// Marks that an eligibility reply has been handled; the top-right button opens dialog
			// 33 only after that.
			returnLoaded = true;
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	/**
	 * Binds the page views and builds the cancel and pay popups. It must run after setContentView
	 * and before fillOrderInfo. Popup fields come from payPopupView, not the activity layout.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		orderCodeTv = (TextView) findViewById(R.id.order_code);
		statusTv = (TextView) findViewById(R.id.order_status);
		createTimeTv = (TextView) findViewById(R.id.order_create_time);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);
		addressTv = (TextView) findViewById(R.id.address_tv);
		mobileTv = (TextView) findViewById(R.id.user_mobile_tv);
		telTv = (TextView) findViewById(R.id.user_tel_tv);
		packageCountTv = (TextView) findViewById(R.id.order_package_count);
		productsCountTv = (TextView) findViewById(R.id.order_products_count);
		paymentMethodTv = (TextView) findViewById(R.id.payment_method);
		bankNameTv = (TextView) findViewById(R.id.bank_name);
		totalPriceTv = (TextView) findViewById(R.id.total_price);
		deliverPriceTv = (TextView) findViewById(R.id.deliver_price);
		typeIcon = (ImageView) findViewById(R.id.myorder_type_icon);
		bankNameV2Tv = (TextView) findViewById(R.id.bank_name_v2);
		clickableImg = (ImageView) findViewById(R.id.clickable_img);

		orderPriceTv = (TextView) findViewById(R.id.order_price_tv);
		deliverPriceAmountTv = (TextView) findViewById(R.id.deliver_price_tv);
		userBalanceTv = (TextView) findViewById(R.id.user_balance_tv);
		couponTv = (TextView) findViewById(R.id.coupon_tv);
		cashOffTv = (TextView) findViewById(R.id.cash_off_tv);
		orderTotalTv = (TextView) findViewById(R.id.order_total_tv);
		invoiceTypeTv = (TextView) findViewById(R.id.invoice_type_tv);
		invoiceContentTv = (TextView) findViewById(R.id.invoice_content_tv);
		payImmBtn = (Button) findViewById(R.id.pay_imm_btn);
		paymentAmountLayout = (LinearLayout) findViewById(R.id.payment_amount_layout);
		cashAmountTv = (TextView) findViewById(R.id.cash_amount_tv);

		paymentLayout = (LinearLayout) findViewById(R.id.payment_layout);

		//初始化弹出框视图
		View cancelOrderView = LayoutInflater.from(this).inflate(R.layout.cancel_order_pop_window, null);
		cancelOrderView.findViewById(R.id.cancel_layout).setOnClickListener(new CancelOrderButtonListener());
		View payPopupView = LayoutInflater.from(this).inflate(R.layout.pay_popup_window, null);;
		// The cancel popup wraps its content; the pay popup spans the width and is 60 dp high.
		cancelPopup = new PopupWindow(cancelOrderView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		payPopup = new PopupWindow(payPopupView, LayoutParams.FILL_PARENT, DensityUtil.dipToPx(this, 60));

		scrollView = (FloatScrollView) findViewById(R.id.order_detail_scrollview);
		floatLayout = (LinearLayout) findViewById(R.id.float_layout);
		scrollView.setOnScrollChangedListener(new DetailScrollListener());

		productPriceLayout = (LinearLayout) payPopupView.findViewById(R.id.product_price_layout);
		totalPricePopTv = (TextView) payPopupView.findViewById(R.id.total_price_pop_tv);
		deliverPricePopTv = (TextView) payPopupView.findViewById(R.id.deliver_price_pop_tv);
		payImmPopBtn = (Button) payPopupView.findViewById(R.id.pay_imm_pop_btn);
		rebuyPopBtn = (Button) payPopupView.findViewById(R.id.rebuy_pop_btn);
	}

	LinearLayout floatLayout;
	PopupWindow cancelPopup;
	PopupWindow payPopup;

	/**
	 * Guards showDialog(33), so the menu is not built before the return flags exist.
	 */
	private boolean returnLoaded;

	private TextView totalPricePopTv;

	private TextView deliverPricePopTv;

	private Button payImmPopBtn;

	private Button rebuyPopBtn;

	private LinearLayout productPriceLayout;

	/**
	 * Holds "0", "1" or "2" as set in fillOrderInfo, or null when the method text matches none of
	 * them; ChooseBankClickListener does nothing while it is null.
	 */
	private String paymentType = null;	

	private final class DetailScrollListener implements OnScrollChangedListener {

		@Override
		public void onScrollChanged(int x, int y, int oldX, int oldY) {
			// The floating bar appears once the scroll position passes 215 and hides again when it
			// comes back to 215 or less.
			if (y > 215) {
				floatLayout.setVisibility(View.VISIBLE);
			} else {
				floatLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Opens the item list with the whole loaded order as the "orderDetail" extra.
	 */
	private class OrderItemClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(OrderDetail.this,OrderItemList.class);
			intent.putExtra("orderDetail", order);
			startActivity(intent);
		}
	}

	/**
	 * Each card gets its own listener holding its child order and 1-based index.
	 */
	private class PackageDetailClickListener implements OnClickListener {

		OrderV2 orderv2 =null;
		int index=0;
		public PackageDetailClickListener(OrderV2 orderv2,int index){
			this.orderv2=orderv2;
			this.index=index+1;
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(OrderDetail.this, OrderPackage.class);
			intent.putExtra("orderv2", orderv2);
			intent.putExtra("isMall", isMall);
			intent.putExtra("index", index);
			startActivity(intent);
		}
	}

	/**
	 * Starts an online payment only when canOperate and canPay both hold; otherwise it just makes
	 * the payment row unclickable.
	 */
	private class PayClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Log.e("OrderDetail","点击了支付");
			if(canOperate && canPay) {
				Log.e("OrderDetail","canOperate && canPay");
				paymentLayout.setOnClickListener(new ChooseBankClickListener());
				clickableImg.setVisibility(View.VISIBLE);
				paymentLayout.setClickable(true);
				showProgress();
				// Both pay buttons are made unclickable before the request so that a repeat tap
				// cannot start a second signature request.
				payImmBtn.setClickable(false);
				payImmPopBtn.setClickable(false);
				paymentHelper = new AliPayHelper(OrderDetail.this, handler);
				// A positive amount to pay uses the V2 signature request and any other amount uses
				// the first one; both replies are handled alike in handleResult.
				if(order.getPaymentAccount() > 0){
					paymentHelper.getSignatureStringV2(OrderDetail.this,orderCode,isMall, handler);
				}else{
					paymentHelper.getSignatureString(OrderDetail.this,orderCode,isMall, handler);
				}
			}else if(!canPay){
				Log.e("OrderDetail","canPay");
				paymentLayout.setOnClickListener(null);
				paymentLayout.setClickable(false);
			}
		}
	}

	private boolean canRebuy;
	/**
	 * Both are set by fillOrderInfo and read by the menu-button check and by dialog 33.
	 */
	private boolean canConfirmReceipt;
	private boolean canCancelOrder;
	/**
	 * Request code 100 is the bank chooser started by ChooseBankClickListener. Only a non-null
	 * data intent is used; the result code is not checked, and a missing gateway id becomes -1.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:
			if (data != null) {
				gatewayId = data.getLongExtra("new_gateWayId", -1);
				gatewayName = data.getStringExtra("new_bankName");
				bankNameTv.setText(gatewayName);
				if (isMall) {
					spManager.put("ORDER_CHANGED_MALL",
							Boolean.valueOf(true));
				} else {
					spManager.put("ORDER_CHANGED",
							Boolean.valueOf(true));
				}
			}
			break;

		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Fired from the cancel popup; it sends the same request as the menu's cancel item, and the
	 * reply is handled under order_cancelorder.
	 */
	private class CancelOrderButtonListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (_activity != null) {
				showProgress();
				new NetRequestTask("cancelOrderById", handler,
						R.id.order_cancelorder, isMall, new CancelOrderIdType(OrderDetail.this).getType()).execute(
								UserSession.token, Long.valueOf(orderId));
			}
		}
	}
	/**
	 * Rebuy is sent with the parent order id, not orderId.
	 */
	private class RebuyButtonListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (_activity != null) {
				showProgress();
				new NetRequestTask("rebuyOrder", handler,
						R.id.order_rebuyorder, isMall, new RebuyOrderType(OrderDetail.this).getType()).execute(
								UserSession.token, Long.valueOf(order.getParentOrderId()));
			}
		}
	}
	/**
	 * The online method opens the bank chooser for a result. Either cash-on-delivery type instead
	 * sets this screen's result to -1 (RESULT_OK) with the matching label and closes it.
	 */
	private class ChooseBankClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			if (paymentType != null) {
				if (paymentType.equals("1")) {
					Intent intent = new Intent(OrderDetail.this,ChoiceBankActivity.class);
					if(gatewayName != null){
						intent.putExtra("ChoiceBankActivity_bankName", gatewayName);
					}
					startActivityForResult(intent, 100);
				} else if (paymentType.equals("0")) {
					Intent intent = new Intent();
					intent.putExtra("new_gateWayId", gatewayId);
					intent.putExtra("new_bankName", "货到付现金");
					setResult(-1, intent);
					finish();
				} else if (paymentType.equals("2")) {
					Intent intent = new Intent();
					intent.putExtra("new_gateWayId", gatewayId);
					intent.putExtra("new_bankName", "货到刷卡");
					setResult(-1, intent);
					finish();
				}
			}

		}
	}

	/**
	 * The top-right button opens the menu dialog only once eligibility has loaded; other ids go
	 * straight to the superclass.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_image_btn:
			UmsAgent.onEvent(this, "orderDetailRightTopBtnClick");
			// Dialog 33 is shown only once the return query has finished.
			if(returnLoaded){
				showDialog(33);
			}
			PageRouter.openOrderMenu(isMall);
			break;
		}

		super.onClick(v);
	}

	/**
	 * The layout must be set before initializeView looks up views. A missing or non-positive order
	 * id closes the screen without a request.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.orderdetail);

		setLeftButton();
		orderId = getIntent().getLongExtra("ORDER_ID", 0);
		orderCode = getIntent().getStringExtra("ORDER_CODE");
		createTime = getIntent().getStringExtra("DETAIL_CREATE_TIME");
		isMall = getIntent().getBooleanExtra("isMall", false);
		initializeView(this);
		setTitle(R.string.orderdetail_title_str);

		if(orderId > 0) {
			loadOrderDetail();
		}else {
			finish();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Sends the eligibility request on every resume, so the return flags are refreshed after
	 * coming back from a return or exchange screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//查询是否可退货
		new NetRequestTask("getIsCanReturnListByParentOrderId",
				handler, R.id.product_getiscanreturnbyparentorderid,
				isMall, new ReturnSoListType(this).getType()).execute(UserSession.token, Long.valueOf(orderId));

		PageRouter.openOrderDetailPair(isMall);
	}

	/**
	 * Builds the action menu (33) and the return/exchange menu (34) from the current flags.
	 * Android's showDialog calls onCreateDialog only once per id and reuses that dialog, so the
	 * item lists stay as they were at first show.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Item text doubles as the action key, so the strings here must match those tested in
		// OrderDetailDialogListener.
		case 33: 
			ArrayList<String> items = new ArrayList<String>();
			if(this.canRebuy){
				items.add("重新购买");
			}
			if(canConfirmReceipt)
				items.add("确认收货");
			if(canCancelOrder)
				items.add("取消订单");
			if(canReturnOrChange || returnExpired || changeExpired){
				items.add("申请退换货");
			}
			if(existReturn){
				items.add("查看退换货进程");
			}
			SingleChoiceDialog.Builder builder = new SingleChoiceDialog.Builder(this);
			builder.setTitle("请选择");
			builder.setSingleChoiceItems(items, -1, new OrderDetailDialogListener(items));
			builder.setNegativeButton("取消", null);
			dialog = builder.create();
			setCustomDialogSize(dialog);
			break;

		case 34: 
			ArrayList<String> items2 = new ArrayList<String>();
			if(canReturn){
				items2.add("退货");
			}
			if(canChange){
				items2.add("换货");
			}
			// Expiry messages are added as items, and ReturnExchangeDialogListener shows such an
			// item as an alert instead of opening a screen.
			if(returnExpired){
				items2.add(returnExpiredMsg);
			}
			if(changeExpired){
				items2.add(changeExpiredMsg);
			}
			SingleChoiceDialog.Builder builder2 = new SingleChoiceDialog.Builder(this);
			builder2.setTitle("请选择服务种类");
			builder2.setSingleChoiceItems(items2, -1, new ReturnExchangeDialogListener(items2));
			builder2.setNegativeButton("取消", null);
			dialog = builder2.create();

			break;
		default: 
			dialog = super.onCreateDialog(id); 
		}
		return dialog; 
	}

	/**
	 * Acts on the chosen text: an exact 退货 or 换货 opens the return or exchange screen when
	 * returnList is non-empty, and any other text containing either word is shown as an alert.
	 */
	private class ReturnExchangeDialogListener implements DialogInterface.OnClickListener{

		ArrayList<String> items2 = null;
		public ReturnExchangeDialogListener(ArrayList<String> items2){
			this.items2 = items2;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String content = items2.get(which);

			if("退货".equals(content)){
				if(returnList.size()>0){
					Intent intent = new Intent(OrderDetail.this, ReturnChooseProduct.class);
					intent.putExtra("BACK_LIST", (Serializable) returnList);
					intent.putExtra("orderId",orderId);
					intent.putExtra("ORDER_CODE",orderCode);
					intent.putExtra("DETAIL_CREATE_TIME", createTime);
					intent.putExtra("isMall", isMall);
					intent.putExtra("orderDetail", order);
					intent.putExtra("orderTime",createTime);
					if(isMall){
						UmsAgent.onEvent(OrderDetail.this, "applyReturnHaitao");
					}else{
						UmsAgent.onEvent(OrderDetail.this, "applyReturnZiying");
					}
					startActivity(intent);
					// Android provides overridePendingTransition from API level 5, so the slide
					// animation is used only above level 4.
					if(Build.VERSION.SDK_INT > 4){
						overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
					}
				}else{
					showToast("订单未到时间或不存在商品");
				}
			}else if("换货".equals(content)){
				if(returnList.size()>0){
					Intent intent = new Intent(OrderDetail.this, ChangeChooseProduct.class);
					intent.putExtra("BACK_LIST", (Serializable) returnList);
					intent.putExtra("orderId",orderId);
					intent.putExtra("isMall", isMall);
					intent.putExtra("orderDetail", order);
					intent.putExtra("orderTime",createTime);
					if(isMall){
						UmsAgent.onEvent(OrderDetail.this, "applyChangeHaitao");
					}else{
						UmsAgent.onEvent(OrderDetail.this, "applyChangeZiying");
					}
					startActivity(intent);
					if(Build.VERSION.SDK_INT > 4){
						overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
					}
				}else{
					showToast("订单未到时间或不存在商品");
				}

			}else if(content.contains("退货")||content.contains("换货")){				
				// This is where the expiry messages from dialog 34 end up.
				showAlert(content);
			}

			dismissDialog(34);
		}
	}

	/**
	 * Dispatches on the chosen item's text, sending each action to the same request or screen as
	 * its button counterpart, then dismisses dialog 33.
	 */
	private class OrderDetailDialogListener implements DialogInterface.OnClickListener{

		ArrayList<String> items = null;

		public OrderDetailDialogListener(ArrayList<String> items){
			this.items = items;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String content = items.get(which);
			if("确认收货".equals(content)) {
				if(CommonUtils.isNetworkAvailable(OrderDetail.this) == true) {
					showProgress();
					new NetRequestTask("updateOrderFinish", OrderDetail.this.handler,
							R.id.order_updateorderfinish, isMall, new UpdateOrderType(OrderDetail.this).getType()).
							execute(UserSession.token, String.valueOf(orderId));
				}else{
					showToast("网络异常,请检查网络");
				}
			}else if("申请退换货".equals(content)){
				// Several eligibility entries always go to dialog 34. With one entry, its flags
				// decide: both kinds allowed opens 34, exactly one opens that screen directly, and
				// neither shows the change-expiry message first, then the return-expiry message.
				if(returnList.size()>1){
					showDialog(34);
				}else{
					// These locals shadow the fields of the same names and are read from the first
					// entry only.
					boolean canReturn = returnList.get(0).isCanReturn();
					boolean canChange = returnList.get(0).isCanChange();
					boolean canReAndChg = returnList.get(0).isCanReAndChg();
					if(canReAndChg){					
						if(canReturn&&canChange){					
							showDialog(34);
						}else if(canReturn){			    			
							if(returnList.size()>0){
								Intent intent = new Intent(OrderDetail.this, ReturnChooseProduct.class);
								intent.putExtra("BACK_LIST", (Serializable) returnList);
								intent.putExtra("orderId",orderId);
								intent.putExtra("isMall", isMall);
								intent.putExtra("orderDetail", order);
								intent.putExtra("orderTime",createTime);
								if(isMall){
									UmsAgent.onEvent(OrderDetail.this, "applyReturnHaitao");
								}else{
									UmsAgent.onEvent(OrderDetail.this, "applyReturnZiying");
								}
								startActivity(intent);
								if(Build.VERSION.SDK_INT > 4){
									overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
								}
							}else{
								showToast("订单未到时间或不存在商品");
							}
						}else if(canChange){

							if(returnList.size()>0){
								Intent intent = new Intent(OrderDetail.this, ChangeChooseProduct.class);
								intent.putExtra("BACK_LIST", (Serializable) returnList);
								intent.putExtra("orderId",orderId);
								intent.putExtra("isMall", isMall);
								intent.putExtra("orderDetail", order);
								intent.putExtra("orderTime",createTime);
								if(isMall){
									UmsAgent.onEvent(OrderDetail.this, "applyChangeHaitao");
								}else{
									UmsAgent.onEvent(OrderDetail.this, "applyChangeZiying");
								}
								startActivity(intent);
								if(Build.VERSION.SDK_INT > 4){
									overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
								}
							}else{
								showToast("订单未到时间或不存在商品");
							}
						}
					}else{
						if(canReturn){							
							if(returnList.size()>0){
								Intent intent = new Intent(OrderDetail.this, ReturnChooseProduct.class);
								intent.putExtra("BACK_LIST", (Serializable) returnList);
								intent.putExtra("orderId",orderId);
								intent.putExtra("isMall", isMall);
								intent.putExtra("orderDetail", order);
								intent.putExtra("orderTime",createTime);
								if(isMall){
									UmsAgent.onEvent(OrderDetail.this, "applyReturnHaitao");
								}else{
									UmsAgent.onEvent(OrderDetail.this, "applyReturnZiying");
								}
								startActivity(intent);
								if(Build.VERSION.SDK_INT > 4){
									overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
								}
							}else{
								showToast("订单未到时间或不存在商品");
							}
						}else if(canChange){
							if(returnList.size()>0){
								Intent intent = new Intent(OrderDetail.this, ChangeChooseProduct.class);
								intent.putExtra("BACK_LIST", (Serializable) returnList);
								intent.putExtra("orderId",orderId);
								intent.putExtra("isMall", isMall);
								intent.putExtra("orderDetail", order);
								intent.putExtra("orderTime",createTime);
								if(isMall){
									UmsAgent.onEvent(OrderDetail.this, "applyChangeHaitao");
								}else{
									UmsAgent.onEvent(OrderDetail.this, "applyChangeZiying");
								}
								startActivity(intent);
								if(Build.VERSION.SDK_INT > 4){
									overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
								}
							}else{
								showToast("订单未到时间或不存在商品");
							}
						}else if(changeExpired){
							showAlert(changeExpiredMsg);
						}else if(returnExpired){
							showAlert(returnExpiredMsg);
						}
					}
				}
			}else if("查看退换货进程".equals(content)){
				// Opens the return/exchange progress list for this order.
				Intent intent = new Intent(OrderDetail.this,OrderRetChaListActivity.class);
				intent.putExtra("ORDER_ID", orderId);
				intent.putExtra("isMall",isMall);
				startActivity(intent);
			}else if("取消订单".equals(content)) {
				// Sends the same cancel request as the popup button, with the result handled under
				// order_cancelorder.
				if(CommonUtils.isNetworkAvailable(OrderDetail.this) == true) {
					showProgress();
					new NetRequestTask("cancelOrderById", handler,
							R.id.order_cancelorder,isMall, new CancelOrderIdType(OrderDetail.this).getType()).execute(
									UserSession.token, Long.valueOf(orderId));
				}else{
					showToast("网络异常,请检查网络");
				}
			}else if("重新购买".equals(content)) {
				if(CommonUtils.isNetworkAvailable(OrderDetail.this) == true) {
					showProgress();
					// Like RebuyButtonListener, this sends the parent order id.
					new NetRequestTask("rebuyOrder", handler,
							R.id.order_rebuyorder, isMall, new RebuyOrderType(OrderDetail.this).getType()).execute(
									UserSession.token, Long.valueOf(order.getParentOrderId()));
				}else{
					showToast("网络异常,请检查网络");
				}
			}else if("退货".contains(content)||"换货".contains(content)){				
				showAlert(content);
			}
			// Dialog 33 stays cached after dismissal, so later opens show the same item list.
			dismissDialog(33);
		}
	}	

}
