/*
 * Builds the rows of a category list, each with a colored dot, a name cut to ten characters, an
 * optional NEW or HOT tag, a tappable header and a grid that mixes promotions, child categories
 * and ads. setCategoryData runs first: it splits categories into shown rows and held-back ones,
 * and it empties the ad map. A later setAdMap adds held-back categories that turn out to have ads.
 * getView looks up promotions and ads by the category id as a string. It gives the header a
 * CategoryClickListener and gives the grid a CategoryItemClickListener holding the same merged
 * list the grid displays.
 */
package com.mivilor.main.app.category;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.category.ad.ADCateVO;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryAdapter extends BaseAdapter {

    /**
     * Rows in input order. The field is package-visible because both click listeners read entries
     * from it by row position when a tap happens.
     */
    List<CategoryVO> displayCategories = new ArrayList<CategoryVO>();
    /**
     * The constructor casts its argument, so passing any Activity other than a CategoryActivity
     * throws ClassCastException. The listeners use this field to build and start intents.
     */
    CategoryActivity activity;

    /**
     * Categories that had no children and no promotions when setCategoryData ran. They are kept so
     * that setAdMap can still show those that have ads.
     */
    private List<CategoryVO> emptyCategories = new ArrayList<CategoryVO>();
    /**
     * Keyed by String.valueOf of a category id. It is stored by reference and read without a null
     * check here and in getView.
     */
    private Map<String, List<HomePromotionDetailVO>> promotionMap = new HashMap<String, List<HomePromotionDetailVO>>();
    private HashMap<String, List<ADCateVO>> adMap = new HashMap<String, List<ADCateVO>>();

    /**
     * Sent as text in every click tracking event. It stays 1 until setPageType is called.
     */
    int pageType = 1;
    /**
     * Read once in the constructor, so a settings change only reaches a newly created adapter. It
     * selects between the two row layouts.
     */
    private boolean useNewLayout;

    public CategoryAdapter(Activity activity) {
        useNewLayout = CoreSettings.isShowCategoryImage();
        this.activity = (CategoryActivity) activity;
    }

    public void setPageType(int pageType){
        this.pageType = pageType;
    }

    /**
     * Appends after the current rows each held-back category that has children or a non-empty ad
     * list under its id. Example: rows [A] and held-back [B, C], with ads only for C, become [A,
     * C]. No notifyDataSetChanged is issued here.
     */
    public void setAdMap(HashMap<String, List<ADCateVO>> m) {
        adMap = m;
        if (CollectionUtils.isNotEmpty(emptyCategories)) {
            for (int j = 0; j < emptyCategories.size(); j++) {
                if ((emptyCategories.get(j).getChildrens() != null && emptyCategories.get(j).getChildrens().size() != 0)
                        || (adMap.get(String.valueOf(emptyCategories.get(j).getId())) != null && adMap
                        .get(String.valueOf(emptyCategories.get(j).getId())).size() != 0)) {
                    displayCategories.add(emptyCategories.get(j));
                }
            }
        }
    }

    /**
     * Empties the rows, the held-back list and the ad map, so ads have to be supplied again
     * afterwards through setAdMap. A category becomes a row when it has children or a non-empty
     * promotion list under its id; otherwise it is held back. A null or empty input leaves zero
     * rows.
     */
    public void setCategoryData(List<CategoryVO> categories, Map<String, List<HomePromotionDetailVO>> promotionMap) {
        this.promotionMap = promotionMap;
        this.displayCategories.clear();
        this.adMap.clear();
        this.emptyCategories.clear();
        if (CollectionUtils.isNotEmpty(categories)) {
            for (int i = 0; i < categories.size(); i++) {
                if ((categories.get(i).getChildrens() != null && categories.get(i).getChildrens().size() != 0)
                        || (this.promotionMap.get(String.valueOf(categories.get(i).getId())) != null && promotionMap
                                .get(String.valueOf(categories.get(i).getId())).size() != 0)) {
                    this.displayCategories.add(categories.get(i));
                } else {
                    this.emptyCategories.add(categories.get(i));
                }
            }
        }
    }

    @Override
    public int getCount() {
        return (displayCategories != null ? displayCategories.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem. The listeners index displayCategories directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row carries its ViewHolder in its tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            if (useNewLayout) {
                convertView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutRes.home_category_2_item, null);
            } else {
                convertView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutRes.home_category_2_item_legacy, null);
            }
            holder.typeIcon = (ImageView) convertView.findViewById(ResourceIds.IdRes.category_2_virtual_type);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.IdRes.category_2_name);
            holder.tagView = (TextView) convertView.findViewById(ResourceIds.IdRes.category_2_tag);
            holder.childrenGrid = (GridView) convertView.findViewById(ResourceIds.IdRes.category_2_children);
            holder.navLayout = (LinearLayout) convertView.findViewById(ResourceIds.IdRes.category_2_nav);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Cycles the dot through five drawables. Position 0 gives (0+1)%5 = 1, which is dot 01.
        // Position 4 gives 0, which is dot 05. Position 5 starts again at dot 01.
        switch ((position + 1) % 5) {
            case 0:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_05);
                break;
            case 1:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_01);
                break;
            case 2:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_02);
                break;
            case 3:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_03);
                break;
            case 4:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_04);
                break;
            default:
                holder.typeIcon.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_dot_03);
                break;
        }

        String name = displayCategories.get(position).getName();
        // A 14-character name shows only its first 10 characters.
        if (name.length() > 10)
            name = name.substring(0, 10);
        holder.nameView.setText(name);
        // Both branches set a color; without them a recycled row would keep the red of an earlier
        // highlighted row.
        if (displayCategories.get(position).getIsHighLight() == 1) {
            holder.nameView.setTextColor(Color.RED);
        } else {
            holder.nameView.setTextColor(Color.rgb(0x11, 0x11, 0x11));
        }
        // NEW takes precedence when both flags are 1. The GONE branch clears a tag left on a
        // recycled row.
        if (displayCategories.get(position).getIsNew() == 1) {
            holder.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_tag_new);
            holder.tagView.setText("NEW");
            holder.tagView.setVisibility(View.VISIBLE);
        } else if (displayCategories.get(position).getIsHot() == 1) {
            holder.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_2_tag_hot);
            holder.tagView.setText("HOT");
            holder.tagView.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        if (displayCategories.get(position).getShowType() == 1) {
            holder.navLayout.setVisibility(View.GONE);
        } else {
            holder.navLayout.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind, so the listener always holds this row's current position, even
        // while show type 1 keeps the header hidden.
        holder.navLayout.setOnClickListener(new CategoryClickListener(this, position));

        // 分类整个是空的的时候隐藏
        if ((displayCategories.get(position).getChildrens() == null || displayCategories.get(position).getChildrens()
                .size() == 0)
                && (promotionMap.get(String.valueOf(displayCategories.get(position).getId())) == null || promotionMap
                        .get(String.valueOf(displayCategories.get(position).getId())).size() == 0)
                && (adMap.get(String.valueOf(displayCategories.get(position).getId())) == null || adMap.get(
                        String.valueOf(displayCategories.get(position).getId())).size() == 0)) {
            holder.childrenGrid.setVisibility(View.GONE);
        } else {

            // Grid order is promotions, then child categories, then ads. CategoryItemClickListener
            // receives this same list, so a grid position maps back to the object shown in that
            // cell.
            List<Object> list = new ArrayList<Object>();
            List<HomePromotionDetailVO> promotions = promotionMap.get(String.valueOf(displayCategories.get(position).getId()));
            List<ADCateVO> ads = adMap.get(String.valueOf(displayCategories.get(position).getId()));

            CategoryAdapter2 categoryAdapter = null;
            if (promotions != null) {
                list.addAll(promotions);
            }
            if (displayCategories.get(position).getChildrens() != null)
                list.addAll(displayCategories.get(position).getChildrens());
            if (ads != null) {
                list.addAll(ads);
            }

            // The grid adapter is cached in the grid's own tag, so a recycled row reuses one
            // CategoryAdapter2 and only swaps its items.
            if (holder.childrenGrid.getTag() == null) {
                categoryAdapter = new CategoryAdapter2(activity);
                holder.childrenGrid.setTag(categoryAdapter);
            } else {
                categoryAdapter = (CategoryAdapter2) holder.childrenGrid.getTag();
            }

            categoryAdapter.setItems(list);
            holder.childrenGrid.setAdapter(categoryAdapter);
            categoryAdapter.notifyDataSetChanged();
            holder.childrenGrid.setOnItemClickListener(new CategoryItemClickListener(this, list, position));
            holder.childrenGrid.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds a row's child views so that rebinding a recycled row skips findViewById. The grid's
     * adapter is kept separately in the grid's tag.
     */
    static final class ViewHolder {
        ImageView typeIcon;
        TextView tagView;
        TextView nameView;
        GridView childrenGrid;
        LinearLayout navLayout;
    }
}
