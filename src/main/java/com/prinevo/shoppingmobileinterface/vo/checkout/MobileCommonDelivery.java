/*
 * Adds nothing to MobileDelivery beyond its own serialVersionUID, giving the base delivery fields
 * a distinct type.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

public class MobileCommonDelivery extends MobileDelivery {
    private static final long serialVersionUID = -6769738728521082448L;

}
