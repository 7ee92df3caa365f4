/*
 * Gives Gson the generic type List<DetailPictureVo>, which the larger-image activity uses to parse
 * the productImgs JSON parameter into picture records.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.DetailPictureVo;

import java.util.List;

final class DetailPictureListTypeToken extends TypeToken<List<DetailPictureVo>>{
    final O2OProductSummaryLargerImageActivity activity;

    DetailPictureListTypeToken(O2OProductSummaryLargerImageActivity activity) {
    	this.activity = activity;
    }
}
