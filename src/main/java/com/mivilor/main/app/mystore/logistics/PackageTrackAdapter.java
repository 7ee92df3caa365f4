/*
 * Feeds a list of orders to a list view, one row per order. getView reuses or inflates a row and
 * caches its child views in a PackageTrackViewHolder. It collects up to three product image URLs,
 * then calls bindOrderView for the type icon, click target, date and tracking lines, and
 * loadGoodsImages for the thumbnail strip. Tracking text comes from the activity's tagMap, keyed
 * by order code. When no entry exists, a loading row is shown and the activity is asked to load
 * tracks for the first detail's soId.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹跟踪ListView Adapter
 *
 */
final class PackageTrackAdapter extends BaseAdapter {

	/** 设置商品图片 */
	private void loadGoodsImages(LinearLayout linearLayout, ArrayList<String> skuImgList, int iconType) {

		// The strip is cleared first because rows are recycled; without it a reused row would keep
		// the previous order's thumbnails as well as the new ones. One child layout is added per
		// URL.
		linearLayout.removeAllViews();
		Logger.debug("T", String.valueOf(skuImgList));
		for (String image : skuImgList){
			LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(
					LayoutIds.mystore_package_tracks_item_goods_img, null);
			ImageView imageView = (ImageView) layout.findViewById(MystoreViewIds.productdetail_interested_image);
			ImageView order_type_icon = (ImageView) layout.findViewById(MystoreViewIds.myorder_type_icon);
			// The small icon shows only when iconType is exactly 1; getView passes the order's
			// businessType here.
			if (1 == iconType) {
				order_type_icon.setVisibility(View.VISIBLE);
			}else{
				order_type_icon.setVisibility(View.GONE);
			}
			ImageLoader.getInstance().displayImage(imageView, image);
			
			layout.setPadding(0, 0, 5, 0);
			linearLayout.addView(layout);
		}
	}

	private void bindOrderView(final PackageTrackViewHolder viewHolder, final int position) {
		MyMobileOrderVo order = orderList.get(position);
		
		// Integer.valueOf(2).equals avoids unboxing, so a null orderType just hides the icon
		// instead of throwing.
		if(Integer.valueOf(2).equals(order.getOrderType())){
			viewHolder.typeIcon.setVisibility(View.VISIBLE);
		}else{
			viewHolder.typeIcon.setVisibility(View.GONE);
		}
		
		// businessType 为 14 的订单不可进入包裹详情
		if (null != order.getBusinessType()&&order.getBusinessType()==14) {
			viewHolder.rightArrow.setVisibility(View.GONE);
			// The listener is cleared so a recycled row does not keep a previous order's click
			// handler.
			viewHolder.infoLayout.setOnClickListener(null);
		}else{
			viewHolder.rightArrow.setVisibility(View.VISIBLE);
			viewHolder.infoLayout.setOnClickListener(new PackageDetailClickListener(this,position,order));
		}

		viewHolder.createTimeText.setText(MyStoreUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd"));
		// The container is tagged with the order code of the order it now shows; the same
		// container is handed to loadPackageTrack below.
		viewHolder.tracksContent.setTag(order.getOrderCode());
		viewHolder.tracksContent.removeAllViews();
		
		List<MyMobileOrderDetailVo> dvlist = order.getOrderdetailList();
		// With a null detail list the array is empty, so no track load is started and only the
		// loading row is added.
		Long[] soIds = new Long[dvlist == null ? 0 : dvlist.size()];
			for(int i = 0 ; i < soIds.length ; i++){
				soIds[i] = dvlist.get(i).getSoId();
			}
			// Cached lines take priority: each string becomes one trackinfo row, in list order.
			ArrayList<String> list = activity.tagMap.get(order.getOrderCode());
			if(list != null ){
				for(String string : list){
					LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(
							LayoutIds.mystore_package_tracks_item_trackinfo, null);
					((TextView)layout.findViewById(MystoreViewIds.package_track_text)).setText(string);
					viewHolder.tracksContent.addView(layout);
				}
			}else{
				View view = activity.getLayoutInflater().inflate(LayoutIds.mystore_package_tracks_loading_item, null);
				viewHolder.tracksContent.addView(view);
				Handler handler = activity.handler;
				// Only the first detail's soId is used, so an order with several details loads
				// tracks for just one of them.
				if (soIds.length > 0) {
					activity.loadPackageTrack(soIds[0],viewHolder.tracksContent);
				}
			}
	}

	private List<MyMobileOrderVo> orderList;

	private Context context;
	
	final PackageTrackActivity activity;

	public PackageTrackAdapter(PackageTrackActivity activity,Context context, List orderList) {
		this.activity = activity;
		this.context = context;
		this.orderList = orderList;
	}

	@Override
	public final int getCount() {
		return orderList.size();
	}

	@Override
	public final Object getItem(int arg0) {
		return orderList.get(arg0);
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// businessType is read up front because it decides at the end whether thumbnails are drawn
		// and which icon they get.
		Integer type = orderList.get(position).getBusinessType();
		PackageTrackViewHolder viewHolder;
		// View-holder pattern: child lookups happen only when a row is first inflated, and
		// recycled rows read the holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(LayoutIds.mystore_package_tracks_item, null);
			viewHolder = new PackageTrackViewHolder(this);
			viewHolder.typeIcon = (ImageView) convertView.findViewById(MystoreViewIds.order_type_icon);
			viewHolder.createTimeText = (TextView) convertView.findViewById(MystoreViewIds.order_createtime);
			viewHolder.infoLayout = (LinearLayout) convertView.findViewById(MystoreViewIds.package_info);
			viewHolder.tracksContent = (LinearLayout) convertView.findViewById(MystoreViewIds.package_tracks_info_content);
			viewHolder.rightArrow = (ImageView) convertView.findViewById(MystoreViewIds.package_tracks_right_arrow);
			viewHolder.productIconsLayout = (LinearLayout) convertView.findViewById(MystoreViewIds.package_product_icon_linear);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PackageTrackViewHolder) convertView.getTag();
		}
		List<MyMobileOrderDetailVo> dv = orderList.get(position).getOrderdetailList();
		ArrayList<String> listImageURL = new ArrayList<String>();
			// At most three thumbnail URLs, taken in order across all details' items; null URLs go
			// through MyStoreUtils.nullToEmpty.
			if( dv != null)
				for(MyMobileOrderDetailVo vo:dv){
					List<MyMobileOrderItemVo> itemList = vo.getMyOrderItemVoList();
					if( itemList != null)
						for(MyMobileOrderItemVo vo1:itemList){
							if(listImageURL.size()<3)
								listImageURL.add(MyStoreUtils.nullToEmpty(vo1.getProductPicUrl()));
						
						}
				}
				
			
			bindOrderView(viewHolder, position);
			// With a null businessType the thumbnail strip is cleared.
			if (type!=null) {
				loadGoodsImages(viewHolder.productIconsLayout, listImageURL, type);
			} else {
				viewHolder.productIconsLayout.removeAllViews();
			}

		return convertView;
	}
}
