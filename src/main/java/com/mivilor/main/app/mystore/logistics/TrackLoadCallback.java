/*
 * Handler callback that shows the latest tracking line of a package in a container layout. It
 * takes the last entry of the result list and shows its operation content. A fallback message
 * replaces it when the response, data, list or entry is missing. Each handled message replaces the
 * container's previous content with a single inflated row.
 */
package com.mivilor.main.app.mystore.logistics;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class TrackLoadCallback implements Handler.Callback {
    final PackageTrackActivity activity;
    final LinearLayout layout;

    TrackLoadCallback(PackageTrackActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A message without an object leaves the current layout unchanged.
        if (msg.obj != null) {
            // Unchecked cast: the sender must post exactly this generic result type in msg.obj.
            ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> obj = 
                    (ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>) msg.obj;
            String msgText;
            if (obj != null) {
                MyyhdServiceListResult<MyMobileOrderStatusTrackVo> data = obj.getData();
                if (data != null) {
                    List<MyMobileOrderStatusTrackVo> resultList = data.getResultList();
                    if (resultList != null && resultList.size() > 0) {
                        Logger.debug("Track", "obj.size>0");
                        // The last element of the list is treated as the newest track and is the
                        // only one shown.
                        MyMobileOrderStatusTrackVo myMobileOrderStatusTrackVo = 
                                resultList.get(resultList.size() - 1);
                        if (myMobileOrderStatusTrackVo != null) {
                            // 轨迹时间只读取，不显示
                            if (myMobileOrderStatusTrackVo.getOprUpdatetime() == null) {
                                myMobileOrderStatusTrackVo.getOprCreatetime();
                            }
                            myMobileOrderStatusTrackVo.getOprUpdatetime();
                            Logger.debug("Track", myMobileOrderStatusTrackVo + "");
                            // The displayed text comes from the entry's operation content.
                            msgText = MyStoreUtils
                                    .nullToEmpty(myMobileOrderStatusTrackVo
                                            .getOprContent());
                        } else {
                            // Each missing level (entry, list, data or result) ends up at this
                            // same no-information text.
                            msgText = "暂无物流信息。";
                        }
                    } else {
                        msgText = "暂无物流信息。";
                    }
                } else {
                    msgText = "暂无物流信息。";
                }
            } else {
                msgText = "暂无物流信息。";
            }
            // Old rows are cleared first, so repeated messages leave one track row instead of
            // stacking them.
            layout.removeAllViews();
            if (msgText != null) {
                // This local `layout` hides the field; the inflated row is added to the container
                // through `this.layout` below.
                LinearLayout layout = (LinearLayout) activity.getLayoutInflater()
                        .inflate(LayoutIds.mystore_package_tracks_item_trackinfo, null);
                TextView packageTrack = (TextView) layout.findViewById(MystoreViewIds.package_track_text);
                packageTrack.setText(msgText);
                this.layout.addView(layout);
            }
        }
        // Returning false leaves the message unhandled here, so the Handler still passes it on to
        // its own handleMessage.
        return false;
    }
};
