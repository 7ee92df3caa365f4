/*
 * Parses the response string in message.obj. When it describes an open game with batches and plays
 * left, it passes the batches and game info to RedRainView.setupAllRedRainPlan.
 */
package com.mivilor.main.component.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RedRainResponseCallback implements Handler.Callback {
    final RedRainView redRainView;

    RedRainResponseCallback(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public boolean handleMessage(Message message) {
        if (message.obj != null) {
            try {
                // The payload is nested: the top-level "data" field holds a JSON string whose
                // "redPacketRain" field is the game result. An empty field at either level ends
                // processing.
                String optString = new JSONObject((String) message.obj).optString("data");
                if (!TextUtils.isEmpty(optString)) {
                    optString = new JSONObject(optString).optString("redPacketRain");
                    if (!TextUtils.isEmpty(optString)) {
                        RedPacketRainGameResult redPacketRainGameResult = (RedPacketRainGameResult) DataHelper.gson.fromJson(optString, new RedRainGameResultType(this).getType());
                        // Only a non-null, successful result whose gameStatus is 1 goes on to the
                        // batch check.
                        if (!(redPacketRainGameResult == null || !redPacketRainGameResult.isSuccess() || redPacketRainGameResult.getGameStatus().intValue() != 1)) {
                            List<RedPacketRainBatchVO> batchVOList = redPacketRainGameResult.getBatchVOList();
                            // Batches are scheduled only if the list is non-empty and residueTimes
                            // is above 0. With 0 plays left, nothing is set up.
                            if (!(batchVOList == null || batchVOList.isEmpty() || redPacketRainGameResult.getResidueTimes().intValue() <= 0)) {
                                this.redRainView.setupAllRedRainPlan(batchVOList, redPacketRainGameResult.getRedPacketRainGameVO());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
