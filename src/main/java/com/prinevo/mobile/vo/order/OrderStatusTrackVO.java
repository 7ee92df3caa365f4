/*
 * One tracking entry: a creation Date plus content and remark strings; getOprCreatetime returns
 * the stored Date itself, so changes to it reach this object.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;
import java.util.Date;

public class OrderStatusTrackVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Date oprCreatetime;
	private String oprContent;
	private String oprRemark;

	public Date getOprCreatetime() {
		return oprCreatetime;
	}

	public String getOprContent() {
		return oprContent;
	}

	public String getOprRemark() {
		return oprRemark;
	}
}
