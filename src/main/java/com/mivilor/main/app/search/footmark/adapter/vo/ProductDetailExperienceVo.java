package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductDetailExperienceVo implements Serializable {

    private static final long serialVersionUID = -4809782468142428583L;

    private String content;
    private Long experienceCount;
    private Long goodRate;
    /**
     * score is a primitive int defaulting to 0, while totalScore is a nullable BigDecimal, so they
     * differ when unset, and neither is computed from the other here.
     */
    private int score;
    private BigDecimal totalScore;
    /**
     * A Boolean object, so it has three states: true, false, and null when never set.
     */
    private Boolean hasPic;

    public String getContent() {
        return content;
    }
    public Long getExperienceCount() {
        return experienceCount;
    }
    public Long getGoodRate() {
        return goodRate;
    }
    public Boolean getHasPic() {
        return hasPic;
    }
    public int getScore() {
        return score;
    }
    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setExperienceCount(Long experienceCount) {
        this.experienceCount = experienceCount;
    }
    public void setGoodRate(Long goodRate) {
        this.goodRate = goodRate;
    }
    public void setHasPic(Boolean hasPic) {
        this.hasPic = hasPic;
    }
    public void setScore(int score) {
        this.score = score;
    }
    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }
}
