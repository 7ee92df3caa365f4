package com.mivilor.main.app.im.service;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.im.vo.ChatMessageBean;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.MessageType;
import com.mivilor.main.app.im.vo.ReceiveResponseVO;
import com.mivilor.main.app.im.vo.SendType;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

final class ReceiveMessageCallback implements Handler.Callback {

	private final ReceiveMessageTask task;

	ReceiveMessageCallback(ReceiveMessageTask task) {
		this.task = task;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (NetworkUtil.isNetworkAvailable(AppContext.context)) {
			try {
				if (msg.obj != null) {
					@SuppressWarnings("unchecked")
					ResultVO<ReceiveResponseVO> t = (ResultVO<ReceiveResponseVO>) msg.obj;
					if (t.isOK()) {
						ReceiveResponseVO cst = t.getData();
						if (cst != null
								&& cst.getResult() == 0) {
							// 持久化recTicket
							String recTicket = cst.getRecTicket();
							PreferenceStore.remove("im.recTicket");
							PreferenceStore.put("im.recTicket", (Object) recTicket);
							List<ChatMessageBean> recMsgs = cst.getMsgs();
							List<ChatMsgVO> msgListVO = new ArrayList<ChatMsgVO>();
							for (ChatMessageBean msgbean : recMsgs) {
								try {
								if (msgbean.getMessageType() != MessageType.REDIRECT_CUSTOMER_NOTIFY.getMsgType()
										&& msgbean.getMessageType() != MessageType.REDIRECT_CSR_NOTIFY.getMsgType()
										&& msgbean.getMessageType() != MessageType.CLOSE_SESSION_NOTIFY.getMsgType()
										&& msgbean.getMessageType() != MessageType.RIGHT_UPDATE_NOTIFY.getMsgType()
										&& msgbean.getMessageType() != MessageType.REDIRECT_CUSTOMER_NOTIFY.getMsgType()
										&& msgbean.getMessageType() != MessageType.SAVE_RIGHT_INFO.getMsgType()
										&& msgbean.getMessageType() != 92) {
									boolean sendMessage = (msgbean.getSendType() == SendType.customerToCSR
											.getSendType() ? true : false);
									ChatMsgVO chatvo = new ChatMsgVO();
									if (!sendMessage) {
										if (msgbean.getMessageType() != MessageType.FILE_UPLOAD_MSG
												.getMsgType()) {
											chatvo.setUsedToShow(true);
										}
										if (msgbean.getMessageBody().indexOf(
												"title=") != -1
												&& msgbean.getMessageBody()
														.indexOf("data-url=") != -1) {
											chatvo.setFileType(1);
											chatvo.setNeedToDownload(true);
										}
									} 
									if((sendMessage && msgbean.getMessageType() == MessageType.FILE_UPLOAD_MSG.getMsgType()
											)){
										chatvo.setNeedCallBack(true);
									}
									chatvo.setMessage(msgbean.getMessageBody());
									chatvo.setSendMsg(sendMessage);
									chatvo.setCustomerId(msgbean.getCustomerId());
									chatvo.setCsrId(String.valueOf(msgbean.getCsrId()));
									chatvo.setMessageType(msgbean
											.getMessageType());
									chatvo.setCreateDate(msgbean.getSendTime());
									msgListVO.add(chatvo);
								}
								} catch (Exception e) {
									// 跳过无法解析的单条消息，继续处理其余消息
								}
							}
							task.listener.onMessagesReceived(msgListVO);
						}
					}
				}
				task.pollMessages();
			} catch (Exception e) {
				task.pollMessages();
			}
		}
		return false;
	}
}
