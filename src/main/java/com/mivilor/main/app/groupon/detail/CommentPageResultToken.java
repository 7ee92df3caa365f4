/*
 * Gson TypeToken subclass that keeps ResultVO<CommentPage> at runtime, so comment-page responses
 * can be deserialized into typed objects.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.CommentPage;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentPageResultToken extends TypeToken<ResultVO<CommentPage>> {

    final GrouponSummaryActivity activity;
    CommentPageResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
