/*
 * Narrows the adapter's entries to those matching the domain part the user has typed.
 * performFiltering may run off the UI thread, so it only builds a new list from a snapshot of
 * mOriginalValues. publishResults then swaps that list into the adapter's mDatas on the UI thread
 * and redraws it. Text after '@' picks the entries; text without '@' shows all of them.
 */
package com.mivilor.main.component.view;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Email Adapter 的过滤器
 */
class EmailFilter extends Filter {

    final EmailAdapter adapter;

    public EmailFilter(EmailAdapter adapter2){
        adapter=adapter2;
    }

    /**
     * 是否存在中文
     */
    private boolean hasChinese(CharSequence src){
        // Null and empty text count as having no Chinese.
        if( null==src || src.equals("") )
            return false;

        int len = src.length();
        for( int i = 0; i < len; ++ i ){
            // Tests one character at a time against the CJK ideograph range U+4E00 to U+9FA5.
            if( Pattern.matches("[\u4E00-\u9FA5]", src.subSequence(i, i+1)) )
                return true;
        }
        return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        /*
        可能会被执行在后台线程上，这时候不能直接修改 view 树
         */
        FilterResults results = new FilterResults();

        // Initialize the adapter's backing data
        if( adapter.mOriginalValues == null ){
            // The snapshot is taken once, before any filtered list replaces mDatas, so every later
            // run starts from the full set.
            synchronized (adapter.mLock) {
                adapter.mOriginalValues = new ArrayList<String>(adapter.mDatas);
            }
        }

        // Returns results with null values and a count of 0, so the adapter ends up with no rows.
        if( hasChinese(prefix)){
            return results;
        }

        if (prefix != null && prefix.length()>0) {
            String tmp = prefix.toString();
            if(tmp.contains("@")){
                // Keeps the '@' and what follows it, so 'bob@gm' becomes '@gm'. Without an '@' the
                // prefix is dropped and every entry is shown.
                prefix = prefix.subSequence(tmp.indexOf("@"), tmp.length());
            } else {
                prefix = null;
            }
        }

        if ( null==prefix || prefix.length() == 0) { // 直接返回原始数据
            ArrayList<String> list;
            synchronized (adapter.mLock) {
                list = new ArrayList<String>(adapter.mOriginalValues);
            }
            results.values = list;
            results.count = list.size();
        } else { // 过滤出和prefix相匹配的东西
            // Matching ignores case on both sides.
            String prefixString = prefix.toString().toLowerCase();

            ArrayList<String> values;
            synchronized (adapter.mLock) {
                values = new ArrayList<String>(adapter.mOriginalValues);
            }

            final int count = values.size();
            final ArrayList<String> newValues = new ArrayList<String>();
            String value;
            for (int i = 0; i < count; i++) {
                value = values.get(i);
                String valueText = value.toString().toLowerCase();

                // First match against the whole, non-splitted value
                if (valueText.startsWith(prefixString)) {
                    newValues.add(value);
                } else { // 整体不匹配时按空格拆分逐个匹配
                    // An entry also matches when any of its space-separated words starts with the
                    // prefix. The break keeps the entry from being added twice.
                    final String[] words = valueText.split(" ");
                    final int wordCount = words.length;

                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].startsWith(prefixString)) {
                            newValues.add(value);
                            break;
                        }
                    }
                }
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint,FilterResults results) {
        /*
        在UI线程上调用
         */
        @SuppressWarnings("unchecked")
        ArrayList<String> values = (ArrayList<String>) results.values;
        adapter.mDatas = values; // 更新数据为过滤后的数据
        // An empty result invalidates the list instead of only refreshing it.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
