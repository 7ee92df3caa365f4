/*
 * Gson TypeToken for ResultVO<HashMap<String, String>>, the shape from which
 * UploadMapResultHandler reads its out entry.
 */
package com.mivilor.main.app.comment.upload;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ResultVoMapTypeToken extends TypeToken<ResultVO<HashMap<String, String>>>
{
	final ProductCommentUploadPicActivity activity;

	ResultVoMapTypeToken(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}
}
