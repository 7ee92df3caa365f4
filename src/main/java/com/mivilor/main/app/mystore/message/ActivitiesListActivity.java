/*
 * Shows a paged list of message-center entries of one type, with the title and type taken from the
 * launching intent. onCreate sets up the list and starts the first load. loadMessages sends one
 * request for 10 items, and its reply comes back as message 1001 to handleMessage, which appends
 * the items, advances startIndex and decides whether the end is reached. The scroll listener asks
 * for the next batch when the last row is visible, guarded by the shared loading and reachedEnd
 * flags. ActivitiesAdapter binds each MessageCenterInfo to a row cached in an ActivityItemHolder.
 */
package com.mivilor.main.app.mystore.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paging.listview.PagingListView;
import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ActivitiesListActivity extends MainActivity {

	private String title;
	/**
	 * Taken from the "code" extra and sent as messageType with both the list request and the
	 * read-update request.
	 */
	private String messageType;
	private List<MessageCenterInfo> messages;
	private ActivitiesAdapter adapter;
	private LinearLayout emptyView;
	PagingListView listView;
	/**
	 * Item offset, not a page number: it starts at 1 and grows by 10 with each non-null reply, so
	 * requests ask for 1, 11, 21 and so on.
	 */
	int startIndex = 1;
	LinearLayout footerView;
	/**
	 * Set once a reply is short or empty; after that the scroll listener sends no more requests.
	 */
	boolean reachedEnd = false;
	/**
	 * Set before each load and cleared by the 1001 reply, so overlapping requests
	 * are not sent.
	 */
	boolean loading = false;

	private void showEmptyView() {
		listView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout2.mystore_activities_list);
		Intent intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
			messageType = intent.getStringExtra("code");
		} else {
			showEmptyView();
		}
		setActionBar();
		mTitleName.setText(title);
		mLeftOperationImageView
				.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		listView = (PagingListView) findViewById(MyStoreResources.Id.lv_activities_rcmd);
		emptyView = (LinearLayout) findViewById(MyStoreResources.Id.ll_activities_none);
		messages = new ArrayList<>();
		adapter = new ActivitiesAdapter();

		LayoutInflater inflater = LayoutInflater.from(this); 
		// Adding the footer before setAdapter makes the list wrap the adapter for footer support,
		// which older Android versions need before a footer can be added later; it is removed at
		// once so no spinner shows.
		footerView = (LinearLayout) inflater.inflate(MyStoreResources.Layout2.mystore_loading_progressbar, null);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.removeFooterView(footerView);
		// The list stays hidden until the first non-null reply; loading is set so scroll callbacks
		// from the first layout don't send a second request.
		showEmptyView();
		loading = true;
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// E.g. first 0 + visible 10 == total 10: the last row shows, so the next batch
				// from startIndex is requested.
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
					if (!reachedEnd && !loading) {
						loading = true;
						loadMessages(startIndex);
					}
				}
			}
		});

		loadMessages(startIndex);
		// Sends the message type to the read-update path; its 1002 reply is not handled here and
		// goes to super.handleMessage.
		updateMessageList(messageType);
	}

	final void loadMessages(final int page) {
		// Progress shows only for the first batch; cancelProgress runs on every 1001 reply.
		if (page == 1)
			showProgress();
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("messageType", messageType);
		parameters.put("startIndex", page);
		parameters.put("size", 10);
		parameters.put("platform", 1);
		RequestBuilder builder = AppContext.newRequest();
		builder.applyParam("/msgCenter/getMessagesWithMSrc", parameters,
				new MessageListTypeToken(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(1001));
		builder.execute();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001: {
			cancelProgress();
			loading = false;
			if (msg.obj != null) {
				ResultVO<List<MessageCenterInfo>> vo = (ResultVO<List<MessageCenterInfo>>) msg.obj;
				// Null data on the first batch shows the empty view; on a later batch it marks the
				// end, and a null message object only clears loading. E.g. a first reply of 10
				// moves startIndex to 11; a next reply of 4 moves it to 21 and sets reachedEnd.
				if (startIndex == 1 && vo.getData() == null) {
					showEmptyView();
				} else if (startIndex != 1 && vo.getData() == null) {
					reachedEnd = true;
				} else if (vo.getData() != null) {
					// Clears only on the first batch so later batches append.
					if (startIndex == 1)
						messages.clear();
					startIndex += 10;
					if (vo.getData().size() < 10) {
						reachedEnd = true;
					}
					if (vo.getData() != null) {
						messages.addAll(vo.getData());
						listView.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
						adapter.notifyDataSetChanged();
					}
				}
			}
			break;
		}
		default: {
			super.handleMessage(msg);
			break;
		}
		}
	}

	void updateMessageList(String messageType) {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("messageType", messageType);
		RequestBuilder builder = AppContext.newRequest();
		builder.applyParam("/msgCenter/updateMessageISReadWithMessT", parameters,
				new MessageReadTypeToken(this).getType());
		builder.setCallbackMessage(handler.obtainMessage(1002));
		builder.execute();
	}

	final class ActivitiesAdapter extends BaseAdapter {

		public final int getCount() {
			return messages.size();
		}

		public final Object getItem(int position) {
			return messages.get(position);
		}

		public final long getItemId(int position) {
			return (long) position;
		}

		public final View getView(int position, View convertView, ViewGroup parent) {
			ActivityItemHolder holder = null;
			if (convertView == null) {
				holder = new ActivityItemHolder();
				convertView = LayoutInflater.from(ActivitiesListActivity.this).inflate(
						MyStoreResources.Layout2.mystore_activities_list_item,
						null);
				holder.timeView = (TextView) convertView
						.findViewById(MyStoreResources.Id.tv_time);
				holder.titleView = (TextView) convertView
						.findViewById(MyStoreResources.Id.tv_title);
				holder.imageView = (ImageView) convertView
						.findViewById(MyStoreResources.Id.iv_pic);
				holder.subtitleView = (TextView) convertView
						.findViewById(MyStoreResources.Id.tv_sub_title);
				holder.contentLayout = (LinearLayout) convertView
						.findViewById(MyStoreResources.Id.ll_content);
				holder.bottomMarginView = convertView
						.findViewById(MyStoreResources.Id.view_bottom_margin);
				convertView.setTag(holder);
			} else {
				holder = (ActivityItemHolder) convertView.getTag();
			}

			MessageCenterInfo messageCenterInfo = messages.get(position);

			// Bind data
			if (!TextUtils.isEmpty(messageCenterInfo.getMesssageDscribe())) {
				holder.titleView.setText(messageCenterInfo.getMesssageDscribe());
			} else {
				holder.titleView.setText("");
			}
			if (!TextUtils.isEmpty(messageCenterInfo.getContent())) {
				holder.subtitleView.setText(messageCenterInfo.getContent());
			} else {
				holder.subtitleView.setText("");
			}
			// A time from today, as judged by AppContext.getCurrentTime, shows only hours and
			// minutes, e.g. 14:05; any other day adds month and day.
			if (messageCenterInfo.getCreateTime() != null) {
				Date date = messageCenterInfo.getCreateTime();
				SimpleDateFormat format1 = new SimpleDateFormat(
						"yyyy-MM-dd");
				SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
				SimpleDateFormat format3 = new SimpleDateFormat(
						"MM月dd日  HH:mm");
				String today = format1.format(new Date(
						AppContext.getCurrentTime()));
				String theDay = format1.format(date);
				String time;
				if (today.equals(theDay)) {
					time = format2.format(date);
				} else {
					time = format3.format(date);
				}
				holder.timeView.setText(time);
			} else {
				holder.timeView.setText("时间未知");
			}
			// Rows are recycled, so when there is no link the listener is cleared and the row
			// disabled, or a stale listener would stay.
			if (!TextUtils.isEmpty(messageCenterInfo.getLinkUrl())) {
				holder.contentLayout.setEnabled(true);
				holder.contentLayout.setOnClickListener(new ActivityItemClickListener(this, messageCenterInfo, position));
			} else {
				holder.contentLayout.setEnabled(false);
				holder.contentLayout.setOnClickListener(null);
			}

			// The bottom margin shows only under the last row.
			if (position == messages.size() - 1) {
				holder.bottomMarginView.setVisibility(View.VISIBLE);
			} else {
				holder.bottomMarginView.setVisibility(View.GONE);
			}

			return convertView;
		}

	}

	/**
	 * Child views of one row, stored as the row's tag so getView looks them up once per inflated
	 * view.
	 */
	final class ActivityItemHolder {
		LinearLayout contentLayout;
		TextView timeView;
		TextView titleView;
		ImageView imageView;
		TextView subtitleView;
		View bottomMarginView;
	}
}
