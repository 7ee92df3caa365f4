package com.alvatec.loader;

/**
 * Stand-in for the plugin loader framework's PluginUpdateCallBack: the answer to a plugin update
 * check.
 */
public interface PluginUpdateCallBack {

    void UpdateResult(int code, String message);
}
