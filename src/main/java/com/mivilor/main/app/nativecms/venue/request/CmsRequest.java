/*
 * Builds POST requests to the CMS mobile service for a page, a voucher and column content, each
 * typed by a Gson TypeToken and answered through a Handler.Callback. Column content is fetched one
 * column at a time. requestColumnContent sends a request for the column at index, and its
 * ColumnContentCallback asks for index + 1 after the presenter has handled the result, so results
 * reach onColumnLoaded in list order.
 */
package com.mivilor.main.app.nativecms.venue.request;

import android.os.Handler;

import com.mivilor.main.app.nativecms.venue.nav.ColumnPresenter;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * 专场页加载的联网请求
 */
public final class CmsRequest {

	/**
	 * The page response is parsed as ResultVO<NativePageVO> through PageTypeToken.
	 */
	public static void requestPage(int id, Handler.Callback callback) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageid", id);
		RequestBuilder request = AppContext.newRequest();
		request.setRequest("mobileservice/loadCmsPage", params, new PageTypeToken().getType());
		request.setMethod("post");
		request.setCallback(callback);
		request.execute();
	}

	public static void requestVoucher(long acticityId, long groupId, Handler.Callback callback) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("id", acticityId);
		params.put("subgroupid", groupId);
		RequestBuilder request = AppContext.newRequest();
		request.setRequest("mobileservice/getCmsVoucher", params, new VoucherTypeToken().getType());
		request.setMethod("post");
		request.setCallback(callback);
		request.execute();
	}

	public static void requestColumnContent(final List<AbsColumnVO> columnList, final int index, final ColumnPresenter
			presenter) {
		// An index past the end sends nothing, which ends the chain.
		if (index < columnList.size()) {
			final AbsColumnVO column = columnList.get(index);
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("id", column.getId());
			final RequestBuilder request = AppContext.newRequest();
			request.setRequest("mobileservice/loadCmsColContent", params, new ColumnContentTypeToken().getType());
			request.setMethod("post");
			request.setCallback(new ColumnContentCallback(index, columnList, presenter, column));
			request.execute();
		}
	}
}
