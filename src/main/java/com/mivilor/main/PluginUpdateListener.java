/*
 * Only logs the code and message reported after the plugin update check started in syncAllConfig.
 */
package com.mivilor.main;

import com.mivilor.main.core.logging.Logger;
import com.alvatec.loader.PluginUpdateCallBack;

final class PluginUpdateListener implements PluginUpdateCallBack {
    @Override
    public final void UpdateResult(int code, String message) {
        Logger.logInfo("checkUpdateForPlugin", code, message);
    }
}
