/*
 * Holds one brand's data as serializable read-only fields. There are no setters, so values arrive
 * only through serialization or reflection. Every field is an object type, so an absent value
 * reads as null rather than 0.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;
import java.util.Date;

public class GrouponBrandVO implements Serializable {
	/**
	 * A fixed id keeps serialized data readable after class changes that would alter a computed
	 * id.
	 */
	private static final long serialVersionUID = 1L;

	private String shortName;
	private Long id;
	private GrouponImageVO logoUrl;
	private GrouponImageVO brandUrl;
	private Date endTime;
	private Double rebate;
	private String h5DetailUrl;
	private String sellPointTip;
	private String favourTip;
	private String imageLogoUrl;
	private Integer peopleNumber;

	public String getShortName() {
		return shortName;
	}

	public Long getId() {
		return id;
	}

	public GrouponImageVO getLogoUrl() {
		return logoUrl;
	}

	public GrouponImageVO getBrandUrl() {
		return brandUrl;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Double getRebate() {
		return rebate;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public String getSellPointTip() {
		return sellPointTip;
	}

	public String getFavourTip() {
		return favourTip;
	}

	public String getImageLogoUrl() {
		return imageLogoUrl;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}
}
