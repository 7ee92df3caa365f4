/*
 * Shows offline transfer information for one order and lets the user change its delivery address
 * when the server allows it. onCreate checks the "orderId" and "orderCode" parameters and posts an
 * order detail request, answered on handler message 1. That handler renders the address and
 * amount, then posts an address status request, answered on message 2. The second reply sets
 * addressConfirmed and addressConfirmVo, and together these decide whether tapping the address
 * opens AddAddressActivity or a notice dialog. The edited receiver comes back through
 * onActivityResult and is copied into orderVo before the address is re-rendered.
 */
package com.mivilor.main.app.mystore.scrape;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.OrderDetailActivity;
import com.mivilor.main.app.mystore.config.AddAddressActivity;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdOrderAddressConfirmVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.app.mystore.view.MyStoreAddressView;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 线下转账信息
 */
public class TransferInforActivity extends MainActivity {
  /**
   * Starts as the string parameter and is overwritten from the order detail reply. The right
   * header button parses it as a long, so it must stay numeric.
   */
  private String orderId;
  private String orderCode;

  /**
   * Set by message 1 and changed in place by onActivityResult. Both the address view and the edit
   * intent read from it.
   */
  private MyMobileOrderVo orderVo;

  /**
   * Stays null until message 2 arrives, and while it is null canEditAddress returns false.
   */
  private MyyhdOrderAddressConfirmVo addressConfirmVo = null;

  private ViewGroup rootView, addressPanel;

  private TextView shouldPaySumView, headDescView, tailDescView;
  
  private int pendingSiteType = 1;
  private int siteType = 1;
  private boolean isGroupOrder = false;
  
  /**
   * Becomes true only when the address status reply is OK and has data. It is never set back to
   * false in this class.
   */
  private boolean addressConfirmed = false;
  
  /**
   * Opaque ARGB colours. highlightColor marks the payment deadline phrase in the head text, and
   * linkColor marks the end of the tail text.
   */
  private static final int highlightColor = Color.argb(255,255,60,37);
  private static final int linkColor = Color.argb(255, 21, 126, 251);

  private MyStoreAddressView addressView;

  private View egPicView;

  /**
   * Called after each address render and after message 2, because either the view or the edit
   * permission can arrive first. INVISIBLE keeps the space the choice button takes in the layout.
   */
  private void refreshAddressChoiceVisibility() {
    if (addressView != null) {
      View addressChoiceView = addressView.findViewById(R.id.pay_checkout_address_choose_new);
      if (this.canEditAddress()) {
        addressChoiceView.setVisibility(View.VISIBLE);
      } else {
        addressChoiceView.setVisibility(View.INVISIBLE);
      }
    }
  }
    
  private void showReceiverAddress(MyMobileOrderVo orderVo) {  
    // Clearing first makes each call replace the previous address view instead of stacking a new
    // one. With a null order the panel is left empty.
    addressPanel.removeAllViews();
    if (orderVo != null) {
      String receiverName = orderVo.getGoodReceiverName();
      // Uses the mobile number and falls back to the phone number only when the mobile is null.
      String receiverPhone = orderVo.getReceiverMobile() == null ? orderVo.getReceiverPhone() :  orderVo.getReceiverMobile();
      StringBuilder sb = new StringBuilder();
      // Puts province, city and county on the first line, separated by spaces, and the street
      // address on the second. For example, parts A, B, C and D give "A B C\nD".
      sb.append(orderVo.getGoodReceiverProvoinceName()).append(" ").append(orderVo.getGoodReceiverCityName()).append(" ").append(orderVo.getGoodReceiverCountyName()).append("\n").append(orderVo.getGooodReceiverAddress1());
      String address = sb.toString();    
      
      addressView = new MyStoreAddressView(this);
      addressView.setAddress(receiverName, address, receiverPhone);
      
      // Applied to the view just created, so a re-render keeps the current edit permission.
      this.refreshAddressChoiceVisibility();
      
      RelativeLayout addressChoiceBtn = (RelativeLayout) addressView
      .findViewById(R.id.pay_checkout_address_choosed_linear);
     
      // The whole chosen-address row is the click target, and onClick matches on its id.
      setOnclickListener(addressChoiceBtn);
      addressPanel.addView(addressView);
    }
  }
  
  /**
   * All four checks must hold: the status reply succeeded, its result exists, and both editable
   * flags are true. Before message 2 arrives this returns false.
   */
  private boolean canEditAddress() {
    if (this.addressConfirmed && this.addressConfirmVo != null && addressConfirmVo.isAddressEditable()
        && addressConfirmVo.isCanEdit34Address()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    case 1:
      if (null != msg.obj) {
        // The cast is safe only because onCreate pairs what 1 with ResultVoTypeToken, so obj
        // carries this generic shape.
        ResultVO<MyyhdServiceResult<MyMobileOrderVo>> resultVO = (ResultVO<MyyhdServiceResult<MyMobileOrderVo>>) msg.obj;
        if (resultVO.isOKHasData()) {
          this.orderVo = resultVO.getData().getResult();
          if (this.orderVo != null) {
          this.rootView.setVisibility(View.VISIBLE);
          // A missing id becomes "0" and a missing code becomes "", so later parsing and intent
          // extras never see null.
          orderId = this.orderVo.getOrderId() != null ? "" + this.orderVo.getOrderId() : "0";
          orderCode =  this.orderVo.getOrderCode() != null ? this.orderVo.getOrderCode() : "";
          showReceiverAddress(this.orderVo);

          shouldPaySumView
              .setText("￥" + this.orderVo.getPaymentAccount());
          }
          MyMobileOrderVo mobileOrderVo = this.orderVo;
          
          // The spinner is hidden here even though the address request below is still pending.
          // Message 2 also calls cancelProgress.
          cancelProgress();
          if (mobileOrderVo != null) {
            this.orderVo = mobileOrderVo;
            try {
           	 // Statistics failures are caught and logged so they cannot stop the follow-up
           	 // request.
           	 StatsTracker.recordPromotionDetail(orderVo.getOrderCode());
           } catch (Exception e) {
           	e.printStackTrace();
           }
          } else {
            UiUtils.showToastMessage("获取订单信息失败,请稍后重试");
          }
          
          // The order is read again from the reply, so this request depends on the server result
          // rather than on the field.
          MyMobileOrderVo orderVO = resultVO.getData().getResult();
  			
  			// 发服务请求
  			if (orderVO != null) {
  				RequestBuilder requestBuilder = AppContext.newRequest();
          String previousRequest = "/myyhdmobile/order/getMyMobileOrderAddressStatus?";
          String previousRequestBody = "getMyMobileOrderAddressStatus";
  				String request = previousRequest;
  				Map<String, Object> params = new HashMap<String, Object>();
  				params.put("orderId", orderVO.getOrderId());
  				params.put("orderStatus", orderVO.getOrderStatus());
  				// The request sends a fixed paymentType of 4 along with the order's id, status and
  				// delivery partition.
  				params.put("paymentType", 4);
  				params.put("deliveryPartitionId", orderVO.getDeliveryPartitionId());
  				RequestParams requestParams = RequestParams.create(previousRequestBody,(Object)params);
  				Type responseType = new AddressConfirmTypeToken(this).getType();
  				requestBuilder.setParams(request, requestParams, responseType);
  				// The reply returns as what 2 and is parsed with AddressConfirmTypeToken.
  				requestBuilder.setCallback(this.handler, 2);
  				requestBuilder.setHttpMethod("post");
  				requestBuilder.execute();
  			}
        } else {
          // A reply that is not OK or has no data shows the server message and stops the spinner.
          // No address request is sent.
          UiUtils.showToastMessage(resultVO.getRtn_msg());
          cancelProgress();
        }

      }
      break;
    case 2:
    	cancelProgress();
        if (null != msg.obj) {
        	ResultVO<MyyhdServiceResult<MyyhdOrderAddressConfirmVo>> resultVO = (ResultVO<MyyhdServiceResult<MyyhdOrderAddressConfirmVo>>)msg.obj;
          // addressConfirmed requires an OK reply, but addressConfirmVo is taken from any reply
          // that has data. That is why canEditAddress checks both.
          if (resultVO.isOKHasData()) {
            addressConfirmed = true;
          }
          addressConfirmVo = resultVO.getData() != null ? resultVO.getData().getResult() : null;
          this.refreshAddressChoiceVisibility();
        }
      break;
    }
    // Every message, including ones not handled above, is also passed to the base class.
    super.handleMessage(msg);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 258 is the request code used when launching AddAddressActivity. The editor must also return
    // 258 as its result code for the change to apply.
    if (requestCode == 258
        && resultCode == 258 && null != data) {
    	  MyyhdGoodReceiverVo goodReceiverVo = (MyyhdGoodReceiverVo) data
          .getSerializableExtra("receiver");
      MyMobileOrderVo mobileOrderVo = this.orderVo;
      if (mobileOrderVo != null && goodReceiverVo != null) {
    	  mobileOrderVo.setGoodReceiverId(goodReceiverVo.getId());
    	  mobileOrderVo.setGoodReceiverName(goodReceiverVo.getReceiveName());
    	  mobileOrderVo.setGooodReceiverAddress1(goodReceiverVo.getAddress1());
    	  mobileOrderVo.setReceiverPhone(goodReceiverVo.getReceiverPhone());
    	  mobileOrderVo.setReceiverMobile(goodReceiverVo.getReceiverMobile());
    	  mobileOrderVo.setGoodReceiverProvoinceName(goodReceiverVo.getProvinceName());
    	  mobileOrderVo.setGoodReceiverCityName(goodReceiverVo.getCityName());
    	  mobileOrderVo.setGoodReceiverCountyName(goodReceiverVo.getCountyName());
      }
      // Re-renders even when the "receiver" extra is missing, which redraws the unchanged order.
      showReceiverAddress(orderVo);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }  
  
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.pay_checkout_address_choosed_linear) {
      // The tap is recorded before the editable check, so both allowed and refused taps are
      // counted.
      StatsTracker.recordRefundEntry();
      // 只有拿到service返回的结果才能编辑
      if (this.canEditAddress()) {
          Intent intent = new Intent(this, AddAddressActivity.class);
          intent.putExtra("isFromCommunityGroupon", false);
          intent.putExtra("firstadd", 4);

          MyMobileOrderVo order = orderVo;

          // Prefills the editor with the current receiver. The order holds only names, so the
          // province, city and county ids are looked up from those names through MyStoreUtils.
          MyyhdGoodReceiverVo receiver = new MyyhdGoodReceiverVo();
          if (order != null) {
            receiver.setId(order.getGoodReceiverId());
  		  receiver.setReceiveName(order.getGoodReceiverName());
  		  receiver.setAddress1(order.getGooodReceiverAddress1());
  		  receiver.setReceiverPhone(order.getReceiverPhone());
  		  receiver.setReceiverMobile(order.getReceiverMobile());

  		  String provinceName = order.getGoodReceiverProvoinceName();
  		  receiver.setProvinceName(provinceName);
  		  // 设置省份id
  		  Long provinceId = MyStoreUtils.queryLevel1Sid(this, provinceName);
  		  receiver.setProvinceId(provinceId);

  		  Long cityId = 0L;
  		  String cityName = order.getGoodReceiverCityName();
  		  receiver.setCityName(cityName);
  		  // 设置city id
  		  cityId = MyStoreUtils.queryLevel2Sid(this, cityName);
  		  receiver.setCityId(cityId);

  		  Long countryId = 0L;
  		  String countryName = order.getGoodReceiverCountyName();
  		  receiver.setCountyName(countryName);
  		  // 设置country id
  		  countryId = MyStoreUtils.queryLevel3Sid(this, countryName);
  		  receiver.setCountyId(countryId);
          }
          intent.putExtra("update", receiver);
          // orderVo is non-null here, because canEditAddress needs a message 2 reply, and that
          // request is only sent after message 1 delivered an order.
          intent.putExtra("order_id", this.orderVo.getOrderId());
	  	  startActivityForResult(intent, 258);
      } else {
        // When editing is refused, a notice dialog is shown whose positive button and cancel both
        // just dismiss it.
        DialogHelper.showConfirmDialogWithCancel(this, getString(R.string.transfer_inform_buy_tip), getString(R.string.transfer_inform_addr_uneditable),
        		getString(R.string.transfer_inform_roger),"",
			      new PositiveDismissListener(this), null, new CancelDismissListener(this));
      }
      
    }
    
    // The right header button opens the order detail, then finishes this screen with no transition
    // animation.
    if(v.getId()==R.id.right_operation_rl){
    	Intent intent = new Intent(this,OrderDetailActivity.class);
    	// orderId is either "0" or a string that Long.valueOf already accepted in onCreate, or it
    	// came from the numeric order id in the reply.
    	intent.putExtra("orderId", Long.parseLong(orderId));
    	intent.putExtra("ORDER_CODE", orderCode);
    	startActivity(intent);
    	finish();
    	overridePendingTransition(0, 0);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mystore_tranfer_inform);
    setActionBar();
    mTitleName.setText(getString(R.string.transfer_inform));
    mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
    
    // Shows the right header button that links to the order detail, and registers this activity as
    // its click listener.
    this.mRightLayout.setVisibility(View.VISIBLE);
    mRightOperationDes.setText(R.string.transfer_inform_show_order);
    this.setOnclickListener(mRightLayout);

    rootView = (ViewGroup) findViewById(R.id.transfer_infor_root);
    addressPanel = (ViewGroup) findViewById(R.id.address_panel);
    shouldPaySumView = (TextView) findViewById(R.id.transfer_should_pay_sum);
    headDescView = (TextView) findViewById(R.id.head_description);
    tailDescView = (TextView) findViewById(R.id.tail_description);
    egPicView = (View) findViewById(R.id.transfer_eg_pic);
    
    // Colours the matching deadline phrase inside the head text.
    MyStoreUtils.setTextColor(headDescView, "9天内付款", highlightColor);
    // Colours the last 11 characters of the tail text. For example, a 40-character text gets the
    // range 29 to 40.
    int len = tailDescView.getText().toString().length();
    MyStoreUtils.setTextColor(tailDescView, len - 11, len, linkColor);
    MyStoreUtils.setViewSize(this, egPicView, 720, 354);

    orderId = getStringParam("orderId");
    orderCode = getStringParam("orderCode");
    
    // If either parameter is missing, the screen closes before any request is sent.
    if(TextUtils.isEmpty(orderId)||TextUtils.isEmpty(orderCode)) {
    	finish();
    	return;
    }
    // siteType is 2 for a group order and 1 otherwise, and it is sent with the detail request.
    this.siteType = this.isGroupOrder ? 2 : 1;
    // Long.valueOf throws NumberFormatException for a non-numeric id. A zero or negative id closes
    // the screen without sending a request.
    Long orderId2 = Long.valueOf(orderId);
    if (orderId2 > 0L) {
      this.showProgress();
      
      int siteType = this.siteType;
      RequestBuilder requestBuilder = AppContext.newRequest();
      String previousRequest = "/myyhdmobile/order/getOrderDetailByOrderId?";
      String previousRequestBody = "getOrderDetailByOrderId";
      String request = previousRequest;
      Map<String, Object> params = new HashMap<String, Object>();
      params.put("orderId", orderId2);
      params.put("siteType", siteType);
      RequestParams body = RequestParams
          .create(previousRequestBody, (Object) params);
      requestBuilder.setParams(request, body, new ResultVoTypeToken(this).getType());
      // The reply arrives as what 1 on the activity handler and is parsed with ResultVoTypeToken.
      requestBuilder.setCallback(handler, 1);
      requestBuilder.setHttpMethod("post");
      requestBuilder.execute();
    } else {
      this.finish();
    }
  }
}
