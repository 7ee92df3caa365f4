/*
 * Holds invoice choices: title and content text, an int title type and an electronic code that
 * both default to 0, flags for whether an invoice and a common invoice are needed, and whether the
 * user saved these settings.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileInvoice implements Serializable {
    private static final long serialVersionUID = 4833880971455922986L;

    private String content;

    private int electronic = 0;

    private boolean isNeed = false;

    private boolean isNeedCommon = false;

    private boolean isSavedByUser;

    private String title;

    private int titleType = 0;

    public String getContent() {
        return content;
    }

    public int getElectronic() {
        return electronic;
    }

    /**
     * getIsSavedByUser pairs with two setters, setIsSavedByUser and setSavedByUser, and both of
     * them write the same field.
     */
    public boolean getIsSavedByUser() {
        return isSavedByUser;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    /**
     * isNeed and isNeedCommon use the boolean is-getter form, so together with setNeed and
     * setNeedCommon the bean properties are named need and needCommon; both default to false.
     */
    public boolean isNeed() {
        return isNeed;
    }

    public boolean isNeedCommon() {
        return isNeedCommon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setElectronic(int electronic) {
        this.electronic = electronic;
    }

    public void setIsSavedByUser(boolean isSavedByUser) {
        this.isSavedByUser = isSavedByUser;
    }

    public void setNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

    public void setNeedCommon(boolean isNeedCommon) {
        this.isNeedCommon = isNeedCommon;
    }

    public void setSavedByUser(boolean isSavedByUser) {
        this.isSavedByUser = isSavedByUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

}
