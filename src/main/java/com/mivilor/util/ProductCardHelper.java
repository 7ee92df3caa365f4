package com.mivilor.util;

import android.app.Activity;

import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The product card of a group-buy's detail page: the product (with the group-buy's name, price
 * and picture), how it is shown, and the group-buy it belongs to.
 */
public class ProductCardHelper {

    private final Activity activity;
    private ProductVO product;
    private boolean showPrice;
    private boolean showImage;
    private boolean mall;
    private Integer peopleNumber;
    private Long grouponId;
    private Integer categoryId;
    private long areaId;

    public ProductCardHelper(Activity activity) {
        this.activity = activity;
    }

    public void setProductInfo(ProductVO product, boolean showPrice, boolean showImage, boolean mall,
            Integer peopleNumber, Long grouponId, Integer categoryId, long areaId) {
        this.product = product;
        this.showPrice = showPrice;
        this.showImage = showImage;
        this.mall = mall;
        this.peopleNumber = peopleNumber;
        this.grouponId = grouponId;
        this.categoryId = categoryId;
        this.areaId = areaId;
    }
}
