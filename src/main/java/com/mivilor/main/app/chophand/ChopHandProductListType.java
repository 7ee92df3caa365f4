/*
 * Gson type token keeping the generic ResultVO list-of-MobileProductVO type for parsing despite
 * erasure.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ChopHandProductListType extends TypeToken<ResultVO<List<MobileProductVO>>>{}
