/*
 * Gson TypeToken capturing ResultVO<PaginationOut<ExpDetail>>; MyVipDetailActivity passes its
 * getType() to ApiRequestTask when requesting a page of growth-value detail records.
 */
package com.mivilor.main.mystore.vip;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.vip.ExpDetail;
import com.prinevo.mobile.vo.vip.PaginationOut;

final class ExpDetailListType extends TypeToken<ResultVO<PaginationOut<ExpDetail>>> {

    final MyVipDetailActivity detailActivity;

    ExpDetailListType(final MyVipDetailActivity myVipDetailActivity) {

        super();

        this.detailActivity = myVipDetailActivity;
    }
}
