/*
 * Describes one delivery option for checkout: an id, a title, a hint text and the dates and time
 * periods a customer may choose from. Both lists start empty, so a fresh option can be iterated
 * without a null check, though the setters accept any list, including null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryPeriod;

/**
 * 送货信息
 * 
 */
public class ShoppingDelivery implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 5013642872516482284L;

	/**
	 * 选配送日期
	 */
	private List<ShoppingTimedDeliveryDate> deliveryDate = new ArrayList<ShoppingTimedDeliveryDate>();

	/**
	 * 选配送时间段
	 */
	private List<ShoppingTimedDeliveryPeriod> deliveryPeriod = new ArrayList<ShoppingTimedDeliveryPeriod>();

	/**
	 * 配送ID
	 */
    private Integer id;

	/**
	 * 配送时间标题
	 */
	private String name;

	/**
	 * 配送信息提示
	 */
	private String orderMark;

	public List<ShoppingTimedDeliveryDate> getDeliveryDate() {
		return deliveryDate;
	}

	public List<ShoppingTimedDeliveryPeriod> getDeliveryPeriod() {
		return deliveryPeriod;
	}

	/**
	 * An Integer wrapper, so an option can exist without an id, and unboxing a null id throws
	 * NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOrderMark() {
		return orderMark;
	}

	public void setDeliveryDate(List<ShoppingTimedDeliveryDate> deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDeliveryPeriod(List<ShoppingTimedDeliveryPeriod> deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}

	
}
