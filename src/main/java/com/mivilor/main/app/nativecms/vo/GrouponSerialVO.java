/*
 * Serializable row for one variant of a groupon, linking a groupon id to a sub product and a main
 * product with its size and colour, a bought count, a sale cap and a pm id. It has accessors only,
 * so boughtNum is never compared with upperSaleNum here.
 */
package com.mivilor.main.app.nativecms.vo;

import java.io.Serializable;

public class GrouponSerialVO implements Serializable{
	/**
	 * Fixed stream identifier; keep it unchanged so serialized rows still deserialize.
	 */
	private static final long serialVersionUID = 8342823331248694044L;
	private Long id;
    /**
     * Links this row to a GrouponVO by id; GrouponVO also holds a list of these rows, and nothing
     * here checks that the two ids agree.
     */
    private Long grouponId;
    private Long subProductId;
    private Long mainProductId;
    private String productSize;
    private String productColor;
    private Integer boughtNum;
    private Integer upperSaleNum;
    private Long pmId;
    /**
     * Starts at 1 rather than null, so a row never given a stock value reads 1 from
     * getStockAvailable, while the other Integer counts read null.
     */
    private Integer stockAvailable = 1;
    
    public Integer getBoughtNum() {
        return boughtNum;
    }
    public Long getGrouponId() {
        return grouponId;
    }
    public Long getId() {
        return id;
    }
    public Long getMainProductId() {
        return mainProductId;
    }
    public Long getPmId() {
        return pmId;
    }
    public String getProductColor() {
        return productColor;
    }
    public String getProductSize() {
        return productSize;
    }
    public Integer getStockAvailable() {
        return stockAvailable;
    }
    public Long getSubProductId() {
        return subProductId;
    }
    public Integer getUpperSaleNum() {
        return upperSaleNum;
    }
    public void setBoughtNum(Integer boughtNum) {
        this.boughtNum = boughtNum;
    }
    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setMainProductId(Long mainProductId) {
        this.mainProductId = mainProductId;
    }
    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }
    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }
    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }
    public void setStockAvailable(Integer stockAvailable) {
        this.stockAvailable = stockAvailable;
    }
    public void setSubProductId(Long subProductId) {
        this.subProductId = subProductId;
    }
    public void setUpperSaleNum(Integer upperSaleNum) {
        this.upperSaleNum = upperSaleNum;
    }
    
    
    
}
