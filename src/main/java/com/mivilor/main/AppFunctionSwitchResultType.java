/*
 * Subclassing Gson's TypeToken keeps the full ResultVO<List<AppFunctionSwitchVO>> type, which
 * erasure would otherwise drop, available at runtime for deserialization.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.AppFunctionSwitchVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class AppFunctionSwitchResultType extends TypeToken<ResultVO<List<AppFunctionSwitchVO>>> {
}
