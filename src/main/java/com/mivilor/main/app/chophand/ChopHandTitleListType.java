/*
 * Gson type token for ResultVO<List<ChopHandTitleVO>>, used by requestColumnsAndActivities to type
 * its response.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.ChopHandTitleVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
final class ChopHandTitleListType extends TypeToken<ResultVO<List<ChopHandTitleVO>>> {
}
