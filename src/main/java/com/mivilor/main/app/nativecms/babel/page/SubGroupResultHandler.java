/*
 * Receives the reply to one subgroup's product request and files the products under that column
 * and subgroup in FloorStore.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.List;

final class SubGroupResultHandler implements Handler.Callback {
    final FloorStore store;
    final int columnIndex;
    final CmsNativeSubGroupVO subGroup;

    SubGroupResultHandler(FloorStore store, int columnIndex, CmsNativeSubGroupVO subGroup) {
        this.store = store;
        this.columnIndex = columnIndex;
        this.subGroup = subGroup;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO result = (ResultVO) msg.obj;
        if (result.isOKHasData()) {
            List<CmsNativeProductVO> products = (List<CmsNativeProductVO>) result.getData();
            HashMap<Long, List<CmsNativeProductVO>> list = store.products
                    .get(columnIndex);
            if (list == null)
                list = new HashMap<Long, List<CmsNativeProductVO>>();

            list.put(subGroup.getSubGroup().getId(), products); // 获取到商品
            store.products.put(columnIndex, list);

            if (store.listener != null)
                store.listener.onStyleChanged(columnIndex, store.getColumn(
                        columnIndex).getDisplayStyle());
        }
        return false;
    }
}
