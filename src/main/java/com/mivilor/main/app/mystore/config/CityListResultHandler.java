/*
 * Handles the city-list response for the three-wheel picker. A rtn_code other than "0", or missing
 * data, shows an error toast and closes the picker. Otherwise it stores the cities, fills the city
 * wheel and sets initialLoad. When the first city is showing and no counties are loaded, it also
 * requests that city's counties.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CityListResultHandler implements Handler.Callback {
    final WheelViewCityActivity activity;



    @Override
    public final boolean handleMessage(Message message) {
        // Responses that arrive after the activity has finished are dropped.
        if (!this.activity.isFinished()) {
            ResultVO resultVO = (ResultVO) message.obj;
            if (!"0".equals(resultVO.getRtn_code()) || resultVO.getData() == null) {
                UiUtils.showToastMessage("网络异常或服务器异常！");
                this.activity.finish();
            } else {
                this.activity.cities = ((MyyhdServiceListResult) resultVO.getData()).getResultList();
                this.activity.fillCityWheel();
                WheelViewCityActivity.initialLoad = true;
                if (this.activity.cityWheel.getCurrentItem() == 0 && this.activity.counties.size() == 0) {
                    this.activity.cityId = ((MyyhdCityVo) this.activity.cities.get(0)).getId();
                    this.activity.requestCounties(this.activity.cityId);
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }


    CityListResultHandler(WheelViewCityActivity activity) {
        this.activity = activity;
    }
}
