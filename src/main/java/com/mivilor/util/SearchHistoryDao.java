/*
 * Keeps the search keywords as one JSON array of strings in a private preferences file. keywords
 * reads and parses the array on every call, so each caller gets a newly parsed list. addKeyword
 * changes that list and writes it back whole. getHistoryList wraps each keyword in a search
 * parameter object.
 */
package com.mivilor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivilor.main.product.vo.SearchParamsVo;
import com.prinevo.mobile.vo.search.SearchParameterVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The keywords the user searched for, newest first, each once, kept in the preferences.
 */
public class SearchHistoryDao {

    private static final String PREFS = "com.mivilor.search_history";
    private static final String KEY = "keywords";

    private final SharedPreferences prefs;

    private static class KeywordListType extends TypeToken<List<String>> {
    }

    public SearchHistoryDao(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<String> keywords() {
        // With no stored value, "[]" is parsed to an empty list. A null result is also replaced by
        // an empty list, so callers can always add to it.
        List<String> list = new Gson().fromJson(prefs.getString(KEY, "[]"), new KeywordListType().getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public void addKeyword(String keyword) {
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }
        List<String> list = keywords();
        // Removing the exact, case-sensitive match first keeps each keyword once: with ["a","b"],
        // adding "b" gives ["b","a"].
        list.remove(keyword);
        list.add(0, keyword);
        // commit writes synchronously, so the next read sees the new order.
        prefs.edit().putString(KEY, new Gson().toJson(list)).commit();
    }

    /** The keywords, newest first. */
    public List<String> getKeywords() {
        return keywords();
    }

    /** Forgets every keyword. */
    public void clearKeywords() {
        prefs.edit().remove(KEY).commit();
    }

    /** Each keyword as the search it stands for. */
    public List<SearchParamsVo> getHistoryList() {
        List<SearchParamsVo> out = new ArrayList<SearchParamsVo>();
        for (String keyword : keywords()) {
            SearchParameterVO parameter = new SearchParameterVO();
            parameter.setKeyword(keyword);
            SearchParamsVo vo = new SearchParamsVo();
            vo.setSearchParameterVO(parameter);
            out.add(vo);
        }
        return out;
    }
}
