/*
 * Gson TypeToken for ResultVO<?>, used when the data type of a reply is not fixed. The stored
 * activity is never read here.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoWildcardTypeToken extends TypeToken<ResultVO<?>>
{
	final ProductCommentUploadPicActivity activity;

	ResultVoWildcardTypeToken(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}
}
