/*
 * Gson type token that records the generic type List<HashMap<String,Long>>, so JSON can be parsed
 * with that type despite erasure.
 */
package com.mivilor.main.app.pay.community;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class CommunityPmInfoTypeToken extends TypeToken<List<HashMap<String,Long>>> {

    /**
     * Also stores the fragment it was created for.
     */
    CommunityPmInfoTypeToken(CommunityGrouponOrderFragment orderFragment) {
        super();
        fragment = orderFragment;
    }

    final CommunityGrouponOrderFragment fragment;
}
