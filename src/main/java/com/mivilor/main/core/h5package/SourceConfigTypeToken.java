/*
 * Gson type token reading a package's h5cfg.txt as a string map.
 */
package com.mivilor.main.core.h5package;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class SourceConfigTypeToken extends TypeToken<HashMap<String, String>> {
}
