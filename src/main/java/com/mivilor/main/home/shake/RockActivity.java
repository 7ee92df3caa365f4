/*
 * Runs a shake-to-win screen. An accelerometer listener or the shake button calls triggerShake,
 * which posts a rock_start message; handleResult then requests getRockResultV3, and the reply goes
 * to loadData, which replaces the content area with a layout chosen by the result type. The
 * isShaking flag blocks new shakes while a request, the rules screen or the prize countdown is
 * active. One Timer field drives either the product countdown or the 15-second prize countdown,
 * and it is replaced with a new Timer whenever a countdown starts. When prepareForLogin sets
 * needsRefresh, onRestart replays the action picked by checkType, and the server replies come back
 * through handleResult.
 */
package com.mivilor.main.home.shake;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.rock.util.SoundPlayer;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.net.YhdRequests;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.coupon.AddCouponByActivityIdResult;
import com.prinevo.mobile.vo.coupon.CouponVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.AddStorageBoxResult;
import com.prinevo.mobile.vo.promotion.AwardsResult;
import com.prinevo.mobile.vo.promotion.CheckRockResultResult;
import com.prinevo.mobile.vo.promotion.RockCouponVO;
import com.prinevo.mobile.vo.promotion.RockPrizeProductVO;
import com.prinevo.mobile.vo.promotion.RockProductV2;
import com.prinevo.mobile.vo.promotion.RockResultV2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handler messages and sensor events both work on the fields declared at the end of the class, so
 * the order of replies, ticks and lifecycle calls decides what those fields hold.
 */
public class RockActivity extends MainActivity implements SensorEventListener {
	
	private Integer pendingGameId;

	/**
	 * Dispatches on msg.what. Network replies carry their result in msg.obj, and each such branch
	 * checks it for null before casting. Codes not matched here go to MainActivity's handleResult.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.rock_countdown:
			// Both values are unboxed Longs. Each tick subtracts the same 1000 ms used as the
			// timer period in loadData, and the value keeps falling past zero; updateCountdown
			// clamps what is shown.
			remainingMillis -= tickInterval;
			updateCountdown();
			return;
		
		case R.id.promotion_createrockgame:
			pendingGameId = R.id.rock_game_btn;
			return;
		
		case R.id.promotion_getrockgamebytoken:
			return;
		case R.id.rock_start:
			showProgress();
			// The product countdown stops before a new result is requested. timerTask is cleared
			// so that onResume does not restart that countdown.
			if (timer != null) {
				timer.cancel();
				timerTask = null;
			}
			// Sends the client info, the province and the device longitude and latitude. The reply
			// returns as promotion_getrockresultv3.
			new ApiRequestTask(
					"getRockResultV3",
					handler,
					R.id.promotion_getrockresultv3,
					(new RockResultTypeToken(this)).getType()).execute(
					NetConfig.getClientInfo(),
					Long.valueOf(User.provinceId),
					NetConfig.getClientInfo().getLongitude(),
					NetConfig.getClientInfo().getLatitude());
			return;
		
		case R.id.promotion_getrockresultv3:
			cancelProgress();
			// isShaking is cleared even when msg.obj is null, so a failed request still allows a
			// new shake. Type 5 results set it again inside loadData.
			isShaking = false;
			if(msg.obj != null){
				//摇晃成功后播放
				SoundPlayer.playSound(R.raw.sound_shake);
				this.result = (RockResultV2)msg.obj;
				loadData();
			}			
			return;		
		case R.id.favorite_addfavorite:
			if(msg.obj!=null){
				ResultVO resultVO = (ResultVO)msg.obj;
		    	// Success needs both the exact server success text and non-null data. Any other
		    	// reply shows the server's own message as the toast.
		    	if ("操作成功".equals(resultVO.getRtn_msg()) && resultVO.getData() != null) {//TODO:魔法代码
		    		showToast(R.string.favorite_sucess);
				} else {
					showToast(resultVO.getRtn_msg());
				} 
			}else{
				showNetNull();
			}	    	
	    	cancelProgress();
			return;		
		case  R.id.promotion_addstoragebox:	
			if(msg.obj!=null){
				AddStorageBoxResult addstorageboxResult = (AddStorageBoxResult)msg.obj;
		    	// On result code 1, the promotion's pmId is stored in User.pmId and the product is
		    	// added to the cart. Here the progress dialog is cancelled only on the failure
		    	// paths.
		    	if (addstorageboxResult.getResultCode().intValue() == 1) {
		    		User.pmId = String.valueOf(this.productV2.getProdcutVO().getPmId());
		    		CartHelper.addProductToCart(this, this.productV2.getProdcutVO());
				} else {
					cancelProgress();
					showToast(addstorageboxResult.getErrorInfo());
				}
			}else{
				cancelProgress();
			}						
			return;
		case R.id.promotion_getawardsresults:
			if(msg.obj!=null){
				AwardsResult awardsResult = (AwardsResult)msg.obj;
		    	// Code 1 shows the win layout. Any other code shows the failure layout with its
		    	// retry button, plus the server's error text. isShaking is cleared afterwards in
		    	// every case, which ends the block that type 5 set, even when msg.obj is null.
		    	if (awardsResult.getResultCode().intValue() == 1) {
		    		showPrizeResult(true);
				} else {
					showPrizeResult(false);
					showToast(awardsResult.getErrorInfo());
				}
			}				
			isShaking = false;
			return;
		case R.id.promotion_checkrockresult :
			if (msg.obj != null) {
				CheckRockResultResult checkResult = (CheckRockResultResult)msg.obj;
				if (checkResult.getResultCode().intValue() == 1) {
					// checkType must be non-null here because the switch unboxes it. Value 3 puts
					// the shaken product into the storage box, and value 2 claims the coupon by
					// its activity id.
					switch (checkType) {
					case 3:
						ProductVO productVO = this.productV2.getProdcutVO();
						new ApiRequestTask("addStorageBox", handler,
								R.id.promotion_addstoragebox,
								(new AddStorageBoxTypeToken(this)).getType()).execute(
								UserPrefs.getInstance().getLoginToken(),
								productVO.getProductId(),
								productVO.getPromotionId(),
								"",
								Integer.valueOf(1),
								Long.valueOf(0));
						break;
					case 2:
						new ApiRequestTask("addCouponByActivityId", handler,
								R.id.promotion_addcouponbyactivityid,
								(new AddCouponResultTypeToken(this)).getType()).execute(
								UserPrefs.getInstance().getLoginToken(),
								couponV.getActivityId());
						break;
					}
				} else {
					// After a failed check, the error text is shown and the content area goes back
					// to the home layout.
					cancelProgress();
					showToast(checkResult.getErrorInfo());
					showHomeLayout();
				}
			} else {
				cancelProgress();
			}
			return;
		case R.id.promotion_addcouponbyactivityid :
			if (msg.obj != null) {
				AddCouponByActivityIdResult addCouponResult = (AddCouponByActivityIdResult)msg.obj;
				// A toast is shown for either result code. Progress is cancelled afterwards in
				// both cases, and also when msg.obj is null.
				if (addCouponResult.getResultCode().intValue() == 1) {
					showToast("领取成功");
					
				} else {
					showToast(addCouponResult.getErrorInfo());
				}
			} 
			cancelProgress();
			return;
			
		// Prize countdown tick. countdownSeconds starts at 15, and the timer's first tick comes
		// about 1 ms after scheduling, so the display reads 14 first and reaches 0 on the
		// fifteenth tick, about 14 seconds later.
		case 5://获奖结果查询定时器
			countdownSeconds --;
			remainingSecondsText.setText(""+countdownSeconds);
			progressBar.setProgress(countdownSeconds);
			// At zero the timer is cancelled, the counter is reset to 15 for the next prize, and
			// the award result is requested. The break here leaves the switch, which ends the
			// method just as return would.
			if (countdownSeconds <= 0){
				timer.cancel();
				countdownSeconds = 15;
				new ApiRequestTask("getAwardsResults", this.handler,
						R.id.promotion_getawardsresults,
						(new AwardsResultTypeToken(
								this)).getType()).execute(
						NetConfig.getClientInfo());
				break;
			}	
			return;
		default :
			super.handleResult(msg);
			return;
		}
	}
	
	
	/**
	 * Replaces the content area with the result layout. true shows the success image with no
	 * button. false shows the failure image and a visible button wired to
	 * ShakeButtonClickListener.
	 */
	private void showPrizeResult(boolean flag) {
		contentLayout.removeAllViews();		
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.rock_type6, null);
		ImageView tagImageView = (ImageView)layout.findViewById(R.id.rock_type6_iv);
		Button rebuyButton = (Button)layout.findViewById(R.id.rock_type6_btn);
		if(!flag){
			tagImageView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rockbuy_prizefaild));
			rebuyButton.setVisibility(View.VISIBLE);
			rebuyButton.setOnClickListener(new ShakeButtonClickListener(this));
		}else{
			rebuyButton.setVisibility(View.GONE);			
			tagImageView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rockbuy_prizesuccess));
		}
		contentLayout.addView(layout);
	}
	/**
	 * Marks that the user is sent to log in, so onRestart repeats the chosen action (checkType).
	 */
	final void prepareForLogin() {
		needsRefresh = true;
	}

	/**
	 * Swaps whatever result layout is showing for the idle home layout. It runs at start-up and
	 * after a failed checkRockResult.
	 */
	final void showHomeLayout(){
		contentLayout.removeAllViews();		
		RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.rock_home, null);	
		contentLayout.addView(layout);
	}
	
	
	@Override
	public void loadData() {
		super.loadData();
		if (result.getResultType() != null){
			DebugLog.error("TAG","getResultType: "+result.getResultType()+", ");
			switch(result.getResultType()){
				case 0:
					if(result.getRockProductV2List()==null){					
					}else if (result.getRockProductV2List().size()>0){
						contentLayout.removeAllViews();		
						LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.rock_type0, null);	
						ImageView productImageView = (ImageView)layout.findViewById(R.id.rock_type0_image_iv);
						ImageView tagImageView = (ImageView)layout.findViewById(R.id.rock_type0_image_tag);
						TextView productNameTextView = (TextView)layout.findViewById(R.id.rock_type0_name_tv);
						TextView priceTextView = (TextView)layout.findViewById(R.id.rock_type0_price_tv);
						TextView marketPriceTextView= (TextView)layout.findViewById(R.id.rock_type0_marketprice_tv);						
						Button addButton = (Button)layout.findViewById(R.id.rock_type0_add_btn);
						hourTextView = (TextView)layout.findViewById(R.id.rock_type0_countdown_hour_tv);
						minuteTextView = (TextView)layout.findViewById(R.id.rock_type0_countdown_minute_tv);
						secondTextView = (TextView)layout.findViewById(R.id.rock_type0_countdown_second_tv);
						
						productV2 = result.getRockProductV2List().get(0);
						ProductVO productVO = productV2.getProdcutVO();						
						// When the user is logged in, the product goes into the storage box
						// straight away. Unlike the later addStorageBox call in handleResult, no
						// handler or message id is passed here.
						if (UserPrefs.getInstance().isLoggedIn()) {
							new ApiRequestTask("addStorageBox", 
									(new StorageBoxAddTypeToken(this)).getType()).execute(
									UserPrefs.getInstance().getLoginToken(),
									productVO.getProductId(),
									productVO.getPromotionId(),
									"",
									Integer.valueOf(1),
									Long.valueOf(0));
						}
						
						
						
						ImageCache.getInstance().displayImage2(productImageView, productVO.getMiniDefaultProductUrl());
						productNameTextView.setText(productVO.getCnName());
						// A zero or negative effective price selects the big-prize tag. Any
						// positive price selects the discount tag.
						if (CommonUtils.getEffectivePrice(productVO)<=0.0){
							tagImageView.setBackgroundDrawable(RockActivity.this.getResources().getDrawable(R.drawable.rock_big_prize_icon));		
						} else {
							tagImageView.setBackgroundDrawable(RockActivity.this.getResources().getDrawable(R.drawable.rock_fifty_precent_icon));			
						}
						priceTextView.setText(CommonUtils.formatEffectivePrice(productVO));
						double marketPrice = CommonUtils.formatPrice(productVO.getMaketPrice());
						// In price mode 1 with a non-zero market price, that price is shown struck
						// through with a yuan sign. Otherwise the Yhd price is shown struck
						// through, or the view is hidden when that price is 0. Example: mode 0
						// with a Yhd price of 59.0 shows a struck-through 59.0 with the yuan sign.
						if (this.spManager.getPriceDisplayMode() == 1 && marketPrice != 0){
							TextPaint tp = marketPriceTextView.getPaint(); 
							tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							tp.setAntiAlias(true);
							marketPriceTextView.setText("\uffe5"+marketPrice);	
						} else if (CommonUtils.getYhdPriceValue(productVO)==0){
							marketPriceTextView.setVisibility(View.GONE);
						} else {
							marketPriceTextView.setVisibility(View.VISIBLE);
							TextPaint tp = marketPriceTextView.getPaint(); 
							tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
							tp.setAntiAlias(true);
							marketPriceTextView.setText("\uffe5"+CommonUtils.getYhdPriceValue(productVO));	
						}						
						addButton.setOnClickListener(new ProductClickListener(this, productVO));
						
						// productAging is the time left in milliseconds. The display is filled
						// once right away because the first timer tick only comes after one
						// tickInterval.
						this.remainingMillis = productV2.getProductAging();
						updateCountdown();
						
						
						// A cancelled java.util.Timer cannot schedule again, and a TimerTask
						// cannot be scheduled twice, so any running timer is cancelled and a new
						// Timer and task are made.
						if (timer != null) {
							timer.cancel();
						}
						timer = new Timer();
						this.timerTask = new RockCountdownTimerTask(
								RockActivity.this);
						timer.schedule(timerTask, tickInterval, tickInterval);									
									
						contentLayout.addView(layout);
						// An exception from building the URL is only printed. The layout has
						// already been added, so it still shows.
						try {
							YhdRequests.buildRockCouponUrl(result.getRockProductV2List().get(0).getRockProductId()+"","");
						} catch (Exception e) {
							e.printStackTrace();
						}		
						return;									
					} 
					break;					
				case 1://优惠券
					// With no coupon entries, break leaves the current screen as it is.
					if (result.getCouponVOList() == null || result.getCouponVOList().isEmpty()) {
						break;
					}
					contentLayout.removeAllViews();		
					RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.rock_type1, null);
					TextView nameTextView = (TextView)layout.findViewById(R.id.rock_type1_name_tv);
					TextView descTextView = (TextView)layout.findViewById(R.id.rock_type1_price_tv);				
					Button claimButton = (Button)layout.findViewById(R.id.rock_type1_coupon_btn);	
					// The first coupon is kept in couponV because onRestart and the
					// checkrockresult branch read its activity id.
					this.couponV = result.getCouponVOList().get(0);
					CouponVO couponVO = this.couponV.getCouponVO();		
					nameTextView.setText(couponVO.getDescription());
					descTextView.setText(couponVO.getAmount().toString());
					claimButton.setOnClickListener(new CouponClickListener(this));					
					contentLayout.addView(layout);	
					try {
						YhdRequests.buildRockCouponUrl("",result.getCouponVOList().get(0).getCouponVO().getId()+"");
					} catch (Exception e) {
						e.printStackTrace();
					}					
					break;
				case 2:
					contentLayout.removeAllViews();		
					LinearLayout layout2 = (LinearLayout)inflater.inflate(R.layout.rock_type2, null);
					Button shakeNopButton = (Button)layout2.findViewById(R.id.rock_play_btn);
					shakeNopButton.setOnClickListener(new ShakeLoginClickListener(this));
					contentLayout.addView(layout2);					
					break;
				case 3:
				// Types 3 and 6 share one layout. isPrinevo decides the image size, the mall
				// icon and which click handlers are used.
				case 6:
					if (result.getProductVOList()!=null && result.getProductVOList().size()>0){
						contentLayout.removeAllViews();
						LinearLayout layout3 = (LinearLayout)inflater.inflate(R.layout.rock_type3, null);
						ImageView productImageView = (ImageView)layout3.findViewById(R.id.rock_type3_image_iv);
						TextView productNameTextView = (TextView)layout3.findViewById(R.id.rock_type3_name_tv);
						TextView priceTextView = (TextView)layout3.findViewById(R.id.rock_type3_price_tv);
						TextView marketPriceTextView= (TextView)layout3.findViewById(R.id.rock_type3_marketprice_tv);						
						Button addButton = (Button)layout3.findViewById(R.id.rock_type3_add_btn);
						Button favButton = (Button)layout3.findViewById(R.id.rock_type3_favorite_btn);
						LinearLayout storelayout=(LinearLayout)layout3.findViewById(R.id.rock_type3_bottombtn_linear);
						// product is kept in the field because onRestart's favorite replay
						// (checkType 4) reads its product and merchant ids.
						product = result.getProductVOList().get(0);
						if(product.getIsPrinevo()!=1)
						{
							
							storelayout.setVisibility(View.VISIBLE);
							ImageCache.getInstance().displayImage2(productImageView, product.getMidleDefaultProductUrl()); 
							productNameTextView.setText(product.getCnName());
							CommonUtils.setPrefixLabel(productNameTextView, this, R.string.mall_product_text);						
							priceTextView.setText(CommonUtils.formatEffectivePrice(product));
							double marketPrice = CommonUtils.formatPrice(product.getMaketPrice());
							if (this.spManager.getPriceDisplayMode() == 1 && marketPrice != 0){
								TextPaint tp = marketPriceTextView.getPaint(); 
								tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
								tp.setAntiAlias(true);
								marketPriceTextView.setText("\uffe5"+marketPrice);	
							} else if (CommonUtils.getYhdPriceValue(product)==0){
								marketPriceTextView.setVisibility(View.GONE);
							} else {
								marketPriceTextView.setVisibility(View.VISIBLE);
								TextPaint tp = marketPriceTextView.getPaint(); 
								tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
								tp.setAntiAlias(true);
								marketPriceTextView.setText("\uffe5"+CommonUtils.getYhdPriceValue(product));	
							}
							
							addButton.setOnClickListener(new RockBuyClickListener(this));
							favButton.setOnClickListener(new AddFavoriteClickListener(this));
						}
						else
						{
							storelayout.setVisibility(View.VISIBLE);
							ImageCache.getInstance().displayImage2(productImageView, product.getMiniDefaultProductUrl());
							productNameTextView.setText(product.getCnName());
							priceTextView.setText(CommonUtils.formatEffectivePrice(product));
							double marketPrice = CommonUtils.formatPrice(product.getMaketPrice());
							if (this.spManager.getPriceDisplayMode() == 1&&marketPrice!=0){
								TextPaint tp = marketPriceTextView.getPaint(); 
								tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
								tp.setAntiAlias(true);
								marketPriceTextView.setText("\uffe5"+marketPrice);	
							} else if (CommonUtils.getYhdPriceValue(product)==0){
								marketPriceTextView.setVisibility(View.GONE);
							} else {
								marketPriceTextView.setVisibility(View.VISIBLE);
								TextPaint tp = marketPriceTextView.getPaint(); 
								tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
								tp.setAntiAlias(true);
								marketPriceTextView.setText("\uffe5"+CommonUtils.getYhdPriceValue(product));	
							}
							
							addButton.setOnClickListener(new RockDetailClickListener(this));
							favButton.setOnClickListener(new AddFavoriteClickListener2(this));
						}
									
						contentLayout.addView(layout3);
						
						try {
                              YhdRequests.buildRockCouponUrl(result.getProductVOList().get(0).getProductId()+"","");
                         } catch (Exception e) {
						e.printStackTrace();
					}						
					} else {
						// An empty or null product list shows only a toast and keeps the current
						// layout.
						showToast("敬请期待.");
					}
					break;
					
				case 4://查看拼团
					contentLayout.removeAllViews();		
					LinearLayout layout4 = (LinearLayout)inflater.inflate(R.layout.rock_type4, null);
					ImageView productGrouponlImageView = (ImageView)layout4.findViewById(R.id.rock_type4_image_iv);
					TextView productGrouponNameTextView = (TextView)layout4.findViewById(R.id.rock_type4_name_tv);
					TextView priceGrouponTextView = (TextView)layout4.findViewById(R.id.rock_type4_price_tv);
					TextView peopleGrouponTextView = (TextView)layout4.findViewById(R.id.rock_type4_people_tv);
					Button addGroupButton = (Button)layout4.findViewById(R.id.rock_type4_check_detail);				
					List<GrouponVO> listP = result.getGrouponVOList();
					// With a null or an empty list the layout is still added, but empty.
					if(listP!=null && !listP.isEmpty()){
						final GrouponVO grouponVO = listP.get(0);
						ImageCache.getInstance().displayImage2(productGrouponlImageView,grouponVO.getMiniImageUrl());
						productGrouponNameTextView.setText(grouponVO.getName());
						priceGrouponTextView.setText(CommonUtils.formatYuan(grouponVO.getPrice()));
				    	peopleGrouponTextView.setText(grouponVO.getPeopleNumber()+"人已购买");
				    	addGroupButton.setOnClickListener(new GrouponOpenClickListener(this, grouponVO));
					}
					contentLayout.addView(layout4);	
					break;
				case 5://奖品
					// isShaking stays set, so no new shake starts until the getAwardsResults reply
					// clears it.
					isShaking = true;
					contentLayout.removeAllViews();		
					LinearLayout layout5 = (LinearLayout)inflater.inflate(R.layout.rock_type5, null);
					ImageView productPrizelImageView = (ImageView)layout5.findViewById(R.id.rock_type5_image_iv);
					TextView productPrizeNameTextView = (TextView)layout5.findViewById(R.id.rock_type5_name_tv);
					remainingSecondsText= (TextView)layout5.findViewById(R.id.rock_type5_remaining_seconds);
					progressBar=(ProgressBar) layout5.findViewById(R.id.rock_type5_progressbar);
					// A null or empty prize list throws here. The exception is printed, and the
					// layout is still added without a name or image.
					try {
						List<RockPrizeProductVO> rockPrizeProductVO = result.getPrizeProductVOList();
						productPrizeNameTextView.setText(rockPrizeProductVO.get(0).getPrizeName());
						ImageCache.getInstance().displayImage2(productPrizelImageView,rockPrizeProductVO.get(0).getPrizeUrl());	
					} catch (Exception e) {
						e.printStackTrace();
					}
										
					//倒计时进度			
					timer = new Timer();
					this.timerTask = new ShakeStatusTimerTask(this);
					timer.schedule(timerTask, 1, 1000);			
					contentLayout.addView(layout5);
					
					
					break;
				}			
		}		
	}
	

	/**
	 * Time and axis values of the last accepted accelerometer sample. Since the time starts at 0,
	 * the first sample spans the whole epoch and gives a tiny speed, so it only seeds lastX, lastY
	 * and lastZ.
	 */
	private long lastShakeTime=0;
	private float lastX,lastY,lastZ;
	private float accelX,accelY,accelZ;
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        if (sensorType== Sensor.TYPE_ACCELEROMETER) {
        	long curTime = System.currentTimeMillis();          
			// Samples within 100 ms of the last accepted one are dropped entirely, and the stored
			// axes are not updated.
			if ((curTime - lastShakeTime) > 100) {
              long diffTime = (curTime - lastShakeTime);
				lastShakeTime = curTime;
				accelX=values[0];
				accelY=values[1];
				accelZ=values[2];	                      
	            // speed is the change in the sum of the three axes per millisecond, times 10000.
	            // Example: a change of 25 over 200 ms gives 25 / 200 * 10000 = 1250, which is
	            // above 1000, so a shake fires. The test is the same as the change exceeding
	            // diffTime / 10.
	            float speed = Math.abs(accelX+accelY+accelZ-lastX-lastY-lastZ)/ diffTime * 10000;
	            if (speed > 1000) {
	            	triggerShake();
	            }
	            // The baseline moves to every accepted sample, whether or not that sample
	            // triggered a shake.
	            lastX=accelX;
			    lastY=accelY;
			    lastZ=accelZ;
			} 
			
        }           
	}

	        
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		//测量精度对于摇一摇功能无意义
	}

	/**
	 * The layout must be set before initializeView looks up its views. Sounds are loaded here and
	 * released in finish.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rock);
		initializeView(this);
		SoundPlayer.load(this);
		base64Encoder= new Base64Encoder();
	}
	
	/**
	 * 初始化所有控件
	 */
	@Override
	public void initializeView(Activity activity) {
		
		super.initializeView(activity);
		
		contentLayout= (LinearLayout)findViewById(R.id.rock_linear);
		rockLayout= (RelativeLayout)findViewById(R.id.rock_relative);
		helpLayout=  (LinearLayout)findViewById(R.id.rock_help_linear);
		backBtn = (Button)findViewById(R.id.back_btn);
		rockBtn = (Button)findViewById(R.id.rock_btn);
		giftBtn = (Button)findViewById(R.id.rock_gift_btn);
		rootLayout = (LinearLayout)findViewById(R.id.rock_root_linear);

		
		// The background is decoded from a raw resource and kept in bgBitmap so that onDestroy can
		// recycle it. The finally block closes the stream even if decoding throws.
		InputStream bgStream = this.getResources().openRawResource(R.drawable.rock_bg);
		try {
			bgBitmap = BitmapFactory.decodeStream(bgStream);
		} finally {
			CoreUtils.closeQuietly(bgStream);
		}
		BitmapDrawable bd = new BitmapDrawable(bgBitmap);
		rootLayout.setBackgroundDrawable(bd); 		
		
		
		giftBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		rockBtn.setOnClickListener(this);

		gameBtn= (Button)findViewById(R.id.rock_game_btn);
		gameBtn.setOnClickListener(this);
		
		// inflater and contentLayout must both be set before showHomeLayout runs at the end of
		// this method.
		inflater = LayoutInflater.from(this);
		//获取传感器管理器的实例
    	sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    	vibrator= (Vibrator) getSystemService(VIBRATOR_SERVICE);
    	 
    	Intent intent=getIntent();
    	// A launch with a data URI marks the screen as opened from a link. onResume uses this to
    	// pick the tracking call.
    	if(intent!=null&&intent.getData()!=null){
    		mIsFromUrl=true;
    	}
    	showHomeLayout();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_btn:
			// With the rules screen open, back closes it and restores the shake screen, as
			// onKeyDown does for the hardware key. Otherwise it leaves for the home screen.
			if(helpLayout.getVisibility()==View.VISIBLE){
				isShaking = false;
				helpLayout.setVisibility(View.GONE);
				helpLayout.setBackgroundDrawable(null);
				rockLayout.setVisibility(View.VISIBLE);
				rockBtn.setVisibility(View.VISIBLE);
				StatService.onPageEnd(RockActivity.this, "eventrule");
				DebugLog.error("统计：活动规则结束");
			}else{
				HomeActivity.jumpToHomeOrApollo(this);
			}		
			return;
		case R.id.rock_btn:
			triggerShake();
			return;
		case R.id.rock_game_btn:
			StatService.onPageStart(RockActivity.this, "eventrule");
			DebugLog.error("统计：活动规则启动");
			// isShaking is set so that shakes are ignored while the rules screen is visible.
			isShaking = true;
			rockBtn.setVisibility(View.GONE);
			// A new help bitmap is decoded each time the rules open. The previous one is recycled
			// only after the layout holds the new drawable, so the view no longer refers to it.
			Bitmap oldHelpBitmap = helpBitmap;
			InputStream helpStream = this.getResources().openRawResource(R.drawable.rock_help_bg);
			try {
				helpBitmap = BitmapFactory.decodeStream(helpStream);
			} finally {
				CoreUtils.closeQuietly(helpStream);
			}
			BitmapDrawable help_bd = new BitmapDrawable(helpBitmap);
			helpLayout.setBackgroundDrawable(help_bd);
			if (oldHelpBitmap != null && oldHelpBitmap != helpBitmap) {
				oldHelpBitmap.recycle();
			}
			
			helpLayout.setVisibility(View.VISIBLE);
			rockLayout.setVisibility(View.GONE);		
			return;
		case R.id.rock_gift_btn:
			startActivityForLogin(StorageBoxActivity.class);
			return;

		}
		// Ids not handled above go to MainActivity's onClick.
		super.onClick(view);
	}
	
	/**
	 * Used by both the sensor and the shake button. While isShaking is true, further calls do
	 * nothing until a reply, onResume or closing the rules clears it. The network request is sent
	 * from handleResult's rock_start branch, which this posts through the handler.
	 */
	final void triggerShake(){
		if (!isShaking){
			isShaking = true;
			vibrator.vibrate(500);
			SoundPlayer.playSound(R.raw.sound_start);
			Message msg = new Message();
			msg.what = R.id.rock_start;
			handler.sendMessage(msg);
		}			
	}
	
	/**
	 * 刷新倒计时显示
	 */
	private void updateCountdown (){
		// Example: 3725000 ms gives 3725 s, which splits into 1 h, 3725 % 3600 / 60 = 2 min, and 5
		// s. A negative value such as -1500 ms gives -1 s, so h and min are 0 and s is -1, which
		// the loop clamps to 0. The three TextViews come from the type 0 layout, so that layout
		// must have been shown first.
		long time_delta = remainingMillis;
		time_delta /= 1000;
		long h = time_delta /3600;
		long min = time_delta %3600 /60;
		long s = time_delta %3600 %60;
		long[] countArray = new long[]{h,min,s};
		for (int i=0; i<countArray.length;i++){
			if (countArray[i]<0){
				countArray[i] = 0;
			}
		}	
		hourTextView.setText(String.valueOf(countArray[0]));
		minuteTextView.setText(String.valueOf(countArray[1]));
		secondTextView.setText(String.valueOf(countArray[2]));	
	}
	
	
	@Override
	protected void onResume() {
		StatService.onPageStart(RockActivity.this, "shakehome");
		DebugLog.error("统计：1起摇启动");
		if(mIsFromUrl){
			StatTracker.trackEventWithPage("1100000", "", "", "", "", "", "","","","","");
		}
		else{
		StatTracker.trackEvent1100000("");
		}
		super.onResume();
		// Android calls onRestart before onResume, so onRestart has already read needsRefresh by
		// the time it is cleared here.
		needsRefresh = false;
		isShaking = false;
		// The accelerometer listener is registered here and removed in onPause, so shakes are only
		// detected while the screen is in the foreground.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	
		// An existing product countdown is restarted with a fresh task, so ticks continue after the
		// screen was hidden.
		if (timer != null && timerTask != null && !(timerTask instanceof ShakeStatusTimerTask)) {
			timer.cancel();
			timer = new Timer();
			this.timerTask = new CountdownTimerTask(
					RockActivity.this);
			timer.schedule(timerTask, tickInterval, tickInterval);			
		}
	}
	
	@Override
	public void finish(){
		// SoundPlayer is released on finish, pairing with the load in onCreate.
		super.finish();
		SoundPlayer.release();
	}

	
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Does nothing unless the user is now logged in and needsRefresh was set. checkType 3 and
		// 2 first call checkRockResult with type codes 1 and 2, and the follow-up happens in
		// handleResult. checkType 4 adds the product to favorites directly, and that reply arrives
		// as favorite_addfavorite.
		if (UserPrefs.getInstance().isLoggedIn() && needsRefresh) {
			showProgress();

			switch (checkType) {
			case 3:
				ProductVO productVO = this.productV2.getProdcutVO();
				new ApiRequestTask("checkRockResult", this.handler,
						R.id.promotion_checkrockresult,
						(new CheckRockResultTypeToken2(this)).getType()).execute(
						UserPrefs.getInstance().getLoginToken(),
						productVO.getProductId(),
						productVO.getPromotionId(),
						Integer.valueOf(1),
						Long.valueOf(0));
				return;
			case 2:
				new ApiRequestTask("checkRockResult", this.handler,
						R.id.promotion_checkrockresult,
						(new CheckRockResultTypeToken(this)).getType()).execute(
						UserPrefs.getInstance().getLoginToken(),
						Long.valueOf(0),
						"",
						Integer.valueOf(2),
						couponV.getActivityId());
				return;
			case 4:
				// The favorite request takes a named parameter map instead of positional
				// arguments.
				HashMap<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("userToken", UserPrefs.getInstance().getLoginToken());
				paramMap.put("provinceId", User.provinceId);
				paramMap.put("productId", product.getProductId());
				paramMap.put("merchantId", product.getMerchantId());
				paramMap.put("mobileSiteType",0);
				paramMap.put("favoriteType",0);
				new ApiRequestTask("addFavorite", handler,
						R.id.favorite_addfavorite,
						(new FavoriteAddTypeToken2(this)).getType(),
						paramMap).execute();
				return;
			}
		}
	}

	/**
	 * 退出摇宝界面
	 */
	@Override
	public void onPause() {
		StatService.onPageEnd(RockActivity.this, "shakehome");
		DebugLog.error("统计：1起摇结束");
		// Removes the listener registered in onResume, so no shake can start while the screen is
		// paused.
		sensorManager.unregisterListener(this);
		super.onPause();
	}
	
	/** 释放绑定Bitmap
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// The background is detached before bgBitmap is recycled so the view does not draw a
		// recycled bitmap. The timer is cancelled so that no further ticks are scheduled.
		rootLayout.setBackgroundDrawable(null);
		if (timer != null) {
			timer.cancel();
		}
		if (bgBitmap != null) {
			bgBitmap.recycle();
		}
		if (helpBitmap!= null) {
			helpBitmap.recycle();
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back with the rules open restores the shake screen and returns true to consume the key,
		// as back_btn does. Any other key, or back with the rules closed, gets the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK&&helpLayout.getVisibility()==View.VISIBLE) {
			isShaking = false;
			rockBtn.setVisibility(View.VISIBLE);
			helpLayout.setVisibility(View.GONE);
			helpLayout.setBackgroundDrawable(null);
			rockLayout.setVisibility(View.VISIBLE);	
			StatService.onPageEnd(RockActivity.this, "eventrule");
			DebugLog.error("统计：活动规则结束");
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}

	private SensorManager sensorManager;
	private boolean isShaking;//禁止重复摇动 
	private LayoutInflater inflater;
	private LinearLayout contentLayout;   
	private LinearLayout rootLayout;	
	private RelativeLayout rockLayout; 
	
	private LinearLayout helpLayout; 
	private Button backBtn; 
	
	private Button rockBtn; 
	private Button giftBtn; 
	private Vibrator vibrator; 
	private Bitmap bgBitmap; 
	private Bitmap helpBitmap; 

	/**
	 * Last non-null shake result, read by loadData.
	 */
	private RockResultV2 result;  
	/**
	 * First rock product of the last type 0 result. onRestart and the storage-box branches read
	 * its ProductVO.
	 */
	private RockProductV2 productV2; 
	
	/**
	 * Holds whichever countdown started last. onResume restarts it only when the task is not a
	 * ShakeStatusTimerTask.
	 */
	private Timer timer;
	private TimerTask timerTask; 
	/**
	 * Remaining product time in milliseconds, set from productAging and reduced on each
	 * rock_countdown tick.
	 */
	private Long remainingMillis;
	
	private TextView hourTextView;
	private TextView minuteTextView;
	private TextView secondTextView;
	
	private TextView remainingSecondsText;
	private ProgressBar progressBar;
	/**
	 * Seconds left in the prize countdown. It is reset to 15 when it reaches 0.
	 */
	private int countdownSeconds =15;
	
	/**
	 * First delay and period of the product countdown, in milliseconds. Each rock_countdown tick
	 * also subtracts this amount.
	 */
	private Long tickInterval = Long.valueOf(1000L);
	private Base64Encoder base64Encoder;
	/**
	 * Picks what onRestart and the checkrockresult reply do: 2 claims a coupon, 3 adds to the
	 * storage box, and 4 adds a favorite. It is read as a boxed value, so it must be set before
	 * those switches run.
	 */
	Integer checkType;
	boolean needsRefresh;//是否刷新
	/**
	 * First coupon of the last type 1 result.
	 */
	RockCouponVO couponV;
	/**
	 * First product of the last type 3 or 6 result.
	 */
	ProductVO product;
	private Button gameBtn;

	
	
}
