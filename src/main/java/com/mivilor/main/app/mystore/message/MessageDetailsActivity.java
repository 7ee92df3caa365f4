/*
 * Shows one category of messages in a paging list. onCreate reads the category from the "title"
 * extra, sets the screen title, and wires the adapter and listeners. It then requests the first
 * page and sends a request marking the category read. Every request reports back through the
 * activity handler, and handleMessage switches on the what codes. Page results fill messages and
 * update pageIndex and noMoreData, while delete results drop the entry at selectedPosition.
 */
package com.mivilor.main.app.mystore.message;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.paging.listview.PagingListView;
import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息详情（分类显示）
 * 
 */
public class MessageDetailsActivity  extends MainActivity {

	private String messageType;

	// 消息列表
	PagingListView listView;

	// 消息列表适配器
	MessageDetailsAdapter adapter;
	LinearLayout footerView;
	// 消息列表
	List<MessageCenterInfo> messages;

	int pageIndex = 1;
	// 是否还有更多数据
	boolean noMoreData = false;

	boolean loading = false;

	int selectedPosition;

	/**
	 * A type that fails to parse stays 0 and, like any value outside 6001 to 6006, keeps the
	 * default title.
	 */
	private static String getTitleForType(String messageType) {
		String title = "示例店消息";
		int type = 0;
		try {
			type = Integer.parseInt(messageType);
		} catch (Exception e) {
		}
		switch(type){
		case 6001:
			title = "订单信息";break;
		case 6002:
			title = "成长记录";break;
		case 6003:
			title = "账户信息";break;
		case 6004:
			title = "订阅消息";break;
		case 6005:
			title = "优惠推荐";break;
		case 6006:
			title = "示例哥关怀";break;
		}
		return title;
	}
	/**
	 * These what codes are matched in handleMessage; markReadWhat has no case there, so its reply
	 * goes to super.handleMessage.
	 */
	private final int loadWhat = 31;
	private final int markReadWhat = 32;
	private final int deleteWhat = 33;

	/**
	 * 加载消息列表
	 */
	public final void loadMessages(final int starIndex) {
		// Only the first page shows the progress indicator.
		if (starIndex == 1)
			showProgress();

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("messageType", messageType);
		// startIndex is a running offset, not a page number: handleMessage adds 10 after each
		// non-null page, so requests go 1, 11, 21.
		params.put("startIndex", starIndex);
		params.put("size", 10);
		params.put("platform", 1);

		RequestBuilder request = AppContext.newRequest();
		request.setRequestParams("/msgCenter/getMessagesWithMSrc", params,
				new MessageDetailsListType(this).getType());
		request.setCallBack(handler.obtainMessage(loadWhat));
		request.execute();
	}
	
	public final void deleteMessage(Long messageId){
		showProgress();
    	Map<String,Object> paramMap = new HashMap<String,Object>();
    	paramMap.put("messageId", messageId);
    	paramMap.put("messageType", messageType);
    	RequestBuilder request = AppContext.newRequest();
    	request.setRequestParams("/msgCenter/deleteSingleMesssage", paramMap,new MessageDetailsAnyResultType(this).getType());
    	request.setCallBack(handler.obtainMessage(deleteWhat));
    	request.execute();
    }
	
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case loadWhat:// 加载列表
			loading = false;
			if (msg.obj != null) {
				ResultVO<List<MessageCenterInfo>> result = (ResultVO<List<MessageCenterInfo>>) msg.obj;

				// A null page on the first load shows the empty view and hides the list; on a
				// later load it only sets noMoreData.
				if (pageIndex == 1 && result.getData() == null) {
					this.findViewById(MystoreViewIds.messagedetail_null_linear).setVisibility(
							View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else if (pageIndex != 1 && result.getData() == null) {
					noMoreData = true;
				}else if(result.getData()!=null){

					if (pageIndex == 1) {
						// Clearing on the first page makes a fresh load replace the list rather
						// than append to it.
						messages.clear();
					}
					pageIndex += 10;
					// A page shorter than the requested size of 10 is taken as the last; for 7
					// rows, noMoreData becomes true.
					if (((List<MessageCenterInfo>)result.getData()).size() <10) {
						noMoreData = true;
					}

					if (result.getData() != null) {
						messages.addAll(result.getData());
						this.findViewById(MystoreViewIds.messagedetail_null_linear).setVisibility(
								View.GONE);
						listView.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();

					}
				} 

			}
			this.cancelProgress();
			break;
		case deleteWhat:
			ResultVO<Map<String, String>> result = (ResultVO<Map<String, String>>)msg.obj;
			if(result!=null){
			if ("0".equals(result.getRtn_code())) {
				UiHelper.showToast("删除成功！");
				// Only an rtn_code of "0" counts as success. Removing a row shifts later rows up
				// by one, so the next startIndex moves back by one, for example from 11 to 10.
				messages.remove(selectedPosition);
				pageIndex--;
				adapter.notifyDataSetChanged();
			} 
		}
			this.cancelProgress();
			break;
		default:
			super.handleMessage(msg);
			break;
		}
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		}
		super.onClick(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutIds.mystore_mymessage_detail);
		messageType = getIntent().getStringExtra("title");
		this.setTitle(getTitleForType(messageType));
		adapter = new MessageDetailsAdapter(this, this);
		footerView = (LinearLayout)LayoutInflater.from(this).inflate(LayoutIds.mystore_loading_progressbar, null);

		listView = (PagingListView) this.findViewById(MystoreViewIds.message_details_list);
		messages = new ArrayList<MessageCenterInfo>();
		// Adding the footer before setAdapter and removing it right away means the list shows no
		// footer at first. On older Android versions, addFooterView after setAdapter is not
		// allowed unless a footer existed when the adapter was set.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		// 底部隐藏添加刷新条
		listView.removeFooterView(footerView);

		listView.setOnScrollListener(new MessageDetailsScrollListener(this));

		// messages is created above because the reply to this request is appended to it.
		loadMessages(pageIndex);

		listView.setOnItemClickListener(new MessageDetailsItemClickListener(this));
		
		listView.setOnItemLongClickListener(new MessageDetailsItemLongClickListener(this));
		
		
		Map<String,Object> paramMap =new HashMap<String,Object>();
		paramMap.put("messageType", messageType);
		RequestBuilder request = AppContext.newRequest();
		request.setRequestParams("/msgCenter/updateMessageISReadWithMessT", paramMap ,new MessageDetailsBooleanType(this).getType());
		request.setCallBack(handler.obtainMessage(markReadWhat));
		request.execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		MyStoreTracker.trackMessageView();
	}


}
