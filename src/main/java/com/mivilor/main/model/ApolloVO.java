/*
 * Serializable bean holding an id, name, URL and province id, each read and written through a
 * plain getter and setter with no checks. Until they are set, the long fields stay 0 and the
 * strings stay null.
 */
package com.mivilor.main.model;

import java.io.Serializable;

public class ApolloVO implements Serializable {

	/**
	 * Fixed stream version: if it changes, instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8433038692114363282L;
	
	private long apolloId;
	
	private String apolloName;
	
	private String apolloUrl;
	
	private long provinceId;

	
	public long getApolloId() {
		return apolloId;
	}

	
	public String getApolloName() {
		return apolloName;
	}

	
	public String getApolloUrl() {
		return apolloUrl;
	}

	
	public long getProvinceId() {
		return provinceId;
	}

	
	public void setApolloId(long apolloId) {
		this.apolloId = apolloId;
	}

	
	public void setApolloName(String apolloName) {
		this.apolloName = apolloName;
	}

	
	public void setApolloUrl(String apolloUrl) {
		this.apolloUrl = apolloUrl;
	}

	
	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}

}
