/*
 * Result carrying only typeFiveFlagged, the flagged form of GetRedNumRequest's type; it declares
 * no fields.
 */
package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;

public class GetRedNumResult extends BaseVo{
    public GetRedNumResult() {
        super(RequestTypes.typeFiveFlagged);
    }
}
