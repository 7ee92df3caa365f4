/*
 * Mutable bean describing a registered app: its ids, connection host and port, device token,
 * names, timestamps, and app and OS version strings. Every field starts null and is filled only
 * through setters. Port, times and versions are kept as plain strings and are never parsed.
 * toString joins the fields into a one-line bracketed summary for logs. This is a different class
 * from the util AppInfo helper that PageFactory imports.
 */
package com.weltetia.jdpush.entity.app;

/**
 * 注册的APP信息实体类
 */
public final class AppInfo {

  /**
   * id is an Integer, so it stays null until setId is called, and unboxing it before then throws
   * NullPointerException.
   */
  private Integer id;
  private String appId;
  private String host;
  /**
   * The port is held as text, so a caller that needs a number must parse it and handle a
   * non-numeric value.
   */
  private String port;
  private String deviceToken;
  private String name;
  private String packageName;
  private String createTime;
  private String updateTime;
  private String versionApp;
  private String versionOs;

  public final Integer getId() {
    return id;
  }

  public final void setId(final Integer id) {
    this.id = id;
  }

  public final void setAppId(final String appId) {
    this.appId = appId;
  }

  public final String getAppId() {
    return appId;
  }

  public final void setHost(final String host) {
    this.host = host;
  }

  public final String getHost() {
    return host;
  }

  public final void setPort(final String port) {
    this.port = port;
  }

  public final String getPort() {
    return port;
  }

  /**
   * Stores the token argument as deviceToken without checking its format.
   */
  public final void setDeviceToken(final String token) {
    this.deviceToken = token;
  }

  public final String getDeviceToken() {
    return deviceToken;
  }

  public final void setName(final String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final void setPackageName(final String packageName) {
    this.packageName = packageName;
  }

  public final String getPackageName() {
    return packageName;
  }

  public final void setCreateTime(final String createTime) {
    this.createTime = createTime;
  }

  public final String getCreateTime() {
    return createTime;
  }

  public final void setUpdateTime(final String updateTime) {
    this.updateTime = updateTime;
  }

  public final String getUpdateTime() {
    return updateTime;
  }

  public final void setVersionApp(final String version) {
    this.versionApp = version;
  }

  public final String getVersionApp() {
    return versionApp;
  }

  public final void setVersionOs(final String version) {
    this.versionOs = version;
  }

  public final String getVersionOs() {
    return versionOs;
  }

  @Override
  public final String toString() {
    // StringBuilder.append writes a null field as the text "null", so an unset host shows as
    // host=null.
    StringBuilder builder = new StringBuilder();
    builder.append("AppInfo [id=");
    builder.append(id);
    builder.append(", appId=");
    builder.append(appId);
    builder.append(", host=");
    builder.append(host);
    builder.append(", port=");
    builder.append(port);
    builder.append(", deviceToken=");
    builder.append(deviceToken);
    builder.append(", packageName=");
    builder.append(packageName);
    builder.append(", createTime=");
    builder.append(createTime);
    builder.append(", updateTime=");
    builder.append(updateTime);
    builder.append(", version_app");
    builder.append(versionApp);
    builder.append(", version_os");
    builder.append(versionOs);
    builder.append("]");
    return builder.toString();
  }

}
