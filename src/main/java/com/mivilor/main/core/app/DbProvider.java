package com.mivilor.main.core.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's build, by the name a caller asks for it ("db.imy"): its version name and code, from
 * the installed package; whether they can be read, and whether to ask the server for an update
 * (always, when they can).
 */
public final class DbProvider {

    private static final Map<String, DbProvider> providers = new HashMap<String, DbProvider>();

    private DbProvider() {
    }

    public static synchronized DbProvider get(String name) {
        DbProvider provider = providers.get(name);
        if (provider == null) {
            provider = new DbProvider();
            providers.put(name, provider);
        }
        return provider;
    }

    public String getAppVersion() {
        return AppContext.getClientInfo().getClientAppVersion();
    }

    public String getBuildVersion() {
        return String.valueOf(AppContext.getVersionCode());
    }

    public boolean isAvailable() {
        return AppContext.context != null;
    }

    public boolean shouldCheckUpdate() {
        return isAvailable();
    }
}
