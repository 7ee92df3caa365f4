/*
 * Lists upcoming flash sales grouped by day, below a fixed hint header. onCreateView requests the
 * notice list, cached for 5 minutes, and posts a refresh for 10:00 if that time is still ahead
 * today. The reply arrives in handleMessage as what 1003, and each day's items are flattened into
 * one row per sale. The first row of a day carries the day label, and every row carries the same
 * label as floatDate. The scroll listener receives those rows, and showTopBar and hideTopBar
 * switch the top bar that shows text in remainTimeText.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.adapter.NoticeAdapter;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.app.flashbuy.vo.FlashNoticeRetVO;
import com.mivilor.main.app.flashbuy.vo.FlashNoticeVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class FlashBuyNoticeFragment extends AbstractFragment {
	private LinearLayout rootView;
	ListView noticeListView;
	private RelativeLayout topBar;
	private TextView remainTimeText;

	private NoticeAdapter noticeAdapter;
	private List<FlashNoticeVO> noticeList;
	/**
	 * This is posted to the handler as a Runnable and never started, so NoticeRefreshTask runs on
	 * the handler's thread.
	 */
	Thread refreshThread = new Thread(new NoticeRefreshTask(this));

	String pendingTitle;

	TextView hintView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The retained instance keeps its fields across configuration changes, while onCreateView
		// still rebuilds the views each time.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
 
		rootView = (LinearLayout) inflater.inflate(R.layout.flash_buy_notice, null,
				false);
		topBar = (RelativeLayout) rootView.findViewById(R.id.flashnotice_top);
		// The top bar starts hidden, and only showTopBar makes it visible.
		topBar.setVisibility(View.GONE);
		remainTimeText = (TextView) rootView.findViewById(R.id.remain_time_tv);

		noticeListView = (ListView) rootView.findViewById(R.id.flash_listview);

		hintView = new TextView(getActivity());
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		hintView.setTextColor(Color.rgb(177, 177, 177));
		hintView.setText("“订阅感兴趣的品牌，上线后会第一时间通知您哦”");
		hintView.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);
		hintView.setPadding(0, DensityUtil.dip2px(getActivity(), 12), 0,
				DensityUtil.dip2px(getActivity(), 2));
		noticeListView.addHeaderView(hintView);
		requestNoticeList();
		// Schedule a refresh for 10:00 today if that time is still ahead
		Calendar cale = new GregorianCalendar();
		cale.set(Calendar.HOUR_OF_DAY, 10);
		cale.set(Calendar.MINUTE, 0);
		cale.set(Calendar.SECOND, 0);
		long time = cale.getTimeInMillis() - AppContext.getCurrentTime();
		if (time > 0) {
			handler.postDelayed(refreshThread, time);
		}
		return rootView;
	}

	protected final void requestNoticeList() {

		RequestBuilder rb = AppContext.newRequest();

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("categoryId", "0");
		rb.applyParam("/mingpin/getNewFlashBuyForenotice", map,
				new NoticeTypeToken(this).getType());
		rb.setHttpMethod("get");
		// The cache lifetime is 1000 * 60 * 5 = 300,000 ms, or 5 minutes.
		rb.setCacheTime(1000 * 60 * 5);
		rb.setCallBack(handler, 1003);
		rb.execute();
	}

	public final void hideTopBar() {
		topBar.setVisibility(View.GONE);
	}

	public final void showTopBar(String title) {
		topBar.setVisibility(View.VISIBLE);
		remainTimeText.setText(title);
	}

	@Override
	public void handleMessage(Message msg) {
		if (isFinished()) {
			return;
		}
		switch (msg.what) {
		case 1003:
			ResultVO rs = (ResultVO) msg.obj;
			if (rs != null) {
				ArrayList<FlashNoticeRetVO> datas = (ArrayList<FlashNoticeRetVO>) rs
						.getData();
				// A fresh list is built for every response, so the new adapter and scroll listener
				// never share rows with earlier ones.
				noticeList = new ArrayList<FlashNoticeVO>();
				if (datas != null && datas.size() > 0) {
					for (FlashNoticeRetVO vo : datas) {
						List<FlashBuyVO> flashVoList = vo.getDatas();
						Logger.debug("Flash", flashVoList);
						if (flashVoList != null) {
							String itemDate = vo.getDateForStr();
							for (int i = 0; i < flashVoList.size(); i++) {
								FlashBuyVO flashVo = flashVoList.get(i);
								FlashNoticeVO noticeVo = new FlashNoticeVO();
								// The date string must have at least 8 characters. Characters 4–5
								// are read as the month and 6–7 as the day, and a shorter string
								// throws.
								String itemMonth = itemDate.substring(4, 6);
								String itemDay = itemDate.substring(6, 8);
								// Only a day's first row shows the label, so it appears once per
								// group. floatDate holds it on every row.
								if (i == 0) {
									noticeVo.setDate(" " + itemMonth + "月"
											+ itemDay + "日  10点开卖");
								} else {
									noticeVo.setDate("");
								}
								noticeVo.setFloatDate(" " + itemMonth + "月"
										+ itemDay + "日  10点开卖");
								noticeVo.setFvo(flashVo);
								noticeList.add(noticeVo);
							}
						}
					}
				}
				// The adapter is replaced even when no rows were built, so stale rows from an
				// earlier response disappear.
				noticeAdapter = new NoticeAdapter(getActivity(),
						this.noticeList);
				noticeListView.setAdapter(noticeAdapter);
				noticeListView.setOnScrollListener(new NoticeScrollListener(this, this.noticeList));
			} else {
				UiUtils.showToastMessage("网络异常,请检查网络");
			}
		}
	}
}
