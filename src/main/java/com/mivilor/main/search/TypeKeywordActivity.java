/*
 * Drives the search keyword screen: a text field, a history/hot tab strip and one list that shows
 * stored history, hot keywords or server auto-complete results. Each edit reaches
 * refreshSuggestions through SearchTextWatcher; it either starts an auto-complete NetRequestTask
 * or, for empty text, re-shows the current tab. Network and history results come back through
 * handleResult, which hands them to showKeywords. showKeywords refills the keywordList backing the
 * adapter and sets the adapter mode (1 history, 2 auto-complete, 3 hot), which onItemClick later
 * reads. A chosen keyword opens SearchResultActivity, or goes back to the caller through setResult
 * when the screen was started with TYPES_INTENT_KEYWORD.
 */
package com.mivilor.main.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.category.TypeFirstActivity;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.view.MyEditText;
import com.mivilor.main.view.ProductTabWidget;
import com.mivilor.main.view.ProductTabWidget.OnTabSelectedListener;
import com.mivilor.main.view.SearchRootLayout;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.scan.CaptureActivity;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.LogUtil;
import com.wbtech.ums.api.UmsAgent;
import com.wbtech.ums.api.common.CommonUtil;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.search.AutoCompleteKeyword;
import com.prinevo.mobile.vo.search.SearchKeywordVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Receives focus changes on the search field, list row clicks and tab changes; view clicks arrive
 * in onClick, which also passes them on to the superclass.
 */
public class TypeKeywordActivity extends MainActivity implements
		View.OnFocusChangeListener, AdapterView.OnItemClickListener,
		OnTabSelectedListener {

	private RelativeLayout scanLayout, categoriesLayout;
	private Button clearTextButton, searchButton;
	private LinearLayout buttonPanel;
	MyEditText searchEditText;
	private ListView resultListView;
	private View headerView, footerView, clearHistoryView, voiceView;
	/**
	 * Keyword passed in by the caller; when non-empty, a picked keyword is returned with setResult
	 * instead of opening results here.
	 */
	private String intentKeyword = "";
	/**
	 * If the typed text contains any of these strings, refreshSuggestions sends no auto-complete
	 * request.
	 */
	private Set<String> keywordSet = new HashSet<String>();
	private TypeKeywordAdapter suggestionAdapter;
	/**
	 * Backing list shared with suggestionAdapter; it is created once in initializeView and then
	 * only cleared and refilled in place, so the adapter always sees the same list.
	 */
	private List<String> keywordList;
	/**
	 * Cached hot keywords; while non-empty, the hot tab shows them without a new request.
	 */
	private List<String> hotKeywords = new ArrayList<String>();
	// keywords with a recommended category, in the form "keyword|$categoryName|$categoryId"
	private List<String> recommendKeywords = new ArrayList<String>();

	/**
	 * Most recent auto-complete request, kept so refreshSuggestions can cancel it before starting
	 * another.
	 */
	private NetRequestTask autoCompleteTask = null;
	ProductTabWidget tabWidget;
	/**
	 * Lets an empty history switch to the hot tab and fetch hot keywords just once.
	 */
	private boolean firstLoad = true;

	/**
	 * Shows progress and starts the hot-keyword request; handleResult receives its answer as
	 * R.id.search_gethotsearchkeywords and cancels the progress there.
	 */
	private void loadHotKeywords() {
		showProgress(true);
		new NetRequestTask("getHotSearchKeywords", handler,
				R.id.search_gethotsearchkeywords, "Hot", new HotKeywordTypeToken(this)
				.getType()).execute(ApiClient.getTrader(), 10);
	}

	@SuppressWarnings("unchecked")
	private void showKeywords(Object obj, DataTypeEnum dataType) {
		resultListView.removeFooterView(clearHistoryView);
		resultListView.removeFooterView(footerView);
		resultListView.removeFooterView(headerView);

		// On null input keywordList keeps its old rows and the adapter is not notified; only the
		// footers are gone.
		if (null == obj) {
			return;
		} else {
			this.keywordList.clear();
		}
		if (null != obj) {
			if (DataTypeEnum.HISTOYRY_KEYWORD.equals(dataType)) {
				List<String> keywordvoList = (List<String>) obj;
				for (String searchRecommendVO : keywordvoList) {
					keywordList.add(searchRecommendVO);
				}
			} else if (dataType == DataTypeEnum.KEYWORK_SEARCH_RESULT) {
				// When the field is not empty, the typed text itself becomes the first
				// auto-complete row.
				String searchTextStr = searchEditText.getText().toString();
				if (!TextUtils.isEmpty(searchTextStr)) {
					keywordList.add(searchTextStr);
				}
				// Example: text "tv", response keywords [tvA, tvB], recommendCNA1 "Phones",
				// recommendCID1 5, recommendCNA2 null gives the rows "tv", "tvA|$Phones|$5",
				// "tvA", "tvB".
				AutoCompleteKeyword autoCompleteKeyword = (AutoCompleteKeyword) obj;
				List<SearchKeywordVO> searchKeywordVOs = autoCompleteKeyword
						.getKeywordList();
				// Recommended-category rows use only the first suggestion's keyword and are also
				// stored in recommendKeywords, which onItemClick checks to choose the in-category
				// route.
				if (null != searchKeywordVOs && searchKeywordVOs.size() > 0) {
					SearchKeywordVO searchKeywordVO = searchKeywordVOs.get(0);
					if (null != autoCompleteKeyword.getRecommendCNA1()) {
						keywordList.add(searchKeywordVO.getKeyword() + "|$"
								+ autoCompleteKeyword.getRecommendCNA1()+ "|$"+
								autoCompleteKeyword.getRecommendCID1());
						recommendKeywords.add(searchKeywordVO.getKeyword() + "|$"
								+ autoCompleteKeyword.getRecommendCNA1()+ "|$"+
								autoCompleteKeyword.getRecommendCID1());
					}
					if (null != autoCompleteKeyword.getRecommendCNA2()) {
						keywordList.add(searchKeywordVO.getKeyword() + "|$"
								+ autoCompleteKeyword.getRecommendCNA2()+ "|$"+
								autoCompleteKeyword.getRecommendCID2());
						recommendKeywords.add(searchKeywordVO.getKeyword() + "|$"
								+ autoCompleteKeyword.getRecommendCNA2()+ "|$"+
								autoCompleteKeyword.getRecommendCID2());
					}
					for (SearchKeywordVO searchKeywordVO2 : searchKeywordVOs) {
						keywordList.add(searchKeywordVO2.getKeyword());
					}
				}
			} else if (dataType == DataTypeEnum.HOT_KEYWORD_RESULT) {
				List<String> keywordvoList = (List<String>) obj;
				for (String searchRecommendVO : keywordvoList) {
					keywordList.add(searchRecommendVO);
				}
				if (!hotKeywords.equals(keywordvoList)) {
					hotKeywords = keywordvoList;
				}
			}
		}

		// Mode 0 leaves the adapter's current mode as it is; an empty history keeps it at 0.
		int mode = 0;

		switch (dataType) {
		case HISTOYRY_KEYWORD:
			// Empty history: the first time, switch to the hot tab and load hot keywords; on later
			// calls show the footer view instead.
			if (keywordList.size() == 0) {
				if (firstLoad) {
					firstLoad = false;
					this.tabWidget.setCurrentTabByTag("hot");
					loadHotKeywords();
				} else {
					resultListView.addFooterView(footerView);
				}
			} else {
				this.tabWidget.setCurrentTabByTag("history");
				resultListView.addFooterView(clearHistoryView);
				mode = 1;
			}
			break;
		case HOT_KEYWORD_RESULT:
			this.tabWidget.setCurrentTabByTag("hot");
			mode = 3;
			// The footer view shows only for an empty hot list.
			if (keywordList.size() == 0 && resultListView.getFooterViewsCount()==0){
				resultListView.addFooterView(footerView,null,true);
			}else if(keywordList.size() != 0){
				resultListView.removeFooterView(footerView);
			}
			break;
		case KEYWORK_SEARCH_RESULT:
			mode = 2;
			// Size 1 means only the typed text is listed and the server gave no suggestions, so
			// the footer view is added under it; with more rows it is removed.
			if (keywordList.size() == 1 && resultListView.getFooterViewsCount()==0){
				resultListView.addFooterView(footerView,null,true);
			}else if(keywordList.size() > 1){
				resultListView.removeFooterView(footerView);
			}
			break;
		default:
			break;
		}
		if (mode != 0) {
			this.suggestionAdapter.setMode(mode);
		}
		this.suggestionAdapter.notifyDataSetChanged();
	}

	/**
	 * Opens SearchResultActivity with the keyword unless it is empty or longer than 50 characters,
	 * which show a toast instead; null does nothing. onClick and onItemClick repeat the same
	 * checks inline.
	 */
	private void startSearch(String keyword) {
		if (keyword != null) {
			if (keyword.equals("")) {
				showToast(R.string.search_keyword_null);
			} else if (keyword.length() > 50) {
				showToast(R.string.search_keyword_more);
			} else {
				Intent i = new Intent(TypeKeywordActivity.this,
						SearchResultActivity.class);
				i.putExtra("TYPES_INTENT_KEYWORD", keyword);
				startActivity(i);
			}
		}
	}


	PopupWindow popupWindow;
	private ListView voiceListView;

	/**
	 * 遍历搜索关键字autoCompleteTask得到智能提示的关键字
	 */
	final void refreshSuggestions() {
		// Empties the list first so no old rows show while a new request is pending.
		resultListView.removeFooterView(clearHistoryView);
		keywordList.clear();
		suggestionAdapter.notifyDataSetChanged();
		String t = searchEditText.getText().toString();

		if (!CommonUtils.isTextEmpty(searchEditText)) {
			String searchTextStr = t;
			// If the typed text contains any keyword from keywordSet, the method returns here with
			// no request sent, showing the footer view when the list is empty.
			Iterator<String> iterator = keywordSet.iterator();
			while (iterator.hasNext()) {
				String keyword = iterator.next();
				if (searchTextStr.contains(keyword)) {
					if (keywordList.size() == 0 && resultListView.getFooterViewsCount() == 0){
						resultListView.addFooterView(footerView,null,true);
					}
					return;
				}
			}
		}
		resultListView.removeFooterView(footerView);
		// headerView is attached as a footer while results load; handleResult removes it on every
		// message it gets.
		if (resultListView.getFooterViewsCount() == 0)
			resultListView.addFooterView(headerView);
		// cancel(false) does not interrupt a running request; removeMessages drops a result it has
		// already queued, so rows for older text are not shown.
		if (autoCompleteTask != null) {
			autoCompleteTask.cancel(false);
			handler.removeMessages(R.id.search_getsearchkeyword);
		}

		if (!CommonUtils.isTextEmpty(searchEditText)) {
			// buttonPanel is hidden while there is text and shown again when the field is empty.
			buttonPanel.setVisibility(View.GONE);
			String searchTextStr = t;
			// The result comes back to handleResult as R.id.search_getsearchkeyword.
			autoCompleteTask = new NetRequestTask(
					"getAutoCompleteKeyword",
					handler,
					R.id.search_getsearchkeyword,
							 searchTextStr, new AutoCompleteKeywordTypeToken(this)
					.getType());
			autoCompleteTask.execute(ApiClient.getTrader(), 1L, searchTextStr,
					UserSession.provinceId, 20);
		} else {
			buttonPanel.setVisibility(View.VISIBLE);
			// With empty text, the history tab reloads through a handler message that handleResult
			// turns into the stored keywords, and the hot tab shows the cached list with no
			// network call.
			if ("history".equals(this.tabWidget.getCurrentTabTag()))
				handler.obtainMessage(R.id.type_keyword_listview).sendToTarget();
			else if ("hot".equals(this.tabWidget.getCurrentTabTag()))
				showKeywords(hotKeywords, DataTypeEnum.HOT_KEYWORD_RESULT);
		}
	}

	/**
	 * Returns a keyword to the caller and closes. A row "tv|$Phones|$5" splits on the literal "|$"
	 * into ["tv", "Phones", "5"]: "tv" is the keyword, and a CategoryVO with id 5 and name
	 * "Phones" is added, with 5 also as parentCategoryId.
	 */
	private void finishWithKeyword(String item) {
		String[] array = null;
		if(item != null && item.indexOf("|$")!= -1){
			array = item.split("\\|\\$");
			item = array[0];
		}  
		Intent intent = new Intent();
		intent.putExtra("TYPES_INTENT_KEYWORD", item);
		if( array != null){
			CategoryVO vo = new CategoryVO();  
			vo.setId(Long.valueOf(array[2]));
			vo.setCategoryName(array[1]);
			intent.putExtra("CategoryVOSearch", vo);
			intent.putExtra("parentCategoryId",vo.getId());
		}
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * Builds the popup that will list extra voice results, as wide as the search field, then
	 * starts the platform speech recognizer with request code 1234, which onActivityResult checks.
	 * If no activity handles the intent, startActivityForResult throws and a toast is shown
	 * instead.
	 */
	private void startVoiceSearch() {
		voiceView = getLayoutInflater().inflate(R.layout.google_voice_pop,
				null);
		popupWindow = new PopupWindow(voiceView,
				searchEditText.getWidth(),
				LayoutParams.WRAP_CONTENT);
		voiceListView = (ListView) voiceView.findViewById(R.id.voicelist);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		try {
			Intent intent = new Intent(
					RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "开始语音");
			startActivityForResult(intent, 1234);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("对不起，本机未安装语音包，无法进行语音搜索");
		}
	}

	/**
	 * Every message first removes the loading headerView, then is dispatched by its what id; ids
	 * not listed here go to the superclass.
	 */
	@Override
	public void handleResult(Message msg) {
		resultListView.removeFooterView(headerView);
		switch (msg.what) {
		case R.id.search_gethotsearchkeywords: 
			LogUtil.debug("search_gethotsearchkeywords: "+msg.obj);
			Object obj = msg.obj;
			cancelProgress();
			if (null != obj) {
				hotKeywords.clear();
				hotKeywords.addAll((ArrayList<String>) obj);
				// Hot keywords are cached in any case but shown only if the hot tab is still
				// selected when they arrive.
				if ("hot".equalsIgnoreCase(this.tabWidget.getCurrentTabTag())) {
					showKeywords(hotKeywords,
							DataTypeEnum.HOT_KEYWORD_RESULT);
				}
			}
			break;
		case R.id.type_keyword_listview:
			showKeywords(localSearchHistoryUtil.getKeywords(), DataTypeEnum.HISTOYRY_KEYWORD);
			break;
		case R.id.search_getsearchkeyword:
			showKeywords(msg.obj, DataTypeEnum.KEYWORK_SEARCH_RESULT);
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	private String selectedKeyword = "";

	@Override
	public void initializeView(Activity a) {
		super.initializeView(a);
		tabWidget = (ProductTabWidget) findViewById(R.id.search_tab_widget);
		// The tags "history" and "hot" are the keys the rest of the class uses to decide what the
		// list shows.
		tabWidget.addIndicatorTab(tabWidget
				.newTabWidgetSpec("history")
				.setIndicator(getString(R.string.search_sort_title_history),
						null)
				.setIndicatorBackgroundResource(
						R.drawable.search_tab_left_indicator).setLabelIndicatorTextColor(getResources().getColor(R.color.gray_666666)));
		tabWidget.addIndicatorTab(tabWidget.newTabWidgetSpec("hot")
				.setIndicator(getString(R.string.search_sort_title_hot), null)
				.setIndicatorBackgroundResource(
						R.drawable.search_tab_right_indicator).setLabelIndicatorTextColor(getResources().getColor(R.color.gray_666666)));
		tabWidget.setStripEnabled(false);
		tabWidget.setOnTabSelectedListener(this);
		// Index 0 is the history tab, the first one added above.
		tabWidget.setCurrentTab(0);

		resultListView = (ListView) findViewById(R.id.type_keyword_listview);
		
		searchEditText = (MyEditText) findViewById(R.id.type_keyword_search_edittext);
		clearTextButton = (Button) findViewById(R.id.type_keyword_clear_text);
		searchButton = (Button) findViewById(R.id.type_keyword_search_btn);
		buttonPanel = (LinearLayout) findViewById(R.id.button_panel);
		scanLayout = (RelativeLayout) findViewById(R.id.product_scan);
		categoriesLayout = (RelativeLayout) findViewById(R.id.product_categories);
		clearHistoryView = getLayoutInflater().inflate(
				R.layout.type_keyword_clear_history_button, null);
		searchButton.setOnClickListener(this);
		searchButton.setVisibility(View.VISIBLE);
		scanLayout.setOnClickListener(this);
		categoriesLayout.setOnClickListener(this);

		clearHistoryView
				.findViewById(R.id.type_keyword_clear_history_button)
				.setOnClickListener(this);

		final Intent intent = getIntent();
		// May be null when the caller passed no keyword; the TextUtils.isEmpty checks treat null
		// and empty the same.
		intentKeyword = intent
				.getStringExtra("TYPES_INTENT_KEYWORD");
		searchEditText.setText(intentKeyword);
		// The int extra "voice" equal to 1 starts voice search at once, with the keyboard hidden.
		if(intent.getIntExtra("voice", 0) == 1)
		{
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0); 
			startVoiceSearch();
		}
		
		searchEditText.setSelection(searchEditText.getText().length());
		CommonUtils.bindClearButton(searchEditText, clearTextButton);
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
		searchEditText.setOnFocusChangeListener(this);

		keywordList = new ArrayList<String>();
		suggestionAdapter = new TypeKeywordAdapter(this, this, keywordList);

		headerView = getLayoutInflater().inflate(R.layout.type_keyword_list_header,
				null);
		footerView = getLayoutInflater().inflate(
				R.layout.type_keyword_list_footer, null);
		// A footer is attached before setAdapter so the ListView wraps the adapter for footers,
		// which the later add and remove calls depend on in older Android versions.
		resultListView.addFooterView(headerView);
		resultListView.setAdapter(this.suggestionAdapter);
		resultListView.setOnItemClickListener(this);
		footerView.setOnClickListener(this);
		SearchRootLayout root = (SearchRootLayout) findViewById(R.id.list_panel);
		root.isPreventEventDispatch(false);
		root.setInterceptTouchEventListener(new KeyboardHideRunnable(this, root));

		refreshSuggestions();
		searchEditText.requestFocus();
		// Posting with a delay lets the field take focus before showSoftInput runs.
		searchEditText.postDelayed(new KeyboardShowRunnable(this), 100);
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

		if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(),
					0);

			ArrayList<String> mVoiceResults = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			switch (mVoiceResults.size()) {
			case 0:
				showToast("识别失败");
				break;
			case 1:
				searchEditText.setText(mVoiceResults.get(0));
				searchEditText.setSelection(searchEditText.getText().length());
				break;
			default:
				searchEditText.setText(mVoiceResults.get(0));
				searchEditText.setSelection(searchEditText.getText().length());
				// After removing the first result, popup row i holds recognizer result i + 1.
				mVoiceResults.remove(0);
				voiceListView.setAdapter(new SimpleTextAdapter(this, this,
						mVoiceResults));
				if (!popupWindow.isShowing()) {
					searchEditText.setType(1);
					popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
					popupWindow.showAsDropDown(searchEditText);
				}
				voiceListView.setOnItemClickListener(new VoiceKeywordClickListener(
						this, mVoiceResults));
				break;
			}

		}
	}

	@Override
	public void onClick(View view) {
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		switch (view.getId()) {
		case R.id.product_scan:
			Intent intentScan=new Intent(this._activity,CaptureActivity.class);
			startActivity(intentScan);
			break;
		case R.id.type_keyword_search_btn:
			String keywordString = searchEditText.getText().toString().trim();
			// The text is saved to history before the length checks below.
			localSearchHistoryUtil.addKeyword(keywordString);
			CommonUtil.GActivityName = "1haodianSearchResult";
			// With no incoming keyword the search opens here; otherwise the text passes the same
			// empty and 50-character checks and is returned to the caller.
			if (TextUtils.isEmpty(intentKeyword)) {
				startSearch(keywordString);
			} else {

				if (keywordString != null) {
					if (keywordString.equals("")) {
						showToast(R.string.search_keyword_null);
					} else if (keywordString.length() > 50) {
						showToast(R.string.search_keyword_more);
					} else {
						finishWithKeyword(keywordString);
					}
				}
			}
			break;
		case R.id.type_keyword_clear_history_button:
			UmsAgent.onEvent(this, "searchHistoryListCleanBtnClick");
			DialogUtil.showConfirm(
					TypeKeywordActivity.this,
					"提示",
					"确定要清空历史记录吗？",
					"确定",
					"取消",
					new ClearHistoryDialogCallback(this), null);
			break;
		default:
			break;
		}
		// footerView has no case in the switch, so it is matched by reference and opens
		// TypeFirstActivity.
		if (view == footerView) {
			Intent intent = new Intent(_activity, TypeFirstActivity.class);
			startActivity(intent);
		}
		// The categories layout starts voice search.
		if(view == categoriesLayout){
			startVoiceSearch();
		}
		super.onClick(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_keyword);
		initializeView(this);
	}

	/**
	 * Moves the cursor to the end of the text whenever the field gains or loses focus.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.type_keyword_search_edittext:
			searchEditText.setSelection(searchEditText.getText().length());
			break;

		default:
			break;
		}
	}

	/**
	 * Without an incoming keyword, a row containing "|$" opens results inside its recommended
	 * category and any other row searches normally; the keyword part is saved to history, and
	 * PageRouter is told which list the row came from through the adapter mode. With an incoming
	 * keyword the row is returned through finishWithKeyword.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (CommonUtils.isTextEmpty(searchEditText)) {
			UmsAgent.onEvent(this, "homeSearchHistoryCellClick");
		}
		
		UmsAgent.onEvent(this, "1haodianSearchFieldToHistoryListClick","searchHistoryClick",1);
		
		imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		// Footer rows give the null data they were added with, so the isEmpty check below ignores
		// them.
		String item = (String) parent.getAdapter().getItem(position);
		selectedKeyword = item;
		if (!TextUtils.isEmpty(item)) {
			if (TextUtils.isEmpty(intentKeyword)) {
				String[] array = null;
				if(item != null && item.indexOf("|$")!= -1){
					array = item.split("\\|\\$");
					item = array[0];
				}  
				localSearchHistoryUtil.addKeyword(item);
				if(array!=null){
					if (item != null) {
						if (item.equals("")) {
							showToast(R.string.search_keyword_null);
						} else if (item.length() > 50) {
							showToast(R.string.search_keyword_more);
						} else {
							CommonUtil.GActivityName = "1haodianSearchResult";
							CategoryVO vo = new CategoryVO();  
							vo.setId(Long.valueOf(array[2]));
							vo.setCategoryName(array[1]);
							Intent i = new Intent(this,
									SearchResultActivity.class);
							i.putExtra("TYPES_INTENT_KEYWORD", item);
							i.putExtra("CategoryVOSearch", vo);
							i.putExtra("parentCategoryId",
									vo.getId());
							startActivity(i);
						}
					}
				}else{
					CommonUtil.GActivityName = "1haodianSearchResult";
					startSearch(item);
				}
				// Routing errors are caught and printed, so they cannot undo the search already
				// started above.
				try {
		        	switch(suggestionAdapter.getMode()){
		        	case 1:
		        		PageRouter.openSearchHistory(item);
		        		break;
		        	case 2:
						// selectedKeyword still holds the full row with its "|$" parts, the form
						// stored in recommendKeywords, while item has been cut down to the
						// keyword.
						if(recommendKeywords.contains(selectedKeyword)){
							PageRouter.openSearchInCategory(item);
						}else
							PageRouter.openSearchRelated(item);
		        		break;
		        	case 3:
		        		PageRouter.openSearchHot(item);
		        		break;
		        	}
		        }catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				finishWithKeyword(item);
			}
		}
	}

	@Override
	protected void onResume() {
		PageRouter.openSearchPage();
		super.onResume();
	}

	@Override
	public void onTabSelected(int currentIndex, String currentTag,
			boolean changed) {
		LogUtil.debug("onTabSelected changed:"+changed+" tabIndex:"+currentIndex+" tag:"+currentTag);
		if (changed) {
			if (currentTag.equals("history")) {
				showKeywords(localSearchHistoryUtil.getKeywords(), DataTypeEnum.HISTOYRY_KEYWORD);
			} else if (currentTag.equals("hot")) {
				if (null != hotKeywords && hotKeywords.size() > 0) {
					showKeywords(hotKeywords,
							DataTypeEnum.HOT_KEYWORD_RESULT);
				} else 
					loadHotKeywords();
			}
		}
	}
}
