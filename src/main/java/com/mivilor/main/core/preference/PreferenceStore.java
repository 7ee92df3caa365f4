package com.mivilor.main.core.preference;

/**
 * The app's key/value store under the name these callers import; the calls are those of
 * {@link com.mivilor.main.core.datastorage.DataStorage}.
 */
public class PreferenceStore extends com.mivilor.main.core.datastorage.DataStorage {

    protected PreferenceStore() {
    }
}
