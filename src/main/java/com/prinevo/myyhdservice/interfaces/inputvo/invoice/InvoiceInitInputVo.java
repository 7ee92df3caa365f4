package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 类文件描述：发票初始化入参
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceInitInputVo
 */
public class InvoiceInitInputVo extends MyyhdMobileInputVo {

    /**
     * Adds orderId and invokerSource to the fields inherited from MyyhdMobileInputVo. Neither is
     * checked here, and both are null until set.
     */
    private static final long serialVersionUID = -833578424347474451L;
    private Long orderId;
    /**
     * invokerSource is an enum. Java serialization writes enums by constant name, so renaming a
     * constant breaks reading older serialized data.
     */
    private InvokerSource invokerSource;
    /**
     * @return the orderId
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * @return the invokerSource
     */
    public InvokerSource getInvokerSource() {
        return invokerSource;
    }

    /**
     * @param orderId
     *            the orderId to set
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * @param invokerSource the invokerSource to set
     */
    public void setInvokerSource(InvokerSource invokerSource) {
        this.invokerSource = invokerSource;
    }
}
