/*
 * Gson type token for a JSON list of String-to-H5CfgVO maps.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.h5package.H5CfgVO;

import java.util.HashMap;
import java.util.List;

final class H5CfgTypeToken extends TypeToken<List<HashMap<String, H5CfgVO>>> {
}
