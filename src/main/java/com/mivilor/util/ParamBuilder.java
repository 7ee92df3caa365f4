package com.mivilor.util;

import java.util.HashMap;

/**
 * The named parameters of the older order screens' checkout calls (the same keys as the newer
 * checkout sends): the SMS check before paying from the account balance ("sendAccountSms"), the
 * balance payment ("saveAccount") and a receiver's address ("saveReceiver").
 */
public final class ParamBuilder {

    private ParamBuilder() {
    }

    /** Session, amount and site type ("1" the store, "2" the mall). */
    public static HashMap<String, Object> buildPayParams(String sessionId, String amount, String siteType) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", sessionId);
        params.put("amount", amount);
        params.put("mobileSiteType", siteType);
        return params;
    }

    /** The pay parameters with the account type paid from and the SMS code ("" when none is asked). */
    public static HashMap<String, Object> buildAccountParams(String sessionId, String amount, String accountType,
                                                            String validCode, String siteType) {
        HashMap<String, Object> params = buildPayParams(sessionId, amount, siteType);
        params.put("accountType", accountType);
        params.put("vaildCode", validCode);
        return params;
    }

    /** A receiver: name, address, province, city and county ids, default flag ("1"/"0"), phones and id. */
    public static HashMap<String, Object> buildAddressParams(String sessionId, String receiverName, String address,
                                                            String provinceId, String cityId, String countyId,
                                                            String defaultReceiver, String phone, String mobile,
                                                            String id, String siteType) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", sessionId);
        params.put("receiverName", receiverName);
        params.put("address1", address);
        params.put("provinceID", provinceId);
        params.put("cityID", cityId);
        params.put("countyID", countyId);
        params.put("defaultReceiver", defaultReceiver);
        params.put("phone", phone);
        params.put("mobile", mobile);
        params.put("id", id);
        params.put("mobileSiteType", siteType);
        return params;
    }
}
