/*
 * Enum of two cart kinds, YHD and MALL, carrying fixed int codes 1 and 2.
 */
package com.prinevo.shoppingmobileinterface.enums;

public enum CartType {
	
	YHD(1),
	
	MALL(2);// 2-商城
	
	private int typeValue;
	
	private CartType(int typeValue) {
        this.typeValue = typeValue;
    }
	
	public final int getTypeValue() {
        return typeValue;
    }
}
