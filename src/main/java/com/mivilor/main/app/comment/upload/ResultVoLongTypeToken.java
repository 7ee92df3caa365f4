/*
 * Gson TypeToken that captures ResultVO<Long>, so a reply can be parsed with its generic type
 * intact.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoLongTypeToken extends TypeToken<ResultVO<Long>>
{
	final ProductCommentUploadPicActivity activity;

	ResultVoLongTypeToken(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}
}
