package com.mivilor.main.core.json;

/**
 * The app's shared Gson under the name these callers import ({@link #gson}, as in
 * {@link com.mivilor.main.core.datastorage.DataHelper}).
 */
public class GsonHolder extends com.mivilor.main.core.datastorage.DataHelper {

    protected GsonHolder() {
    }
}
