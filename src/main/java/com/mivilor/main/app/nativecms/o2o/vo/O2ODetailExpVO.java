/*
 * Serializable review summary for a product: an int average score, a Long satisfaction rate and
 * total count, a content string, and the latest ProductExperience entries. Each entry wraps one
 * RatingLog that holds a user's int score.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so each gets a JVM-computed one
 * that changes when the class shape changes.
 */
public class O2ODetailExpVO implements Serializable {
    /**
     * 评论平均分
     */
    private int score;

    /**
     * 满意率百分比
     */
    private Long rate;

    /**
     * 评论总数
     */
    private Long totalCount;

    private String content;

    /**
     * 最新评论信息
     */
    private List<ProductExperience> lastProductExperience;

    public String getContent() {
        return content;
    }

    public List<ProductExperience> getLastProductExperience() {
        return lastProductExperience;
    }

    public Long getRate() {
        return rate;
    }

    public int getScore() {
        return score;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastProductExperience(
            List<ProductExperience> lastProductExperience) {
        this.lastProductExperience = lastProductExperience;
    }

    public void setRate(Long rate) {
        this.rate = rate;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so it is built and serialized without an outer instance; ratingLog is null
     * until set, and getRatingLog().getScore() on a fresh one throws NullPointerException.
     */
    public static class ProductExperience implements Serializable {
        private RatingLog ratingLog;

        public RatingLog getRatingLog() {
            return ratingLog;
        }

        public void setRatingLog(RatingLog ratingLog) {
            this.ratingLog = ratingLog;
        }
    }

    public static class RatingLog implements Serializable {
        /**
         * 用户打分
         */
        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

}
