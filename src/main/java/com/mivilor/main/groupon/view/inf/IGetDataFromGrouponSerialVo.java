/*
 * Exposes only the maximum purchase quantity of a groupon serial entry.
 */
package com.mivilor.main.groupon.view.inf;

public interface IGetDataFromGrouponSerialVo {
	// 获得最大购买量
	public abstract int getBuyMaxNum();

}
