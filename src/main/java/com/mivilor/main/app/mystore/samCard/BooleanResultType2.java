package com.mivilor.main.app.mystore.samCard;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 返回boolean
 * 
 * 
 * 
 */
final class BooleanResultType2 extends TypeToken<ResultVO<Boolean>> {

}
