/*
 * Holds one titled block of coupon description text as a list of content lines plus a product flag
 * that defaults to false.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.util.ArrayList;
import java.util.List;

public class MobileCouponDescDetail {
    private static final long serialVersionUID = 7362427415867138837L;

    private List<String> contents = new ArrayList<String>();

    private boolean isProduct = false;

    private String title;

    public List<String> getContents() {
        return contents;
    }

    /**
     * The accessors are getIsProduct and setIsProduct, so under bean naming rules the property
     * name keeps the is prefix.
     */
    public boolean getIsProduct() {
        return isProduct;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setIsProduct(boolean isProduct) {
        this.isProduct = isProduct;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
