/*
 * Request wrapper that pairs the inherited trader with a VerifyCodeParams payload, the same
 * payload type that VerifyCodeInputVO uses.
 */
package com.mivilor.main.passport;

public class IsBindMobileInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -1410127937714088116L;

    private VerifyCodeParams mobileServiceArgs;

    public VerifyCodeParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(VerifyCodeParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
