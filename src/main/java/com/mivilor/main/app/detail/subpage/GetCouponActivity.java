/*
 * Shows a list of coupons in one of two modes, platform (Pms) coupons or merchant coupons, and
 * hands the possibly updated list back to the caller when it closes. onCreate parses the coupon
 * lists from URL parameters when the source is the groupon detail page, and from intent extras
 * otherwise. It then picks merchant mode only if a non-empty merchant list arrived, and builds a
 * CouponAdapter that reads the activity's lists directly. Claim responses reach handleMessage,
 * which finds the affected row by a couponIndex in the message bundle, edits that coupon in place
 * and refreshes the adapter.
 */
package com.mivilor.main.app.detail.subpage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.detail.DetailResourceIds.AnimIds;
import com.mivilor.main.app.detail.DetailResourceIds.DrawableIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.PortrayalUploader;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCouponActivity extends MainActivity {
	/**
	 * Set only on the non-groupon path, from intent extras with 0 as the default; it stays null on
	 * the groupon path.
	 */
	Long promotionId;
	Long productId;
	private Long merchantId;
	/**
	 * Read live by CouponAdapter and mutated in place by claim responses; finish returns this list
	 * in Pms mode.
	 */
	private List<PmsCouponVo> pmsCoupons = new ArrayList<PmsCouponVo>();
	private List<MerchantCouponVo> merchantCoupons = new ArrayList<MerchantCouponVo>();
	private ListView couponListView;
	private CouponAdapter adapter;
	/**
	 * Fixed in onCreate. It decides which list finish returns and how claim responses update a
	 * row.
	 */
	private boolean isPmsCoupon = true;
	//来源, 团购详情页为"grouponDetail"
	private String from = "";
	//团购优惠券发放总数, -1无意义. 
	private long sentCount = -1;
	//团购优惠券最大限领数量, -1无意义.
	private long maxSendCount = -1;

	/**
	 * Re-reads the "from" URL parameter on every call and stores it in from. The comparison
	 * ignores case. It is called from onCreate, from getView for each Pms row, and from onEvent.
	 */
	final boolean isGrouponDetail() {
		from = getUrlParam().get("from");
		boolean ret = false;
		if ("grouponDetail".equalsIgnoreCase(from)) {
			ret = true;
		}
		return ret;
	}

	/**
	 * 点击非dialog按钮区域返回时动画转换
	 */
	@Override
	public void finish() {
		// Only the list of the current mode goes into the result. The cast needs the runtime list
		// to be Serializable, or it throws ClassCastException.
		Intent intent = new Intent();
		if(isPmsCoupon){
			intent.putExtra("couponVoList", (Serializable)pmsCoupons);
		}else{
			intent.putExtra("merchantCouponVoList", (Serializable)merchantCoupons);
		}
		setResult(RESULT_OK, intent);// 参数：状态码和Intent对象
		super.finish();
		// Called after super.finish so the exit uses the menu slide animation.
		overridePendingTransition(AnimIds.product_detail_menu_enter_up, AnimIds.product_detail_menu_exit_up);
	}

	@Override
	public void handleMessage(Message msg) {
		// A reload of merchant coupons replaces the list only when the result has a non-empty
		// list; a failed or empty result keeps the coupons already shown.
		if(msg.what == ViewIds.product_get_detail_coupon_merchant){
			if(msg.obj!=null){
				cancelProgress();
				ResultVO resultVO =  (ResultVO) msg.obj;
				if(resultVO.isOKHasData() && ((List<MerchantCouponVo>)resultVO.getData()).size() > 0){
					merchantCoupons = (List<MerchantCouponVo>) resultVO.getData();
					adapter.notifyDataSetChanged();
				}
			}
		}else if(ViewIds.product_detail_get_coupon == msg.what){
			if (msg.obj != null) {
				ResultVO<UnitaryGetCouponOutputVo> resultVO = (ResultVO<UnitaryGetCouponOutputVo>) msg.obj;
				if (resultVO.isOKHasData()) {
					UnitaryGetCouponOutputVo vo = resultVO.getData();
					// Status 1 is the success case. The dialog receives the coupon's begin and
					// expiry times as epoch milliseconds.
					if (vo.getStatus() == 1) {
						RemindDialogs.showReceivedDialog(this, vo.getBeginTime().getTime(), vo.getExpiredTime().getTime());
						// Only merchant rows keep counters that change on success. For example,
						// counts of user 0, daily left 5 and total left 100 become 1, 4 and 99.
						// Pms rows are left unchanged.
						if(msg.getData() != null && !isPmsCoupon){
							int couponIndex = msg.getData().getInt("couponIndex");
							MerchantCouponVo coupon = merchantCoupons.get(couponIndex);
							coupon.setUserCouponCount(coupon.getUserCouponCount()+1);
							coupon.setDailyLeftCount(coupon.getDailyLeftCount()-1);
							coupon.setLeftSendCount(coupon.getLeftSendCount() - 1);
							PortrayalUploader.scheduleReport("/promotion/unitaryGetCoupon?", String.valueOf(coupon.getActiveId()));
							adapter.notifyDataSetChanged();
						}
					} else {
						// Error codes 403 and 404 only show a fixed toast. 408 and 406 also change
						// the coupon so that its row redraws as unavailable.
						if("403".equals(vo.getErrorCode())){
							UiUtils.showToastMessage("很抱歉，活动还没有开始");
						}else if("404".equals(vo.getErrorCode())){
							UiUtils.showToastMessage("很抱歉，该活动已结束，您可以选择领取其他抵用券");
						}else if("408".equals(vo.getErrorCode())) {
							UiUtils.showToastMessage("您已经领取过，不能再领啦。");
							if(msg.getData() != null){
								int couponIndex = msg.getData().getInt("couponIndex");
								// For 408, a Pms coupon is flagged as received. A merchant coupon
								// gets userCouponCount = limitNum, which getView reads as the
								// limit being reached, so the row is disabled.
								if(isPmsCoupon){
									PmsCouponVo coupon = pmsCoupons.get(couponIndex);
									coupon.setHasReceied(true);
								}else{
									MerchantCouponVo coupon = merchantCoupons.get(couponIndex);
									coupon.setUserCouponCount(coupon.getLimitNum());
								}
								adapter.notifyDataSetChanged();
							}
						}else {
							// For 406, a Pms coupon is flagged as snapped up. A merchant coupon's
							// daily count drops to 0, which getView renders with the no-status
							// icon when the user holds none.
							if("406".equals(vo.getErrorCode()) && msg.getData() != null){
								int couponIndex = msg.getData().getInt("couponIndex");
								if(isPmsCoupon){
									PmsCouponVo coupon = pmsCoupons.get(couponIndex);
									coupon.setHasSnapUp(true);
								}else{
									MerchantCouponVo coupon = merchantCoupons.get(couponIndex);
									coupon.setDailyLeftCount(0L);
								}
								adapter.notifyDataSetChanged();
							}
							// Any code other than "0", including 406 and a null code, shows the
							// server's reason or the generic failure text. A non-success status
							// with code "0" shows nothing.
							if(!"0".equals(vo.getErrorCode())){
								String reason = vo.getReason();
								if (!TextUtils.isEmpty(reason)) {
									UiUtils.showToastMessage(reason);
								} else {
									UiUtils.showToastMessage("很抱歉，领取失败，请稍后试试");
								}
							}
						}
					}
				} else {
					UiUtils.showToastMessage("很抱歉，领取失败，请稍后试试");
				}
			} else {
				UiUtils.showToastMessage("很抱歉，领取失败，请稍后试试");
			}
			cancelProgress();
		}
		// Every message, whether handled above or not, is also passed to the base class.
		super.handleMessage(msg);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);
		View rootView = inflater.inflate(LayoutIds.product_detail_get_coupon_activity, null);
		setContentView(rootView);

		rootView.setOnClickListener(new CloseActivityClickListener(this));
		findViewById(ViewIds.product_detail_coupon_layout);
		couponListView = (ListView) findViewById(ViewIds.product_detail_coupon_listview);
		// On the groupon path the merchant list keeps its initial empty value, so the mode always
		// ends up as Pms.
		if(isGrouponDetail()) {//团购详情页单独处理抵用券逻辑
			HashMap<String, String> paramMap = getUrlParam();
			String couponStr = paramMap.get("couponVoList");
			Gson gson = DataHelper.gson;
			pmsCoupons = gson.fromJson(couponStr, new PmsCouponListAltToken(this).getType());
			// Long.valueOf throws NumberFormatException for a missing (null) or non-numeric value.
			// If either value fails, both become -1. For example, "5" with "abc" gives -1 and -1,
			// which turns off the limit check in getView.
			try {
				sentCount = Long.valueOf(paramMap.get("sentCount"));
				maxSendCount = Long.valueOf(paramMap.get("maxSendCount"));
			} catch (NumberFormatException e) {
				sentCount = -1;
				maxSendCount = -1;
			}
		} else {
			// A missing extra gives 0, which onEvent treats as having no product or merchant.
			promotionId = getIntent().getLongExtra("pmId", 0l);
			productId = getIntent().getLongExtra("productId", 0l);
			merchantId = getIntent().getLongExtra("merchantId", 0l);

			ProductDetailTracker.trackProductOne(String.valueOf(promotionId));

			String couponStr = getIntent().getStringExtra("couponVoList");
			Gson gson = DataHelper.gson;
			pmsCoupons = (List<PmsCouponVo>) gson.fromJson(couponStr, new PmsCouponListToken(this).getType());

			String merchantCouponStr = getIntent().getStringExtra("merchantCouponVoList");
			merchantCoupons = gson.fromJson(merchantCouponStr, new MerchantCouponListToken(this).getType());

			// Reports one tc code and one tce code per Pms coupon, in list order, as a single
			// batch.
			if (pmsCoupons != null && pmsCoupons.size() > 0) {
				//brain 可获取的优惠券列表
				int len = pmsCoupons.size();
				List<String> couponTcList = new ArrayList<String>(len);
				List<String> couponTceList = new ArrayList<String>(len);
				for (int i = 0; i < len; i++) {
					couponTcList.add(pmsCoupons.get(i).getTcCode());
					couponTceList.add(pmsCoupons.get(i).getTceCode());
				}
				Tracker.trackBatch("390000", null, "brain", couponTcList, couponTceList);
			}
		}
		// Gson returns null for a missing extra, so a null merchant list also selects Pms mode.
		// A missing Pms list is shown as an empty one.
		if (pmsCoupons == null) {
			pmsCoupons = new ArrayList<PmsCouponVo>();
		}
		// Merchant mode wins only with at least one merchant coupon; otherwise the Pms list is
		// shown, even when it is empty.
		if(merchantCoupons != null && merchantCoupons.size() > 0){
			isPmsCoupon = false;
			int couponSize = merchantCoupons.size();
			adapter = new CouponAdapter(isPmsCoupon);
			couponListView.setAdapter(adapter);
		}else{
			isPmsCoupon = true;
			int couponSize = pmsCoupons.size();
			adapter = new CouponAdapter();
			couponListView.setAdapter(adapter);
		}
	}

	/**
	 * Keeps its own mode flag, set at construction; the no-argument constructor means Pms mode. It
	 * reads the outer lists on each call, so a list swapped in by handleMessage shows after
	 * notifyDataSetChanged.
	 */
	final class CouponAdapter extends BaseAdapter {
		final GetCouponActivity activity = GetCouponActivity.this;
		private LayoutInflater inflater;
		private boolean isPmsCoupon = true;

		CouponAdapter() {
			inflater = LayoutInflater.from(GetCouponActivity.this);
		}

		CouponAdapter(boolean isPmsCoupon) {
			this.isPmsCoupon = isPmsCoupon;
			inflater = LayoutInflater.from(GetCouponActivity.this);
		}

		@Override
		public int getCount() {
			return isPmsCoupon ? pmsCoupons.size() : merchantCoupons.size();
		}

		@Override
		public Object getItem(int position) {
			return isPmsCoupon ? pmsCoupons.get(position) : merchantCoupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Recycled rows without a ViewHolder tag are inflated again, so every bound row has a
			// holder.
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflater.inflate(LayoutIds.product_detail_get_coupon_item, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if(isPmsCoupon){
				final PmsCouponVo coupon = (PmsCouponVo)getItem(position);
				if (coupon != null) {
					holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_normal);
					holder.descText.setVisibility(View.VISIBLE);
					// A deduct type of 1 with an amount threshold takes priority, then a piece
					// threshold; with neither, the label is hidden. intValue truncates, so a
					// threshold of 99.9 displays as 99.
					if(Integer.valueOf(1).equals(coupon.getDeductType()) && coupon.getThresholdAmount() != null){
						holder.descText.setText("满￥"+coupon.getThresholdAmount().intValue()+"减");
					}else if(coupon.getThresholdPiece() != null){
						holder.descText.setText("满"+coupon.getThresholdPiece().intValue()+"件减");
					} else {
						holder.descText.setVisibility(View.INVISIBLE);
					}
					// The deduct amount must be non-null and is also truncated to an int.
					holder.priceText.setText("￥"+coupon.getDeductAmount().intValue());
					holder.nameText.setText(coupon.getCouponDesc());
					holder.nameText.setTextColor(Color.parseColor("#111111"));

					// Hidden by default; only the groupon branch below can show the period for Pms
					// rows.
					holder.periodText.setVisibility(View.INVISIBLE);

					//判断 已领取 抵用券
					if (coupon.isHasReceied()) {
						disableCoupon(holder.getCouponLayout, holder.nameText, holder.background);

						holder.statusText.setVisibility(View.VISIBLE);
					} else {
						holder.statusText.setVisibility(View.INVISIBLE);
						//判断 抢光  抵用券
						if (coupon.isHasSnapUp()) {
							holder.noStatusIcon.setVisibility(View.VISIBLE);
							//禁用抵用券样式
							disableCoupon(holder.getCouponLayout, holder.nameText, holder.background);
						} else {
							holder.noStatusIcon.setVisibility(View.GONE);
							//启用
							holder.getCouponLayout.setEnabled(true);
							holder.nameText.setTextColor(Color.parseColor("#212121"));
							holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_normal);
						}
					}
					// The period shows only when both dates are positive epoch milliseconds,
					// formatted like "2024.01.01-2024.01.31".
					if(isGrouponDetail()) {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
						Long activeBegin = coupon.getActiveBegin();
						Long activeEnd = coupon.getActiveEnd();
						if( (activeBegin!=null) && (activeBegin>0)
							&& (activeEnd!=null) && (activeEnd>0)
							) {
								holder.periodText.setText(sdf.format(activeBegin)+"-"+sdf.format(activeEnd));
								holder.periodText.setVisibility(View.VISIBLE);
						}
						//特品专享部分-限领判断
						if ( (sentCount >= 0) && (maxSendCount >= 0) && (sentCount >= maxSendCount) ) {
							// This overrides the state set above for every row once sentCount
							// reaches maxSendCount, both being non-negative. For example, 3 sent
							// with a maximum of 3 disables the row; -1 skips the check.
							holder.getCouponLayout.setEnabled(false);
							holder.noStatusIcon.setVisibility(View.VISIBLE);
							holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_unable);
						}
					}
				} else {
					// A null entry is shown as an empty, disabled row.
					holder.nameText.setText("");
					holder.descText.setText("");
					holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_unable);
					holder.noStatusIcon.setVisibility(View.VISIBLE);
					holder.getCouponLayout.setEnabled(false);
				}
				// The Pms listener receives position + 1, while the merchant listener below
				// receives position unchanged.
				holder.getCouponLayout.setOnClickListener(new PmsCouponGetClickListener(this,coupon,position+1));
			} else {
				final MerchantCouponVo coupon = merchantCoupons.get(position);
				holder.descText.setVisibility(View.VISIBLE);

				if(Integer.valueOf(1).equals(coupon.getDeductType()) && coupon.getThresholdAmount() != null){
					holder.descText.setText("满￥"+coupon.getThresholdAmount().intValue()+"减");
				}else if(coupon.getThresholdPiece() != null){
					holder.descText.setText("满"+coupon.getThresholdPiece().intValue()+"件减");
				} else {
					holder.descText.setVisibility(View.INVISIBLE);
				}
				holder.priceText.setText("￥"+coupon.getDeductAmount().intValue());
				holder.nameText.setText(coupon.getActiveName());
				holder.nameText.setTextColor(Color.parseColor("#111111"));

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
				Long activeBegin = coupon.getActiveBegin();
				Long activeEnd = coupon.getActiveEnd();
				// The period is always shown in merchant mode; SimpleDateFormat.format needs both
				// dates to be non-null.
				holder.periodText.setText(sdf.format(activeBegin)+"-"+sdf.format(activeEnd));
				holder.periodText.setVisibility(View.VISIBLE);

				//判断 已领取 抵用券
				if(coupon.getUserCouponCount() > 0 ){
					holder.statusText.setVisibility(View.VISIBLE);
					holder.noStatusIcon.setVisibility(View.GONE);
					//判断当前多个店铺优惠券, 用户单个优惠券的是否限领
					if(coupon.getUserCouponCount() >= coupon.getLimitNum()){
						disableCoupon(holder.getCouponLayout, holder.nameText, holder.background);
					} else {
						holder.getCouponLayout.setEnabled(true);
						holder.nameText.setTextColor(Color.parseColor("#212121"));
						holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_normal);
					}
				} else {
					holder.statusText.setVisibility(View.INVISIBLE);
					//判断 抢光  抵用券
					if(coupon.getDailyLeftCount() > 0 && coupon.getLeftSendCount() > 0){
						holder.noStatusIcon.setVisibility(View.GONE);
						//启用
						holder.getCouponLayout.setEnabled(true);
						holder.nameText.setTextColor(Color.parseColor("#212121"));
						holder.background.setBackgroundResource(DrawableIds.product_detail_coupon_normal);
					} else {
						holder.noStatusIcon.setVisibility(View.VISIBLE);
						//禁用抵用券样式
						disableCoupon(holder.getCouponLayout, holder.nameText, holder.background);
					}
				}
				holder.getCouponLayout.setOnClickListener(new MerchantCouponGetClickListener(this,coupon,position));
			}
			return convertView;
		}

		/**
		 * Caches the row's child views so that a recycled row is rebound without repeated lookups.
		 */
		final class ViewHolder {
			private LinearLayout getCouponLayout;
			private ImageView background;
			private TextView priceText;
			private ImageView noStatusIcon;
			private TextView descText;
			private TextView statusText;
			private TextView nameText;
			private TextView periodText;

			ViewHolder(View v) {
				background = (ImageView) v.findViewById(ViewIds.coupon_iv);
				descText = (TextView) v.findViewById(ViewIds.coupon_desc_tv);
				priceText = (TextView) v.findViewById(ViewIds.coupon_price_tv);
				nameText = (TextView) v.findViewById(ViewIds.coupon_name_tv);
				periodText = (TextView) v.findViewById(ViewIds.coupon_peroid_tv);
				statusText = (TextView) v.findViewById(ViewIds.coupon_status);
				noStatusIcon = (ImageView) v.findViewById(ViewIds.coupon_no_status);
				getCouponLayout = (LinearLayout) v.findViewById(ViewIds.get_coupon_layout);
			}
		}
	}

	/**
	 * 禁用抵用券
	 */
	private static void disableCoupon(View couponLayout, TextView nameText, ImageView background) {
		// This gives the shared disabled look. Enabled branches reset each of these three
		// properties explicitly, because list rows are reused.
		couponLayout.setEnabled(false);
		nameText.setTextColor(Color.parseColor("#757575"));
		background.setBackgroundResource(DrawableIds.product_detail_coupon_unable);
	}

	@Override
	public void onEvent(String eventType, Bundle data) {
		// After login, Pms coupons are requested again, but only outside the groupon flow and only
		// when both productId and merchantId are nonzero.
		if ("com.mivilor.main.event.EVENT_LOGIN".equals(eventType) && isPmsCoupon) {
			if(!isGrouponDetail() && !(new Long(0l)).equals(productId) && !(new Long(0l)).equals(merchantId)){
				showProgress();
				ProductDetailRequests.loadDetailCoupon(handler, promotionId, productId, merchantId);
			}
		}
	}

}
