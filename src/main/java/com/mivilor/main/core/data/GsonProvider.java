package com.mivilor.main.core.data;

/**
 * The app's shared Gson under the name this caller imports ({@link #gson}).
 */
public class GsonProvider extends com.mivilor.main.core.datastorage.DataHelper {

    protected GsonProvider() {
    }
}
