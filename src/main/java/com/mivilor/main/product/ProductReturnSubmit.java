/*
 * Confirms a submitted return request. It shows a message built from picTag and the "operateStr"
 * extra, and a numbered list of steps from the inherited progressList. The list button opens
 * ProductReturnProgressList. onCreate calls resetState only after initializeView, so the texts and
 * rows use the state from before the reset.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnProgressVo;

public class ProductReturnSubmit extends ProductReturnMain{
	private Button listButton;
	private LinearLayout flowContainer;
	private TextView submitText;

 
	@Override 
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		listButton = (Button)findViewById(R.id.product_return_submit_list_btn);
		listButton.setOnClickListener(this);
		flowContainer = (LinearLayout)findViewById(R.id.product_return_submit_linear);
		submitText = (TextView)findViewById(R.id.product_return_submit_text);
		String operateStr = getIntent().getStringExtra("operateStr");
		// The message joins the order code in picTag with the operation text passed by the caller.
		submitText.setText("您订单"+picTag+"的"+operateStr+"申请提交成功");
		// Builds the rows here, while progressList still holds the submitted flow; resetState runs
		// later.
		compressPhoto();
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
			case R.id.product_return_submit_list_btn:{
				intent = new Intent(ProductReturnSubmit.this,ProductReturnProgressList.class);
				startActivity(intent);
				break;
			}
			
		}
		// Runs for every click, including after the list screen has been started.
		super.onClick(v);
		
	}


	private void compressPhoto() {
		// A null progressList leaves the flow area empty.
		if(progressList!=null){
			for(int i=0;i<progressList.size();i++){
				View progressItemLayout = LayoutInflater
				.from(ProductReturnSubmit.this).inflate(R.layout.product_return_submit_flow_item, null);
				TextView stepTv = (TextView)progressItemLayout.findViewById(R.id.flow_step_tv);
				TextView dateTv = (TextView)progressItemLayout.findViewById(R.id.flow_date_tv);
				TextView descTv = (TextView)progressItemLayout.findViewById(R.id.flow_desc_tv);
				MyyhdReturnProgressVo progressVo = progressList.get(i);
				// Step numbers are 1-based, so the first entry shows "1".
				stepTv.setText(""+(i+1));
				// A status above 0 gives red text on the normal border; otherwise the text is gray
				// on the disabled border.
				if(progressVo.getStatus()>0){
					stepTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
					stepTv.setTextColor(getResources().getColor(R.color.red));
				}else{
					stepTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner_disable));
					stepTv.setTextColor(getResources().getColor(R.color.gray_666666));
				}
				if(progressVo.getFinishTime()!=null){
					dateTv.setText(CommonUtils.formatDate(progressVo.getFinishTime(), "yyyy-MM-dd")+" "+CommonUtils.formatDate(progressVo.getFinishTime(), "HH:mm:ss"));
					dateTv.setVisibility(View.VISIBLE);
				}else{
					dateTv.setVisibility(View.GONE);
				}
				descTv.setText(progressVo.getName());
				flowContainer.addView(progressItemLayout);
			}
		
			
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_submit);
		initializeView(this);
		setTitle("提交成功");
		setLeftButton("关闭");
		// Must follow initializeView, because the message and the rows read state that this reset
		// affects.
		resetState();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}


}
