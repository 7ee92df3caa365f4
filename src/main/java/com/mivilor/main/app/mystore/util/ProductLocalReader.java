/*
 * Reads the recently browsed product rows from a content provider and maps each row into a
 * ProductVO. The resolver is taken from the Context given to the constructor. getProducts queries
 * every row, turns string columns into numbers with defaults for missing values, and closes the
 * cursor after the loop. A null cursor yields an empty list.
 */
package com.mivilor.main.app.mystore.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 从本地读取商品<BR>
 */
public final class ProductLocalReader {

    private ContentResolver contentResolver;

    public ProductLocalReader(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * 返回浏览过的商品列表
     */
    public final List<ProductVO> getProducts() {

        List<ProductVO> list = new ArrayList<ProductVO>();


        // Null projection, selection and sort order mean all columns of all rows, in the
        // provider's default order.
        Cursor csr = contentResolver.query(ProviderUris.RecentlyBrowse.CONTENT_URI, null, null, null, null);
        if (csr != null) {
            while (csr.moveToNext()) {
                ProductVO product = new ProductVO();
                // 普通商品唯一标识,按明细号粒度
                product.setPmId(Long.valueOf(csr.getString(csr.getColumnIndex("pmid"))));
                // 普通商品编号,按商品编号粒度
                product.setProductId(Long.valueOf(csr.getString(csr.getColumnIndex("productid"))));
                // 商家ID
                product.setMerchantId(Long.valueOf(csr.getString(csr.getColumnIndex("merchantid"))));
                // 中文名称
                product.setCnName(csr.getString(csr.getColumnIndex("cnname")));

                // 是否系列商品
                String isseriesproduct = csr.getString(csr.getColumnIndex("isseriesproduct"));
                // A missing flag counts as 0; a non-numeric string still throws.
                isseriesproduct = (isseriesproduct == null) ? "0" : isseriesproduct;
                Integer isSeriesProduct = Integer.valueOf(isseriesproduct);
                product.setSeriseProduct(isSeriesProduct);

                // 微缩图片URL
                product.setMiniDefaultProductUrl(csr.getString(csr.getColumnIndex("minidefaultproducturl")));
                // 市场价，仅供参考
                String marketPrice = csr.getString(csr.getColumnIndex("marketprice"));
                // Only null is replaced here. An empty string would still fail Double.valueOf, as
                // it would for price, score and the counts below.
                marketPrice = (marketPrice == null) ? "0" : marketPrice;
                product.setMaketPrice(Double.valueOf(marketPrice));
                // 售价
                String price = csr.getString(csr.getColumnIndex("price"));
                price = (price == null) ? "0" : price;
                product.setPrice(Double.valueOf(price));
                // 可否购买，由系列商品标识决定
                product.setCanBuy((isSeriesProduct == null) ? false : (isSeriesProduct.intValue() == 1));
                // 平均评分
                String score = csr.getString(csr.getColumnIndex("score"));
                score = (score == null) ? "0" : score;
                product.setScore(Integer.valueOf(score));
                // 评论数目
                String experienceCount = csr.getString(csr.getColumnIndex("experiencecount"));
                experienceCount = (experienceCount == null) ? "0" : experienceCount;
                product.setExperienceCount(Integer.valueOf(experienceCount));
                // 购买数目
                String shoppingCount = csr.getString(csr.getColumnIndex("shoppingcount"));
                shoppingCount = (shoppingCount == null) ? "0" : shoppingCount;
                product.setShoppingCount(Integer.valueOf(shoppingCount));
                // ismall 标识，为空时默认为 1
                String ismall = csr.getString(csr.getColumnIndex("ismall"));
                // isEmpty covers both null and empty, so either becomes 1; the numeric columns
                // above replace only null.
                ismall = TextUtils.isEmpty(ismall) ? "1" : ismall;
                product.setIsPrinevo(Integer.valueOf(ismall));
                // 是否团购
                String isgroupon = csr.getString(csr.getColumnIndex("isgroupon"));
                isgroupon = TextUtils.isEmpty(isgroupon) ? "0" : isgroupon;
                // 团购ID
                String groupId = csr.getString(csr.getColumnIndex("grouponid"));
                // 团购分类ID
                String groupCateId = csr.getString(csr.getColumnIndex("grouponcategoryid"));
                // 团购区域ID
                String zoneId = csr.getString(csr.getColumnIndex("grouponareaid"));
                groupId = TextUtils.isEmpty(groupId) ? "0" : groupId;
                groupCateId = TextUtils.isEmpty(groupCateId) ? "0" : groupCateId;
                zoneId = TextUtils.isEmpty(zoneId) ? "0" : zoneId;
                Logger.debug("Looked ", groupId);
                // Each row adds one product, in cursor order.
                list.add(product);
            }
            csr.close();
        }

        // A new list is returned on each call; it is empty when the provider has no rows or the
        // query returned null.
        return list;
    }
}
