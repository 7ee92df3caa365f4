/*
 * Gson TypeToken subclass that keeps the generic type ResultVO<List<MerchantCategory>> available
 * at runtime through getType().
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.List;

final class MallShopProductsCategoryType  extends TypeToken<ResultVO<List<MerchantCategory>>> {
	
	final MallShopProductsActivity activity;
	
	MallShopProductsCategoryType( MallShopProductsActivity activity){
		this.activity = activity;
	}
}
