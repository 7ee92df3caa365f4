package com.mivilor.main.model;

/**
 * One component of a geocoded address in {@link ResultModel} (the geocoding answer's
 * address_components); its fields are not read.
 */
public class AddressCompant {
}
