/*
 * Serializable bean for one node of a category tree: each instance carries its own ids, display
 * fields and int flags, and holds its child nodes in childrens, which may nest to any depth.
 * Accessors are plain with no checks.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class CategoryVO implements Serializable
{
    /**
     * A value of 1 still fixes the stream identity; changing it breaks reading earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id and categoryId are separate fields; nothing here links them, or parentId, to the node
     * that holds this one in its childrens list.
     */
    private long id;

    private long categoryId;

    private long parentId;

    private int vistualCategoryType;

    private String name;

    private String iconPicUrl;

    /**
     * isHot, isNew, isHighLight and isGoodness are ints, not booleans, and start at 0 like every
     * primitive field here.
     */
    private int isHot;

    private int isNew;

    private int isHighLight;

    private int isGoodness;

    private String goodnessDesc;

    private String url;

    private int showType;

    /**
     * Null until setChildrens runs, so code walking the tree must handle a null list as well as an
     * empty one; the setter stores the given list itself, so later changes to it show through
     * getChildrens.
     */
    private List<CategoryVO> childrens;

    public long getCategoryId()
    {
        return categoryId;
    }

    public List<CategoryVO> getChildrens()
    {
        return childrens;
    }

    public String getGoodnessDesc()
    {
        return goodnessDesc;
    }

    public String getIconPicUrl()
    {
        return iconPicUrl;
    }

    public long getId()
    {
        return id;
    }

    public int getIsGoodness()
    {
        return isGoodness;
    }

    public int getIsHighLight()
    {
        return isHighLight;
    }

    public int getIsHot()
    {
        return isHot;
    }

    public int getIsNew()
    {
        return isNew;
    }

    public String getName()
    {
        return name;
    }

    public long getParentId()
    {
        return parentId;
    }

    public int getShowType()
    {
        return showType;
    }

    public String getUrl()
    {
        return url;
    }

    public int getVistualCategoryType()
    {
        return vistualCategoryType;
    }

    public void setCategoryId(long categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setChildrens(List<CategoryVO> childrens)
    {
        this.childrens = childrens;
    }

    public void setGoodnessDesc(String goodnessDesc)
    {
        this.goodnessDesc = goodnessDesc;
    }

    public void setIconPicUrl(String iconPicUrl)
    {
        this.iconPicUrl = iconPicUrl;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setIsGoodness(int isGoodness)
    {
        this.isGoodness = isGoodness;
    }

    public void setIsHighLight(int isHighLight)
    {
        this.isHighLight = isHighLight;
    }

    public void setIsHot(int isHot)
    {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew)
    {
        this.isNew = isNew;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setParentId(long parentId)
    {
        this.parentId = parentId;
    }

    public void setShowType(int showType)
    {
        this.showType = showType;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setVistualCategoryType(int vistualCategoryType)
    {
        this.vistualCategoryType = vistualCategoryType;
    }

}
