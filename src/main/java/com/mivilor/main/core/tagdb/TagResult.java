package com.mivilor.main.core.tagdb;

import java.io.Serializable;
import java.util.List;

/**
 * One server group of tags. Its num, type and positionId are copied onto every element during
 * sync, then the group itself is discarded.
 */
public class TagResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Copied to each element as ruleType, not as the element type.
     */
    private Integer type;
    private Long positionId;
    private Integer num;

    /**
     * Each element is saved as its own row. This list is not persisted as a unit.
     */
    private List<TagElementVo> elements;

    /**
     * @return the elements
     */
    public List<TagElementVo> getElements() {
        return elements;
    }

    /**
     * @param elements the elements to set
     */
    public void setElements(List<TagElementVo> elements) {
        this.elements = elements;
    }

    /**
     * @return the num
     */
    public Integer getNum() {
        return num;
    }

    /**
     * @param num the num to set
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the type
     */
    public Integer getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * @return the positionId
     */
    public Long getPositionId() {
        return positionId;
    }

    /**
     * @param positionId the positionId to set
     */
    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }


}
