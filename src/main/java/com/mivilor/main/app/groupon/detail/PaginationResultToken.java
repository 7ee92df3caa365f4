package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson TypeToken subclass that preserves ResultVO<GrouponPaginationOut<GrouponMobileOut>> at
 * runtime, so each element of a paged groupon list parses as GrouponMobileOut.
 */
final class PaginationResultToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponMobileOut>>> {

    final GrouponSummaryActivity activity;
    PaginationResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
