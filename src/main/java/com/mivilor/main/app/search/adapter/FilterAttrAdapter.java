/*
 * Shows the values of one filter attribute (the sift at siftIndex in the fragment's sift list)
 * with one or two text views per row, and toggles selections on click. There are two selection
 * models: for siftType 20, chosen item ids are joined into the filterValue string; for other types
 * they are kept as Long ids in the sift's selectedIds list. After each click, the whole sift list
 * is written back to the fragment through SearchActivityBridge. An optional external listener is
 * then told which attribute and item were hit.
 */
package com.mivilor.main.app.search.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.mivilor.main.app.search.vo.ProductSift;

import java.util.ArrayList;
import java.util.HashMap;

public final class FilterAttrAdapter extends BaseAdapter {

    private SearchFragment fragment;

    private Handler handler;

    private int siftIndex;

    private Integer siftId;

    private LayoutInflater inflater;

    private ArrayList<HashMap<String, String>> itemList = new ArrayList<HashMap<String, String>>();

    private String filterValue = "";

    private int selectedColor;

    private int normalColor;


    /**
     * Everything is read once here: the sift list, the chosen sift, the current filter string
     * (null becomes empty) and the item list. Later changes in the fragment are not picked up
     * unless a new adapter is built.
     */
    public FilterAttrAdapter(SearchFragment fragment, int siftIndex,Handler handler,Integer siftId) {
        super();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.handler = handler;
        this.siftIndex = siftIndex;
        this.siftId = siftId;

        selectedColor = this.fragment.getResources().getColor(R.color.red_ff3c25);
        normalColor = this.fragment.getResources().getColor(R.color.gray_7e7e7e);

        siftList = SearchActivityBridge.getProductSifts(this.fragment);
        // 左侧选框列表属性
        this.sift = siftList.get(siftIndex);

        // 右侧列表属性
        filterValue = SearchActivityBridge.getSiftItem(this.fragment).getFilter();
        if(filterValue == null) {
            filterValue = "";
        }

        itemList.clear();
        // Both branches flatten their source into maps holding itemName and itemId, so the rest of
        // the class works the same for every type; for type 20 the id is the tag's filter detail
        // param, otherwise the facet id as text.
        if (this.sift.siftType == 20) {
            for (BigPromotionTagInfoVO vo : this.sift.infos) {
                HashMap<String, String> itemMap = new HashMap<String, String>();
                itemMap.put("itemName", vo.getTagName());
                itemMap.put("itemId", vo.getFilterDetailParam());
                itemList.add(itemMap);
            }
        } else {
            for(FacetValue facet : this.sift.facets) {
                HashMap<String, String> itemMap = new HashMap<String, String>();
                itemMap.put("itemName", facet.getName());
                itemMap.put("itemId", facet.getId().toString());
                itemList.add(itemMap);
            }
        }
    }

    // 左侧选框新属性
    private ProductSift sift;
    // 属性列表
    ArrayList<ProductSift> siftList ;

    /**
     * For type 20 an item counts as selected when its id appears as a substring of filterValue;
     * for other types the id is parsed to Long and looked up in selectedIds, and a null list means
     * nothing is selected.
     */
    private void applyTextColor(TextView textView, int position) {
        boolean isSelected = false;
        if(this.sift.siftType == 20) {
            String itemId = itemList.get(position).get("itemId");
            isSelected = itemId !=null && filterValue.contains(itemId);
        } else {
            if(this.sift.selectedIds != null) {
                isSelected = this.sift.selectedIds
                        .contains(new Long(itemList.get(position).get("itemId")));
            }
        }
        if (isSelected) {
            textView.setTextColor(selectedColor);
        } else {
            textView.setTextColor(normalColor);
        }
    }

    /**
     * getCount and getView both read singleColumn, so setting it after the list is shown only
     * takes effect after a notifyDataSetChanged; the mode flags can be switched on but never back
     * off.
     */
    boolean singleColumn = false;

    public final void setSingleColumn() {
        this.singleColumn = true;
    }

    View.OnClickListener itemClickListener = null;

    public final void setItemClickListener(View.OnClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    boolean singleSelect = false;

    public final void setSingleSelect() {
        this.singleSelect = true;
    }

    /**
     * For type 20, this removes each listed id from filterValue by string replacement; other types
     * drop the whole selectedIds list. The widget is not notified, so the caller must refresh the
     * views.
     */
    public final void clearSelection() {
        if(this.sift.siftType == 20) {
            for (HashMap<String, String> itemMap : this.itemList) {
                if(this.filterValue.contains(itemMap.get("itemId"))) {
                    this.filterValue = this.filterValue.replace(itemMap.get("itemId"), "");
                }
            }
        } else {
            this.sift.selectedIds = null;
        }
    }

    public final ProductSift getSift() {
        return sift;
    }

    public final int getSiftIndex() {
        return siftIndex;
    }

    public final String getFilterValue(){
        return this.filterValue;
    }

    @Override
    public final int getCount() {
        if (!singleColumn) {
            // In two-column mode rows hold two items, rounded up: 5 items give 5/2+1 = 3 rows, 4
            // items give 2.
            return itemList.size() % 2 == 0 ? itemList.size() / 2 : itemList.size() / 2 + 1;
        } else {
            return itemList.size();
        }
    }

    /**
     * No item object or id is exposed; callers read the state through getSift and getFilterValue
     * instead.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so every row gets fresh
        // views and listeners.
        convertView = inflater.inflate(SearchResourceIds.Layout2.search_result_attri_item, null);
        TextView item1 = (TextView) convertView.findViewById(SearchResourceIds.Id.search_attri_1);
        TextView item2 = (TextView) convertView.findViewById(SearchResourceIds.Id.search_attri_2);
        // Row n shows items 2n and 2n+1; e.g. with 5 items, row 2 shows only item 4 and leaves
        // item2 untouched.
        if (!singleColumn) {
            item1.setText(itemList.get(position * 2).get("itemName"));
            item1.setOnClickListener(new AttrClickListener(position * 2));
            applyTextColor(item1, position * 2);
            if (position * 2 + 1 < itemList.size()) {
                item2.setText(itemList.get(position * 2 + 1).get("itemName"));
                item2.setOnClickListener(new AttrClickListener(position * 2 + 1));
                applyTextColor(item2, position * 2 + 1);
            }
        } else {
            item2.setVisibility(View.GONE);
            item1.setText(itemList.get(position).get("itemName"));
            item1.setOnClickListener(new AttrClickListener(position));
            applyTextColor(item1, position);
        }
        return convertView;
    }

    private final class AttrClickListener implements View.OnClickListener {

        private int position;

        public AttrClickListener(int i) {
            this.position = i;
        }

        public final void onClick(View v) {
            boolean selected;
            if (FilterAttrAdapter.this.sift.siftType == 20) {
                String itemId = FilterAttrAdapter.this.itemList.get(this.position).get("itemId");

                // Toggles by string: if the id occurs in filterValue, every occurrence is removed;
                // otherwise it is appended with no separator, e.g. "" becomes "7", then "79".
                if(FilterAttrAdapter.this.filterValue.contains(itemId)) {
                    filterValue = filterValue.replace(itemId, "");
                    selected = false;
                } else {
                    filterValue += itemId;
                    selected = true;
                }
            } else {
                Long selectedId = Long.parseLong(itemList.get(this.position).get("itemId"));

                if (sift.selectedIds == null) {
                    sift.selectedIds = new ArrayList<Long>();
                }

                // Single-select mode replaces the list with just this id and invalidates the data
                // so the other rows repaint their color; clicking the chosen id again keeps it
                // selected.
                if (singleSelect) {
                    sift.selectedIds.clear();
                    sift.selectedIds.add(selectedId);
                    notifyDataSetInvalidated();
                    selected = true;
                } else if (!sift.selectedIds.contains(selectedId)) {
                    sift.selectedIds.add(selectedId);
                    selected = true;
                } else {
                    sift.selectedIds.remove(selectedId);
                    selected = false;
                }
            }

            // Only the clicked view is recolored here; in multi-select mode no other row's state
            // changes.
            if (selected) {
                ((TextView) v).setTextColor(selectedColor);
            } else {
                ((TextView) v).setTextColor(normalColor);
            }
            // Writes the sift list back even for type 20, whose filterValue lives only in this
            // adapter and is read through getFilterValue.
            SearchActivityBridge.setProductSifts(siftList, fragment);
            // The tag packs both indexes into 16 bits, with the item index in the low byte and
            // siftIndex in the next; e.g. siftIndex 2 and item 5 give 0x0205 = 517, and any index
            // above 255 keeps only its low 8 bits.
            if (itemClickListener != null) {
                // 高8位为属性序号，低8位为条目序号
                v.setTag((this.position & 0xFF) | ((siftIndex << 8) & 0xFF00));
                itemClickListener.onClick(v);
            }
        }

    }

}
