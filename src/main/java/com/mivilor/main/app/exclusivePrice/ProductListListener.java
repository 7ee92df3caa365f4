/*
 * Callback through which a loaded product list is handed to a listener.
 */
package com.mivilor.main.app.exclusivePrice;

import com.mivilor.main.app.home.vo.MobileProductVO;

import java.util.List;

/**
 * 商品列表回调接口
 */
public interface ProductListListener {

    void onProductsLoaded(List<MobileProductVO> productVOList);
}
