/*
 * Runs a two-step payment launch for one order. onCreate builds a SubmitOrder request, signs its
 * fields with RsaSigner, and posts it over XmlHttpConnection. It then calls startPayPlugin, which
 * reads the reply, parses the merchant id, order id and time into PayConfig's static setters, and
 * signs a LanchPay request. That request is passed as bytes to the external UnionPay plugin
 * activity. The static payPending flag ties the steps together: it is set only after the request
 * is sent, and startPayPlugin does nothing unless it is set.
 */
package com.mivilor.main.mystore.order;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Xml;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.unionpay.PayConfig;
import com.mivilor.unionpay.RsaSigner;
import com.mivilor.unionpay.UnionPayHelper;
import com.mivilor.unionpay.XmlHttpConnection;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Date;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

public class UnionpayActivity extends MainActivity {
	XmlHttpConnection connection;
	UnionPayHelper responseParser;
	RsaSigner signer;
	PayConfig merchantInfo;
    /**
     * Static, so it is shared by every instance; it is cleared on failure and after the plugin is
     * started.
     */
    private static boolean payPending = false;
    public static String lastPayMessage = "";
    static Bundle savedExtras = null;
	InputStream recvStream;
	private boolean submitFlag = true;

 	//商户名称
	private String merchantName = "";

	private String paySign = "";
	private String submitSign = "";
	private String merchantPublicCert = "";
	private String merchantId = "";
	public String orderId = "";
	private String merchantOrderTime = "";
	private String merchantOrderAmt = "3000";
	private String merchantOrderDesc = "充值30元钱的新华币";
	private String transTimeout = "";
	private String backEndUrl = "";
	public InputStream assetStream = null;
 
	String payXml = "";
	
	private String unionpayPackage = "com.mivilor.main";
	private String orderIdExtra;
	/**
	 * Returns the stream and also keeps it in assetStream; if opening fails, the previous value of
	 * assetStream is returned, which may be null.
	 */
	private InputStream openAsset(String fileName){
		try {
			assetStream = getResources().getAssets().open(fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return assetStream;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unionpay);
		initializeView(this);
		showProgress();
		
		// The extra key is the literal text shown, not a constant.
		orderIdExtra = this.getIntent().getStringExtra("Const.ORDER_ORDER_ID");
		if (orderIdExtra != null && !orderIdExtra.equals("")) {
			orderId=orderIdExtra;
		} else {
 			// For example, "0.8374629105" gives substring(3,11) = "74629105". A value below 0.001
 			// prints in exponent form, which can be shorter than 11 characters and make substring
 			// throw.
 			orderId  =  new Random().nextDouble()+"";
			orderId = orderId.substring(3,11);
			orderId=orderId;
		}
		merchantOrderTime = DateFormat.format("", (new Date()))
				.toString();
		merchantOrderTime=merchantOrderTime;

		// 参与签名字段须和服务器收到的字段保持一致，建议用map传递参数。
		String signStr = "merchantName=" + merchantName + "&merchantId="
				+ merchantId + "&merchantOrderId=" + orderId
				+ "&merchantOrderTime=" + merchantOrderTime
				+ "&merchantOrderAmt=" + merchantOrderAmt + "&merchantOrderDesc="
				+ merchantOrderDesc + "&transTimeout=" + transTimeout;
		
		// The signature covers the same fields, in the same order, that are then written into the
		// XML body.
		signer = new RsaSigner();
		try {
			assetStream = openAsset("");
			// If a FileNotFoundException is thrown, submitSign stays empty and the request is
			// still sent.
			submitSign = signer.rsaSignMd5(signStr, "",
					"", assetStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Values are concatenated without escaping, so they must not contain XML markup
		// characters.
		String xmlStr = "<?xml version='1.0' encoding='UTF-8' ?>"
				+ "<upomp  application='SubmitOrder.Req' version='1.0.0'>"
				+ "<merchantName>" + merchantName
				+ "</merchantName><merchantId>" + merchantId
				+ "</merchantId><merchantOrderId>" + orderId
				+ "</merchantOrderId><merchantOrderTime>"
				+ merchantOrderTime
				+ "</merchantOrderTime><merchantOrderAmt>" + merchantOrderAmt
				+ "</merchantOrderAmt><merchantOrderDesc>"
				+ merchantOrderDesc + "</merchantOrderDesc><transTimeout>"
				+ transTimeout + "</transTimeout><backEndUrl>"
				+ backEndUrl + "</backEndUrl><sign>" + submitSign + "</sign>"
				+ "<merchantPublicCert>" + merchantPublicCert
				+ "</merchantPublicCert></upomp>";
		connection = new XmlHttpConnection("https://203.0.113.10/qzjy/MerOrderAction/deal.action", 6000);
		// The reply is read by startPayPlugin right after this, in the same call chain.
		connection.sendMsg(xmlStr);
		payPending = true;
		startPayPlugin();
	}
	private void startPayPlugin(){
		if (payPending) {
			recvStream = connection.getRecvMsg();
			responseParser = new UnionPayHelper();
			merchantInfo = new PayConfig();
			boolean replied = false;
			try {
				// 从返回报文中读取商户号、订单号和交易时间
				new PayConfig();
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(recvStream, "UTF-8");
				// Only start tags are examined; every other event is skipped.
				for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						if ("merchantId".equals(parser.getName())) {
							// Reply fields map to setters by position: merchantId goes to
							// setPartnerId, merchantOrderId to setMerchantId, and
							// merchantOrderTime to setSignKey. paySignStr reads them back in the
							// same pairing.
							PayConfig.setPartnerId(parser.nextText());
							Log.d("Mymessage", "" + PayConfig.getPartnerId());
						}
						if ("merchantOrderId".equals(parser.getName())) {
							PayConfig.setMerchantId(parser.nextText());
							// Only this tag marks the reply as received; without it the plugin is
							// never started.
							replied = true;
							Log.d("Mymessage", "" + PayConfig.getPartnerId());
							break;
						}
						if ("merchantOrderTime".equals(parser.getName())) {
							PayConfig.setSignKey(parser.nextText());
							Log.d("Mymessage", "" + PayConfig.getPartnerId());
						}
						break;
					default:
						break;
					}
				}

				// The signed string uses the values parsed from the reply.
				String paySignStr = "merchantId="
						+ PayConfig.getPartnerId() + "&merchantOrderId="
						+ PayConfig.getMerchantId() + "&merchantOrderTime="
						+ PayConfig.getSignKey();
				
				try {
					assetStream = openAsset("");
					paySign = signer.rsaSignMd5(
							paySignStr, "", "",
							assetStream);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

				// The XML body uses this activity's own fields, while the parsed values feed only
				// the signature.
				payXml = "<?xml version='1.0' encoding='UTF-8' ?>"
						+ "<upomp  application='LanchPay.Req' version='1.0.0' >"
						+ "<merchantId>" + merchantId
						+ "</merchantId><merchantOrderId>" + orderId
						+ "</merchantOrderId><merchantOrderTime>"
						+ merchantOrderTime + "</merchantOrderTime>"
						+ "<backEndUrl>" + backEndUrl
						+ "</backEndUrl><sign>" + paySign + "</sign></upomp>";
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 没有收到订单的回复报文、报文无法解析或签名失败时，不启动支付插件
			if (!replied || payXml.equals("") || paySign == null) {
				// Clearing payPending makes a later call do nothing until a new request is sent.
				cancelProgress();
				showToast("获取订单信息失败");
				payPending = false;
				return;
			}

			// On Android the default charset is UTF-8, which matches the encoding declared in the
			// XML.
			byte[] paymentDatas = payXml.getBytes();
			ComponentName componetName = new ComponentName(
					unionpayPackage,
					"com.unionpay.upomp.lthj.plugin.ui.MainActivity");

			Intent intent = new Intent();
			// An explicit component targets the plugin's activity in the package held by
			// unionpayPackage.
			intent.setComponent(componetName);
			intent.putExtra("action_cmd", "cmd_pay_plugin");
			Bundle extras = new Bundle();
			extras.putByteArray("xml", paymentDatas);
			extras.putString("merchantPackageName", HomeActivity.class.getName());
			intent.putExtras(extras);
			startActivity(intent);
			// Progress is hidden and the flag cleared only after the plugin activity has been
			// requested.
			cancelProgress();
			payPending = false;
 
		}
	}
}
