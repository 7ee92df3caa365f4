/*
 * Gson type token for ResultVO<CommentPage>, used to parse comment page responses.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentPageResultToken extends TypeToken<ResultVO<CommentPage>> { }
