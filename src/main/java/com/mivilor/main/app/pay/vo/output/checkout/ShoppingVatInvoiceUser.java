/*
 * Serializable holder of a single company name with a getter only; nothing in this class assigns
 * it.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 用户已提交的增值税专用发票资质
 */
public class ShoppingVatInvoiceUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
