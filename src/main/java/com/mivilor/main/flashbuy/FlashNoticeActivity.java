/*
 * Shows upcoming flash-buy notices on the first screen of a two-screen SlideLayout, with a
 * category filter panel on the second screen. onCreate inflates the layout through the overridden
 * setContentView, and initializeView wires the views and starts loadNotices. Both network requests
 * post their results to the shared handler, which routes them by message id into handleResult. The
 * notice response is flattened from date groups into one FlashNoticeVO per product and handed to a
 * new adapter. The filter button either slides back to the list or fetches top-level categories
 * and slides to the filter screen, and the back key closes the filter screen before leaving.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.flashbuy.adapter.CategoryAdapter;
import com.mivilor.main.flashbuy.adapter.FlashNoticeAdapter;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.flashbuy.vo.FlashNoticeRetVO;
import com.mivilor.main.flashbuy.vo.FlashNoticeVO;
import com.mivilor.main.model.User;
import com.mivilor.main.view.SlideLayout;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.core.FlashBuyVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FlashNoticeActivity extends MainActivity implements AdapterView.OnItemClickListener,SlideLayout.OnSnap{
	private List<FlashNoticeVO> notices;
	private FlashNoticeAdapter noticeAdapter;
	private ListView noticeListView;
	private FlashHomeProductSiftView siftView;
	private CategoryVO allCategory;
	private Button backButton;
	private ImageButton filterButton;
	/**
	 * Each task is kept so a newer request can cancel one still pending; its message id is also
	 * removed from the handler so a result already queued is not delivered.
	 */
	private ApiRequestTask noticeTask = null;
	private ApiRequestTask categoryTask = null;
	private SlideLayout slideLayout;


	@Override
	public void setContentView(int layoutResId) {
		// Always inflates flash_notice, whatever id is passed, so slideLayout exists before
		// initializeView and onCreate use it.
		slideLayout = (SlideLayout) getLayoutInflater().inflate(R.layout.flash_notice, null);
		super.setContentView(slideLayout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// While the filter screen shows, back returns to the list and the event is
				// consumed; on screen 0 the case falls through to default and the parent handles
				// back.
				if(slideLayout.getCurrentScreen() == 1){
					slideLayout.snapToScreen(0, false);
					break;
				}
			default:
				return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	protected final void loadNotices() {
		showProgress();
		if (noticeTask != null && noticeTask.getStatus() != AsyncTask.Status.FINISHED) {
			noticeTask.cancel(true);
			handler.removeMessages(R.id.getflashbuyforenotice);
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Category 0 asks for notices of every category, matching the id of the local entry built
		// in initializeView.
		params.put("categoryId", 0);
		noticeTask = new ApiRequestTask("getFlashBuyForenotice", handler, R.id.getflashbuyforenotice,new NoticeListType(this).getType(),params);
		noticeTask.execute();
	}

	protected final void snapToScreen(int screen) {
		if (slideLayout != null) {
			slideLayout.snapToScreen(screen, false);
		}
	}

	protected final int getCurrentScreen() {
		return slideLayout != null ? slideLayout.getCurrentScreen() : 0;
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.flash_first_catogroy:
			cancelProgress();
			if (msg.obj != null) {
				ResultVO rt = (ResultVO) msg.obj;
				List<CategoryVO> categories = new ArrayList<CategoryVO>();
				// The locally built entry with id 0 always comes first, followed by the categories
				// from the server.
				categories.add(allCategory);
				categories.addAll((Collection<CategoryVO>)rt.getData());
				siftView.getSiftAdapter().setCategories(categories);
			}else{
				cancelProgress();
				showToast("网络异常,请检查网络");
			}
			break;
		case R.id.getflashbuyforenotice:
			cancelProgress();
			if (msg.obj != null) {
				ResultVO rt = (ResultVO) msg.obj;
				// Each returned item is one date group; every FlashBuyVO inside it becomes its own
				// row carrying that group's date string, e.g. two dates holding 3 and 2 products
				// give 5 rows.
				List<FlashNoticeRetVO> retvos = (ArrayList<FlashNoticeRetVO>)rt.getData();
				notices = new ArrayList<FlashNoticeVO>();
				if(retvos != null){
					for(FlashNoticeRetVO retvo : retvos){
						List<FlashBuyVO> fvos = retvo.getDatas();
						DebugLog.debug("Flash", fvos);
						if(fvos != null){
							String date = retvo.getDateForStr();
							for(FlashBuyVO fvo : fvos){
								FlashNoticeVO vo = new FlashNoticeVO();
								vo.setDate(date);
								vo.setFvo(fvo);
								notices.add(vo);
							}
						}
					}
				}
				// A new adapter is built for every response rather than updating the old one.
				noticeAdapter = new FlashNoticeAdapter(this,notices);
				noticeListView.setAdapter(noticeAdapter);
				setUpListView(noticeListView, noticeAdapter);
			}else{
				showToast("网络异常,请检查网络");
			}
			break;
		}
		// Every message, handled above or not, is also passed on to the parent.
		super.handleResult(msg);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.flash_back_btn:
			this.finish();
			break;
		case R.id.flash_filter_btn:
			// The filter button works as a toggle: on the filter screen it goes back to the list,
			// otherwise it reloads categories and opens the filter screen.
			if(slideLayout.getCurrentScreen()==1){
				slideLayout.snapToScreen(0,false);
			}else{
				showProgress();
				if (categoryTask != null && categoryTask.getStatus() != AsyncTask.Status.FINISHED) {
					categoryTask.cancel(true);
					handler.removeMessages(R.id.flash_first_catogroy);
				}
				HashMap<String, Object> params = new HashMap<String, Object>();
				// Categories are requested for the province held in the static User.provinceId.
				params.put("provinceId", User.provinceId);
				categoryTask = new ApiRequestTask("getFirstCatogroy", handler, R.id.flash_first_catogroy,
						new CategoryListType(this).getType(), params);
				categoryTask.execute();
				// Slides right away while categories are still loading; the sift adapter is filled
				// when the result arrives.
				this.snapToScreen(1);
			}
			break;
		}
		super.onClick(view);
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		backButton = (Button) findViewById(R.id.flash_back_btn);
		filterButton = (ImageButton) findViewById(R.id.flash_filter_btn);
		noticeListView = (ListView)findViewById(R.id.flash_listview);
		backButton.setOnClickListener(this);
		filterButton.setOnClickListener(this);
		noticeListView.setOnItemClickListener(this);
		siftView = (FlashHomeProductSiftView) findViewById(R.id.flash_sift_content_view);
		SiftChangeListener sifeChange = new SiftChangeListener(this);
		siftView.setOnSiftChangedListener(sifeChange);
		// Local category entry with id 0, placed at the head of every category list shown in the
		// filter panel.
		allCategory = new CategoryVO();
		allCategory.setCategoryId(0L);
		allCategory.setCategoryName("全部");
		if (slideLayout != null) {
			slideLayout.setSlideEnabe(false);
		}
		// The sift adapter is created once and then cleared, so the filter list stays empty until
		// the category request returns.
		if(siftView != null && siftView.getSiftAdapter() == null){
			siftView.setSiftAdapter(new CategoryAdapter(this));
		}
		if(siftView != null){
			siftView.getSiftAdapter().clear();
		}
		long cateId = FlashHomeProductSiftView.categoryId;
		loadNotices();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_notice);
		initializeView(this);
		// Registered only after initializeView, since slideLayout is set by the overridden
		// setContentView.
		slideLayout.setOnSnap(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onSnap(int screen) {
		 System.out.println("onSnap");
	}
	
	@Override
    protected void onPause() {
        //baidu统计
        StatService.onPageEnd(this, "shangouadvancenotice");
        DebugLog.error("统计：闪购即将上线结束：shangouadvancenotice");
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        try {
            // Tracking uses the id of the local entry, which is 0; any exception is printed and
            // does not stop onResume.
            StatTracker.trackEvent92000_1("" + allCategory.getCategoryId(), "1",
                    "" + allCategory.getCategoryId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        //baidu统计
        StatService.onPageStart(this, "shangouadvancenotice");
        DebugLog.error("统计：闪购即将上线启动：shangouadvancenotice");
        super.onResume();
    }
}
