package com.mivilor.main.app.mystore.model.order;

/**
 * 收货人 (a saved delivery address) as the my-store pages read it: the myyhdservice receiver,
 * with its name, phones and region.
 */
public class MyyhdGoodReceiverVo extends com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo {

    private static final long serialVersionUID = 1L;
}
