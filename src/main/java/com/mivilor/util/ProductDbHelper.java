package com.mivilor.util;

import android.content.Context;

import com.mivilor.main.model.RecentlyBrowseVO;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The older detail screens' way of recording a product or group buy the user has looked at, in the
 * same recently-browsed store as RecentlyBrowseDao.
 */
public class ProductDbHelper extends RecentlyBrowseDao {

    public ProductDbHelper(Context context) {
        super(context);
    }

    /**
     * Records the product (or, with isGroupon, the group buy grouponId of that category and area),
     * adding a row or refreshing the one already there.
     */
    public void upsertProduct(ProductVO product, boolean isGroupon, boolean isMall, boolean isPhoneExclusive,
            int peopleNumber, long grouponId, int categoryId, long areaId) {
        RecentlyBrowseVO browse = new RecentlyBrowseVO();
        browse.setProductVO(product);
        browse.setGroupon(isGroupon ? 1 : 0);
        browse.setIsPhoneExclusive(isPhoneExclusive ? 1 : 0);
        browse.setPeopleNumber(peopleNumber);
        browse.setGrouponId(grouponId);
        browse.setCategoryId(categoryId);
        browse.setAreaId(areaId);
        save(browse, isMall);
    }

    public void recordProductClick(ProductVO product, boolean isGroupon, boolean isMall, boolean isPhoneExclusive,
            int peopleNumber, long grouponId, int categoryId, long areaId) {
        upsertProduct(product, isGroupon, isMall, isPhoneExclusive, peopleNumber, grouponId, categoryId, areaId);
    }
}
