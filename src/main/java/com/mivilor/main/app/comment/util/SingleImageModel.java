/*
 * Serializable record of a local image path with a selection flag, date, id and a deletable flag
 * that defaults to true.
 */
package com.mivilor.main.app.comment.util;

import java.io.Serializable;

public class SingleImageModel implements Serializable {
    public String sdcardPath; // 本地路径
    public boolean isSeleted; // 是否被选中
    public long date; // 时间
    public long id; // 内容解析出来的ID
    public boolean canDel = true;//默认图片可删除



    public SingleImageModel() {
    }

    public SingleImageModel(String sdcardPath, boolean isSeleted, long date, long id, boolean canDel) {
        this.sdcardPath = sdcardPath;
        this.isSeleted = isSeleted;
        this.date = date;
        this.id = id;
        this.canDel = canDel;
    }

    /**
     * Identity is the path alone, so two models with the same sdcardPath are equal whatever their
     * other fields; hashCode stays consistent by hashing that same path.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof SingleImageModel){
            SingleImageModel single = (SingleImageModel)o;
            return sdcardPath.equals(single.sdcardPath);
        }
       return super.equals(o);
    }

    @Override
    public int hashCode() {
        return sdcardPath == null ? 0 : sdcardPath.hashCode();
    }

    /**
     * Case-insensitive, unlike equals, so "A.jpg" matches "a.jpg" here but not there.
     */
    public boolean isThisImage(String path){
        return sdcardPath.equalsIgnoreCase(path);
    }
}
