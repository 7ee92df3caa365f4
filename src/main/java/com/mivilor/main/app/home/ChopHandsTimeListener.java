/*
 * Runs when the home chop-hands countdown view finishes. It sends a request to the doushouProduct
 * service path and has the fragment reload the products of this floor.
 */
package com.mivilor.main.app.home;

import com.mivilor.main.app.chophand.HomeChopHandTimeView;
import com.mivilor.main.core.net.http.NetworkRequester;
import com.mivilor.main.core.net.request.RequestBuilder2;

class ChopHandsTimeListener implements HomeChopHandTimeView.TimeFinishedListener {
    final CmsHomeFragment fragment;
    /**
     * Index of the home floor whose products are reloaded.
     */
    final int floorIndex ;
    ChopHandsTimeListener(CmsHomeFragment fragment,int floorIndex){
        this.fragment = fragment;
        this.floorIndex = floorIndex;
    }
    @Override
    public void onChophandTimeFinished() {
        NetworkRequester.sendRequest(RequestBuilder2.buildUrl("/mobileservice/doushouProduct"));
        CmsHomeFragment.loadDoushouProduct(fragment,floorIndex);
    }
}
