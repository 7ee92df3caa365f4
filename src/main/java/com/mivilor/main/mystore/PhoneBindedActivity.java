/*
 * Shows the already bound phone number passed in the "phoneNum" extra, together with a
 * customer-service link. Leaving the screen by the title's left button or by Back starts MyStore
 * when PHONE_BIND_ENTRANCE is 0 and CartActivity for any other value. Both are started with
 * FLAG_ACTIVITY_CLEAR_TOP, and then this activity ends.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.util.DialogHelper;

public class PhoneBindedActivity extends MainActivity{
    
    private TextView customerServiceView;
    private TextView phoneNumberView;
    private String phoneNumber;
    private int entrance;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_binded_activity);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNum");
        entrance = intent.getIntExtra("PHONE_BIND_ENTRANCE", 0);
        initializeView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customerService:
                // In sandbox mode the link opens the service-agreement page on wapHost in
                // AnnualActivity; otherwise a hotline dialog is shown.
                if (ServerConfig.isSandbox()) {
                    Intent intent = new Intent(_activity, AnnualActivity.class);
                    intent.putExtra("ANNUAL_TITLE", "服务协议");
                    intent.putExtra("AUUUAL_URL",ServerConfig.wapHost +"/mw/shopprivacy");
                    startActivity(intent);
                }else
                    DialogHelper.showHotlineDialog(this);
                break;
            case R.id.common_title_left_btn:
                if(entrance == 0){
                    Intent intent = new Intent(_activity, MyStore.class);
                    // If MyStore is already in the task, CLEAR_TOP closes every activity above it,
                    // so the binding screens stacked on it are removed too.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, CartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // This path does not go through onBackPressed, so it must finish itself.
                finish();
                break;
            default:
                // Only unmatched ids reach the base class here, so it never sees the left button.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(entrance == 0){
            Intent intent = new Intent(_activity, MyStore.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, CartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Same choice as the left-button branch; super.onBackPressed then finishes this activity
        // after the new one has been started.
        super.onBackPressed();
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        setTitle("手机绑定");
        setLeftButton();
        customerServiceView = (TextView) findViewById(R.id.customerService);
        phoneNumberView = (TextView) findViewById(R.id.phone_number);
        customerServiceView.setOnClickListener(this);
        // SendVerifyCodeActivity puts the number in as a String, which is why it is read with
        // getStringExtra.
        phoneNumberView.setText(phoneNumber);
    }

}
