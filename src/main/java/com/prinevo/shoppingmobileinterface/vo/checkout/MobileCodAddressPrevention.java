/*
 * Reports a failed delivery address check by pairing the receiver record concerned with a fixed
 * failure message.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileCodAddressPrevention implements Serializable {

    private static final long serialVersionUID = 276212337892118580L;

    private MobileReceiverDTO receiverDTO;

    /**
     * Final with no setter, so the message text is the same for every instance.
     */
    private final String description = "收货地址检查不通过";

    public String getDescription() {
        return description;
    }

    public MobileReceiverDTO getReceiverDTO() {
        return receiverDTO;
    }

    public void setReceiverDTO(MobileReceiverDTO receiverDTO) {
        this.receiverDTO = receiverDTO;
    }

}
