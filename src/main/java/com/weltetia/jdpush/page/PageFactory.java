/*
 * Builds outgoing protocol frames as MessagePage objects, each with a fixed command code and, for
 * most, a JSON body with upper-case keys. Body values come from the util AppInfo helper (push app
 * id, version name), the device token held by the AppConfig singleton, or fields of a received
 * MessageInfo. Each builder that writes a body logs and returns null when it catches JSONException
 * or NullPointerException, so callers need to check for null before sending. The heartbeat and
 * make-dt builders return a page with a command and a null body.
 */
package com.weltetia.jdpush.page;

import android.content.Context;
import android.os.Build;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.log.Logger;
import com.weltetia.jdpush.entity.MessagePage;
import com.weltetia.jdpush.entity.app.MessageInfo;
import com.weltetia.jdpush.util.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PageFactory
{

  /**
   * The simple class name, "PageFactory", tags every debug log line written here.
   */
  private static final String TAG = PageFactory.class.getSimpleName();

  /**
   * 获取心跳页面
   * 
   * @return MessagePage 发送的协议以对象返回
   */
  public static MessagePage getHeartBeatPage() {

    Logger.d(TAG, ",getHeartBeatPage");

    MessagePage page = new MessagePage();
    // Command 0 with no body; msgBody stays null, so toString shows "msgBody = null".
    page.setCommand((short) 0);
    return page;
  }

  public static MessagePage getLoginPage(Context context, String updateDevToken) {

    Logger.d(TAG, ",getLoginJson");

    MessagePage loginPage = new MessagePage();
    loginPage.setCommand((short) 2002);

    try {
      JSONObject json = new JSONObject();
      // APPID and UPDATE_DEVTOKEN are sent as JSON numbers: Integer.valueOf turns "12" into 12. A
      // null or non-numeric string raises NumberFormatException, which neither catch clause
      // handles, so it reaches the caller.
      json.put("APPID", Integer.valueOf(AppInfo.getPushAppId(context)));
      // The SDK level is sent as a string, so 28 becomes "28", unlike the numeric APPID.
      json.put("OS_VERSION", String.valueOf(Build.VERSION.SDK_INT));
      json.put("APP_VERSION", AppInfo.getVersionName(context));
      json.put("UPDATE_DEVTOKEN", Integer.valueOf(updateDevToken));
      // If AppConfig holds no app info, the NullPointerException is caught below and the method
      // returns null.
      json.put("DEVTOKEN", AppConfig.getInstance().getAppInfo().getDeviceToken());
      loginPage.setMsgBody(json.toString());
      return loginPage;
    } catch (JSONException e) {
      Logger.d(TAG, ",getLoginJson JSONException");
    } catch (NullPointerException e) {
      Logger.d(TAG, ",getLoginJson NullPointerException");
    }

    // Reached only after a caught exception; the half-built page is discarded.
    return null;
  }

  public static MessagePage getOpenMsgPage(MessageInfo pushMsg) {

    Logger.d(TAG, ",getOpenMsgPage");

    MessagePage openMsgPage = new MessagePage();
    openMsgPage.setCommand((short) 2016);

    try {
      JSONObject json = new JSONObject();
      // A null pushMsg fails here with NullPointerException and yields null. Because put drops
      // null values, missing MSGSEQ, DEVTOKEN or ECHO fields are omitted from the body rather than
      // sent as null.
      json.put("APPID", Integer.valueOf(pushMsg.getAppId()));
      json.put("MSGSEQ", pushMsg.getMsgseq());
      json.put("MSGTYPE", Integer.valueOf(pushMsg.getMsgType()));
      // DEVTYPE is the constant 2 here and in the receipt page, whatever devType the message
      // carried.
      json.put("DEVTYPE", 2);
      json.put("DEVTOKEN", pushMsg.getDevtoken());
      json.put("ECHO", pushMsg.getEcho());
      openMsgPage.setMsgBody(json.toString());
      return openMsgPage;
    } catch (JSONException e) {
      Logger.d(TAG, ",getOpenMsgPage JSONException");
    } catch (NullPointerException e) {
      Logger.d(TAG, ",getOpenMsgPage NullPointerException");
    }

    return null;
  }

  public static MessagePage getMakeDtPage() {
    Logger.d(TAG, ",getMakeDtPage");

    MessagePage makeDtPage = new MessagePage();
    // Command 2000 needs no context, device token or body.
    makeDtPage.setCommand((short) 2000);
    return makeDtPage;
  }

  public static MessagePage getBindClientIDPage(Context context,String clientIDStr) {
    Logger.d(TAG, ",getBindClientIDPage");
    MessagePage bindClientIDPage = new MessagePage();
    bindClientIDPage.setCommand((short) 2012);

    try {
      JSONObject json = new JSONObject();
      json.put("APPID", Integer.valueOf(AppInfo.getPushAppId(context)));
      // trim removes surrounding whitespace from the client id; a null id throws
      // NullPointerException, which is caught, and the method returns null.
      json.put("CLIENTID", clientIDStr.trim());
      json.put("DEVTOKEN", AppConfig.getInstance().getAppInfo().getDeviceToken());
      bindClientIDPage.setMsgBody(json.toString());
      return bindClientIDPage;
    } catch (JSONException e) {
      Logger.d(TAG, ",getBindClientIDPage JSONException");
    } catch (NullPointerException e) {
      Logger.d(TAG, ",getBindClientIDPage NullPointerException");
    }

    return null;
  }


  public static MessagePage getReceiptPage(MessageInfo pushMsg) {
    Logger.d(TAG, "getReceiptJson pushMsg = " + pushMsg);
    MessagePage receiptPage = new MessagePage();
    receiptPage.setCommand((short) 2019);
    try {
      JSONObject json = new JSONObject();
      json.put("APPID", Integer.valueOf(pushMsg.getAppId()));
      json.put("DEVTYPE", 2);
      json.put("MSGSEQ", pushMsg.getMsgseq());
      // STATUS is always sent as 0.
      json.put("STATUS", 0);
      json.put("MSGTYPE", Integer.valueOf(pushMsg.getMsgType()));
      // SETID and SERIAL_NO are also parsed as integers, so a MessageInfo parsed without setId or
      // serial_no makes this throw NumberFormatException out of the method.
      json.put("SETID", Integer.valueOf(pushMsg.getSetId()));
      json.put("SERIAL_NO", Integer.valueOf(pushMsg.getSerialNo()));
      json.put("ECHO", pushMsg.getEcho());
      receiptPage.setMsgBody(json.toString());
      return receiptPage;
    } catch (JSONException e) {
      Logger.d(TAG, ",getReceiptJson JSONException");
    } catch (NullPointerException e) {
      Logger.d(TAG, ",getReceiptJson NullPointerException");
    }

    return null;
  }

  public static MessagePage getUnBindClientIDPage(Context context,String clientIDStr) {
    Logger.d(TAG, ",getUnBindClientIDPage");
    MessagePage unBindClientIDPage = new MessagePage();
    // The body matches the bind page; only the command, 2014 instead of 2012, differs.
    unBindClientIDPage.setCommand((short) 2014);

    try {
      JSONObject json = new JSONObject();
      json.put("APPID", Integer.valueOf(AppInfo.getPushAppId(context)));
      json.put("CLIENTID", clientIDStr.trim());
      json.put("DEVTOKEN", AppConfig.getInstance().getAppInfo().getDeviceToken());
      unBindClientIDPage.setMsgBody(json.toString());
      return unBindClientIDPage;
    } catch (JSONException e) {
      Logger.d(TAG, ",getUnBindClientIDPage JSONException");
    } catch (NullPointerException e) {
      Logger.d(TAG, ",getUnBindClientIDPage NullPointerException");
    }

    return null;
  }



}
