/*
 * Request wrapper for sending a code to a phone. It joins the inherited trader with a
 * SendValidCodeParams payload under mobileServiceArgs, null until set.
 */
package com.mivilor.main.passport;

public class SendValidCodeInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -396650321528973244L;

    private SendValidCodeParams mobileServiceArgs;

    public SendValidCodeParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(SendValidCodeParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
