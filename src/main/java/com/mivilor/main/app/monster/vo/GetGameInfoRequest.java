/*
 * Request for the game-info call. The constructor fixes the message type to RequestTypes.typeOne
 * and the API path, stores the given game id, and reads the province from CoreSettings and the
 * user token from UserSession.
 */
package com.mivilor.main.app.monster.vo;

import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;

public class GetGameInfoRequest extends BaseVo {
    Long gameId;
    String userToken;
    Long provinceId;

    public GetGameInfoRequest(long gameId) {
        super(RequestTypes.typeOne);
        this.gameId = gameId;
        // Both values are read once at construction, so a request built before a login or province
        // change keeps the old values.
        this.provinceId = CoreSettings.getProvinceId();
        this.userToken = UserSession.getUserToken();
        // Set after super because the BaseVo constructor only stores msgType.
        super.apiURL = "/mobileservice/getGamePromotionInfo";
    }

    public Long getGameId() {
        return gameId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public String toString() {
        return "GetGameInfoReqest{" +
                "gameId=" + gameId +
                ", provinceId=" + provinceId +
                ", userToken='" + userToken + '\'' +
                '}';
    }
}
