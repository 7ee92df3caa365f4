/*
 * Holds the receiver data for a checkout: a merchant sale area, one single receiver, a list of
 * receivers, the selected receiver id and a community online-order flag. It only stores values.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingReceiverDTOList implements Serializable {

	private static final long serialVersionUID = -7164534224591058757L;

	private ShoppingMerchantSaleAreaDTO merchantSaleAreaDTO;

	/**
	 * Set separately from receiverDTOs; nothing here requires it to be one of the entries in that
	 * list.
	 */
	private ShoppingReceiverDTO receiverDTO;

	/**
	 * Final and with no setter, so the only way to fill it is to add to the list returned by
	 * getReceiverDTOs. It is never null.
	 */
	private final List<ShoppingReceiverDTO> receiverDTOs = new ArrayList<ShoppingReceiverDTO>();

	public ShoppingMerchantSaleAreaDTO getMerchantSaleAreaDTO() {
		return merchantSaleAreaDTO;
	}

	public ShoppingReceiverDTO getReceiverDTO() {
		return receiverDTO;
	}

	public List<ShoppingReceiverDTO> getReceiverDTOs() {
		return receiverDTOs;
	}

	public void setMerchantSaleAreaDTO(ShoppingMerchantSaleAreaDTO merchantSaleAreaDTO) {
		this.merchantSaleAreaDTO = merchantSaleAreaDTO;
	}

	public void setReceiverDTO(ShoppingReceiverDTO receiverDTO) {
		this.receiverDTO = receiverDTO;
	}

	/** 结算当前选中的收货地址id */
	private Long selectedReceiverId;

	/** 社区团购是否支持在线下单 */
	private boolean supportOnlineOrderForCommunity;

	public Long getSelectedReceiverId() {
		return selectedReceiverId;
	}

	public boolean isSupportOnlineOrderForCommunity() {
		return supportOnlineOrderForCommunity;
	}

	public void setSelectedReceiverId(Long selectedReceiverId) {
		this.selectedReceiverId = selectedReceiverId;
	}

	public void setSupportOnlineOrderForCommunity(boolean supportOnlineOrderForCommunity) {
		this.supportOnlineOrderForCommunity = supportOnlineOrderForCommunity;
	}
}
