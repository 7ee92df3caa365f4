/*
 * A serializable, read-only game description. It holds a boxed game type and id, mark words, a
 * point-hint picture, rule and description text, description and game links, a share title,
 * description and picture, and a list of red-packet picture strings. Any field may be null when
 * absent.
 */
package com.mivilor.main.core.vo.redpackagerain;

import java.io.Serializable;
import java.util.List;

public class RedPacketRainGameVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer gameType;
	private String descLink;
	private Long id;
	private String markWords;
	private String pointHintPic;
	/**
	 * Held as text, not as a number, so parse it before any arithmetic.
	 */
	private String subTimes;
	private String ruleDesc;
	private String shareTitle;
	private String shareDesc;
	private String gameLink;
	private String sharePic;
	private List<String> redPacketPics;

	public Integer getGameType() {
		return gameType;
	}

	public String getDescLink() {
		return descLink;
	}

	public Long getId() {
		return id;
	}

	public String getMarkWords() {
		return markWords;
	}

	public String getPointHintPic() {
		return pointHintPic;
	}

	public String getSubTimes() {
		return subTimes;
	}

	public String getRuleDesc() {
		return ruleDesc;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public String getGameLink() {
		return gameLink;
	}

	public String getSharePic() {
		return sharePic;
	}

	public List<String> getRedPacketPics() {
		return redPacketPics;
	}
}
