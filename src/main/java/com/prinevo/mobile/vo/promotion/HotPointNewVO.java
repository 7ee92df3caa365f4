/*
 * Describes a featured entry with title, subtitle, picture, detail link, type, optional promotion
 * ids and the products it shows.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;
import java.util.List;

public class HotPointNewVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String picUrl;
	/**
	 * Boxed type code; compare with equals, since unboxing a null value throws
	 * NullPointerException.
	 */
	private Integer type;
	private List<ProductVO> productVOList;
	private Long id;
	private String detailUrl;
	/**
	 * Primitive long, so an absent topic reads 0, while id and both promotion ids are boxed and
	 * read null.
	 */
	private long topicId;
	private Long promotionId;
	private Long promotionLevelId;
	private String subtitle;

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public Integer getType() {
		return type;
	}

	public List<ProductVO> getProductVOList() {
		return productVOList;
	}

	public Long getId() {
		return id;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public long getTopicId() {
		return topicId;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Long getPromotionLevelId() {
		return promotionLevelId;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
