/*
 * Builds explicit ACTION_SEND intents aimed at one installed app, chosen by package name. The
 * static sharedIcon is filled by loadIcon, either at once with the app's launcher icon or later
 * through ShareImageLoadListener. It must be set before shareToPackage is called with a picture,
 * because saveIconToFile writes sharedIcon, not the picture string, to a cache file.
 * queryShareTargets runs again on every share and every install check.
 */
package com.mivilor.main.component.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareHelper {

    public static Bitmap sharedIcon = null;
    static boolean iconLoaded = false;

    /**
     * 分享目标，根据包名，类名
     * 
     * @return Map<packageName,className>
     */
    private static Map<String, String> queryShareTargets() {
        Map<String, String> shareTargets = new HashMap<String, String>();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(
            Intent.EXTRA_SUBJECT, "SUBJECT");

        PackageManager pm = AppContext.context.getPackageManager();
        // The map holds every activity that accepts a text/plain SEND; if one package offers
        // several, put keeps the last one returned.
        List<ResolveInfo> targets = pm.queryIntentActivities(intent,
                0);
        for (ResolveInfo info : targets) {
            shareTargets.put(info.activityInfo.packageName,
                    info.activityInfo.name);
        }
        return shareTargets;
    }

    /**
     * 根据包名分享
     */
    public static void shareToPackage(Activity activity, String packageName, String picture, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(
            Intent.EXTRA_SUBJECT, "SUBJECT");
        Logger.debug(packageName + " " + picture + " " + text);
        if (TextUtils.isEmpty(picture)) {
            intent.setType("text/plain");
        }
        else {
            intent.setType("image/*");
            // The picture string is only logged; the file written is the current sharedIcon, and
            // the result is null when no icon is loaded or no cache dir exists, so EXTRA_STREAM
            // can be null.
            Uri u = saveIconToFile(picture);
            Logger.logUri(u);
            intent.putExtra(Intent.EXTRA_STREAM,u);
        }
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.TITLE", title);

        String className = queryShareTargets().get(packageName);
        intent.setClassName(packageName,
                className);

        activity.startActivity(intent);

    }

    /**
     * 获取商品或者链接的图片
     */
    public static void loadIcon(Handler handler, String uriString) {
        if (uriString == null) {
            sharedIcon = ImageLoader.getInstance().loadBitmap("drawable://" + AppContext.context.getApplicationInfo().icon);
        }
        else {
            ImageLoader.getInstance().loadImage(uriString,
                    new ShareImageLoadListener(uriString, handler));
            // loadImage is asynchronous, so this logs the previous sharedIcon; the listener
            // replaces it later.
            Logger.debug(uriString + " 的bitmap:" + sharedIcon);
        }
    }

    /**
     * 根据包名，判断第三方是否安装
     */
    public static boolean isAppInstalled(String packageName) {
        // Here "installed" means the package has an activity accepting a text/plain SEND; an
        // installed app without one gives false.
        return queryShareTargets().containsKey(packageName);
    }

    /**
     * 保存图片到分享文件夹
     * 
     * @param uriString
     *            URI
     * @return 图片URI
     */
    public static Uri saveIconToFile(String uriString) {

        Uri uri = null;
        if (sharedIcon != null) {
            String dir = ImageLoader.getCacheDir(AppContext.context);
            Logger.debug(uriString + " 的dir:" + dir);
            if (dir != null) {
                ImageLoader.saveBitmap(sharedIcon, dir + "/" + "share_icon.png");
                // Every call overwrites the same share_icon.png, so only the latest icon is on
                // disk.
                uri = Uri.fromFile(new File(dir + "/" + "share_icon.png"));
            }
            else {
                return null;
            }
        }
        return uri;
    }

}
