/*
 * Gson type token for ResultVO of Long, keeping the generic type so responses for the switch
 * fragment deserialize correctly.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class SwitchIdResultType extends TypeToken<ResultVO<Long>> {
    final ProvinceSwitchFragment fragment;

    SwitchIdResultType(ProvinceSwitchFragment fragment) {
        this.fragment = fragment;
    }
}
