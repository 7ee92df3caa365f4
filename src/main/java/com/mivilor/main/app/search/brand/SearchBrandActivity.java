/*
 * Brand picker screen for one search attribute. onCreate reads attrPosition from the intent, takes
 * that attribute from the list stored by SearchHelper, and connects the sticky-header list and
 * letter index to the listeners in this package. It then builds the rows: up to three hot brands
 * in stored order, a synthetic "全部" entry, and then every brand grouped by pinyin letter. The
 * listeners read this activity's package-private fields directly.
 */
package com.mivilor.main.app.search.brand;

import android.os.Bundle;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.api.SearchHelper;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.component.view.IndexView;
import com.mivilor.main.component.view.OverLayView;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 品牌选择页面
 */
public class SearchBrandActivity extends MainActivity {

    BrandAdapter adapter;

    /**
     * Maps each facet id to its index in the attribute's facet list before sorting;
     * BrandItemClickListener sends this index back.
     */
    Map<Long, Integer> positionById = new HashMap<Long, Integer>();

    StickyListHeadersListView listView;

    OverLayView overlay;

    /**
     * Index of the edited attribute in SearchHelper.getAttrs(); it is also used as the result
     * code.
     */
    int attrPosition;

    ProductSift currentAttr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.search_brand);
        // The caller must pass an int extra named attrPosition; it indexes the stored attribute
        // list.
        attrPosition = (Integer) getIntent().getExtras().get("attrPosition");
        currentAttr = SearchHelper.getAttrs().get(attrPosition);

        // 初始化adapter
        adapter = new BrandAdapter(this);

        // 初始化控件
        listView = (StickyListHeadersListView) findViewById(SearchResourceIds.Id.list);
        listView.a(new BrandItemClickListener(this));
        listView.a(new HeaderStickyListener(this));
        listView.a(new ItemPositionListener(this));
        listView.a(new HeaderMeasureListener(this));

        listView.b();
        listView.a();

        listView.a(adapter);

        listView.c();
        listView.d();

        overlay = new OverLayView(this);


        IndexView indexView = (IndexView) findViewById(SearchResourceIds.Id.brand_letter_listview);
        indexView.setOnTouchingLetterChangedListener(new LetterTouchListener(this));

        List<FacetValue> facets = currentAttr.facets;

        // Built before the sort below, which reorders currentAttr.facets in place because
        // arrayList is that same list; after sorting, the indices would no longer match the stored
        // order.
        for (int i = 0; i < facets.size(); i++) {
            FacetValue v = facets.get(i);
            positionById.put(v.getId(), i);
        }

        final ArrayList<FacetValue> lFacets = new ArrayList<FacetValue>();

        final ArrayList<Integer> sectionPositions = new ArrayList<Integer>();
        final ArrayList<String> sectionTitles = new ArrayList<String>();

        List<FacetValue> arrayList = currentAttr.facets;

        // 增加序列
        String hot = "热门品牌";
        sectionTitles.add(hot);
        sectionPositions.add(lFacets.size());
        // The hot section takes the first three facets, or all of them when there are fewer, and
        // starts at row 0.
        int count = arrayList.size() > 3 ? 3 : arrayList.size();
        List<FacetValue> subList = new ArrayList<FacetValue>(arrayList.subList(
                0, count));
        lFacets.addAll(subList);

        String s1 = "全部品牌";
        sectionTitles.add(s1);
        sectionPositions.add(lFacets.size());
        // Synthetic entry with id 0 and name 全部 that opens the 全部品牌 section, right after the hot
        // brands.
        FacetValue allFacet = new FacetValue();
        allFacet.setId(0L);
        allFacet.setName("全部");
        lFacets.add(allFacet);

        final int N = arrayList.size();
        // Sorting by pinyin puts facets with the same section letter next to each other, so
        // comparing each letter with the previous one lists each letter once. Names starting with
        // digits sort before letters, since '0'–'9' precede 'A'.
        Collections.sort(arrayList, new FacetValueComparator());

        ArrayList<String> letters = new ArrayList<String>();

        for (int j = 0; j < N; j++) {
            final String current = PinyinUtils.getSectionLetter(PinyinUtils
                    .toPinyin(arrayList.get(j).getName()));
            String previous = j > 0 ? PinyinUtils.getSectionLetter(PinyinUtils
                    .toPinyin(arrayList.get(j - 1).getName())) : "  ";

            // The first facet is compared with "  ", which no section letter equals, so its letter
            // is always added.
            if (!previous.equals(current)) {

                letters.add(current);
            }
        }

        // Each letter section lists every facet with that letter in sorted order, and its start
        // index is recorded at its first row. For example, stored facets with pinyin BA, ZHAO,
        // BEI, AN give hot rows 0–2, 全部 at 3, then A at 4, B at 5–6 and Z at 7, so the starts are
        // [0, 3, 4, 5, 7] and the titles are [热门品牌, 全部品牌, A, B, Z].
        for (int m = 0; m < letters.size(); m++) {
            sectionTitles.add(letters.get(m));
            boolean flag = false;
            for (int j = 0; j < N; j++) {
                FacetValue facetValue = arrayList.get(j);
                String sectionLetter = PinyinUtils.getSectionLetter(PinyinUtils
                        .toPinyin(facetValue.getName()));
                if (sectionLetter.equalsIgnoreCase(letters.get(m))) {
                    lFacets.add(facetValue);
                    if (!flag) {
                        sectionPositions.add(lFacets.size() - 1);
                        flag = !flag;
                    }
                }
            }
        }

        // Hands the three parallel lists to the adapter, which refreshes the list.
        adapter.setData(lFacets, sectionPositions, sectionTitles);
    }
}
