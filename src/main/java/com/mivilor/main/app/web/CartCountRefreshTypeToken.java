/*
 * Gson TypeToken for ResultVO<CountCartVO>, which keeps the full generic type at runtime for
 * deserialization. The constructor only stores the fragment reference.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCountRefreshTypeToken extends TypeToken<ResultVO<CountCartVO>> {

    private final WebContainerFragment fragment;
    
    CartCountRefreshTypeToken(final WebContainerFragment fragment) {
        super();
        this.fragment = fragment;
    }   
    
}
