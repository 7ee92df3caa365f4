/*
 * Shows the user's recent order-search keywords as tappable chips, with a search bar in the action
 * bar, and opens the order search results page. Keywords are kept in DataStorage as one list,
 * newest first. startSearch writes to that list, and refreshKeywords reads it back and rebuilds
 * the chip layout. refreshKeywords runs on create and again on every resume, so returning from the
 * results page shows the new keyword. showLoadMore collapses the chips to 100dp when they wrap
 * past two lines. The search bar views exist only after onCreateOptionsMenu inflates them, and the
 * listener classes receive this activity so they can call back into these methods.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.view.AutoLineLayout;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchOrderHistoryActivity extends MainActivity{

    //输入关键字工具栏
    private View searchBarView;
    //清除输入框内容按钮
    Button clearTextButton;
    //搜索按钮
    Button searchButton;
    //搜索按钮左侧图标
    ImageView searchIconImage;
    //搜索按钮左侧文字
    TextView searchIconText;
    //记录最近搜索的输入框
    EditText keywordEditText;
    //输入法Manager
    public InputMethodManager inputMethodManager;
    //显示最近搜索关键字
    AutoLineLayout autoLineLayout;
    //搜索历史记录容器
    private LinearLayout historyLayout;
    //搜索历史标题
    private TextView historyTitleView;
    //清空所欲搜索记录
    private TextView clearAllView;
    //空搜索历史显示view
    private TextView emptyTextView;
    boolean expanded = false;
    //历史关键字列表
    private List<String> keywords;
    //加载图
    ImageView loadMoreImage;
    //加载更多layout
    LinearLayout loadMoreLayout;

    private View.OnKeyListener keyListener = new SearchKeyListener(this);

    //最多显示10个搜索关键字
    private static final int MAX_KEY_WORD_NUM = 10;

    /**
     * Converts dp to pixels with the screen density and rounds to the nearest pixel by adding 0.5
     * before the int cast truncates. For example, 30dp at density 1.33 is 39.9, plus 0.5 is 40.4,
     * giving 40px.
     */
    public static int dpToPx(Context context, float dp) {
        float val = dp * context.getResources().getDisplayMetrics().density;
        return (int) (val + 0.5f);
    }

    //保存搜索关键字到历史记录并打开搜索结果页
    final void startSearch(String keyword) {
        // An empty or null keyword is not saved to history, but it still opens the results page
        // with that keyword as the extra.
        if (!TextUtils.isEmpty(keyword)) {
            List<String> history = loadHistory();
            // Removing an existing copy before inserting at index 0 keeps each keyword once and
            // moves it to the front. With history [a, b, c], searching b gives [b, a, c]. The
            // stored list is not trimmed here; only refreshKeywords limits how many are shown.
            if (history.contains(keyword)) {
                history.remove(keyword);
            }
            history.add(0, keyword);
            // The whole list is written back under the same key that loadHistory reads, so the
            // next refreshKeywords sees the change.
            DataStorage.put("com.mivilor.main.mystore.search.HistoryOrderKeywords", history);
        }
        Intent intent = new Intent(this, OrderSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    //关键字超过两行时显示展开/收起
    final void showLoadMore(boolean expand) {
        // The toggle appears only when the chips wrap onto three or more lines. With two or fewer
        // lines, the chips are shown in full and both toggle views are hidden.
        if (autoLineLayout.getLineCount() > 2) {
            loadMoreImage.setVisibility(View.VISIBLE);
            loadMoreLayout.setVisibility(View.VISIBLE);
            // Selection is reset first and set again only in the expanded branch, so after this
            // method the image's selected state matches expand.
            loadMoreImage.setSelected(false);
            if (expand) {
                ViewGroup.LayoutParams layoutParams = autoLineLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                autoLineLayout.setLayoutParams(layoutParams);
                autoLineLayout.invalidate();
                loadMoreImage.setSelected(true);
            } else {
                ViewGroup.LayoutParams layoutParams = autoLineLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                // The collapsed height is a fixed 100dp, for example 200px at density 2.0, which
                // clips any chips that fall below it.
                layoutParams.height = dpToPx(this, 100);
                autoLineLayout.setLayoutParams(layoutParams);
                autoLineLayout.invalidate();
            }
            ((View) loadMoreImage.getParent()).setOnClickListener(new ExpandToggleListener(this));
        } else {
            loadMoreImage.setVisibility(View.GONE);
            loadMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An absent key yields a new empty ArrayList, so callers never receive null. A stored value is
     * cast to an ArrayList of strings.
     */
    static List<String> loadHistory() {
        Serializable serializable = DataStorage.get("com.mivilor.main.mystore.search.HistoryOrderKeywords");
        List<String> keywords;
        if (serializable == null) {
            keywords = new ArrayList<String>();
        } else {
            keywords = (ArrayList<String>) serializable;
        }
        return keywords;
    }

    /**
     * Clearing stores an empty list rather than removing the key, so loadHistory returns that
     * empty list and refreshKeywords shows the empty state.
     */
    public static void clearHistory() {
        DataStorage.put("com.mivilor.main.mystore.search.HistoryOrderKeywords", new ArrayList<String>());
    }

    final void refreshKeywords() {

        // Old chips are removed, and the layout is reset to wrap its content, so a collapsed 100dp
        // height left by showLoadMore does not limit the new measurement.
        autoLineLayout.removeAllViews();
        //set new layout to make autoLineLayout display clear
        ViewGroup.LayoutParams layoutParams = autoLineLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        autoLineLayout.setLayoutParams(layoutParams);
        autoLineLayout.invalidate();
        keywords = loadHistory();

        // At most MAX_KEY_WORD_NUM (10) chips are built even when the stored list is longer. Each
        // chip is single-line, capped at 8 ems with a trailing ellipsis, and its click listener
        // receives the chip's index and text.
        for (int i = 0; i < keywords.size() && i < MAX_KEY_WORD_NUM; i++) {
            TextView keywordText = new TextView(this);
            String text = keywords.get(i);
            keywordText.setText(text);
            keywordText.setGravity(Gravity.CENTER);
            keywordText.setSingleLine();
            keywordText.setMaxEms(8);
            int padding = dpToPx(this, 8);
            keywordText.setPadding(padding, 0, padding, 0);
            keywordText.setHeight(dpToPx(this, 30));
            keywordText.setEllipsize(TextUtils.TruncateAt.END);
            keywordText.setTextColor(getResources().getColor(R.color.mystore_gray_666666));
            keywordText.setBackgroundResource(R.drawable.mystore_search_keyword_text_selector);
            keywordText.setOnClickListener(new SearchHistoryItemClickListener(this,i,text));
            autoLineLayout.addView(keywordText);
        }
        // The empty check uses the full stored list. An empty list hides the whole history area,
        // including the toggle, and shows only the empty-state text.
        if (keywords.size() == 0) {
            historyLayout.setVisibility(View.GONE);
            historyTitleView.setVisibility(View.GONE);
            clearAllView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            autoLineLayout.setVisibility(View.GONE);
            loadMoreImage.setVisibility(View.GONE);
            loadMoreLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            historyTitleView.setVisibility(View.VISIBLE);
            clearAllView.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            autoLineLayout.setVisibility(View.VISIBLE);

            // These listeners are attached only when there is history. The global layout listener
            // lets work that depends on measured lines run after the new chips have been placed.
            clearAllView.setOnClickListener(new ClearHistoryClickListener(this));
            autoLineLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SearchLayoutListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_history);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // The 8dp horizontal and vertical spacing between chips is set before refreshKeywords adds
        // any of them.
        autoLineLayout = (AutoLineLayout)findViewById(R.id.search_order_history_layout);
        autoLineLayout.setHorizontalSpacing(dpToPx(this, 8));
        autoLineLayout.setVerticalSpacing(dpToPx(this, 8));
        historyLayout = (LinearLayout) findViewById(R.id.search_history);
        historyTitleView = (TextView) findViewById(R.id.search_history_title) ;
        clearAllView = (TextView) findViewById(R.id.search_history_clear_all);
        emptyTextView = (TextView)findViewById(R.id.search_his_empty_text);
        loadMoreImage = (ImageView)findViewById(R.id.load_more_img);
        loadMoreLayout = (LinearLayout)findViewById(R.id.load_more_layout);
        refreshKeywords();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The search bar is the action view of an always-shown menu item, so its views, including
        // keywordEditText, exist only after this method runs.
        MenuItem item = menu.add(0, R.id.menu_search_itemId, 0, "搜索框");
        searchBarView = LayoutInflater.from(this).inflate(R.layout.mystore_search_bar, null);
        item.setActionView(searchBarView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        searchButton = (Button) searchBarView.findViewById(R.id.type_keyword_search_btn);
        clearTextButton = (Button) searchBarView.findViewById(R.id.type_keyword_clear_text);
        searchIconImage = (ImageView) searchBarView.findViewById(R.id.search_bar_icon_iv);
        searchIconText = (TextView) searchBarView.findViewById(R.id.search_bar_icon_tv);
        keywordEditText = (EditText) searchBarView.findViewById(R.id.type_keyword_search_edittext);
        // Posting defers the runnable until the edit text's message queue processes it, after this
        // menu setup has finished.
        keywordEditText.post(new ShowKeyboardRunnable(this));
        keywordEditText.addTextChangedListener(new SearchTextWatcher(this));
        keywordEditText.setOnKeyListener(keyListener);
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        clearTextButton.setOnClickListener(new ClearSearchClickListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { switch (item.getItemId()) {
        case android.R.id.home:
            // Up navigation hides the soft keyboard before the base class handles the item.
            inputMethodManager.hideSoftInputFromWindow(keywordEditText.getWindowToken(),0);
            break;
    }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.trackRankingPage();
        // Reloading here picks up a keyword that startSearch added before the results page was
        // opened.
        refreshKeywords();
    }

    @Override
    public void onStop() {
        // The keyboard is hidden before the activity stops, so it does not stay up once the screen
        // leaves the foreground.
        inputMethodManager.hideSoftInputFromWindow(keywordEditText.getWindowToken(), 0);
        super.onStop();
    }
}
