/*
 * Serializable wrapper around a list of SearchProductVO entries. The list starts null, not empty,
 * so callers must check for null before iterating.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.util.List;

public class SearchProductsResultVO implements Serializable {
    private static final long     serialVersionUID = 449679621899840904L;
    private List<SearchProductVO> objList          = null;


    public List<SearchProductVO> getObjList() {
        return this.objList;
    }

    public void setObjList(List<SearchProductVO> objList) {
        this.objList = objList;
    }


}
