/*
 * Gson TypeToken for a list of maps from string keys to PatchVO, which keeps the nested generic
 * type at runtime.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.patch.PatchVO;

import java.util.HashMap;
import java.util.List;

final class PatchMapListType extends TypeToken<List<HashMap<String, PatchVO>>>
{
}
