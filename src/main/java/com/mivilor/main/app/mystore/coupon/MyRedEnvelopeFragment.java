/*
 * One page of the red-envelope pager, showing a list of the user's coupons for one query type. The
 * list is loaded ten at a time by GET requests to /promotion/queryMyCoupon. loadData resets to
 * page 1, loadCoupons sends the request for currentPage, and the static handleResponse consumes
 * the reply Message, whose obj is a ResultVO. A CouponScrollListener on the list handles further
 * pages, and startLoading marks a request as in flight. The total count from each reply is passed
 * to the host activity through OnCountChangedListener. When there is nothing to show, the list is
 * swapped for a tab-specific empty message.
 */
package com.mivilor.main.app.mystore.coupon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyOrderBaseFragment;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.coupon.model.CouponDefineType;
import com.mivilor.main.app.mystore.coupon.model.CouponQueryType;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.app.mystore.coupon.model.MyUnusedCouponVo;
import com.mivilor.main.app.mystore.coupon.model.MyyhdCouponInputVo;
import com.mivilor.main.app.mystore.coupon.model.SequenceCondition;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.NetworkUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRedEnvelopeFragment extends MyOrderBaseFragment {

	private View rootView;
	private LayoutInflater inflater;
	private TextView nullText;
	LinearLayout nullLayout;
	ListView listView;
	View footerView;
	/**
	 * Pager position of this page (0 unused, 1 used, 2 expired). It chooses row styling and the
	 * empty message, and it is the key sent in count updates.
	 */
	int tabIndex = 0;
	OnCountChangedListener listener;
	CouponAdapter adapter;
	/**
	 * All coupons loaded so far across pages. The adapter is built on this same list object, so
	 * appending to it and notifying updates the rows.
	 */
	List<MyUnusedCouponVo> couponList = new ArrayList<MyUnusedCouponVo>();
	private CouponQueryType queryType = CouponQueryType.UNUSED;

	public static MyRedEnvelopeFragment newInstance(int tabIndex, CouponQueryType type) {
		MyRedEnvelopeFragment fragment = new MyRedEnvelopeFragment();
		fragment.tabIndex = tabIndex;
		fragment.queryType = type;
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be MyRedEnvelope, because the activity is cast to it here and a different
		// host throws ClassCastException.
		listener = (MyRedEnvelope) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so onCreateView can inflate the footer with this inflater rather than the one it is
		// passed.
		inflater = getLayoutInflater(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent and false, so the page layout is not attached here; the
		// pager attaches the returned view itself.
		rootView = inflater.inflate(MyStoreResources.layout.mystore_my_red_envelope_page, null, false);

		nullText = (TextView) rootView.findViewById(MyStoreResources.id.my_coupon_null_tv);
		nullLayout = (LinearLayout) rootView.findViewById(MyStoreResources.id.my_coupon_null_linear);
		listView = (ListView) rootView.findViewById(MyStoreResources.id.my_coupon_list);

		// Loading footer with its text hidden and the same grey as the header spacer. It is only
		// added to the list while more coupons remain on the server.
		footerView = this.inflater.inflate(MyStoreResources.layout.mystore_loading_progressbar, null);
		footerView.setBackgroundColor(Color.parseColor("#e7e7e7"));
		footerView.findViewById(MyStoreResources.id.progress_text).setVisibility(View.GONE);
		listView.setOnScrollListener(new CouponScrollListener(this));

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 1-based page number of the next request. It moves forward only after a page that returned
	 * coupons.
	 */
	int currentPage = 1;
	/**
	 * Total coupon count reported by the server; it is compared with couponList.size() to decide
	 * whether more pages exist.
	 */
	int totalNum;
	/**
	 * True while a request is in flight. handleResponse sets it back to false on every path.
	 */
	boolean isLoading;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The pager shows a page before it is created: the page loads once it is.
		if (getUserVisibleHint()) {
			loadData();
		}
	}

	@Override
	protected final void loadData() {
		// A null listView means onCreateView has not run yet, so an early call does nothing.
		if (listView == null) {
			return;
		}
		currentPage = 1;
		loadCoupons();
	}

	final void loadCoupons() {

		// Without network the page shows its empty view and a toast, and sends no request;
		// isLoading is left as it was.
		if (!NetworkUtil.isNetworkAvailable(AppContext.context)) {
			showEmptyView();
			UiUtils.showToastResId(MyStoreResources.string.mystore_net_null);
			return;
		}

		// When no user is logged in, nothing is sent and the current views are left unchanged.
		if (AppSettings.UserSession.isLoggedIn()) {
			isLoading = true;
			// The progress indicator is shown only for the first page. Later pages rely on the
			// list footer instead.
			if (currentPage == 1) {
				showProgress();
			}
			MyyhdCouponInputVo yhdCouponInputVo = new MyyhdCouponInputVo();
			yhdCouponInputVo.setSiteType(0);
			yhdCouponInputVo.setCouponType(1);
			yhdCouponInputVo.setCurrentPage(currentPage);
			// Ten coupons per page, newest created first, filtered by this page's query type. The
			// other fixed values are sent as they stand.
			yhdCouponInputVo.setPageMaxNum(10);
			yhdCouponInputVo.setCouponDefineType(CouponDefineType.DEFINE_TYPE_FULL);
			yhdCouponInputVo.setSequenceCondition(SequenceCondition.CREAT_TIME_DESC);
			yhdCouponInputVo.setChooseType(queryType);
			yhdCouponInputVo.setVersion(1);
			yhdCouponInputVo.setMcSiteId(1);
			RequestBuilder requestBuilder = AppContext.getRequestBuilder();
			HashMap<String, Object> params = new HashMap<String, Object>();
			// The whole input object goes as one JSON string under the single parameter
			// "promotionjsonbody".
			params.put("promotionjsonbody", DataHelper.gson.toJson(yhdCouponInputVo));
			String url = "/promotion/queryMyCoupon";
			// The CouponListTypeToken type tells the request builder what type to parse the reply
			// into.
			Type type = new CouponListTypeToken(this).getType();
			requestBuilder.request(url, params, type);
			requestBuilder.method("get");
			requestBuilder.callback(new CouponResponseCallback(this));
			requestBuilder.send();
		}
	}

	static void handleResponse(MyRedEnvelopeFragment fragment, Message message) {
		// A null result or null data shows the empty view. A result whose return code is not "0"
		// skips straight to the cleanup at the end, which clears isLoading and hides the progress
		// indicator.
		ResultVO result = (ResultVO) message.obj;
		if (result == null) {
			fragment.showEmptyView();
		} else if ("0".equals(result.getRtn_code())) {
			MyCouponOutputVo data = (MyCouponOutputVo) result.getData();
			if (data == null) {
				fragment.showEmptyView();
			} else {
				// The host is told the total only when the server sent one. A missing total sets
				// totalNum to 0 without an update.
				if (data.getTotalNum() != null) {
					fragment.totalNum = data.getTotalNum();
					fragment.listener.onCountChanged(fragment.tabIndex, fragment.totalNum);
				} else {
					fragment.totalNum = 0;
				}
				List<MyUnusedCouponVo> list = data.getCouponList();
				if (list != null && !list.isEmpty()) {
					// A first-page reply replaces what was listed before, so reloading from page 1
					// does not duplicate rows.
					if (fragment.currentPage == 1) {
						fragment.couponList.clear();
					}
					if (list != null && list.size() != 0) {
						fragment.nullLayout.setVisibility(View.GONE);
						fragment.listView.setVisibility(View.VISIBLE);
						fragment.couponList.addAll(list);
						fragment.currentPage++;
						// Trace for a total of 25: page 1 brings 10 rows, 10 is less than 25, so
						// the footer is added and currentPage becomes 2. Page 3 brings the count
						// to 25, so the footer is removed in the check further down.
						if (fragment.listView.getFooterViewsCount() == 0 && fragment.couponList.size() < fragment.totalNum) {
							fragment.listView.addFooterView(fragment.footerView, null, false);
						}
						// On the first page, both the footer and the header are added before
						// setAdapter. Older ListView versions require that order for header and
						// footer views.
						if (fragment.listView.getHeaderViewsCount() == 0) {
							// 8dp grey spacer above the list
							View header = new View(fragment.getActivity());
							header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
									DensityUtil.dip2px(fragment.getActivity(), 8.0F)));
							header.setBackgroundColor(Color.parseColor("#e7e7e7"));
							fragment.listView.addHeaderView(header, null, false);
						}
						if (fragment.listView.getFooterViewsCount() > 0 && fragment.couponList.size() >= fragment.totalNum) {
							fragment.listView.removeFooterView(fragment.footerView);
						}
						// After the increment, currentPage is above 2 only for the second page
						// onward, so the existing adapter is refreshed. A first-page reply builds
						// a new adapter over couponList.
						if (fragment.currentPage > 2 && fragment.couponList.size() > 0) {
							fragment.adapter.notifyDataSetChanged();
						} else {
							fragment.adapter = fragment.new CouponAdapter(fragment.getActivity(), fragment.couponList);
							fragment.listView.setAdapter(fragment.adapter);
							fragment.isLoading = false;
						}
					} else {
						fragment.showEmptyView();
					}
					fragment.isLoading = false;
				} else {
					// An empty first page clears the old rows and refreshes any existing adapter
					// before the empty view is shown. An empty later page keeps the rows already
					// loaded.
					if (fragment.currentPage == 1) {
						fragment.couponList.clear();
						if (fragment.adapter != null) {
							fragment.adapter.notifyDataSetChanged();
						}
					}
					fragment.showEmptyView();
				}
			}
		}
		fragment.isLoading = false;
		fragment.cancelProgress();
	}

	/**
	 * Marks a request as in flight and always returns true.
	 */
	static boolean startLoading(MyRedEnvelopeFragment fragment) {
		fragment.isLoading = true;
		return true;
	}

	/**
	 * Row adapter over couponList. It reuses row views through a ViewHolder kept in each row's
	 * tag, and it styles rows by the enclosing page's tabIndex.
	 */
	final class CouponAdapter extends BaseAdapter {
		private List<MyUnusedCouponVo> items;
		Context context;
		LayoutInflater inflater;

		public CouponAdapter(Context context, List<MyUnusedCouponVo> itemData) {
			this.items = itemData;
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public final int getCount() {
			return items.size();
		}

		@Override
		public final Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New rows are inflated and have their child views looked up once. Recycled rows take
			// their holder from the tag, so every field below must be set on each call or stale
			// values would show through.
			if (convertView == null) {
				convertView = inflater.inflate(MyStoreResources.layout.mystore_red_envelope_view_item, null);
				holder = new ViewHolder();

				holder.icon = (ImageView) convertView.findViewById(MyStoreResources.id.red_envelope_icon_bg);
				holder.nameText = (TextView) convertView.findViewById(MyStoreResources.id.red_envelope_name);
				holder.fromText = (TextView) convertView.findViewById(MyStoreResources.id.red_envelope_from);
				holder.validityText = (TextView) convertView.findViewById(MyStoreResources.id.red_envelope_period_of_validity);
				holder.statusIcon = (ImageView) convertView.findViewById(MyStoreResources.id.red_envelope_status_icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			MyUnusedCouponVo vo = items.get(position);
			if (tabIndex == 0) {
				holder.nameText.setTextColor(Color.parseColor("#ff3c25"));
				holder.icon.setBackgroundResource(MyStoreResources.drawable.mystore_red_envelope_normal);
				if (vo.getEndDate() != null) {
					// The soon-to-expire mark shows when the end date is at most 3 days
					// (259,200,000 ms) after server time. For example, an end date 2 days away
					// (172,800,000 ms) gets the mark. An end date already past gives a negative
					// difference, so it gets the mark too.
					boolean isOverdue = (vo.getEndDate().getTime()
							- Long.valueOf(AppContext.getServerTime()).longValue() > 3 * 24 * 60 * 60 * 1000L) ? false : true;
					if (isOverdue) {
						holder.statusIcon.setVisibility(View.VISIBLE);
						holder.statusIcon.setBackgroundResource(MyStoreResources.drawable.mystore_coupon_overdue_soon);
					} else {
						holder.statusIcon.setVisibility(View.GONE);
					}
				} else {
					holder.statusIcon.setVisibility(View.GONE);
				}
			} else {
				holder.nameText.setTextColor(Color.parseColor("#212121"));
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.icon.setBackgroundResource(MyStoreResources.drawable.mystore_red_envelope_unable);
				if (tabIndex == 1) {
					holder.statusIcon.setBackgroundResource(MyStoreResources.drawable.mystore_coupon_used_icon);
				} else if (tabIndex == 2) {
					holder.statusIcon.setBackgroundResource(MyStoreResources.drawable.mystore_coupon_overdue_icon);
				}
				// 125 out of 255 draws the used or expired mark at about half opacity.
				holder.statusIcon.getBackground().setAlpha(125);
			}

			if (vo.getAmount() != null) {
				SpannableString s = new SpannableString(AppUtils.formatPrice(vo.getAmount()) + "元");
				SpannableStringBuilder builder = new SpannableStringBuilder(s);
				// The amount is the formatted price plus one unit character. The size span covers
				// every character but that last one. For example, a 28 px name text gives (int) 28
				// * 16 / 14 = 32 px digits, while the unit stays at 28 px.
				builder.setSpan(new AbsoluteSizeSpan((int) holder.nameText.getTextSize() * 16 / 14), 0,
						s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.nameText.setText(builder);
			} else {
				holder.nameText.setText("");
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
			// The validity range is shown only when both dates are present; otherwise the field is
			// cleared so a recycled row keeps no old range.
			if (vo.getStartDate() != null && vo.getEndDate() != null)
				holder.validityText.setText(sdf.format(vo.getStartDate()) + "~" + sdf.format(vo.getEndDate()));
			else
				holder.validityText.setText("");
			holder.fromText.setText("来源：" + vo.getActiveAllName());
			return convertView;
		}

		public final class ViewHolder {
			public ImageView icon;
			public TextView nameText;
			public TextView fromText;
			public TextView validityText;
			public ImageView statusIcon;
		}
	}

	final void showEmptyView() {
		// The empty message is shown only when nothing has been loaded. If rows are already
		// listed, the only change is removing the footer once the loaded count reaches totalNum.
		if (couponList == null || couponList.size() <= 0) {
			listView.setVisibility(View.GONE);
			nullLayout.setVisibility(View.VISIBLE);
			if (tabIndex == 0) {
				nullText.setText(MyStoreResources.string.mystore_my_redenvelope_nullmessage);
			} else if (tabIndex == 1) {
				nullText.setText(MyStoreResources.string.mystore_my_redenvelope_nullusedmessage);
			} else if (tabIndex == 2) {
				nullText.setText(MyStoreResources.string.mystore_my_redenvelope_nulloutmessage);
			}
		} else {
			if (listView.getFooterViewsCount() > 0 && couponList.size() >= totalNum) {
				listView.removeFooterView(footerView);
			}
		}
	}

	/**
	 * Implemented by the host activity, which receives a page's tab index and the server's total
	 * coupon count for it.
	 */
	public static interface OnCountChangedListener {
		void onCountChanged(int tabIndex, int size);
	}
}
