/*
 * Shows a paged list of upcoming group-buy items filtered by one of three tabs. A preview request
 * returns the tab labels; handleMessage fills in the tabs, makes the left label the current filter
 * and requests the first page. Each page reply is appended to grouponList, which the adapter
 * shares. The reply also sets the paging fields currentPage, pageSize and pageCount, and the
 * scroll listener reads these together with loading and currentTab to fetch the next page. A tab
 * click resets paging to page 1, and its first-page reply replaces the list.
 */
package com.mivilor.main.app.groupon.soon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources.GrouponColorIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponDrawableIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponLayoutIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrouponSoonFragment extends AbstractFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * This is the tab label sent as the filter with each page request. It is package-private
	 * because GrouponSoonScrollListener reads it, as it also reads pageSize, currentPage,
	 * pageCount and loading.
	 */
	String currentTab;
	private RelativeLayout rootView;
	private LinearLayout loadingFooter;
	private TextView tabLeft;
	private TextView tabMiddle;
	private TextView tabRight;
	private View tabLeftIndicator;
	private View tabMiddleIndicator;
	private View tabRightIndicator;
	private String tabLeftValue;
	private String tabMiddleValue;
	private String tabRightValue;
	private ListView listView;
	private ViewStub emptyStub;
	private BaseAdapter adapter;
	/**
	 * Defaults to 10 until a page reply supplies the server's page size.
	 */
	int pageSize = 10;
	private int totalCount = 0;
	/**
	 * The next page to request. Tab clicks reset it to 1; each reply sets it from the server and
	 * then advances it by one.
	 */
	int currentPage = 1;
	/**
	 * Stays 0 until the first page reply arrives, so the scroll listener's currentPage <=
	 * pageCount check blocks fetching before then.
	 */
	int pageCount = 0;
	/**
	 * The scroll listener sets this to true when it requests a page; it is cleared when a reply or
	 * failure is handled. This stops the listener from sending a second request while one is
	 * pending.
	 */
	boolean loading = false;
	/**
	 * 0 means no tab has been chosen yet. So even the left tab, already current after the labels
	 * load, reloads on its first click.
	 */
	private int selectedTab = 0;//判断点击的是否是同一个tab
	/**
	 * The adapter reads this same list instance; handleMessage clears and appends to it.
	 */
	private List<GrouponMobileOut> grouponList = new ArrayList<GrouponMobileOut>();

	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		Logger.e("onCreate");
		setActionBar();
		mLeftOperationImageView
				.setBackgroundResource(GrouponDrawableIds.back_normal);
		mTitleName.setText("");
		
		Logger.log("groupon", "即将开团启动");
		
		// Requests the three tab labels; the reply is handled in handleMessage's
		// getBuildPreviewGroupon branch.
		GrouponPageLoader.loadBuildPreview(handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.e("onCreateView");
		rootView = (RelativeLayout) inflater.inflate(
				GrouponLayoutIds.groupon_soon_fragment_root, null, false);
		// This footer shows a progress bar while more pages may follow, and it is removed once
		// every item has loaded.
		loadingFooter = (LinearLayout) inflater.inflate(
				GrouponLayoutIds.groupon_loading_progressbar, null);
		// 填装数据
		GrouponPageLoader.loadBuildPreview(handler);
		// 即将开团的tab
		tabLeft = (TextView) rootView.findViewById(GrouponRequestIds.tab_left);
		tabMiddle = (TextView) rootView
				.findViewById(GrouponRequestIds.tab_middle);
		tabRight = (TextView) rootView.findViewById(GrouponRequestIds.tab_right);

		tabLeft.setOnClickListener(this);
		tabMiddle.setOnClickListener(this);
		tabRight.setOnClickListener(this);

		tabLeftIndicator = (View) rootView.findViewById(GrouponRequestIds.tab_1);
		tabMiddleIndicator = (View) rootView.findViewById(GrouponRequestIds.tab_2);
		tabRightIndicator = (View) rootView.findViewById(GrouponRequestIds.tab_3);
		//初始化数据
		listView = (ListView) rootView
				.findViewById(GrouponRequestIds.groupon_layout_s_listview);
		emptyStub = (ViewStub) rootView.findViewById(GrouponRequestIds.empty);
		adapter = new GrouponSoonAdapter(rootView.getContext(), grouponList);
		// The footer is added before setAdapter, so the footer row follows the items at position
		// grouponList.size().
		listView.addFooterView(loadingFooter);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(new GrouponSoonScrollListener(this));// 滚动监听加载
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only a negative position is changed here: position 0 stays 0, and positions map straight
		// to grouponList indices.
		if (position - 1 < 0) {
			position = 0;
		}
		// The bound check skips the footer row, whose position equals the list size.
		if (position < grouponList.size()) {
			final GrouponMobileOut vo = grouponList.get(position);//当前这个内容
			
			GrouponTracker.trackItemClick(String.valueOf(position));
			
			Intent intent = new Intent(getActivity(),GrouponSummaryActivity.class);
			intent.putExtra("grouponid", vo.getId());
			intent.putExtra("sitetype", 2);
			startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 填充源数据
	@Override
	public void handleMessage(Message message) {
		// Progress is cancelled first for every message, whichever branch runs.
		cancelProgress();
		if (GrouponRequestIds.findForecastGrouponMobilePage == message.what) {
			if (message.obj != null) {
				ResultVO vo = ((ResultVO) message.obj);
				String rtn_code = vo.getRtn_code();//返回结果是否有错误发生
				if ("0".equals(rtn_code)) {
					if (vo.getData() != null) {
						listView.setVisibility(View.VISIBLE);
						GrouponPaginationOut goo = ((GrouponPaginationOut) vo
								.getData());// 分页的结果
						currentPage = goo.getCurrentPage();
						totalCount = goo.getTotalCount().intValue();
						pageSize = goo.getPageSize();
						// Rounds the page count up, e.g. totalCount 25 and pageSize 10 give 2 + 1
						// = 3 pages.
						pageCount = (totalCount / pageSize)
								+ ((totalCount % pageSize) > 0 ? 1 : 0);
						List<GrouponMobileOut> list = ((GrouponPaginationOut) vo
								.getData()).getResultList();// 返回结果的list

						GrouponTracker.trackPageLoaded(String.valueOf(currentPage));
						// A first page, from the initial load or a tab switch, replaces the list
						// instead of appending to it. The footer is put back if an earlier last
						// page removed it, and the false argument makes it unselectable.
						if (currentPage <= 1) {
							// 第一页对listView进行基础化操作
							grouponList.clear();
							if (listView.getFooterViewsCount() == 0) {
								listView.addFooterView(loadingFooter, null,
										false);
							}
						}
						grouponList.addAll(list);
						// The footer is removed once every item is in the list or the server
						// reports none, e.g. after pages of 10, 10 and 5 items the size reaches
						// 25.
						if (grouponList.size() >= totalCount || 0 == totalCount) {
							// 移除加载的视图
							listView.removeFooterView(loadingFooter);
						}
						// The reply's list is cleared only after addAll has already added its
						// elements to grouponList.
						list.clear();

						// A reply for page 1 leaves currentPage at 2 for the scroll listener to
						// fetch. After the last page it exceeds pageCount, and scroll fetching
						// stops.
						currentPage++;// 将页数加1
						// 适配器调用重新适配
						adapter.notifyDataSetChanged();
						loading = false;
						cancelProgress();
					} else {
						//没有结果
						Logger.trace();
						// A successful reply with no data hides the list and inflates the empty
						// view stub.
						listView.setVisibility(View.GONE);
						emptyStub.setVisibility(View.VISIBLE);
						
					}
				} else {
					Logger.trace();
					// An error code or a missing reply only clears loading. The list and page stay
					// as they were, so a later scroll can request the same page again.
					resetLoading();
				}
			} else {
				Logger.trace();
				resetLoading();
			}
		} else if (GrouponRequestIds.getBuildPreviewGroupon == message.what) {
			ResultVO vo = (ResultVO) message.obj;
			String rtn_code = vo.getRtn_code();
			if ("0".equals(rtn_code)) {
				// The data is cast, unchecked, to a map whose keys "1", "2" and "3" hold the left,
				// middle and right tab labels.
				Map<String, String> map = (Map<String, String>) vo.getData();
				if (map != null) {
					tabLeftValue = map.get("1");//即将开团第一组内容
					tabMiddleValue = map.get("2");//即将开团第二组内容
					tabRightValue = map.get("3");//即将开团第三组内容
					
					tabLeft.setText(tabLeftValue);
					tabMiddle.setText(tabMiddleValue);
					// The middle and right tabs get grey text and white indicators; the left tab
					// keeps its layout styling.
					tabMiddle.setTextColor(getResources().getColor(GrouponColorIds.gray_999999));
					tabMiddleIndicator.setBackgroundColor(getResources().getColor(GrouponColorIds.white));
					
					tabRight.setText(tabRightValue);
					tabRight.setTextColor(getResources().getColor(GrouponColorIds.gray_999999));
					
				    tabRightIndicator.setBackgroundColor(getResources().getColor(GrouponColorIds.white));
					
					// The left label becomes the filter, and the first request uses currentPage at
					// its starting value of 1.
					currentTab = tabLeftValue;//设置当前的tab模式
					// 加载页面
					requestPage();
				} else {
					UiUtils.showToastMessage("");
					cancelProgress();
				}
			} else {
				Logger.trace();
			}
		}
	}
	
	/**
	 * Jumps to the first row only when the list has rows, counting the footer.
	 */
	private void scrollToTop(){
		if(listView.getCount()>0){
			listView.setSelection(0);//滚动到最上面
		}
	}
	
	/**
	 * Clears the loading flag so the scroll listener may request again.
	 */
	private void resetLoading(){
		loading = false;//将加载此项去掉
		cancelProgress();
	}
	
	/**
	 * Shows progress and fetches currentPage for currentTab with the current pageSize. It does not
	 * set loading.
	 */
	private void requestPage(){
		showProgress();
		GrouponPageLoader.loadForecastPage(handler, currentPage, pageSize, currentTab);
	}
	
	// 点击活动的处理逻辑
	@Override
	public void onClick(View v) {

		int id = v.getId();

		// id等于某个tab的时候，tab的显示不一样
		if (id == GrouponRequestIds.tab_left) {
			// Clicking the already-selected tab does nothing. Otherwise its label becomes the
			// filter, paging restarts at 1, the colours mark it as selected, and the first page is
			// requested before the list scrolls to the top.
			if(selectedTab != 1){//如果点击的是同一个就不在更换tab
				// 向服务器传递一个参数，进入这个参数模式的时候，需要加载数据
				currentTab = tabLeftValue;//点击的那个tab内容
				currentPage = 1;
				selectedTab = 1;//当前为选择的第一个tab
				tabLeft.setTextColor(getResources().getColor(GrouponColorIds.gray_111111));
				tabMiddle.setTextColor(getResources().getColor(
						GrouponColorIds.gray_999999));
				tabRight.setTextColor(getResources().getColor(GrouponColorIds.gray_999999));	
				tabLeftIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.comment_tab_red));
				tabMiddleIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				tabRightIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				GrouponTracker.trackTabClick("1");
				requestPage();//请求第一页
				scrollToTop();//让页面滚动到最上面
			}
		} else if (id == GrouponRequestIds.tab_middle) {
			// These are the same steps as the left tab, using the middle label, selectedTab 2 and
			// tracking value "2".
			if(selectedTab != 2){//如果点击的是同一个就不在更换tab
				// 向服务器传递一个参数，进入这个参数模式的时候，需要加载数据
				currentTab = tabMiddleValue;//点击的那个tab内容
				currentPage = 1;
				selectedTab = 2;//当前为选择的第二个tab
				tabLeft.setTextColor(getResources().getColor(
						GrouponColorIds.gray_999999));
				tabMiddle.setTextColor(getResources().getColor(GrouponColorIds.gray_111111));
				tabRight.setTextColor(getResources().getColor(GrouponColorIds.gray_999999));
				tabLeftIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				tabMiddleIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.comment_tab_red));
				tabRightIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				GrouponTracker.trackTabClick("2");
				requestPage();//请求第一页
				scrollToTop();
			}
		} else if (id == GrouponRequestIds.tab_right) {
			// These are the same steps as the left tab, using the right label, selectedTab 3 and
			// tracking value "3".
			if(selectedTab != 3){//如果点击的是同一个就不在更换tab
				// 向服务器传递一个参数，进入这个参数模式的时候，需要加载数据
				currentTab = tabRightValue;//点击的那个tab内容
				currentPage = 1;
				selectedTab = 3;//当前为选择的第三个tab
				tabLeft.setTextColor(getResources().getColor(
						GrouponColorIds.gray_999999));
				tabMiddle.setTextColor(getResources().getColor(
						GrouponColorIds.gray_999999));
				tabRight.setTextColor(getResources().getColor(GrouponColorIds.gray_111111));
				tabLeftIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				tabMiddleIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.white));
				tabRightIndicator.setBackgroundColor(getResources().getColor(
						GrouponColorIds.comment_tab_red));
				GrouponTracker.trackTabClick("3");
				requestPage();//请求第一页
				scrollToTop();
			}
		} else {
			// Clicks on any other view go to AbstractFragment's handler.
			super.onClick(v);
		}
	}
}
