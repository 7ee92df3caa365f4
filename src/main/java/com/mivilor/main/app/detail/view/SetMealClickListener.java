package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.SetMealVO;

import java.util.List;

/**
 * Records the chosen set meal in the contract-phone view's static selection map and redraws the
 * set-meal list; on the first pick only, it asks the series activity to scroll, passing the meal
 * plan list, the set-meal list and the tapped view.
 */
final class SetMealClickListener implements android.view.View.OnClickListener {
    final ChooseContractPhoneView phoneView;
    final SetMealVO setMeal;
    final List setMealList;

    SetMealClickListener(ChooseContractPhoneView chooseContractPhoneView, SetMealVO setMealVO, List list) {
        phoneView = chooseContractPhoneView;
        setMeal = setMealVO;
        setMealList = list;
    }

    @Override
    public final void onClick(View view) {
        // Read before the put so the flag shows whether any set meal was chosen earlier; later
        // changes redraw without scrolling.
        boolean flag = ChooseContractPhoneView.selectedParams.get("set_meal_id") == null ? true : false;
        ChooseContractPhoneView.selectedParams.put("set_meal_id", (new StringBuilder()).append(setMeal.getId()).append("").toString());
        phoneView.renderSetMeals(phoneView.consumePromiseListLayout, setMealList);
        if(flag)
        {
            phoneView.serialsActivity.scrollToViews(phoneView.chooseMealListLayout, phoneView.consumePromiseListLayout, view);
        }
    }
}
