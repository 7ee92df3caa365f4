/*
 * Serializable bean for one row of the chop-hand activity listing, holding product entries, column
 * titles, a column ad and a brand block of three products, along with row settings such as
 * dataType and isMiddleNext. Accessors are plain with no logic.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 砍手活动VO
 *
 */
public class ChopHandItemVO implements Serializable {
    private static final long serialVersionUID = -405388281822981697L;

    /**
     * The field name starts with a capital P; setProductVO assigns it without this because the
     * parameter differs only in case.
     */
    private MobileProductVO ProductVO;
    
    /* 砍手活动对应的右半边商品 */
    private MobileProductVO rightProductVO;
    
    private ChopHandTitleVO chopHandTitleVO;

    /**
     * Starts at 1 rather than 0; nothing in this class reads it.
     */
    private int dataType = 1;
    
    /**
     * Exposed as bean property middleNext through isMiddleNext and setMiddleNext, since the field
     * name itself starts with is.
     */
    private boolean isMiddleNext = false;

    public ChopHandTitleVO getChopHandTitleVO() {
        return chopHandTitleVO;
    }

    public int getDataType() {
        return dataType;
    }

    public MobileProductVO getProductVO() {
        return ProductVO;
    }

    public void setChopHandTitleVO(ChopHandTitleVO chopHandTitleVO) {
        this.chopHandTitleVO = chopHandTitleVO;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setProductVO(MobileProductVO productVO) {
        ProductVO = productVO;
    }

	public MobileProductVO getRightProductVO() {
		return rightProductVO;
	}

	public void setRightProductVO(MobileProductVO rightProductVO) {
		this.rightProductVO = rightProductVO;
	}

	public boolean isMiddleNext() {
		return isMiddleNext;
	}

	public void setMiddleNext(boolean isMiddleNext) {
		this.isMiddleNext = isMiddleNext;
	}
    
	/* 所属栏目的序号 */
	private int moduleActivityId;

	/* 栏目标题项的序号 */
	private int columnId;

	/* 品牌专列项 */
	private boolean brand;

	/* 栏目的广告位 */
	private TodayAdVO columnAdVo;

	/* 品牌专列的三个商品 */
	private MobileProductVO brandProductVO1;
	/**
	 * Three fixed slots rather than a list; each is null until set and is read on its own.
	 */
	private MobileProductVO brandProductVO2;
	private MobileProductVO brandProductVO3;

	/* 品牌专列的栏目 */
	private ChopHandTitleVO extraChopHandTitleVO;

	/**
	 * These fields are declared after the first accessors, which Java allows; the primitive ones
	 * start at 0 or false.
	 */
	public int getModuleActivityId() {
		return moduleActivityId;
	}

	public void setModuleActivityId(int moduleActivityId) {
		this.moduleActivityId = moduleActivityId;
	}

	public int getColumnId() {
		return columnId;
	}

	public void setColumnId(int columnId) {
		this.columnId = columnId;
	}

	public boolean isBrand() {
		return brand;
	}

	public void setBrand(boolean brand) {
		this.brand = brand;
	}

	public TodayAdVO getColumnAdVo() {
		return columnAdVo;
	}

	public void setColumnAdVo(TodayAdVO columnAdVo) {
		this.columnAdVo = columnAdVo;
	}

	public MobileProductVO getBrandProductVO1() {
		return brandProductVO1;
	}

	public void setBrandProductVO1(MobileProductVO brandProductVO1) {
		this.brandProductVO1 = brandProductVO1;
	}

	public MobileProductVO getBrandProductVO2() {
		return brandProductVO2;
	}

	public void setBrandProductVO2(MobileProductVO brandProductVO2) {
		this.brandProductVO2 = brandProductVO2;
	}

	public MobileProductVO getBrandProductVO3() {
		return brandProductVO3;
	}

	public void setBrandProductVO3(MobileProductVO brandProductVO3) {
		this.brandProductVO3 = brandProductVO3;
	}

	public ChopHandTitleVO getExtraChopHandTitleVO() {
		return extraChopHandTitleVO;
	}

	public void setExtraChopHandTitleVO(ChopHandTitleVO extraChopHandTitleVO) {
		this.extraChopHandTitleVO = extraChopHandTitleVO;
	}
}
