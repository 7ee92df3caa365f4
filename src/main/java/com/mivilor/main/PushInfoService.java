/*
 * Handles the opening of a push message. onStart reads a PushInformationVO from the intent, parses
 * numeric ids out of its promotion id, promotion type and page id, and records statistics. It then
 * sends a "messageOpen" request carrying the client info, the current time, those ids and the
 * login token. The page code sent to StatTracker is chosen from the page id, and for promotion
 * pages from the promotion type.
 */
package com.mivilor.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.push.PushInformationVO;

import java.util.Date;

public class PushInfoService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service is driven only by start
		// requests.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Each id stays null when its source string is empty, and the request sends these values
		// with any nulls included.
		Long apolloId, messageId;
		Integer messageType=null;
		apolloId=messageId=null;
		if (intent != null) {
			PushInformationVO informationVO = (PushInformationVO) intent
					                                                .getSerializableExtra("push_info_vo");

			try {
				if (informationVO != null) {
					String promotionId=informationVO.getPromotionId();
          String promotionType=informationVO.getPromotionType();
					String pageId=informationVO.getPageId();
          // 去掉字母后再解析数字 id
          if(!TextUtils.isEmpty(promotionId)){
            // Latin letters are stripped before parsing, so "p123" becomes 123. Any other leftover
            // character, or a string made only of letters, throws NumberFormatException.
            apolloId= Long.valueOf(promotionId.replaceAll("[a-zA-Z]",""));
          }
          if(!TextUtils.isEmpty(promotionType)){
            messageType=Integer.valueOf(promotionType.replaceAll("[a-zA-Z]",""));
          }
          if(!TextUtils.isEmpty(pageId)){
            messageId=Long.valueOf(pageId.replaceAll("[a-zA-Z]",""));
          }

            StatTracker.trackEvent999102(informationVO.getTaskId());
            // The enum is looked up from the raw page id, letters included, not from the parsed
            // messageId.
            PageIdEnum pageEnum= PageIdEnum.valueFromPId(informationVO.getPageId());

            if(pageEnum== PageIdEnum.COUPON_OR_RETURNBALANCE){
              StatTracker.sendPage("10000");
            }else if(pageEnum== PageIdEnum.PACKAGE_TRACK_STORE||pageEnum== PageIdEnum.PACKAGE_TRACK_MALL){
              StatTracker.sendPage("71000");
            }else if(pageEnum== PageIdEnum.PAY){
              StatTracker.sendPage("900100");
            }else if(pageEnum== PageIdEnum.PROMOTIOM){
              // Promotion pages take their page code from the raw promotion type. CMS, coupon and
              // native CMS share one code.
              PromotionTypeEnum promotionTypeEnum=PromotionTypeEnum.valueFromPromotionType(informationVO.getPromotionType());
              Intent intentMessage=new Intent();
              if(promotionTypeEnum== PromotionTypeEnum.CMS){
                StatTracker.sendPage("1000000");
              }else if(promotionTypeEnum== PromotionTypeEnum.CASH_OFF){
                StatTracker.sendPage("340000");
              }else if(promotionTypeEnum== PromotionTypeEnum.GIFT){
                StatTracker.sendPage("350000");
              }else if(promotionTypeEnum== PromotionTypeEnum.N_YUAN_N_JIAN){
                StatTracker.sendPage("370000");
              }else if(promotionTypeEnum== PromotionTypeEnum.COUPON){
                StatTracker.sendPage("1000000");
              }else if(promotionTypeEnum== PromotionTypeEnum.ROCK){
                StatTracker.sendPage("1100000");
              }else if(promotionTypeEnum== PromotionTypeEnum.NATIVE_CMS){
                StatTracker.sendPage("1000000");
              }
            }else if(pageEnum== PageIdEnum.FLASH_SALE){
              StatTracker.sendPage("90000");
            }else if(pageEnum== PageIdEnum.FLASH_SALE_PAY){
              StatTracker.sendPage("96000");
            }else if(pageEnum== PageIdEnum.GROUPON_DETAIL){

            }else if(pageEnum== PageIdEnum.BRAND_DETAIL){

            }

            // Built with a callback holding this service and the original intent, and with no
            // response type.
            ApiRequestTask reqTask = new ApiRequestTask("messageOpen", new PushActionCallback(this, intent), null);

						reqTask.execute(NetConfig.getClientInfo(), new Date()
								.getTime(), messageId, apolloId, messageType, UserPrefs.getInstance()
								.getLoginToken());

				}
			} catch (NumberFormatException e) {
				// A malformed id skips the statistics and the messageOpen request entirely, since
				// both sit in the same try block.
				e.printStackTrace();
			}

		}
	}
}
