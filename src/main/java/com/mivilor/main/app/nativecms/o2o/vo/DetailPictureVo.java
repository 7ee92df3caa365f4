/*
 * Holds one detail picture entry with a big image address, a small image address, a share key and
 * a title, filled and read through plain getters and setters.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

public class DetailPictureVo implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances stay readable when fields change
     * compatibly.
     */
    private static final long serialVersionUID = 4996337494715198604L;
    /**
     * 大图地址
     */
    private String bigPic;
    /**
     * 分享key
     */
    private String share;
    /**
     * 小图地址
     */
    private String src;
    /**
     * 标题
     */
    private String title;

    public String getBigPic() {
        return bigPic;
    }

    public String getShare() {
        return share;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter stores its argument unchanged, nulls included, and never checks that the two
     * image addresses agree.
     */
    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
