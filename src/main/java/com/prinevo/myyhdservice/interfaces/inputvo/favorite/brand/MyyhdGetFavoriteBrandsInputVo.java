/*
 * Serializable paging request for a user's favorite brands. When unset, offset and limit fall back
 * to 0 and DefaultLimit in their getters. totalNum travels alongside, and verifySuccess checks
 * only the user id.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand;

import java.io.Serializable;

/**
 * 类文件描述：获取用户收藏的品牌信息入参
 * 类完整路径：com.prinevo.myyhdservice.interfaces.inputvo.favorite.brand.MyyhdGetFavoriteBrandsInputVo
 */
public class MyyhdGetFavoriteBrandsInputVo implements Serializable {

    private static final long serialVersionUID = -5759846880129899160L;
    private Long endUserId;
    /**
     * 起始位移
     */
    private Integer offset;
    /**
     * 分页大小
     */
    private Integer limit;
    
    private Integer totalNum;
 

    private static final int DefaultLimit = 100;

    public MyyhdGetFavoriteBrandsInputVo() {

    }

    public MyyhdGetFavoriteBrandsInputVo(Long endUserId) {
        this.endUserId = endUserId;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public Integer getLimit() {
        // A null limit yields 100; an explicit value, even zero or negative, is returned
        // unchanged.
        return limit == null ? DefaultLimit : limit;
    }

    public Integer getOffset() {
        return offset == null ? 0 : offset;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset limit shows as null here while getLimit reports 100;
        // totalNum is not printed.
        return "{endUserId:" + endUserId + ",offset:" + offset + ",limit:" + limit + "}";
    }

    public boolean verifySuccess() {
        // Only endUserId is checked, and it must be non-null and positive.
        return (endUserId == null || endUserId <= 0) ? false : true;
    }

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}
}
