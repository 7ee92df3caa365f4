package com.mivilor.util;

/**
 * The daily product's reminder helper of the older product screen, which keeps a field of this
 * type and calls nothing on it.
 */
public class DailyNotifyHelper {
}
