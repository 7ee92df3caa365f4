/*
 * Logout request wrapper that joins the inherited trader with a LogoutParams payload under
 * mobileServiceArgs, null until set.
 */
package com.mivilor.main.passport;

/**
 * 退出接口
 */
public class LogoutInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -7521036218053357860L;

    private LogoutParams mobileServiceArgs;

    public LogoutParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(LogoutParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
