/*
 * Application startup: after the base setup, it configures Universal Image Loader, initializes
 * Fresco and maps the app's own URL hosts to activities by reading the manifest. It then seeds
 * ServerConfig and AppConstants from the saved sign-in, the province, a preference and a
 * properties asset, drops a leftover temp trader, and starts the push service if it is not
 * running. It also provides helpers to record the version and reset the cart counts.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.model.Cart;
import com.mivilor.main.model.User;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.alvatec.app.MyPlugin;
import com.weltetia.jdpush.connect.ServiceStarter;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class MyApplication extends com.mivilor.main.core.app.MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // RGB_565 uses 2 bytes per pixel instead of 4 and drops transparency; images decode with a
        // whole-number sample size and fade in over 300 ms.
        DisplayImageOptions mDefaultImageOptions = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true)
            .cacheInMemory(true).cacheOnDisk(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .displayer(new FadeInBitmapDisplayer(300))
            .build();

        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), ImageCache.getCacheDirPath(this));
        // 2 × 1024 × 1024 = 2,097,152 bytes of memory cache, evicting the least often used images;
        // the disk cache has no size limit.
        UsingFreqLimitedMemoryCache memoryCache = new UsingFreqLimitedMemoryCache(2 * 1024 * 1024);
        UnlimitedDiskCache discCache = new UnlimitedDiskCache(cacheDir);
        // Five loader threads at priority NORM_PRIORITY − 1, that is 4, and only one decoded size
        // per image kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
            .threadPoolSize(5).threadPriority(Thread.NORM_PRIORITY - 1)
            .denyCacheImageMultipleSizesInMemory()
            .defaultDisplayImageOptions(mDefaultImageOptions)
            .memoryCache(memoryCache)
            .diskCache(discCache).build();
        ImageLoader.getInstance().init(config);
        L.disableLogging();
        // The launch and home screens show pictures through Fresco's drawee views and pipeline.
        Fresco.initialize(this);

        // The app's own URLs (yhd://host) open the activity whose intent filter takes the host;
        // MainActivity looks each host up in the plugin loader before starting it.
        registerUrlHosts(MyPlugin.init(this));
        // The home screen asks the plugin loader for the web container by yhd://webcontainerfragment.
        MyPlugin.instance().setModualFragment("webcontainerfragment", "com.mivilor.main.app.web.WebContainerFragment");

        ServerConfig.setApp(this);
        // The older screens (AppConstants) start from the sign-in and the province kept from before.
        AppConstants.userToken = AppConstants.UserSession.token = UserSession.isLoggedIn() ? UserSession.getUserToken() : null;
        AppConstants.provinceId = AppConstants.UserSession.provinceId = User.provinceId = CoreSettings.getProvinceId();
        ServerConfig.setServerIps(getResources().getStringArray(R.array.provinceServer));
        // The version name is "" when it cannot be read.
        ServerConfig.setSessionToken(getVersionName());

        // The same preferences file that saveLocalDataVersion writes; without the key, image
        // downloading is off.
        SharedPreferences sp = getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);
        boolean isDownloadImg = sp.getBoolean("STORE_IS_DOWNLOAD_IMG", false);
        ServerConfig.setDownloadImages(isDownloadImg);
        // The stream is closed even when load fails. Any exception, including a missing asset,
        // skips all later settings in the block, which keep their ServerConfig defaults.
        try {
            Properties props = new Properties();
            InputStream in = getAssets().open("db.imy");
            try {
                props.load(in);
            } finally {
                in.close();
            }
            ServerConfig.setLoggable("true".equalsIgnoreCase(props.getProperty("NDUpload")));
            // Only the value "false" turns CDN use off; any other value, or none, turns it on.
            boolean su = "false".equalsIgnoreCase(props.getProperty("SupportUpdate"));
            ServerConfig.setCndEnabled(!su);
            ServerConfig.setSandbox("true".equalsIgnoreCase(props.getProperty("BanTel")));
            ServerConfig.setAppId(props.getProperty("UnionKey"));
            String name = props.getProperty("UnionName");
            // Properties.load reads the stream as ISO 8859-1, so re-encoding in that charset and
            // decoding as UTF-8 recovers UTF-8 text; a missing UnionName makes this throw, and the
            // catch then skips the settings below.
            name = new String(name.getBytes("ISO8859-1"), "UTF-8");
            ServerConfig.setAppName(name);
            ServerConfig.setSecureEnabled("true".equalsIgnoreCase(props.getProperty("isPreinstall")));
            String mag = props.getProperty("isShowBoutiqueApps");
            // A missing key leaves prefetch unchanged, unlike the keys above, which become false
            // when absent.
            if (mag != null){
                ServerConfig.setProductPrefetch("true".equalsIgnoreCase(mag));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Drops any trader left in temp storage from an earlier process, so MainActivity's restore
        // finds no trader after a fresh start.
        VersionPreferences.getInstance().removeTemp("user.trader");
        
        // The push client (com.weltetia.jdpush) runs beside the app from its start.
        if (!ServiceStarter.running) {
            ServiceStarter.startService(this);
        }
    }
    
    /**
     * Registers with the plugin loader, for each yhd host that an activity's intent filter in this
     * app's manifest takes, that activity.
     */
    private void registerUrlHosts(MyPlugin plugin) {
        // The name, scheme and host attributes are in the Android namespace, so lookups without it
        // would return null.
        final String ns = "http://schemas.android.com/apk/res/android";
        XmlResourceParser parser = null;
        try {
            parser = getAssets().openXmlResourceParser("AndroidManifest.xml");
            String activity = null;
            List<String> schemes = new ArrayList<String>();
            List<String> hosts = new ArrayList<String>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG && "activity".equals(tag)) {
                    activity = parser.getAttributeValue(ns, "name");
                    if (activity != null && activity.startsWith(".")) {
                        activity = getPackageName() + activity;
                    }
                } else if (event == XmlPullParser.START_TAG && "intent-filter".equals(tag)) {
                    // Cleared at each filter start so the schemes and hosts of one filter never
                    // mix with another's.
                    schemes.clear();
                    hosts.clear();
                } else if (event == XmlPullParser.START_TAG && "data".equals(tag)) {
                    String scheme = parser.getAttributeValue(ns, "scheme");
                    String host = parser.getAttributeValue(ns, "host");
                    if (scheme != null) {
                        schemes.add(scheme);
                    }
                    if (host != null) {
                        hosts.add(host.toLowerCase(Locale.US));
                    }
                } else if (event == XmlPullParser.END_TAG && "intent-filter".equals(tag)) {
                    if (activity != null && schemes.contains(MyPlugin.PRIMARY_SCHEME)) {
                        for (String host : hosts) {
                            plugin.setModualActivity(host, activity);
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && "activity".equals(tag)) {
                    // Cleared at the end of the activity, so filters under later non-activity
                    // elements are not registered.
                    activity = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Save local data version
     */
    public final void saveLocalDataVersion() {
        // commit writes synchronously and stores the same version name used for the session token.
        SharedPreferences sp = getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("APP_LOCAL_DATA_VERSION", getVersionName());
        editor.commit();
    }

    /**
     * Returns "" when the package lookup fails or the version name is empty.
     */
    private String getVersionName() {
        String version = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (!TextUtils.isEmpty(pi.versionName)) {
                version = pi.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * After a sign-in (or the token a web page hands over) the counts of the old cart no longer
     * hold; they start again from zero until the next count arrives.
     */
    public void clearCartCount() {
        Cart.cartTotal = 0;
        Cart.cartMall = 0;
        Cart.cartStore = 0;
        AppConstants.AppState.cartCount = 0;
    }
}
