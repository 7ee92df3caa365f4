/*
 * Gson TypeToken subclass whose getType() gives ResultVO<List<MProductVO>>, used to parse the
 * getPMDetails reply.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.MProductVO;

import java.util.List;

final class MallShopTopListProductType extends TypeToken<ResultVO<List<MProductVO>>> {
	
	final MallShopTopListActivity activity;
	
	MallShopTopListProductType(MallShopTopListActivity activity){
		this.activity = activity;
	}
}
