/*
 * Handles a tap on a color thumbnail in MallProductDetailPicActivity, and only when the product is
 * a series product. If the tapped color already has pictures, the gallery is rebuilt from them at
 * once. Otherwise the series product with a matching color is found, and its detail is requested
 * through NetRequestTask with the activity's handler. In both cases clearColorSelection runs, the
 * tapped item is marked selected, the grid adapter is refreshed, and the title shows the position
 * as n/total.
 */
package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.lang.reflect.Type;
import java.util.Iterator;

final class ThumbnailItemClickListener implements AdapterView.OnItemClickListener {
	final MallProductDetailPicActivity gallery;

	ThumbnailItemClickListener(MallProductDetailPicActivity mallProductDetailPicActivity) {
		gallery = mallProductDetailPicActivity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (gallery.isSeriesProduct) {
			if (gallery.colorItems.get(position) == null || gallery.colorItems.get(position).getPics() == null) {
				// 该颜色的图片尚未加载时，按颜色找到对应的系列商品并请求其详情
				Iterator<SeriesProductVO> iter = gallery.product.getSeriesProductVOList().iterator();
				// The loop stops at the first series product whose color equals the tapped color.
				// If none matches, no request is sent, but the title is still updated.
				do {
					if (!iter.hasNext()) {
						break;
					}
					SeriesProductVO s = (SeriesProductVO) iter.next();
					if (gallery.colorItems.get(position).getColor().equals(s.getProductColor())) {
						// Any earlier detail request is cancelled before a new one starts, so at
						// most one is held in detailRequest.
						if (gallery.detailRequest != null) {
							gallery.detailRequest.cancel(true);
						}
						Type ptype = (new ProductVoTypeToken2(this)).getType();
						gallery.detailRequest = new NetRequestTask("getProductDetail", gallery.handler, R.id.product_getproductdetail, true, ptype);
						gallery.detailRequest.execute(new Object[] { ApiClient.getTrader(), s.getProductVO().getProductId(),
								Long.valueOf(AppConstants.UserSession.provinceId) });
						gallery.showProgress();
						gallery.clearColorSelection();
						gallery.colorItems.get(position).setSelected(true);
						gallery.gridAdapter.notifyDataSetChanged();
						break;
					}
				} while (true);
			} else {
				gallery.galleryAdapter = new DetailPicAdapter(gallery, gallery.colorItems.get(position).getPics());
				gallery.gallery.setAdapter(gallery.galleryAdapter);
				// The count is read after DetailPicAdapter may have added a null placeholder to
				// this same list, so an empty list gives a count of 1.
				gallery.picCount = gallery.colorItems.get(position).getPics().size();
				gallery.createPointImages(gallery.picCount);
				gallery.clearColorSelection();
				gallery.colorItems.get(position).setSelected(true);
				gallery.gridAdapter.notifyDataSetChanged();
			}
			// For example, tapping the third of five colors (position 2) gives the title 3/5.
			gallery.setTitle((new StringBuilder()).append(position + 1).append("/").append(gallery.colorItems.size()).toString());
		}
	}
}
