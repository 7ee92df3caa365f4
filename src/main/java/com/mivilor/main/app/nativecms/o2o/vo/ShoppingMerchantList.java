/*
 * Wraps a list of ShoppingMerchant so it can be passed or serialized as one object. The list is
 * null until setMerchants is called and is stored and returned as the same reference.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

public class ShoppingMerchantList implements Serializable
{
    private static final long serialVersionUID = -1596945518093008684L;
    private List<ShoppingMerchant> merchants;
    
    public List<ShoppingMerchant> getMerchants()
    {
        return merchants;
    }
    
    public void setMerchants(List<ShoppingMerchant> merchants)
    {
        this.merchants = merchants;
    }
    
}
