/*
 * Wraps the cart activity response, with the message two levels down at resultData.activity. Both
 * levels are Serializable with fixed serialVersionUIDs, so changing either breaks reading forms
 * serialized earlier.
 */
package com.mivilor.main.app.cart.vo;

import com.mivilor.main.app.cart.vo.output.AppActivityMessage;

import java.io.Serializable;

/**
 * 购物车活动数据
 */
public class ActivityVo implements Serializable {

    private static final long serialVersionUID = 2292049187723315741L;

    private ResultData resultData;

    public ResultData getResultData() {
        return resultData;
    }

    public static class ResultData implements Serializable {

        private static final long serialVersionUID = -6305170347164573215L;

        private AppActivityMessage activity;

        public AppActivityMessage getActivity() {
            return activity;
        }
    }
}
