/*
 * Shows share-invitation text built from intent extras, using defaults for any missing extra, and
 * routes four buttons. The first notice line depends on whether the current time falls inside a
 * fixed window. Back closes the screen, and help and view-result open web pages. Play-again
 * restarts the scan screen and closes this one, and each of the three non-back buttons reports a
 * statistics event.
 */
package com.mivilor.main.app.face;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivilor.main.app.scan.ScanRes;
import com.mivilor.main.app.scan.statistics.ScanStatistics;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.AppLinkHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class FaceShareActivity extends MainActivity{
	private ImageButton playAgainButton;
	private ImageButton helpButton; 
	private ImageButton viewResultButton;
	private ImageButton backButton; 
	private TextView noticeView;
	private String shareCode;
	private String shareSubCode;
	
	private int amount;
	private int durationHours;
	private int packetCount;
	
	

	/**
	 * Returns true only when the current app time lies strictly between two fixed timestamps,
	 * parsed in the device's default time zone. A parse failure is printed and treated as outside
	 * the window.
	 */
	private static boolean isInPromotionPeriod() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			long currentTime = AppContext.getCurrentTime();
			Date overTIme = formatter.parse("2016-12-13 23:59:59");
			Date beginTime = formatter.parse("2016-12-05 00:00:00");
			logPrint("currentTime = " + currentTime+"");
			logPrint("overTIme = " + overTIme.getTime()+"");
			logPrint("beginTime = " + beginTime.getTime()+"");
			if(currentTime>beginTime.getTime()&&currentTime<overTIme.getTime()){
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ScanRes.LayoutRes.face_share);
		Intent intent = getIntent();
		// Defaults apply both with no intent and when a single extra is missing. For example, no
		// extrHour extra leaves durationHours at 5.
		amount = 15;
		durationHours = 5;
		packetCount = 484;
		if(intent!=null){
			amount = intent.getIntExtra("extrAmont",amount);
			durationHours = intent.getIntExtra("extrHour",durationHours);
			packetCount = intent.getIntExtra("extrSize",packetCount);
			
			// Either code may be null, and the result page appends only the non-blank ones.
			shareCode =  intent.getStringExtra("code");
			shareSubCode = intent.getStringExtra("scode");
		}
		
		backButton = (ImageButton)findViewById(ScanRes.IdRes.face_share_back);
		helpButton = (ImageButton)findViewById(ScanRes.IdRes.face_share_shuoming);
		playAgainButton = (ImageButton)findViewById(ScanRes.IdRes.face_share_playagin);
		viewResultButton = (ImageButton)findViewById(ScanRes.IdRes.face_share_chakan);
		noticeView = (TextView)findViewById(ScanRes.IdRes.face_share_notice);
		
		
		
		setOnclickListener(backButton);
		setOnclickListener(helpButton);
		setOnclickListener(playAgainButton);
		setOnclickListener(viewResultButton);
		logPrint("showTextView");
		if(noticeView!=null){
			StringBuilder sb = new StringBuilder();
			// Inside the window, the first line names a fixed date range instead of the hour
			// count. The reward and call-to-action lines are added in every case.
			if (isInPromotionPeriod()){
				sb.append("若在12月5日至12月13日"+packetCount+"个红包全部被领完\n");
			}else {
				sb.append("若在"+durationHours+"小时内"+packetCount+"个红包全部被领完\n");
			}
			sb.append("您将额外获得价值"+amount+"元的抵用劵\n");
			sb.append("快去呼唤小伙伴一起领红包吧~");
			noticeView.setText(sb);
		}
		ScanStatistics.trackShareShow();
	}
	
	
	@Override
	public void onClick(View v) {
		// super.onClick runs first for every view, then the id picks one action. Unknown ids do
		// nothing more.
		super.onClick(v);
		if (v.getId() == ScanRes.IdRes.face_share_back) {
			logPrint("on back button");
			finish();
		}else if(v.getId() == ScanRes.IdRes.face_share_shuoming){
			ScanStatistics.trackShareButton("3");
			String url = "http://cms.shop.example/sale/FFewSSexTbJ";
			// Links with the app scheme go to AppLinkHelper, and any other URL is wrapped as the
			// url parameter of an internal web intent.
			if((url).contains("yhd://")){
				AppLinkHelper.openAppLink(this, url, "spellGroup");
			}else{
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("url", url);
				startActivity(getUrlIntent("yhd://web", "spellGroup", param));
			}
			
		}else if(v.getId() == ScanRes.IdRes.face_share_chakan){
			ScanStatistics.trackShareButton("2");
			StringBuffer url = new StringBuffer("");
			// The promotion id comes from stored settings. scode is appended before code, and each
			// is added only when it is non-null and not blank: scode ab with a blank code adds
			// only &scode=ab.
			String resultId = String.valueOf(CoreSettings.getArGameId());
			url.append("http://mxc.shop.example:8080/redpacket3/dist/progressResult.html?promotionId="+resultId);
			if(shareSubCode != null && !TextUtils.isEmpty(shareSubCode.trim())) {
				url.append("&scode="+shareSubCode);
			}
			if(shareCode != null && !TextUtils.isEmpty(shareCode.trim())) {
				url.append("&code="+shareCode);
			}
			String urlValue = url.toString();
			logPrint("showMyRedH5 urlValue = " +urlValue);
			if(urlValue!=null&&urlValue.contains("yhd://")){
				AppLinkHelper.openAppLink(this, urlValue, "spellGroup");
			}else{
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("url", urlValue);
				startActivity(getUrlIntent("yhd://web", "spellGroup", param));
			}
		}else if(v.getId() == ScanRes.IdRes.face_share_playagin){
			ScanStatistics.trackShareButton("1");
			// A fresh scan screen starts and this one finishes, so the old share page leaves the
			// back stack.
			startActivity(new Intent(this,ScanFaceActivity.class));
			finish();
		}
		
	}
	
	private static void logPrint(String value){
		Log.d("FaceShareActivity", "print: " + value);
	}
	
	
}
