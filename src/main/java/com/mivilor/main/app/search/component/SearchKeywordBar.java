/*
 * Drives the keyword bar of the search result fragment. Unless resultType is 1, the constructor
 * wires the text area and tag container. refreshKeywordText picks a display text and either binds
 * the editable mall search field with its listeners (type 2) or fills a plain hint view.
 * refreshKeywords turns space-separated keywords into removable tags, and removing a tag rewrites
 * the keyword and posts a refresh message to the handler. The package-private fields are shared
 * with the listener classes, which read and toggle them.
 */
package com.mivilor.main.app.search.component;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResourceIds.Layout2;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索结果页中部的关键词栏控制器，控制中部搜索栏文案以及多个关键词的标签显示
 */
public final class SearchKeywordBar {
    /**
     * Assigned by refreshKeywordText only for resultType 2, which is also the only branch that
     * attaches the listeners using it.
     */
    EditText searchEdit;
    Button clearButton;
    TextView defaultText;
    /**
     * cancelText and switcher are shown alternately: cancel visible means edit state, switcher
     * visible means browse state.
     */
    TextView cancelText;
    LinearLayout switcher;
    private LinearLayout textLayout;
    private HorizontalScrollView combinLayout;
    private LinearLayout container;
    /**
     * Holds the text chosen by the last refreshKeywordText call, without the count suffix; after
     * that call it is never null.
     */
    String keywordText;
    InputMethodManager inputMethodManager;
    private List<String> keywords = new ArrayList<String>();
    private View root;
    /**
     * These instances are reused across refreshes, so the same watcher can be removed and added
     * again.
     */
    private View.OnKeyListener keyListener = new KeywordKeyListener(this);
    private TextWatcher textWatcher = new KeywordBarTextWatcher(this);
    private Handler handler;
    SearchResultFragment fragment;

    public SearchKeywordBar(View root, SearchResultFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.root = root;
        this.handler = handler;
        // refreshKeywords uses the views looked up here, so it needs a resultType other than 1.
        if (this.fragment.resultType != 1) {
            this.textLayout = (LinearLayout) this.root.findViewById(Id.search_text_layout);
            this.textLayout.setOnClickListener(new KeywordBarClickListener(this));
            this.combinLayout = (HorizontalScrollView) this.root.findViewById(Id.search_text_combin_layout);
            this.container = (LinearLayout) this.combinLayout.findViewById(Id.container);
        }
    }

    /**
     * The block is added before its layout params are read, because inflating with a null root
     * leaves it without params and addView supplies LinearLayout ones. It then gets a 12-pixel
     * left margin, vertical centering and a delete listener bound to its word.
     */
    private void addKeywordBlock(String keyword) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        LinearLayout block = (LinearLayout) inflater.inflate(Layout2.search_kits_block, null);
        this.container.addView(block);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) block.getLayoutParams();
        params.setMargins(12, params.topMargin, params.rightMargin, params.bottomMargin);
        params.gravity = Gravity.CENTER_VERTICAL;
        block.setLayoutParams(params);
        TextView textView = (TextView) block.findViewById(Id.text);
        textView.setText(keyword);
        block.findViewById(Id.delete).setOnClickListener(new KeywordTagClickListener(keyword));
    }

    /**
     * Type 2 tries the promotion title (when the promotion id is non-zero), then the keyword, then
     * a non-empty category name, then a fixed label. Type 1 uses a fixed label. Other types use
     * the keyword, falling back to the category name only when the keyword is null. A null result
     * becomes empty, and a positive totalSize is appended: keyword "shoes" with totalSize 37 shows
     * "shoes(37)".
     */
    public final void refreshKeywordText() {
        this.keywordText = "";
        if (this.fragment.resultType == 2) {
            if (SearchActivityBridge.getSearchParameter(fragment).getPromotionid() != 0L) {
                this.keywordText = SearchActivityBridge.getSearchParameter(fragment).getPromotiontitle();
            } else if (SearchActivityBridge.getSearchParameter(fragment).getKeyword() != null) {
                this.keywordText = SearchActivityBridge.getSearchParameter(fragment).getKeyword();
            } else if (!TextUtils.isEmpty(SearchActivityBridge.getSearchParameter(fragment).getCategoryname())) {
                this.keywordText = SearchActivityBridge.getSearchParameter(fragment).getCategoryname();
            } else {
                this.keywordText = "所有产品";
            }
        } else if (this.fragment.resultType == 1) {
            this.keywordText = "适用商品";

        } else {
            //首先取关键词， 其次取分类名称
            this.keywordText = SearchActivityBridge.getSearchParameter(fragment).getKeyword();

            if (this.keywordText == null && !TextUtils.isEmpty(SearchActivityBridge.getSearchParameter(fragment).getCategoryname())) {
                this.keywordText = SearchActivityBridge.getSearchParameter(fragment).getCategoryname();
            }
        }

        if (this.keywordText == null) {
            this.keywordText = "";
        }

        StringBuilder text = new StringBuilder(this.keywordText);

        if (this.fragment.totalSize > 0) {
            text.append("(").append(this.fragment.totalSize).append(")");
        }

        if (this.root != null) {
            if (this.fragment.resultType == 2) {
                this.searchEdit = (EditText) this.root.findViewById(Id.search_mall_edit_text);
                this.clearButton = (Button) this.root.findViewById(Id.search_mall_clear_btn);
                this.defaultText = (TextView) this.root.findViewById(Id.search_mall_default_tv);
                this.cancelText = (TextView) this.root.findViewById(Id.search_mall_cancel_tv);
                this.switcher = (LinearLayout) this.root.findViewById(Id.search_switcher);
                // The count suffix goes into the editable field too; KeywordBarTouchListener
                // empties the field on the first press.
                this.searchEdit.setText(text.toString());
                this.inputMethodManager = (InputMethodManager) fragment.getActivity()
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                this.searchEdit.setOnTouchListener(new KeywordBarTouchListener(this));
                // Removing before adding keeps exactly one copy of this watcher when refreshes
                // repeat.
                this.searchEdit.removeTextChangedListener(this.textWatcher);
                this.searchEdit.addTextChangedListener(this.textWatcher);
                this.searchEdit.setOnKeyListener(this.keyListener);
                this.clearButton.setOnClickListener(new KeywordClearListener(this));
                this.cancelText.setOnClickListener(new KeywordCancelListener(this));
            } else {
                //其他页面类型的文案
                TextView textView = (TextView) this.root
                        .findViewById(Id.search_text_hit);
                textView.setText(text.toString());
            }
        }
    }

    /**
     * Needs a non-null keyword, since split is called on it directly. It splits on single spaces,
     * and more than one part switches to tag mode, rebuilding the list and views from scratch;
     * otherwise the plain text area is shown and refreshed. Example: "red  shoes" splits into
     * "red", "", "shoes", and the empty part is skipped, giving two tags.
     */
    public final void refreshKeywords() {
        if (SearchActivityBridge.getSearchParameter(fragment).getKeyword().split(" ").length > 1) {
            this.textLayout.setVisibility(View.GONE);
            this.combinLayout.setVisibility(View.VISIBLE);
            this.keywords.clear();
            this.container.removeAllViews();
            String word;
            for (String keyword : SearchActivityBridge.getSearchParameter(fragment).getKeyword().split(" ")) {
                word = keyword;
                if (!TextUtils.isEmpty(word)) {
                    this.keywords.add(word);
                    this.addKeywordBlock(word);
                }
            }
        } else {
            this.textLayout.setVisibility(View.VISIBLE);
            this.combinLayout.setVisibility(View.GONE);
            this.refreshKeywordText();
        }
    }

    private final class KeywordTagClickListener implements View.OnClickListener {
        String keyword;

        public KeywordTagClickListener(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public final void onClick(View v) {
            int idx = keywords.indexOf(keyword);
            // idx is -1 when the word is no longer listed; tracking is then skipped but removal
            // and the refresh still happen. The tracker type defaults to 0 and unlisted types
            // record nothing. For example, the second tag under type 1 records 2 via putTwentyInt.
            if (idx != -1) {
                //idx+1代表点击在第几个标签上
                switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                    case 0:
                        SearchTracker.putFifteenInt(idx + 1);
                        break;
                    case 1:
                        SearchTracker.putTwentyInt(idx + 1);
                        break;
                    case 2:
                        SearchTracker.putSixteenInt(idx + 1);
                        break;
                }
            }

            // List.remove drops only the first equal entry, so with duplicate words one tag
            // disappears per click.
            keywords.remove(keyword);
            container.removeAllViews();
            String word;
            // Rebuilds every remaining tag; the loop's update clause adds the block after next()
            // has assigned word.
            for (Iterator<String> iter = keywords.iterator(); iter
                    .hasNext(); addKeywordBlock(word)) {
                word = iter.next();
            }

            // Joins the remaining words with single spaces, so ["red", "shoes"] gives "red shoes".
            // Removing the last tag leaves an empty keyword.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < keywords.size(); i++) {
                if (i == 0) {
                    sb.append(keywords.get(i));
                } else {
                    sb.append(" ").append(keywords.get(i));
                }
            }

            SearchParameterVO searchParameter = SearchActivityBridge.getSearchParameter(fragment);
            searchParameter.setKeyword(sb.toString());
            SearchActivityBridge.setSearchParameter(searchParameter, fragment);
            //发送关键词刷新消息
            Message message = handler.obtainMessage();
            // The receiving handler tells this message apart by the keyword-refresh id in what;
            // arg1 is fixed to 19999.
            message.what = Id.interface_type_kits_keyword_refresh;
            message.arg1 = 19999;
            handler.sendMessage(message);
        }
    }
}
