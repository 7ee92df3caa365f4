/*
 * Shows the "use account balance" screen. onCreate sets a fragment-container layout and puts an
 * AccountBalanceFragment in it. It reads the order amount and pay type from the launching intent,
 * sets up the title bar, then shows progress and sends a POST carrying the user token;
 * SessionUserTypeToken supplies the reply type. All of this runs in onCreate, so a recreated
 * activity sends the request again.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Bundle;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public class AccountBalanceActivity extends MainActivity {

    private AccountBalanceFragment fragment;

    private double amount;
    private int payType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);

        // A new fragment is added only on a fresh start. After recreation the fragment manager has
        // already restored it, so adding another would stack a second copy, and the field is
        // pointed at the restored one instead.
        if (savedInstanceState == null) {
            fragment = new AccountBalanceFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(PayResourceIds.Id2.fragment_container, fragment)
                    .commit();
        } else {
            fragment = (AccountBalanceFragment)
                    getSupportFragmentManager().findFragmentById(PayResourceIds.Id2.fragment_container);
        }

        // If the extras are missing, these fall back to 0 and 1; the 1 matches payType's field
        // default.
        amount = getIntent().getDoubleExtra("ORDER_AMOUNT", 0);
        payType = getIntent().getIntExtra("ORDER_PAY_TYPE", 1);

        setActionBar();
        mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
        mTitleName.setText("使用账户余额");

        showProgress();

        // 请求当前登录用户的会话信息
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userToken", UserSession.getUserToken());
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/userAccount/getMyPrinevoSessionUser",
                map, new SessionUserTypeToken(this).getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.execute();

    }

}
