/*
 * Carries only the number of configured attributes for a spacing floor.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

public class ColumnGspaceVO extends AbsColumnVO implements Serializable {
    /**
     * 设置属性个数，不包含版式
     * */
	private int attrsNum;

	/**
	 * An int that reads 0 until set.
	 */
	public int getAttrsNum() {
		return attrsNum;
	}

	public void setAttrsNum(int attrsNum) {
		this.attrsNum = attrsNum;
	}
	
    
}
