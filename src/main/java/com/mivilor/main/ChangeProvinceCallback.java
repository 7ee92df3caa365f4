package com.mivilor.main;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.CartHelper;
import com.mivilor.util.LocationHelper;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

/**
 * The cart has moved to the chosen province: the province is kept (with its toast) and the group
 * buy area of the province is looked up, which closes the screen.
 */
final class ChangeProvinceCallback extends ResponseCallBack {
    final ProvinceActivity activity;

    ChangeProvinceCallback(ProvinceActivity activity) {
        this.activity = activity;
    }

    /** The chosen province's id: the located one, or the id of the chosen name. */
    static long chosenProvinceId(ProvinceActivity activity) {
        return activity.hasSavedProvince ? activity.locatedProvinceId
                : LocationHelper.getProvinceId(activity.locationCityName);
    }

    /** Moves the cart to the chosen province (a signed-out user's choice needs no server step). */
    static void switchCartProvince(ProvinceActivity activity) {
        ShoppingMobileInput input = new ShoppingMobileInput();
        CartHelper.fillCommonParams(input);
        input.setProvinceId(chosenProvinceId(activity));
        CartHelper.switchProvince(input, new ChangeProvinceCallback(activity));
    }

    @Override
    public final void callBack(Object object) {
        activity.cancelProgress();
        activity.changeProvinceSuccessInfo(chosenProvinceId(activity));
        ProvinceActivity.requestGrouponAreaList(activity);
    }
}
