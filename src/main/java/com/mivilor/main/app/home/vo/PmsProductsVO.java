/*
 * Read-only serializable container of home product sections: a BiddingProductResult, a map of
 * HomeProductResult keyed by Integer column, another HomeProductResult and a PromoteTopicVO list.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 首页整合接口 (loadPmsProducts) 的商品: 热卖推荐、各栏目商品、猜你喜欢和专题
 */
public class PmsProductsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private BiddingProductResult homeRecommendProducts;

	/**
	 * Keys are Integer, so get(3) finds column 3, but get(3L) boxes to a Long and returns null.
	 */
	private HashMap<Integer, HomeProductResult> homePageColumnProducts;

	private HomeProductResult homePageGuessUlikeProducts;

	private List<PromoteTopicVO> promoteSpecialTopic;

	public BiddingProductResult getHomeRecommendProducts() {
		return homeRecommendProducts;
	}

	public HashMap<Integer, HomeProductResult> getHomePageColumnProducts() {
		return homePageColumnProducts;
	}

	public HomeProductResult getHomePageGuessUlikeProducts() {
		return homePageGuessUlikeProducts;
	}

	public List<PromoteTopicVO> getPromoteSpecialTopic() {
		return promoteSpecialTopic;
	}
}
