/*
 * Gson TypeToken subclass that keeps the generic type ResultVO<SearchResultVO> available at
 * runtime through getType().
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

final class MallShopProductsSearchType extends TypeToken<ResultVO<SearchResultVO>> {
	
	final MallShopProductsActivity activity;
	
	MallShopProductsSearchType( MallShopProductsActivity activity){
		this.activity = activity;
	}
}
