/*
 * Shows the details of one contract phone plan passed in under the "meal_plan" extra as a title
 * followed by label/value rows. onCreate only sets the layout and the action bar. onResume reads
 * the plan and clears the content container. It then adds one row for each plan field that is
 * non-empty, in a fixed order. Because this runs on every resume, clearing first keeps rows from
 * piling up when the screen comes back to the foreground. addRow depends on the inflater and
 * contentLayout fields, which onResume sets before its first call.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.vo.MealPlanVo;
import com.mivilor.main.core.app.MainActivity;

public class ContractPhoneMealActivity extends MainActivity {

	private LinearLayout contentLayout;
	private TextView titleView;
	private LayoutInflater inflater;
	private MealPlanVo mealPlan;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(DetailResourceIds.LayoutIds.product_detail_choosed_meal);
		setActionBar();
		mTitleName.setText("套餐详情");

		mLeftOperationImageView
				.setBackgroundResource(DetailResourceIds.DrawableIds.back_normal);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Read on every resume from the Intent that started the activity.
		mealPlan = (MealPlanVo) getIntent().getExtras().getSerializable("meal_plan");
		
		inflater = LayoutInflater.from(this);
		titleView = (TextView) this
				.findViewById(DetailResourceIds.ViewIds.meal_title);
		contentLayout = (LinearLayout) this.findViewById(DetailResourceIds.ViewIds.meal_content);
		// Removes rows from the previous resume so each field appears only once.
		contentLayout.removeAllViews();
		// A null plan leaves the title as the layout has it and shows no rows.
		if(mealPlan != null){
			// Only a null name gets the generic title; an empty name is shown as an empty title.
			titleView.setText(mealPlan.getPackagePlanName() == null ? "套餐" : mealPlan.getPackagePlanName());
			
			
			// Each field is shown only when it is neither null nor empty, and rows appear in the
			// order of these checks.
			if(!TextUtils.isEmpty(mealPlan.getInlandFee())){
				addRow("国内话费", mealPlan.getInlandFee());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getListenFreeRange())){
				addRow("接听免费范围", mealPlan.getListenFreeRange());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getMMS())){
				addRow("点对点彩信", mealPlan.getMMS());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getInlandMessage())){
				addRow("国内短信", mealPlan.getInlandMessage());
			}
			
			
			if(!TextUtils.isEmpty(mealPlan.getInland3gDataTraffice())){
				addRow("国内3g数据流量", mealPlan.getInland3gDataTraffice());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getInland4gDataTraffic())){
				addRow("国内4g数据流量", mealPlan.getInland4gDataTraffic());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getLocal3gDataTraffic())){
				addRow("本地3g数据流量", mealPlan.getLocal3gDataTraffic());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getLocal4gDataTraffic())){
				addRow("本地4g数据流量", mealPlan.getLocal4gDataTraffic());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getProvince3gDataTraffic())){
				addRow("省内3g数据流量", mealPlan.getProvince3gDataTraffic());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getProvince4gDataTraffic())){
				addRow("省内4g数据流量", mealPlan.getProvince4gDataTraffic());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getBeyondInlandVoice())){
				addRow("超出国内语音", mealPlan.getBeyondInlandVoice());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getBeyondInlandDataTraffice())){
				addRow("超出国内数据流量", mealPlan.getBeyondInlandDataTraffice());
			}
			
			if(!TextUtils.isEmpty(mealPlan.getBeyondInland4gDataTraffice())){
				addRow("超出国内4g数据流量", mealPlan.getBeyondInland4gDataTraffice());
			}
			

			if(!TextUtils.isEmpty(mealPlan.getGiveValueAddEdService())){
				addRow("赠送增值业务", mealPlan.getGiveValueAddEdService());
			}
		}
	}

	private void addRow(String title, String content){
		// Inflated with a null parent, so the row's root layout_ attributes are ignored and
		// contentLayout's default parameters apply when it is added.
		View view = inflater.inflate(DetailResourceIds.LayoutIds.product_detail_choosed_meal_item, null, false);
		
		TextView titleView = (TextView) view.findViewById(DetailResourceIds.ViewIds.meal_item_title);
		TextView contentView = (TextView) view.findViewById(DetailResourceIds.ViewIds.meal_item_content);
		
		titleView.setText(title);
		contentView.setText(content);
		
		contentLayout.addView(view);
	}
}
