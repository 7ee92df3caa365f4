package com.alvatec.loader.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the plugin loader framework's SiteSpec: the plugin site read from site.txt (its id,
 * version, code files and the fragments that serve hosts). It travels in intents as a Parcelable.
 */
public class SiteSpec implements Parcelable {

    private final String id;
    private final String version;
    private final FileSpec[] files;
    private final FragmentSpec[] fragments;

    public SiteSpec(String id, String version, FileSpec[] files, FragmentSpec[] fragments) {
        this.id = id;
        this.version = version;
        this.files = files;
        this.fragments = fragments;
    }

    public SiteSpec(JSONObject json) throws JSONException {
        this(json.getString("id"), json.optString("version"), readFiles(json.optJSONArray("files")),
                readFragments(json.optJSONArray("fragments")));
    }

    private static FileSpec[] readFiles(JSONArray array) throws JSONException {
        FileSpec[] result = new FileSpec[array == null ? 0 : array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new FileSpec(array.getJSONObject(i));
        }
        return result;
    }

    private static FragmentSpec[] readFragments(JSONArray array) throws JSONException {
        FragmentSpec[] result = new FragmentSpec[array == null ? 0 : array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new FragmentSpec(array.getJSONObject(i));
        }
        return result;
    }

    public FragmentSpec getFragment(String host) {
        for (FragmentSpec fragment : fragments) {
            if (fragment.host().equalsIgnoreCase(host)) {
                return fragment;
            }
        }
        return null;
    }

    public FileSpec getFile(String fileId) {
        for (FileSpec file : files) {
            if (file.id().equals(fileId)) {
                return file;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(version);
        dest.writeInt(files.length);
        for (FileSpec file : files) {
            dest.writeString(file.id());
        }
        dest.writeInt(fragments.length);
        for (FragmentSpec fragment : fragments) {
            dest.writeString(fragment.host());
            dest.writeString(fragment.name());
            dest.writeString(fragment.code());
        }
    }

    public static final Creator<SiteSpec> CREATOR = new Creator<SiteSpec>() {
        @Override
        public SiteSpec createFromParcel(Parcel in) {
            String id = in.readString();
            String version = in.readString();
            FileSpec[] files = new FileSpec[in.readInt()];
            for (int i = 0; i < files.length; i++) {
                files[i] = new FileSpec(in.readString());
            }
            FragmentSpec[] fragments = new FragmentSpec[in.readInt()];
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = new FragmentSpec(in.readString(), in.readString(), in.readString());
            }
            return new SiteSpec(id, version, files, fragments);
        }

        @Override
        public SiteSpec[] newArray(int size) {
            return new SiteSpec[size];
        }
    };
}
