/*
 * Write-only bean for one comment post: setters and no getters.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;

/**
 * 一品堂晒单：商品、促销、内容和逗号分隔的图片
 */
public class YipintangCommentVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive longs, so an unset productId or pminfoId is 0 rather than null; content and photo
     * stay null until set.
     */
    private long productId;
    private long pminfoId;
    private String content;
    private String photo;

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setPminfoId(long pminfoId) {
        this.pminfoId = pminfoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
