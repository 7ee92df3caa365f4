/*
 * Lets the user choose parcels of an order for cancellation and submits the request. onCreate
 * parses the order list from the intent and skips status-34 orders. It puts orders with merchant
 * id 1 or site type 1 into one shared group, gives every other order its own group, and builds a
 * package row with up to three thumbnails for each order. A group is drawn disabled with a status
 * text when an order in it cannot be cancelled. The submit action calls cancelOrder, which
 * collects sale-order ids and sends them through MyOrderRequests with the handler; handleMessage
 * dismisses progress, shows the outcome, and on success stores a changed flag, finishes and
 * requests the scratch-cancel result.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderActivity extends MainActivity{

	private TextView backView;
	/**
	 * Icon whose tag refreshOperationViews compares with the string "true" to decide whether the
	 * cancel and submit controls are shown; while it is null they stay hidden.
	 */
	ImageView rightOperationIcon;
	private LinearLayout orderContainer;
	private LayoutInflater inflater;
	/**
	 * All orders parsed from the "orderList" intent extra, including those with status 34 that are
	 * left out of both groups.
	 */
	private List<MyMobileOrderDetailVo> orderList;
	/**
	 * Orders with merchant id 1 or site type 1; they share one group row and are numbered as
	 * packages first.
	 */
	List<MyMobileOrderDetailVo> selfSupportOrders = new ArrayList<MyMobileOrderDetailVo>();
	/**
	 * Every other order; each gets its own group row, numbered after the self-support packages.
	 */
	private List<MyMobileOrderDetailVo> merchantOrders = new ArrayList<MyMobileOrderDetailVo>();
	private boolean hasSelfSupportOrders;
	private boolean hasMerchantOrders;
	/**
	 * From the "isMall" extra, default false; passed to the scratch-result request after a
	 * successful cancel.
	 */
	private boolean isMall;
	/**
	 * From the "OrderPaymentSignal" extra; adds the refund notice to the confirm dialog and is
	 * passed to the cancel request.
	 */
	private boolean orderPaymentSignal;
	/**
	 * Side length in pixels of each thumbnail frame and image, read from a dimension resource.
	 */
	private int imageSize;
	/**
	 * Sale-order ids for the next cancel request; cancelOrder clears and refills it on each call.
	 */
	private List<Long> soIds = new ArrayList<Long>();
	Button cancelButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_cancel_order);

		inflater = LayoutInflater.from(this);
		orderContainer = (LinearLayout) findViewById(R.id.cancel_order_layout);
		imageSize = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_layout_wh);
		getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_img_padding);

		backView = (TextView) findViewById(R.id.order_to_back_tv);
		cancelButton = (Button) findViewById(R.id.order_to_cancel_btn);
		
		// Both views route clicks to onClick; the cancel button's container is then hidden until
		// refreshOperationViews shows it.
		setOnclickListener(backView);
		setOnclickListener(cancelButton);
		((View)cancelButton.getParent()).setVisibility(View.GONE);
		
		//标题
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mTitleName.setText("取消包裹");
		mRightOperationDes.setText("提交申请");
		setOnclickListener(mRightLayout);
		
		Intent intent = getIntent();
		isMall = intent.getBooleanExtra("isMall", false);
		orderPaymentSignal = intent.getBooleanExtra("OrderPaymentSignal", false);

		String orderJson = intent.getStringExtra("orderList");
		// Parsed with the generic list type from the token so that the elements come back as
		// MyMobileOrderDetailVo.
		orderList = DataHelper.a.fromJson(orderJson, new MyMobileOrderListTypeToken(this).getType());
		
		for (int i = 0; i < orderList.size(); i++) {
			MyMobileOrderDetailVo orderDetailVo = orderList.get(i);
			// Orders with status 34 are left out of both groups, so they get no row and no package
			// number.
			if (Integer.valueOf(34).equals(orderDetailVo.getOrderStatus())) {
				continue;
			}

			// Either condition puts an order in the self-support group; for example, merchant 5
			// with site type 1 still lands there.
			if (Long.valueOf(1).equals(orderDetailVo.getMerchantId()) || Integer.valueOf(1).equals(orderDetailVo.getSiteType())) {
				selfSupportOrders.add(orderDetailVo);
				hasSelfSupportOrders = true;
			} else {
				merchantOrders.add(orderDetailVo);
				hasMerchantOrders = true;
			}			
		}

		if (hasSelfSupportOrders) {
			LinearLayout orderItemLayout = (LinearLayout) this.inflater.inflate(R.layout.mystore_cancel_order_item, null);
			TextView tv = (TextView) orderItemLayout.findViewById(R.id.cancel_order_merchant_name_tv);
			LinearLayout orderItemContainer = (LinearLayout) orderItemLayout.findViewById(R.id.cancel_order_item_layout);
			tv.setText("1号店自营");

			ImageView imageview = (ImageView) orderItemLayout.findViewById(R.id.cancel_order_package_id);
			TextView states = (TextView) orderItemLayout.findViewById(R.id.cancel_order_states_tv);
			String statusText = "";
			boolean enable = true;
			// The group is selectable only if every order in it can be cancelled; the first order
			// that cannot stops the scan, and its status text stands for the whole group.
			for (int i = 0; i < selfSupportOrders.size(); i++) {
				MyMobileOrderDetailVo orderDetail = selfSupportOrders.get(i);
				if (!orderDetail.getCanCancelChildNewOrder()) {
					enable = false;
					statusText = orderDetail.getOrderStatusForString();
					break;
				}
			}
			
			if (enable) {
				// Only enabled groups get a click listener; disabled ones keep the disabled icon
				// and cannot be selected.
				orderItemLayout.setOnClickListener(new CancelOrderSelectListener(this, imageview));
			} else {
				states.setText(statusText);
				imageview.setBackgroundDrawable(getResources().getDrawable(R.drawable.mystore_select_disable));
			}

			for (int i = 0; i < selfSupportOrders.size(); i++) {
				MyMobileOrderDetailVo orderDetailVo = selfSupportOrders.get(i);
				LinearLayout orderPackageLayout = (LinearLayout) inflater.inflate(R.layout.mystore_cancel_order_package_item, null);
				// The last child of a package layout is its divider, hidden under the final
				// package so the group does not end with a line.
				if (i == selfSupportOrders.size()-1) {
					View line = orderPackageLayout.getChildAt(orderPackageLayout.getChildCount()-1);
					line.setVisibility(View.GONE);
				}

				TextView tvpackage = (TextView) orderPackageLayout.findViewById(R.id.cancel_order_packagenum_tv);
				// Self-support packages are numbered from 1 in list order.
				tvpackage.setText("包裹" + (i + 1));
				LinearLayout layoutImage = (LinearLayout) orderPackageLayout.findViewById(R.id.cancel_order_package_image_layout);
				TextView pnum = (TextView) orderPackageLayout
						.findViewById(R.id.cancel_order_package_num_tv);
				TextView tvFlag = (TextView) orderPackageLayout.findViewById(R.id.cancel_order_flag_tv);
				// The flag marks each single package that cannot be cancelled, while the group as
				// a whole is already disabled in that case.
				if(!orderDetailVo.getCanCancelChildNewOrder()){
					tvFlag.setVisibility(View.VISIBLE);
				}
				pnum.setText("共" + orderDetailVo.getProductCount() + "件");

				List<MyMobileOrderItemVo> itemlist = orderDetailVo.getMyOrderItemVoList();

				// show at most three product images per package
				for (int k = 0; k < itemlist.size() && k < 3; k++) {
					LinearLayout imageLayout = new LinearLayout(this);
					imageLayout.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.common_border_no_corner));
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							imageSize, imageSize);
					// Each thumbnail frame gets a 10dp right margin to space the frames apart; the
					// image inside uses 5px padding to keep clear of the border.
					params.setMargins(0, 0, DensityUtil.dipToPx(this, 10), 0);
					imageLayout.setLayoutParams(params);

					MyMobileOrderItemVo orderItem = itemlist.get(k);
					ImageView img = new ImageView(this);
					img.setPadding(5, 5, 5, 5);
					img.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
					BitmapUtil.getInstance().displayImage(img,
							orderItem.getProductPicUrl());
					imageLayout.addView(img);
					layoutImage.addView(imageLayout);
				}
				orderItemContainer.addView(orderPackageLayout);
			}
			orderContainer.addView(orderItemLayout);
		}

		if (hasMerchantOrders) {
			populateMerchantOrders();
		}
	}

	/**
	 * Adds one group row per merchant order, each holding exactly one package, below the
	 * self-support group, and sets the row's selectable state from that order alone.
	 */
	private void populateMerchantOrders() {

		for (int i = 0; i < this.merchantOrders.size(); i++) {
			MyMobileOrderDetailVo orderDetailVo = merchantOrders.get(i);
			LinearLayout orderItemLayout = (LinearLayout) this.inflater.inflate(R.layout.mystore_cancel_order_item, null);
			TextView tv = (TextView) orderItemLayout.findViewById(R.id.cancel_order_merchant_name_tv);
			LinearLayout orderItemContainer = (LinearLayout) orderItemLayout.findViewById(R.id.cancel_order_item_layout);
			tv.setText(orderDetailVo.getMerchantName());

			ImageView imageview = (ImageView) orderItemLayout.findViewById(R.id.cancel_order_package_id);
			TextView states = (TextView) orderItemLayout.findViewById(R.id.cancel_order_states_tv);
			// Cancellable merchant rows get a listener that also holds the order, unlike the
			// listener on the self-support group.
			if( orderDetailVo.getCanCancelChildNewOrder() ){
				orderItemLayout.setOnClickListener(new CancelOrderSelectListener2(this, imageview, orderDetailVo));
			}else{
				String text = "";
				// Known status codes get fixed labels (goods in warehouse, shipped out, delivery
				// failed, awaiting shipment, being shipped out); any other code falls back to the
				// order's own status string.
				switch(orderDetailVo.getOrderStatus()){
					case 29:
						text = "商品已入库";
						break;
					case 30:
						text = "已出库";
						break;
					case 37:
						text = "送货失败";
						break;
					case 38:
						text = "待发货";
						break;
					case 39:
						text = "出库中";
						break;
				}
				if(TextUtils.isEmpty(text)){
					states.setText(orderDetailVo.getOrderStatusForString());
				}else{
					states.setText(text);
				}
				imageview.setBackgroundDrawable(getResources().getDrawable( R.drawable.mystore_select_disable));
			}
			// Numbering continues after the self-support packages: with 2 self-support orders,
			// merchant order i=0 becomes package 3 and i=1 becomes package 4.
			int packageSize = selfSupportOrders.size() + i + 1;
			LinearLayout orderPackageLayout = (LinearLayout) inflater.inflate(
					R.layout.mystore_cancel_order_package_item, null);

			TextView tvpackage = (TextView) orderPackageLayout
					.findViewById(R.id.cancel_order_packagenum_tv);
			tvpackage.setText("包裹" + packageSize);
			List<MyMobileOrderItemVo> itemlist = orderDetailVo.getMyOrderItemVoList();
			LinearLayout layoutImage = (LinearLayout) orderPackageLayout
					.findViewById(R.id.cancel_order_package_image_layout);
			TextView pnum = (TextView) orderPackageLayout
					.findViewById(R.id.cancel_order_package_num_tv);
			TextView tvFlag = (TextView) orderPackageLayout
					.findViewById(R.id.cancel_order_flag_tv);
			if( !orderDetailVo.getCanCancelChildNewOrder() ){
				tvFlag.setVisibility(View.VISIBLE);
			}
			pnum.setText("共" + orderDetailVo.getProductCount() + "件");
			// Each merchant group holds a single package, so its divider is always hidden.
			View line = orderPackageLayout.getChildAt(orderPackageLayout.getChildCount()-1);
			line.setVisibility(View.GONE);
			for (int k = 0; k < itemlist.size() && k < 3; k++) {
				LinearLayout imageLayout = new LinearLayout(this);
				imageLayout.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.common_border_no_corner));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						imageSize, imageSize);
				params.setMargins(0, 0, DensityUtil.dipToPx(this, 10), 0);
				imageLayout.setLayoutParams(params);

				MyMobileOrderItemVo orderItem = itemlist.get(k);
				ImageView img = new ImageView(this);
				img.setPadding(5, 5, 5, 5);
				img.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
				BitmapUtil.getInstance().displayImage(img,
						orderItem.getProductPicUrl());
				imageLayout.addView(img);
				layoutImage.addView(imageLayout);
			}

			orderItemContainer.addView(orderPackageLayout);
			orderContainer.addView(orderItemLayout);
		}
	}

	// shows the cancel button and submit action only while the icon is tagged as selected
	static void refreshOperationViews(CancelOrderActivity activity) {
		// The cancel button's container and the action-bar right layout switch together; when
		// hidden, the right layout is INVISIBLE and keeps its space, while the container is GONE.
		if (activity.rightOperationIcon != null && activity.rightOperationIcon.getTag().equals("true")) {
			((View) activity.cancelButton.getParent()).setVisibility(View.VISIBLE);
			activity.mRightLayout.setVisibility(View.VISIBLE);
		} else {
			((View) activity.cancelButton.getParent()).setVisibility(View.GONE);
			activity.mRightLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Reply to the cancel request; the progress shown in cancelOrder is dismissed first,
		// whatever the outcome.
		if (msg.what == R.id.order_cancelorder) {
			cancelProgress();
			if (msg.obj != null) {
				ResultVO<MyyhdServiceResult> resultVo = (ResultVO) msg.obj;
				if (resultVo.isOKHasData()) {
					MyyhdServiceResult cancelOrderResult = resultVo.getData();
					Integer result = (Integer) cancelOrderResult.getResult();
					// Result 1 means success; result 0 shows a retry message and any other value
					// shows nothing.
					if (Integer.valueOf(1).equals(result)) {
						DataStorage.save("mystore.ORDER_CHANGED", true);
						
						// Read from the message's data bundle with a default of 0; a value of 1
						// shows the refund-timing toast and any other value shows the
						// merchant-review notice.
						int isMerchant = msg.getData().getInt("isMerchant", 0);
						if (isMerchant == 1) {
							UiUtils.showToastMessage("您的退款将在1-7个工作日退回到您的支付账户，请注意查收！");					
						}else {
							UiUtils.showToastMessage("申请成功！商城订单需要商家审核后才能取消，可咨询店铺客服或在订单详情查询进度！");	
						}					
						// finish only schedules closing, so the scratch-result request below is
						// still sent; its reply arrives under order_scratch_cancelscratchreuslt.
						finish();
						
						MyOrderRequests.cancelScratchResult(handler,
								msg.getData().getLong("orderId"), isMall);
					} else if (Integer.valueOf(0).equals(result)) {
						UiUtils.showToastMessage("订单取消失败，请稍候重试！");
					}
				} else {
					// A failed or empty response shows a generic failure toast, while a null
					// msg.obj shows nothing at all.
					UiUtils.showToastMessage("订单取消失败");
				}
			}
		} else if (msg.what == R.id.order_scratch_cancelscratchreuslt) {
			ResultVO<CancelScratchReuslt> resultVo = (ResultVO) msg.obj;
			// A missing response or missing data ends handling quietly.
			if (resultVo == null || resultVo.getData() == null) {
				return;
			}
			Integer code = resultVo.getData().getCancelRusultCode();
			if (code != null) {
				code.intValue();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.order_to_back_tv) {
			finish();
		} else if (v.getId() == R.id.order_to_cancel_btn) {
			// The dialog's positive button goes to CancelOrderDialogListener; the message adds the
			// 1-7 working-day refund notice only when orderPaymentSignal is set.
			DialogHelper.showConfirmDialog(
					this,
					"提示", 
					orderPaymentSignal ? "您确定要取消订单吗？\n您的退款将在1-7个工作日退回到您的支付账户，请注意查收" : "您确定要取消订单吗？", 
					"确定", 
					"取消", 
					new CancelOrderDialogListener(this), 
					null);
		} else if (v.getId() == R.id.right_operation_rl) {
			cancelOrder();
		}
	}

	/**
	 * Sends one cancel request for the current order. Site type 1 sends the ids of all
	 * self-support orders together, and any other site type sends only the order's own id; if the
	 * order or its site type is null, nothing is sent and no progress is shown.
	 */
	final public void cancelOrder() {
		// Cleared first so that ids from an earlier call are not sent again.
		soIds.clear();
		if (order != null && order.getSiteType() != null) {
			if (order.getSiteType() == 1) {
				for (int i = 0; i < selfSupportOrders.size(); i++) {
					MyMobileOrderDetailVo orderdetail = selfSupportOrders.get(i);
					soIds.add(orderdetail.getSoId());
				}

			} else {
				soIds.add(order.getSoId());
			}
			// Progress is shown before the request, and handleMessage dismisses it when the reply
			// arrives.
			showProgress();
			MyOrderRequests.cancelOrder(handler, soIds, order, orderPaymentSignal);
		}
	}

	/**
	 * Order that cancelOrder acts on; while it is null, cancelOrder does nothing.
	 */
	MyMobileOrderDetailVo order;
}
