/*
 * Opens a merchant's shop page in two steps. onClick records a stats value and sends a GET request
 * whose response type comes from MerchantH5UrlTypeToken. MerchantH5UrlCallback later turns the
 * returned URL into a web-screen launch.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class MerchantShopClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo vo;

    MerchantShopClickListener(OrderDetailActivity activity, MyMobileOrderDetailVo vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        // The package index is recorded 1-based, e.g. index 0 becomes "1".
        StatsTracker.recordStoreValue("2", "" + (this.activity.currentPackageIndex + 1));
        HashMap<String, Object> params = new HashMap<>();
        // The merchant id is sent under the key brandId.
        params.put("brandId", this.vo.getMerchantId());
        // Fetch the merchant's H5 shop page, then open it in the web view
        RequestBuilder builder = AppContext.createRequest();
        builder.setRequest("/mobileservice/getMerchantH5Url", params, new MerchantH5UrlTypeToken(this).getType());
        builder.setHttpMethod("get");
        builder.setCallBack(new MerchantH5UrlCallback(this));
        builder.execute();
    }
}
