/*
 * Gson TypeToken subclass that loadData uses to parse the getStoreProductCategory reply as
 * ResultVO<List<MerchantCategory>>.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.List;

final class MallShopSearchCategoryType extends TypeToken<ResultVO<List<MerchantCategory>>> {
	
	final MallShopSearchActivity activity;
	
	MallShopSearchCategoryType(MallShopSearchActivity tempActivity){
		activity = tempActivity;
	}
}
