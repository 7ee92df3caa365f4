/*
 * Gson TypeToken subclass that keeps ResultVO<ProductZyzPermission> at runtime, so this permission
 * response parses into typed objects.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.core.net.bean.ResultVO;

final class ZyzPermissionResultToken extends TypeToken<ResultVO<ProductZyzPermission>> {

    final GrouponSummaryActivity activity;
    ZyzPermissionResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
