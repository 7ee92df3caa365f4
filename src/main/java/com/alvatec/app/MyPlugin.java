package com.alvatec.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alvatec.loader.LoaderActivity;
import com.alvatec.loader.MainActivity;
import com.alvatec.loader.ModuleActivity;
import com.alvatec.loader.MyClassLoader;
import com.alvatec.loader.PluginUpdateCallBack;
import com.alvatec.loader.RepositoryManager;
import com.alvatec.loader.model.FileSpec;
import com.alvatec.loader.model.FragmentSpec;
import com.alvatec.loader.model.SiteSpec;
import com.alvatec.util.PluginLogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPlugin {

    /**
     * Matched case-insensitively in urlMap, but written in this lower-case form by getUrlIntent.
     */
    public static final String PRIMARY_SCHEME = "yhd";
    /**
     * Cache filled by readSite on the first successful parse of site.txt; once set it is returned
     * as is and the file is not read again.
     */
    public SiteSpec siteData;
    private static MyPlugin instance;
    private Application application;
    private RepositoryManager repoManager;
    /**
     * Set only while repositoryManager().InitPlugin() runs, so a nested initPlugin call made
     * during that run returns without doing anything.
     */
    private boolean isInit = false;// 是否正在初始化
    /**
     * Host to fragment class name registry; urlMap looks hosts up lower-cased, so keys registered
     * with capitals are not found there.
     */
    private Map<String, String> uriMatcherForFragment = new HashMap<>();
    /**
     * Host to activity class name registry, with the same lower-case lookup as the fragment map.
     */
    private Map<String, String> uriMatcherForActivity = new HashMap<>();

    private MyPlugin(Application application) {
        this.application = application;
    }

    /**
     * Each call builds a new instance, so an earlier instance's registries, cached site and
     * repository manager are no longer reachable through instance().
     */
    public static MyPlugin init(Application application) {
        instance = new MyPlugin(application);
        return instance();
    }

    /**
     * Throws until init has been called at least once.
     */
    public static MyPlugin instance() {
        if (instance == null) {
            throw new IllegalStateException("Application has not been created");
        }
        return instance;
    }

    protected void checkPluginUpdate(String url) {

    }

    protected boolean updateLib() {
        return false;
    }


    public void checkUpdateForPlugin(JSONObject params, PluginUpdateCallBack callBack) {
        // The repository manager is created on first use, so this works even before initPlugin.
        repositoryManager().checkUpdateForPlugin(params, callBack);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取页面设置的class
     */
    public String getModualeFragment(String key) {
        // Returns "" instead of null for an unknown host; urlMap relies on this by testing with
        // TextUtils.isEmpty.
        if (uriMatcherForFragment.containsKey(key)) {
            return uriMatcherForFragment.get(key);
        }
        return "";
    }

    public String getModualeActivity(String key) {
        if (uriMatcherForActivity.containsKey(key)) {
            return uriMatcherForActivity.get(key);
        }
        return "";
    }

    public Intent getUrlIntent(String url, String from, HashMap<String, String> params, int mode) {
        if (url.indexOf("body") > 0) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String body = url.substring(url.indexOf("=", url.indexOf("body")) + 1);
            url = String.format("%s://%s/", PRIMARY_SCHEME, host);
            // A non-null params map is the caller's own object, so the keys parsed from the body
            // and "from" are written into it.
            if (params == null) {
                params = new HashMap<>();
            }
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonobj = null;
                try {
                    jsonobj = new JSONObject(body);
                    Iterator<String> iter = jsonobj.keys();
                    while (iter.hasNext()) {
                        String key = iter.next().toString();
                        params.put(key, jsonobj.getString(key));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed; the URL has still been
                    // rebuilt, and any keys read before the failure stay in params.
                    e.printStackTrace();
                }

            }
        }

        Intent intent;
        // Three cases: parameters present, giving an encoded JSON body with "from" merged in; only
        // "from", giving a literal one-key body; or neither, giving the URL unchanged.
        if (params != null && params.size() > 0) {
            if (!TextUtils.isEmpty(from)) {
                params.put("from", from);
            }
            JSONObject jsonobj = new JSONObject(params);
            try {
                String encodedUrl = String.format("%s?body=%s", url, URLEncoder.encode(jsonobj.toString(), "utf-8"));
                PluginLogUtil.logForDebug("getUrlIntent_encoded:" + encodedUrl);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(encodedUrl));
            } catch (UnsupportedEncodingException e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?body=%s", url, jsonobj.toString())));
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(from)) {
            // The from value is inserted as text without JSON escaping or URL encoding.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?body={\"from\":\"%s\"}", url, from)));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // Stored as an int extra for the target screen; otherwise this overload behaves the same
        // as the three-argument one.
        intent.putExtra("mode", mode);
        return intent;
    }

    /**
     * Same parsing and building as the overload above, without the "mode" extra.
     */
    public Intent getUrlIntent(String url, String from, HashMap<String, String> params) {
        if (url.indexOf("body") > 0) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String body = url.substring(url.indexOf("=", url.indexOf("body")) + 1);
            url = String.format("%s://%s/", PRIMARY_SCHEME, host);
            if (params == null) {
                params = new HashMap<>();
            }
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonobj = null;
                try {
                    jsonobj = new JSONObject(body);
                    Iterator<String> iter = jsonobj.keys();
                    while (iter.hasNext()) {
                        String key = iter.next().toString();
                        params.put(key, jsonobj.getString(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        Intent intent;
        if (params != null && params.size() > 0) {
            if (!TextUtils.isEmpty(from)) {
                params.put("from", from);
            }
            JSONObject jsonobj = new JSONObject(params);
            try {
                String encodedUrl = String.format("%s?body=%s", url, URLEncoder.encode(jsonobj.toString(), "utf-8"));
                PluginLogUtil.logForDebug("getUrlIntent_encoded:" + encodedUrl);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(encodedUrl));
            } catch (UnsupportedEncodingException e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?body=%s", url, jsonobj.toString())));
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(from)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?body={\"from\":\"%s\"}", url, from)));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        return intent;
    }

    public HashMap<String, String> getUrlParam(Activity activity) {
        HashMap<String, String> param = new HashMap<>();
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            // getQueryParameter returns the value already URL-decoded, so this reverses the
            // encoding done in getUrlIntent.
            String body = uri.getQueryParameter("body");
            PluginLogUtil.logForDebug("getUrlParam_decoded:" + body);
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonobj = null;
                try {
                    jsonobj = new JSONObject(body);
                    Iterator<String> iter = jsonobj.keys();
                    while (iter.hasNext()) {
                        String key = iter.next().toString();
                        param.put(key, jsonobj.getString(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        // Empty when the intent has no data, no body, or an unparseable body; all values are
        // strings.
        return param;
    }

    public void initPlugin() {

        if (isInit == false) {
            isInit = true;
            repositoryManager().InitPlugin();
            isInit = false;
        }
    }

    public SiteSpec readSite() {
        if (siteData == null) {
            // The site file lives at <files dir>/repo/site.txt.
            File repoDir = new File(this.application.getFilesDir(), "repo");
            File siteFile = new File (repoDir, "site.txt");
            // A missing or empty file skips loading, so null is returned while siteData is still
            // unset.
            if (siteFile.length() > 0) {
                try {
                    int length;
                    FileInputStream is = new FileInputStream(siteFile);
                    // Sized from available(), and then read with a single read call.
                    byte[] buf = new byte[is.available()];
                    length = is.read(buf);
                    is.close();

                    String content = new String(buf, 0, length, "UTF-8");
                    JSONObject json = new JSONObject(content);

                    siteData = new SiteSpec(json);
                } catch (Exception e) {
                    Log.w("loader", "fail to load site.txt from " + siteFile, e);
                    // The fallback spec is returned but not cached, so the next call tries the
                    // file again.
                    return new SiteSpec("empty.0", "0", new FileSpec[0], new FragmentSpec[0]);
                }
            }
        }
        return siteData;
    }

    public RepositoryManager repositoryManager() {
        if (repoManager == null) {
            // Created once and reused for every later call on this instance.
            repoManager = new RepositoryManager(this.application);
        }
        return repoManager;
    }

    /**
     * @param clazzName class name of the activity with the full path.
     */
    public boolean setModualActivity(String host, String clazzName) {
        boolean isAdded;
        // First registration wins: a second call for the same host leaves the old class and
        // returns false.
        if (!uriMatcherForActivity.containsKey(host)) {
            uriMatcherForActivity.put(host, clazzName);
            isAdded = true;
        } else {
            isAdded = false;
        }
        return isAdded;

    }

    public boolean setModualFragment(String host, String clazzName) {
        boolean isAdded;
        // Same first-wins rule as setModualActivity, applied to the fragment registry.
        if (!uriMatcherForFragment.containsKey(host)) {
            uriMatcherForFragment.put(host, clazzName);
            isAdded = true;
        } else {
            isAdded = false;
        }
        return isAdded;
    }

    public Intent urlMap(Intent intent) {
        // Intents that already name a component are returned untouched.
        if (intent.getComponent() != null) {
            return intent;
        }
        Uri uri = intent.getData();
        //URL地址格式  yhd://host/?body={json数据}
        SiteSpec site;
        if (uri != null && PRIMARY_SCHEME.equalsIgnoreCase(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost())) {
            String host = uri.getHost().toLowerCase(Locale.US);

            // The resolved site rides along in the "_site" extra, so mapping the same intent again
            // reuses it; ForwardActivity removes this extra before remapping.
            if (intent.hasExtra("_site")) {
                site = (SiteSpec)intent.getParcelableExtra("_site");
            } else {
                site = readSite();
                intent.putExtra("_site", site);
            }
            FragmentSpec fs;
            if (site != null) {
                fs = site.getFragment(host);
            } else {
                fs = null;
            }
            // Without a plugin fragment, a registered activity takes priority over a registered
            // fragment. If neither is registered, the intent is returned with no component.
            if (fs == null) {
                //not support this uri
                PluginLogUtil.logForDebug("host=" + host + "对应的插件不存在， " + "将显示原生activity或fragment");
                if (!TextUtils.isEmpty(getModualeActivity(host))) {
                    intent.setClassName(this.application, getModualeActivity(host));
                    intent.putExtra("_isactivtiy", true);
                } else if (!TextUtils.isEmpty(getModualeFragment(host))) {
                    intent.setClass(this.application, ModuleActivity.class);
                    intent.putExtra("_fragment", getModualeFragment(host));
                }
            } else {
                // LoaderActivity is the default and is replaced by MainActivity when the code's
                // file and class loader are available, or when the spec names no code at all.
                intent.setClass(this.application, LoaderActivity.class);
                intent.putExtra("_fragment", fs.name());
                PluginLogUtil.logForDebug("host=" + host + " " + fs.toString());
                // use MainActivity when the plugin code of 'fs' can be loaded
                if (!TextUtils.isEmpty(fs.code())) {
                    intent.putExtra("_code", fs.code());
                    FileSpec file = site.getFile(fs.code());
                    PluginLogUtil.logForDebug("fs is null?" + (file == null));
                    if (file != null) {
                        MyClassLoader classLoader = MyClassLoader.getClassLoader(site, file);
                        PluginLogUtil.logForDebug("classLoader is null?" + (classLoader == null));
                        if (classLoader != null) {
                            intent.setClass(this.application, MainActivity.class);
                        }
                    }
                } else {
                    PluginLogUtil.logForDebug("host=" + host + "， code 不存在");
                    intent.setClass(this.application, MainActivity.class);
                }
            }
        }

        // The same intent object that was passed in, now modified in place.
        return intent;
    }
}
