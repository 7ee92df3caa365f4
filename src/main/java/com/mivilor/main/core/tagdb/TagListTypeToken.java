/*
 * Gson TypeToken subclass capturing ResultVO<List<TagResult>>, so syncTags can pass the full
 * generic type.
 */
package com.mivilor.main.core.tagdb;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class TagListTypeToken extends TypeToken<ResultVO<List<TagResult>>> {

    final TagLocalSync syncer;

    TagListTypeToken(TagLocalSync tagLocalSync) {
        this.syncer = tagLocalSync;
    }


}
