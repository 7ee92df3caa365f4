/*
 * Adds one product to the cart from launch URL parameters and then finishes. onCreate reads and
 * validates the parameters, shows progress unless told not to, and calls O2OApi.addToCart with
 * this activity's handler. handleMessage processes message 1001 as a ResultVO. It stores or clears
 * the cart session id, then either redirects to login or shows a toast chosen by outcome and
 * source, broadcasts the return code, and closes. buildErrorMessage turns a failed result into
 * user text, filling X/Y placeholders from the response data.
 */
package com.mivilor.main.app.nativecms.o2o;

import static com.mivilor.main.app.nativecms.o2o.vo.CartCodeDialogMsg.*;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.mivilor.main.app.nativecms.o2o.vo.CartCodeDialogMsg;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartBaseOutput;
import com.mivilor.main.component.common.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class O2OCartAddActivity extends MainActivity {

    /**
     * Taken from the "pmId" and "num" URL parameters. quantity is passed through without
     * validation.
     */
    private String pmId = "";
    
    private String quantity = "";
    
    /**
     * Must be "22" or "24". "22" requires merchantId and "24" requires provinceId.
     */
    private String bizType;
    
    private String merchantId;
    
    private String provinceId;
    
    /**
     * Taken from the "from" parameter and null when that parameter is absent. The literal-first
     * equals checks below handle null.
     */
    private String source = "";

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only message 1001 is handled. Its obj is cast to ResultVO, and any other code is
            // ignored.
            case 1001: {
                cancelProgress();
                ResultVO<?> result = (ResultVO<?>) msg.obj;
                String rtnCode = result.getRtn_code();
                // The session id is touched only for an OK result with a non-null id. The text
                // "null" or an empty string clears the stored id instead of saving it.
                if (result.isOKHasData() && ((ShoppingCartBaseOutput)result.getData()).getSessionId() != null) {
                    String sessionId = ((ShoppingCartBaseOutput)result.getData()).getSessionId();
                    if (!"null".equals(sessionId) && !TextUtils.isEmpty(sessionId)) {
                        PreferenceStore.put("cart.session_id", sessionId);
                    } else {
                        PreferenceStore.remove("cart.session_id");
                    }
                }
                if (!result.isOK()) {
                    String errorMessage = buildErrorMessage(result);
                    // The user is sent to login when the message mentions logging in and no user
                    // is logged in, or whenever it contains the re-login phrase. This early return
                    // skips the event broadcast below.
                    if ((!TextUtils.isEmpty(errorMessage)) && ((errorMessage.contains("登录") || errorMessage.contains("登陆")) && (!UserSession.isLoggedIn())) || errorMessage.contains("重新登录")) {
                        AppContext.startLogin(this, null);
                        finish();
                        return;
                    }
                    // The server's text is shown only for the searchAddcart and o2odetail sources.
                    // Every other source gets the generic failure toast.
                    if(("searchAddcart".equals(source)||"o2odetail".equals(source))&&!TextUtils.isEmpty(errorMessage)){
                        ToastUtil.show(errorMessage);
                    }else{
                        ToastUtil.show("加入购物车失败");
                    }

                } else {
                    // A success toast is shown only for searchAddcart. Other sources finish
                    // silently.
                    if("searchAddcart".equals(source)){
                        ToastUtil.show("加入购物车成功");
                    }
                }
                // The event fires for both success and failure and carries rtn_code, so listeners
                // can tell which outcome occurred.
                AppContext.notifyEvent("com.mivilor.main.event.EVENT_O2O_CARTADD", rtnCode);
                finish();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> paramMap = getUrlParam();
        source = paramMap.get("from");
        String progressStatus = paramMap.get("progressStatus");
        // Progress is shown unless progressStatus is exactly "hideProgress".
        if(TextUtils.isEmpty(progressStatus)||!progressStatus.equals("hideProgress")){
            showProgress();
        }
        this.pmId = paramMap.get("pmId");
        this.quantity = paramMap.get("num");
        this.bizType = paramMap.get("mobileBizType");
        this.merchantId = paramMap.get("o2oMerchantId");
        this.provinceId = paramMap.get("vProvinceId");
        // The checks stop at the first failure, which is logged. For example, bizType "22" with no
        // o2oMerchantId sets isTrue to false, shows the failure toast and finishes without sending
        // any request.
        boolean isTrue = true;
        /**
         * 必须有两个参数pmId和mobileBizType
         * bizType==22:必须有merchantId参数
         * bizType==24:必须有provinceId参数
         */
        if(TextUtils.isEmpty(pmId)||TextUtils.isEmpty(bizType)){
            isTrue = false;
            Logger.e("缺少pmId || mobileBizType参数！");
        }else if(!("22".equals(bizType)||"24".equals(bizType))){
            isTrue = false;
            Logger.e("mobileBizType参数不对，非22、24！");
        }else if("22".equals(bizType)&&TextUtils.isEmpty(merchantId)){
            isTrue = false;
            Logger.e("mobileBizType为22，o2oMerchantId为空");
        }else if("24".equals(bizType)&&TextUtils.isEmpty(provinceId)){
            isTrue = false;
            Logger.e("mobileBizType为24，virtualProvinceId为空");
        }
        if(!isTrue){
            ToastUtil.show("加入购物车失败");
            cancelProgress();
            finish();
        }
        if(isTrue){
            // The reply arrives later through handler as message 1001.
            O2OApi.addToCart(this.handler, pmId, quantity, bizType,merchantId,provinceId);
        }
    }

    /**
     * Returns null for a null result. A non-empty rtn_tip is returned as is.
     */
    private static String buildErrorMessage(ResultVO<?> result) {
        String errorMsg = null;
        if (result != null) {
            if (!TextUtils.isEmpty(result.getRtn_tip())) {
                return result.getRtn_tip();
            } else {
                String resultCode = result.getRtn_code();
                try {
                    if (resultCode != null) {//特殊处理部分msg
                        // Matching uses endsWith on the return code. The first CartCodeDialogMsg
                        // constant in declaration order that matches supplies the text.
                        for (CartCodeDialogMsg tmp : CartCodeDialogMsg.values()) {
                            if (resultCode.endsWith(tmp.code)) {
                                errorMsg = tmp.dialogMsg;
                                break;
                            }
                        }
                    }
                    // When no constant matches, the server's rtn_msg is used.
                    if(TextUtils.isEmpty(errorMsg)){
                        errorMsg = result.getRtn_msg();
                    }
                    // Placeholders are filled only when the text contains X or Y. Otherwise the
                    // text is returned unchanged at the end.
                    if (errorMsg.contains("X") || errorMsg.contains("Y")) {
                        //商品优惠券限购
                        if (result.getRtn_code().endsWith(CART_PROMOTE_NOT_BUY_ERROR.code)) {
                            ShoppingCartBaseOutput shoppingCartBaseOutput = (ShoppingCartBaseOutput) result.getData();
                            if ((shoppingCartBaseOutput != null)
                                    && (shoppingCartBaseOutput.getResultData() != null)
                                    && (shoppingCartBaseOutput.getResultData().get("canBuyNum") != null)) {
                                // canBuyNum is read as a Double and truncated. For example, 3.0
                                // replaces X with "3". If the data or key is missing, control
                                // falls through to the error_data handling.
                                int quota = ((Double) shoppingCartBaseOutput.getResultData()
                                        .get("canBuyNum")).intValue();
                                return errorMsg.replace("X", String.valueOf(quota));
                            }
                        }
                        // error_data comes from rtn_ext, and which index is used depends on the
                        // code. Index 1 serves the count, per-order and point-limit codes, index 0
                        // serves the others, and indexes 1 and 2 fill X and Y together.
                        List<Object> exceptData =
                                (List<Object>) ((Map<String, Object>) result
                                        .getRtn_ext()).get("error_data");
                        if (result.getRtn_code().endsWith(
                                    CART_SHOPPING_COUNT_LIMIT_ERROR.code)) {
                            return errorMsg.replace("X", exceptData.get(1).toString());
                        } else if (result.getRtn_code().endsWith(
                                CART_PER_ORDER_QUOTA_LIMIT_ERROR.code)) {
                            return errorMsg.replace("X", exceptData.get(1).toString());
                        } else if (result.getRtn_code().endsWith(
                                CART_USER_POINT_NOT_ENOUGH_ERROR.code)) {
                            return errorMsg.replace("X", exceptData.get(0).toString());
                        } else if (result.getRtn_code().endsWith(
                                CART_POINT_PMINFO_USER_LIMIT_ERROR.code)) {
                            return errorMsg.replace("X", exceptData.get(1).toString());
                        } else if (result.getRtn_code().endsWith(
                                CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR.code)) {
                            return errorMsg.replace("X", exceptData.get(1).toString()).replace("Y", exceptData.get(2).toString());
                        } else if (result.getRtn_code().endsWith(
                                ERROR_LANDING_BUY_NUM_LIMIT.code)) {
                            return errorMsg.replace("X", exceptData.get(0).toString());
                        }else if (result.getRtn_code().endsWith(
                                ERROR_LANDING_BUY_TYPE_LIMIT.code)) {
                            return errorMsg.replace("X", exceptData.get(0).toString());
                        }else if (result.getRtn_code().endsWith(
                                ERROR_LANDING_SOLD_LIMIT_ALL.code)) {
                            return errorMsg.replace("X", exceptData.get(0).toString());
                        }else if (result.getRtn_code().endsWith(
                                ERROR_LANDING_GIFT_LIMIT_DAILY.code)) {
                            return errorMsg.replace("X", exceptData.get(0).toString());
                        }else if (result.getRtn_code().endsWith(
                                ERROR_PRODUCT_BUYCOUNT_LIMIT.code)) {
                            // Unlike the other branches, this one does not return, so the
                            // substituted text reaches the final return.
                            errorMsg = errorMsg.replace("X", exceptData.get(0).toString());
                            Logger.e("xxx", exceptData.get(0));
                        }
                    }
                } catch (Exception e1) {
                    // Any cast or index failure yields an empty string. The caller then shows the
                    // generic failure toast instead of redirecting to login.
                    e1.printStackTrace();
                    errorMsg = "";
                }
            }
        }
        return errorMsg;
    }

}
