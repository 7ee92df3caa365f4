package com.mivilor.main.app.home;

/**
 * 底tab点击首页回调接口
 */
public interface HomeStateCallback {

    /**
     * 首页重新展示的回调<br/>
     * 如果onDismiss被调用后，因为caller还在栈中，那么此方法会被再次调用
     */
    public void onShow();

    /**
     * 首页被销毁，因为首页一般被push进栈，调用dimiss后，其activity还在栈中。
     */
    public void onDismiss();

    /**
     * 首页重大数据更新回调...
     */
    public void onUpdate();
}
