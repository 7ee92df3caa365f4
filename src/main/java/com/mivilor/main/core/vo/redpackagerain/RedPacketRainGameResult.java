/*
 * A serializable game result holding a success flag, a boxed game status, a list of
 * RedPacketRainBatchVO, a boxed residueTimes and the game's RedPacketRainGameVO. success defaults
 * to false. The other fields may be null, so check them before unboxing or iterating.
 */
package com.mivilor.main.core.vo.redpackagerain;

import java.io.Serializable;
import java.util.List;

public class RedPacketRainGameResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean success;
	private Integer gameStatus;
	private List<RedPacketRainBatchVO> batchVOList;
	private Integer residueTimes;
	private RedPacketRainGameVO redPacketRainGameVO;

	public boolean isSuccess() {
		return success;
	}

	public Integer getGameStatus() {
		return gameStatus;
	}

	public List<RedPacketRainBatchVO> getBatchVOList() {
		return batchVOList;
	}

	public Integer getResidueTimes() {
		return residueTimes;
	}

	public RedPacketRainGameVO getRedPacketRainGameVO() {
		return redPacketRainGameVO;
	}
}
