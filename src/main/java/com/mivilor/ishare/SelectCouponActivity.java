/*
 * Shows a paged list of share coupons that the logged-in user can send to a receiver, with a
 * header holding both users' names and avatars. onCreate reads the receiver id and entry type from
 * the intent, then starts the user-info requests and the first page request. The user-info
 * requests are skipped when type_from is 1, and the header is hidden in that case. Every reply
 * comes back through handleResult, keyed by its message code. Each successful page is appended to
 * the coupons list, which is shared with SelectCouponAdapter. refreshFooter then decides whether
 * the load-more footer stays.
 */
package com.mivilor.ishare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.main.product.share.ShareActivity;
import com.mivilor.main.view.RoundedImageView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCouponActivity extends ShareActivity {
	
	/**
	 * The same list object is handed to SelectCouponAdapter, so appending here grows the adapter's
	 * data. Its length must stay in step with the adapter's state lists, which appendStates
	 * extends.
	 */
	List<ShareCouponDO> coupons = new ArrayList<ShareCouponDO>();

    /**
     * Message codes that handleResult switches on, alongside R.id.get_share_coupon_page. The two
     * image codes are package-visible, and their cases read userBitmap and otherUserBitmap, so
     * those fields must be set before either code is posted.
     */
    private final int msgSelfInfo = 55;
    private final int msgOtherInfo = 56;
    final int msgSelfImg = 57;
    final int msgOtherImg = 58;

    private RoundedImageView userImg;
    private RoundedImageView otherUserImg;
    private TextView userNameTv;
    private TextView otherUserNameTv;
    private LinearLayout headerLayout;
    SwipeListView listView;
    View progressView;
    View loadMoreView;
    RelativeLayout helpLayout;

    private ApiRequestTask task;
    SelectCouponAdapter adapter;
    Bitmap userBitmap;
    Bitmap otherUserBitmap;
    /**
     * -1 means no receiver. onCreate closes the activity on -1 unless fromType is 1, in which case
     * the page request is still sent with -1.
     */
    private Long receiverId = -1L;
    /**
     * The server's total from the latest page. It stays 0 until a page arrives, and 0 makes
     * refreshFooter hide the load-more footer.
     */
    private int totalCount = 0;
    private boolean firstRun = false;
    // 进行分享的入口
    private int fromType = 0;
	/**
	 * Null until setShareMessage is called. initShareContent copies it into shareString.
	 */
	private String shareMessage;
    int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_coupon_activity);
        initializeView(this);
        this.setTitle("选择抵用券");
        setLeftButton();
        Intent mIntent = this.getIntent();
        // A missing extra yields -1, which the check below treats as a failed account lookup.
        receiverId = mIntent.getLongExtra("receiverUserId", (long)-1);
        fromType = mIntent.getIntExtra("type_from", 0);
        // The type 1 entry has no receiver header, so the receiver check and both user lookups are
        // skipped.
        if(fromType == 1){
			headerLayout.setVisibility(View.GONE);
        }else{
        	if(receiverId == -1){
        		showToast("获取账号失败..");
        		finish();
        		// Returning here keeps loadCoupons from starting on an activity that is already
        		// finishing.
        		return;
        	}
        	loadUserInfo(UserPrefs.getInstance().getLoginUserId(), msgSelfInfo);
        	loadUserInfo(receiverId, msgOtherInfo);
        }
        // Pages are 1-based. handleResult advances currentPage only after a page succeeds, so a
        // failed request retries the same page.
        currentPage = 1;
        loadCoupons();
        
    }
    
    /**
     * The reply is posted to the shared handler with msgType as its code. This lets one request
     * method serve both the self and the other user, with each reply parsed through the
     * SelectCouponUserType token.
     */
    private void loadUserInfo(Long userId, int msgType){
    	 HashMap<String, Object> map = new HashMap<String, Object>();
         map.put("userToken", UserPrefs.getInstance().getLoginToken());
         map.put("otherUserId", userId);
         new ApiRequestTask("getLoginUserForOtherUserInfo", handler, msgType,
         new SelectCouponUserType(this).getType(), map).execute();
    }
    
	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		headerLayout = (LinearLayout)findViewById(R.id.header_layout);
		listView = (SwipeListView)findViewById(R.id.coupon_list);
		userImg = (RoundedImageView)findViewById(R.id.user_img);
		otherUserImg = (RoundedImageView)findViewById(R.id.other_user_img);
		userNameTv = (TextView)findViewById(R.id.user_name);
		otherUserNameTv = (TextView)findViewById(R.id.other_user_name);
		
		// Both views are inflated without a parent because they are only used as list footers,
		// which refreshFooter swaps.
		progressView =  LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
		progressView.setClickable(false);
		loadMoreView = LayoutInflater.from(this).inflate(R.layout.select_coupon_loadmore_view, null);
		listView.setLongClickable(false);
		
		listView.setSwipeListener(new EmptySwipeListener());
		
		helpLayout = (RelativeLayout)findViewById(R.id.select_coupon_help_layout);
		helpLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				helpLayout.setVisibility(View.GONE);
			}
		});
		
		// The help overlay opens by itself only on the first visit, because the flag is stored as
		// false at once. Later visits show a right-hand button instead, and onClick uses it to
		// reopen the overlay.
		firstRun = VersionPreferences.getInstance().getBoolean(
				"select_coupon_is_first", true);
		if(firstRun){
			helpLayout.setVisibility(View.VISIBLE);
			VersionPreferences.getInstance().putValue(
					"select_coupon_is_first", Boolean.valueOf(false));
		}else{
			setRightButton(" 新手引导 ");
			helpLayout.setVisibility(View.GONE);
		}
		
	}

	final void loadCoupons() {
        // A page request still in progress is cancelled first. Otherwise two replies could each
        // append rows and each advance currentPage.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", String.valueOf(UserPrefs.getInstance().getLoginUserId()));
        map.put("receiverId", receiverId);
        map.put("type", 1);
        // 从1开始
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);

        task = new ApiRequestTask("getShareCouponPage", map, handler, R.id.get_share_coupon_page,
                new SelectCouponPageType(this).getType());
        task.execute();
    }
	
	 /**
     * 处理服务器返回结果
     */
	@Override
	public void handleResult(Message msg) {
		// Each branch handles one reply code, and super.handleResult still runs for every message
		// after the switch.
		boolean isSuccess = false;
		switch (msg.what) {
		case msgSelfInfo:
			ResultVO resultVO = (ResultVO) msg.obj;
			// Data must be present. The name shown is the real name when it is non-empty,
			// otherwise the user name, and either is cut by truncateName.
			if (resultVO != null && resultVO.getData() != null) {
				MyyhdSessionUserVo userInfo = (MyyhdSessionUserVo) resultVO.getData();
				if(userInfo.getEndUserPic() != null){
					Thread loadSelfImg = new Thread(new SelfAvatarLoader(this, userInfo));
					loadSelfImg.start();
				}
				if(!UnionPayStringUtil.isEmpty(userInfo.getEndUserRealName())){
					userNameTv.setText(truncateName(userInfo.getEndUserRealName()));
				}else{
					userNameTv.setText(truncateName(userInfo.getEndUserName()));
				}
				
			}
			break;
		case msgOtherInfo:
			ResultVO rtsult2VO = (ResultVO) msg.obj;
			if (rtsult2VO != null) {
				MyyhdSessionUserVo userInfo2 = (MyyhdSessionUserVo) rtsult2VO.getData();
				// The null check on the user object is repeated here, so a reply without data
				// leaves the other user's name and avatar unchanged.
				if(userInfo2 != null && userInfo2.getEndUserPic() != null){
					Thread loadOtherImg = new Thread(new FriendAvatarLoader(this, userInfo2));
					loadOtherImg.start();
				}
				if(userInfo2 != null && !UnionPayStringUtil.isEmpty(userInfo2.getEndUserRealName())){
					otherUserNameTv.setText(truncateName(userInfo2.getEndUserRealName()));
				}else if(userInfo2 != null){
					otherUserNameTv.setText(truncateName(userInfo2.getEndUserName()));
				}
				
			}
			break;
		case msgSelfImg:
			userImg.setImageDrawable(new BitmapDrawable(userBitmap));
			
			break;
		case msgOtherImg:
			otherUserImg.setImageDrawable(new BitmapDrawable(otherUserBitmap));
			break;
		case R.id.get_share_coupon_page:
			// Success needs both the reply and its data. On failure only a toast and a footer
			// refresh happen.
			if (msg.obj != null && ((ResultVO) msg.obj).getData() != null) {
				isSuccess = true;
			}
			if (isSuccess) {
				// The adapter is built on the first successful page. The footer is added before
				// setAdapter, since older platform versions require footers to be added before the
				// adapter is set.
				if (adapter == null) {
					adapter = new SelectCouponAdapter(this, coupons, handler,
							listView, UserPrefs.getInstance().getLoginToken(), receiverId);
					listView.addFooterView(loadMoreView);
					listView.setAdapter(adapter);
				}

				Page pageShareCoupon = (Page) ((ResultVO) msg.obj).getData();

				totalCount = pageShareCoupon.getTotalSize();
				StatTracker.trackEvent61000(""+pageShareCoupon.getCurrentPage());
				@SuppressWarnings("unchecked")
				List<ShareCouponDO> retList = pageShareCoupon.getObjList();

				// The new rows go into the shared list. appendStates then adds the same number of
				// CLOSE and collapsed entries. For example, 10 rows plus a page of 10 gives 20
				// coupons and 20 states.
				for(int i = 0; i < retList.size(); i++){
					coupons.add(retList.get(i));
				}
				adapter.appendStates(retList.size());
				adapter.notifyDataSetChanged();
				currentPage++;
				refreshFooter();
			} else {
				showToast("连接服务器失败...");
				refreshFooter();
			}
			break;
		default:
			break;
		}
		super.handleResult(msg);
	}
	
	/**
	 * Both footers are removed first so neither is added twice. The load-more footer returns only
	 * while rows are still missing: with a total of 25 and 20 loaded it shows, and at 25 it does
	 * not.
	 */
	private void refreshFooter(){
		listView.removeFooterView(progressView);
		listView.removeFooterView(loadMoreView);
		// When totalCount is 0 the check stops before adapter is read. This matters when the first
		// page fails and no adapter exists yet.
		if (totalCount != 0 && totalCount != adapter.getCount()) {
			listView.addFooterView(loadMoreView);
			DebugLog.info("addFooterView");
			loadMoreView.setOnClickListener(new SelectCouponFooterSwitcher(this));
		}	
	}
	
	public final int getFromType(){
		return fromType;
	}
	
	/**
	 * Null becomes an empty string. Names longer than 7 characters keep their first 7 characters
	 * plus "...", so "abcdefghij" becomes "abcdefg...", while a 7-character name is unchanged.
	 */
	private static String truncateName(String fullName){
		String retStr = "";
		if(fullName == null){
			retStr = "";
		}else{
			StringBuilder sb = new StringBuilder(fullName);
			if(sb.length() > 7){
				sb = sb.replace(7, sb.length(), "...");
			}
			retStr = sb.toString();
		}
		return retStr;
	}
	
	@Override
	protected void onDestroy() {
		// Both avatar bitmaps are recycled, so the drawables built from them must not be drawn
		// after this point.
		if(userBitmap != null){
			userBitmap.recycle();
		}
		if(otherUserBitmap != null){
			otherUserBitmap.recycle();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		// The right button exists only after the first visit, and it reopens the help overlay.
		case R.id.common_title_right_btn:
			helpLayout.setVisibility(View.VISIBLE);
			break;
		default:
			super.onClick(v);
			break;
		}
	}
	
	public final void setShareMessage(String shareMessage) {
		this.shareMessage = shareMessage;
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		// Page statistics are recorded only for the type 1 entry. onResume and onPause use the
		// same page name so each start has a matching end.
		if (fromType == 1) {
			StatService.onPageEnd(this, "wechatselectcoupon");
			DebugLog.error("统计：微信赠券结束: wechatselectcoupon");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (fromType == 1) {
			StatService.onPageStart(this, "wechatselectcoupon");
			DebugLog.error("统计：微信赠券启动: wechatselectcoupon");
		}
	}

    /**
     * 获取网络头像
     */
    public static Bitmap downloadBitmap(String url) {
        // Returns null on any exception or when decoding fails. The connect timeout is 6 seconds,
        // and the stream and connection are closed in finally whether or not the download worked.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try{
            URL obj = new URL(url);
            conn = (HttpURLConnection) obj.openConnection();
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            inputStream = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
    
    @Override
    public void initShareContent(){
    	// The title is fixed, and the share text is whatever setShareMessage last stored, which is
    	// null if it was never called.
    	title = "吼吼：送示例商城抵用券咯！";
    	shareString = shareMessage;
    }

}
