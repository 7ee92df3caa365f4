/*
 * A serializable ad resource: a remark, a picture URL, a link URL, an entry picture URL, and start
 * and end times, all held as text. Only remark has a setter. The times are strings, so compare
 * them only after parsing.
 */
package com.mivilor.main.core.vo.core;

import java.io.Serializable;

public class MobAdResource implements Serializable {
	private static final long serialVersionUID = 1L;

	private String remark;
	private String picUrl;
	private String linkUrl;
	private String enterPicUrl;
	private String startTime;
	private String endTime;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getEnterPicUrl() {
		return enterPicUrl;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
