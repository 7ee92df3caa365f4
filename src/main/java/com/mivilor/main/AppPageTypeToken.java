/*
 * Gson type token whose getType() yields Page<QualityAppVO>, so a JSON page of recommended apps is
 * parsed with its generic element type intact.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;

final class AppPageTypeToken extends TypeToken<Page<QualityAppVO>> {
    final BoutiqueAppsActivity activity;

    AppPageTypeToken(final BoutiqueAppsActivity boutiqueAppsActivity) {
        activity = boutiqueAppsActivity;
    }
}
