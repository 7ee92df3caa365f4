/*
 * Applies the product-description reply to the activity's tab WebView. For each non-null entry
 * with tab type 1 and non-empty tab detail, that detail is loaded as UTF-8 HTML.
 */
package com.mivilor.main.app.groupon.detail;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.app.groupon.vo.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class TabDetailHandler implements Handler.Callback {
	final GrouponSummaryActivity activity;

	TabDetailHandler(GrouponSummaryActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final boolean handleMessage(Message msg) {
		if (msg.obj != null) {
			ResultVO<List<ProductDescVO>> result = (ResultVO<List<ProductDescVO>>) msg.obj;
			// The loop runs only when isOKHasData passes, so getData is never iterated on a failed
			// or empty reply.
			if (result.isOKHasData()) {
				for (ProductDescVO productDescVO : result.getData()) {
					if (productDescVO != null) {
						// Entries of other tab types, or with empty detail, are skipped. When
						// several entries match, each one is loaded in turn.
						if (productDescVO.getTabType() == 1
								&& !TextUtils.isEmpty(productDescVO.getTabDetail())) {
							activity.tabWebView.loadDataWithBaseURL(null, productDescVO.getTabDetail(),
									"text/html", "utf-8", "");
							activity.tabWebView.loadDataWithBaseURL("", productDescVO.getTabDetail(),
									"text/html", "utf-8", "");
						}

					}

				}
			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
