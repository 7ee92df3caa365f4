package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * 偏好标签：its code, the tag shown, and whether the user has chosen it.
 */
public class PreferenceCodeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String tag;
    private boolean choosed;

    public String getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
