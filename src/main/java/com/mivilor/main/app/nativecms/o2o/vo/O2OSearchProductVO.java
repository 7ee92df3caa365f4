/*
 * One page of store search results. It has no fields of its own; all paging comes from Page, typed
 * to RaybuyMobileProductVO.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.core.vo.core.Page;

/**
 * 店铺搜索结果的一页商品
 */
public class O2OSearchProductVO extends Page<RaybuyMobileProductVO> {
	private static final long serialVersionUID = 1L;
}
