/*
 * Pairs one RedPacketRainBatchVO with one RedPacketRainGameVO and a next start date, and every
 * field has both a getter and a setter. All three start null, so check nextStartDate before
 * reading it as a primitive long.
 */
package com.mivilor.main.core.vo.redpackagerain;

import java.io.Serializable;

public class RedRainVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private RedPacketRainBatchVO redPacketRainBatchVO;
	private RedPacketRainGameVO redPacketRainGameVO;
	private Long nextStartDate;

	public RedPacketRainBatchVO getRedPacketRainBatchVO() {
		return redPacketRainBatchVO;
	}

	public void setRedPacketRainBatchVO(RedPacketRainBatchVO redPacketRainBatchVO) {
		this.redPacketRainBatchVO = redPacketRainBatchVO;
	}

	public RedPacketRainGameVO getRedPacketRainGameVO() {
		return redPacketRainGameVO;
	}

	public void setRedPacketRainGameVO(RedPacketRainGameVO redPacketRainGameVO) {
		this.redPacketRainGameVO = redPacketRainGameVO;
	}

	public Long getNextStartDate() {
		return nextStartDate;
	}

	public void setNextStartDate(Long nextStartDate) {
		this.nextStartDate = nextStartDate;
	}
}
