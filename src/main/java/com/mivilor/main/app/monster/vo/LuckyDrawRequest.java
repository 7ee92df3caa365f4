/*
 * Request body for a draw against one or more award pools. The constructor fixes the request type
 * and the endpoint path, and the current game and province ids are copied from CoreSettings.
 */
package com.mivilor.main.app.monster.vo;

import com.mivilor.main.core.datastorage.location.CoreSettings;

public class LuckyDrawRequest extends BaseVo {
    /**
     * Field initializers run after super(...) returns and before the constructor body, so these
     * ids are read once per instance. If CoreSettings changes later, the new values need the
     * setters.
     */
    Long gameId = CoreSettings.getArGameId();
    Long provinceId = CoreSettings.getProvinceId();
    String awardPoolIds;

    public LuckyDrawRequest(String awardPoolIds ){
        super(RequestTypes.typeTwo);
        this.awardPoolIds = awardPoolIds;
        this.apiURL = "/mobileservice/doShakingWithAwardPoolIds";
    }

    public String getAwardPoolIds() {
        return awardPoolIds;
    }

    public Long getGameId() {
        return gameId;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setAwardPoolIds(String awardPoolIds) {
        this.awardPoolIds = awardPoolIds;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public String toString() {
        return "LuckyDrawRequest{" +
                "gameId=" + gameId +
                ", provinceId=" + provinceId +
                ", awardPoolIds='" + awardPoolIds + '\'' +
                '}';
    }
}
