/*
 * Handles the response to the share URL request from a type 1 coupon tap. It reads the URL from
 * the ShareWeiXinVO payload, rewrites its /detail/ segment to /requireCoupon/, stores it as the
 * activity's targetUrl, calls loadData when no share helper exists and refreshes share content. It
 * then prepares the helper and opens its share menu if the helper exists.
 */
package com.mivilor.ishare;

import com.mivilor.main.model.ShareWeiXinVO;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;

final class ShareCallback extends ResponseCallBack
{

    ShareCallback(CouponItemClickListener listener)
    {
        super();
        this.listener = listener;
    }

    public final void callBack(Object obj)
    {
        // A null response ends here with nothing shown.
        if(obj != null)
        {
            ShareWeiXinVO shareVO = (ShareWeiXinVO)((ResultVO)obj).getData();
            // Starting from an empty string lets the check below treat a missing payload the same
            // as an empty URL.
            String url = "";
            if(shareVO != null)
            {
                url = shareVO.getUrl();  
                DebugLog.debug("\u5FAE\u4FE1\u589E\u5238\u7684H5\u94FE\u63A5\u4E3A", url);
            }
            // Without a URL, targetUrl and share content are left unchanged, yet sharing below
            // still starts if the share helper already exists.
            if(url != null && !url.equals(""))
            {
                // String.replace changes every occurrence; for example a URL ending in /detail/42
                // ends in /requireCoupon/42.
                String requireCouponUrl = url.replace("/detail/", "/requireCoupon/");
                DebugLog.debug("replace(\"/detail/\", \"/requireCoupon/\")", requireCouponUrl);
                ((SelectCouponActivity)listener.adapter.context).targetUrl = requireCouponUrl;
                
                // loadData runs only while the activity has no share helper; initShareContent
                // follows in either case.
                if(((SelectCouponActivity)listener.adapter.context).shareUtil == null)
                    ((SelectCouponActivity)listener.adapter.context).loadData();
                
                    
                ((SelectCouponActivity)listener.adapter.context).initShareContent();
            }
            
            // Checked again after the block above; if the helper is still null, the response ends
            // without opening a menu.
            if(((SelectCouponActivity)listener.adapter.context).shareUtil != null)
            {
                ((SelectCouponActivity)listener.adapter.context).shareUtil.prepare();
                ((SelectCouponActivity)listener.adapter.context).shareUtil.showShareMenu(3);
            }
        }
    }

    final CouponItemClickListener listener;
}
