/*
 * Lets the user pick either a phone plan (tab 0) or a monthly data pack (tab 1) from an
 * FxPhoneInfoVo passed as JSON in the "fxPhoneInfo" extra, then hands that choice to
 * MealValidateActivity. onCreate fills two pager pages with one item view per VO, and tags each
 * view with its VO. The package-level item listeners set selectedMeal or selectedTraffic and call
 * the matching refresh method, which also preselects the item whose rent equals the hot rent.
 * Submit is enabled only while the checkbox is checked. A RESULT_OK reply from the validation
 * screen finishes this screen as well.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.DrawableIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.WrapContentViewPager;
import com.mivilor.main.app.detail.vo.FxPhoneInfoVo;
import com.mivilor.main.app.detail.vo.FxSetMealVO;
import com.mivilor.main.app.detail.vo.MealPlanVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.component.view.AutoLineLayout;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套餐办理
 */
public class ChangePhoneMealActivity extends MainActivity {
    /**
     * Parsed once in onCreate; when the extra is missing, Gson yields null and onCreate toasts and
     * finishes before any field below is read from it.
     */
    private FxPhoneInfoVo phoneInfo;
    private TextView phoneMealName;
    private TextView chosenName;
    private TextView chosenSubName;
    /**
     * Package-visible so CheckedChangeListener can read the box and toggle the button.
     */
    CheckBox mealCheckBox;
    Button submitButton;

    private TextView phoneMealTab;
    private TextView phoneTrafficTab;
    private View phoneMealLine;
    private View phoneTrafficLine;
    private WrapContentViewPager viewPager;

    /**
     * Also decides which selection onClick sends on submit and which name updateChosenText shows;
     * its values double as pager page indexes.
     */
    int currentTab = 0;//0是套餐，1是流量
    /**
     * The two selections are kept independently: switching tabs clears neither, and each is set
     * only by its item listener or by the hot-rent default.
     */
    FxSetMealVO selectedMeal;
    MealPlanVo selectedTraffic;
    private LayoutInflater inflater;
    /**
     * Filled in the same order as the VO lists; the refresh methods walk these views and read each
     * VO back from its tag.
     */
    List<View> mealViews = new ArrayList<View>();
    List<View> trafficViews = new ArrayList<View>();
    private AutoLineLayout mealLayout;
    private AutoLineLayout trafficLayout;

    /**
     * Passed to startActivityForResult and matched in onActivityResult to finish this screen once
     * the plan is done.
     */
    private final int requestCode = 100;//新页面请求码
    private TextView descUrlView;
    private TextView promotionTip;

    boolean showImButton = true;// 是否显示im客服按钮

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.product_detail_change_phone_meal);
        setActionBar();
        mTitleName.setText("套餐办理");
        mLeftOperationImageView.setBackgroundResource(DrawableIds.back_normal);

        Intent intent = getIntent();
        // The TypeToken subclass supplies the full FxPhoneInfoVo type to Gson.
        phoneInfo = DataHelper.gson.fromJson(intent.getStringExtra("fxPhoneInfo"), new PhoneInfoTypeToken(this).getType());
        inflater = LayoutInflater.from(this);
        phoneMealName = (TextView) findViewById(ViewIds.phone_meal_name);

        chosenName = (TextView) findViewById(ViewIds.phone_meal_choosed_name);
        chosenSubName = (TextView) findViewById(ViewIds.phone_meal_choosed_subname);
        mealCheckBox = (CheckBox) findViewById(ViewIds.phone_meal_checkbox);
        descUrlView = (TextView) findViewById(ViewIds.phone_meal_desc_url);
        setOnclickListener(descUrlView);
        promotionTip = (TextView) findViewById(ViewIds.phone_meal_promtiontip);
        phoneMealTab = (TextView) findViewById(ViewIds.phone_meal);
        phoneMealLine = findViewById(ViewIds.phone_meal_line);
        phoneTrafficTab = (TextView) findViewById(ViewIds.phone_traffic);
        phoneTrafficLine = findViewById(ViewIds.phone_traffic_line);

        setOnclickListener(phoneMealTab);
        setOnclickListener(phoneTrafficTab);
        viewPager = (WrapContentViewPager) findViewById(ViewIds.phone_viewpager);
        submitButton = (Button) findViewById(ViewIds.submit_meal);
        setOnclickListener(submitButton);
        setOnclickListener(findViewById(ViewIds.product_detail_im_btn));
        if (showImButton) {
            findViewById(ViewIds.product_detail_im_btn).setVisibility(View.VISIBLE);
        }
        // Placed after the view lookups but before any phoneInfo access; the return stops onCreate
        // so nothing below dereferences null.
        if (phoneInfo == null) {
            UiUtils.showToastMessage("获取数据失败");
            this.finish();
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Codes 1 to 3 map to operator names; any other code leaves the buffer empty, so the
        // labels below show only their fixed prefix and suffix.
        switch (phoneInfo.getMobileOperator()) {
            case 1:
                stringBuffer.append("联通");
                break;
            case 2:
                stringBuffer.append("移动");
                break;
            case 3:
                stringBuffer.append("电信");
                break;
        }
        phoneMealName.setText("中国" + stringBuffer.toString());
        phoneMealTab.setText(stringBuffer.toString() + "4G套餐");
        phoneTrafficTab.setText(stringBuffer.toString() + "流量月包");
        descUrlView.setText("《" + phoneInfo.getMobileNetworkDealName() + "》");
        promotionTip.setText(phoneInfo.getPromotionalLanguage());
        // Paints tab 0 and its chosen label; nothing is selected yet, so the label is empty.
        switchTab(currentTab);
        // Submit starts disabled; the listener attached next keeps its enabled state equal to the
        // checked state.
        mealCheckBox.setChecked(false);
        submitButton.setEnabled(false);
        mealCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));//控制按钮可用

        // Both pages inflate the same layout, each getting its own AutoLineLayout and tips text;
        // the layout's parent later becomes the pager page.
        ViewGroup mealAutoLayoutView = (ViewGroup) inflater.inflate(LayoutIds.product_detail_change_phone_meal_auto, null);
        mealLayout = (AutoLineLayout) mealAutoLayoutView.findViewById(ViewIds.change_phone_meal_autolinelayout);
        TextView mealTips = (TextView) mealAutoLayoutView.findViewById(ViewIds.change_phone_meal_tips);
        mealTips.setText(phoneInfo.getUncontractSetmealDesc());
        ViewGroup trafficAutoLayoutView = (ViewGroup) inflater.inflate(LayoutIds.product_detail_change_phone_meal_auto, null);
        trafficLayout = (AutoLineLayout) trafficAutoLayoutView.findViewById(ViewIds.change_phone_meal_autolinelayout);
        TextView trafficTips = (TextView) trafficAutoLayoutView.findViewById(ViewIds.change_phone_meal_tips);
        trafficTips.setText(phoneInfo.getUncontractTrafficDesc());
        // Zero-based position handed to each listener, which reports position + 1 to tracking.
        int num = 0;
        for (FxSetMealVO fxSetMealVO : phoneInfo.getSetMealVOList()) {
            View mealItem = inflater.inflate(LayoutIds.product_detail_change_phone_meal_item, null);
            TextView title = (TextView) mealItem.findViewById(ViewIds.meal_item_title);
            TextView content = (TextView) mealItem.findViewById(ViewIds.meal_item_content);
            List<MealPlanVo> mealPlanList = fxSetMealVO.getMealPlanList();
            // With a plan list, the first plan drives the text: monthRent 58 gives the title
            // "58元/月", and the content holds data, call fee and remark on three lines.
            if (!CollectionUtils.isEmpty(mealPlanList)) {// 有套餐计划时取第一个计划的内容
                MealPlanVo mealPlanVo = mealPlanList.get(0);
                StringBuffer sb = new StringBuffer();
                sb.append(mealPlanVo.getInland4gDataTraffic()).append("流量\n")
                        .append(mealPlanVo.getInlandFee()).append("通话\n")
                        .append(mealPlanVo.getRemark());
                title.setText(mealPlanVo.getMonthRent() + "元/月");
                content.setText(sb.toString());
            } else {
                title.setText(fxSetMealVO.getSetMealName());
                content.setText(fxSetMealVO.getMealDesc());
            }
            // The listener keeps its own view so it can ignore clicks on an item that is already
            // selected.
            mealItem.setOnClickListener(new MealItemClickListener(this, mealItem, num, fxSetMealVO));
            mealItem.setTag(fxSetMealVO);
            mealViews.add(mealItem);
            mealLayout.addView(mealItem);
            num++;
        }
        // Runs after every item is added so the hot-rent default can be matched against the full
        // list.
        refreshMealSelection();//初始化选择

        // Reset so traffic positions also start at 0.
        num = 0;
        for (MealPlanVo mealPlanVo : phoneInfo.getSetTrafficVOList()) {
            View mealItem = inflater.inflate(LayoutIds.product_detail_change_phone_meal_item, null);
            TextView title = (TextView) mealItem.findViewById(ViewIds.meal_item_title);
            TextView content = (TextView) mealItem.findViewById(ViewIds.meal_item_content);
            // Traffic items swap the roles: the data amount is the title and the rent is the
            // content.
            title.setText(mealPlanVo.getInland4gDataTraffic());
            content.setText(mealPlanVo.getMonthRent() + "元/月");
            mealItem.setOnClickListener(new TrafficItemClickListener(this, mealItem, num, mealPlanVo));
            mealItem.setTag(mealPlanVo);
            trafficViews.add(mealItem);
            trafficLayout.addView(mealItem);
            num++;
        }
        refreshTrafficSelection();

        // Page 0 is the plan page and page 1 the traffic page, matching the currentTab values
        // passed to setCurrentItem.
        List<View> views = new ArrayList<View>();
        views.add((View) mealLayout.getParent());
        views.add((View) trafficLayout.getParent());
        CycleAdapter cycleAdapter = new CycleAdapter(views);
        viewPager.setAdapter(cycleAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ProductDetailTracker.trackPage310001();
    }

    /**
     * 切换tab
     */
    private void switchTab(int tab) {
        // Tab 0 gets the highlight colour and a coloured underline, and the other tab is greyed
        // with a white line; the else branch mirrors this for any non-zero tab.
        if (tab == 0) {
            ProductDetailTracker.trackEvent310("2", "2", "1");
            phoneMealTab.setTextColor(Color.parseColor("#ff3c25"));
            phoneMealLine.setBackgroundColor(Color.parseColor("#ff3c25"));
            phoneTrafficTab.setTextColor(Color.parseColor("#757575"));
            phoneTrafficLine.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            ProductDetailTracker.trackEvent310("2", "2", "2");
            phoneMealTab.setTextColor(Color.parseColor("#757575"));
            phoneMealLine.setBackgroundColor(Color.parseColor("#ffffff"));
            phoneTrafficTab.setTextColor(Color.parseColor("#ff3c25"));
            phoneTrafficLine.setBackgroundColor(Color.parseColor("#ff3c25"));
        }
        // Tab number is used directly as the pager index.
        viewPager.setCurrentItem(tab);
        updateChosenText(tab);
    }

    /**
     * 刷新当前选择文本
     */
    private void updateChosenText(int tab) {
        // An empty name falls back to the text "套餐"; the sub-name is hidden in every branch.
        if (tab == 0) {
            if (selectedMeal != null) {
                chosenName.setText(TextUtils.isEmpty(selectedMeal.getSetMealName()) ? "套餐" : selectedMeal.getSetMealName());
            } else {
                chosenName.setText("");
            }
            chosenSubName.setVisibility(View.GONE);
        } else {
            if (selectedTraffic != null) {
                chosenName.setText(TextUtils.isEmpty(selectedTraffic.getSetMealName()) ? "套餐" : selectedTraffic.getSetMealName());
                chosenSubName.setVisibility(View.GONE);
            } else {
                chosenName.setText("");
                chosenSubName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新的套餐选择列表
     */
    public void refreshMealSelection() {
        //更新当前选择文本
        updateChosenText(currentTab);
        //默认选择推荐的套餐
        for (View v : mealViews) {
            // Preselect only while nothing is chosen: the first item whose first plan's rent
            // equals the hot rent wins, because once selectedMeal is set the condition fails. With
            // rents 38, 58, 58 and hot rent 58, the second item is chosen.
            FxSetMealVO fxSetMealVO = (FxSetMealVO) v.getTag();
            if (selectedMeal == null
                    && fxSetMealVO.getMealPlanList() != null && fxSetMealVO.getMealPlanList().size() > 0
                    && fxSetMealVO.getMealPlanList().get(0).getMonthRent() != null
                    && fxSetMealVO.getMealPlanList().get(0).getMonthRent().equals(phoneInfo.getHotMealRent())) {
                selectedMeal = fxSetMealVO;
            }
            // Highlighting compares ids, so any view whose VO id equals the selection's id is
            // marked selected and all others are cleared.
            if (selectedMeal != null && fxSetMealVO.getId().equals(selectedMeal.getId())) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }

    /**
     * 刷新流量选择列表
     */
    public void refreshTrafficSelection() {
        //更新当前选择文本
        updateChosenText(currentTab);
        //默认选择推荐的流量包
        for (View v : trafficViews) {
            MealPlanVo mealPlanVo = (MealPlanVo) v.getTag();
            // A null hot traffic rent disables the default; otherwise the first pack whose rent
            // matches is chosen, as in refreshMealSelection.
            if (selectedTraffic == null && phoneInfo.getHotTrafficRent() != null
                    && phoneInfo.getHotTrafficRent().equals(mealPlanVo.getMonthRent())) {
                selectedTraffic = mealPlanVo;
            }
            if (selectedTraffic != null && mealPlanVo.getId().equals(selectedTraffic.getId())) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The parameter shadows the field, so this.requestCode is needed to compare against the
		// field value.
		if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.submit_meal) {
            // Repeats the checkbox test even though the button is only enabled while it is
            // checked.
            if (mealCheckBox.isChecked()) {
                ProductDetailTracker.trackEvent310("2", "4", "1");
                Intent intent = new Intent(this, MealValidateActivity.class);
                intent.putExtra("mobileOperator", phoneInfo.getMobileOperator());
                // On tab 0 with no plan chosen, this falls through and sends the traffic selection
                // if there is one; with neither, the intent carries no plan and
                // MealValidateActivity toasts and finishes.
                if (currentTab == 0 && selectedMeal != null) {
                    // The cast requires the VO to implement Serializable, otherwise it throws
                    // ClassCastException.
                    intent.putExtra("meal", (Serializable) selectedMeal);
                } else {
                    if (selectedTraffic != null) {
                        intent.putExtra("traffic", (Serializable) selectedTraffic);
                    }
                }
                startActivityForResult(intent, this.requestCode);
            }
        } else if (v.getId() == ViewIds.phone_meal) {
            // Clicking the tab that is already active does nothing, so its tracking event is not
            // sent again.
            if (currentTab != 0) {
                currentTab = 0;
                switchTab(currentTab);
            }
        } else if (v.getId() == ViewIds.phone_traffic) {
            if (currentTab != 1) {
                currentTab = 1;
                switchTab(currentTab);
            }
        } else if (v.getId() == ViewIds.phone_meal_desc_url) {
            // The flag is cached even when there is no URL; the web page opens only for a
            // non-empty URL.
            ProductDetailTracker.cacheFlag310001();
            if (!TextUtils.isEmpty(phoneInfo.getMobileNetworkDealUrl())) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("url", phoneInfo.getMobileNetworkDealUrl());
                startActivity(getUrlIntent("yhd://web", "detail", params));
            }
        } else if (v.getId() == ViewIds.product_detail_im_btn) {// 点击im咨询按钮
            // 发送事件
            AppContext.postEvent("com.mivilor.main.event.openim", 0);
        }
    }
}
