/*
 * A Gson TypeToken capturing ShareContentVO for parsing. It holds its AnnualActivity screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.ShareContentVO;

final class ShareContentTypeToken extends TypeToken<ShareContentVO> {
	final AnnualActivity activity;

	ShareContentTypeToken(AnnualActivity activity) {
		this.activity = activity;
	}
}
