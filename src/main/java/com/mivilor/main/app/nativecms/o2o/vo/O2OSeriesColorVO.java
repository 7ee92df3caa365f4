/*
 * Pairs a model text with the URL of its picture. Both fields are plain Strings with simple
 * accessors, and each is null until set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 型号图片VO
 */
public class O2OSeriesColorVO implements Serializable {

    private static final long serialVersionUID = 8775297933990665709L;
    
    private String color;  //型号
    
    private String picUrl; //型号对应图片   

    public String getColor() {
        return color;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    
}
