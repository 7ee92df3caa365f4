/*
 * Gives the parser a ResultVO wrapping a page of GrouponOut; fetchMoreGroupon and queryGrouponPage
 * both parse their replies with it.
 */
package com.mivilor.main.app.groupon.oclock.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class MoreGrouponType extends TypeToken<ResultVO<GrouponPaginationOut<GrouponOut>>> {

}
