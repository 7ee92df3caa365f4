/*
 * Supplies the maximum quantity in which a series product may be bought.
 */
package com.mivilor.main.groupon.view.inf;

/**
 * 提供系列品可购买的最大数量
 * 
 */
public interface BuyMaxProvider {
	int getUpperSaleNum();
}
