/*
 * Carries a fast-buy request that combines one main product with a list of sub products and a
 * single count.
 */
package com.prinevo.shoppingmobileinterface.input;

import java.util.List;

public class FastBuySeriesCombineInput extends ShoppingMobileInput {

	private static final long serialVersionUID = 6849046344262220130L;
	
	/**主商品编号*/
	private long mainPmId;
	
	/**购买数量*/
	private int num;
	
	/**附商品编号列表*/
	private List<Long> subPmIds;
	
	public long getMainPmId() {
		return mainPmId;
	}

	public int getNum() {
		return num;
	}

	/**
	 * Returns the stored list itself, which is null until setSubPmIds is called; an empty list is
	 * kept as given.
	 */
	public List<Long> getSubPmIds() {
		return subPmIds;
	}

	public void setMainPmId(long mainPmId) {
		this.mainPmId = mainPmId;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setSubPmIds(List<Long> subPmIds) {
		this.subPmIds = subPmIds;
	}

}
