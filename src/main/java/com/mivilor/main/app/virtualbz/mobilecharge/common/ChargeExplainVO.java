/*
 * Holds a title and a description text as a serializable value object, with plain getters and
 * setters and no checks.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class ChargeExplainVO implements Serializable {
    private static final long serialVersionUID = -2953597533506936867L;
    /**
     * The accessors expose this as the property description; Java serialization writes the field
     * name itself, so renaming it changes the serialized form.
     */
    private String decription;
    private String title;

    public String getDescription() {
        return decription;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String decription) {
        this.decription = decription;
    }

    public void setTitle(String title) {
        this.title = title;
    }




}
