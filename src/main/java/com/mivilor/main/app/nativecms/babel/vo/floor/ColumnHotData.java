/*
 * Describes a hot-spot image as a list of ColumnHotImageArea regions plus the image's float width
 * and height. The fields only store values: areas starts null, and setAreas keeps the caller's
 * list rather than a copy.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import java.io.Serializable;
import java.util.List;

public class ColumnHotData implements Serializable {
    private List<ColumnHotImageArea> areas;
    private float height;
    private float width;


    public List<ColumnHotImageArea> getAreas() {
        return areas;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public void setAreas(List<ColumnHotImageArea> areas) {
        this.areas = areas;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
