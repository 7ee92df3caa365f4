/*
 * Same pattern for ResultVO<ViewVO>: subclassing TypeToken keeps the generic argument readable at
 * runtime for Gson, and the activity is stored alongside.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class  CmsViewResultToken extends TypeToken<ResultVO<ViewVO> >{
	final CMSActivity activity;
	
	CmsViewResultToken(CMSActivity activity){
		super();
		this.activity=activity;
	}
}
