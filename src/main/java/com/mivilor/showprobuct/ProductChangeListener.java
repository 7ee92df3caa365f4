/*
 * Callback told which product was just removed from a chosen-product list.
 */
package com.mivilor.showprobuct;

import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

public interface ProductChangeListener
{

    public abstract void onProductRemoved(MyyhdBoughtProductVo product);
}
