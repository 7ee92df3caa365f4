/*
 * Code-check request wrapper that joins the inherited trader with a VerifyCodeParams payload under
 * mobileServiceArgs, null until set.
 */
package com.mivilor.main.passport;

public class VerifyCodeInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -3294872998722739697L;

    private VerifyCodeParams mobileServiceArgs;

    public VerifyCodeParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(VerifyCodeParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }
}
