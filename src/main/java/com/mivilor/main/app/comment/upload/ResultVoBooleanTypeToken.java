/*
 * Gson TypeToken that captures ResultVO<Boolean>, so a reply can be parsed with its generic type
 * intact. The activity field is only stored.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoBooleanTypeToken extends TypeToken<ResultVO<Boolean>>
{
	final ProductCommentUploadPicActivity activity;

	ResultVoBooleanTypeToken(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}
}
