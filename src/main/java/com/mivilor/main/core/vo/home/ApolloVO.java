/*
 * A serializable record of a name, a Long id, a URL and a Long province id. Every field has a
 * setter, and each except the province id has a getter. The boxed ids may be null, so unbox them
 * with care.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;

public class ApolloVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String apolloName;
	private Long apolloId;
	private String apolloUrl;
	private Long provinceId;

	public String getApolloName() {
		return apolloName;
	}

	public void setApolloName(String apolloName) {
		this.apolloName = apolloName;
	}

	public void setApolloId(Long apolloId) {
		this.apolloId = apolloId;
	}

	public Long getApolloId() {
		return apolloId;
	}

	public void setApolloUrl(String apolloUrl) {
		this.apolloUrl = apolloUrl;
	}

	public String getApolloUrl() {
		return apolloUrl;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}
}
