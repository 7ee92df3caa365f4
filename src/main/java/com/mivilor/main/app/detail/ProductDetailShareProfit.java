/*
 * An activity shown as a dialog that offers to share the current product for profit. onCreate
 * reads the product values from the URL parameters into fields. onResume, when the user is logged
 * in, requests the share data until it is stored in secretUrlVo. Tapping yes loads the share
 * picture while a progress indicator shows. Handler messages 12 or 14 then return the title, text,
 * picture and target URL to the caller with result code 30. Declining returns 31, and back or
 * close returns 0.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.mivilor.main.app.detail.vo.ZyzGetSecretURLVo;
import com.mivilor.main.component.StatisticsHelper;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.component.fragment.dialog.ShareUtil;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder2;

import java.util.HashMap;

public class ProductDetailShareProfit extends MainActivity {

    /**
     * Stays null until a getSecretUrl response succeeds; it gates both the yes action and
     * returning result 30.
     */
    private ZyzGetSecretURLVo secretUrlVo;
    private String categoryId;
    private String productId;
    private String pminfoId;
    private String productName;
    private String productImgUrl;
    /**
     * Used unless the caller passes interface_user.
     */
    private String interfaceUser = "item";
    private String startPageUrl;

    @Override
    public void handleMessage(Message msg) {
        // On failure secretUrlVo stays null, so the next onResume requests it again. The same
        // message still goes on into the switch below.
        if (msg.what == R.id.getSecretUrl) {//获得secret_url
            ResultVO vo = (ResultVO) msg.obj;
            if (vo.isOK()) {
                secretUrlVo = (ZyzGetSecretURLVo) vo.getData();
            } else {
                ToastUtil.show("获取转1赚数据失败");
            }
        }
        switch (msg.what) {
            // No break here: after the toast, message 14 falls into the 12 path and ends the
            // dialog the same way.
            case 14:
                ToastUtil.show("加载图片失败！");
            case 12:
                cancelProgress();
                Intent intent = new Intent();
                // Without share data the progress is cancelled but the activity stays open.
                if (secretUrlVo != null) {
                    intent.putExtra("title", secretUrlVo.getMain_title());
                    intent.putExtra("text", secretUrlVo.getSub_title());
                    intent.putExtra("picture", secretUrlVo.getShare_img_url());
                    intent.putExtra("targetUrl", secretUrlVo.getShare_target_url());
                    // Result code 30 carries the four share values back to the caller.
                    this.setResult(30, intent);
                    finish();
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Result 0 tells the caller nothing was chosen.
        this.setResult(0);
        finish();
    }


    @Override
    public void finish() {
        // Every close path calls this finish, so all of them use the same animation pair.
        overridePendingTransition(R.anim.product_detail_menu_enter_up, R.anim.product_detail_menu_exit_up);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.product_shareprofit_no) {//不需要
            StatisticsHelper.track(1);
            // 31 marks an explicit decline, distinct from 0 for back or the close button.
            this.setResult(31);
            finish();
        } else if (id == R.id.product_shareprofit_yes) {//立即赚取
            StatisticsHelper.track(2);
            // Logged-out users go to login; once the activity resumes logged in, onResume fetches
            // the share data.
            if(UserSession.isLogin()){
            if (secretUrlVo != null) {
                showProgress();
                // Pairs with cancelProgress in the handler's 12/14 path.
                ShareUtil.loadPicture(handler, secretUrlVo.getShare_img_url());
            } else if (UserSession.isLogin() && secretUrlVo == null && productId != null && pminfoId != null) {
                // This only fetches the data; the user must tap again to start sharing.
                requestSecretUrl(handler, R.id.getSecretUrl);
            }
        }else{
        	   AppContext.login(ProductDetailShareProfit.this,null);
           }
        } else if (id == R.id.product_shareprofit_what) {//什么是转一赚
            StatisticsHelper.track(3);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "http://union.store.example/wireless/zyz/about.do");
            params.put("title", "什么是转一赚");
            this.startActivity(getUrlIntent("yhd://web", "mystore", params));
        } else {
            this.setResult(0);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatisticsHelper.init();
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = LayoutInflater.from(ProductDetailShareProfit.this);
        View view = factory.inflate(R.layout.product_detail_share_profit_dialog, null);
        setContentView(view);


        HashMap<String, String> params = getUrlParam();
        this.categoryId = params.get("category_id");
        this.productId = params.get("product_id");
        this.pminfoId = params.get("pminfo_id");
        this.productName = params.get("product_name");
        this.productImgUrl = params.get("product_img_url");
        // Keeps the default when the parameter is absent.
        if (params.get("interface_user") != null) {
            this.interfaceUser = params.get("interface_user");
        }
        this.startPageUrl = params.get("start_page_url");

        this.setOnclickListener(this.findViewById(R.id.product_shareprofit_no));
        this.setOnclickListener(this.findViewById(R.id.product_shareprofit_yes));
        this.setOnclickListener(this.findViewById(R.id.product_shareprofit_del));
        this.setOnclickListener(this.findViewById(R.id.product_shareprofit_what));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs both product_id and pminfo_id, and fires on each resume until the data is stored.
        if (UserSession.isLogin() && secretUrlVo == null && productId != null && pminfoId != null) {
            requestSecretUrl(handler, R.id.getSecretUrl);
        }
    }

    /**
     * 发起请求 获取secret_url
     *
     * @param handler
     * @param what
     */
    private void requestSecretUrl(Handler handler, int what) {
        RequestBuilder2 requestBuilder = AppContext.getRequestBuilder();
        HashMap<String, Object> param = new HashMap<String, Object>();

        // Only category_id is skipped when null; the other values are put even when null.
        if (categoryId != null) {
            param.put("category_id", categoryId);
        }

        param.put("product_id", productId);
        param.put("pminfo_id", pminfoId);
        param.put("product_name", productName);
        param.put("product_img_url", productImgUrl);
        param.put("interface_user", interfaceUser);
        param.put("start_page_url", startPageUrl);

        // The response is parsed to the SecretUrlResultToken type and delivered to the handler
        // with the given what, which handleMessage matches.
        requestBuilder.request("/front/union/zyz/getSecretUrl", param, new SecretUrlResultToken(this).getType());
        requestBuilder.setHandler(handler, what);
        requestBuilder.execute();
    }


}
