/*
 * getType() carries the PeProduct list type, so Gson builds PeProduct elements; the activity is
 * only stored.
 */
package com.mivilor.main.comment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.productExperience.model.PeProduct;

import java.util.List;

/**
 * result type 订单中可评价的商品
 */
final class PeProductListType extends TypeToken<ResultVO<List<PeProduct>>> {
	final CommentListActivity owner;

	PeProductListType(CommentListActivity activity) {
		owner = activity;
	}
}
