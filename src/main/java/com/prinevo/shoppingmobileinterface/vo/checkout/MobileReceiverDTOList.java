/*
 * Groups one chosen receiver, a list of receivers and a sale-area object for checkout in a
 * serializable bean.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileReceiverDTOList implements Serializable {

    private static final long serialVersionUID = -7164534224591058757L;

    private MobileReceiverDTO receiverDTO;

    /**
     * Final and created empty, with no setter. Callers fill it by adding to the list the getter
     * returns, which is this same instance, so it is never null.
     */
    private final List<MobileReceiverDTO> receiverDTOs = new ArrayList<MobileReceiverDTO>();
    
    private MerchantSaleAreaDTO merchantSaleAreaDTO;



    public MerchantSaleAreaDTO getMerchantSaleAreaDTO() {
        return merchantSaleAreaDTO;
    }

    public MobileReceiverDTO getReceiverDTO() {
        return receiverDTO;
    }

    public List<MobileReceiverDTO> getReceiverDTOs() {
        return receiverDTOs;
    }

    public void setMerchantSaleAreaDTO(MerchantSaleAreaDTO merchantSaleAreaDTO) {
        this.merchantSaleAreaDTO = merchantSaleAreaDTO;
    }

    public void setReceiverDTO(MobileReceiverDTO receiverDTO) {
        this.receiverDTO = receiverDTO;
    }

}
