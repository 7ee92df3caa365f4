/*
 * Lists every return request for one order as a card. Each card shows its creation time, the total
 * returned quantity with the number in red, and a horizontal row of product pictures. onCreate
 * decides which order id (kept in the inherited lastTime) and order code (picTag) to use, shows a
 * progress indicator and calls queryReturnProgressListBySo. handleResult builds one card per
 * returned header and then hides the indicator. Each card's clicks and its picture strip's touches
 * go to listeners bound to that card's own header.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductReturnProgressList extends ProductReturnMain{
	private LinearLayout progressContainer;
	/**
	 * Replaced by each response; it holds the headers behind the cards now on screen.
	 */
	private List<MyyhdReturnHeaderVo> returnHeaders;

	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {
		case R.id.product_getreturnprogesslistbyparentorderid: {
			// A null result skips card building, but the progress indicator is still cancelled
			// below.
			if (msg.obj != null) {
				// The unchecked cast assumes the payload is a list of headers, as set up by
				// ReturnHeaderListType.
				returnHeaders=(List<MyyhdReturnHeaderVo>)((ResultVO) msg.obj).getData();
				for(int i=0;i<returnHeaders.size();i++){
					MyyhdReturnHeaderVo vo = returnHeaders.get(i);
					View progressLayout = LayoutInflater
							.from(ProductReturnProgressList.this).inflate(
									R.layout.product_return_progress_list_item, null);
					// Each card gets its own listener instance bound to its own vo, so a tap opens
					// the matching request.
					progressLayout.setOnClickListener(new ReturnProgressClickListener(ProductReturnProgressList.this, vo));
					TextView timeTv =(TextView)progressLayout.findViewById(R.id.progress_time_tv);
					TextView infoTv =(TextView)progressLayout.findViewById(R.id.progress_product_info_tv);
					LinearLayout imgLayout = (LinearLayout)progressLayout.findViewById(R.id.progress_img_linear);
					((HorizontalScrollView)imgLayout.getParent()).setOnTouchListener(new ReturnProgressTouchListener(ProductReturnProgressList.this, vo));
					// Collects one picture URL per detail line and sums the original return
					// quantities. For example, lines returning 2 and 3 give productSum 5 and two
					// pictures.
					List<String> returnPhotos = new ArrayList<String>();
					int productSum = 0;
					for (MyyhdReturnDetailVo returnDetailVo : vo.getReturnProductDetailList()) {
						returnPhotos.add(returnDetailVo.getProductPicUrl());
						productSum+=returnDetailVo.getOriginalReturnNum();
					}
					double sum = vo.getOrderAmount().doubleValue();
					SpannableStringBuilder builder = new SpannableStringBuilder("共"+productSum+"件");
			        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red)); 
			        // The span starts after the one leading character and covers exactly the
			        // digits. For productSum 12 the text is 共12件 and the span 1..3 colours only
			        // "12" red.
			        builder.setSpan(redSpan, 1, (""+productSum).length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					infoTv.setText(builder);
					// Date and time are formatted separately and joined by one space.
					timeTv.setText(CommonUtils.formatDate(vo.getCreateTime(), "yyyy-MM-dd")+" "+CommonUtils.formatDate(vo.getCreateTime(), "HH:mm:ss"));
					
					// These three sizes are the same on every pass; they set the picture box size,
					// its right margin and the inner padding.
					int imgLinearWH = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_layout_wh);
					int imgLinearMR = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_layout_mr);
					int imgPadding = getResources().getDimensionPixelSize(R.dimen.product_return_progress_list_item_img_padding);

					for (int j = 0; j < returnPhotos.size(); j++) {
						String tempUrl = returnPhotos.get(j);
						// Each picture sits in its own bordered square box with a right margin, so
						// the pictures in the strip are spaced apart.
						LinearLayout imgLinearLay = new LinearLayout(this);
						imgLinearLay.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
						LinearLayout.LayoutParams imgLayoutParam = new LinearLayout.LayoutParams(
								imgLinearWH, imgLinearWH);
						imgLayoutParam.setMargins(0, 0, imgLinearMR, 0);
						imgLinearLay.setLayoutParams(imgLayoutParam);

						ImageView imgView = new ImageView(this);
						// The image fills the box, and the padding insets the picture so the
						// border stays visible around it.
						ViewGroup.LayoutParams tempDialogParam = new ViewGroup.LayoutParams(
								imgLinearWH, imgLinearWH);

						imgView.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
						imgView.setLayoutParams(tempDialogParam);

						// ImageCache loads the URL into the view, so the pictures can appear after
						// the card is already shown.
						ImageCache.getInstance().displayImage2(imgView,
								tempUrl);
						imgLinearLay.addView(imgView);
						imgLayout.addView(imgLinearLay);
					}
					progressContainer.addView(progressLayout);
				}
			}
			// Runs whether or not data arrived, which pairs it with showProgress in onCreate.
			this.cancelProgress();
			break;
		}
		}
	}

	float touchX,touchY;


	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		progressContainer = (LinearLayout)findViewById(R.id.product_return_progress_linear);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_progress_list);
		initializeView(this);
		setTitle("退换进程");
		setLeftButton();
		
		// A non-empty orderType clears lastTime and picTag so that the intent's values replace any
		// inherited ones. Without it, a non-zero lastTime and a non-empty picTag are kept.
		String orderType = getIntent().getStringExtra("orderType");
		if(orderType!=null && !orderType.equals("")){
			lastTime=0;
			picTag="";
		}
		if(lastTime==0){
			// ORDER_ID falls back to 0 when it is absent.
			lastTime = getIntent().getLongExtra("ORDER_ID", 0);
		}
		
		if(picTag==null || picTag.equals("")){
			// picTag can still end up null if the ORDER_CODE extra is missing.
			picTag = getIntent().getStringExtra("ORDER_CODE");
		}
		showProgress();
		Map<String, Object> paramap = new HashMap<String, Object>();
		// The order id travels in lastTime and is sent under the key "orderId".
		paramap.put("orderId", lastTime);

		new ApiRequestTask("queryReturnProgressListBySo", handler,
				R.id.product_getreturnprogesslistbyparentorderid,
				new ReturnHeaderListType(this).getType(), paramap)
				.execute();
    }

}
