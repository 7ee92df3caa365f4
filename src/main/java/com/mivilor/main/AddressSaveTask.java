/*
 * Runs on the thread that AddressResponseHandler starts. It logs the received result, then writes
 * its province list into the address table through AppConfigSync.saveAddressToDb, passing the
 * district sign held by the owning handler.
 */
package com.mivilor.main;

import com.mivilor.main.app.home.vo.MyyhdProvinceVo;
import com.mivilor.main.app.home.vo.MyyhdServiceListResult;
import com.mivilor.main.app.util.AddressDataUtils;

final class AddressSaveTask implements Runnable {
    final AddressResponseHandler owner;
    final MyyhdServiceListResult<MyyhdProvinceVo> result;

    AddressSaveTask(AddressResponseHandler owner, MyyhdServiceListResult<MyyhdProvinceVo> result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        AddressDataUtils.logDebug("getAllProvinceAndCityAndCounty from server end:" + result);
        AppConfigSync.saveAddressToDb(this.result.getResultList(), this.owner.parentId);
    }
}
