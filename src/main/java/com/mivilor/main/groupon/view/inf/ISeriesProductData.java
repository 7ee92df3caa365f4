package com.mivilor.main.groupon.view.inf;

import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 系列品的卖场数据提供
 *
 */
public interface ISeriesProductData
{
    /**
     * 找出是哪个产品
     * 
     * @param productColor
     *            颜色
     * @param productSize
     *            尺寸
     * @return
     */
    SeriesProductVO findSeriesProduct(String productColor, String productSize);

    /**
     * 获取系列品列表
     * 
     * @return
     */
    List<SeriesProductVO> getSeriesProducts();

    /**
     * 是否是一号店系列
     * 
     * @return
     */
    boolean isPrineVoSeries();

    /**
     * 获取尺码列表
     * 
     * @return
     */
    ArrayList<String> getSizeList();

    /**
     * 获取颜色列表
     * 
     * @return
     */
    ArrayList<String> getColorList();

    /**
     * 获取商品默认中图URL
     * 
     * @return
     */
    String getMiddleDefaultUrl();

    /**
     * 商品中文全名
     * 
     * @return
     */
    String getChineseName();

    /**
     * 获取productId
     * 
     * @return
     */
    long getProductId();

    /**
     * 获取商品名称和价格
     * 
     * @return
     */
    String getDisplayName();

    /**
     * 获取第一个系列品的图片URL
     * 
     * @return
     */
    String getFirstSeriesImageUrl();

    /**
     * 获取商品的销量
     * 
     * @return
     */
    int getBuyCount();
}
