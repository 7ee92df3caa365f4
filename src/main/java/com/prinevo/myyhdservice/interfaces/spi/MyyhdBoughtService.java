/*
 * Declares operations on a user's bought items: a typed delete call and two paged queries that
 * work with raw net.sf.json JSONObject values.
 */
package com.prinevo.myyhdservice.interfaces.spi;

import com.prinevo.myyhdservice.interfaces.inputvo.bought.MyyhdBoughtDeleteOrderInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.sys.ClientInfoV2;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult;

import net.sf.json.JSONObject;

public interface MyyhdBoughtService {


    /**
     * 删除已购商品
     * @param input
     * @param client
     * @return
     */
    public MyyhdServiceResult<Integer> deleteBoughtItem(final MyyhdBoughtDeleteOrderInputVo input, final ClientInfoV2 client);


    public JSONObject queryUserBoughtProductList(final JSONObject params, final JSONObject boughtVoPrefix, final int pageSize);


    /**
     * Has the same shape as the product query: JSONObject params and prefix go in, pageSize is
     * passed on its own, and a JSONObject comes back.
     */
    public JSONObject queryUserBoughtCategoryList(final JSONObject params, final JSONObject prefix, final int pageSize);
}
