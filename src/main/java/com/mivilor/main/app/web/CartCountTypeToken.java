/*
 * Captures ResultVO<CountCartVO> as a Gson TypeToken so the generic type survives erasure during
 * parsing. It keeps the fragment reference but reads nothing from it.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCountTypeToken extends TypeToken<ResultVO<CountCartVO>> {

    private final WebContainerFragment fragment;
    
    CartCountTypeToken(final WebContainerFragment fragment) {
        super();
        this.fragment = fragment;
    }   
    
}
