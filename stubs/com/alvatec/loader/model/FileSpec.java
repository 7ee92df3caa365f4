package com.alvatec.loader.model;

import org.json.JSONObject;

/**
 * Stand-in for the plugin loader framework's FileSpec: one plugin code file of a site (its id).
 */
public class FileSpec {

    private final String id;

    public FileSpec(String id) {
        this.id = id;
    }

    FileSpec(JSONObject json) {
        this(json.optString("id"));
    }

    public String id() {
        return id;
    }
}
