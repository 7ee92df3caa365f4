/*
 * Gson type token capturing ResultVO<ViewVO>, so a response wrapping a ViewVO can be parsed with
 * its generic type intact.
 */
package com.mivilor.main.app.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class ViewTypeToken extends TypeToken<ResultVO<ViewVO>> {
    final CategoryActivity activity;
    
    ViewTypeToken(CategoryActivity activity) {
        this.activity = activity;
    }
}
