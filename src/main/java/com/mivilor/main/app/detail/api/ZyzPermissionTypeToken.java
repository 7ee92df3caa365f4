package com.mivilor.main.app.detail.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson反序列化时需要
 */
final class ZyzPermissionTypeToken extends TypeToken<ResultVO<ProductZyzPermission>> {
}
