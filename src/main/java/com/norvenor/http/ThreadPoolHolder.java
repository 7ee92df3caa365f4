/*
 * Holds the single ThreadPoolManager, created when this class first initializes.
 */
package com.norvenor.http;

final class ThreadPoolHolder {
    static ThreadPoolManager instance = new ThreadPoolManager((byte) 0);

    private ThreadPoolHolder() {
    }
}
