/*
 * Gson TypeToken for a ResultVO of String, holding a reference to the address manager that created
 * it.
 */
package com.mivilor.main.app.web.raybuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultType extends TypeToken<ResultVO<String>> {

    final RaybuyAddressManager owner;

    StringResultType(RaybuyAddressManager manager) {
        super();
        owner = manager;
    }

}
