/*
 * Runs a card payment for one order through a payment plugin. onCreate asks the server for a
 * signed payment request for the order id. handleResult passes that request as bytes to the
 * plugin. onActivityResult reads the plugin's XML reply, and a respCode of "0000" opens the
 * success screen. Every other outcome opens the order list. Coming back after the activity was
 * stopped closes it.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.unionpay.upomp.lthj.util.PluginHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UnionpayResultActivity extends MainActivity {
    /**
     * Read from the orderId extra; it is sent with the signature request and passed to the success
     * screen.
     */
    private String orderId;
    private int orderType;

    /**
     * 解析报文，返回respCode的值
     */
    private static String parseRespCode(byte[] xmlBytes)
            throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // 使用XmlPullParserFactory的newPullParser()方法得到一个解析器
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        // The bytes are decoded as UTF-8.
        parser.setInput(new ByteArrayInputStream(xmlBytes), "UTF-8");
        int eventCode = parser.getEventType();

        String resp = null;
        String tagOfResponse = null;

        while (eventCode != XmlPullParser.END_DOCUMENT) {
            switch (eventCode) {
                case XmlPullParser.START_TAG:
                    String tag = parser.getName();
                    if ("respCode".equals(tag)) {
                        tagOfResponse = tag;
                    }
                    break;
                case XmlPullParser.TEXT:
                    if ("respCode".equals(tagOfResponse)) {
                        resp = parser.getText();
                        return resp;
                    }
                    break;
                default:
                    break;
            }
            eventCode = parser.next();
        }
        return resp;
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // The reply carries the signed request as a string. A null reply shows a network
            // message and closes the screen.
            case R.id.order_cupsignature:
                cancelProgress();
                if (null != msg.obj) {

                    String tn = (String) msg.obj;

                    Log.i("UnionpayResult", "signed request received, length " + tn.length());
                    // Converted with the platform default charset before being handed to the
                    // plugin under the "xml" key.
                    byte[] tnbytes = tn.getBytes();
                    Bundle buddle = new Bundle();
                    buddle.putByteArray("xml", tnbytes);

                    // 插件调用
                    buddle.putString("action_cmd", "cmd_pay_plugin");
                    PluginHelper.LaunchPlugin(this, buddle);
                } else {
                    showToast("网络不给力,请稍后再试!");
                    finish();
                }

                break;
            default:
                super.handleResult(msg);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is handled the same way. Missing data, a non-"0000" code or a parse
        // failure all end at the order list.
        String res = null;
        if (data != null) {
            Bundle bundle = data.getExtras();
            byte[] xml = bundle.getByteArray("xml");
            try {
                // The payload text is built before parsing, so the catch block can log it when
                // parsing throws.
                res = new String(xml, "utf-8");
                String pamentResult = parseRespCode(xml);
                if ("0000".equals(pamentResult)) {
                    // 接下来把 订单信息传给订单详情了。
                    showToast("支付成功");
                    Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    // The success screen always gets payment type 1 and isMall false.
                    intent.putExtra("paymentType", 1);
                    intent.putExtra("isMall", false);
                    startActivity(intent);
                    finish();
                    finish();
                    return;
                }
            } catch (Exception e) {
                Log.d("UnionpayResult", "这是支付成功后，回调返回的报文，需自行解析" + res);
                Log.d("UnionpayResult", "Exception is " + e);
            }
        } else {
            Log.d("UnionpayResult", "data is null");
        }
        // Reached for every outcome except "0000", which returns early.
        CommonUtils.startActivity2(_activity, MyOrderBamboo.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unionpay_result);
        initializeView(this);
        setTitle("银联支付");
        // 获取传递过来的订单数据
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getIntExtra("orderType", 1);
        // Runs asynchronously with the login token and order id; the signed request comes back to
        // handleResult.
        new ApiRequestTask("CUPSignature", handler,
                R.id.order_cupsignature, new CupSignatureTypeToken(
                this).getType())
                .execute(
                        UserPrefs.getInstance().getLoginToken(), orderId);
        showProgress();
    }

    @Override
    protected void onRestart() {
        // Any restart after the activity was stopped ends it.
        super.onRestart();
        finish();
    }
}
