/*
 * A read-only holder for one clickable area on a hot-zone picture. It has no setters, so only
 * reflective filling sets these fields, and unset ones read as 0 or null.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import java.io.Serializable;

/**
 * 热区：在热区图上的位置、大小和链接
 */
public class ColumnHotImageArea implements Serializable {
    /**
     * The coordinates and sizes are floats with no unit fixed here; callers decide how they map to
     * pixels.
     */
    private float x;
    private float y;
    private float w;
    private float h;
    private String url;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getW() {
        return w;
    }

    public float getH() {
        return h;
    }

    public String getUrl() {
        return url;
    }
}
