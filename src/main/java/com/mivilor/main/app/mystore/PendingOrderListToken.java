/*
 * Gson TypeToken for List<MyMobileOrderDetailVo>, which lets a JSON array be parsed into typed
 * order detail objects despite erasure.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

import java.util.List;

final class PendingOrderListToken extends TypeToken<List<MyMobileOrderDetailVo>> {
    final ProductReturnPackage returnPackage;

    PendingOrderListToken(ProductReturnPackage returnPackage) {
        this.returnPackage = returnPackage;
    }
}
