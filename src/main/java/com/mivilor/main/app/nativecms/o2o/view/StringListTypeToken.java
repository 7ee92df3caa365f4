/*
 * Gives Gson the type ArrayList<String> so the larger-image activity can parse productImgs JSON
 * into image URLs.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken extends TypeToken<ArrayList<String>>{
    final O2OProductSummaryLargerImageActivity activity;

    StringListTypeToken(O2OProductSummaryLargerImageActivity activity) {
    	this.activity = activity;
    }
}
