/*
 * Captures List<HashMap<String, String>> as a runtime type, so Gson can read a JSON array of
 * string maps even though erasure drops the parameters.
 */
package com.mivilor.main.app.detail.raybuydetail;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class PmInfoTypeToken extends TypeToken<List<HashMap<String, String>>> {
    final RaybuyProductSummaryActivity activity;

    PmInfoTypeToken(RaybuyProductSummaryActivity activity) {
        this.activity = activity;
    }
}
