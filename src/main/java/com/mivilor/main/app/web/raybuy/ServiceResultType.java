/*
 * Gson TypeToken for a ResultVO wrapping a string service result. It also keeps a reference to the
 * address manager that created it.
 */
package com.mivilor.main.app.web.raybuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceResultType extends TypeToken<ResultVO<MyyhdServiceResult<String>>> {

    final RaybuyAddressManager owner;

    ServiceResultType(RaybuyAddressManager manager) {
        super();
        owner = manager;
    }

}
