/*
 * Groups a user's saved addresses with one chosen address and the merchant sale-area data.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *<p>
 *收货人信息列表
 *
 */
public class ShoppingReceiverDTOList implements Serializable {

	private static final long serialVersionUID = -7164534224591058757L;
	/**
	 * Final and without a setter: it is never null, and callers fill it through
	 * getReceiverDTOs().add.
	 */
	private final List<ShoppingReceiverDTO> receiverDTOs = new ArrayList<ShoppingReceiverDTO>();
	/**
	 * The chosen address; null until set, and nothing here requires it to be one of receiverDTOs.
	 */
	private ShoppingReceiverDTO receiverDTO;
	private ShoppingMerchantSaleAreaDTO merchantSaleAreaDTO;
	
	public ShoppingMerchantSaleAreaDTO getMerchantSaleAreaDTO() {
		return merchantSaleAreaDTO;
	}
	public ShoppingReceiverDTO getReceiverDTO() {
		return receiverDTO;
	}
	public List<ShoppingReceiverDTO> getReceiverDTOs() {
		return receiverDTOs;
	}
	public void setMerchantSaleAreaDTO(
			ShoppingMerchantSaleAreaDTO merchantSaleAreaDTO) {
		this.merchantSaleAreaDTO = merchantSaleAreaDTO;
	}
	public void setReceiverDTO(ShoppingReceiverDTO receiverDTO) {
		this.receiverDTO = receiverDTO;
	}
	
}
