/*
 * Receives the response to the address request that AddressSyncThread builds. When isOKHasData()
 * is true, it hands the data and its own district sign to an AddressSaveTask, which runs on a new
 * thread so the database write happens off this callback.
 */
package com.mivilor.main;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.home.vo.MyyhdProvinceVo;
import com.mivilor.main.app.home.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class AddressResponseHandler implements Handler.Callback {
    /**
     * The district sign given by AddressSyncThread, which AddressSaveTask reads back through the
     * owner reference.
     */
    final String parentId;

    AddressResponseHandler(String parentId) {
        this.parentId = parentId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<MyyhdServiceListResult<MyyhdProvinceVo>> result = (ResultVO<MyyhdServiceListResult<MyyhdProvinceVo>>) msg.obj;
        if (result.isOKHasData()) {
            final MyyhdServiceListResult<MyyhdProvinceVo> data = result.getData();
            Thread saveThread = new Thread(new AddressSaveTask(this, data));
            saveThread.start();
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
