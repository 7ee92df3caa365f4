package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 砍手活动VO
 *
 */
public class ChopHandItemVO implements Serializable {
    private static final long serialVersionUID = -405388281822981697L;

    private MobileProductVO ProductVO;
    
    /* 砍手活动对应的右半边商品 */
    private MobileProductVO rightProductVO;
    
    private ChopHandTitleVO chopHandTitleVO;

    private int dataType = 1;
    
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
    
}
