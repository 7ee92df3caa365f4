/*
 * Scroll-end listener shared by the province, city and county wheels of the city picker. It
 * reports the stopped wheel's selected position to the activity handler and tells the wheels apart
 * by reference.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Message;

import com.mivilor.main.app.mystore.view.GalleryScrollListener;
import com.mivilor.main.app.mystore.view.TosGallery;
import com.mivilor.main.core.log.Logger;

final class WheelCityScrollListener implements GalleryScrollListener {
    final WheelViewCityActivity activity;

    WheelCityScrollListener(WheelViewCityActivity WheelViewCityActivity) {
        this.activity = WheelViewCityActivity;
    }

    @Override
    public final void onScrollEnd(TosGallery wheelView) {
        int curItem = wheelView.getSelectedItemPosition();
        Logger.e("pos:" + curItem);
        // A province stop posts what 5 and a city stop posts what 6, each carrying the position
        // boxed as an Integer; other wheels post nothing.
        if (wheelView == activity.provinceWheel) {
            Message message = new Message();
            message.what = 5;
            message.obj = curItem;
            activity.handler.sendMessage(message);
        } else if (wheelView == activity.cityWheel) {
            Message message = new Message();
            message.what = 6;
            message.obj = curItem;
            activity.handler.sendMessage(message);

        } else if (wheelView == activity.countyWheel) {
        }
    }
}
