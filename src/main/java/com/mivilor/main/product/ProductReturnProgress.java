/*
 * Shows the status and step timeline of one return or exchange request. onCreate inflates the
 * layout, runs initializeView, which reads the request id into grfId, and then sends a
 * getReturnDetail call through ApiRequestTask. The answer comes back to handleResult through the
 * inherited handler, tagged with R.id.product_getreturninventory. handleResult stores the header
 * in returnHeader, fills the status and notice texts, and then builds the timeline rows. The same
 * returnHeader is read by onClick, so the list button does nothing until the answer has arrived.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnProgressVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductReturnProgress extends ProductReturnMain{
	private LinearLayout progressContainer;
	private TextView statusText;
	private TextView noticeText;
	/**
	 * Stays null until a non-empty response arrives; onClick checks this before passing it on.
	 */
	private MyyhdReturnHeaderVo returnHeader;
	private TextView ruleText;
	/**
	 * Read from the "grfID" extra and sent as the "grfId" parameter; it is 0 when the extra is
	 * missing.
	 */
	private long grfId;

	@Override
	public void handleResult(Message msg) {
		// Runs the shared base-class handling before this screen's own case.
		super.handleResult(msg);
		switch (msg.what) {
		case R.id.product_getreturninventory: {
			// The cast assumes msg.obj is a ResultVO. Null data returns at once, so the texts and
			// the timeline keep what the layout shows.
			returnHeader = (MyyhdReturnHeaderVo)((ResultVO)msg.obj).getData();
			if(returnHeader == null){
				return;
			}
			// Maps the integer grfStatus to a display label. Any code not among the ten listed
			// cases gets the same label as this starting value.
			String status = "处理中";
			switch(returnHeader.getGrfStatus()){
			case 0:status = "申请中";break;
			case 12:status = "要退货";break;
			case 13:status = "要换货";break;
			case 14:status = "要返修";break;
			case 27:status = "退货完成";break;
			case 33:status = "换货完成";break;
			case 35:status = "返修完成";break;
			case 40:status = "已关闭";break;
			case 34:status = "已取消";break;
			case 4:status = "已拒绝";break;
			default:status = "处理中";break;
			}
			statusText.setText(status);
			// Puts the request's grfCode into the notice so the user can quote it in the package.
			noticeText.setText("请寄回需退换货商品，同时请在包裹内让放入收货单号："+returnHeader.getGrfCode());
			// Builds the rows only after the texts are set, from the same returnHeader.
			compressPhoto();
			break;
		}
		}
	}

	/**
	 * Inflates one product_return_progress_item per progress entry and appends it to
	 * progressContainer. The container is never cleared, so a second call adds a second set of
	 * rows.
	 */
	private void compressPhoto() {
		List<MyyhdReturnProgressVo> progressVoList = returnHeader.getReturnProgressVoList();
		for(int i=0;i<progressVoList.size();i++){
			LinearLayout progressItemLayout = (LinearLayout)LayoutInflater
			.from(ProductReturnProgress.this).inflate(R.layout.product_return_progress_item, null);
			TextView dateTv = (TextView)progressItemLayout.findViewById(R.id.flow_date_tv);
			TextView descTv = (TextView)progressItemLayout.findViewById(R.id.flow_desc_tv);
			MyyhdReturnProgressVo progressVo = progressVoList.get(i);
			// A status above 0 swaps the background of the row's first child for the focus
			// drawable. Other rows keep the layout's own background.
			if(progressVo.getStatus()>0){
				Drawable drawable = getResources().getDrawable(R.drawable.prodress_foucs);
				progressItemLayout.getChildAt(0).setBackgroundDrawable(drawable);
			}
			if(progressVo.getFinishTime()!=null){
				// Formats the finish time twice, as date and as time, joined by two spaces. With
				// no finish time the date view is hidden entirely.
				dateTv.setText(CommonUtils.formatDate(progressVo.getFinishTime(), "yyyy-MM-dd")+"  "+CommonUtils.formatDate(progressVo.getFinishTime(), "HH:mm:ss"));
				dateTv.setVisibility(View.VISIBLE);
			}else{
				dateTv.setVisibility(View.GONE);
			}
			// An empty name leaves whatever text the item layout already holds.
			if(!progressVo.getName().equals("")){
				descTv.setText(progressVo.getName());
			}
			progressContainer.addView(progressItemLayout);
		}
	
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		statusText = (TextView)findViewById(R.id.return_progress_review_tv);
		noticeText = (TextView)findViewById(R.id.return_progress_desc);
		progressContainer = (LinearLayout)findViewById(R.id.product_return_progress_linear);
		ruleText = (TextView)findViewById(R.id.product_return_progress_rule_text);
		ruleText.setOnClickListener(this);
		// getLongExtra falls back to 0 when the extra is absent.
		grfId = getIntent().getLongExtra("grfID", 0);
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
			case R.id.common_title_right_btn:{
				// Guards against a tap before the detail response has loaded.
				if(returnHeader!=null){
					intent = new Intent(ProductReturnProgress.this,ProductReturnList.class);
					// Passes the whole header object to the list screen as the "headerVo" extra.
					intent.putExtra("headerVo", returnHeader);
					startActivity(intent);
				}
				break;
			}
			case R.id.product_return_progress_rule_text:{
				intent = new Intent(ProductReturnProgress.this,ProductReturnRule.class);
				startActivity(intent);
				break;
			}
			// Other ids, such as the left title button, go to the base class.
			default:{
				super.onClick(v);
			}
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initializeView, because every findViewById there depends
		// on it.
		setContentView(R.layout.product_return_progress);
		initializeView(this);
		setTitle("退换货进程");
		setLeftButton();
		setRightButton("退换清单", true);
		Map<String, Object> paramap = new HashMap<String, Object>();
		paramap.put("grfId", grfId);
		// The request is asynchronous; it sends grfId, parses the reply with
		// ReturnHeaderResultType and delivers it to handleResult.
		new ApiRequestTask("getReturnDetail",handler,R.id.product_getreturninventory, new ReturnHeaderResultType(this).getType(),paramap).execute();
		
	}

}
