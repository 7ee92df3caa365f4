/*
 * Shows the return guidance for an order and sends its contact button either to a customer-service
 * phone dialog or to a merchant call-center page. onCreate reads isYhd from the launching intent,
 * defaulting to true. For merchant orders it also reads merchantId and merchantName, then
 * registers both buttons so that onClick receives their taps. onClick branches on the view id, and
 * the back button just finishes the activity.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class OrderOverSeaReturnActivity extends MainActivity {

    /**
     * Picks the contact path in onClick; onCreate overwrites it from the "isYhd" extra, so the
     * true here only holds until then.
     */
    private boolean isYhd = true;   //true 表示自营订单，false 表示第三方商家订单

    private String merchantId; //服务商id
    private String merchantName; //服务商名称

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.order_detail_return_contact_tv) {
            if(isYhd){
                String dialogMessage = "";
                // When the setting is on, the service hours come from AppSettings; otherwise the
                // fixed 8:00-24:00 range is shown.
                if (AppSettings.CoreSettings.isShowCustomerServiceTime()){
                    dialogMessage = "拨打\"400-000-0000\"联系客服，客服工作时间：每日" + AppSettings.CoreSettings.getCustomerServiceTime();
                } else {
                    dialogMessage = "拨打\"400-000-0000\"联系客服，客服工作时间：每日8:00-24:00";
                }
                // Only the confirm button gets a listener; the cancel button passes null and just
                // closes the dialog.
                DialogHelper.showConfirmDialog(this, "拨打客服电话", dialogMessage, "确定", "取消", new CallServicePositiveListener(this), null);
            } else {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("merchantId", String.valueOf(merchantId));
                params.put("merchantName", merchantName);

                params.put("positionId", "4");
                params.put("mcSiteId", "3");
                AppContext.startActivity(this, getUrlIntent("yhd://callcenter", "yhd://detail", params));
            }
        } else if (id == R.id.order_detail_return_back_tv) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(this);
        final View mainView = factory.inflate(R.layout.mystore_order_product_detail_return, null);
        setContentView(mainView);

        // 获取不同 用户信息
        Intent intent = getIntent();
        isYhd = intent.getBooleanExtra("isYhd",true);
        if(!isYhd){
            // Read only for merchant orders, so both stay null for isYhd orders, whose branch in
            // onClick never uses them.
            merchantId=intent.getStringExtra("merchantId");
            merchantName=intent.getStringExtra("merchantName");
        }

        //找到联系客服按钮
        TextView textView = (TextView) findViewById(R.id.order_detail_return_contact_tv);
        View backView = findViewById(R.id.order_detail_return_back_tv);
        setOnclickListener(textView);
        setOnclickListener(backView);
    }
}
