package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The hot attribute keywords shown in the result list.
 */
public class HotKitsVO implements Serializable {
	private static final long serialVersionUID = 1583320739L;

	private List<HotKitVO> attributes;

	public List<HotKitVO> getAttributes() {
		return attributes;
	}
}
