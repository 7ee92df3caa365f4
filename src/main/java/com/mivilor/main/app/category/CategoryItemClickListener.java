/*
 * Handles a tap on a cell of a row's child grid. It fetches the object at the tapped grid position
 * from the list built in CategoryAdapter.getView and branches on its type. Child categories open
 * the search-category screen the same way as CategoryClickListener. Promotions and ads open their
 * own app link with "category" as the source. Apart from the virtual type 3, empty-name category,
 * each path first caches a tracking event carrying the page type, the 1-based row and the 1-based
 * grid cell.
 */
package com.mivilor.main.app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.category.ad.ADCateVO;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.HashMap;
import java.util.List;

/**
 * items is the exact list handed to the grid's adapter, in the order promotions, children, ads.
 * position is the row index in the outer list.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    CategoryAdapter adapter;
    List items;
    int position;

    CategoryItemClickListener(CategoryAdapter adapter, List items,int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int viewPosition, long id) {
        // Example: for a row with 2 promotions and 3 children, tapping cell index 2 selects the
        // first child category and tracks grid position "3". An object of none of the three
        // checked types does nothing.
        Object object = items.get(viewPosition);
        if (object instanceof CategoryVO) {
            CategoryVO categoryVO = (CategoryVO) object;
            if (categoryVO.getVistualCategoryType() == 3 && categoryVO.getName().equals("")) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("keyword", null);
                params.put("categoryId", String.valueOf(categoryVO.getId()));
                params.put("categoryName", categoryVO.getName());
                params.put("linkUrl", categoryVO.getUrl());
                params.put("virtualFlag", String.valueOf(categoryVO.getVistualCategoryType()));
                Intent urlIntent = adapter.activity.getUrlIntent("yhd://search", "category", params);
                adapter.activity.startActivity(urlIntent);
            } else {
                try {
                    // Failures in tracking are only printed, so the screen still opens.
                    HomeTracker.cacheEventValue100000(String.valueOf(adapter.pageType), String.valueOf(position+1),
                            String.valueOf(viewPosition+1), String.valueOf(categoryVO.getCategoryId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("keyword", null);
                params.put("categoryId", String.valueOf(categoryVO.getCategoryId()));
                params.put("categoryName", categoryVO.getName());
                params.put("linkUrl", categoryVO.getUrl());
                params.put("virtualFlag", String.valueOf(categoryVO.getVistualCategoryType()));
                Intent urlIntent = adapter.activity.getUrlIntent("yhd://search", "category", params);
                adapter.activity.startActivity(urlIntent);
            }
        } else if (object instanceof HomePromotionDetailVO) {
            try {
                // Promotions and ads send null where category taps send a category id.
                HomeTracker.cacheEventValue100000(String.valueOf(adapter.pageType), String.valueOf(position+1),
                        String.valueOf(viewPosition+1), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HomePromotionDetailVO promotionDetailVO = (HomePromotionDetailVO) object;
            // Promotions navigate through their app link URL.
            AppLinkHelper.openAppLink(adapter.activity, promotionDetailVO.getAppLinkUrl(), "category");
        } else if (object instanceof ADCateVO) {
            try {
                HomeTracker.cacheEventValue100000(String.valueOf(adapter.pageType), String.valueOf(position+1),
                        String.valueOf(viewPosition+1), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ADCateVO adCateVO = (ADCateVO) object;
            // Ads navigate through their link URL, using the same source label as promotions.
            AppLinkHelper.openAppLink(adapter.activity, adCateVO.getLinkUrl(), "category");
        }
    }

}
