/*
 * Reads locally stored browsed products through the content provider at ProductTable.CONTENT_URI
 * and maps each row into a RecentBrowseItem that wraps a ProductVO. countProducts gives the total
 * row count. queryProducts returns one page ordered by most recent modified_date, so a caller can
 * compare the pages it has fetched with the count. Columns are read as text and parsed here; most
 * numeric columns fall back to a default when null.
 */
package com.mivilor.main.app.search.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.app.search.vo.RecentBrowseItem;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.provider.ProductTable;

import java.util.ArrayList;
import java.util.List;

public final class LocalProductDao {
	private ContentResolver resolver;

	public LocalProductDao(Context context) {
		resolver = context.getContentResolver();
	}

	/**
	 * Fetches every row with a full query and uses the cursor size as the count. Returns 0 when
	 * the resolver gives no cursor.
	 */
	public final int countProducts() {
		Cursor cursor = resolver.query(ProductTable.CONTENT_URI, null, null, null, null);
		int countProductRows = 0;
		if (cursor != null) {
			countProductRows = cursor.getCount();
			cursor.close();
		}
		return countProductRows;
	}

	public final List<RecentBrowseItem> queryProducts(int page, int pageSize) {
		List<RecentBrowseItem> products = new ArrayList<>();
		StringBuffer sb = new StringBuffer();
		// The limit and offset travel inside the sort-order argument, after the ORDER BY terms.
		// The page number is zero-based: page 2 with pageSize 10 gives "modified_date DESC limit
		// 10 Offset 20", which is rows 21 to 30.
		sb.append("modified_date DESC limit ").append(pageSize).append(" Offset ").append(pageSize * page);
		Cursor cursor = resolver.query(ProductTable.CONTENT_URI, null, null, null, sb.toString());
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ProductVO productVO = new ProductVO();
				int pmId = cursor.getColumnIndex("pmid");
				// pmid, productid and merchantid get no default, so a null in any of them makes
				// Long.valueOf throw NumberFormatException.
				productVO.setPmId(Long.valueOf(cursor.getString(pmId)));

				int productId = cursor.getColumnIndex("productid");
				productVO.setProductId(Long.valueOf(cursor.getString(productId)));

				int merchantId = cursor.getColumnIndex("merchantid");
				productVO.setMerchantId(Long.valueOf(cursor.getString(merchantId)));

				int cnName = cursor.getColumnIndex("cnname");
				productVO.setCnName(cursor.getString(cnName));

				int isSeriseProduct = cursor.getColumnIndex("isseriesproduct");
				// Null text is replaced with "0" before parsing. The price, score,
				// experience-count and shopping-count columns below use the same pattern.
				Integer isProductSeries = Integer.valueOf(cursor.getString(isSeriseProduct)
						== null ? "0" : cursor.getString(isSeriseProduct));
				productVO.setSeriseProduct(isProductSeries);

				int minDefaultProductUrl = cursor.getColumnIndex("minidefaultproducturl");
				productVO.setMiniDefaultProductUrl(cursor.getString(minDefaultProductUrl));

				int marketPrice = cursor.getColumnIndex("marketprice");
				productVO.setMaketPrice(Double.valueOf(cursor.getString(marketPrice)
						== null ? "0" : cursor.getString(marketPrice)));

				int yhdPrice = cursor.getColumnIndex("price");
				productVO.setPrice(Double.valueOf(cursor.getString(yhdPrice)
						== null ? "0" : cursor.getString(yhdPrice)));


				// canBuy is true only when the series flag parsed above equals 1. Any other value,
				// including the defaulted 0, gives false.
				boolean b = isProductSeries != null && isProductSeries == 1;
				productVO.setCanBuy(b);

				int score = cursor.getColumnIndex("score");
				productVO.setScore(Integer.valueOf(cursor.getString(score)
						== null ? "0" : cursor.getString(score)));

				int experienceCount = cursor.getColumnIndex("experiencecount");
				productVO.setExperienceCount(Integer.valueOf(cursor.getString(experienceCount)
						== null ? "0" : cursor.getString(experienceCount)));

				int shoppingCount = cursor.getColumnIndex("shoppingcount");
				productVO.setShoppingCount(Integer.valueOf(cursor.getString(shoppingCount)
						== null ? "0" : cursor.getString(shoppingCount)));

				int isPrinevo = cursor.getColumnIndex("ismall");
				String prinevo = cursor.getString(isPrinevo);
				// Null or empty ismall text defaults to "1", while the groupon flag below defaults
				// to "0".
				if (TextUtils.isEmpty(prinevo)) {
					prinevo = "1";
				}
				productVO.setIsPrinevo(Integer.valueOf(prinevo));

				RecentBrowseItem browseItem = new RecentBrowseItem();
				browseItem.setProduct(productVO);

				int isGroupon = cursor.getColumnIndex("isgroupon");
				String groupon = cursor.getString(isGroupon);
				if (TextUtils.isEmpty(groupon)) {
					groupon = "0";
				}
				int isPhoneExclusive = cursor.getColumnIndex("isphoneexclusive");
				// isphoneexclusive and peoplenumber have no default, so a null in either makes
				// Integer.valueOf throw.
				browseItem.setIsPhoneExclusive(Integer.valueOf(cursor.getString(isPhoneExclusive)));

				int peopleNumber = cursor.getColumnIndex("peoplenumber");
				browseItem.setPeopleNumber(Integer.valueOf(cursor.getString(peopleNumber)));

				browseItem.setIsGroupon(Integer.valueOf(groupon));

				int grouponId = cursor.getColumnIndex("grouponid");
				String grouponidValue = cursor.getString(grouponId);

				int grouponAreaId = cursor.getColumnIndex("grouponareaid");
				String areaId = cursor.getString(grouponAreaId);

				int grouponCategoryId = cursor.getColumnIndex("grouponcategoryid");
				String categoryIdValue = cursor.getString(grouponCategoryId);

				// Null groupon, area and category ids are replaced with "0" before they are parsed
				// below.
				if (grouponidValue == null) {
					grouponidValue = "0";
				}
				if (areaId == null) {
					areaId = "0";
				}
				if (categoryIdValue == null) {
					categoryIdValue = "0";
				}

				browseItem.setGrouponAreaId(Long.valueOf(areaId));
				browseItem.setGrouponId(Long.valueOf(grouponidValue));
				browseItem.setGrouponCategoryId(Integer.valueOf(categoryIdValue));

				products.add(browseItem);
			}
			// Closed once every row has been mapped. A query that matches no rows returns an empty
			// list.
			cursor.close();
		}
		return products;
	}
}
