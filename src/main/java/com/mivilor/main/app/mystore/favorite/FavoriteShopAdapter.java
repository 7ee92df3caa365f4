/*
 * Binds favorite shops to list rows. Each row shows the merchant name, the logo and up to three
 * product thumbnails from the favorite's search product list, plus a delete control in edit mode.
 * The activity sets the list and the edit mode through the setters. getView reuses a
 * ShopViewHolder kept in the row tag and attaches a ShopDeleteListener that hands the row's
 * favorite back to the activity.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.LayoutIds;
import com.mivilor.main.app.mystore.MystoreViewIds;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteSearchProduct;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * The adapter for favorite shops.
 * 
 */
public final class FavoriteShopAdapter extends BaseAdapter {
	/**
	 * For creating the view item.
	 */
	private LayoutInflater inflater;

	/**
	 * The favorite shop list.
	 */
	private List<MyyhdFavoriteVo> favoriteList;

	/**
	 * The edit mode.
	 */
	private Boolean editMode;

	/**
	 * The parent activity.
	 */
	FavoriteActivity activity;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 *            The parent activity.
	 */
	public FavoriteShopAdapter(final FavoriteActivity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	/**
	 * The function to set the edit mode.
	 * 
	 * @param editMode
	 *            The flag of the edit mode.
	 */
	public final void setEditMode(final Boolean editMode) {
		// getView unboxes this flag, so it must be set before rows are drawn.
		this.editMode = editMode;
	}

	/**
	 * The function to set the favorite shop list.
	 * 
	 * @param favoriteList
	 *            The favorite shop list.
	 */
	public final void setFavoriteList(final List<MyyhdFavoriteVo> favoriteList) {
		this.favoriteList = favoriteList;
	}

	@Override
	public final int getCount() {
		return favoriteList != null ? favoriteList.size() : 0;
	}

	@Override
	public final Object getItem(final int position) {
		return favoriteList != null && favoriteList.size() > position ? favoriteList
				.get(position) : null;
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		ShopViewHolder holder;

		View view;
		// A recycled view is reused only when its tag is a ShopViewHolder; any other tag gets a
		// freshly inflated row, so the cast below cannot fail.
		if (convertView == null || !(convertView.getTag() instanceof ShopViewHolder)) {
			view = inflater.inflate(
					LayoutIds.mystore_favorite_shop_listitem, null);

			holder = new ShopViewHolder(this);
			holder.logoImage = (ImageView) view
					.findViewById(MystoreViewIds.favorite_shop_logo);
			holder.nameText = (TextView) view
					.findViewById(MystoreViewIds.favorite_shop_name);
			holder.image1 = (ImageView) view
					.findViewById(MystoreViewIds.favorite_shop_image1);
			holder.image2 = (ImageView) view
					.findViewById(MystoreViewIds.favorite_shop_image2);
			holder.image3 = (ImageView) view
					.findViewById(MystoreViewIds.favorite_shop_image3);
			holder.deleteLayout = (LinearLayout) view
					.findViewById(MystoreViewIds.favorite_shop_delete);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ShopViewHolder) convertView.getTag();
		}

		// Edit mode gives the third thumbnail slot to the delete control. Both are set on every
		// bind since recycled rows keep their last visibility.
		if (editMode) {
			holder.deleteLayout.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.GONE);
		} else {
			holder.deleteLayout.setVisibility(View.GONE);
			holder.image3.setVisibility(View.VISIBLE);
		}

		final MyyhdFavoriteVo favorite = favoriteList.get(position);
		holder.nameText.setText(favorite.getMerchantName());
		
		ImageLoader.getInstance().display(
		        holder.logoImage,
		        favorite.getLogoUrl(),
                true);

		final List<MyyhdFavoriteSearchProduct> list = favorite
				.getMyyhdFavoriteSearchProductList();

		// Thumbnails are requested at size 60 through ImageLoader.resizeUrl. Slots beyond the list
		// length get a null drawable so a recycled row shows no leftover images. With two
		// products, image1 and image2 load and image3 is cleared.
		if (list.size() > 0) {
			final String url = ImageLoader.resizeUrl(list.get(0).getImageUrl(), 60);
			ImageLoader.getInstance().display(
					holder.image1,
					url,
					true);
		} else {
			holder.image1.setImageDrawable(null);
		}

		if (list.size() >= 2) {
			final String url = ImageLoader.resizeUrl(list.get(1).getImageUrl(), 60);
			ImageLoader.getInstance().display(
					holder.image2,
					url,
					true);
		} else {
			holder.image2.setImageDrawable(null);
		}

		if (list.size() >= 3) {
			final String url = ImageLoader.resizeUrl(list.get(2).getImageUrl(), 60);
			ImageLoader.getInstance().display(holder.image3, url, true);
		} else {
			holder.image3.setImageDrawable(null);
		}
		
		// A new listener on each bind ties the delete control to this row's current favorite.
		holder.deleteLayout.setOnClickListener(new ShopDeleteListener(this,
		        favorite));

		return view;
	}
}
