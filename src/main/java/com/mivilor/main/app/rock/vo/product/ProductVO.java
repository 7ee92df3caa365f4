package com.mivilor.main.app.rock.vo.product;

/**
 * The product as the shake's answers carry it: the app's product (core.vo.product.ProductVO)
 * under the name this package's classes use.
 */
public class ProductVO extends com.mivilor.main.core.vo.product.ProductVO {

    private static final long serialVersionUID = 1L;
}
