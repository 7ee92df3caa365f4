/*
 * Lets the user pick one of six fixed sort options for a search. It reads the current
 * SearchParameterVO and SiftItem from the intent extras, falling back to empty objects, and
 * highlights the option whose sortId equals the current sort type. The items and their short
 * labels are built in onCreate before the adapter is set, and the second item's wording depends on
 * the isMall extra. Clicks go to SearchSortItemClickListener, which receives this activity;
 * searchParam, siftItem and sortLabels are package-visible.
 */
package com.mivilor.main.app.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSortActivity extends MainActivity{

    private ListView sortListView;
    SearchParameterVO searchParam = null;
    SiftItem siftItem = null;
    private int mallType; // 是否从商家页 进来
    private List<HashMap<String,String>> sortItems = new ArrayList<HashMap<String,String>>(); //排序项
    /**
     * Maps each sortId to a short label. Ids "3" and "4" share the same label, because both sort
     * by price.
     */
    HashMap<String, String> sortLabels = new HashMap<String, String>(); // 排序名
    
    /**
     * -1 means no row is highlighted. It stays -1 when there is no sort type or no sortId matches.
     */
    private int selectedIndex = -1;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.search_sort);        
        sortListView=(ListView)findViewById(SearchResourceIds.Id.sort_list);

        Intent intent=getIntent();
        searchParam = (SearchParameterVO) intent.getSerializableExtra("searchParamVO");
        siftItem = (SiftItem) intent.getSerializableExtra("siftItem");
        if (searchParam == null) {
            searchParam = new SearchParameterVO();
        }
        if (siftItem == null) {
            siftItem = new SiftItem();
        }
        
        //判断访问的是否是mall
        mallType=intent.getIntExtra("isMall", 0);

        
        HashMap<String, String> item1 = new HashMap<String, String>();
        item1.put("sortName", "人气从高到低");
        item1.put("sortId", "1");
        sortItems.add(item1);
        sortLabels.put("1", "人气");
        
        HashMap<String, String> item2 = new HashMap<String, String>();
        // isMall 1 and 2 each get their own wording for the sales option. Any other value,
        // including the default 0, uses the general one. Only this item changes.
        if(mallType==1){
            item2.put("sortName", "近期销量");
        }
        else if(mallType==2){
        	item2.put("sortName", "销量最高");
        }
        else{
            item2.put("sortName", "销量从高到低");            
        }
        item2.put("sortId", "2");
        sortItems.add(item2);
        sortLabels.put("2", "销量");        
        
        HashMap<String, String> item3 = new HashMap<String, String>();
        item3.put("sortName", "价格从低到高");
        item3.put("sortId", "3");
        sortItems.add(item3);
        sortLabels.put("3", "价格");        
        
        HashMap<String, String> item4 = new HashMap<String, String>();
        item4.put("sortName", "价格从高到低");
        item4.put("sortId", "4");
        sortItems.add(item4);
        sortLabels.put("4", "价格");
        
        HashMap<String, String> item5 = new HashMap<String, String>();
        item5.put("sortName", "评论从高到低");
        item5.put("sortId", "5");
        sortItems.add(item5);        
        sortLabels.put("5", "评论");

        HashMap<String, String> item6 = new HashMap<String, String>();
        item6.put("sortName", "最新发布商品");
        item6.put("sortId", "6");
        sortItems.add(item6);
        sortLabels.put("6", "时间");
        
        SortAdapter sortAdapter = new SortAdapter(this, sortItems,
                SearchResourceIds.Layout2.search_simple_list_item, new String[] { "sortId","sortName"},new int[] {SearchResourceIds.Id.listItemId,SearchResourceIds.Id.listItemName });
        sortListView.setAdapter(sortAdapter);
        
        // 找出选中项  颜色高亮
        Integer sorttype = searchParam.getSorttype();
        if (sorttype != null) {
            // Matching compares strings. Example: sort type 3 becomes "3", which matches the third
            // item, so selectedIndex is 2. The loop does not stop early, but the sortIds are
            // distinct, so at most one row matches.
            for (int i = 0; i < sortItems.size(); i++) {
                if (sortItems.get(i).get("sortId").equals(sorttype.toString())) {
                    selectedIndex = i;
                }
            }
            
        }
        
        SearchHelper.adjustListViewHeight(sortListView);
        
        sortListView.setOnItemClickListener(new SearchSortItemClickListener(this));

    }
    
   
    /**
     * This is an inner class, so getView can read the activity's selectedIndex.
     */
    final class SortAdapter extends SimpleAdapter {
      public SortAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
          super(context, data, resource, from, to);

      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent) {
          convertView = super.getView(position, convertView, parent);
          // Only the selected row's name is set to black. Other rows' text colour is left as it
          // is.
          if (selectedIndex == position) {
              ((TextView) convertView.findViewById(SearchResourceIds.Id.listItemName))
                      .setTextColor(Color.BLACK);
          }

          return convertView;
      }

  }

    
}
