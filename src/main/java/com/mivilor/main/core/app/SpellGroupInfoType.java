package com.mivilor.main.core.app;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * The answer of getSpellGroupInfo: the group buy that a copied command names.
 */
final class SpellGroupInfoType extends TypeToken<ResultVO<HashMap<String, Object>>> {
}
