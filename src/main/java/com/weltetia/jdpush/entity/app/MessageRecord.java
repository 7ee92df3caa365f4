/*
 * Mutable bean for one stored message record: an id, an app id, a command, a message body, a
 * status and timestamps, all kept as strings. Every field starts null and changes only through
 * setters. toString lists every field in a one-line bracketed form for logs.
 */
package com.weltetia.jdpush.entity.app;

/**
 * 消息纪录实体
 */
public final class MessageRecord {

  private String id;
  private String appId;
  /**
   * command is a string here, while MessagePage keeps its command as a short, so moving a value
   * between them needs an explicit conversion.
   */
  private String command;
  /**
   * The body is kept as raw text, with no JSON parsing on set or get.
   */
  private String msgBody;
  private String status;
  private String createTime;
  private String updateTime;

  public final String getId() {
    return id;
  }

  public final void setId(final String id) {
    this.id = id;
  }

  public final String getAppId() {
    return appId;
  }

  public final void setAppId(final String appId) {
    this.appId = appId;
  }

  public final String getCommand() {
    return command;
  }

  public final void setCommand(final String command) {
    this.command = command;
  }

  public final String getMsgBody() {
    return msgBody;
  }

  public final void setMsgBody(final String msgBody) {
    this.msgBody = msgBody;
  }

  public final String getStatus() {
    return status;
  }

  public final void setStatus(final String status) {
    this.status = status;
  }

  public final String getCreateTime() {
    return createTime;
  }

  public final void setCreateTime(final String createTime) {
    this.createTime = createTime;
  }

  public final String getUpdateTime() {
    return updateTime;
  }

  public final void setUpdateTime(final String updateTime) {
    this.updateTime = updateTime;
  }

  @Override
  public final String toString() {
    // Null fields append as the text "null", so an unset status shows as status=null.
    StringBuilder builder = new StringBuilder();
    builder.append("AppInfo [id=");
    builder.append(id);
    builder.append(", appId=");
    builder.append(appId);
    builder.append(", command=");
    builder.append(command);
    builder.append(", msgBody=");
    builder.append(msgBody);
    builder.append(", status=");
    builder.append(status);
    builder.append(", createTime=");
    builder.append(createTime);
    builder.append(", updateTime=");
    builder.append(updateTime);
    builder.append("]");
    return builder.toString();
  }
}
