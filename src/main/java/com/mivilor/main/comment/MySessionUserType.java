/*
 * Subclassing TypeToken keeps the session user type at runtime for Gson; the activity is only
 * stored.
 */
package com.mivilor.main.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * result type 当前登录用户
 */
final class MySessionUserType extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
	final CommentListActivity owner;

	MySessionUserType(CommentListActivity activity) {
		owner = activity;
	}
}
