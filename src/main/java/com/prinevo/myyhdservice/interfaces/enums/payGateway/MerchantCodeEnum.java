package com.prinevo.myyhdservice.interfaces.enums.payGateway;

/**
 * Mobile and B2B codes drop the underscore (PRINEVO_MOBILE gives "YIHAODIANMOBILE"), so name()
 * and getMerchantCode() differ.
 */
public enum MerchantCodeEnum {

    PRINEVO("PRINEVO"),
    YIHAOMALL("YIHAOMALL"),
    YAOWANG("YAOWANG"),
    PRINEVO_MOBILE("YIHAODIANMOBILE"),
    YIHAOMALL_MOBILE("YIHAOMALLMOBILE"),
    YAOWANG_MOBILE("YAOWANGMOBILE"),
    PRINEVO_B2B("YIHAODIANB2B");

    private String merchantCode;

    MerchantCodeEnum(String _desc) {
        this.merchantCode = _desc;
    }

    public final String getMerchantCode() {
        return merchantCode;
    }
}
