/*
 * Lets the user pick a return reason from a list and type a description. Two panes share the
 * screen, the input layout and the reason ListView, and the title buttons, the OK button and the
 * Back key switch between them. The chosen reason is read from the inherited userNote, and the
 * description is kept in the inherited filePrefix. The screen returns RESULT_OK only when a reason
 * is set and the description is not empty. Leaving with text that differs from filePrefix goes
 * through confirmDiscard.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.CustomDialog;

public class ProductReturnReason extends ProductReturnMain{
	private Button okButton;
	private TextView reasonText;
	private EditText reasonEdit;
	private LinearLayout reasonInputLayout,reasonItemLayout;
	private ListView reasonListView;
	LayoutInflater inflater;

	ReasonListAdapter reasonAdapter;
	@Override
	protected final void showReasonDialog() {
		CustomDialog.Builder customBuilder = new CustomDialog.Builder(
				this);
		customBuilder.setTitle("退换货理由");
		customBuilder.setMessage("请选择退换货理由");
		customBuilder.setPositiveButton("确定",
						new ReasonDialogDismissListener(this));
		CustomDialog customDialog = customBuilder.create();
		setCustomDialogSize(customDialog);
		customDialog.show();
	}

	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		okButton = (Button)findViewById(R.id.product_return_reason_ok_btn);
		okButton.setOnClickListener(this);
		reasonText = (TextView)findViewById(R.id.product_return_reason_textview);
		// Shows the stored reason unless userNote is empty, in which case the layout text stays.
		if(!"".equals(userNote)){
			reasonText.setText(userNote);
		}
		reasonEdit = (EditText)findViewById(R.id.product_return_reason_edittext);
		// Restores the earlier description and puts the cursor at its end.
		if(!"".equals(filePrefix)){
			reasonEdit.setText(filePrefix);
			reasonEdit.setSelection(filePrefix.length());
		}
		reasonInputLayout = (LinearLayout)findViewById(R.id.product_return_reason_linear);
		reasonItemLayout = (LinearLayout)findViewById(R.id.product_return_reason_item_linear);
		reasonItemLayout.setOnClickListener(this);
		reasonListView = (ListView)findViewById(R.id.product_return_reason_listview);
		reasonListView.setOnItemClickListener(new ReasonSelectListener(this));
	}

	@Override
	public void loadData() {
		super.loadData();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
			case R.id.common_title_left_btn:{
				// If the list pane is open, Back returns to the input pane instead of leaving the
				// screen.
				if(reasonListView.isShown()){
					reasonListView.setVisibility(View.GONE);
					reasonInputLayout.setVisibility(View.VISIBLE);
					setTitle("退换货原因");
				}else{
					// Closes at once when the box is empty or still equals the saved filePrefix;
					// otherwise it asks before discarding the edit.
					if(reasonEdit.getText().toString().equals("") || filePrefix.equals(reasonEdit.getText().toString())){
						finish();
					}else{
						confirmDiscard();
					}
				}
				break;
			}
			case R.id.common_title_right_btn:
			case R.id.product_return_reason_ok_btn:{
				// A reason counts as unset when userNote is empty or equals the placeholder text,
				// which matches the dialog title.
				if(userNote.equals("退换货理由") || userNote.equals("")){
					showReasonDialog();
				}else if(reasonInputLayout.isShown()){
					// In the input pane an empty description raises a prompt, and the screen stays
					// open.
					if(reasonEdit.getText().toString().equals("")){
						CustomDialog.Builder customBuilder = new CustomDialog.Builder(
								this);
						customBuilder.setTitle("问题描述");
						customBuilder.setMessage("请输入问题描述内容");
						customBuilder.setPositiveButton("确定",
										new ReasonDialogCancelListener(this));
						CustomDialog customDialog = customBuilder.create();
						setCustomDialogSize(customDialog);
						customDialog.show();
					}else{
						intent = new Intent();
						// The text is saved into filePrefix before finishing; the result intent
						// carries no extras.
						filePrefix = reasonEdit.getText().toString();
						setResult(RESULT_OK, intent);
						finish();
					}
				}else{
					// Reached while the list pane is shown: returns to the input pane and
					// refreshes the reason label from userNote.
					reasonListView.setVisibility(View.GONE);
					reasonInputLayout.setVisibility(View.VISIBLE);
					setTitle("退换货原因");
					reasonText.setText(userNote);
				}
				
				break;
			}
			case R.id.product_return_reason_item_linear:{
				reasonListView.setVisibility(View.VISIBLE);
				reasonInputLayout.setVisibility(View.GONE);
				setTitle("退换货理由");
				// Hides the soft keyboard from the edit box when the list opens; imm is inherited.
				imm.hideSoftInputFromWindow(reasonEdit.getWindowToken(), 0);
				break;
			}
			default:{
				super.onClick(v);
			}
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_reason);
		initializeView(this);
		// loadData here only delegates to the base class.
		loadData();
		setLeftButton("取消");
		setTitle("退换货原因");
		setRightButton("确定",true);
		inflater = LayoutInflater.from(this);
		// The adapter is attached after initializeView, which creates reasonListView and must run
		// first.
		reasonAdapter = new ReasonListAdapter(this);
		reasonListView.setAdapter(reasonAdapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left title button. Closing the list pane or prompting for discard
		// consumes the key, while an empty or unchanged box passes it to super.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(reasonListView.isShown()){
				reasonListView.setVisibility(View.GONE);
				reasonInputLayout.setVisibility(View.VISIBLE);
				setTitle("退换货原因");
				return true;
			}else 
			if(reasonEdit.getText().toString().equals("") || filePrefix.equals(reasonEdit.getText().toString())){
				;
			}else{
				confirmDiscard();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}


	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	

}
