/*
 * Builds ACTION_SEND share intents aimed at a named app, optionally with an image attached.
 * loadShareBitmap fills the shared static bitmap asynchronously, falling back to the app icon. It
 * reports to a Handler with code 12 on completion or 14 on failure. shareContent then calls
 * getShareImageUri, which writes that bitmap to a PNG in the cache directory and attaches its file
 * Uri. If no bitmap was loaded before sharing with an image, the stream extra is null.
 */
package com.mivilor.main.component.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareUtil {

    /**
     * 获取分享选项列表
     */
    private static Map<String, String> getShareTargets() {
        // Maps package name to activity class name. If one package has several matching
        // activities, only the last one returned is kept.
        Map<String, String> map = new HashMap<String, String>();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");
        // Lists every installed activity that accepts a plain-text ACTION_SEND, whatever type the
        // actual share will use.
        List<ResolveInfo> resInfo = AppContext.context.getPackageManager()
                .queryIntentActivities(shareIntent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            map.put(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        }
        return map;
    }

    /**
     * 通过指定应用分享内容
     */
    public static void shareContent(Activity context, String pkName, String picUrl, String content, String desc, String url) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");
        Uri uri;
        Logger.e(pkName + " " + picUrl + " " + content);
        // A null or empty picUrl sends plain text. Otherwise the image comes from the static
        // bitmap already loaded, and picUrl is only logged.
        if (TextUtils.isEmpty(picUrl)) {
            shareIntent.setType("text/plain");
        } else {
            shareIntent.setType("image/*");
            uri = getShareImageUri(picUrl);
            Logger.debug(uri);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        if (!TextUtils.isEmpty(url)) {
            // The link follows the content after a fixed separator, so content "Hi" with url "u"
            // gives "Hi!点击:u".
            shareIntent.putExtra(Intent.EXTRA_TEXT, content + "!点击:" + url);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        }
        shareIntent.putExtra(Intent.EXTRA_TITLE, desc);
        // Targets one explicit activity. pkName must be a key of getShareTargets (check with
        // hasShareTarget), otherwise the class name looked up is null.
        shareIntent.setClassName(pkName, getShareTargets().get(pkName));
        context.startActivity(shareIntent);
    }

    /**
     * 加载分享图片
     */
    public static void loadShareBitmap(final Handler handler, final String picUrl) {
        // A null URL loads the app icon synchronously and returns without messaging the handler.
        // An empty string still goes through the asynchronous loader.
        if (picUrl == null) {
            bitmap = BitmapUtil.getInstance().loadImageSync("drawable://" + AppContext.context.getApplicationInfo().icon);
            return;
        }
        BitmapUtil.getInstance().loadImage(picUrl, new BitmapLoadingListener() {

            @Override
            public void onLoadingCancelledImp(String url, View view) {
                Logger.e("onLoadingCancelled");
            }

            @Override
            public void onLoadingCompleteImp(String url, View view, Bitmap loadedImage) {
                Logger.e("onLoadingComplete");
                bitmap = loadedImage;
                Logger.e(picUrl + " 的bitmap:" + bitmap);
                // Set only on completion, and before the null fallback below. The failure path
                // leaves it unchanged.
                bitmapReady = true;
                if (bitmap == null) {
                    bitmap = BitmapUtil.getInstance().loadImageSync("drawable://" + AppContext.context.getApplicationInfo().icon);
                }
                // Code 12 makes ShareHandler cancel the progress indicator.
                Message message = new Message();
                message.what = 12;
                handler.sendMessage(message);
            }

            @Override
            public void onLoadingFailedImp(String url, View view, FailReason failReason) {
                Logger.e("onLoadingFailed", failReason.toString(), failReason.getType(), failReason.getCause());
                // Failure also falls back to the icon, so a later share still has an image. Code
                // 14 then shows a toast and cancels progress.
                bitmap = BitmapUtil.getInstance().loadImageSync("drawable://" + AppContext.context.getApplicationInfo().icon);
                Message message = new Message();
                message.what = 14;
                handler.sendMessage(message);
            }

            @Override
            public void onLoadingStartedImp(String url, View view) {
                Logger.e("onLoadingStarted");
            }
        });
        // Loading finishes in the callbacks above, so this may still log the previous bitmap.
        Logger.e(picUrl + " 的bitmap:" + bitmap);
    }

    /**
     * Re-queries the package manager on every call.
     */
    public static boolean hasShareTarget(String pkName) {
        return getShareTargets().containsKey(pkName);
    }

    /**
     * 将分享图片保存到缓存目录并返回其Uri
     */
    public static Uri getShareImageUri(String picUrl) {
        Uri uri = null;
        if (bitmap != null) {
            String dir = BitmapUtil.getCacheDirectory(AppContext.context);
            Logger.e(picUrl + " 的dir:" + dir);
            if (dir != null) {
                // Always writes to the same file name, so each share overwrites the previous
                // image.
                BitmapUtil.saveBitmapAsPng(bitmap, dir + "/share_icon.png");
                uri = Uri.fromFile(new File(dir + "/share_icon.png"));
            }
        }
        return uri;
    }

    /**
     * Static state shared between loadShareBitmap, which writes it, and getShareImageUri and
     * shareContent, which read it.
     */
    static boolean bitmapReady = false;
    public static Bitmap bitmap;
}
