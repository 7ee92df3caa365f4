/*
 * Gson type token for a cached result holding an Integer Output.
 */
package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.Output;

final class IntegerOutputCacheType extends TypeToken<CacheMgr.CacheResult<Output<Integer>>> {
}
