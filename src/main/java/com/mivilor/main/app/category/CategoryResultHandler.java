/*
 * Callback for the category page load: it halts banner auto-scroll, then, if the result holds
 * data, walks its containers and hands each known container type to the activity as the cds list,
 * banners, gallery or cards. Loading is finished with the request time whatever the outcome.
 */
package com.mivilor.main.app.category;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ContainerVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.home.ViewVO;

import java.util.List;

final class CategoryResultHandler implements Handler.Callback {
	final CategoryActivity activity;
	final long requestTime;
	
	CategoryResultHandler(CategoryActivity categoryActivity, long timeStamp) {
		this.activity = categoryActivity;
		this.requestTime = timeStamp;
	}

	@Override
	public final boolean handleMessage(Message msg) {
	    
		this.activity.stopAutoScroll();
		ResultVO<ViewVO> resultVO = (ResultVO<ViewVO>) msg.obj;
		if(resultVO.isOKHasData()){
			ViewVO viewVO = resultVO.getData();
			List<ContainerVO> containers = viewVO.getContainers();
			for (ContainerVO containerVO : containers) {
				
				if(containerVO.getType() == 45){
				    // The old cds list is emptied before the field takes the new container's list,
				    // so a later type-45 container replaces an earlier one.
				    if (activity.cds != null) {
				        activity.cds.clear();
				    }
				    activity.cds = null;
					activity.cds = containerVO.getCds();
				}else if(containerVO.getType() == 24){
					List<HomePromotionDetailVO> bannerList = containerVO.getAds();
					activity.showBanners(bannerList);
				}else if(containerVO.getType() == 51){
					activity.showGallery(containerVO.getAds());
				}else if(containerVO.getType() == 52){
					activity.showCards(containerVO.getAds());
				}
			}
		}
		activity.finishLoading(requestTime);
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
