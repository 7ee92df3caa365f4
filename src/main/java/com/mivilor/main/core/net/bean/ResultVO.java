package com.mivilor.main.core.net.bean;

/**
 * The envelope of every answer of the newer request layer: rtn_code ("0" is success), rtn_msg,
 * rtn_tip (a message to show), rtn_ftype (what the app must do: "0" nothing, "1" go home, "2" go to
 * the page in rtn_msg, "3" update) and data. It is {@link com.mivilor.type.ResultVO}, the older
 * layer's envelope, with the two fields the newer server adds.
 */
public class ResultVO<T> extends com.mivilor.type.ResultVO<T> {

    private static final long serialVersionUID = 1L;

    private String rtn_tip = "";

    private String rtn_ftype = "0";

    public String getRtn_tip() {
        return rtn_tip;
    }

    public void setRtn_tip(String rtn_tip) {
        this.rtn_tip = rtn_tip;
    }

    public String getRtn_ftype() {
        return rtn_ftype;
    }

    public void setRtn_ftype(String rtn_ftype) {
        this.rtn_ftype = rtn_ftype;
    }

    /** Whether the call succeeded (rtn_code "0"). */
    public boolean isOK() {
        return "0".equals(getRtn_code());
    }

    /** Whether the call succeeded and brought data. */
    public boolean isOKHasData() {
        return isOK() && getData() != null;
    }
}
