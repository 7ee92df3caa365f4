package com.mivilor.main.app.scan.vo;

/**
 * The base class of the barcode search's answer (SearchBarcodeProductVO); the answer reads none
 * of its members.
 */
public class OpenVipListener {
}
