/*
 * Shows the result of a barcode scan, using the layout, title, left button and inherited helpers
 * that MainActivity sets up. It reads two string extras from the launching Intent. If no product
 * JSON is passed, it shows the empty-result view with the scanned barcode. Otherwise it parses the
 * JSON into a list of ProductVO with the inherited Gson instance and shows it in a ListView, with
 * clicks handled by ResultItemClickListener.
 */
package com.mivilor.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapters.ProductListAdapter;
import com.mivilor.util.ProductDbHelper;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.MessageFormat;
import java.util.List;

public class CaptureResultActivity extends MainActivity {

	/**
	 * Created in onCreate with this activity as its Context.
	 */
	ProductDbHelper resultHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_result);
		initializeView(this);
		setTitle(R.string.type_product_scan_result_title_text);
		setLeftButton();
		resultHelper = new ProductDbHelper(this);
		Intent intent = getIntent();
		String barcode = intent
				.getStringExtra("SCAN_INTENT_BARCODE");
		String productJson = intent.getStringExtra("TYPE_PRODUCT_INTENT_BARCODE");
		// getStringExtra returns null when the extra is absent, so an Intent carrying only the
		// barcode takes the empty-result branch.
		if (productJson == null) {
			findViewById(R.id.scan_null).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.scan_result_barcode_tv))
					.setText(MessageFormat.format(getString(R.string.scan_result_barcode_text), barcode));
		} else {
			// ProductListTypeToken supplies the generic List type that Gson needs; a malformed
			// string makes Gson throw from onCreate.
			List<ProductVO> products = gson.fromJson(productJson, new ProductListTypeToken(this).getType());
			ListView listView = (ListView) findViewById(R.id.scan_list);
			listView.setVisibility(View.VISIBLE);
			ProductListAdapter adapter = new ProductListAdapter(this, products,
					R.layout.search_result_list_view_item, 0, imageLoaderUtil,
					false);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ResultItemClickListener(this));
		}
	}

}
