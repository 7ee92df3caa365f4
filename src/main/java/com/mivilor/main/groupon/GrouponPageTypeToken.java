/*
 * Keeps the generic type Page<GrouponVO> at runtime so Gson can deserialize a page of groupons.
 */
package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;

final class GrouponPageTypeToken extends TypeToken<Page<GrouponVO>> {

}
