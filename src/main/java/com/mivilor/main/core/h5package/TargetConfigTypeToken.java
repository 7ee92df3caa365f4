/*
 * Gson type token reading the main cfg.txt before merging into it.
 */
package com.mivilor.main.core.h5package;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class TargetConfigTypeToken extends TypeToken<HashMap<String, String>> {
}
