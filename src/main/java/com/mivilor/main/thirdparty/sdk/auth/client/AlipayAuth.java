package com.mivilor.main.thirdparty.sdk.auth.client;

/**
 * 支付宝授权登录客户端。登录页在打开支付宝网页登录前创建它，此外不调用它的任何成员
 * (支付宝登录走UnionLoginActivity的网页)。
 */
public final class AlipayAuth {
}
