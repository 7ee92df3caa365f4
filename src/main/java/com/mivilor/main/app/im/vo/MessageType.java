package com.mivilor.main.app.im.vo;

/**
 * 发送的message类型. 对应{@link ChatMessageBean#getMessageType()}
 * 
 */
public enum MessageType {
	// 通用信息
	COMMON_MSG(1),

	// 分配客服
	SYS_NEW_SESSION(2),
	// 会话结束
	SYS_MSG_CLOSE(3),
	SYS_CLOSE_CLIENT(4),
	// 发送的时候为图片,发送的时候,如果客户端能够收到此消息，客户端不处理，
	// 只有在发送图片成功的时候，才转成通用消息类型，与发送成功消息一并发送
	FILE_UPLOAD_MSG(5),
	// 在当前会话中保存来访者的信息
	SAVE_RIGHT_INFO(6),
	// 商服分配的客服中，用户主动退出会话
	REDIRECT_CSR_NOTIFY(7),
	// 客服自动分配，用户自己切换客服的时候，需要发送此消息,返回是否切换成功
	REDIRECT_CUSTOMER_NOTIFY(8),
	// 结束当前会话消息
	CLOSE_SESSION_NOTIFY(9),
	// 业务规则更新消息
	RIGHT_UPDATE_NOTIFY(10),
	// 用户超时
	// 此消息前需要加一条系统消息，告诉客户由于超时，已被断开
	SYS_NOTIFY_CSR(11),

	SSO_LOGIN_INVAIL(-888),

	// 双方对话结束
	SESSION_INVAIL(11202),

	// SUT的CSR ID为空
	USER_INVAIL(11101),

	// 登录，CID不存在
	CLIENT_INVAIL(11402),

	// 超过最大登录客户端
	OVER_CLIENT_MAX_NUM(11401),

	// 由于是以CID为单位分配客服的，如果同用户下的不同客户端接入将同时申请客服。
	// 当AC分配客服的时候，如果发现有多余1个申请会话，则会向用户发送一个该消息,通知用户您已经有了1个会话，不再受理其他会话
	// 直接忽略，收到此消息后会话状态不变
	SYS_MUTI_RECIEVE(11003),

	// 未找到客服
	SYS_NO_CSR(11301),

	// 客服链接超时
	SYS_TIME_OUT(11001),
	// 接收离线消息
	OFFLINE_MESSAGE(11201),

	// 接收消息
	RECEIVE_MESSAGE(100),
	// 订单、商品卡片消息（发送时type为104）
	PRODUCT_ORDER_MSG(104),
	// 客服发来的满意度评价邀请
	SATISFACTION_MSG(105),
	// 客服提示可转接其他客服
	TRANSFER_CSR_NOTIFY(106),
	// 客服由离线转为在线
	OFFTOONLINE(107),
	// 告知客户当前服务的客服和会话
	NOTIFY_CSR_MSG(108),
	// 证书过期
	CERTIFICATE_OVERDATE(11402),
	// 当一个账户在某个终端登录的时候，如果另外的客户端也使用当前账户进行登录会收到此消息，
	// 告诉用户有另外一个客户端已经登录
	ALREADY_LOGIN(11403),

	// 无存权限, CSR自动发起会话的时候的权限判拦截，会收到此错误码 只有自动发起会话，客服申请的时候才会判断权限
	NOT_AUTORITY(11302),

	// 实时会话成功建立后客服端收到此消息
	REALTIME_MESSAGE(0);

	private int msgType;

	/**
	 * Codes need not be unique. Reordering the constants changes which one a shared code resolves
	 * to.
	 */
	MessageType(int msgType) {
		this.msgType = msgType;
	}

	/**
	 * Scans in declaration order, so the first match wins, and an unlisted code gives null. 11402
	 * is declared for both CLIENT_INVAIL and CERTIFICATE_OVERDATE, so this always returns
	 * CLIENT_INVAIL for it.
	 */
	public static MessageType getMessageType(int msgType) {
		for (MessageType ss : MessageType.values()) {
			if (msgType == ss.msgType) {
				return ss;
			}
		}
		return null;
	}

	public final int getMsgType() {
		return msgType;
	}

}
