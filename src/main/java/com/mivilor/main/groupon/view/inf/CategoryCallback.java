package com.mivilor.main.groupon.view.inf;

/**
 * 点击了商品分类回调
 * 
 *
 */
public interface CategoryCallback {
}
