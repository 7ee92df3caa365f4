/*
 * Gives Gson the generic list-of-maps type used to parse the H5 config.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.h5package.H5CfgVO;

import java.util.HashMap;
import java.util.List;

final class H5ConfigTypeToken extends TypeToken<List<HashMap<String, H5CfgVO>>> {
}
