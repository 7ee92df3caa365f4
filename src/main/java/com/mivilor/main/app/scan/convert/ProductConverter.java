/*
 * Maps each PmsHedwigProduct to a SearchProductVO, keeping the input order, so an empty list gives
 * an empty list. The ids, name, price, image URL and shopping count are copied straight across. A
 * lowest-price flag is derived from the product tag, and a price difference from two entries of
 * the current price map.
 */
package com.mivilor.main.app.scan.convert;

import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.app.scan.vo.SearchProductVO;

import java.util.ArrayList;
import java.util.List;

public final class ProductConverter {

	public static List<SearchProductVO> convert(List<PmsHedwigProduct> products) {
        // The list is sized to the input, since the loop adds one item per product.
        List<SearchProductVO> productVOs = new ArrayList<SearchProductVO>(products.size());
        for(PmsHedwigProduct product:products){
            final SearchProductVO productVO = new SearchProductVO();
            productVO.setPmId(product.getPmId());
            productVO.setProductId(product.getProductId());
            productVO.setMerchantId(product.getMerchantId());
            productVO.setCnName(product.getProductCName());
            productVO.setPrice(product.getNon_price());
            productVO.setMiniDefaultProductUrl(product.getProductImageUrl());
            // The flag is 1 when the tag holds the fixed text and 0 otherwise, and a null tag
            // leaves it unset.
            if(product.getProductTag() != null){
                productVO.setIsLowestPrice(product.getProductTag().contains("1贵就赔")?1:0);
            }
            // A difference is set only when the key-102 price is positive and the key-1 price is
            // higher, e.g. 59.9 and 49.9 give 10.0; otherwise priceDiff stays unset.
            if(product.getCurrentPriceMap().get(102L)!=null && product.getCurrentPriceMap().get(102L)>0.00){
                //              节省
                if((product.getCurrentPriceMap().get(1L)-product.getCurrentPriceMap().get(102L))>0){
                    productVO.setPriceDiff((product.getCurrentPriceMap().get(1L)-product.getCurrentPriceMap().get(102L)));
                }
            }
            productVO.setShoppingCount(product.getShoppingcount());
            productVOs.add(productVO);
        }
        return productVOs;
    }

}
