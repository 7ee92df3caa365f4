/*
 * Request of type typeSeven for fetching a share code for the given promotion. The caller must
 * supply the id, because, unlike FaceInfoRedRequest, it takes no default from CoreSettings.
 */
package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;
import com.mivilor.main.core.datastorage.location.CoreSettings;

public class GetShareCodeRequest extends BaseVo{
    /**
     * The field is package-private and has no initializer, so its value is whatever the
     * constructor or the setter last stored.
     */
    long promotionId ;

    public GetShareCodeRequest(long promotionId) {
        super(RequestTypes.typeSeven);
        this.apiURL = "http://interface.m.shop.example/centralmobile/mobileservice/inviteRed/fetchShareCodeOnly.action";
        // The id is taken from the constructor argument.
        this.promotionId = promotionId;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }
}
