/*
 * Groups an image module's parent image, its child images and the products shown with it. The
 * setters keep the caller's list references, so later changes to those lists show through here.
 */
package com.mivilor.main.app.nativecms.anniversary.vo;

import com.mivilor.main.app.nativecms.anniversary.vo.bean.CmsBizImage;

import java.io.Serializable;
import java.util.List;

/**
 * img模板
 */
public class NativeImageVO implements Serializable {

    /**
     * 图片相对模板或者轮播模式
     */
    private List<CmsBizImage> children;
    /**
     * 相对模板
     */
    private CmsBizImage parent;
    /**
     * 商品VO
     */
    private List<NativeProductVO> productList;


    /**
     * Fixed serialization id; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 8337890687036688234L;

    public List<CmsBizImage> getChildren() {

        return children;
    }

    public CmsBizImage getParent() {
        return parent;
    }

    public List<NativeProductVO> getProductList() {
        return productList;
    }

    public void setChildren(List<CmsBizImage> children) {
        this.children = children;
    }

    public void setParent(CmsBizImage parent) {
        this.parent = parent;
    }

    public void setProductList(List<NativeProductVO> productList) {
        this.productList = productList;
    }
}
