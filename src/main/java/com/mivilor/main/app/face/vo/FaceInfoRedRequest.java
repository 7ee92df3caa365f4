/*
 * Builds the request that sends a promotion id to the share-gift endpoint, with type typeFour. The
 * id defaults from CoreSettings and can be overridden with the setter.
 */
package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;
import com.mivilor.main.core.datastorage.location.CoreSettings;

public class FaceInfoRedRequest extends BaseVo{
    /**
     * Read from CoreSettings.getArGameId() once, when the object is created, so a later change to
     * that setting does not reach an existing request.
     */
    private long promotionId  =  CoreSettings.getArGameId();

    public FaceInfoRedRequest() {
        super(RequestTypes.typeFour);
        this.apiURL = "http://interface.m.shop.example/centralmobile/mobileservice/inviteRed/openShareGiftRed.action";
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public String toString() {
        return "FaceInfoRedRequest{" +
                "promotionId=" + promotionId +
                '}';
    }
}
