package com.mivilor.main.product;

/**
 * The type of ProductDetailCartFragment's helper field, which nothing sets or reads; it has no
 * members because no caller uses any.
 */
final class ProductDetailHandler {
}
