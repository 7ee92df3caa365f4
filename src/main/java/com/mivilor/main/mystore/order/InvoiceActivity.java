/*
 * Lets a user ask for a reissued invoice on an existing order. onCreate reads the order extras,
 * and initializeView binds the views and calls loadData, which requests the invoice categories and
 * the order's receiver through "initReissueInvoice". handleResult turns that reply into the
 * content options and the address text. The title type and content are picked in single-choice
 * dialogs, and updateSubmitState enables the submit button only when the input is complete. Submit
 * checks the input again, builds a MobileReissueInvoiceInputVo from the input and the fetched
 * orderInfo, and sends it through "reissueInvoiceMobile"; the back key and the left title button
 * both ask before leaving.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReceiverVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.MobileReissueInvoiceInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InitSubmitInvoiceVo;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceOrderInfo;

import java.util.HashMap;
import java.util.List;

//补开发票
public class InvoiceActivity extends MainActivity{
	TextView invoiceTypeTv;
	EditText invoiceTitleEdt;
	Button clearTitleBtn;
	TextView invoiceContentTv;
	TextView submitBtn;
	/**
	 * orderId is -1 when the extra is absent, and that value is still sent in both requests.
	 */
	Long orderId,parentOrderId;
	/**
	 * Null until the init reply arrives.
	 */
	String [] invoiceCategories;
	/**
	 * Set from the init reply; submit reads every receiver field from it.
	 */
	private InvoiceOrderInfo orderInfo;
	private boolean fromOrderDetail=false;
	private TextView invoiceExistTv;
	private TextView addressTv;
	private LinearLayout invoiceTypeLayout;
	private LinearLayout invoiceContentLayout;
	/**
	 * The type view's text is compared with these exact strings, both to validate and to set
	 * titleType.
	 */
	String [] invoiceTypeOptions={"个人", "单位"};
	
	String orderCode="";
	String detailCreateTime="";
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_invoice);
		orderId=getIntent().getLongExtra("ORDER_ID", -1);
		parentOrderId=getIntent().getLongExtra("PARENT_ORDER_ID", -1);
		fromOrderDetail=getIntent().getBooleanExtra("FROM_ORDERDETAIL", false);
		orderCode=getIntent().getStringExtra("ORDER_CODE");
		detailCreateTime=getIntent().getStringExtra("DETAIL_CREATE_TIME");
		// The left button reads "取消" when opened from the order detail screen and "返回" otherwise.
		setLeftButton(fromOrderDetail?"取消":"返回");
		
		initializeView(this);
		setTitle("补开发票");

	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		invoiceTypeLayout=(LinearLayout) findViewById(R.id.order_invoice_type_linear);
		invoiceContentLayout=(LinearLayout) findViewById(R.id.order_invoice_content_linear);
		invoiceTypeTv=(TextView) findViewById(R.id.order_invoice_type_tv);
		invoiceTitleEdt=(EditText) findViewById(R.id.order_invoice_title_edt);
		clearTitleBtn=(Button) findViewById(R.id.order_invoice_title_edit_clear_btn);
		invoiceContentTv=(TextView) findViewById(R.id.order_invoice_content_tv);
		invoiceExistTv=(TextView) findViewById(R.id.order_invoice_exist_tv);
		submitBtn=(Button) findViewById(R.id.order_invoice_submit_btn);
		addressTv=(TextView) findViewById(R.id.order_invoice_address_tv);
		
		invoiceTypeLayout.setOnClickListener(this);
		invoiceContentLayout.setOnClickListener(this);
		// The clear button is hidden at the start.
		clearTitleBtn.setVisibility(View.GONE);
        clearTitleBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // Submit stays disabled and gray until updateSubmitState finds the input complete.
        submitBtn.setEnabled(false);
        submitBtn.setTextColor(getResources().getColor(R.color.gray));
        
        invoiceTitleEdt.addTextChangedListener(new InvoiceTextWatcher(this));
        ((LinearLayout) invoiceTitleEdt.getParent()).setVisibility(View.GONE);
        // Called from initializeView, so the init request starts during onCreate.
        loadData();
	}

	// 发票内容已选且单位抬头已填写时才允许提交
	static void updateSubmitState(InvoiceActivity activity) {
		String invoiceContent = activity.invoiceContentTv.getText().toString().trim();
		String invoiceTitle = activity.invoiceTitleEdt.getText().toString().trim();
		// Content is required; a title is also required only for the "单位" type. For example, "个人"
		// with empty title and some content enables the button, while "单位" with an empty title
		// disables it.
		if (invoiceContent.length() > 0 && (!"单位".equals(activity.invoiceTypeTv.getText().toString()) || invoiceTitle.length() > 0)) {
			activity.submitBtn.setEnabled(true);
			activity.submitBtn.setTextColor(activity.getResources().getColor(R.color.white));
		} else {
			activity.submitBtn.setEnabled(false);
			activity.submitBtn.setTextColor(activity.getResources().getColor(R.color.gray));
		}
	}
	
	@Override
	public void handleResult(Message msg) {
		switch(msg.what){
		case R.id.order_reissueinvoicemobile:
			// Success shows a confirm dialog with two listeners; a failure code shows a toast, and
			// a null reply only cancels the progress.
			if (msg.obj != null) {
				final ResultVO res = (ResultVO) msg.obj;
				final String msgCode = res.getRtn_code();
				if ("0".equals(msgCode)) {
					showToast("补开发票成功");
					DialogHelper.showDialogNoCancel(this, "提交成功", "审核后 示例商城/商家会尽快将发票寄给您", "好", "查看补开申请",
							new OrderDetailPositiveListener(this), 
							new InvoiceHistoryNegativeListener(this));
				} else {
					showToast("补开发票失败");
				}
			}
			cancelProgress();
			break;
		case R.id.order_initreissueinvoice:
			// A null or data-less reply leaves the categories and orderInfo unset.
			if(msg.obj!=null && ((ResultVO)msg.obj).getData()!=null){
				final InitSubmitInvoiceVo res=(InitSubmitInvoiceVo)((ResultVO)msg.obj).getData();
				final List<String> contents=res.getInvoiceCategoryList();
				invoiceCategories=new String[contents.size()];
				// toArray fills the pre-sized array and returns it.
				invoiceCategories=contents.toArray(invoiceCategories);
				orderInfo=res.getInvoiceOrderInfo();
				StringBuilder addressBuilder=new StringBuilder();
				// The display text separates the address parts with spaces and puts the receiver's
				// name and mobile on a second line.
				addressBuilder.append("送寄地址：").append(orderInfo.getGoodReceiverProvince()).append(" ")
						.append(orderInfo.getGoodReceiverCity()).append(" ").append(orderInfo.getGoodReceiverCounty())
						.append(" ").append(orderInfo.getGoodReceiverAddress())
						.append("\n").append(orderInfo.getGoodReceiverName()).append(" ").append(orderInfo.getGoodReceiverMobile());
				addressTv.setText(addressBuilder.toString());
			}
			cancelProgress();
			break;
		default:super.handleResult(msg);break;
		}
	}

	@Override
	public void loadData() {
        // Offline, nothing can be loaded, so the screen shows a toast and closes.
        if (CommonUtils.isNetworkAvailable(this)) {
        	showProgress();
        	HashMap<String,Object> params=new HashMap<String, Object>();
        	params.put("orderId", orderId);
        	params.put("userToken", UserPrefs.getInstance().getLoginToken());
        	params.put("invokerSource", 2);
        	new ApiRequestTask("initReissueInvoice", handler, R.id.order_initreissueinvoice, new InvoiceInitTypeToken(this).getType(), params).execute();
        }else{
        	showToast("网络异常,请检查网络");
        	finish();
        }
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.common_title_left_btn:
			showExitConfirm();
			break;
		case R.id.order_invoice_title_edit_clear_btn:
			invoiceTitleEdt.setText("");
			break;
		case R.id.order_invoice_type_linear:
			DialogHelper.showSingleChoiceDialog(this, "请选择发票抬头", -1, invoiceTypeOptions,
					new InvoiceTypeSelectListener2(this), "", null);
			break;
		case R.id.order_invoice_content_linear:
			DialogHelper.showSingleChoiceDialog(this, "请选择发票内容", -1,invoiceCategories, new InvoiceTypeSelectListener(this) , "", null);
			break;
		case R.id.order_invoice_submit_btn:
			String invoiceTitle = invoiceTitleEdt.getText().toString().trim();
			String invoiceContent = invoiceContentTv.getText().toString()
					.trim();
			String validateMessage = null;
			// The checks run in order: unit type with an empty title, then a type that is neither
			// option, then empty content. An unselected type with no content therefore reports the
			// type first.
			if ("单位".equals(invoiceTypeTv.getText().toString()) && invoiceTitle.length() <= 0) {
				validateMessage = "发票抬头不能为空！";
			} else if (!"个人".equals(invoiceTypeTv.getText().toString())&& !"单位".equals(invoiceTypeTv.getText().toString())) {
				validateMessage = "请选择发票类型";
			} else if (invoiceContent.length() <= 0) {
				validateMessage = "发票信息不能为空！";
			}
			if (validateMessage != null) {
				showToast(validateMessage);
				return;
			}
			showProgress();
			MobileReissueInvoiceInputVo reissueInvoice = new MobileReissueInvoiceInputVo();
			reissueInvoice.setOrderId(orderId);
			reissueInvoice.setOrderCode(orderInfo.getOrderCode());
			// A personal invoice uses the receiver's name as its title, and a unit invoice sends
			// the edit text untrimmed.
			reissueInvoice.setInvoiceTitle("个人".equals(invoiceTypeTv.getText().toString())?orderInfo.getGoodReceiverName():invoiceTitleEdt.getText().toString());
			reissueInvoice.setInvoiceContent(invoiceContentTv.getText().toString());
			StringBuilder addressBuilder=new StringBuilder();
			// Unlike the displayed address, the submitted one joins the parts with no separators
			// and appends the name and mobile.
			addressBuilder.append(orderInfo.getGoodReceiverProvince())
					.append(orderInfo.getGoodReceiverCity())
					.append(orderInfo.getGoodReceiverCounty())
					.append(orderInfo.getGoodReceiverAddress())
					.append(orderInfo.getGoodReceiverName())
					.append(orderInfo.getGoodReceiverMobile());
			
			InvoiceReceiverVo receiverVo=new InvoiceReceiverVo();
			receiverVo.setInvoiceReceiveAddress(addressBuilder.toString());
			receiverVo.setInvoiceReceiveMobile(orderInfo.getGoodReceiverMobile());
			receiverVo.setInvoiceReceiveName(orderInfo.getGoodReceiverName());
			receiverVo.setInvoiceReceivePhone(orderInfo.getGoodReceiverPhone());
			receiverVo.setInvoiceReceivePost(orderInfo.getGoodReceiverPostCode());
			
			reissueInvoice.setInvoiceReceiverVo(receiverVo);
			// 0 for personal and 1 otherwise, which after validation means "单位".
			reissueInvoice.setTitleType("个人".equals(invoiceTypeTv.getText()
					.toString()) ? 0 : 1);
			reissueInvoice.setUserToken(UserPrefs.getInstance()
					.getLoginToken());
			// The reply comes back to handleResult under R.id.order_reissueinvoicemobile.
			new ApiRequestTask("reissueInvoiceMobile", handler,
					R.id.order_reissueinvoicemobile,
					new IntegerResultTypeToken(this).getType(),
					gson.toJson(reissueInvoice)).execute();
			break;
		default:super.onClick(v);break;
		}
	}
	
	//-----------退出处理------------
	private void showExitConfirm() {
		// Positive and negative handling is left to the two listener classes, which receive this
		// activity.
		DialogHelper.showDialogNoCancel(this, "确认退出吗?", "是否退出补开发票?", "确定", "取消", new ExitPositiveListener(this), new DismissNegativeListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so only the dialog decides whether to leave.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			showExitConfirm();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
