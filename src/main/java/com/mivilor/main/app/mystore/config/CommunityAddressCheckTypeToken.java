/*
 * Captures ResultVO<CommunityAddressCheckVO> as a TypeToken, letting Gson parse the community
 * address check reply into its typed object.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.CommunityAddressCheckVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommunityAddressCheckTypeToken extends TypeToken<ResultVO<CommunityAddressCheckVO>> {
   final AddressActivity activity;

   CommunityAddressCheckTypeToken(AddressActivity activity) {
      this.activity = activity;
   }
}
