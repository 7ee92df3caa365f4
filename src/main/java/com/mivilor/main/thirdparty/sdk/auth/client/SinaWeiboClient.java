package com.mivilor.main.thirdparty.sdk.auth.client;

/**
 * 新浪微博授权登录客户端。登录页在打开新浪微博网页登录前创建它，此外不调用它的任何成员
 * (微博登录走UnionLoginActivity的网页)。
 */
public final class SinaWeiboClient {
}
