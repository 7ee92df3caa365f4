/*
 * Response holder for a draw, filled through its setters with the chosen award, its pool and
 * level, a hint text, an isShot code and a tokenSession string.
 */
package com.mivilor.main.app.monster.vo;

public class LuckyDrawResult extends BaseVo {
    /**
     * Every field is a wrapper or reference type, so each getter returns null for any value the
     * response did not set.
     */
    Long awardId;
    ARGameAwardVO awardVO;
    String hint;
    Integer isShot;
    Long poolId;
    Long poolLevel;
    String tokenSession;

    public LuckyDrawResult(){
        // Uses the flagged form of type two, while LuckyDrawRequest passes the plain typeTwo.
        super(RequestTypes.typeTwoFlagged);
    }

    public Long getAwardId() {
        return awardId;
    }

    public ARGameAwardVO getAwardVO() {
        return awardVO;
    }

    public String getHint() {
        return hint;
    }

    public Integer getIsShot() {
        return isShot;
    }

    public Long getPoolId() {
        return poolId;
    }

    public Long getPoolLevel() {
        return poolLevel;
    }

    public String getTokenSession() {
        return tokenSession;
    }

    public void setAwardId(Long awardId) {
        this.awardId = awardId;
    }

    public void setAwardVO(ARGameAwardVO awardVO) {
        this.awardVO = awardVO;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIsShot(Integer isShot) {
        this.isShot = isShot;
    }

    public void setPoolId(Long poolId) {
        this.poolId = poolId;
    }

    public void setPoolLevel(Long poolLevel) {
        this.poolLevel = poolLevel;
    }

    public void setTokenSession(String tokenSession) {
        this.tokenSession = tokenSession;
    }
}
