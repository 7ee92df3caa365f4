/*
 * Helpers for floor views: one fills an ImageView from a URL through the shared BitmapUtil loader
 * and falls back to a default category icon, and the other turns a venue URL into an app link
 * opened from a MainActivity.
 */
package com.mivilor.main.app.nativecms.babel.floor.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

public final class BabelUtils {

    /**
     * A null or empty URL sets the default icon at once and never calls the loader. Otherwise the
     * listener shows the default while loading and on failure, and puts in the bitmap on success.
     */
    public static void loadImage(final ImageView imageView, String imageUrl) {
        if(TextUtils.isEmpty(imageUrl)){
            imageView.setImageResource(R.drawable.home_category_3_icon_default);
        } else {
            BitmapUtil.getInstance().displayImageWithListener(imageView, imageUrl, new BitmapLoadingListener() {
                @Override
                public final void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
                    imageView.setImageBitmap(loadedImage);
                }

                @Override
                public final void onLoadingStartedImp(String imageUri, View view) {
                    imageView.setImageResource(R.drawable.home_category_3_icon_default);
                }

                @Override
                public final void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                    imageView.setImageResource(R.drawable.home_category_3_icon_default);
                }

                // Cancellation leaves the view as it is.
                @Override
                public final void onLoadingCancelledImp(String imageUri, View view) {
                        /* do nothing */
                }
            });
        }
    }

    public static void openVenue(MainActivity activity, String url){
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                AppLinkHelper.openAppLink(activity, "yhd://web?body={\"url\":\"" + url + "\"}", "Venue");
            } else {
                AppLinkHelper.openAppLink(activity, url, "venue");
            }
        }
    }
}
