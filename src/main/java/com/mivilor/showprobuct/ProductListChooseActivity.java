/*
 * Lets the user pick products they have bought. onCreate calls initializeView, which starts the
 * query; loadData sends queryUserBoughtProductList, and the reply comes back through the handler
 * to handleResult. Each page is appended to mProducts, which the adapter shows in reverse order.
 * Products preselected in the "data" intent extra are checked on the first page and mirrored in
 * ChoosedProductListView. Removing one from that view unchecks it here through onProductRemoved.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.foodcabinet.ResultValidator;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListChooseActivity extends MainActivity implements
		ProductChangeListener {
	/**
	 * The same list object is given to the adapter, so addAll in handleResult is what the adapter
	 * displays.
	 */
	final ArrayList<MyyhdBoughtProductVo> mProducts = new ArrayList();
	private ListView mListView;
	ChooseProductAdapter mAdapter;
	ChoosedProductListView mChoosedView;
	private Button mCompleteButton;

	@Override
	public final void onProductRemoved(MyyhdBoughtProductVo data) {
		for (int i = 0;; i++) {
			if (i >= mProducts.size()) {
				return;
			}
			MyyhdBoughtProductVo product = mProducts.get(i);
			// Only the first product with a matching id is unchecked. With 5 products, a match at
			// i=1 clears adapter position 3.
			if (product.getId() != data.getId()) {
				continue;
			}
			// The adapter shows the products in reverse order
			this.mAdapter.setItemChecked(this.mProducts.size() - i - 1, false);
			this.mAdapter.notifyDataSetChanged();
			return;
		}
	}

	@Override
	public void handleResult(Message msg) {
		// Messages with any other what value are left to the superclass.
		if (msg.what == R.id.product_getboughtproductlist) {
			ResultVO result = ((ResultVO) msg.obj);
			if (ResultValidator.isResultOk(result)) {
				MyyhdServiceListResult data = (MyyhdServiceListResult) result
						.getData();
				List resultList = data.getResultList();
				// A result that is ok but has a failing list result neither refreshes nor shows a
				// toast.
				if (ResultValidator.isListResultOk(data)) {
					this.mProducts.addAll(resultList);
					// Preselection runs only on the first page, so preselected products that
					// arrive on later pages are not checked.
					if (this.currentPage == 0) {
						ArrayList<MyyhdBoughtProductVo> selectedProducts = (ArrayList<MyyhdBoughtProductVo>) this
								.getIntent()
								.getSerializableExtra("data");
						if ((selectedProducts != null) && (selectedProducts.size() > 0)
								&& (this.mProducts != null)
								&& (this.mProducts.size() > 0)) {
							for (MyyhdBoughtProductVo selected : selectedProducts) {
								// The scan continues after a match, so every product with that id
								// is checked and added. Each match also rebuilds the whole chosen
								// strip.
								for (int i = 0;; i++) {
									if (i >= mProducts.size()) {
										break;
									}
									MyyhdBoughtProductVo product = (MyyhdBoughtProductVo) this.mProducts
											.get(i);
									if (selected.getId() != product.getId()) {
										continue;
									}
									// Uses the same reversed index as onProductRemoved.
									this.mAdapter.setItemChecked(
											mProducts.size() - i - 1, true);
									this.mChoosedView.setData(this.mChoosedView
											.changeProductData(product, true));
								}
							}
						}
					}
					Page<MyyhdBoughtProductVo> page = new Page<MyyhdBoughtProductVo>();
					// Records the next page to load, and the total count is narrowed to int.
					page.setCurrentPage(this.currentPage + 1);
					page.setTotalSize((int) data.getTotalNum());
					refreshListView(this.mListView, this.mAdapter, page);
				}
			} else {
				showToast("暂无数据");
			}

		} else {
			super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		this.mListView = ((ListView) findViewById(R.id.product_list));
		this.mAdapter = new ChooseProductAdapter(this, this.mProducts);
		this.mAdapter.setData(this.mProducts, 4);
		setUpListView(this.mListView, this.mAdapter);
		this.mListView
				.setOnItemClickListener(new ProductItemClickListener(this));
		this.mChoosedView = ((ChoosedProductListView) findViewById(R.id.choosed_products_view));
		this.mChoosedView.setProductChangeListener(this);
		this.mCompleteButton = ((Button) findViewById(R.id.complete_btn));
		this.mCompleteButton
				.setOnClickListener(new ChooseConfirmClickListener(this));
		// Starts disabled; ChoosedProductListView.setData later toggles a button with the same id.
		this.mCompleteButton.setEnabled(false);
		startQuery(this.mListView, this.mAdapter);
	}

	@Override
	public void loadData(int page) {
		super.loadData(page);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("currentPage", Integer.valueOf(page));
		params.put("token", UserPrefs.getInstance().getLoginToken());
		params.put("pageSize", this.pageSize);
		params.put("provinceId", User.provinceId);

		// The reply arrives with what = R.id.product_getboughtproductlist, which handleResult
		// matches. The type token tells the request how to parse the result.
		new ApiRequestTask(
				"queryUserBoughtProductList",
				this.handler, R.id.product_getboughtproductlist,
				new ProductListTypeToken(this).getType(), params)
				.execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list_choose_activity);
		setLeftButton("取消");
		setTitle("选择商品");
		initializeView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
