/*
 * Opens the contract-phone meal screen for one meal plan: a tap puts the plan into a bundle under
 * "meal_plan" and starts that activity from the view's series activity.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.detail.subpage.ContractPhoneMealActivity;
import com.mivilor.main.app.detail.vo.MealPlanVo;

final class MealPlanDetailClickListener implements android.view.View.OnClickListener {
    final ChooseContractPhoneView phoneView;
    final MealPlanVo mealPlan;

    MealPlanDetailClickListener(ChooseContractPhoneView chooseContractPhoneView, MealPlanVo mealPlanVo) {
        phoneView = chooseContractPhoneView;
        mealPlan = mealPlanVo;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle=new Bundle();
        // Passing the plan through the intent this way requires its class to implement
        // Serializable.
        bundle.putSerializable("meal_plan",mealPlan);
        Intent intent=new Intent(phoneView.serialsActivity, ContractPhoneMealActivity.class);
        intent.putExtras(bundle);
        phoneView.serialsActivity.startActivity(intent);
    }
}
