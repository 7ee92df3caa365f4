/*
 * Stores experience data: content text, an experience count, a product rating, a picture flag and
 * a score. The numeric fields are primitives that start at 0, so an unset value and an explicit
 * zero look the same to readers.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class GrouponExperienceVO implements Serializable {
    private static final long serialVersionUID = 2864313620207773997L;
    private String content; // 体验的内容
    private long experienceCount = Long.valueOf(0); // 体验数目
    private int productRate = Integer.valueOf(0); // 评分
    /**
     * An int rather than a boolean; the setter accepts any int, so readers must agree on which
     * values mean yes.
     */
    private int hasPic = Integer.valueOf(0); // 是否包含图片
    private int score = Integer.valueOf(0); // 体验积分
    
    public String getContent() {
        return content;
    }

    public long getExperienceCount() {
        return experienceCount;
    }

    public int getHasPic() {
        return hasPic;
    }

    public int getProductRate() {
        return productRate;
    }

    public int getScore() {
        return score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExperienceCount(long experienceCount) {
        this.experienceCount = experienceCount;
    }

    public void setHasPic(int hasPic) {
        this.hasPic = hasPic;
    }

    public void setProductRate(int productRate) {
        this.productRate = productRate;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
