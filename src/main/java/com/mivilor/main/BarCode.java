/*
 * Screen for entering a product barcode by hand. It is prefilled from the intent's "code" extra
 * when present and opens the keyboard after a short delay. On submit it sends the trimmed text,
 * with the trader and UserSession.provinceId, as "getProductByBarcode"; the reply reaches the
 * inherited handler tagged R.id.product_getproductbybarcode.
 */
package com.mivilor.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CommonUtils;

import java.util.Timer;

/**
 * 扫描条形码
 * 
 */

public class BarCode extends MainActivity {
	EditText barcodeEdit;

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Button submit = (Button) this.findViewById(R.id.barcode_submit);
		barcodeEdit = (EditText) this.findViewById(R.id.barcode_edit);
		    Bundle b = this.getIntent().getExtras();
		    if(b!=null){
		    final CharSequence s = b.getCharSequence("code");
			barcodeEdit.setText(s);
		}
		submit.setOnClickListener(this);

		// Runs ShowKeyboardTask once, 1000 ms later, on a Timer background thread rather than the
		// UI thread.
		new Timer().schedule(new ShowKeyboardTask(BarCode.this), 1000);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// requestWindowFeature must come before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.barcode);
		initializeView(this);
		setTitle(R.string.barcode_title);

	}

	@Override
	public void onClick(View v) {
		// super.onClick runs first for every click, so buttons shared with MainActivity keep
		// working before the barcode case is checked.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.barcode_submit:
			// Whitespace-only input, for example "   ", trims to length 0 and shows the
			// barcode_code_null toast instead of sending a request.
			if (CommonUtils.getTrimmedText(barcodeEdit).length() > 0) {
				util.hideKeyboard();
				showProgress();
				String s = CommonUtils.getTrimmedText(barcodeEdit);
				NetRequestTask barcodeRequest = new NetRequestTask(
						"getProductByBarcode", handler,
						R.id.product_getproductbybarcode, false,
						new BarCodeProductTypeToken(this).getType());
				barcodeRequest.execute(ApiClient.getTrader(), s,
						UserSession.provinceId);
			} else {
				showToast(R.string.barcode_code_null);
			}
			break;
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
