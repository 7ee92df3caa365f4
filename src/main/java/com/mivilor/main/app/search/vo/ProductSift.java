/*
 * Describes one search filter option. siftType holds a kind code from the SIFT_TYPE constants, and
 * public fields carry its data, such as a facet value, a price range, price and facet lists, a
 * filter string, selected ids and integer flags. There are no accessors, so callers read and write
 * the fields directly. toString renders the main fields into one space-separated line.
 */
package com.mivilor.main.app.search.vo;

import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索品类：商品分类，品牌，属性，价格，商户
 */
public class ProductSift implements Serializable {

    private static final long serialVersionUID = 405093601431472321L;

    /** 品牌 */
    public static final int SIFT_TYPE_BRAND = 10;
    /** 属性 */
    public static final int SIFT_TYPE_ATTRIBUTE = 11;
    /** 价格 */
    public static final int SIFT_TYPE_PRICE = 12;
    /** 商户 */
    public static final int SIFT_TYPE_MERCHANT_TYPE = 14;
    //积分(填写积分兑换过滤项)
    public static final int SIFT_TYPE_JIFEN = 15;
    /**
     * 海购馆
     */
    public static final int SIFT_TYPE_OVERSEA_SHOPPING = 16;
    //搜索关键字过滤
    public static final int SIFT_TYPE_FILTER = 17;
    /**
     * 无线特价
     * */
    public static final int SIFT_TYPE_WIRELESS_PRICE = 19;
    /**低价频道**/
    public static final int SIFT_TYPE_LOW_PRICE = 18;
    /**
     * The codes are not contiguous: 13 is unused and 18 is declared after 19; siftType starts at
     * -1, which matches none of them.
     */
    public static final int SIFT_TYPE_BIG_PROMOTION = 20;

    /** 分类名称 */
    public String name;
    /** 分类类型 */
    public int siftType = -1;
    /** 分类值，品牌，属性，商户值对象 */
    public FacetValue facetValue;
    /** 价格区间值对象 */
    public PriceRange priceRange;
    /** 价格区间数组 */
    public ArrayList<PriceRange> prices;
    /** 商户类型  */
    public int merchantType;
    /** 商品属性数组 */
    public ArrayList<FacetValue> facets;

    /** 品牌、属性等分类的筛选项 */
    public String filter = "";

    /**满减特价的项目id**/
    public List<Long> selectedIds;
    
    //积分(填写积分兑换过滤项)
    public int pointproducts = 0;
    /**海购馆**/
    public int overseaShopping = 0;
    /**低价**/
    public int isLowPriceProduct = 0;
    /** 无线特价专区*/
    public int isWirelessProduct = 0;
  //大促相关标签
    public List<BigPromotionTagInfoVO> infos;
    
    
    /**筛选组件是否显示当前位置tab*/
    public Integer currPosition = null;

    /**
     * Only siftType, name, facetValue, priceRange, filter and merchantType are printed. Example: a
     * sift of type 10 named X with no facet or range gives "siftType:10 name:X facetValue:
     * priceRange: filter: merchantType:0 ", trailing space included.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("siftType:").append(this.siftType).append(" ");
        result.append("name:").append(this.name).append(" ");
        
        // A null facetValue prints just its label instead of being dereferenced, which would throw
        // NullPointerException; priceRange below is handled the same way.
        if (this.facetValue != null) {
            result.append("facetValue.name:").append(this.facetValue.getName()).append(" ");
            result.append("facetValue.id:").append(this.facetValue.getId()).append(" ");
            result.append("facetValue.num:").append(this.facetValue.getNum()).append(" ");
        } else {
            result.append("facetValue: ");
        }
        
        if (this.priceRange != null) {
            result.append("priceRange.start:").append(this.priceRange.getStart()).append(" ");
            result.append("priceRange.end:").append(this.priceRange.getEnd()).append(" ");
        } else {
            result.append("priceRange: ");
        }
        
        result.append("filter:").append(this.filter).append(" ");
        result.append("merchantType:").append(this.merchantType).append(" ");
        
        return result.toString();
    }

}
