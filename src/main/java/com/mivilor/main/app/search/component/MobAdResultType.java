/*
 * Gson type token for ResultVO<MobAdResource>. HotKitsController passes it when requesting hot
 * words, so the response is parsed as ad resources.
 */
package com.mivilor.main.app.search.component;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MobAdResource;
import com.mivilor.main.core.net.bean.ResultVO;

final class MobAdResultType extends TypeToken<ResultVO<MobAdResource>> {
    final HotKitsController owner;

    MobAdResultType(HotKitsController owner) {
        super();
        this.owner = owner;
    }
}
