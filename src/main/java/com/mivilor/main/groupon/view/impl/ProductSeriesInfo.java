/*
 * Wraps one ProductVO to supply the data for the series-product sale tab, reading each answer
 * straight from the wrapped object. Every accessor checks for a null product first and then falls
 * back to null, -1, false or an empty list. findSeriesProduct scans the list from
 * getSeriesProducts for an exact color and size match. getFirstSeriesImageUrl reaches into the
 * first entry of that same list.
 */
package com.mivilor.main.groupon.view.impl;

import com.mivilor.main.groupon.view.inf.ISeriesProductData;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 系列品的卖场标签页数据来源包装bean
 *
 */
public final class ProductSeriesInfo implements ISeriesProductData
{
    private ProductVO productVO;

    public ProductSeriesInfo(final ProductVO productVO)
    {
        this.productVO = productVO;
    }

    @Override
    /**
     * 根据颜色尺码找出来是哪个产品
     */
    public final SeriesProductVO findSeriesProduct(final String productColor,
            final String productSize)
    {
        if (productVO != null)
        {
            List<SeriesProductVO> seriesProducts = getSeriesProducts();
            if (seriesProducts != null)
            {
                // Returns the first entry whose color and size both equal the arguments, so later
                // duplicates are never reached. If nothing matches, the method falls through to
                // null.
                for (SeriesProductVO seriesProduct : seriesProducts)
                {
                    // 如果颜色跟尺码都一样就认为是同一个，不一样就认为不是同一个
                    if (productColor.equals(seriesProduct.getProductColor())
                            && productSize.equals(seriesProduct
                                    .getProductSize()))
                    {
                        return seriesProduct;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final List<SeriesProductVO> getSeriesProducts()
    {
        return productVO != null ? productVO.getSeriesProductVOList() : null;
    }

    @Override
    public final boolean isPrineVoSeries()
    {
        // This is true only when the flag is present and equal to 0. A null flag or any other
        // value gives false.
        return productVO != null && productVO.getIsPrinevo() != null
                && Integer.valueOf(0).equals(productVO.getIsPrinevo());
    }

    @Override
    public final ArrayList<String> getSizeList()
    {
        return productVO != null ? (ArrayList<String>) productVO.getSizeList()
                : null;
    }

    @Override
    public final ArrayList<String> getColorList()
    {
        // A new list is filled with each SeriesColorVO's color string, so a null product yields an
        // empty list rather than null, unlike getSizeList.
        ArrayList<String> list = new ArrayList<String>();
        if (productVO != null)
        {
            for (SeriesColorVO color : productVO.getColorList())
            {
                list.add(color.getColor());
            }
        }
        return list;
    }

    @Override
    public final String getMiddleDefaultUrl()
    {
        return productVO != null ? productVO.getMidleDefaultProductUrl() : null;
    }

    @Override
    public final String getChineseName()
    {
        return productVO != null ? productVO.getCnName() : null;
    }

    @Override
    public final long getProductId()
    {
        return productVO != null ? productVO.getProductId() : -1;
    }

    @Override
    public final String getDisplayName()
    {
        // The text comes from CommonUtils.formatProductPrice applied to the whole product.
        return productVO != null ? CommonUtils.formatProductPrice(productVO)
                : null;
    }

    @Override
    public final String getFirstSeriesImageUrl()
    {
        // Each link of the chain is checked before the next: the product, its series list, the
        // first entry and that entry's product. Null is returned as soon as any link is missing.
        return productVO != null
                && productVO.getSeriesProductVOList() != null
                && productVO.getSeriesProductVOList().get(0) != null
                && productVO.getSeriesProductVOList().get(0).getProductVO() != null ? productVO
                .getSeriesProductVOList().get(0).getProductVO()
                .getMidleDefaultProductUrl()
                : null;
    }

    @Override
    public final int getBuyCount()
    {
        return (productVO != null && productVO.getBuyCount() != null) ? productVO
                .getBuyCount().intValue() : -1;
    }

}
