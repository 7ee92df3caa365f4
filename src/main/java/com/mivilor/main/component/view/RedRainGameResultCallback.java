/*
 * Handler callback that reads a server reply, given as a String in msg.obj, and passes it on only
 * when it describes a playable rain. It unwraps the JSON in layers: first the top object's data
 * field, then that object's redPacketRain field, which Gson maps to a RedPacketRainGameResult
 * through RedRainGameResultType. If any layer is missing or any check fails, processing stops
 * without scheduling anything.
 */
package com.mivilor.main.component.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainBatchVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RedRainGameResultCallback implements Handler.Callback {
    final RedRainView redRainView;
    RedRainGameResultCallback(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.obj != null) {
            String result = (String) msg.obj;
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optString does not throw on a missing key, so a missing data field is stopped by
                // the isEmpty check below and never reaches the catch.
                String data = jsonObject.optString("data");
                if(!TextUtils.isEmpty(data)) {
                    JSONObject obj = new JSONObject(data);
                    String redPacketRainStr = obj.optString("redPacketRain");
                    if(!TextUtils.isEmpty(redPacketRainStr)) {
                        Gson gson = DataHelper.gson;
                        RedPacketRainGameResult object = gson.fromJson(redPacketRainStr, (new RedRainGameResultType(this)).getType());
                        // Schedule the rain only for an active game with batches and remaining plays
                        if(object != null && object.isSuccess() && object.getGameStatus() == 1) {
                            List<RedPacketRainBatchVO> redPacketRainBatchVOList = object.getBatchVOList();
                            // All three conditions must hold before scheduling: a non-null batch
                            // list, at least one batch, and residueTimes of 1 or more. A value of
                            // 0 stops here.
                            if(redPacketRainBatchVOList != null && !redPacketRainBatchVOList.isEmpty() && object.getResidueTimes() > 0) {
                                redRainView.setupAllRedRainPlan(redPacketRainBatchVOList, object.getRedPacketRainGameVO());
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON in either the outer reply or the data layer ends here with only a
                // printed stack trace.
                e.printStackTrace();
            }

        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
