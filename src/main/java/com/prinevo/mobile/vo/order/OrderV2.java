package com.prinevo.mobile.vo.order;

/**
 * An order as the v2 order calls return it; callers treat it as an OrderVO (they cast one to the other),
 * so it holds the fields of OrderVO.
 */
public class OrderV2 extends OrderVO {

}
