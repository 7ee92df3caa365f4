/*
 * Shows the member's VIP level and growth value as a cropped progress bar, followed by the latest
 * page of growth records. Creating the view shows a progress indicator and asks for member info,
 * which returns under code 105. That reply draws the level image, bar and texts, then, when growth
 * is non-zero, asks for record page pageIndex, which returns under code 107 and is drawn as rows.
 * Pull to refresh asks for member info again, with refreshing keeping it to one request at a time.
 * Every message closes the progress indicator first.
 */
package com.mivilor.main.app.mystore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.prinevo.mobile.vo.vip.ExpDetail;
import com.prinevo.mobile.vo.vip.MemberOut;
import com.mivilor.main.app.mystore.vo.PaginationOut;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MyVipExpDetailFragment extends AbstractFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<FloatScrollView> {

	private RelativeLayout rootView;
	private PullToRefreshScrollView scrollView;

	private LinearLayout growthLayout, emptyLayout;
	private LinearLayout detailList;
	private LinearLayout goHomeLayout;
	
	/**
	 * Record page to ask for; reset to 1 on each member info reply and raised after each non-empty
	 * record page.
	 */
	private int pageIndex = 1;
	/**
	 * Rows received so far across record replies, compared with the total to tell when all of them
	 * have arrived.
	 */
	private int loadedCount;
	/**
	 * Width in pixels of the filled bar bitmap, which is the full span the progress fraction is
	 * scaled to.
	 */
	private int progressWidth;
	
	/**
	 * True from a pull until the member info reply comes back, so repeated pulls send only one
	 * request.
	 */
	private boolean refreshing = false;

	private ImageView progressOn, progressBg, vipImage;
	private TextView growthText, growthDetailText, level1Text, level2Text, level3Text;
	private LayoutInflater inflater;
	private DecimalFormat decimalFormat = new DecimalFormat("#.##");
	private Bitmap bgBitmap;
	private Bitmap onBitmap;
	/**
	 * Once true, a rebuilt view does not ask for member info again; it is set after the first view
	 * is built and when the right action opens the growth page.
	 */
	private boolean firstLoad = false;

	private View findView(int id) {
		return rootView.findViewById(id);
	}

	@Override
	public void onRefresh(PullToRefreshBase<FloatScrollView> refreshView) {
		if (!refreshing) {
			refreshing = true;
			MyAccountRequests.getVipInfo(handler);
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		cancelProgress();
		switch (msg.what) {
		case 107:
            if (msg.obj != null) {
                ResultVO result = (ResultVO) msg.obj;
                if ("0".equals(result.getRtn_code())) {
                	PaginationOut pagination = (PaginationOut) result.getData();
                	// TODO 判断无数据的情况
                	if (pagination != null && pagination.getResultList() != null && pagination.getResultList().size() != 0) {
                		int pageSize = pagination.getResultList().size();
                		loadedCount += pageSize;
                		Logger.logPaging(loadedCount, pagination.getTotalCount());
                		pageIndex++;
                		// Equality with the total means this reply brought the last rows.
                		if (loadedCount == pagination.getTotalCount()) {
                			UiUtils.showToastMessage("");
                		}
                		
                		// The list is cleared before rows are added, so it shows only this reply's
                		// rows; even indices get the light background and odd ones the gray one.
                		detailList.removeAllViews();
                		for (int idx = 0; idx < pageSize; idx ++) {
                			ExpDetail expDetail = (ExpDetail) pagination.getResultList().get(idx);
                			LinearLayout detailView = (LinearLayout) inflater.inflate(R.layout.mystore_vipexp_detail_item, null);
                			if(idx % 2 == 0) {
                				detailView.setBackgroundResource(R.drawable.mystore_vip_exp_border_gray_fcfcfc);
                			} else {
                				detailView.setBackgroundResource(R.drawable.mystore_vip_border_gray);
                			}
                			TextView time = (TextView) detailView.findViewById(R.id.vip_time);
                			TextView exp = (TextView) detailView.findViewById(R.id.vip_growth_value);
                			TextView orderCode = (TextView) detailView.findViewById(R.id.vip_ordercode);
                			Date date = expDetail.getCreateTime();
                			// Each row shows the creation day, the growth gained and the order
                			// code.
                			time.setText(new SimpleDateFormat("yyyy.MM.dd").format(date));
                			exp.setText(String.valueOf(expDetail.getExp()));
                			orderCode.setText(expDetail.getOrderCode());
                			detailList.addView(detailView);
                		}
                	}
            	} else {
            		UiUtils.showToastMessage("");
            	}
            } else {
            	UiUtils.showToastMessage("");
            }
			break;
		case 105:
            // The refresh ends with any member info reply, even a failed one.
            refreshing = false;
            scrollView.onRefreshComplete();
            if (msg.obj != null) {
                ResultVO result = (ResultVO) msg.obj;
                if ("0".equals(result.getRtn_code())) {
                	MemberOut memberOut = (MemberOut) result.getData();
                	if (memberOut != null) {
	                	Integer grade = memberOut.getGrade();
	                	Long exp = memberOut.getExp();
	                	int greenColor = getResources().getColor(R.color.mystore_vip_level_color);
	                	if (exp != null) {
	                		Double d = 0.0;
	                		
	                		// Growth maps to a bar fraction in four bands: up to 1000 fills 0 to
	                		// 0.25, up to 3000 goes on to 0.5, and up to 10000 goes on to 0.75.
	                		// Anything else, including growth above 10000, stays at 0.75. For
	                		// example, 5000 gives 0.5 + 2000 × 0.25 / 7000, about 0.571.
	                		d = Long.valueOf(0).equals(exp) ? 0 // 0
	                				: (exp > 0 && exp < 1001) ? 0.25d * exp / 1000 // V0 - V1 0-1000 : 0%-25%
	                						: (exp > 1000 && exp < 3001) ? 0.25d + ((exp - 1000d) * 0.25 / 2000) // V1 - V2 1000-3000 :  25%-50%
	                								: (exp > 3000 && exp < 10001) ? 0.5d + ((exp - 3000d) * 0.25 / 7000) // V2 - V3 3000-10000 : 50%-75%
	                		: 0.75; // 75% - 100%
	                		
	                		// Rounding through the two-decimal format turns 0.571 into 0.57 before
	                		// scaling to pixels.
	                		Float floatProgress = Float.valueOf(decimalFormat.format(d));
	                		int scrollX = (int) (progressWidth * floatProgress);
	                		// The level image follows growth: 0 shows V0, 1 to 999 shows V1, 1000
	                		// to 2999 shows V2, and 3000 and up shows V3. The matching level label
	                		// turns green, except at 0 and from 10000 on.
	                		if (Long.valueOf(0).equals(exp)) {
								vipImage.setImageResource(R.drawable.mystore_vip0_90);
							} else if (exp > 0 && exp < 1000) {
								vipImage.setImageResource(R.drawable.mystore_vip1_90);
								level1Text.setTextColor(greenColor);
							} else if (exp == 1000) {
								vipImage.setImageResource(R.drawable.mystore_vip2_90);
								level2Text.setTextColor(greenColor);
							} else if (exp > 1000 && exp < 3000) {
								vipImage.setImageResource(R.drawable.mystore_vip2_90);
								level2Text.setTextColor(greenColor);
							} else if (exp == 3000) {
								vipImage.setImageResource(R.drawable.mystore_vip3_90);
								level3Text.setTextColor(greenColor);
							} else if (exp > 3000 && exp < 10000) {
								vipImage.setImageResource(R.drawable.mystore_vip3_90);
								level3Text.setTextColor(greenColor);
							}  else {
								vipImage.setImageResource(R.drawable.mystore_vip3_90);
							}
	                		// One pixel is added, capped at the bar width, so the crop below is
	                		// never zero wide, which createBitmap does not accept; growth 1000 on
	                		// a 200-pixel bar gives 50 + 1 = 51 pixels.
	                		scrollX = scrollX + 1 >= progressWidth?progressWidth:scrollX+1;
	                		// The filled bitmap is cut from its left edge to scrollX and the
	                		// background from scrollX to its right edge, so together they read as
	                		// one bar.
	                		Bitmap progressOnBitmap = Bitmap.createBitmap(onBitmap, 0, 0, scrollX, onBitmap.getHeight());
	                		progressOn.setImageBitmap(progressOnBitmap);
							// When the background bitmap is no wider than scrollX, nothing is left
							// of it to show.
							if (bgBitmap.getWidth() - scrollX > 0) {
								Bitmap progressBgBitmap = Bitmap.createBitmap(bgBitmap, scrollX,0, bgBitmap.getWidth() - scrollX, bgBitmap.getHeight());
								progressBg.setImageBitmap(progressBgBitmap);
							} else {
								progressBg.setImageBitmap(null);
							}
	                	}
						Long  nextGradeExpNeed = memberOut.getNextGradeExpNeed();
						// Level and growth texts are set only when a grade is present, and the
						// next-level hint is shown only below 3000 growth.
						if (grade != null) {
                            growthText.setText(Html.fromHtml("<font color='red'>V"+grade+"</font>"));
                            String currentInfo = "<font color='#666666'>当前成长值:</font> <font color='#f74212'>" + exp + "</font><br/>";
                            if (exp != null && exp < 3000) {
                                growthDetailText.setText(Html.fromHtml(currentInfo + "<font color='#666666'>再累积</font><font color='#f74212'>" + nextGradeExpNeed + "</font><font color='#666666'>成长值即可升级V"
                                        + (grade + 1) + "</font>"));
                            } else {
                                growthDetailText.setText(Html.fromHtml(currentInfo));
                            }
                        }
	                	// Zero growth shows the empty layout and sends no record request;
	                	// otherwise the first record page is asked for.
	                	pageIndex = 1;
	                	if (Long.valueOf(0).equals(memberOut.getExp())) {
	                		emptyLayout.setVisibility(View.VISIBLE);
	                		growthLayout.setVisibility(View.GONE);
	                		cancelProgress();
	                	} else {
	                		emptyLayout.setVisibility(View.GONE);
	                		growthLayout.setVisibility(View.VISIBLE);
	                		MyAccountRequests.getVipExpList(handler, pageIndex);
	                	}
				} else {
					cancelProgress();
				}
                }
                
            }
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The go-home button and the right action each open a page through getUrlIntent.
		if (v.getId() == R.id.vip_go_home_btn) {
			startActivity(getUrlIntent("", "myvipexpdetail", null));
		} else if(v.getId() == R.id.right_operation_rl) {
			firstLoad = true;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("title", "");
			params.put("url", "http://m.shop.example/mw/growingup?osType=10");
			startActivity(getUrlIntent("", "mystore", params));
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar();
		mTitleName.setText("");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("");
		mRightOperationDes.setTextColor(Color.rgb(135, 110, 105));
		setOnclickListener(mRightLayout);
		
		// Both bar bitmaps are decoded once and copied as mutable ARGB_8888 bitmaps; each reply
		// crops new bitmaps from them.
		bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mystore_vip_progressbg).copy(Bitmap.Config.ARGB_8888, true);
		onBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mystore_vip_progressbg_on).copy(Bitmap.Config.ARGB_8888, true);
		progressWidth = onBitmap.getWidth();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (RelativeLayout) inflater.inflate(R.layout.mystore_vipexp_detail_refreshscrollview, null, false);
		// The progress indicator stays up until the first message reaches handleMessage.
		showProgress();
		this.inflater = LayoutInflater.from(rootView.getContext());
		scrollView = (PullToRefreshScrollView) findView(R.id.pull_refresh_scrollview);
		scrollView.setOnRefreshListener(this);
		((FloatScrollView)scrollView.getRefreshableView()).setFadingEdgeLength(0);
		((FloatScrollView)scrollView.getRefreshableView()).setVerticalFadingEdgeEnabled(false);
		((FloatScrollView)scrollView.getRefreshableView()).enableSlide(200);

		detailList = (LinearLayout) findView(R.id.vip_detail_list);
		vipImage = (ImageView) findView(R.id.my_vip_image);
		progressBg = (ImageView) findView(R.id.mystore_vip_seek);
		progressOn = (ImageView) findView(R.id.mystore_vip_seek_on);
		growthText = (TextView) findView(R.id.current_growth_tv);
		growthDetailText = (TextView) findView(R.id.current_growth_detail_tv);
		level1Text = (TextView) findView(R.id.txt_vip_level1);
		level2Text = (TextView) findView(R.id.txt_vip_level2);
		level3Text = (TextView) findView(R.id.txt_vip_level3);
		emptyLayout = (LinearLayout) findView(R.id.vip_growth_empty_linear);
		growthLayout = (LinearLayout) findView(R.id.vip_growth_linear);
		goHomeLayout = (LinearLayout) findView(R.id.vip_go_home_btn);
		goHomeLayout.setOnClickListener(this);
		Logger.logMessage(firstLoad + "");
		if (!firstLoad) {// 仅首次创建视图时加载
			MyAccountRequests.getVipInfo(handler);
		}
		firstLoad = true;

		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each resume reports a detail page view.
		StatsTracker.trackDetailPage();
	}
	
}
