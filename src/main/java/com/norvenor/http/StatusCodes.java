/*
 * Defines two integer state constants: idle as 0 and active as 1.
 */
package com.norvenor.http;

public interface StatusCodes {
    final static int STATE_IDLE = 0;
    final static int STATE_ACTIVE = 1;
}
