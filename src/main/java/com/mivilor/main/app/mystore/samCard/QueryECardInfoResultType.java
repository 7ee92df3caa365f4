package com.mivilor.main.app.mystore.samCard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.QueryECardInfoVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 查询卡信息
 * 
 * 
 */
final class QueryECardInfoResultType extends
                TypeToken<ResultVO<QueryECardInfoVO>> {

}
