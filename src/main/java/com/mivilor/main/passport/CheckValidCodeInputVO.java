/*
 * Request wrapper for checking a mobile code. It inherits the trader from PassPortBaseInputVO and
 * adds a CheckValidCodeParams payload under mobileServiceArgs, which stays null until set.
 */
package com.mivilor.main.passport;

public class CheckValidCodeInputVO extends PassPortBaseInputVO {

    private static final long serialVersionUID = -2841941313372253682L;

    private CheckValidCodeParams mobileServiceArgs;

    public CheckValidCodeParams getMobileServiceArgs() {
        return mobileServiceArgs;
    }

    public void setMobileServiceArgs(CheckValidCodeParams mobileServiceArgs) {
        this.mobileServiceArgs = mobileServiceArgs;
    }

}
