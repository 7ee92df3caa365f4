package com.weltetia.jdpush.entity;

import java.io.Serializable;

/**
 * 消息页面类 命令
 */
public class MessagePage implements Serializable {

  /**
   * A fixed id keeps serialized instances readable as long as the fields stay compatible.
   */
  private static final long serialVersionUID = -4746260107384254289L;
  // 命令
  private short command;
  // 消息体
  private String msgBody;

  /**
   * 获取命令<br>
   * 
   * @return short 命令
   */
  public short getCommand() {
    return command;
  }

  /**
   * 获取消息主体<br>
   * 
   * @return String 消息主体
   */
  public String getMsgBody() {
    return msgBody;
  }

  /**
   * 设置命令
   * 
   * @param command
   *            命令
   */
  public void setCommand(short command) {
    this.command = command;
  }

  /**
   * 设置消息主体
   * 
   * @param msgBody
   *            消息主体
   */
  public void setMsgBody(String msgBody) {
    this.msgBody = msgBody;
  }

  /**
   * 对象转为字符串<br>
   * 
   * @return String "command = " + 命令 + " msgBody = " + 消息主体
   */
  @Override
  public String toString() {
    // Used for logging; an unset body prints as null.
    return "command = " + command + " msgBody = " + msgBody;
  }
}
