/*
 * Declares a fragment subclass that adds nothing to AbstractFragment.
 */
package com.mivilor.main.app.cart;

import com.mivilor.main.component.fragment.AbstractFragment;

public class CartGiftPromotionFragment extends AbstractFragment{

}
