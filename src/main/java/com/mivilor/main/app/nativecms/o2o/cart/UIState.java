package com.mivilor.main.app.nativecms.o2o.cart;

/**
 * 购物车列表的状态
 */
public enum UIState {
    /**
     * 空购物车，没有登录
     */
    EMPTY_AND_NOT_LOGIN,
    /**
     * 空购物车，已登录
     */
    EMPTY_AND_LOGIN,
    /**
     * 有商品，没有登录
     */
    NON_EMPTY_AND_NOT_LOGIN,
    /**
     * 有商品，已登录
     */
    NON_EMPTY_AND_LOGIN,
    /**
     * 出错状态，在刷新或者进行操作时，或者出现其他情况，需要显示一个错误的状态
     */
    ERR_AND_REFRESH;
}
