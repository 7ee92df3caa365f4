/*
 * Handles the scratch-detail reply for RebateDetailActivity by copying the server values into its
 * package-private fields and redrawing the page.
 */
package com.mivilor.main.app.mystore.rebate;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.mystore.scrape.vo.ScratchResultDetail;
import com.mivilor.main.core.net.bean.ResultVO;

final class RebateMessageCallback implements Handler.Callback {
    final RebateDetailActivity activity;

    RebateMessageCallback(RebateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (!this.activity.isFinished()) {
            ScratchResultDetail scratchDetail = null;
            if (msg.obj != null) {
                @SuppressWarnings("unchecked")
				ResultVO<ScratchResultDetail> outResultVO = (ResultVO<ScratchResultDetail>) msg.obj;
                scratchDetail = outResultVO.getData();
                this.activity.cancelProgress();
                if(scratchDetail != null){
                	// Null server fields fall back to defaults: amount 0, type 2 (the cash-voucher
                	// layout) and an empty description.
                	this.activity.rebateAccount=(scratchDetail.getRebatesAccount() != null) ? scratchDetail
                			.getRebatesAccount().doubleValue() : 0;
                	this.activity.scratchType = (scratchDetail.getResultType() != null) 
            			  ? scratchDetail.getResultType().intValue() : 2;
                	this.activity.rebateDesc=(scratchDetail.getScratchResultDesc() != null) 
            			  ?scratchDetail.getScratchResultDesc(): "";

                	this.activity.refreshView();            	
                }                
                
                
            }            
        }
        return false;
    }
}
