package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * Uploads a share picture. promotionId is read from CoreSettings when the object is built. code
 * and url come from the constructor.
 */
public class SendSharePicRequest extends BaseVo{
    /*活动id*/
    long promotionId = CoreSettings.getArGameId();
    /*用户分享码*/
    String code ;
    /*分享图片地址*/
    String url;
    /*登录标识*/
    String ut;

    public SendSharePicRequest(String url,String code) {
        super(RequestTypes.typeSix);
        this.code = code;
        this.url = url;
        this.apiURL = "https://interface.m.shop.example/centralmobile/mobileservice/inviteRed/addUserGiftPhoto.action";
        // Concatenating with an empty string turns the token into text. A null token is kept as
        // null. ut has no getter or setter and is fixed at construction.
        this.ut = UserSession.getUserToken() == null ? null : "" + UserSession.getUserToken();
    }

    public String getCode() {
        return code;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Includes ut, so the login token appears in any printed or logged form of this object.
        return "SendSharePicRequest{" +
                "promotionId=" + promotionId +
                ", code='" + code + '\'' +
                ", url='" + url + '\'' +
                ", ut='" + ut + '\'' +
                '}';
    }
}
