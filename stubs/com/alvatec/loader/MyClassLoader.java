package com.alvatec.loader;

import com.alvatec.loader.model.FileSpec;
import com.alvatec.loader.model.SiteSpec;

/**
 * Stand-in for the plugin loader framework's MyClassLoader. No plugin code can be loaded, so there
 * is never a class loader for a plugin file.
 */
public class MyClassLoader extends ClassLoader {

    public static MyClassLoader getClassLoader(SiteSpec site, FileSpec file) {
        return null;
    }
}
