/*
 * Token request wrapper. It joins the inherited trader with a GenerateTokenParams payload under
 * mobileServiceArgs, which is null until set.
 */
package com.mivilor.main.passport;

public class GenerateTokenInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -8903713049476613656L;

    private GenerateTokenParams mobileServiceArgs;

    public GenerateTokenParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(GenerateTokenParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
