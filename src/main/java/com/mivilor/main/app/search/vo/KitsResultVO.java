package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The kits reply for a keyword: a keyword map and a cash promotion.
 */
public class KitsResultVO implements Serializable {
	private static final long serialVersionUID = 1846557886L;

	private LinkedHashMap<String,String> kitsVo;
	private KitsPromotionVO cashVo;

	public LinkedHashMap<String,String> getKitsVo() {
		return kitsVo;
	}

	public KitsPromotionVO getCashVo() {
		return cashVo;
	}
}
