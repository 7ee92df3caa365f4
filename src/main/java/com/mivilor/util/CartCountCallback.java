/*
 * Takes a pair of cart counts from a network call, treats a null entry as zero and stores one
 * shared cart count from them. The choice among the sum, index 0 and index 1 depends on the
 * merged-cart state and the flag given by CartInfo. It then refreshes the badge through the
 * activity's alertContext and broadcasts the stored count.
 */
package com.mivilor.util;

import android.content.Intent;

import com.mivilor.main.AppConstants;
import com.mivilor.main.MainActivity;
import com.mivilor.net.NetCallback;

 final class CartCountCallback extends NetCallback {
    
  final CartInfo cartInfo;
  final Boolean cartFlag;
  
  CartCountCallback(CartInfo cartInfo,Boolean flag) {
	   this.cartInfo = cartInfo;
	   this.cartFlag=flag;
}

@Override
    public final void callBack(Object result) {
        // Result must be an Integer array with at least two entries.
        Integer[] count = (Integer[]) result;
        Integer firstCount = count[0] == null ? 0:count[0];
        Integer secondCount = count[1] == null ? 0:count[1];
       
        // Merged cart or null flag gives the sum, e.g. 2 and 3 give 5; true keeps only index 1,
        // false only index 0.
        if(AppConstants.AppState.mergedCart){//合并购物车
        	 AppConstants.AppState.cartCount = firstCount+secondCount;
        }else if(cartFlag== null){
        	 AppConstants.AppState.cartCount = firstCount+secondCount;
        }else if(cartFlag){//耦合品购物
        	 AppConstants.AppState.cartCount = secondCount;
        }else{//普通购物
        	AppConstants.AppState.cartCount = firstCount;
        }
        CartUtil.updateCartBadge((MainActivity) cartInfo.alertContext, Long.valueOf(AppConstants.AppState.cartCount));
        // The broadcast is sent through the owning CartInfo activity.
        Intent intent = new Intent();
        intent.setAction("BROADCAST_GETCARTCOUNT_SUCCESS");
        intent.putExtra("CART_GETCARTCOUNT.cartCount",
                AppConstants.AppState.cartCount);
        cartInfo.sendBroadcast(intent);
    }

}
