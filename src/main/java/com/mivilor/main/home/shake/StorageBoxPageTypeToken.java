/*
 * Gson type token for a Page of StorageBoxVO items, which keeps the generic element type for
 * getType(); it stores the owning StorageBoxActivity.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.promotion.StorageBoxVO;

final class StorageBoxPageTypeToken extends TypeToken<Page<StorageBoxVO>> {

    final StorageBoxActivity activity;

    StorageBoxPageTypeToken(StorageBoxActivity storageBoxActivity) {
        activity = storageBoxActivity;
    }
}
