/*
 * Holds the product list a batch query returns. With no setter, outside code can only read
 * objList, which stays null until filled.
 */
package com.mivilor.main.app.mystore.vo;

import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.util.List;

/**
 * 批量查询商品的结果
 */
public class SearchProductsResultVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ProductVO> objList;

    public List<ProductVO> getObjList() {
        return objList;
    }
}
