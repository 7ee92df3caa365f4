/*
 * Binds the activity's product list to top-list rows. getView inflates a row or reuses one, keeps
 * its views in a TopListViewHolder, then fills in the title, image, price and 1-based rank. Each
 * bind attaches a new AddCartClickListener carrying the row's product and button type. The
 * activity field lets that listener and its callback show progress and start screens.
 */
package com.mivilor.main.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.product.ProductYhbVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示TOP100热销商品的列表数据
 * 
 */
public final class TopListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	MainActivity activity;
	/**
	 * The constructor replaces this initial list with the caller's, so the adapter reads the
	 * activity's list directly.
	 */
	private List<ProductYhbVO> products = new ArrayList<ProductYhbVO>();

	/**
	 * 构造方法：加载数据
	 * 
	 * @param activity
	 * @param p
	 */
	public TopListAdapter(MainActivity activity, List<ProductYhbVO> p) {
		this.products = p;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * 数据条数
	 */
	@Override
	public final int getCount() {
		return products.size();
	}

	/**
	 * Item对象
	 */
	@Override
	public final Object getItem(int position) {
		return products.get(position);
	}

	/**
	 * itemId
	 */
	@Override
	public final long getItemId(int i) {
		// The row id is simply the position.
		return i;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		TopListViewHolder holder;
		// findViewById runs only for a newly inflated row; a recycled row gets its holder back
		// from the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.top_list_view_item, null);
			holder = new TopListViewHolder(this);
			holder.icon = (ImageView) view.findViewById(R.id.product_picture_1);
			holder.priceText = (TextView) view.findViewById(R.id.price_1);
			holder.oldPriceText = (TextView) view.findViewById(R.id.price_delete_1);
			holder.sourceIcon = (ImageView) view.findViewById(R.id.source_indicator_1);
			holder.cartButton = (Button) view.findViewById(R.id.addcart_imageview_1);
			holder.cashText = (TextView) view.findViewById(R.id.cash_1);
			holder.giftText = (TextView) view.findViewById(R.id.gift_1);
			holder.stateText = (TextView) view.findViewById(R.id.product_state_1);
			holder.nameText = (TextView) view.findViewById(R.id.product_name_1);
			holder.rankText = (TextView) view.findViewById(R.id.top_tv);
			holder.title = (TextView) view.findViewById(R.id.product_title);
			view.setTag(holder);
		} else {
			holder = (TopListViewHolder) view.getTag();
		}

		ProductYhbVO o = products.get(position);

		holder.title.setText(o.getProductName());
		// Button type 1 gets the mall prefix label on its title.
		if (o.getButtonType() == 1) {
			CommonUtils.setPrefixLabel(holder.title, activity, R.string.mall_product_text);
		}
		// Clears any animation left on a recycled icon before the new image is shown.
		holder.icon.clearAnimation();
		String imgUrl = o.getPicUrl();
		ImageCache.getInstance().displayImage2(holder.icon, imgUrl);

		// A null sale price shows a blank rather than a stale price from a recycled row.
		if (o.getSalePrice() != null) {
			CommonUtils.setYuanText(holder.priceText, String.valueOf(o.getSalePrice()));
		} else {
			holder.priceText.setText(" ");
		}
		int flag = o.getButtonType();
		// Types 1, 2 and 3 all show the cart button and hide the source icon; any other value
		// leaves both as the recycled row had them.
		switch (flag) {
		case 1:
			holder.cartButton.setVisibility(View.VISIBLE);
			holder.sourceIcon.setVisibility(View.GONE);
			break;
		case 2:
			holder.cartButton.setVisibility(View.VISIBLE);
			holder.sourceIcon.setVisibility(View.GONE);
			break;
		case 3:
			holder.cartButton.setVisibility(View.VISIBLE);
			holder.sourceIcon.setVisibility(View.GONE);
			break;
		}
		holder.cashText.setVisibility(View.GONE);
		holder.giftText.setVisibility(View.GONE);

		// A new listener on each bind keeps a recycled button tied to the product now in this row.
		holder.cartButton.setOnClickListener(new AddCartClickListener(this, o, flag));
		holder.stateText.setVisibility(View.INVISIBLE);
		holder.cartButton.setEnabled(true);
		// Position 0 shows rank 1.
		holder.rankText.setText(position + 1 + "");

		return view;
	}
}
