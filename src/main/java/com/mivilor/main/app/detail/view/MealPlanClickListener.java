/*
 * Handles a tap on a meal plan: stores the plan's id as text under "meal_plan_id" in the
 * contract-phone view's static selection map, then re-renders the meal plan list from the same
 * list so it reflects the new choice.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.MealPlanVo;

import java.util.List;

final class MealPlanClickListener implements android.view.View.OnClickListener {
    final ChooseContractPhoneView phoneView;
    final List list;
    final MealPlanVo mealPlan;

    MealPlanClickListener(ChooseContractPhoneView chooseContractPhoneView, MealPlanVo mealPlanVo, List list) {
        phoneView = chooseContractPhoneView;
        mealPlan = mealPlanVo;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ChooseContractPhoneView.selectedParams.put("meal_plan_id", (new StringBuilder()).append(mealPlan.getId()).append("").toString());
        phoneView.renderMealPlans(phoneView.chooseMealListLayout, list);
    }
}
