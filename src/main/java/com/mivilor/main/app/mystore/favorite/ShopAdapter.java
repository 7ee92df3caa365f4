/*
 * Builds the rows of the favorite-shops list. Each row shows the shop's logo, its name and images
 * of up to three of its products, all loaded through BitmapUtil with a placeholder drawn first. In
 * edit mode, the delete control replaces the third product image. A fresh delete listener carrying
 * the row's position and shop is attached on every bind.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources.Drawable2;
import com.mivilor.main.app.mystore.MyStoreResources.Id;
import com.mivilor.main.app.mystore.MyStoreResources.Layout2;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteSearchProduct;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class ShopAdapter extends BaseAdapter {

	FavoriteActivity activity;
	private LayoutInflater inflater;

	private List<MyyhdFavoriteVo> shops;
	private Boolean editable;

	public ShopAdapter(FavoriteActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	public final void setEditMode(Boolean editable) {
		this.editable = editable;
	}

	public final void setData(List<MyyhdFavoriteVo> shops) {
		this.shops = shops;
	}

	@Override
	public final int getCount() {
		return shops != null ? shops.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return shops != null && shops.size() > position ? shops.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view, ViewGroup parent) {
		ShopViewHolder holder;
		// A recycled view is reused only if its tag holds a ShopViewHolder; any other view is
		// replaced by a newly inflated row.
		if (view == null ||!(view.getTag() instanceof ShopViewHolder)) {
			view = inflater.inflate(Layout2.mystore_favorite_shop_listitem, null);
			holder = new ShopViewHolder();
			holder.logoView = (ImageView) view.findViewById(Id.favorite_shop_logo);
			holder.nameView = (TextView) view.findViewById(Id.favorite_shop_name);
			holder.image1View = (ImageView) view.findViewById(Id.favorite_shop_image1);
			holder.image2View = (ImageView) view.findViewById(Id.favorite_shop_image2);
			holder.image3View = (ImageView) view.findViewById(Id.favorite_shop_image3);
			holder.deleteLayout = (LinearLayout) view.findViewById(Id.favorite_shop_delete);
			view.setTag(holder);
		} else {
			holder = (ShopViewHolder) view.getTag();
		}
		// Edit mode shows the delete control and hides the third image; normal mode does the
		// reverse.
		if (editable) {
			holder.deleteLayout.setVisibility(View.VISIBLE);
			holder.image3View.setVisibility(View.GONE);
		} else {
			holder.deleteLayout.setVisibility(View.GONE);
			holder.image3View.setVisibility(View.VISIBLE);
		}
		MyyhdFavoriteVo	shop = shops.get(position);
		holder.nameView.setText(shop.getMerchantName());
		
        String url;
		// Without a logo URL, the position as text is used as the image key, as in ProductAdapter.
		if (shop.getLogoUrl() == null) {
			url = String.valueOf(position);
		} else {
			url = shop.getLogoUrl();
		}
		holder.logoView.setTag(url);
		// The placeholder is set before loading, so a recycled row does not show the previous
		// shop's logo while the new one loads.
		holder.logoView.setImageResource(Drawable2.common_default_90_90);
		if (holder.logoView.getTag() != null
                && holder.logoView.getTag().equals(url)) {
            BitmapUtil.getInstance().displayImageWithPlaceholder(holder.logoView, url, activity.getResources().getDrawable(Drawable2.common_default_90_90),
                    true, true);
        }
        // The shop's product list supplies up to three image URLs; slots beyond its size keep the
        // position text.
        List<MyyhdFavoriteSearchProduct> favoriteProductVoList = shop.getMyyhdFavoriteSearchProductList();
		String image1Url =String.valueOf(position);
		String image2Url = String.valueOf(position);
		String image3Url = String.valueOf(position);
		// Example: with two products, images 1 and 2 take their URLs and image 3 keeps the
		// position text; with none, all three keep it.
		if (favoriteProductVoList.size() > 0) {
			image1Url = favoriteProductVoList.get(0).getImageUrl();
		}
		if (favoriteProductVoList.size() >= 2) {
			image2Url = favoriteProductVoList.get(1).getImageUrl();
		}
		if (favoriteProductVoList.size() >= 3) {
			image3Url = favoriteProductVoList.get(2).getImageUrl();
		}
		// Each image slot follows the same steps as the logo: tag it with its key, show the
		// placeholder, then load.
		holder.image1View.setTag(image1Url);
		holder.image1View.setImageResource(Drawable2.common_default_90_90);
		if (holder.image1View.getTag() != null
                && holder.image1View.getTag().equals(image1Url)) {
            BitmapUtil.getInstance().displayImageWithPlaceholder(holder.image1View, image1Url, activity.getResources().getDrawable(Drawable2.common_default_90_90),
                    true, true);
        }
		holder.image2View.setTag(image2Url);
		holder.image2View.setImageResource(Drawable2.common_default_90_90);
		if (holder.image2View.getTag() != null
                && holder.image2View.getTag().equals(image2Url)) {
            BitmapUtil.getInstance().displayImageWithPlaceholder(holder.image2View, image2Url, activity.getResources().getDrawable(Drawable2.common_default_90_90),
                    true, true);
        }
		holder.image3View.setTag(image3Url);
		holder.image3View.setImageResource(Drawable2.common_default_90_90);
		if (holder.image3View.getTag() != null
                && holder.image3View.getTag().equals(image3Url)) {
            BitmapUtil.getInstance().displayImageWithPlaceholder(holder.image3View, image3Url, activity.getResources().getDrawable(Drawable2.common_default_90_90),
                    true, true);
        }
        //删除店铺
        holder.deleteLayout.setOnClickListener(new DeleteFavoriteClickListener(this,position,shop));
		return view;
	}

	/**
	 * Child views found once per inflated row and kept in its tag.
	 */
	final class ShopViewHolder {
		ImageView logoView;
		TextView nameView;
		ImageView image1View;
		ImageView image2View;
		ImageView image3View;
		LinearLayout deleteLayout;
	}
}
