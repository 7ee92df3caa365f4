/*
 * Generic serializable wrapper for one service result; with no setter, result stays null unless
 * filled from outside.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

public class MyyhdServiceResult<R> implements Serializable {

    private static final long serialVersionUID = 3037255277491164239L;

    //主返回结果参数
    private R result;

    public R getResult() {
        return result;
    }

}
