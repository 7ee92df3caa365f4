/*
 * Carries one tag's display data as a serializable bean: a name and type, an icon image, a link, a
 * difference count and a temperature text, each with a plain getter and setter.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class TagVo implements Serializable {
    public TagVo() {
    }

    /**
     * Sets only name and type; difference stays 0, and goURL, iconImg and tempratureFood stay null
     * until their setters run.
     */
    public TagVo(String name, Integer type) {
        this.name = name;
        this.type = type;
    }



    public int getDifference() {
        return difference;
    }

    public String getGoURL() {
        return goURL;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getName() {
        return name;
    }

    public String getTempratureFood() {
        return tempratureFood;
    }

    public Integer getType() {
        return type;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public void setGoURL(String goURL) {
        this.goURL = goURL;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTempratureFood(String tempratureFood) {
        this.tempratureFood = tempratureFood;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    private int difference;
    private String goURL;
    private String iconImg;
    private String name;
    private String tempratureFood;

    /**
     * Boxed Integer, so a tag built with the no-arg constructor returns null from getType but 0
     * from getDifference.
     */
    private Integer type;
}
