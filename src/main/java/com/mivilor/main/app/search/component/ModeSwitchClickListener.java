/*
 * Steps the address picker back one level. At level 0 it hides the picker and updates the title.
 * At level 1 it reloads provinces and scrolls to the confirmed province. At level 2 it clears the
 * selected city and county, reloads cities and scrolls to the confirmed city. Any other level does
 * nothing.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class ModeSwitchClickListener implements View.OnClickListener {
    final AddressPicker controller;

    ModeSwitchClickListener(AddressPicker controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.addressAdapter.level == 0) {
            controller.hide();
            controller.updateTitle();
        } else if (controller.addressAdapter.level == 1) {
            controller.loadProvinces();
            int selectPosition = controller.addressAdapter.loadProvinces(controller.provinces, controller.confirmedProvinceId);
            controller.listView.setSelection(selectPosition);
        } else if (controller.addressAdapter.level == 2) {
            controller.selectedCityId = 0L;
            controller.selectedCountyId = 0L;
            controller.loadCities();
            controller.updateTitle();

            int selectPosition = controller.addressAdapter.loadCities(controller.cities, controller.confirmedCityId);
            controller.listView.setSelection(selectPosition);
        }
    }
}
