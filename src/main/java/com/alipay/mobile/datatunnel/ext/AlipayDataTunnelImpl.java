/*
 * Binder returned by the service's onBind. startTask checks the Bundle and storage state, then
 * forwards the Bundle to the tunnel held by that service.
 */
package com.alipay.mobile.datatunnel.ext;

import android.os.Bundle;

class AlipayDataTunnelImpl extends IAlipayDataTunnel.Stub {
    final AlipayDataTunnelService service;

    AlipayDataTunnelImpl(AlipayDataTunnelService service) {
        this.service = service;
    }

    @Override
    public boolean startTask(Bundle bundle) {
        boolean success = false;
        service.debug(AlipayDataTunnelService.TAG, "有新任务: " + bundle);
        // Returns false and forwards nothing for a null Bundle or when external storage is not
        // mounted.
        if (bundle != null && service.storageReady()) {
            service.debugBundle(bundle);
            service.mDataTunnel.startTask(bundle);
            success = true;
        }
        return success;
    }
}
