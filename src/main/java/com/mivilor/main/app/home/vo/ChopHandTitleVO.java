/*
 * Serializable bean describing a chop-hand column title: ids, name, subtitle, type, weight, start,
 * end and update times, a list of activity ids, and brand-column fields such as activityType,
 * phonePic, brandPosition, brandAdVo and the isAdd flag. Accessors are plain with no checks.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class ChopHandTitleVO implements Serializable {

    private static final long serialVersionUID = 8762139525522903154L;

    /**
     * List of Long ids, null until set; the setter stores the given list itself, so later changes
     * to it show through the getter.
     */
    private List<Long> acttivityId;
    /**
     * Times are boxed Longs and stay null until set; no unit or order between startTime and
     * endTime is enforced here.
     */
    private Long endTime;

    private Integer id;
    /**
     * isDeleted is an Integer, not a boolean, and may be null.
     */
    private Integer isDeleted;
    private String name;
    private Long startTime;
    private String subTitle;
    private Integer type;
    private Long updateTime;
    /**
     * weight is only stored; nothing in this class sorts by it.
     */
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

    /* 2: 品牌专列 */
    private Integer activityType;
    /* 品牌专列的手机端图片 */
    private String phonePic;
    /* 第几个品牌专列 */
    private int brandPosition;
    /* 品牌专列的广告位 */
    private TodayAdVO brandAdVo;
    /* 栏目标题已加入列表 */
    private boolean isAdd;

    /**
     * activityType is boxed and may be null, so comparing it to 2 needs a null check or
     * Integer.valueOf(2).equals(activityType).
     */
    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getPhonePic() {
        return phonePic;
    }

    public void setPhonePic(String phonePic) {
        this.phonePic = phonePic;
    }

    public int getBrandPosition() {
        return brandPosition;
    }

    public void setBrandPosition(int brandPosition) {
        this.brandPosition = brandPosition;
    }

    public TodayAdVO getBrandAdVo() {
        return brandAdVo;
    }

    public void setBrandAdVo(TodayAdVO brandAdVo) {
        this.brandAdVo = brandAdVo;
    }

    /**
     * Under JavaBeans naming the getter isAdd gives property add while the setter setIsAdd gives
     * property isAdd, so tools that pair accessors by name see them apart.
     */
    public boolean isAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
