/*
 * Shows a list of claimable coupons, parsed from JSON that arrives either as an intent extra or,
 * on the groupon entry point, as a URL parameter together with sent and maximum counts. On the
 * intent path the coupon codes are also reported for tracking. The nested adapter renders each
 * coupon's deduction amount with the number coloured. On the groupon path it disables every claim
 * button once the sent count reaches the maximum. Each button gets a GetCouponClickListener
 * holding the coupon and its 1-based position. handleMessage treats product_detail_get_coupon
 * messages as claim results, showing a briefly visible success dialog or a failure toast.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.json.GsonHolder;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.web.TrackingReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCouponActivity extends MainActivity {

	Long pmId;
	private ListView couponListView;
	private List<PmsCouponVo> couponVoList = new ArrayList<PmsCouponVo>();
	private String from = "";
	/**
	 * -1 marks counts that are absent or unparsable; the groupon limit check in getView is skipped
	 * while either is negative.
	 */
	private long sentCount = -1, maxSendCount = -1;

	/**
	 * Re-reads "from" from the URL parameters on every call and overwrites the field; it runs once
	 * in onCreate and again for each row rendered. A missing parameter gives false, because
	 * equalsIgnoreCase(null) is false.
	 */
	final boolean isGrouponDetail() {
		from = (String) getUrlParam().get("from");
		return "grouponDetail".equalsIgnoreCase(from);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_get_coupon_activity);
		couponListView = (ListView) this
				.findViewById(R.id.product_detail_coupon_listview);
		if (!isGrouponDetail()) {
			// Falls back to 0 when the extra is absent.
			pmId = getIntent().getLongExtra("pmId", 0);
			DetailRouter.trackClick(String.valueOf(pmId));
			String couponStr = getIntent().getStringExtra("couponVoList");
			// Gson returns null for a null JSON string, which is why the list is null-checked
			// further down.
			this.couponVoList = GsonHolder.gson.fromJson(couponStr, new GetCouponListToken(this).getType());

			// Only non-empty lists are reported; the two code lists stay parallel by index, one
			// entry per coupon.
			if (couponVoList != null && couponVoList.size() > 0){
				int couponSize = couponVoList.size();
				List<String> tcCodeList = new ArrayList<>();
				List<String> tceCodeList = new ArrayList<>();
				for (int i=0;i<couponSize;i++){
					tcCodeList.add(couponVoList.get(i).getTcCode());
					tceCodeList.add(couponVoList.get(i).getTceCode());
				}
				TrackingReporter.report("390000", "brain", tcCodeList, tceCodeList);
			}
		} else {// 团购入口还有已领取人数约束
			HashMap<String, String> urlParam = this.getUrlParam();
			String coupons = urlParam.get("couponVoList");
			this.couponVoList = GsonHolder.gson.fromJson(coupons,
					new GetCouponSecondListToken(this).getType());
			// 已领取人数和最多张数
			try {
				// Long.valueOf throws NumberFormatException for a null or non-numeric value. If
				// sentCount is "5" and maxSendCount is "abc", sentCount is first set to 5, then
				// both are reset to -1, so no limit applies.
				sentCount = Long.valueOf(urlParam.get("sentCount"));
				maxSendCount = Long.valueOf(urlParam.get("maxSendCount"));
			} catch (NumberFormatException e) {
				sentCount = -1;
				maxSendCount = -1;
			}
		}
		// Guarantees the adapter a non-null list; otherwise getCount would throw.
		if (this.couponVoList == null) {
			this.couponVoList = new ArrayList<PmsCouponVo>();
		}
		// The adapter keeps this same list instance rather than a copy made here.
		adapter = new CouponAdapter(this.couponVoList);
		couponListView.setAdapter(adapter);
		setActionBar();
		mTitleName.setText("领券信息");
		mLeftOperationImageView
				.setBackgroundResource(R.drawable.back_normal);
	}

	private CouponAdapter adapter;

	final class CouponAdapter extends BaseAdapter {

		private List<PmsCouponVo> couponList = new ArrayList<PmsCouponVo>();

		private LayoutInflater inflater;

		CouponAdapter(List<PmsCouponVo> couponList) {
			this.couponList = couponList;
			inflater = LayoutInflater.from(GetCouponActivity.this);
		}

		@Override
		public final int getCount() {
			return couponList.size();
		}

		@Override
		public final Object getItem(int position) {
			return couponList.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// A recycled view is reused only if it carries a holder; otherwise a fresh row is
			// inflated and tagged.
			if (convertView != null && convertView.getTag() != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				convertView = inflater.inflate(R.layout.product_detail_get_coupon_item, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) convertView
						.findViewById(R.id.coupon_iv);
				holder.priceTv = (TextView) convertView
						.findViewById(R.id.coupon_price_tv);
				holder.descTv = (TextView) convertView
						.findViewById(R.id.coupon_desc_tv);
				holder.getButton = (Button) convertView
						.findViewById(R.id.get_btn);
				convertView.setTag(holder);
			}
			PmsCouponVo vo = (PmsCouponVo) getItem(position);
			if (vo != null) {
				// For a deductAmount of 20 the text becomes "20元抵用券", and the span colours only
				// the first price.length() characters, here "20".
				String price = String.valueOf(vo.getDeductAmount());
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(price);
				builder.append("元抵用券");
				ForegroundColorSpan rSpan = new ForegroundColorSpan(
						getResources()
								.getColor(
										R.color.product_detail_choose_combine_orange));
				builder.setSpan(rSpan, 0, price.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.priceTv.setText(builder);
				holder.descTv.setText(vo.getDeductTypeDesc());
				holder.icon.setBackgroundResource(R.drawable.product_detail_coupon_normal);
				// Re-enabled for every non-null coupon because a recycled row may arrive disabled
				// from an earlier position.
				holder.getButton.setEnabled(true);
				// 分享团购，还要判断已领取数

				if (isGrouponDetail() && sentCount >= 0 && maxSendCount >= 0) {
					// With 100 sent and a maximum of 100, the button is disabled and relabelled as
					// sent out; a maximum of 0 disables it as soon as counts are known.
					if (sentCount >= maxSendCount) {
						holder.getButton.setEnabled(false);
						holder.getButton.setText(R.string.product_detail_get_coupon_sent_out);
					}
				}

			} else {
				holder.priceTv.setText("");
				holder.descTv.setText("");
				holder.icon.setBackgroundResource(R.drawable.product_detail_coupon_unable);
				holder.getButton.setEnabled(false);
			}
			// Attached even when vo is null. The position is passed 1-based, so row 0 is passed as
			// 1.
			holder.getButton.setOnClickListener(new GetCouponClickListener(this, vo,
					position + 1));
			return convertView;
		}

		final class ViewHolder {
			private ImageView icon;
			private TextView priceTv;
			private TextView descTv;
			private Button getButton;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Only claim results are handled here; every message, handled or not, still reaches
		// super.handleMessage below.
		if (R.id.product_detail_get_coupon == msg.what) {
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
				if (resultVO.isOKHasData()) {
					UnitaryGetCouponOutputVo getCouponVo = (UnitaryGetCouponOutputVo) resultVO
							.getData();
					// Status 1 is the success branch. Any other status falls through to the
					// error-code mapping.
					if (getCouponVo.getStatus() == 1) {
						Long beginTime = getCouponVo.getBeginTime().getTime();
						Long endTime = getCouponVo.getExpiredTime().getTime();
						View contentView = LayoutInflater.from(this).inflate(
								R.layout.product_detail_remind_dialog, null);
						TextView titleView = (TextView) contentView
								.findViewById(R.id.remind_title_layout);
						titleView.setText("领取成功");
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy.MM.dd");
						// A begin time of 0 hides the validity line. Otherwise both dates are
						// printed as yyyy.MM.dd, joined by a dash.
						if (Long.valueOf(0).equals(beginTime)) {
							((TextView) contentView
									.findViewById(R.id.remind_subtitle_layout))
									.setVisibility(View.GONE);
						} else {
							((TextView) contentView
									.findViewById(R.id.remind_subtitle_layout))
									.setVisibility(View.VISIBLE);
							((TextView) contentView
									.findViewById(R.id.remind_subtitle_layout))
									.setText("使用有效期为\n" + format.format(beginTime)
											+ "-" + format.format(endTime));
						}
						final Dialog dialog = new Dialog(GetCouponActivity.this,
								R.style.transparentDialog);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(contentView);
						dialog.show();
						// The dialog is dismissed by a task posted to run 1500 ms later on a
						// Handler created on the current thread.
						new Handler().postDelayed(new GetCouponDismissTask(this,
								dialog), 1500);
					} else {
						// Codes 403, 404 and 408 map to fixed messages. Any other code shows the
						// server's reason, or a generic failure text when that reason is empty.
						if ("403".equals(getCouponVo.getErrorCode())) {
							ToastUtil.show("很抱歉，活动还没有开始");
						} else if ("404".equals(getCouponVo.getErrorCode())) {
							ToastUtil.show("很抱歉，该活动已结束，您可以选择领取其他抵用券");
						} else if ("408".equals(getCouponVo.getErrorCode())) {
							ToastUtil.show("您已经领取过，不能再领啦。");
						} else {
							String reason = getCouponVo.getReason();
							if (!TextUtils.isEmpty(reason)) {
								ToastUtil.show(reason);
							} else {
								ToastUtil.show("很抱歉，领取失败，请稍后试试");
							}
						}
					}
				} else {
					ToastUtil.show("很抱歉，领取失败，请稍后试试");
				}
			} else {
				ToastUtil.show("很抱歉，领取失败，请稍后试试");
			}
			// Reached on every claim-result path, whether success, failure or a null result
			// object.
			cancelProgress();
		}
		super.handleMessage(msg);
	}

}
