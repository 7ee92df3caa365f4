package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class ChopHandTitleVO implements Serializable {

    private static final long serialVersionUID = 8762139525522903154L;

    private List<Long> acttivityId;
    private Long endTime;

    private Integer id;
    private Integer isDeleted;
    private String name;
    private Long startTime;
    private String subTitle;
    private Integer type;
    private Long updateTime;
    private Integer weight;

    public List<Long> getActtivityId() {
        return acttivityId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public String getName() {
        return name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setActtivityId(List<Long> acttivityId) {
        this.acttivityId = acttivityId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
