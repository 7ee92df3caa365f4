package com.mivilor.scan;

import java.io.Serializable;

/**
 * What a barcode lookup asks for: the barcode, the signed-in user and the device.
 */
public class SearchBarcodeParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private String barcode;
    private Long userId;
    private String guid;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
