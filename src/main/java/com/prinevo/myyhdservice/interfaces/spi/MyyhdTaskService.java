/*
 * Declares the coupon, baby-information and task-log operations, each documented per method. Every
 * method except isBabyCouponSendable pairs its request with ClientInfoV2 and answers through
 * MyyhdServiceResult or MyyhdServiceListResult. sendUserCoupon, createBabyInfo, updateBabyInfo and
 * createTaskOrderLogs return the raw MyyhdServiceResult type, so their payload is untyped.
 * sendUserCouponV2 takes the same input as sendUserCoupon but returns a typed
 * MyyhdSendUserCouponOutput. The interface holds no state and fixes no call order.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdActivityInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdBabyInfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdOrderLogInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdRegisteredBabyInfoCountInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdSendUserCouponOutput;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdTaskFutureInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdTaskInfoListInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdBabyInfoResultVo;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdIsBabyCouponSendableOutputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdOrderLogResultVo;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdRegisteredBabyInfoCountResultVo;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdTaskFutureOutputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.task.MyyhdTaskInfoListOutputVo;

import java.util.List;

/**
 * isBabyCouponSendable, the last method, takes userId, taskId and sourcecode directly and returns
 * its output object unwrapped, so no wrapper is there to carry a status. createTaskOrderLogs
 * likewise takes a bare List<Long> instead of an input object.
 */
public interface MyyhdTaskService {
	
	/**
	 * 查询发券保留信息
	 */
	public MyyhdServiceListResult<MyyhdTaskFutureOutputVo> queryTaskFutureInfo(MyyhdTaskFutureInputVo input, ClientInfoV2 info);
	
	/**
	 * 发券
	 */
	public 	MyyhdServiceResult sendUserCoupon(MyyhdActivityInputVo input, ClientInfoV2 info);
	
	/**
	 * 发券
	 */
	public 	MyyhdServiceResult<MyyhdSendUserCouponOutput> sendUserCouponV2(MyyhdActivityInputVo input, ClientInfoV2 info);
	
	/**
	 * 创建宝宝信息
	 */
	public 	MyyhdServiceResult createBabyInfo(MyyhdBabyInfoInputVo input, ClientInfoV2 info);

	/**
	 * 查询宝宝信息
	 */
	public 	MyyhdServiceResult<MyyhdBabyInfoResultVo> queryBabyInfo(Long userId, ClientInfoV2 info);
	
	/**
	 * 更新宝宝信息
	 */
	public MyyhdServiceResult updateBabyInfo(MyyhdBabyInfoInputVo input, ClientInfoV2 info);
	
	/**
	 * 创建定期任务信息
	 */
	public MyyhdServiceResult createTaskOrderLogs(List<Long> input, ClientInfoV2 info);
	
	/**
	 * 查询用户注册宝宝个数
	 */
	public MyyhdServiceResult<MyyhdRegisteredBabyInfoCountResultVo> queryRegisteredBabyInfoCount(MyyhdRegisteredBabyInfoCountInputVo input, ClientInfoV2 info);
	
	/**
	 * 验证任务是否可以发奖
	 */
	public MyyhdServiceResult<String> validateUserTaskReward(MyyhdActivityInputVo input, ClientInfoV2 info);
	
	/**
	 * 查询用户任务记录
	 */
	public MyyhdServiceListResult<MyyhdOrderLogResultVo> queryUserTaskOrderLogs(MyyhdOrderLogInputVo input, ClientInfoV2 info);
	
	/**
	 * 查询用户任务
	 */
	public MyyhdServiceResult<MyyhdTaskInfoListOutputVo> queryTaskInfoList(MyyhdTaskInfoListInputVo input, ClientInfoV2 info);
	
	
	/**
	 * 判断宝宝券是否可发放
	 */
	public MyyhdIsBabyCouponSendableOutputVo isBabyCouponSendable(Long userId, Long taskId, String sourcecode);
}
