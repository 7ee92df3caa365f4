/*
 * Wraps the barcode lookup's parameters as one serializable request body, set through its only
 * setter.
 */
package com.mivilor.scan;

import java.io.Serializable;

/**
 * The body of a barcode lookup ("getProductByBarcodeWithPMS").
 */
public class SearchBarCodeInputVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setSearchBarcodeParam runs.
     */
    private SearchBarcodeParam searchBarcodeParam;

    public void setSearchBarcodeParam(SearchBarcodeParam searchBarcodeParam) {
        this.searchBarcodeParam = searchBarcodeParam;
    }
}
