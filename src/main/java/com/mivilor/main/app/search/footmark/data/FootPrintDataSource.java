/*
 * Reads and deletes recently browsed product rows through the RecentlyBrowse content URI, using
 * the ContentResolver taken from the context at construction. queryAll turns each row into a
 * ProductVO by parsing its text columns, with fallback values for missing ones. clearAll removes
 * every row, and deleteByProductId removes only the rows with one product id.
 */
package com.mivilor.main.app.search.footmark.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.db.ProviderUris.RecentlyBrowse;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class FootPrintDataSource {
	private ContentResolver resolver;

	public FootPrintDataSource(Context context) {
		resolver = context.getContentResolver();
	}

	/**
	 * A null selection matches, and so deletes, every row under the URI.
	 */
	public final void clearAll() {
		resolver.delete(RecentlyBrowse.CONTENT_URI,
				null, null);
	}

	/**
	 * Deletes the rows whose productid column equals the given text, passed as a bound selection
	 * argument.
	 */
	public final void deleteByProductId(String productId) {
		resolver.delete(RecentlyBrowse.CONTENT_URI,
				"productid = ?", new String[] { productId });
	}

	public final List<ProductVO> queryAll() {
		List<ProductVO> products = new ArrayList<ProductVO>();
		Cursor cursor = resolver.query(
				RecentlyBrowse.CONTENT_URI, null,
				null, null, null);
		// A null cursor yields an empty list rather than an exception.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ProductVO product = new ProductVO();
				// The pmid, productid and merchantid columns have no null fallback, so a row
				// missing any of them makes Long.valueOf throw NumberFormatException.
				product.setPmId(Long.valueOf(cursor.getString(cursor
						.getColumnIndex("pmid"))));
				product.setProductId(Long.valueOf(cursor.getString(cursor
						.getColumnIndex("productid"))));
				product.setMerchantId(Long.valueOf(cursor.getString(cursor
						.getColumnIndex("merchantid"))));
				product.setCnName(cursor.getString(cursor
						.getColumnIndex("cnname")));
				String str = cursor.getString(cursor
						.getColumnIndex("isseriesproduct"));
				// Missing numeric columns fall back to "0"; for example, a null marketprice
				// becomes 0.0 instead of failing the parse.
				if (str == null)
					str = "0";
				Integer seriesProduct = Integer.valueOf(str);
				product.setSeriseProduct(seriesProduct);
				product.setMiniDefaultProductUrl(cursor.getString(cursor
						.getColumnIndex("minidefaultproducturl")));
				str = cursor.getString(cursor.getColumnIndex("marketprice"));
				if (str == null)
					str = "0";
				product.setMaketPrice(Double.valueOf(str));
				str = cursor.getString(cursor.getColumnIndex("price"));
				if (str == null)
					str = "0";
				product.setPrice(Double.valueOf(str));
				// canBuy is true only when isseriesproduct is 1; a missing value defaults to 0 and
				// gives false.
				product.setCanBuy(seriesProduct != null
						&& seriesProduct.intValue() == 1);
				str = cursor.getString(cursor.getColumnIndex("score"));
				if (str == null)
					str = "0";
				product.setScore(Integer.valueOf(str));
				str = cursor.getString(cursor
						.getColumnIndex("experiencecount"));
				if (str == null)
					str = "0";
				product.setExperienceCount(Integer.valueOf(str));
				str = cursor.getString(cursor
						.getColumnIndex("shoppingcount"));
				if (str == null)
					str = "0";
				product.setShoppingCount(Integer.valueOf(str));
				str = cursor.getString(cursor.getColumnIndex("ismall"));
				// Unlike the other numbers, ismall treats an empty string as missing and falls
				// back to 1, not 0.
				if (TextUtils.isEmpty(str))
					str = "1";
				product.setIsPrinevo(Integer.valueOf(str));
				str = cursor.getString(cursor
						.getColumnIndex("isgroupon"));
				boolean isEmpty = TextUtils.isEmpty(str);
				str = cursor.getString(cursor
						.getColumnIndex("grouponid"));
				String str2 = cursor.getString(cursor
						.getColumnIndex("grouponareaid"));
				String str3 = cursor.getString(cursor
						.getColumnIndex("grouponcategoryid"));
				String t1;
				// The groupon id, or "0" when empty, is only written to the log; the groupon
				// columns read here are never set on the product.
				if (TextUtils.isEmpty(str))
					t1 = "0";
				else
					t1 = str;
				isEmpty = TextUtils.isEmpty(str2);
				isEmpty = TextUtils.isEmpty(str3);
				Logger.log("Looked ", t1);
				products.add(product);
			}
			// The cursor is closed only after the loop has finished.
			cursor.close();
		}
		return products;
	}

}
