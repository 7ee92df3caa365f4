package com.alvatec.loader;

import android.app.Application;

import org.json.JSONObject;

/**
 * Stand-in for the plugin loader framework's RepositoryManager. There is no plugin repository to
 * download from: an update check answers NO_REPOSITORY at once, and initialising installs nothing.
 */
public class RepositoryManager {

    public static final int NO_REPOSITORY = -1;

    public RepositoryManager(Application application) {
    }

    public void checkUpdateForPlugin(JSONObject params, PluginUpdateCallBack callBack) {
        if (callBack != null) {
            callBack.UpdateResult(NO_REPOSITORY, "no plugin repository");
        }
    }

    public void InitPlugin() {
    }
}
