/*
 * Screen that shows a promotion's CMS sections in a pinned-header list. onCreate reads title and
 * promotionId, binds the adapter to cmsList and, for a positive id, requests the view by that id.
 * handleMessage turns each recognised container into a CmsVO, adds it to cmsList and starts a
 * follow-up request for its items, either coupons or column detail, whose callback is handed that
 * CmsVO.
 */
package com.mivilor.main.app.nativecms;

import android.os.Bundle;
import android.os.Message;

import com.mivilor.main.app.nativecms.core.CmsColumnType;
import com.mivilor.main.app.nativecms.vo.CmsVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;
import com.mivilor.main.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CMSActivity extends MainActivity {
    private PinnedHeaderListView listView;

    CmsSectionAdapter adapter;

    /**
     * Passed to the adapter at creation; handleMessage clears and refills this same list instead
     * of assigning a new one, then notifies the adapter.
     */
    ArrayList<CmsVO> cmsList = new ArrayList<CmsVO>();

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NativeCmsResources.Layout.cms_activity_cms);

        listView = (PinnedHeaderListView) findViewById(NativeCmsResources.ViewIds.cms_listview);
        adapter = new CmsSectionAdapter(this, cmsList);
        listView.setAdapter(adapter);
        String title = getStringParam("title");//取title
        Long promotionId = getLongParam("promotionId");//取promotionId
        setTitle(title);
        // Without a positive promotionId no request is sent and the list stays empty; the progress
        // indicator is shown only when a request follows.
        if(promotionId != null && promotionId > 0){
            this.showProgress();
            RequestBuilder requestBuilder = AppContext.newRequest();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("viewid", promotionId);
            requestBuilder.applyParam("/mobileservice/getMobileViewById", params,new ViewTypeToken(this).getType());

            requestBuilder.setHttpMethod("get");
            // 5*60*1000 ms is 300000 ms, five minutes, the same cache time the follow-up requests
            // use.
            requestBuilder.setCacheTime(5*60 *1000L);
            // The response comes back as a Message whose what equals getMobileViewById, which is
            // what handleMessage matches.
            requestBuilder.setHandler(handler, NativeCmsResources.ViewIds.getMobileViewById);
            requestBuilder.execute();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if(NativeCmsResources.ViewIds.getMobileViewById == msg.what){
        	// Progress is cancelled before the null checks, so it is hidden even when the response
        	// has no data.
        	this.cancelProgress();
            ResultVO<ViewVO> resultVO = null;
            if (msg.obj != null) {
                resultVO = (ResultVO<ViewVO>)msg.obj;
                ViewVO viewVO = resultVO.getData();
                if(viewVO == null){
                    Logger.log("[CMSActivity] ViewVo is null");
                    return;
                }
                List<ContainerVO> containerVOs = viewVO.getContainers();
                if(CollectionUtils.isEmpty(containerVOs)){
                    Logger.log("[CMSActivity] containerVOs is null");
                    return;
                }
                cmsList.clear();
                for(ContainerVO containerVO : containerVOs){
                    // Containers whose type maps to OTHER are dropped; for example, three
                    // containers with one OTHER yield two sections.
                    if(CmsColumnType.valueOfCode(containerVO.getType()) != CmsColumnType.OTHER){
                        CmsVO cmsVO = new CmsVO();
                        cmsVO.setType(containerVO.getType());
                        cmsVO.setTitle(containerVO.getTitles().get(0));
                        cmsVO.setCurrentPage(1);

                        //查询接口所需要广告参数
                        cmsVO.setAds(containerVO.getAds());
                        // A section with no ads, or whose first ad has no promotion id, is still
                        // added but gets no id and no item request.
                        if(!CollectionUtils.isEmpty(cmsVO.getAds())){
                            HomePromotionDetailVO adsVo =  cmsVO.getAds().get(0);
                            if(adsVo != null && adsVo.getPromotionId() != null){
                                cmsVO.setId(adsVo.getPromotionId());
                                // Coupon sections query with type 3 and page 1; every other type
                                // uses the column detail request with sort type 1 and the
                                // section's current page, which is 1 here.
                                if(cmsVO.getType() == CmsColumnType.TYPE_COUPON.getCode()){
                                    loadCouponActivity(adsVo.getPromotionId(), 3, 1, cmsVO);
                                }else{
                                    loadColumnDetail(adsVo.getPromotionId(), 1, cmsVO.getCurrentPage(), cmsVO);
                                }
                            }
                        }
                        // Added right after its request starts; the request's callback holds this
                        // same CmsVO so the result can be applied to it later.
                        cmsList.add(cmsVO);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            
        }else{
            super.handleMessage(msg);
        }
    }

    /**
     * 获取代金券数据
     * @param promotionId
     * @param type
     * @param currentPage
     * @param cmsVO
     */
    public void loadCouponActivity(Long promotionId, Integer type, Integer currentPage, CmsVO cmsVO){
        // Requests a page of ten coupons for the promotion; the reply goes to a CouponCallback
        // holding cmsVO, not to handleMessage.
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type",type);
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);
        params.put("promotionId", promotionId);
        requestBuilder.applyParam("/mobileservice/getCouponActivityVOByPromotionId", params, new CouponPageTypeToken(this).getType());
        requestBuilder.setHttpMethod("get");
        requestBuilder.setCacheTime(300000L);
        requestBuilder.setCallback(new CouponCallback(this, cmsVO));
        requestBuilder.execute();
    }

    /**
     * 获取各类CMS页面（除优惠券）活动页面数据
     * @param cmsColumnId
     * @param sortType
     * @param currentPage
     * @param cmsVO
     */
    public void loadColumnDetail(Long cmsColumnId,Integer sortType, Integer currentPage, CmsVO cmsVO){
        // Same pattern as loadCouponActivity: pages of ten and a five-minute cache, with a
        // CmsColumnCallback given both the column id and cmsVO.
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmsColumnId",cmsColumnId);
        params.put("sortType",sortType);
        params.put("currentPage", currentPage);
        params.put("pageSize",10);

        requestBuilder.applyParam("/mobileservice/getCmsColumnDetail", params, new CmsColumnTypeToken(this).getType());
        requestBuilder.setHttpMethod("get");
        requestBuilder.setCacheTime(300000L);
        requestBuilder.setCallback(new CmsColumnCallback(this, cmsColumnId, cmsVO));
        requestBuilder.execute();
    }
}
