/*
 * Captures the generic response type Gson needs to parse the function-switch list.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppFunctionSwitchVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class FunctionSwitchTypeToken extends TypeToken<ResultVO<List<AppFunctionSwitchVO>>> {
}
