/*
 * Handles the result of an item change. A return code of "0" sends cart and recommendation refresh
 * requests, shows a success toast and reloads the list with needRefresh set. Any other code shows
 * a failure toast. A null message object shows no toast, but the progress indicator is dismissed
 * on every path.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.client.NetworkRequester;
import com.mivilor.main.core.net.request.RequestBuilder2;

final class NYuanNJianChangeHandler implements Handler.Callback {

    final NYuanNJianFragment fragment;

    NYuanNJianChangeHandler(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
            // Only the string code "0" counts as success, and a null code fails the equals check.
            if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
                //刷新购物车
                NetworkRequester.execute(RequestBuilder2.build("/shoppingmobile/cart/getCart"));
                //刷新页面推荐商品列表
                NetworkRequester.execute(RequestBuilder2.build("/brain/guessYourFavorProduct"));
                UiUtils.showToastMessage("更换成功");
                // Set to true before reloadList, while the remove listener sets it to false.
                fragment.needRefresh = true;
                fragment.reloadList();
            } else {
                UiUtils.showToastMessage("更换失败");
            }
        }
        fragment.cancelProgress();
        return false;
    }
}
