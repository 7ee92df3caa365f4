package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The bidding ad service's reply: its ads.
 */
public class AdVO implements Serializable {
	private static final long serialVersionUID = 1575665685L;

	private List<AdProductVO> adList;

	public List<AdProductVO> getAdList() {
		return adList;
	}
}
