/*
 * Declares one lookup that takes two a_2 values and an int flag and answers with a MyyhdReturnSoVo
 * inside MyyhdServiceResult.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.alibaba.fastjson.a_2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;

public abstract interface MyyhdReturnService {
	public abstract MyyhdServiceResult<MyyhdReturnSoVo> getMyOrderReturnVoByOrderCode(
			a_2 payload, a_2 params, int flag);
}
