/*
 * Captures ResultVO<Page<StorageBoxVO>> as a Gson TypeToken. loadStorageBoxes passes its
 * getType(), so a page reply is parsed into the type that handleMessage casts msg.obj to.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.promotion.StorageBoxVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class StorageBoxPageTypeToken extends TypeToken<ResultVO<Page<StorageBoxVO>>> {
    final StorageBoxActivity activity;

    StorageBoxPageTypeToken(final StorageBoxActivity activity) {
        this.activity = activity;
    }
}
