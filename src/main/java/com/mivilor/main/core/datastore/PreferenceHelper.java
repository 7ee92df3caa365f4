package com.mivilor.main.core.datastore;

/**
 * The app's stored values under the name some screens use; the calls are those of
 * {@link com.mivilor.main.core.datastorage.DataStorage}.
 */
public class PreferenceHelper extends com.mivilor.main.core.datastorage.DataStorage {

    protected PreferenceHelper() {
    }
}
