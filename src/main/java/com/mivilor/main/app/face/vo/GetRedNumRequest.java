/*
 * Parameterless request of type typeFive. Unlike the other requests here, its apiURL is a relative
 * path.
 */
package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;

public class GetRedNumRequest extends BaseVo{
    public GetRedNumRequest() {
        super(RequestTypes.typeFive);
        this.apiURL = "/myshopmobile/userAccount/getMyShopSessionUser";
    }
}
