/*
 * Shows the reissued-invoice records of one order in a list. onCreate reads the order identifiers
 * from the launching intent. initializeView then binds the list and calls loadData, which sends an
 * asynchronous queryReissueInvoiceRecord request. The reply comes back through handleResult, which
 * fills the list with an InvoiceHistoryAdapter. Leaving by the title's left button or by the back
 * key reopens OrderDetailActivity for the parent order and closes this screen.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;
import java.util.List;

public class InvoiceHistoryActivity extends MainActivity {
	
	LayoutInflater inflater;
	
	private ListView invoiceListView;
	
	/**订单id*/
	private Long orderId;
	/**
	 * The parent order id, order code and creation time are carried only so they can be passed
	 * back to OrderDetailActivity when leaving; the request itself uses orderId.
	 */
	private Long parentOrderId;
	private String orderCode="";
	private String detailCreateTime="";
	
	// 发票状态码对应的显示文字
	static String getInvoiceStatusName(Integer status) {
		String statusName = null;
		switch (status) {
		case 1:
			statusName = "新建";
			break;
		case 2:
			statusName = "审核通过";
			break;
		case 3:
			statusName = "未通过审核";
			break;
		case 4:
			statusName = "已打印";
			break;
		case 5:
			statusName = "已配送";
			break;
		case 6:
			statusName = "电子发票已开具";
			break;
		default:
			break;
		}
		return statusName;
	}
	
	@Override
	public void handleResult(Message msg) {
		
		switch (msg.what) {
		case R.id.order_queryreissueinvoicerecord:
			// A null result object leaves the list unchanged, but the progress dialog is still
			// dismissed below either way.
			if (msg.obj != null) {
				ResultVO resultVO = (ResultVO) msg.obj;
                List invoiceRecordList=(List) resultVO.getData();
                InvoiceHistoryAdapter invoiceAdapter=new InvoiceHistoryAdapter(this,invoiceRecordList);
                invoiceListView.setAdapter(invoiceAdapter);

			}
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
			break;
		}

	}
	@SuppressWarnings("unchecked")
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		invoiceListView=(ListView)findViewById(R.id.invoice_history_lv);
		loadData();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_history);
		inflater= LayoutInflater.from(this);
		Intent intent=getIntent();
		// Missing long extras default to -1.
		orderId=intent.getLongExtra("ORDER_ID", -1);
		parentOrderId=intent.getLongExtra("PARENT_ORDER_ID", -1);
		orderCode=intent.getStringExtra("ORDER_CODE");
		detailCreateTime=intent.getStringExtra("DETAIL_CREATE_TIME");

		setTitle("补开发票记录");
		setLeftButton("返回");

		initializeView(this);
		
	}

	@Override
	public void loadData() {
		// Without a network connection no request is sent; the screen shows a toast and closes
		// itself instead of showing an empty list.
		if (CommonUtils.isNetworkAvailable(this)) {
			showProgress();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("orderId", orderId);
			params.put("userToken", UserPrefs.getInstance().getLoginToken());
			// The reply is posted to handler under the order_queryreissueinvoicerecord id, which
			// is the case handleResult matches.
			new ApiRequestTask("queryReissueInvoiceRecord", handler,
					R.id.order_queryreissueinvoicerecord, new InvoiceListResultTypeToken(this).getType() ,
					params).execute();
		} else {
			showToast("网络异常,请检查网络");
			finish();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.common_title_left_btn:
			// Returns to the order detail with parentOrderId rather than orderId, together with
			// the code and time received on entry.
			Intent intent=new Intent(InvoiceHistoryActivity.this,OrderDetailActivity.class);
			intent.putExtra("ORDER_ID", parentOrderId);
            intent.putExtra("ORDER_CODE",orderCode);
			intent.putExtra("DETAIL_CREATE_TIME", detailCreateTime);
			startActivity(intent);
			finish();
			break;
		default:
			super.onClick(v);
			break;
		}

	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			 Intent intent=new Intent(InvoiceHistoryActivity.this,OrderDetailActivity.class);
			 intent.putExtra("ORDER_ID", parentOrderId);
	         intent.putExtra("ORDER_CODE", orderCode);
			 intent.putExtra("DETAIL_CREATE_TIME", detailCreateTime);
			 startActivity(intent);
			 finish();
	    }    
	    return super.onKeyDown(keyCode, event);
	}
}
