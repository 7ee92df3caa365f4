package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;
import java.util.List;

/**
 * Gson type of the returnable child orders passed in the intent.
 */
final class ReturnSoListType extends TypeToken<List<MyyhdReturnSoVo>> {
}
