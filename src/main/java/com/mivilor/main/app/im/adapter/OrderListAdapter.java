/*
 * Lists a user's orders in two row layouts, general and mobile. getItemViewType picks the layout
 * for each order from its business type and order type codes. getView inflates the matching layout
 * and caches child views in a holder for general rows. It then fills the order number, amount,
 * creation date and a one-image product preview built by loadTrackImages. General rows also show
 * package count, product count and a delivery-fee label. Mobile rows store no holder in the tag,
 * so each is inflated again rather than reused.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.im.ImResource;
import com.mivilor.main.app.im.constant.ViewTypes;
import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: OrderListAdapter
 * Description: 我的订单列表
 * 
 */
public final class OrderListAdapter extends BaseAdapter {
	private Context context;

	/**
	 * getCount, getItem and getView read this list directly. getItemViewType tolerates a null
	 * element, but getView does not, because it dereferences the order.
	 */
	private List<MyMobileOrderForIMSimpleVo> orders;

	public OrderListAdapter(List<MyMobileOrderForIMSimpleVo> orders, Context context) {
		this.orders = orders;
		this.context = context;
	}

	private MyMobileOrderForIMSimpleVo getOrder(int position) {
		return orders.get(position);
	}

	/**
	 * Rebuilds linear with one inflated thumbnail per path. Old children are removed first so a
	 * reused row does not pile up previews. The type icon is shown only when businessType is 1.
	 * Each path goes through BitmapUtil.getResizedUrl with 90 before the cached load.
	 */
	private void loadTrackImages(LinearLayout linear,
			ArrayList<String> paths,int businessType) {
		linear.removeAllViews();
		for (String item : paths) {
			LinearLayout rl = (LinearLayout) LayoutInflater.from(context).inflate(
					ImResource.layout.im_order_package_tracks_item_goods_img, linear, false);
			linear.addView(rl);
			ImageView image = (ImageView) rl.findViewById(ImResource.id.im_order_productdetail_interested_image);
			ImageView icon=(ImageView) rl.findViewById(ImResource.id.im_order_productdetail_type_icon);
			if(1==businessType){
				icon.setVisibility(View.VISIBLE);
			}else{
				icon.setVisibility(View.GONE);
			}
		
			String imgUrl = BitmapUtil.getResizedUrl(item, 90);
			BitmapUtil.getInstance().displayImageWithCache(image,imgUrl,false);
			// A right padding of 5 pixels keeps a gap between consecutive thumbnails.
			rl.setPadding(0, 0, 5, 0);
		}
		
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Android requires every value from getItemViewType to be below this count; typeGeneral and
	 * typeMobile are 2 and 3.
	 */
	@Override
	public int getViewTypeCount() {
		return 3 + 1;
	}

	/**
	 * Checks apply in order. Business type 14 always means mobile. Otherwise order type 0 or 11 is
	 * general, 9 is mobile, and anything else is general, including a null order or null codes.
	 * Example: business type 14 with order type 0 gives typeMobile, and business type 1 with order
	 * type 9 also gives typeMobile.
	 */
	@Override
	public int getItemViewType(int positon){
		MyMobileOrderForIMSimpleVo orderForIMVo = getOrder(positon);
		return orderForIMVo != null ? 
				Integer.valueOf(14).equals(orderForIMVo.getBusinessType()) ? ViewTypes.typeMobile :
					   Integer.valueOf(0).equals(orderForIMVo.getOrderType()) || Integer.valueOf(11).equals(orderForIMVo.getOrderType()) ?  ViewTypes.typeGeneral :
						   Integer.valueOf(9).equals(orderForIMVo.getOrderType()) ? ViewTypes.typeMobile :ViewTypes.typeGeneral : ViewTypes.typeGeneral;
										 
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final int type = getItemViewType(position);		
		LayoutInflater inflater = LayoutInflater.from(context);
		GeneralOrderHolder generalOrderHolder = null;
		MobileOrderHolder mobileOrderHolder = null;
		
		// A missing tag means either there is no view to reuse or the reused view is a mobile row,
		// so a fresh layout is inflated in both cases.
		if (convertView == null || convertView.getTag()==null) {
			if(type == ViewTypes.typeGeneral){
				generalOrderHolder = new GeneralOrderHolder();				
				convertView = inflater.inflate(
						ImResource.layout.im_order_general_list_item, null);
				generalOrderHolder.orderNo = (TextView) convertView.findViewById(ImResource.id.im_general_order_no_tv);
				generalOrderHolder.createTime = (TextView) convertView.findViewById(ImResource.id.im_general_order_create_time_tv);
				generalOrderHolder.productPreviews = (LinearLayout) convertView.findViewById(ImResource.id.im_general_order_product_previews_ll);
				generalOrderHolder.price = (TextView) convertView.findViewById(ImResource.id.im_general_order_price_tv);
				generalOrderHolder.packageInfo = (TextView) convertView.findViewById(ImResource.id.im_general_order_package_tv);
				generalOrderHolder.productCount =  (TextView) convertView.findViewById(ImResource.id.im_general_order_products_tv);
				generalOrderHolder.deliveryFee =  (TextView) convertView.findViewById(ImResource.id.im_general_order_delivery_fee_tv);
				convertView.setTag(generalOrderHolder);				
			}else if (type == ViewTypes.typeMobile){
				mobileOrderHolder =new MobileOrderHolder();
			    convertView = inflater.inflate(
						ImResource.layout.im_order_mobile_list_item, null);
			    mobileOrderHolder.orderNo =   (TextView) convertView.findViewById(ImResource.id.im_mobile_order_no_tv);
			    mobileOrderHolder.createTime =   (TextView)convertView.findViewById(ImResource.id.im_mobile_order_create_time_tv);
			    mobileOrderHolder.productPreviews =  (LinearLayout)convertView.findViewById(ImResource.id.im_mobile_order_product_previews_ll);
			    mobileOrderHolder.price =  (TextView) convertView.findViewById(ImResource.id.im_mobile_order_price_tv);
			    // 移动订单的视图不保存holder，每次重新创建
			    convertView.setTag(null);
			}		
		}else if(type == ViewTypes.typeGeneral){
			generalOrderHolder =   (GeneralOrderHolder)convertView.getTag();
		}else if(type == ViewTypes.typeMobile && convertView.getTag()!=null){
			mobileOrderHolder =  (MobileOrderHolder)convertView.getTag();
		}
			
		
		// The holder for the current type is non-null here, because it was either just created or
		// read from the tag.
		MyMobileOrderForIMSimpleVo orderVo = orders.get(position);
		if(type == ViewTypes.typeGeneral){
			generalOrderHolder.orderNo.setText("订单编号 "+orderVo.getOrderCode());
			generalOrderHolder.packageInfo.setText(orderVo.getPackageNum()+"个包裹");
			generalOrderHolder.productCount.setText("(共"+orderVo.getProductCount()+"件)");
			generalOrderHolder.price.setText("￥"+orderVo.getOrderAmount());
			// A new formatter is built per bind, and the date shows as year-month-day without the
			// time. getOrderCreateTime must not be null for format to succeed.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");  
			generalOrderHolder.createTime.setText(formatter.format(orderVo.getOrderCreateTime()));
			// The delivery-fee label is hidden when a non-zero fee is present, and shown when the
			// fee is null or exactly zero. For example, a fee of 0.0 shows it and 8.0 hides it.
			if(orderVo.getOrderDeliveryFee()!=null && orderVo.getOrderDeliveryFee().doubleValue()!=0.0){
				generalOrderHolder.deliveryFee.setVisibility(View.GONE);
			}else{
				generalOrderHolder.deliveryFee.setVisibility(View.VISIBLE);
			}
			// Only the order's single product picture goes into the list, so each row gets one
			// thumbnail. If businessType is null, the preview area keeps whatever the recycled
			// view held.
			ArrayList<String> list= new ArrayList<String>();
			list.add(orderVo.getProductPicPath());
			if(orderVo.getBusinessType()!=null){
				loadTrackImages(generalOrderHolder.productPreviews, list ,orderVo.getBusinessType());
			}
		}else if(type == ViewTypes.typeMobile){
			// Mobile rows set no package, product-count or delivery-fee fields, because their
			// holder has none.
			mobileOrderHolder.orderNo.setText("订单编号 "+orderVo.getOrderCode());
			mobileOrderHolder.price.setText("￥"+orderVo.getOrderAmount());
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");  
			mobileOrderHolder.createTime.setText(formatter.format(orderVo.getOrderCreateTime()));
			ArrayList<String> list= new ArrayList<String>();
			list.add(orderVo.getProductPicPath());
			if(orderVo.getBusinessType()!=null){
				loadTrackImages(mobileOrderHolder.productPreviews, list,orderVo.getBusinessType());
			}
		}
		
		return convertView;
	}
	
	/**
	 * View references for the mobile layout. They are used only within the getView call that
	 * creates them, since they are never stored in the tag.
	 */
	final class MobileOrderHolder{
		TextView orderNo;
		TextView createTime;
		LinearLayout productPreviews;
		TextView price;
	}
	
	/**
	 * View references for the general layout, kept in the row's tag so a reused row skips the
	 * findViewById lookups.
	 */
	final class GeneralOrderHolder{
		TextView orderNo;
		TextView packageInfo;
		TextView createTime;
		LinearLayout productPreviews;
		TextView productCount;
		TextView price;
		TextView deliveryFee;
	}
}
