/*
 * Receives image-loader callbacks for one share image, stores the result in ShareHelper.sharedIcon
 * and posts an outcome code to the dialog's handler: 12 on completion and 14 on failure. Both
 * paths fall back to the app icon when no bitmap is available. Start and cancellation only log, so
 * a cancelled load posts no message.
 */
package com.mivilor.main.component.fragment.dialog;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ShareImageLoadListener implements ImageLoadingListener {
    final String url;
    final Handler handler;

    ShareImageLoadListener(final String url, final Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        Logger.debug("onLoadingStarted");
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Logger.debug("onLoadingFailed");

        // On failure iconLoaded keeps its old value even though sharedIcon now holds the fallback
        // icon.
        ShareHelper.sharedIcon = ImageLoader.getInstance().loadBitmap(
                "drawable://" + AppContext.context.getApplicationInfo().icon);
        final Message message = new Message();
        // ShareMessageHandler shows a failure toast for 14 and then falls into the 12 case, which
        // closes the progress.
        message.what = 14;
        handler.sendMessage(message);
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    	Logger.debug("onLoadingCancelled"); 
    }

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		Logger.debug("onLoadingComplete");
		ShareHelper.sharedIcon = loadedImage;
        Logger.debug(url + " 的bitmap:" + ShareHelper.sharedIcon);
        // The flag is set even when loadedImage was null and is replaced by the app icon below.
        ShareHelper.iconLoaded = true;
        if (ShareHelper.sharedIcon == null) {
            ShareHelper.sharedIcon = ImageLoader.getInstance().loadBitmap("drawable://" + AppContext.context.getApplicationInfo().icon);
        }
        final Message message = new Message();
        message.what = 12;
        handler.sendMessage(message);
	}
}
