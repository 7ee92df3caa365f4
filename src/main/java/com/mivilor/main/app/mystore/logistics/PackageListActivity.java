/*
 * Shows an order's packages as a vertical list of cards. onCreate takes the order id from a URL
 * parameter or an intent extra, then asks for the order detail through the activity's handler. The
 * reply arrives in handleMessage, which rebuilds packageContainer with one inflated card per
 * detail entry and grey spacers between cards. Each card gets click listeners built from its
 * detail entry and its position. The fields orderId and orderVo are the state shared between
 * loading, rendering, the click handlers and onResume.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情-包裹列表
 */
public class PackageListActivity extends MainActivity {

	/**
	 * Assigned in onCreate before the request is sent, so it is ready when handleMessage fills it.
	 */
	private LinearLayout packageContainer;
	
	/**
	 * Package-private so openPackageDetail can read it. It is -1 when the URL has no orderId
	 * parameter, and stays 0 when parsing fails or the extra is absent.
	 */
	long orderId;
	/**
	 * The last order loaded. Card rendering reads its pay service type for status 3.
	 */
	private MyMobileOrderVo orderVo = null;

	/**
	 * 打开包裹详情页 (仅当包裹状态存在时).
	 */
	static void openPackageDetail(PackageListActivity activity, MyMobileOrderDetailVo vo, int packageIndex) {
		// Does nothing when the entry has no status. The order id comes from the activity rather
		// than the entry; packageIndex tells the next screen which package to show.
		if (vo.getOrderStatus() != null) {
			Intent intent = new Intent(activity, PackageDetailActivity.class);
			intent.putExtra("orderId", activity.orderId);
			intent.putExtra("fromOrderDetail", true);
			intent.putExtra("packageIndex", packageIndex);
			activity.startActivity(intent);
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages with any other id are ignored here.
		if (msg.what == MyStoreResources.Id.order_getorderdetailbyorderidex) {
			ResultVO<?> vo = (ResultVO<?>) msg.obj;
			// A reply without data shows a toast and closes the screen.
			if (vo.isOKHasData()) {
				
				MyyhdServiceResult<MyMobileOrderVo> myServiceResult = (MyyhdServiceResult<MyMobileOrderVo>) vo
						.getData();
				orderVo = myServiceResult.getResult();
				// When the result is null, the existing cards stay and only the progress dialog is
				// cancelled below.
				if (orderVo != null) {
					// Clears earlier cards so a repeated reply does not stack duplicate rows.
					packageContainer.removeAllViews();
					
					// 订单中包裹信息
					// 实体对象
					List<MyMobileOrderDetailVo> orderdetailList = orderVo.getOrderdetailList();
					// 数量
					int size = orderdetailList.size();
					// 布局对象
					LinearLayout rl;
					// 创建布局填充器.
					LayoutInflater li = LayoutInflater
							.from(PackageListActivity.this);

					MyMobileOrderDetailVo vo2;

					Long totalSum = 0l;

					for (int i = 0; i < size; i++) {
						vo2 = orderdetailList.get(i);

						rl = (LinearLayout) li.inflate(
								MyStoreResources.Layout2.mystore_package_item_store, null);

						TextView tv11 = (TextView) rl
								.findViewById(MyStoreResources.Id.delivery_time_tv);
						// 序号.
						TextView tv12 = (TextView) rl
								.findViewById(MyStoreResources.Id.package_index);
						// 商家名称.
						TextView tv13 = (TextView) rl
								.findViewById(MyStoreResources.Id.merchant_name);
						// 商品预览图.
						LinearLayout tv14 = (LinearLayout) rl
								.findViewById(MyStoreResources.Id.product_previews);
						LinearLayout tv15 = (LinearLayout) rl
								.findViewById(MyStoreResources.Id.products_layout);
						// 商品数量.
						TextView tv16 = (TextView) rl
								.findViewById(MyStoreResources.Id.myorder_products);
						// 包裹状态.
						TextView tv17 = (TextView) rl
								.findViewById(MyStoreResources.Id.package_status);

						LinearLayout cs12 = (LinearLayout) rl
								.findViewById(MyStoreResources.Id.package_layout);
						LinearLayout cs13 = (LinearLayout) rl
								.findViewById(MyStoreResources.Id.order_detail_im_ll);
						LinearLayout cs14 = (LinearLayout) rl
								.findViewById(MyStoreResources.Id.ll_package_tracking);

						TextView tv21 = (TextView) rl
								.findViewById(MyStoreResources.Id.tv_package_tracking);// 最后一条物流跟踪信息
						TextView tv22 = (TextView) rl
								.findViewById(MyStoreResources.Id.tv_tracking_time);// 最后一条物流跟踪信息时间

						// Totals buy quantities across the package's items. A failing item is
						// caught and skipped, so quantities 2, null and 3 give 5.
						int sum = 0;
						for(int m = 0; m < vo2.getMyOrderItemVoList().size(); m++) {
							try {
								sum += vo2.getMyOrderItemVoList().get(m).getBuyQuantity().intValue();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						// 设置序号.
						tv12.setText("" + (i + 1));

						tv13.setText(vo2.getMerchantName());
						// Any site type other than 1, including null, reveals the last child next
						// to the merchant name and makes that row open the merchant through
						// MerchantUrlClickListener.
						if (!Integer.valueOf(1).equals(vo2.getSiteType())) {
							LinearLayout parent = (LinearLayout) tv13.getParent();
							parent.getChildAt(parent.getChildCount() - 1).setVisibility(View.VISIBLE);
							parent.setOnClickListener(new MerchantUrlClickListener(PackageListActivity.this,vo2));
						}
						// The delivery text is filled in, but INVISIBLE keeps it hidden while it
						// still takes its space.
						tv11.setVisibility(View.INVISIBLE);
						tv11.setText(vo2.getDeliveryTypeStr());

						// 订单预览图片.
						ArrayList<String> orderShotList = new ArrayList<String>();
						List<MyMobileOrderItemVo> orderItemVoList = vo2.getMyOrderItemVoList();
						ArrayList<Integer> ruleType = new ArrayList<Integer>();
						// Keeps at most the first three items: with five items, only items one to
						// three get thumbnails. ruleType is filled in the same step, so index j in
						// addProductImages matches each URL to its rule type.
						if (orderItemVoList != null) {
							for (MyMobileOrderItemVo orderItemVo : orderItemVoList) {
								if (orderShotList.size() < 3) {
									String productPicUrl = orderItemVo.getProductPicUrl();
									orderShotList.add(MyStoreUtils.toThumbnailUrl(MyStoreUtils.nullToEmpty(productPicUrl)));
									ruleType.add(orderItemVo.getRuleType());
								}
								
							}
						}
						addProductImages(tv14, orderShotList,ruleType,vo2.isFlashBuyOrder);

						tv16.setText(
								"" + sum + "");

						Log.d("", vo2.getOrderStatusForString());
						String ss = vo2.getOrderStatusForString();
						
							// A null status counts as 0. The listed codes blank the status text,
							// and any other code keeps the string from the entry.
							switch (vo2.getOrderStatus() == null ? 0 : vo2.getOrderStatus()) {
							case 39:
								ss = "";
								break;
							case 29:
								ss = "";
								break;
							case 30:
								ss = "";
								break;
							case 38:
								ss = "";
								break;
							case 37:
								ss = "";
								break;
							default:
								break;
							}

						tv17.setText(ss);
						rl.findViewById(MyStoreResources.Id.product_image_arrow).setVisibility(View.GONE);
						Integer status = vo2.getOrderStatus();
						// Statuses 20 and 25 turn red and 24 turns green; any other status keeps
						// the layout's colour.
						if (Integer.valueOf(20).equals(status) || Integer.valueOf(25).equals(status)) {
							tv17.setTextColor(Color.RED);
						}
						else if(status != null && status == 24){
							tv17.setTextColor(Color.GREEN);
						}
						// Statuses 34 and 35 show the package area and hide tracking. Status 3
						// shows the package area only when the order's pay service type is 2.
						// Every other status, including null, shows tracking instead.
						switch (status == null ? 0 : status) {
						case 34:
						case 35:
							cs12.setVisibility(View.VISIBLE);
							cs14.setVisibility(View.GONE);
							break;
						case 3:
							if (Integer.valueOf(2).equals(orderVo.getPayServiceType())){
								cs12.setVisibility(View.VISIBLE);
							}
							else{
								cs12.setVisibility(View.GONE);
							}
							cs14.setVisibility(View.GONE);
							break;
						default:
							cs12.setVisibility(View.GONE);
							cs14.setVisibility(View.VISIBLE);
							break;
						}

						// An empty log leaves the layout's default tracking text.
						if(!TextUtils.isEmpty(vo2.getLastOrderLog()))
						{
							tv21.setText(vo2.getLastOrderLog());
						}

						// With no track date, the time view is removed from the layout instead of
						// left blank.
						if(vo2.getTrackDate() != null) {
							tv22.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(vo2.getTrackDate()));
						} else {
							tv22.setVisibility(View.GONE);
						}
						// Both listeners get the loop index, so a click refers to this card's
						// position in the list.
						cs12.setOnClickListener(new PackageListClickListener(this,vo2, i));
						cs14.setOnClickListener(new PackageListItemClickListener(PackageListActivity.this, vo2, i));
						
						cs13.setVisibility(View.GONE);

						// 添加你的布局.
						if (i == 0) {
							packageContainer.addView(rl);
						} else {
							// Spacers go only between cards, never before the first. The 10dp
							// height is converted to pixels for the current screen density.
							View splitView = new View(this);
							ViewGroup.LayoutParams llb = new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil
											.dip2px(this, 10.0F));
							splitView.setBackgroundColor(Color.rgb(238, 238, 238));
							splitView.setLayoutParams(llb);
							packageContainer.addView(splitView);
							
							
							packageContainer.addView(rl);
						}

					}

				}

			} else {
				UiUtils.showToastMessage(
						"");
				finish();
			}
			// Runs on both success and failure, so the progress dialog started in onCreate is
			// always closed.
			cancelProgress();
		}
	}
	
	  /**
	   * 添加商品图片.
	   */
	  private void addProductImages(LinearLayout linearLayout,
	      ArrayList<String> productUrlList,ArrayList<Integer> ruleType,Boolean isFlashBuy) {
	    // Clears earlier thumbnails so re-rendering a card does not append to old ones.
	    linearLayout.removeAllViews();
	    Log.d("", String.valueOf(productUrlList));

		int j=0;
	    for (String productUrl : productUrlList) {
	      LinearLayout mystore_package_tracks_item_goods_img = (LinearLayout) getLayoutInflater().inflate(
	          MyStoreResources.Layout2.mystore_package_tracks_item_goods_img,
	          null);

	      // 获取商品预览图布局.
	      ImageView imageView = (ImageView) mystore_package_tracks_item_goods_img.findViewById(MyStoreResources.Id.productdetail_interested_image);
		  ImageView imageView1=(ImageView) mystore_package_tracks_item_goods_img.findViewById(MyStoreResources.Id.myorder_type_icon);
		  // Reads the rule type at the same position as the URL. Both lists are filled together,
		  // so their sizes match.
		  int ruleType1=ruleType.get(j).intValue();
		  // Rule type 2 shows the badge and 7 hides it; any other value keeps the layout's
		  // visibility.
		  if(2==ruleType1) {
			  imageView1.setVisibility(View.VISIBLE);
		  }
		  else if(7==ruleType1){
		  	imageView1.setVisibility(View.GONE);
		  }
		  Logger.debug();
		  // Flash-buy overrides the rule type: it shows the badge with the fast-buy icon. The null
		  // check avoids unboxing a null Boolean.
		  if((isFlashBuy!=null)&&(isFlashBuy)){
		  		imageView1.setVisibility(View.VISIBLE);
		  		imageView1.setImageResource(MyStoreResources.Drawable2.mystore_order_fastbuy_icon);
		  }

	      // 显示图片.
		  BitmapUtil.getInstance().displayImage(imageView, productUrl);
	      // 设置边框.
		  mystore_package_tracks_item_goods_img.setPadding(0, 0, 5, 0);
	      // 加到列表中.
		  linearLayout.addView(mystore_package_tracks_item_goods_img);
			j++;
	    }
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_orderpackagelist);

		Intent intent = getIntent();
		// A launch with a data URI takes the id from its query parameters; otherwise it reads the
		// long extra.
		if (null != intent) {
			if (null != intent.getData()) {
				try {
					// A missing parameter gives -1. A non-numeric value throws, is logged, and
					// leaves orderId at its default.
					if(getUrlParam().get("orderId") == null){
						orderId = -1;
					}else {
						String tmp = (String) getUrlParam().get("orderId");
						orderId = Long.parseLong(tmp);
					}
				} catch (Exception e) {
					Logger.e("get params error: " + e.getStackTrace());
				}
			} else
				orderId = intent.getLongExtra("orderId", 0);
		}

		setActionBar();

		// 设置标题.
		mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		mTitleName.setText("");

		packageContainer = (LinearLayout) findViewById(MyStoreResources.Id.order_detail_package_list);
		// Without a network the screen closes straight away, and no request is sent.
		if (NetworkUtil.isNetworkAvailable(PackageListActivity.this)) {
			showProgress();
			// The reply is delivered to handleMessage through handler.
			MyOrderRequests.getOrderDetail(handler, orderId);
		} else {
			UiUtils.showToastMessage(
					"");
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Records a stats event with the order id each time the screen resumes, not only on first
		// open.
		StatsTracker.recordRedeemEvent(String.valueOf(orderId));
	}

}
