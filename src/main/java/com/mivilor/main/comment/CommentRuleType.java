/*
 * Gson token for the comment rule answer; the activity passed in is only stored.
 */
package com.mivilor.main.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.productExperience.model.CommentRuleVO;

/**
 * result type 评价积分规则
 */
final class CommentRuleType extends TypeToken<ResultVO<CommentRuleVO>> {
	final CommentListActivity owner;

	CommentRuleType(CommentListActivity activity) {
		owner = activity;
	}
}
