/*
 * Gson TypeToken subclass that keeps the nested generic type ResultVO<MyyhdServiceResult<String>>
 * available at runtime for deserialization.
 */
package com.mivilor.main.app.web.raybuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceStringResultType extends TypeToken<ResultVO<MyyhdServiceResult<String>>> {
    /**
     * Reference to the RaybuyAddressManager that created this token, set once in the constructor.
     */
    final RaybuyAddressManager manager;

    ServiceStringResultType(RaybuyAddressManager raybuyAddressManager) {
        this.manager = raybuyAddressManager;
    }
}
