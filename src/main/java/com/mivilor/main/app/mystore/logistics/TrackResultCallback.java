/*
 * Turns the track status reply into one line of text and passes it, with the target layout, to
 * PackageTrackActivity.showTrackInfo. The reply has the type given by TrackStatusTypeToken; only
 * the last entry of its result list is used, and that entry's operation content becomes the
 * status.
 */
package com.mivilor.main.app.mystore.logistics;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.logging.Logger;

import java.util.List;

/**
 * Handler.Callback for track result.
 */
final class TrackResultCallback implements Handler.Callback {

	final PackageTrackActivity activity;
	final LinearLayout layout;

	TrackResultCallback(PackageTrackActivity pactivity, LinearLayout pLinearLayout) {
		this.activity = pactivity;
		this.layout = pLinearLayout;
	}

	@SuppressWarnings("unchecked")
	public final boolean handleMessage(Message message) {
		boolean flag = false;
		if (message.obj != null) {
			// Default placeholder status, kept when the data, the list or the last entry is
			// missing or the list is empty; a null message object shows nothing at all.
			String status = "暂无物流信息。";
			ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> resultVO =
					(ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>) message.obj;
			if (resultVO != null) {
				MyyhdServiceListResult<MyMobileOrderStatusTrackVo> result = resultVO.getData();
				if (result != null) {
					List<MyMobileOrderStatusTrackVo> results = result.getResultList();
					if (results != null && results.size() > 0) {
						Logger.log("Track", "obj.size>0");
						// The newest entry is taken as the last one, e.g. index 2 of a three-entry
						// list.
						MyMobileOrderStatusTrackVo trackVo = results.get(results.size() - 1);
						if (trackVo != null) {
							if (trackVo.getOprUpdatetime() == null)
								trackVo.getOprCreatetime();
							trackVo.getOprUpdatetime();
							Logger.log("Track", String.valueOf(trackVo));
							status = MyStoreUtils.nullToEmpty(trackVo.getOprContent());
						} else {
							status = "暂无物流信息。";
						}
					} else {
						status = "暂无物流信息。";
					}
				}
			}
			PackageTrackActivity.showTrackInfo(activity, status, layout);
		}
		return flag;
	}
}
