/*
 * Carries the settings of a countdown title floor: an attached image, countdown text, a remark, a
 * flag saying whether a countdown is shown, and start and end times. The times are boxed and can
 * be null, while the flag is a primitive that starts false.
 */
package com.mivilor.main.app.nativecms.babel.vo.floor;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.io.Serializable;

/*
* 只展示Title，不展示商品
* */
public class ColumnGcountdownVO extends AbsColumnVO implements Serializable {
    /**
     * 附件图片地址
     * */
    private String attachImgUrl;
    /**
     * 倒计时文案
     * */
    private String countDownWords;
    /**
     * 结束时间
     * */
    private Long endTime2;
    /**
     * 是否有倒计时
     * */
    private boolean hasCountDown;
    /**
     * 备注
     * */
    private String remark;
    /**
     * 开始时间
     * */
    private Long startTime2;
	public String getAttachImgUrl() {
		return attachImgUrl;
	}
	public String getCountDownWords() {
		return countDownWords;
	}
	/**
	 * A Long returned without conversion; null when unset, even if hasCountDown is true, so
	 * callers must check before using it.
	 */
	public Long getEndTime2() {
		return endTime2;
	}
	public String getRemark() {
		return remark;
	}
	/**
	 * Stored independently of endTime2; nothing here keeps the start time before the end time.
	 */
	public Long getStartTime2() {
		return startTime2;
	}
	/**
	 * A primitive boolean, so it reads false until set and is never null; it is stored apart from
	 * the two time fields.
	 */
	public boolean isHasCountDown() {
		return hasCountDown;
	}
	public void setAttachImgUrl(String attachImgUrl) {
		this.attachImgUrl = attachImgUrl;
	}
	public void setCountDownWords(String countDownWords) {
		this.countDownWords = countDownWords;
	}
	public void setEndTime2(Long endTime2) {
		this.endTime2 = endTime2;
	}
	public void setHasCountDown(boolean hasCountDown) {
		this.hasCountDown = hasCountDown;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStartTime2(Long startTime2) {
		this.startTime2 = startTime2;
	}
	
    
    
}
