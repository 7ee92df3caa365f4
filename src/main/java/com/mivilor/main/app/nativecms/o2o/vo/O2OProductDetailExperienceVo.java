/*
 * Summarizes a product's reviews: the total score, the review count, the good rate, the latest
 * review's text and score, and whether that review has a picture. Only accessors are present.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class O2OProductDetailExperienceVo implements  Serializable{

    private static final long serialVersionUID = -4809782468142428583L;

    //总分
    private BigDecimal totalScore;
    //评分人数
    private Long experienceCount;
    //好评率
    private Long goodRate;
    //最新一条评论内容
    private String content;
    //得分
    private int score;
    //是否有图片
    private Boolean hasPic;
    
    
    public String getContent() {
        return content;
    }
    public Long getExperienceCount() {
        return experienceCount;
    }
    /**
     * This is a Long, so the field can only hold whole numbers; any fractional rate has to be
     * rounded by whoever sets it.
     */
    public Long getGoodRate() {
        return goodRate;
    }
    /**
     * This Boolean can be null, which unboxing in a condition would turn into a
     * NullPointerException.
     */
    public Boolean getHasPic() {
        return hasPic;
    }
    /**
     * The score is a primitive int that starts at 0, while the other fields start as null.
     */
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
