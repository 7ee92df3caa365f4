/*
 * Gson type token for a List of FeedBackTypeInfoVO, used to parse the feedback-type list reply; it
 * keeps the creating Feekback.
 */
package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.feedback.FeedBackTypeInfoVO;

import java.util.List;

final class FeedbackTypeListToken extends TypeToken<List<FeedBackTypeInfoVO>> {
    final Feekback feekback;

    FeedbackTypeListToken(Feekback feekback) {
        super();
        this.feekback = feekback;
    }
}
