package com.prinevo.mobile.vo.product;

/**
 * The merchant summary under the name these callers import; the fields are those of the central merchant info VO
 * it extends.
 */
public class MerchantInfoVO extends com.prinevo.central.model.MerchantInfoVO {

}
