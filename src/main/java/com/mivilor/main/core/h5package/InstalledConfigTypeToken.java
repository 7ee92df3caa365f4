/*
 * Gson type token reading cfg.txt into a name-to-version map.
 */
package com.mivilor.main.core.h5package;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class InstalledConfigTypeToken extends TypeToken<HashMap<String, String>> {
}
