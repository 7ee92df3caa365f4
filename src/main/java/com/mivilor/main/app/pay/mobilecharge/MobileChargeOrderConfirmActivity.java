/*
 * Shows a confirmation screen for one of three virtual products, picked by the "flag" URL
 * parameter: "flow" for mobile data, "game_card" for a game card, and anything else for a phone
 * top-up. When the pay button is tapped, it creates the order on the server and then hands off to
 * payment. onCreate parses the product from URL parameters, fills the views and asks for the
 * gateway list. handleMessage receives both that list and the order-creation reply through the
 * shared handler and tells them apart by message id. productFlag, the parsed product object and
 * the gateway fields are shared state that onClick, onActivityResult and handleMessage read or
 * overwrite.
 */
package com.mivilor.main.app.pay.mobilecharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.model.FlowProdInfo;
import com.mivilor.type.MobileOrder;
import com.mivilor.main.app.pay.model.MobileProdInfo;
import com.mivilor.main.app.mystore.vo.MyyhdPayBankVo;
import com.mivilor.main.app.pay.tracking.StatTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.MyyhdServiceListResult;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;
import com.mivilor.main.app.pay.vo.output.virtualorder.GameCardChargeQstParam;
import com.mivilor.main.component.ui.ToastUtil;
import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.CollectionUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

public class MobileChargeOrderConfirmActivity extends MainActivity
  implements View.OnClickListener
{
  private LinearLayout payNameLayout;
  private TextView paymentMethodView;
  /**
   * Time of the last pay tap that sent an order request. It starts at 0, so the first tap after
   * login always passes the five-second check.
   */
  private long lastClickTime;
  private MobileChargeOrderConfirmGameCardView gameCardView;
  private ViewGroup normalLayout;
  private List<PaymentMethodVO> paymentMethods;
  private ImageView prodImage;
  private TextView mobileNumView;
  private TextView locationView;
  private TextView moneyView;
  private TextView priceView;
  private TextView scopeView;
  private TextView expirationView;
  private TextView chargeTypeView;
  private ViewGroup payWayLayout;
  private LinearLayout scopeLayout;
  private LinearLayout expirationLayout;
  private Button payButton;
  private MobileProdInfo mobileProdInfo;
  private GameCardChargeQstParam gameCardParam;
  private FlowProdInfo flowProdInfo;
  private String productFlag;
  private TextView payNameView;
  private ImageView bankImage;
  private String orderCode;
  /**
   * Stays 0 until an order is created, so onCreate sends 0 as the order id when it asks for the
   * gateway list.
   */
  private long orderId;
  /**
   * -1 until a gateway is set, either from the gateway list in handleMessage or from the bank
   * picker in onActivityResult. Phone and data order requests send it as a string; game card
   * requests do not send it.
   */
  private long gatewayId = -1L;
  private String bankName = "";
  private String bankCode = "";
  private long paymentMethodId = 50L;
  /**
   * Read from the isGroupOn URL parameter only for phone top-ups; it stays 0 for data orders.
   */
  private int groupOnFlag = 0;
  private final int chooseBankRequestCode;

  public MobileChargeOrderConfirmActivity()
  {
    // 99 is the same value onActivityResult tests for as a literal.
    this.chooseBankRequestCode = 99;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a result with request code 99 and resultCode -1 (Activity.RESULT_OK) is used; any other
    // result keeps the current gateway.
    if ((requestCode != 99) || (resultCode != -1))
      return;
    // The picked bank replaces the gateway taken from the list; if the id extra is missing,
    // gatewayId becomes 0 rather than -1.
    this.gatewayId = data.getLongExtra("new_gateWayId", 0L);
    this.bankName = data.getStringExtra("new_bankName");
    this.bankCode = data.getStringExtra("new_bankCode");
    String bankImgSrc = data.getStringExtra("bank_img");
    ImageLoader.getInstance().downloadPic(this.bankImage, bankImgSrc);
    this.payNameView.setText(PayUtils.replaceAlipayClientName(this.bankName));
    this.payNameLayout.setVisibility(View.VISIBLE);
    this.bankImage.setVisibility(View.VISIBLE);
    // The bank name row takes the place of the generic payment-method text.
    this.paymentMethodView.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v)
  {
    // Only the pay button is handled here, while the pay-way row's clicks go straight to
    // super.onClick at the end, as every click does except a throttled pay tap.
    if (v.getId() == PayResourceIds.Id2.charge_confirm_pay_btn)
    {
      // Without a token the login screen opens and no order is sent; lastClickTime is not updated,
      // so the user can tap again right after logging in.
      if (TextUtils.isEmpty(UserSession.getToken())) {
        ActivityRouter.startLogin(this, null);
      } else {
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - this.lastClickTime;

        // ignore repeated taps within five seconds
        if ((duration > 0L) && (duration < 5000L))
        {
          // A throttled tap sends nothing and skips super.onClick. A tap 3000 ms after the last
          // one is dropped, while one after 6000 ms passes; a zero or negative gap, such as after
          // the clock moves back, is never throttled.
          return;
        }

        RequestBuilder httpRequest;
        HashMap map;
        // Data orders take their values straight from flowProdInfo's getters, stringify only the
        // gateway and method ids, and send isGroupOn as an Integer. businessType "25" is the same
        // value onCreate passes for data products when asking for gateways.
        if ("flow".equals(this.productFlag))
        {
          map = new HashMap();
          map.put("token", UserSession.getToken());
          map.put("userIp", getLocalIpAddress());
          map.put("mobile", this.flowProdInfo.getMobileNo());
          map.put("prodPrice", this.flowProdInfo.getPrice());
          map.put("location", this.flowProdInfo.getProvinceName());
          map.put("id", this.flowProdInfo.getPmInfoId());
          map.put("isp", this.flowProdInfo.getIspType());
          map.put("gatewayId", String.valueOf(this.gatewayId));
          map.put("paymentMethodId", String.valueOf(this.paymentMethodId));
          map.put("isGroupOn", Integer.valueOf(this.groupOnFlag));

          map.put("businessType", "25");
          map.put("pmInfoId", this.flowProdInfo.getPmInfoId());
          // The parameter map is wrapped under the methodBody key before it is sent.
          HashMap<String, Object> params = RequestParams.build("methodBody", map);
          httpRequest = ActivityRouter.newRequest();
          httpRequest.setRequest(
            "/mobileCharge/createMobileOrder", 
            params, new MobileOrderResultType(this)
            .getType());
          httpRequest.setHttpMethod("get");

          // All three branches use the same message id, so handleMessage treats every order reply
          // alike and reads productFlag to tell the products apart.
          httpRequest.setHandler(this.handler, PayResourceIds.Id2.create_mobile_order);
          // A failure to start the request is only logged and shows no message; lastClickTime is
          // still set below, so another tap within five seconds is ignored.
          try {
            httpRequest.execute();
          } catch (Exception e) {
            Logger.e("调用createMobileOrder接口异常");
          }

        }
        else if ("game_card".equals(this.productFlag))
        {
          // Game card orders send the whole parsed gameCardParam as the body, so the chosen
          // gateway and groupOnFlag are not part of this request.
          map = RequestParams.build("methodBody", this.gameCardParam);
          httpRequest = ActivityRouter.newRequest();

          httpRequest.setRequest(
            "/mobileGameCardCharge/createMobileGameCardOrder", 
            map, new MobileOrderResultType(this)
            .getType());
          httpRequest.setHttpMethod("get");

          httpRequest.setHandler(this.handler, PayResourceIds.Id2.create_mobile_order);
          try {
            httpRequest.execute();
          } catch (Exception e) {
            Logger.e("调用createMobileOrder接口异常");
          }
        } else {
          // Phone top-ups send every value as a string and add the two union tracking keys, which
          // the other two product types do not send.
          String token = UserSession.getToken();
          String userIp = getLocalIpAddress();
          String mobile = this.mobileProdInfo.getMobileNum();
          String chargeMoney = String.valueOf(this.mobileProdInfo.getChargeMoney());
          String prodPrice = String.valueOf(this.mobileProdInfo
            .getProdPrice());
          String location = this.mobileProdInfo.getLocation();
          String id = String.valueOf(this.mobileProdInfo.getId());
          String isp = this.mobileProdInfo.getIsp();
          String gatewayId = String.valueOf(this.gatewayId);
          String paymentMethodId = String.valueOf(this.paymentMethodId);
          String isGroupOn = String.valueOf(this.groupOnFlag);

          map = new HashMap();
          map.put("token", token);
          map.put("userIp", userIp);
          map.put("mobile", mobile);
          map.put("chargeMoney", chargeMoney);
          map.put("prodPrice", prodPrice);
          map.put("location", location);
          map.put("id", id);
          map.put("isp", isp);
          map.put("gatewayId", gatewayId);
          map.put("paymentMethodId", paymentMethodId);
          map.put("isGroupOn", isGroupOn);

          map.put("unionkey", ActivityRouter.getClientInfo().getUnionKey());
          map.put("dunionkey", CoreSettings.getH5TrackerU());

          HashMap<String, Object> params = RequestParams.build("methodBody", map);
          httpRequest = ActivityRouter.newRequest();

          httpRequest.setRequest(
            "/mobileCharge/createMobileOrder", 
            params, new MobileOrderResultType(this)
            .getType());
          httpRequest.setHttpMethod("get");

          httpRequest.setHandler(this.handler, PayResourceIds.Id2.create_mobile_order);
          try {
            httpRequest.execute();
          } catch (Exception e) {
            Logger.e("调用createMobileOrder接口异常");
          }
        }
        // Set only after a request was attempted, so it starts the five-second window for all
        // three product types.
        this.lastClickTime = currentTime;
      }
    }
    super.onClick(v);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(PayResourceIds.LayoutIds.pay_virtualbz_tele_charge_confirm);
    setActionBar();

    this.mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
    this.mTitleName.setText("充值确认");

    this.prodImage = ((ImageView)findViewById(PayResourceIds.Id2.charge_confirm_prod_img));
    this.mobileNumView = ((TextView)findViewById(PayResourceIds.Id2.charge_confirm_mobile_num_tv));
    this.locationView = ((TextView)findViewById(PayResourceIds.Id2.charge_confirm_location_tv));
    this.moneyView = ((TextView)findViewById(PayResourceIds.Id2.charge_confirm_money_tv));
    this.priceView = ((TextView)findViewById(PayResourceIds.Id2.charge_confirm_price_tv));
    this.payWayLayout = ((ViewGroup)findViewById(PayResourceIds.Id2.charge_confirm_pay_way_linear));
    this.payButton = ((Button)findViewById(PayResourceIds.Id2.charge_confirm_pay_btn));
    this.bankImage = ((ImageView)findViewById(PayResourceIds.Id2.mobile_charge_bank_img));
    this.payNameView = ((TextView)findViewById(PayResourceIds.Id2.charge_confirm_pay_name_tv));
    this.payNameLayout = ((LinearLayout)findViewById(PayResourceIds.Id2.charge_confirm_pay_name_linear));
    this.paymentMethodView = ((TextView)findViewById(PayResourceIds.Id2.charge_payment_method_tv));
    this.scopeView = ((TextView)findViewById(PayResourceIds.Id2.charge_scope_tv));

    this.chargeTypeView = ((TextView)findViewById(PayResourceIds.Id2.charge_type));

    this.normalLayout = ((ViewGroup)findViewById(PayResourceIds.Id2.charge_confirm_normal_layout));
    this.gameCardView = ((MobileChargeOrderConfirmGameCardView)findViewById(PayResourceIds.Id2.charge_confirm_game_card_layout));
    this.expirationView = ((TextView)findViewById(PayResourceIds.Id2.charge_expiration_date_tv));
    this.scopeLayout = ((LinearLayout)findViewById(PayResourceIds.Id2.charge_scope_ll));
    this.expirationLayout = ((LinearLayout)findViewById(PayResourceIds.Id2.charge_expiration_date_ll));

    this.payButton.setOnClickListener(this);
    this.payWayLayout.setOnClickListener(this);
    try
    {
      // Parse errors are logged and swallowed. If no product was parsed the screen finishes;
      // otherwise it stays open with whatever was bound before the failure.
      this.productFlag = ((String)getUrlParam().get("flag"));
      // Any flag other than "flow" or "game_card", including a missing one, is treated as a phone
      // top-up.
      if ("flow".equals(this.productFlag))
      {
        this.gameCardView.setVisibility(View.GONE);
        this.normalLayout.setVisibility(View.VISIBLE);

        this.flowProdInfo = ((FlowProdInfo)DataHelper.gson.fromJson(
          (String)getUrlParam().get("flowProdInfo"), 
          FlowProdInfo.class));

        // The scope and expiry rows are shown only for data products; for the other products they
        // keep the layout's default visibility.
        this.scopeLayout.setVisibility(View.VISIBLE);
        this.expirationLayout.setVisibility(View.VISIBLE);

        this.chargeTypeView.setText("流量包: ");
        if (this.flowProdInfo.getProductImg() != null) {
          ImageLoader.getInstance().downloadPic(this.prodImage, this.flowProdInfo.getProductImg());
        }
        this.mobileNumView.setText(this.flowProdInfo.getMobileNo());
        String locationTxt = this.flowProdInfo.getProvinceName() + this.flowProdInfo.getIspType();
        this.locationView.setText(locationTxt);

        // Data amounts are shown as the product's own text, with the size followed by the network
        // in parentheses. The price is printed after the currency sign without formatting, unlike
        // phone top-ups, which go through formatPrice.
        String moneyTxt = this.flowProdInfo.getFlowSize() + "(" + this.flowProdInfo.getNetWork() + ")";
        this.moneyView.setText(moneyTxt);
        String priceTxt = "￥ " + this.flowProdInfo.getPrice();
        this.priceView.setText(priceTxt);

        this.scopeView.setText(this.flowProdInfo.getFlowScope());
        this.expirationView.setText(this.flowProdInfo.getValidityTime() + "(" + this.flowProdInfo.getEffectiveTime() + ")");
      }
      else if ("game_card".equals(this.productFlag))
      {
        this.gameCardView.setVisibility(View.VISIBLE);
        this.normalLayout.setVisibility(View.GONE);

        this.gameCardParam = ((GameCardChargeQstParam)DataHelper.gson
          .fromJson((String)getUrlParam().get(
          "game_card_charge"), 
          GameCardChargeQstParam.class));

        this.gameCardView.bindData(this.gameCardParam);
      } else {
        this.gameCardView.setVisibility(View.GONE);
        this.normalLayout.setVisibility(View.VISIBLE);

        this.mobileProdInfo = ((MobileProdInfo)DataHelper.gson.fromJson((String)getUrlParam().get("mobileProdInfo"), MobileProdInfo.class));
        // isGroupOn must be a numeric string. If parsing fails, mobileProdInfo is already set, so
        // the catch keeps the screen open with none of the views filled.
        this.groupOnFlag = Integer.parseInt((String)getUrlParam().get("isGroupOn"));

        if (this.mobileProdInfo.getProdImg() != null) {
          ImageLoader.getInstance().downloadPic(this.prodImage, this.mobileProdInfo.getProdImg());
        }
        this.mobileNumView.setText(this.mobileProdInfo.getMobileNum());
        String locationTxt = this.mobileProdInfo.getLocation() + this.mobileProdInfo.getIsp();
        this.locationView.setText(locationTxt);
        // Both amounts go through formatPrice, so a charge of 5000 is shown as ￥50.00.
        String moneyTxt = formatPrice(this.mobileProdInfo.getChargeMoney());
        this.moneyView.setText(moneyTxt);
        String priceTxt = formatPrice(this.mobileProdInfo.getProdPrice());
        this.priceView.setText(priceTxt);
      }
    } catch (Exception e) {
      Logger.e("MobileChargeOrderConfirmActivity:" + e.toString());
      if ((this.flowProdInfo == null) && (this.gameCardParam == null) && (this.mobileProdInfo == null)) {
        finish();
        return;
      }
    }

    if (this.paymentMethods == null)
    {
      this.paymentMethods = new ArrayList();
    }
    // The progress indicator stays up until handleMessage gets the gateway list reply.
    showProgress();
    if ("flow".equals(this.productFlag))
    {
      // Only the last argument differs between products: 25 for data, 31 for game cards and 14 for
      // phone top-ups. The order id (still 0) and the 7 are the same for all three.
      PayUtils.requestPayBankList(this.handler, PayResourceIds.Id2.pay_getbankvolist, Long.valueOf(this.orderId), Integer.valueOf(7), Integer.valueOf(25));
    }
    else if ("game_card".equals(this.productFlag))
    {
      PayUtils.requestPayBankList(this.handler, PayResourceIds.Id2.pay_getbankvolist, Long.valueOf(this.orderId), Integer.valueOf(7), Integer.valueOf(31));
    }
    else PayUtils.requestPayBankList(this.handler, PayResourceIds.Id2.pay_getbankvolist, Long.valueOf(this.orderId), Integer.valueOf(7), Integer.valueOf(14));
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onResume()
  {
    // The page view is logged on every resume, before the superclass runs.
    StatTracker.trackPage51000();
    super.onResume();
  }

  // returns the first non-loopback address of this device, or an empty string
  private static String getLocalIpAddress() {
    try {
      for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
        NetworkInterface intf = en.nextElement();
        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); 
          enumIpAddr.hasMoreElements(); ) {
          InetAddress inetAddress = enumIpAddr.nextElement();
          // The first non-loopback address found is returned, whether IPv4 or IPv6, in the order
          // the interfaces and addresses are listed.
          if (!inetAddress.isLoopbackAddress()) {
            return inetAddress.getHostAddress().toString();
          }
        }
      }
    }
    catch (SocketException ex) {
    }
    // A SocketException while listing interfaces also gives the empty string, which is then sent
    // as userIp.
    return "";
  }

  // price is given in cents
  private static String formatPrice(int price) {
    // The pattern always keeps two decimals and at least one integer digit: 5000 becomes ￥50.00, 5
    // becomes ￥0.05 and 0 becomes ￥0.00.
    DecimalFormat format = new DecimalFormat("########0.00");
    String priceTxt = "￥" + format.format(price / 100.0D);
    return priceTxt;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // Two kinds of reply arrive here, told apart by msg.what, and each first hides the progress
    // indicator.
    if (msg.what == PayResourceIds.Id2.create_mobile_order) {
      cancelProgress();
      ResultVO response = (ResultVO)msg.obj;
      // A null reply and a reply whose rtn_code is not "0" show different toasts, and both keep
      // the screen open for another tap.
      if (response != null) {
        if ("0".equals(response.getRtn_code())) {
          MobileOrder data = (MobileOrder)response.getData();
          // If the returned order has no id, nothing happens and the screen stays open without a
          // message.
          if (data.getOrderId() != null) {
            this.orderCode = data.getOrderCode();
            this.orderId = data.getOrderId().longValue();
            StatTracker.trackEvent51000(this.orderCode);
            // The product is turned back into JSON with the same gson it was parsed with and
            // passed to ChargePayHelper.startPay together with the current gateway fields; the
            // screen then finishes.
            if ("flow".equals(this.productFlag)) {
              ChargePayHelper.startPay(this, this.productFlag, this.bankCode, this.bankName, this.gatewayId, this.orderId, this.orderCode, DataHelper.gson.toJson(this.flowProdInfo));
            } else if ("game_card".equals(this.productFlag)) {
              ChargePayHelper.startPay(this, this.productFlag, this.bankCode, this.bankName, this.gatewayId, this.orderId, this.orderCode, DataHelper.gson.toJson(this.gameCardParam));
            } else {
              ChargePayHelper.startPay(this, this.productFlag, this.bankCode, this.bankName, this.gatewayId, this.orderId, this.orderCode, DataHelper.gson.toJson(this.mobileProdInfo));
            }
            finish();
          }
        } else {
          ToastUtil.show("网络超时，请重试~");
        }
      } else
        ToastUtil.show("创建充值订单失败~");
    }
    else if (msg.what == PayResourceIds.Id2.pay_getbankvolist)
    {
      cancelProgress();
      // A null reply leaves the screen without a gateway, with gatewayId still -1 unless the bank
      // picker set one.
      if (msg.obj != null) {
        ResultVO response = (ResultVO)msg.obj;
        MyyhdServiceListResult result = (MyyhdServiceListResult)response.getData();
        List bankVOs = result.getResultList();
        // finish() does not return from this method, so the loop below still runs over the list.
        if (CollectionUtils.isEmpty(bankVOs)) {
          ToastUtil.show("获取充值网关失败,请重试~");
          Logger.e("pay_getbankvolist:获取充值网关失败");
          finish();
        }
        // only the alipay gateway is accepted here
        for (MyyhdPayBankVo bankVO : (List<MyyhdPayBankVo>) bankVOs) {
          // Each entry is checked in turn. A null or non-alipay entry shows a toast and finishes
          // the screen, while each alipay entry overwrites the gateway fields, so the last alipay
          // entry in the list wins.
          if ((bankVO == null) || (!"alipay".equals(bankVO.getCode())))
          {
            ToastUtil.show("获取充值网关失败,请重试~");
            if (bankVO != null) {
              Logger.e("code:" + bankVO.getCode() + "  description:" + 
                bankVO.getDescription());
            }
            finish();
          } else {
            // Once a gateway is set from the list, the pay-way row is made non-clickable.
            this.payWayLayout.setClickable(false);
            this.gatewayId = Long.valueOf(bankVO.getId().longValue());
            this.bankName = bankVO.getName();
            this.bankCode = bankVO.getCode();
            ImageLoader.getInstance().downloadPic(this.bankImage, bankVO.getImgSrc());
            // Game cards show a fixed cashier label instead of the gateway name; both labels pass
            // through PayUtils.replaceAlipayClientName.
            if ("game_card".equals(this.productFlag))
              this.payNameView.setText(PayUtils.replaceAlipayClientName("支付宝收银台"));
            else {
              this.payNameView.setText(PayUtils.replaceAlipayClientName(this.bankName));
            }
            this.payNameLayout.setVisibility(View.VISIBLE);
            this.bankImage.setVisibility(View.VISIBLE);
            this.paymentMethodView.setVisibility(View.GONE);
          }
        }
      }
    }
  }
}
