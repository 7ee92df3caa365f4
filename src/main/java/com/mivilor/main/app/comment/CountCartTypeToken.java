/*
 * Gson type token for a ResultVO<CountCartVO> cart-count response; the subclass keeps the generic
 * type available at runtime so Gson can parse the inner value.
 */
package com.mivilor.main.app.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取购物车数量JSON解析
 *
 */
final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final CommentListFragment fragment;

    CountCartTypeToken(CommentListFragment commentListFragment) {
        super();
        fragment = commentListFragment;
    }
}
