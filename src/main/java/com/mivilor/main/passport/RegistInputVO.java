/*
 * Registration request wrapper that joins the inherited trader with a RegistParams payload under
 * mobileServiceArgs, null until set.
 */
package com.mivilor.main.passport;

public class RegistInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = 5608670822694234167L;

    private RegistParams mobileServiceArgs;

    public RegistParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(RegistParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
