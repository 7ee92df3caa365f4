/*
 * Declares the Gson type ResultVO<CmsColumnVO> as an anonymous-style subclass so the response
 * keeps its element type, and holds the creating CMSActivity.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.CmsColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CmsColumnResultToken extends TypeToken<ResultVO<CmsColumnVO>>{
	final CMSActivity activity;
	
	CmsColumnResultToken(CMSActivity activity){
		super();
		this.activity=activity;
	}
}
