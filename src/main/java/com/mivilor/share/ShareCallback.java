/*
 * Receives share results; info is null when the response's ret was nonzero.
 */
package com.mivilor.share;

import org.json.JSONArray;

public abstract interface ShareCallback {
    public abstract void onResult(boolean share,
                                  JSONArray info);
}
