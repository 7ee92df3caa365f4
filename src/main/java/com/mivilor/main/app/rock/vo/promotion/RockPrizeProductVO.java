/*
 * Carries a prize's display name and image address as two plain strings; both start null and are
 * stored exactly as given, with no trimming, checking or defaults.
 */
package com.mivilor.main.app.rock.vo.promotion;

import java.io.Serializable;

/**
 * 摇到的奖品商品对象
 */
public class RockPrizeProductVO implements Serializable {

	private static final long serialVersionUID = 9221520086948715794L;
	
	
	/**
	 * 奖品名称
	 */
	private String prizeName;
	
	/**
	 * 奖品图
	 */
	private String prizeUrl;

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeUrl() {
		return prizeUrl;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setPrizeUrl(String prizeUrl) {
		this.prizeUrl = prizeUrl;
	}
	

}
