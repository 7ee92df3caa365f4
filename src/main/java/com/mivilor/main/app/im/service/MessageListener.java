package com.mivilor.main.app.im.service;

import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.util.List;

public interface MessageListener {
	public void onMessagesReceived(List<ChatMsgVO> msgList);
}
