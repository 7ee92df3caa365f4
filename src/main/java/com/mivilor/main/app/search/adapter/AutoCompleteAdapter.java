/*
 * Backs the search suggestion list built from one AutoCompleteKeyword result. update splits the
 * result into three lists. getView and the click listeners then map a flat position onto those
 * lists in a fixed order: shop entries first, then up to two recommended categories, then
 * keywords. Clicks are not acted on here; they become Messages sent through the Handler given to
 * the constructor, tagged with SearchHistoryActivity's message codes. Category, keyword and
 * attribute clicks also record a tracking entry through SearchTracker.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchHistoryActivity;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.tracker.TrackerVersion;
import com.mivilor.main.app.search.vo.AutoCompleteKeyword;
import com.mivilor.main.app.search.vo.AutoCompleteKeywordBrandShopVO;
import com.mivilor.main.app.search.vo.SearchKeywordVO;
import com.mivilor.main.app.search.vo.SearchSmartboxAttrVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动补全
 * 
 */
public final class AutoCompleteAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept only so that getCount reports 0 until update has been given a non-null result.
     */
    private AutoCompleteKeyword items;
    private List<SearchKeywordVO> keywordItems = new ArrayList<SearchKeywordVO>();
    private List<RecommendCategory> recommendItems = new ArrayList<AutoCompleteAdapter.RecommendCategory>();
    private List<AutoCompleteKeywordBrandShopVO> shopItems = new ArrayList<AutoCompleteKeywordBrandShopVO>();
    /**
     * The keyword passed to update; it is shown in category rows and passed to every tracking
     * call.
     */
    private String keyword;
    /**
     * Receives every click as a Message, so it must be non-null before any row is clicked.
     */
    private Handler handler;

    public AutoCompleteAdapter(Context ctx, Handler handler) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
    }

    /**
     * Caps display text at 15 characters: a 20-character keyword becomes its first 15 characters,
     * and a 10-character one is returned unchanged.
     */
    private static String truncate(String keyword) {
        int len = 15;
        return keyword.length() > len ? keyword.substring(0, len) : keyword;
    }

    /**
     * Rebuilds all three lists from scratch, so rows from an earlier result never mix with the new
     * one, and null sublists are skipped. It does not call notifyDataSetChanged itself.
     */
    public void update(AutoCompleteKeyword items, String keyword) {
        this.items = items;
        this.keyword = keyword;
        keywordItems.clear();
        recommendItems.clear();
        shopItems.clear();
        if (items != null) {
            if (items.getKeywordList() != null) {
                keywordItems.addAll(items.getKeywordList());
            }
            if (items.getShopKeywords() != null) {
                shopItems.addAll(items.getShopKeywords());
            }

            // There are at most two recommended categories. Each is added only when its name is
            // non-null and is paired with its matching id.
            if (items.getRecommendCNA1() != null) {
                recommendItems.add(new RecommendCategory(items.getRecommendCNA1(), items.getRecommendCID1()));
            }

            if (items.getRecommendCNA2() != null) {
                recommendItems.add(new RecommendCategory(items.getRecommendCNA2(), items.getRecommendCID2()));
            }
        }
    }

    @Override
    public int getCount() {
        // The row count is the sum of the three lists; for example, 2 shops, 1 category and 3
        // keywords give 6 rows.
        return items == null ? 0 : keywordItems.size() + recommendItems.size() + shopItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.search_keyword_list_item, parent, false);
        TextView mainView = (TextView) itemView.findViewById(R.id.search_keyword_name);
        TextView view1 = (TextView) itemView.findViewById(R.id.search_keyword_attr1);
        TextView view2 = (TextView) itemView.findViewById(R.id.search_keyword_attr2);
        TextView view3 = (TextView) itemView.findViewById(R.id.search_keyword_attr3);
        // Position mapping, for example with 2 shops and 1 category: positions 0 and 1 are shops,
        // position 2 is category index 0, and position 3 onward is keyword index position minus 3.
        if (position < shopItems.size()) {
            AutoCompleteKeywordBrandShopVO item = shopItems.get(position);
            // Match type 1 gets a plain label around the shop keyword. Any other type gets a shop
            // icon on the left with 10 px padding and a different label.
            if (Integer.valueOf(1).equals(item.getMatchType())) {
                mainView.setText("搜索“" + truncate(item.getKeyword()) + "”相关店铺");
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.search_shop_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mainView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mainView.setCompoundDrawablePadding(10);
                // 文字
                mainView.setText("进入 " + truncate(item.getKeyword()) + " 店铺");
            }
        } else if (position < shopItems.size() + recommendItems.size()) {
            RecommendCategory cate = recommendItems.get(position - shopItems.size());
            // content
            if (!TextUtils.isEmpty(keyword)) {
                // 内容
                mainView.setText(truncate(keyword) + "  在 " + cate.text, TextView.BufferType.SPANNABLE);
            } else {
                mainView.setText(truncate(cate.text), TextView.BufferType.SPANNABLE);
            }

            // Grays the text after the leading keyword: for keyword "milk" and category "Dairy"
            // the span runs from index 4 to the end, so only "milk" keeps the default color. The
            // start index comes from truncate, so it matches the truncated text that is shown.
            Spannable span = (Spannable) mainView.getText();
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray)),
                    (truncate(keyword == null ? cate.text : keyword)).length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SearchKeywordVO keywordVO = keywordItems.get(position - (recommendItems.size() + shopItems.size()));
            List<SearchSmartboxAttrVo> attrVoList = keywordVO.getAttrVoList();
            mainView.setText(truncate(keywordVO.getKeyword()));
            // Only the first three attributes get a view. Each view's tag holds the keyword and
            // the attribute word joined by a space, which AttrClickListener sends as the search
            // text. Its tracking position is the one-based row plus the slot, so position 4, slot
            // 2 gives 5_2.
            if (attrVoList != null && attrVoList.size() > 0) {
                for (int i = 0; i < attrVoList.size(); i++) {
                    switch (i) {
                        case 0:
                            view1.setTag(keywordVO.getKeyword() + " " + attrVoList.get(i).getWord());
                            view1.setText(attrVoList.get(i).getWord());
                            view1.setVisibility(TextView.VISIBLE);
                            view1.setOnClickListener(new AttrClickListener(position + 1 + "_1", attrVoList.get(i)));
                            break;
                        case 1:
                            view2.setTag(keywordVO.getKeyword() + " " + attrVoList.get(i).getWord());
                            view2.setText(attrVoList.get(i).getWord());
                            view2.setVisibility(TextView.VISIBLE);
                            view2.setOnClickListener(new AttrClickListener(position + 1 + "_2", attrVoList.get(i)));
                            break;
                        case 2:
                            view3.setTag(keywordVO.getKeyword() + " " + attrVoList.get(i).getWord());
                            view3.setText(attrVoList.get(i).getWord());
                            view3.setVisibility(TextView.VISIBLE);
                            view3.setOnClickListener(new AttrClickListener(position + 1 + "_3", attrVoList.get(i)));
                            break;
                    }

                }
            } else {
                // content
                mainView.setText(truncate(keywordVO.getKeyword()));
            }
        }

        // container
        itemView.setOnClickListener(new SuggestionClickListener(position));
        return itemView;
    }

    /**
     * Turns a row click into a MSG_CATEGORY_CLICK message whose bundle depends on the row's
     * section, using the same position mapping as getView.
     */
    final class SuggestionClickListener implements View.OnClickListener {
        private int position;

        public SuggestionClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            // A shop row sends matchType with either the keyword (type 1) or the merchant id. If
            // the merchant id or the match type is null, the bundle is sent empty.
            if (position < shopItems.size()) {
                if (Integer.valueOf(1).equals(shopItems.get(position).getMatchType())) {
                    bundle.putInt("matchType", shopItems.get(position).getMatchType());
                    bundle.putString("keyword", shopItems.get(position).getKeyword());
                } else if (shopItems.get(position).getMerchantId() != null && shopItems.get(position).getMatchType() != null) {
                    bundle.putInt("matchType", shopItems.get(position).getMatchType());
                    bundle.putLong("matchId", shopItems.get(position).getMerchantId());
                }
            } else if (position < shopItems.size() + recommendItems.size()) {
                // A category row sends the category id and is tracked under the one-based row with
                // suffix _0, so position 2 gives 3_0.
                RecommendCategory cate = recommendItems.get(position - shopItems.size());
                bundle.putLong("categoryId", cate.categoryId);
                SearchTracker.putFilterGroup((position + 1) + "_0", keyword, TrackerVersion.buildVersion(cate.categoryId, position + 1),
                        null);
            } else {
                // search keyword
                SearchKeywordVO keywordVO = keywordItems.get(position - (shopItems.size() + recommendItems.size()));
                bundle.putString("keyword", keywordVO.getKeyword());
                SearchTracker.putFilterGroup((position + 1) + "_0", keyword, keywordVO.getTc(), null);
            }
            // This code is sent for every section, so the receiver tells shop, category and
            // keyword clicks apart by which bundle keys are present.
            msg.what = SearchHistoryActivity.MSG_CATEGORY_CLICK;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

    }

    /**
     * Handles a tap on one attribute view. The view's tag, set in getView, becomes the search text
     * of a MSG_SEARCH_KEYWORD message, which is sent after the tap is tracked.
     */
    final class AttrClickListener implements View.OnClickListener {
        private String position;
        private SearchSmartboxAttrVo attr;

        public AttrClickListener(String position, SearchSmartboxAttrVo attr) {
            this.position = position;
            this.attr = attr;
        }

        @Override
        public void onClick(View v) {
            String selectedKeyword = (String) v.getTag();
            SearchTracker.putFilterGroup(position, keyword, attr.getTc(), attr.getTce());
            Message msg = handler.obtainMessage();
            msg.obj = selectedKeyword;
            msg.what = SearchHistoryActivity.MSG_SEARCH_KEYWORD;
            handler.sendMessage(msg);
        }
    }

    /**
     * Pairs a recommended category's display name with its id for one category row.
     */
    private final class RecommendCategory {

        public RecommendCategory(String text, long categoryId) {
            this.text = text;
            this.categoryId = categoryId;
        }

        public String text;
        public long categoryId;
    }

}
