package com.alvatec.loader.model;

import org.json.JSONObject;

/**
 * Stand-in for the plugin loader framework's FragmentSpec: a host of the app's URL scheme, the
 * plugin fragment that shows it, and the code file that holds that fragment.
 */
public class FragmentSpec {

    private final String host;
    private final String name;
    private final String code;

    public FragmentSpec(String host, String name, String code) {
        this.host = host;
        this.name = name;
        this.code = code;
    }

    FragmentSpec(JSONObject json) {
        this(json.optString("host"), json.optString("name"), json.optString("code"));
    }

    public String host() {
        return host;
    }

    public String name() {
        return name;
    }

    public String code() {
        return code;
    }

    @Override
    public String toString() {
        return host + ":" + name + (code == null || code.length() == 0 ? "" : "@" + code);
    }
}
