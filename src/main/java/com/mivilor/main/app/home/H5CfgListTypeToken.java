/*
 * Gson TypeToken subclass that captures the type List of HashMap from String to H5CfgVO, so
 * getType keeps the generic structure for parsing.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.h5package.H5CfgVO;

import java.util.HashMap;
import java.util.List;

final class H5CfgListTypeToken extends TypeToken<List<HashMap<String, H5CfgVO>>> {
    final DebugDialogFragment fragment;

    H5CfgListTypeToken(DebugDialogFragment fragment) {
        this.fragment = fragment;
    }
}
