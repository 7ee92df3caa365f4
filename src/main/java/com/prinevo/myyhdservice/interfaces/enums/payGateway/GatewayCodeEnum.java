/*
 * Payment gateway identifiers, each holding the lowercase code string returned by getCode().
 */
package com.prinevo.myyhdservice.interfaces.enums.payGateway;

public enum GatewayCodeEnum {
    ALIPAY("alipay"),
    ANYUE("anyue"),
    CCB("ccb"),
    CHINAPAY("chinapay"),
    CHINAPNR("chinapnr"),
    CIB("cib"),
    CMB("cmb"),
    CMBC("cmbc"),
    CMCCPAY("cmccpay"),
    COMM("comm"),
    IPS("ips"),
    /**
     * This code differs from the constant name, since KUAIQIAN maps to "99bill", so look up by
     * getCode(), not name().
     */
    KUAIQIAN("99bill"),
    PAYPAL("paypal"),
    SAND("sand"),
    SPABANK("spabank"),
    TENPAY("tenpay"),
    WLCARD("wlcard"),
    WLT("wlt"),
    WECHAT("wechat");

    private String code;

    GatewayCodeEnum(String _desc) {
        this.code = _desc;
    }

    public final String getCode() {
        return code;
    }
}
