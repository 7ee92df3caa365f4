/*
 * Declares the points operations: lottery users, counts and records, sign-in, point-product
 * listing and cart or item checks, order cancellation, sign-in logs, and email, experience and
 * trial point grants. Most calls pair a dedicated input object with ClientInfoV2 and return
 * MyyhdServiceResult or MyyhdServiceListResult, so the outcome travels inside a wrapper. Several
 * queries and doPointSign also take an int fromFlag. The interface holds no state and fixes no
 * call order.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdDoPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdDopointSignInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdEmailActiveInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdExperiencePointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryActivityInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryWinInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointCancelOrderInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointProductOrderItem;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdTrialPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdCheckPointCartVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdCheckUserGetPointVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdExperiencePointOutputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdLotteryUserVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointLotteryVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointProductVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.MyyhdPointSignVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.PointProduct;

import java.util.List;

import net.sf.json.JSONObject;

public abstract interface MyyhdPointService {
	public abstract MyyhdServiceListResult<MyyhdLotteryUserVo> getPointLotteryUserList(MyyhdLotteryActivityInputVo input, ClientInfoV2 info);

	public abstract MyyhdServiceResult<Integer> getUserLotteryCount(MyyhdLotteryActivityInputVo input, ClientInfoV2 info);

	/**
	 * The rewardId is a primitive int passed beside the input object, so it can never be null.
	 * insertForPointLottery takes it the same way.
	 */
	public abstract MyyhdServiceResult<Boolean> updatePointLogForPointAddOrCost(MyyhdLotteryPointInputVo input, ClientInfoV2 info, int rewardId);

	public abstract MyyhdServiceResult<Boolean> insertForPointLottery(MyyhdLotteryWinInputVo input, ClientInfoV2 info, int rewardId);

	public abstract MyyhdServiceListResult<MyyhdPointLotteryVo> queryPointLotteryList(MyyhdLotteryInputVo input, ClientInfoV2 info, int fromFlag);

	/**
	 * doPointSignNew and doPointSignForMobile share the Integer result and a trailing unnamed int
	 * i, but take different input types.
	 */
	public abstract MyyhdServiceResult<Integer> doPointSignNew(MyyhdDoPointInputVo input, ClientInfoV2 info, int i);

	public abstract MyyhdServiceResult<Integer> doPointSignForMobile(MyyhdDopointSignInputVo input, ClientInfoV2 info, int i);

	/**
	 * Takes a whole list of the item type that checkPointProductOrderItem takes one at a time. The
	 * user is a boxed Long here, so null can be passed at this boundary.
	 */
	public abstract MyyhdServiceResult<MyyhdCheckPointCartVo> checkPointCart(Long userId, List<MyyhdPointProductOrderItem> itemList, ClientInfoV2 info);

	public abstract MyyhdServiceResult<String> cancelOrderPoint(MyyhdPointCancelOrderInputVo input, ClientInfoV2 info);

	public abstract MyyhdServiceListResult<MyyhdPointSignVo> queryUserPointSignLog(MyyhdPointInputVo input, ClientInfoV2 info, int fromFlag); 
	
	/**
	 * This is the only method here without ClientInfoV2 or a result wrapper. It takes and returns
	 * net.sf.json JSONObject values, so the shape of account, point and the reply is fixed by
	 * convention rather than by types.
	 */
	public abstract JSONObject doPointSign(JSONObject account, JSONObject point, int fromFlag);
	
	public abstract MyyhdServiceListResult<MyyhdPointProductVo> queryPointProductListForMember(MyyhdPointInputVo input, ClientInfoV2 info, int fromFlag);

	public abstract MyyhdServiceResult<PointProduct> checkPointProductOrderItem(MyyhdPointProductOrderItem input, ClientInfoV2 info);
	
	/**
	 * A list is returned inside MyyhdServiceResult rather than through MyyhdServiceListResult,
	 * unlike the other list-shaped methods.
	 */
	public abstract MyyhdServiceResult<List<MyyhdCheckUserGetPointVo>> checkUserIsGetPointForEmailByUserid(Long userId, ClientInfoV2 info);
	
	public abstract MyyhdServiceResult<Integer> emailActivateOrCompleteUserInfoPoint(MyyhdEmailActiveInputVo input, ClientInfoV2 info);
	
	public abstract MyyhdServiceResult<MyyhdExperiencePointOutputVo> doExperiencePoint(MyyhdExperiencePointInputVo input, ClientInfoV2 info);
	
	public abstract MyyhdServiceResult<Integer> doUserTrialPoint(MyyhdTrialPointInputVo input, ClientInfoV2 info);
	
}
