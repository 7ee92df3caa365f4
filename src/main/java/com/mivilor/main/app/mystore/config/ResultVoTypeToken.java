/*
 * Gson TypeToken subclass whose type is the raw ResultVO, for parsing replies; it also holds the
 * activity it was built with.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoTypeToken extends TypeToken<ResultVO> {
    final PhoneBindInputCaptchaActivity activity;
    
    ResultVoTypeToken(PhoneBindInputCaptchaActivity activity){
        super();
        this.activity =activity; 
    }
    
}
