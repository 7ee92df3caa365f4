/*
 * Lists the user's shared coupons page by page, either those given away (type 2) or those received
 * (type 3), as chosen by an intent extra. onCreate requests page 1; handleResponse appends each
 * result, advances currentPage and keeps a loading footer only while fewer items than totalSize
 * are held. It builds the adapter and the list listeners only for the first page and just
 * refreshes them afterwards. An empty reply with nothing loaded shows a message panel instead of
 * the list, and the loading flag set by startLoading is cleared after every reply.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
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

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.MobileUserDO;
import com.mivilor.main.app.mystore.coupon.model.ShareCouponDO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.vo.core.Page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponHistoryActivity extends MainActivity {
	ListView			listView;
	private LinearLayout	moreLayout;
	CouponAdapter		adapter;

	List<ShareCouponDO>	coupons		= new ArrayList<ShareCouponDO>();
	boolean				loading		= false;
	/**
	 * 2 for coupons given away, 3 for coupons received; sent with every request and used to pick
	 * labels.
	 */
	int					historyType	= 2;
	private int			pageSize	= 10;
	/**
	 * Total item count reported by the server, compared with coupons.size() to decide whether more
	 * pages remain.
	 */
	int					totalSize	= 0;
	/**
	 * Next page to request, counted from 1; handleResponse advances it only after a page that
	 * holds items.
	 */
	int					currentPage	= 0;
	View				footerView;
	private LayoutInflater	inflater;
	LinearLayout			nullLayout;
	TextView				nullText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(MyStoreResources.Layout2.mystore_coupon_history);
		this.historyType = this.getIntent().getIntExtra("history_type", 2);// 2赠出 or 3收到
		inflater = LayoutInflater.from(this);
		listView = (ListView) findViewById(MyStoreResources.Id.coupon_history_lv);
		moreLayout = (LinearLayout) findViewById(MyStoreResources.Id.more_coupon);
		// Created here but attached only by handleResponse while more pages remain.
		footerView = (LinearLayout)LayoutInflater.from(this).inflate(MyStoreResources.Layout2.mystore_loading_progressbar, null);
		nullLayout = (LinearLayout) findViewById(MyStoreResources.Id.coupon_history_null_linear);
		nullText = (TextView) findViewById(MyStoreResources.Id.null_tv);
		currentPage= 1;
		setOnclickListener(moreLayout);
		this.showProgress();
		loadCoupons();

	}

	@Override
	public void onClick(View v){
		 if(v.getId()== MyStoreResources.Id.more_coupon){
			 startActivity(new Intent(CouponHistoryActivity.this, MyCoupon.class));
		 }else{
			 super.onClick(v);
		 }
	 }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	final void loadCoupons() {
		RequestBuilder builder = AppContext.newRequest();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("receiverId", "");
		map.put("type", this.historyType);
		map.put("currentPage", currentPage);
		map.put("pageSize", pageSize);
		builder.setRequest("/mobileservice/getShareCouponPage", map, new ShareCouponPageType(this).getType());
		builder.setMethod("get");
		CouponHistoryHandler handler = new CouponHistoryHandler(this);
		builder.setHandler(handler);
		builder.execute();
	}

	// Handles one loaded page of share coupons: appends it, updates the footer and shows the empty state when nothing came back.
	static void handleResponse(CouponHistoryActivity activity, Message message) {
		ResultVO result = (ResultVO) message.obj;
		if (result != null) {
			Page page = (Page) result.getData();
			if (page != null) {
				activity.totalSize = page.getTotalSize();
				List objList = page.getObjList();
				// On page 1 the old list is emptied, so a fresh first page replaces earlier
				// entries rather than adding to them.
				if (activity.currentPage == 1) {
					activity.coupons.clear();
				}
				if (objList != null && objList.size() != 0) {
					((LinearLayout) activity.listView.getParent()).setVisibility(View.VISIBLE);
					activity.nullLayout.setVisibility(View.GONE);
					activity.coupons.addAll(objList);
					activity.currentPage++;
					// With totalSize 25 and pageSize 10, the footer is added after page 1 (10
					// items), stays after page 2 (20) and is removed after page 3 brings 25.
					if (activity.listView.getFooterViewsCount() > 0 && activity.coupons.size() >= activity.totalSize) {
						activity.listView.removeFooterView(activity.footerView);
					}
					if (activity.listView.getFooterViewsCount() == 0 && activity.coupons.size() < activity.totalSize) {
						// Passing false makes the loading row unselectable, so tapping it does
						// nothing.
						activity.listView.addFooterView(activity.footerView, null, false);
					}
					// currentPage above 2 means the second page or a later one has arrived, so the
					// adapter already exists and only needs a refresh.
					if (activity.currentPage > 2 && activity.coupons.size() > 0) {
						activity.adapter.notifyDataSetChanged();
						activity.cancelProgress();
						activity.loading = false;
						return;
					}
					// The adapter wraps the same coupons list object, so later addAll calls show
					// up after notifyDataSetChanged.
					activity.adapter = activity.new CouponAdapter(activity.coupons);
					activity.listView.setAdapter(activity.adapter);
					activity.listView.setOnItemClickListener(new CouponHistoryItemClickListener(activity));
					activity.listView.setOnScrollListener(new CouponHistoryScrollListener(activity));
					activity.loading = false;
					activity.cancelProgress();
					activity.loading = false;
					return;
				}
			}
		}
		// Reached on a null result, a null page or an empty page; the empty panel replaces the
		// list only when nothing has loaded so far, so an empty later page leaves earlier coupons
		// on screen.
		if (activity.coupons.isEmpty()) {
			((LinearLayout) activity.listView.getParent()).setVisibility(View.GONE);
			activity.nullLayout.setVisibility(View.VISIBLE);
			activity.nullText.setText("您当月没有" + (activity.historyType == 2 ? "送出" : "获赠") + "的券哦");
		}
		activity.cancelProgress();
		activity.loading = false;
	}

	/**
	 * Marks a load as in progress; the return value is always true.
	 */
	static boolean startLoading(CouponHistoryActivity activity) {
		activity.loading = true;
		return true;
	}

	private final class CouponAdapter extends BaseAdapter {

		List<ShareCouponDO> coupons;

		CouponAdapter(List<ShareCouponDO> coupons) {
			this.coupons = coupons;

		}

		@Override
		public final int getCount() {
			return coupons.size();
		}

		@Override
		public final Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return 0;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			CouponViewHolder viewHolder;
			// Rows that are null or lack a holder tag are inflated afresh; tagged rows reuse their
			// cached views.
			if (null == convertView || null == convertView.getTag()) {
				convertView = inflater.inflate(MyStoreResources.Layout2.mystore_coupon_history_item, null);
				viewHolder = new CouponViewHolder();
				viewHolder.statusIcon = (ImageView) convertView.findViewById(MyStoreResources.Id.status_icon);
				viewHolder.statusText = (TextView) convertView.findViewById(MyStoreResources.Id.status_tv);
				viewHolder.descText = (TextView) convertView.findViewById(MyStoreResources.Id.coupon_desc);
				viewHolder.tagText = (TextView) convertView.findViewById(MyStoreResources.Id.coupon_tag_tv);
				viewHolder.amountText = (TextView) convertView.findViewById(MyStoreResources.Id.coupon_amount_tv);
				viewHolder.nameText = (TextView) convertView.findViewById(MyStoreResources.Id.my_coupon_name_tv);
				viewHolder.myDescText = (TextView) convertView.findViewById(MyStoreResources.Id.my_coupon_desc_tv);
				viewHolder.timeText = (TextView) convertView.findViewById(MyStoreResources.Id.my_coupon_time_tv);
				viewHolder.fromToText = (TextView) convertView.findViewById(MyStoreResources.Id.from_to_tv);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (CouponViewHolder) convertView.getTag();
			}
			ShareCouponDO scdo = coupons.get(position);
			viewHolder.amountText.setText("￥" + scdo.getCouponAmount());
			viewHolder.descText.setText(scdo.getDescription());
			viewHolder.myDescText.setText(scdo.getDescription());
			viewHolder.nameText.setText(scdo.getTitle());

			if (TextUtils.isEmpty(scdo.getCouponTypeDesc()) || scdo.getCouponTypeDesc().length() <= 0) {
				viewHolder.tagText.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.tagText.setVisibility(View.VISIBLE);
				viewHolder.tagText.setText(scdo.getCouponTypeDesc());
			}
			String fromOrTo = null;
			// A sharer means the coupon was received and that name is shown; otherwise the first
			// receiver's name is used, so the receive list must then hold at least one entry.
			if (scdo.getShareUserInfo() != null) {
				fromOrTo = scdo.getShareUserInfo().getUserName();
			} else {
				fromOrTo = ((MobileUserDO) scdo.getReceiveUserList().get(0)).getUserName();
			}

			viewHolder.fromToText.setText((historyType == 2 ? "送给" : "来自") + fromOrTo);

			// Status 1 gets gray text and a dot; any other status gets green text and a success
			// icon.
			if (scdo.getShareStatus().intValue() == 1) {
				viewHolder.statusText.setTextColor(getResources().getColor(MyStoreResources.Color2.mystore_gray_999999));
				viewHolder.statusIcon.setImageResource(MyStoreResources.Drawable2.mystore_dot);
			} else {
				viewHolder.statusText.setTextColor(getResources().getColor(
						MyStoreResources.Color2.mystore_green_21baa8));
				viewHolder.statusIcon.setImageResource(MyStoreResources.Drawable2.mystore_green_succes);
			}

			// The description line appears only for status 2.
			viewHolder.descText.setVisibility(scdo.getShareStatus().intValue() == 2 ? View.VISIBLE : View.GONE);
			viewHolder.statusText.setText(scdo.getShareStatusDesc());
			// Received coupons hide the whole status row; the else branch shows it again because
			// rows are recycled across positions.
			if (historyType == 3) {
				LinearLayout statusParent = (LinearLayout) viewHolder.statusText.getParent();
				statusParent.setVisibility(View.GONE);
			} else {
				LinearLayout statusParent = (LinearLayout) viewHolder.statusText.getParent();
				statusParent.setVisibility(View.VISIBLE);
			}

			// Shows a date-only validity range; when either end is missing the row becomes
			// INVISIBLE, which keeps the row height unchanged.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			if (scdo.getStartTime() != null && scdo.getEndTime() != null) {
				viewHolder.timeText.setVisibility(View.VISIBLE);
				viewHolder.timeText.setText(simpleDateFormat.format(scdo.getStartTime()) + " 至 "
						+ simpleDateFormat.format(scdo.getEndTime()));
			} else {
				viewHolder.timeText.setVisibility(View.INVISIBLE);

			}

			return convertView;
		}

	}

	/**
	 * Keeps a row's child views in its tag so getView can skip findViewById on recycled rows.
	 */
	private final class CouponViewHolder {
		ImageView	statusIcon;
		TextView	statusText;
		TextView	descText;
		TextView	tagText;
		TextView	amountText;
		TextView	nameText;
		TextView	myDescText;
		TextView	timeText;
		TextView	fromToText;
	}
}
