/*
 * Applies a column-detail response to one CmsVO held by a CMSActivity, on the Handler that
 * delivers the network result. It fills the CmsVO's product or groupon list from the returned page
 * and drops the entry from the activity's cmsList when the page reports no items. Unless the
 * activity has finished, the activity's adapter is asked to redraw on every path.
 */
package com.mivilor.main.app.nativecms;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.core.CmsColumnType;
import com.mivilor.main.app.nativecms.vo.CmsColumnVO;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.app.nativecms.vo.GrouponVO;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.vo.product.ProductVO;

final class CmsColumnCallback implements Handler.Callback {
    final CMSActivity activity;
    final Long columnId;
    final CmsVO cmsVO;
    CmsColumnCallback(CMSActivity cmsActivity, Long cmsColumnId, CmsVO cmsvo) {
        activity=cmsActivity;
        columnId=cmsColumnId;
        cmsVO=cmsvo;

    }
    @Override
    public final boolean handleMessage(final Message msg) {
        // Results that arrive after the activity has finished are dropped without touching its
        // list or adapter.
        if(!activity.isFinished()){
            Logger.debug("getCmsColumnDetail callBack,cmsColumnId: " + columnId);
            ResultVO<CmsColumnVO> resultVO = (ResultVO<CmsColumnVO>) msg.obj;
            CmsColumnVO cmsColumnVO = resultVO.getData();
            // With no data the CmsVO is left unchanged, but the list is still redrawn.
            if (cmsColumnVO == null) {
                Logger.warn("cmsColumnVO is null");
                activity.adapter.notifyDataSetChanged();
                return false;
            }
            cmsVO.setCmsColumnType(cmsColumnVO.getCmsColumnType());
            if(cmsVO.getType() == CmsColumnType.TYPE_TWO_PRODUCTS.getCode()){
                if(cmsVO.isSingleProduct()){
                    Page<ProductVO> productPage = cmsColumnVO.getProductPage();
                    cmsVO.setTotalSize(productPage.getTotalSize());
                    cmsVO.setCurrentPage(productPage.getCurrentPage());
                    // Items are appended, not replaced, so each later page response extends the
                    // same list, while currentPage records the page just received.
                    cmsVO.getProductList().addAll(productPage.getObjList());
                    Logger.debug("productList size : " + cmsVO.getProductList().size());
                }else if(cmsVO.isSingleGrouponProduct()){
                    Page<GrouponVO> grouponPage = cmsColumnVO.getGrouponVOPage();
                    cmsVO.setTotalSize(grouponPage.getTotalSize());
                    cmsVO.setCurrentPage(grouponPage.getCurrentPage());
                    cmsVO.getGrouponVOList().addAll(grouponPage.getObjList());
                    Logger.debug("grouponList size : " + cmsVO.getGrouponVOList().size());
                }

                // A column whose totalSize is 0 is removed from cmsList before the redraw below,
                // so it takes no place in the list.
                if(cmsVO.getTotalSize() == 0){
                    activity.cmsList.remove(cmsVO);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }

        // Returning false lets the Handler's own handleMessage run after this callback, per
        // Handler.Callback.
        return false;
    }
}
