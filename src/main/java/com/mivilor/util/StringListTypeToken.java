package com.mivilor.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type that Gson needs to read a cached list of strings (the hot search
 * keywords) back in.
 */
final class StringListTypeToken extends TypeToken<CacheMgr.CacheResult<List<String>>> {
}
