package com.mivilor.main.core.app;

/**
 * The app's routes, requests and events under the name some screens use; the calls are those of
 * {@link AppContext}.
 */
public class ActivityRouter extends AppContext {

    protected ActivityRouter() {
    }
}
