/*
 * Request for the accept-award call. The constructor fixes the message type to
 * RequestTypes.typeThree and the API path, reads the game id from CoreSettings and the session
 * from UserSession, and turns the discard flag into 1 or 0.
 */
package com.mivilor.main.app.monster.vo;

import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;

public class AcceptAwardRequest extends BaseVo {
    Long gameId;
    Long awardId;
    Integer isDiscard;
    String tokenSession;
    String sessionId;

    public AcceptAwardRequest(boolean discard, Long awardId, String tokenSession) {
        super(RequestTypes.typeThree);
        // true becomes 1 and false becomes 0; setIsDiscard can still store any Integer, including
        // null.
        this.isDiscard = discard? 1 : 0;
        this.awardId = awardId;
        // gameId and sessionId are read once here, so later changes in CoreSettings or UserSession
        // do not reach an existing request.
        this.gameId = CoreSettings.getArGameId();
        this.sessionId = UserSession.getUserToken();
        this.tokenSession = tokenSession;
        // Set after super because the BaseVo constructor only stores msgType.
        super.apiURL = "/mobileservice/acceptAward";
    }

    public Long getAwardId() {
        return awardId;
    }

    public Long getGameId() {
        return gameId;
    }

    public Integer getIsDiscard() {
        return isDiscard;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTokenSession() {
        return tokenSession;
    }

    public void setAwardId(Long awardId) {
        this.awardId = awardId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setIsDiscard(Integer isDiscard) {
        this.isDiscard = isDiscard;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTokenSession(String tokenSession) {
        this.tokenSession = tokenSession;
    }

    @Override
    public String toString() {
        return "AcceptAwardRequest{" +
                "gameId=" + gameId +
                ", awardId=" + awardId +
                ", isDiscard=" + isDiscard +
                ", tokenSession='" + tokenSession + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }
}
