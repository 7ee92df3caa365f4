/*
 * Renders a contract-phone picker as grids of buttons, three per row, for operator, network city,
 * contract period, consume promise (set meal) and meal plan, and keeps the chosen ids in one
 * static map that every instance and buildContractQuery share. bindContract clears the map,
 * records the contract id and type, hides every section, then draws the operator, the cities with
 * the first one preselected, and the periods. Each render method highlights the item whose id
 * matches the map and cascades: a selected period draws its set meals, and a selected set meal
 * draws its meal plans, each level first removing the deeper choices it invalidates. Unselected
 * items get click listeners built from this view, the item and its list. When notifyActivity is
 * true, the activity's buy button stays disabled until the cascade reaches a level with nothing
 * more to choose or a meal plan is chosen.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.ChooseSerialsActivity;
import com.prinevo.mobile.vo.address.CityVO;
import com.mivilor.main.app.detail.vo.CmInfoVo;
import com.mivilor.main.app.detail.vo.MealPlanVo;
import com.mivilor.main.app.detail.vo.PeriodVO;
import com.mivilor.main.app.detail.vo.SetMealVO;
import com.mivilor.main.component.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 选择合约机
 */
public class ChooseContractPhoneView extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;

    private LinearLayout operatorLayout;
    private TextView operatorNameView;
    private LinearLayout operatorListLayout;

    private TextView netAreaView;
    LinearLayout netAreaListLayout;

    private TextView periodView;
    LinearLayout periodListLayout;

    private TextView promiseView;
    LinearLayout consumePromiseListLayout;
    private TextView promiseTextView;

    private TextView chooseMealView;
    private TextView chooseMealDetailView;
    LinearLayout chooseMealListLayout;
    /**
     * When false, every render method and bindContract leave the activity's buy button and toast
     * alone; bindContract overwrites it on each bind.
     */
    private boolean notifyActivity = true;
    /**
     * Set by bindContract; render methods call it whenever notifyActivity is true, so bindContract
     * must run before any render that reaches a selected item.
     */
    ChooseSerialsActivity serialsActivity;

    /**
     * Values are ids turned into strings with "" + id, so selection checks are string equality;
     * the keys read here are contract_id, contract_type, city_id, peroid_id (spelled so),
     * set_meal_id and meal_plan_id, and a missing key means nothing chosen at that level.
     */
    static HashMap<String,String> selectedParams = new HashMap<String, String>();

    /**
     * This constructor sets inflater and inflates the layout before initViews looks up the child
     * views.
     */
    public ChooseContractPhoneView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.product_detail_choose_contract_phone_view, this);
        initViews(context);
    }

    /**
     * Items per grid row: index i starts a new row when i % columnCount == 0, so 7 items become
     * rows of 3, 3 and 1.
     */
    private int columnCount = 3;

    /**
     * Used when the view is inflated from XML; does the same inflate-then-initViews steps as the
     * single-argument constructor.
     */
    public ChooseContractPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.product_detail_choose_contract_phone_view, this);
        initViews(context);
    }

    /**
     * Returns null when no contract id is stored; otherwise every other parameter falls back to 0,
     * e.g. contract_id "12" and city_id "5" with nothing else give
     * "&contractId=12&periodId=0&setMealId=0&mealPlanId=0&contractType=0&cityId=5".
     */
    public static String buildContractQuery() {
        String query = null;
        if (!TextUtils.isEmpty(selectedParams.get("contract_id"))) {
            query = "&contractId=" + selectedParams.get("contract_id") + "&periodId=" + (selectedParams.get("peroid_id") == null ? 0 : selectedParams.get("peroid_id")) + "&setMealId=" + (selectedParams.get("set_meal_id") == null ? 0 : selectedParams.get("set_meal_id")) + "&mealPlanId=" + (selectedParams.get("meal_plan_id") == null ? 0 : selectedParams.get("meal_plan_id")) + "&contractType=" + (selectedParams.get("contract_type") == null ? 0 : selectedParams.get("contract_type")) + "&cityId=" + (selectedParams.get("city_id") == null ? 0 : selectedParams.get("city_id"));
        }
        return query;

    }

    /**
     * Must run after the layout is inflated, or findViewById finds no children; also keeps the
     * context that the render methods use to build row layouts.
     */
    private void initViews(Context context) {
        this.context = context;
        operatorLayout = (LinearLayout) findViewById(R.id.contract_phone_layout);
        operatorNameView = (TextView) findViewById(R.id.contract_phone_operator_name);
        operatorListLayout = (LinearLayout) findViewById(R.id.contract_phone_operator_list);
        netAreaView = (TextView) findViewById(R.id.contract_phone_net_area);
        netAreaListLayout = (LinearLayout) findViewById(R.id.contract_phone_netarea_list);
        periodView = (TextView) findViewById(R.id.contract_phone_peroid);
        periodListLayout = (LinearLayout) findViewById(R.id.contract_phone_peroid_list);
        promiseView = (TextView) findViewById(R.id.contract_phone_promise);
        consumePromiseListLayout = (LinearLayout) findViewById(R.id.contract_phone_consume_promise_list);
        promiseTextView = (TextView) findViewById(R.id.contract_phone_promise_text);
        chooseMealView = (TextView) findViewById(R.id.contract_phone_choose_meal);
        chooseMealDetailView = (TextView) findViewById(R.id.contract_phone_choose_meal_detail);
        chooseMealListLayout = (LinearLayout) findViewById(R.id.contract_phone_choose_meal_list);
    }

    final void renderSetMeals(ViewGroup parentLayout, List<SetMealVO> setMeals) {
        // Clearing first lets the grid be redrawn on every selection change without stacking old
        // buttons.
        parentLayout.removeAllViews();
        LinearLayout rowLayout = null;
        for (int i = 0; i < setMeals.size(); i++) {
            final SetMealVO setMeal = setMeals.get(i);
            if (i % columnCount == 0) {
                rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Inflated without attaching so the item's layout params resolve against the row; it
            // is added to the row explicitly at the end of the loop.
            View view = inflater.inflate(R.layout.product_detail_choose_serials_color_item, rowLayout, false);
            final TextView setMealView = (TextView) view.findViewById(R.id.color_text);
            setMealView.setText(setMeal.getMonthRent() + "元/月");
            // A null map entry never equals the id string, so with no set meal chosen every item
            // is drawn unselected and the buy button is not touched.
            if (("" + setMeal.getId()).equals(selectedParams.get("set_meal_id"))) {
                setMealView.setTextColor(Color.WHITE);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_choose_serials_orange_btn_selector));
                if (!TextUtils.isEmpty(setMeal.getMealDesc())) {
                    promiseTextView.setVisibility(View.VISIBLE);
                    promiseTextView.setText(setMeal.getMealDesc());
                } else {
                    promiseTextView.setVisibility(View.GONE);
                }
                // A new set meal invalidates any earlier plan, so the plan id is dropped before
                // renderMealPlans runs, which then draws every plan unselected.
                selectedParams.remove("meal_plan_id"); // 移除选套餐的参数
                chooseMealDetailView.setVisibility(View.GONE);
                // Plans exist, so buying stays disabled until one is picked in renderMealPlans.
                if (setMeal.getMealPlanList() != null && setMeal.getMealPlanList().size() > 0) { // 显示套餐
                    chooseMealView.setVisibility(View.VISIBLE);
                    if (notifyActivity) {
                        serialsActivity.setBuyButtonEnabled(false);
                    }
                    renderMealPlans(chooseMealListLayout, setMeal.getMealPlanList());
                } else {  // 不显示套餐
                    chooseMealView.setVisibility(View.GONE);
                    chooseMealDetailView.setVisibility(View.GONE);
                    chooseMealListLayout.removeAllViews();
                    if (notifyActivity) {
                        serialsActivity.setBuyButtonEnabled(true); // 可继续购买
                    }
                }
            } else {
                setMealView.setTextColor(Color.BLACK);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_choose_serials_white_btn_selector));
                // Only unselected items get a listener, so tapping the highlighted item does
                // nothing.
                setMealView.setOnClickListener(new SetMealClickListener(this, setMeal, setMeals));
            }
            rowLayout.addView(view);
        }
    }

    /**
     * Same three-per-row grid as renderSetMeals; a selected plan is the deepest level, so it never
     * cascades further.
     */
    final void renderMealPlans(ViewGroup parentLayout, List<MealPlanVo> mealPlans) {
        parentLayout.removeAllViews();
        LinearLayout rowLayout = null;
        for (int i = 0; i < mealPlans.size(); i++) {
            final MealPlanVo mealPlan = mealPlans.get(i);
            if (i % columnCount == 0) {
                rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View view = inflater.inflate(R.layout.product_detail_choose_serials_color_item, rowLayout, false);
            final TextView setMealView = (TextView) view.findViewById(R.id.color_text);
            // Plans without a name fall back to "套餐" plus their 1-based position, e.g. the third
            // unnamed plan reads "套餐3".
            setMealView.setText((mealPlan.getPackagePlanName() == null ? "套餐" + (i + 1) : mealPlan.getPackagePlanName()));
            if (("" + mealPlan.getId()).equals(selectedParams.get("meal_plan_id"))) {
                setMealView.setTextColor(Color.WHITE);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_choose_serials_orange_btn_selector));
                // The detail link is shown only while a plan is selected and is rebound to that
                // plan on each redraw.
                chooseMealDetailView.setVisibility(View.VISIBLE);
                chooseMealDetailView.setOnClickListener(new MealPlanDetailClickListener(this, mealPlan));
                if (notifyActivity) {
                    serialsActivity.setBuyButtonEnabled(true);
                }
            } else {
                setMealView.setTextColor(Color.BLACK);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_choose_serials_white_btn_selector));
                setMealView.setOnClickListener(new MealPlanClickListener(this, mealPlan, mealPlans));
            }
            rowLayout.addView(view);
        }
    }

    /**
     * Cities do not cascade and never change the buy button; only the highlight depends on
     * city_id.
     */
    public final void renderCities(ViewGroup parentLayout, List<CityVO> cities) {
        parentLayout.removeAllViews();
        LinearLayout rowLayout = null;
        for (int i = 0; i < cities.size(); i++) {
            final CityVO city = cities.get(i);
            if (i % columnCount == 0) {
                rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View view = inflater.inflate(R.layout.product_detail_choose_serials_color_item, rowLayout, false);
            final TextView cityView = (TextView) view.findViewById(R.id.color_text);
            cityView.setText(city.getCityName());
            if (("" + city.getId()).equals(selectedParams.get("city_id"))) {
                cityView.setTextColor(Color.WHITE);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_choose_serials_orange_btn_selector));
            } else {
                cityView.setTextColor(Color.BLACK);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_choose_serials_white_btn_selector));
                cityView.setOnClickListener(new CityClickListener(this, city, cities));
            }
            rowLayout.addView(view);
        }
    }

    public final void bindContract(ChooseSerialsActivity chooseSerialsActivity, CmInfoVo cmInfo,boolean shouldNotify) {
        // Cleared before the null check, so a null cmInfo leaves no selection and
        // buildContractQuery returns null, while the views keep whatever the previous bind drew.
        selectedParams.clear();
        notifyActivity = shouldNotify;
        serialsActivity = chooseSerialsActivity;
        if (cmInfo == null) {
            return;
        }
        selectedParams.put("contract_id", "" + (cmInfo.getId()));
        selectedParams.put("contract_type", "" + (cmInfo.getContractType()));
        // Every section is hidden and emptied so nothing from a previously bound contract stays
        // visible when the new one lacks that section.
        operatorNameView.setVisibility(View.GONE);
        operatorListLayout.removeAllViews();
        netAreaView.setVisibility(View.GONE);
        netAreaListLayout.removeAllViews();
        periodView.setVisibility(View.GONE);
        periodListLayout.removeAllViews();
        promiseView.setVisibility(View.GONE);
        consumePromiseListLayout.removeAllViews();
        promiseTextView.setVisibility(View.GONE);
        chooseMealView.setVisibility(View.GONE);
        chooseMealDetailView.setVisibility(View.GONE);
        chooseMealListLayout.removeAllViews();
        // The operator is drawn as one highlighted button with no click listener, since there is
        // only one to show.
        if (cmInfo.getMobileOperator() != null) {
            operatorNameView.setVisibility(View.VISIBLE);
            // Operator codes 1, 2 and 3 map to fixed labels; any other non-null code gets the
            // generic label.
            String operatorName = cmInfo.getMobileOperator() == 1 ? "联通 " : (cmInfo.getMobileOperator() == 2 ? "移动 " : cmInfo.getMobileOperator() == 3 ? "电信" : "运营商 ");
            ViewGroup parentLayout = operatorListLayout;
            parentLayout.removeAllViews();
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            parentLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            View view = inflater.inflate(R.layout.product_detail_choose_serials_color_item, rowLayout, false);
            TextView operatorView = (TextView) view.findViewById(R.id.color_text);
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_choose_serials_orange_btn_selector));
            operatorView.setTextColor(Color.WHITE);
            operatorView.setText(operatorName);
            rowLayout.addView(view);
        }
        if (cmInfo.getCityList() != null && cmInfo.getCityList().size() > 0) {
            netAreaView.setVisibility(View.VISIBLE);
            // The first city id is stored before renderCities runs so that city is drawn
            // highlighted, e.g. cities [5, 9] leave city_id "5".
            selectedParams.put("city_id", "" + (cmInfo.getCityList().get(0).getId()));
            renderCities(netAreaListLayout, cmInfo.getCityList());
        }
        if (cmInfo.getPeriodList() != null && cmInfo.getPeriodList().size() > 0) {
            periodView.setVisibility(View.VISIBLE);
            // peroid_id was cleared above, so every period is drawn unselected and no set meals
            // appear until a period is chosen.
            renderPeriods(periodListLayout, cmInfo.getPeriodList());
        }
        // Disables buying until the cascade below finishes.
        if (notifyActivity) {
            ToastUtil.show("请选择您的合约机套餐");
            serialsActivity.setBuyButtonEnabled(false);
        }
    }

    /**
     * Same grid as the other render methods; the selected period drives the set meal and plan
     * sections.
     */
    public final void renderPeriods(ViewGroup parentLayout, List<PeriodVO> periods) {
        parentLayout.removeAllViews();
        LinearLayout rowLayout = null;
        for (int i = 0; i < periods.size(); i++) {
            final PeriodVO period = periods.get(i);
            if (i % columnCount == 0) {
                rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                parentLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View view = inflater.inflate(R.layout.product_detail_choose_serials_color_item, rowLayout, false);
            final TextView periodView = (TextView) view.findViewById(R.id.color_text);
            periodView.setText(period.getMonthNum() + "个月");
            if (("" + period.getId()).equals(selectedParams.get("peroid_id"))) {
                periodView.setTextColor(Color.WHITE);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_choose_serials_orange_btn_selector));
                // A different period invalidates both deeper choices, so both ids go before the
                // set meals are redrawn, leaving none highlighted.
                selectedParams.remove("set_meal_id"); // 移除选套餐的参数
                selectedParams.remove("meal_plan_id"); // 移除选套餐的参数
                chooseMealView.setVisibility(View.GONE);
                chooseMealDetailView.setVisibility(View.GONE);
                chooseMealListLayout.removeAllViews();
                // Set meals exist, so buying is disabled until renderSetMeals reaches a final
                // choice.
                if (period.getSetMealList() != null && period.getSetMealList().size() > 0) { // 显示消费承诺
                    promiseView.setVisibility(View.VISIBLE);
                    if (notifyActivity) {
                        serialsActivity.setBuyButtonEnabled(false);
                    }
                    renderSetMeals(consumePromiseListLayout, period.getSetMealList());
                } else {
                    promiseView.setVisibility(View.GONE);
                    consumePromiseListLayout.removeAllViews();
                    promiseTextView.setVisibility(View.GONE);
                    if (notifyActivity) {
                        serialsActivity.setBuyButtonEnabled(true);
                    }
                }
            } else {
                periodView.setTextColor(Color.BLACK);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_choose_serials_white_btn_selector));
                periodView.setOnClickListener(new PeriodClickListener(this, period, periods));
            }
            rowLayout.addView(view);
        }
    }


}
