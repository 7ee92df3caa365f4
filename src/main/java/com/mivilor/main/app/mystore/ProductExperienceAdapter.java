/*
 * Binds the list of already-reviewed products in the evaluation center, one row per
 * ProductExperience with a picture, a name and up to two buttons. The adapter keeps its own list:
 * the constructor and addExperiences add the given items into it, and clear empties it. Changes
 * after construction are followed by notifyDataSetChanged. Each bind attaches fresh click
 * listeners that carry the adapter, the experience and the row position.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 1、当能追加或者能编辑时，按钮显示“追加评价“
 * 2、当不能追加并且不能编辑时，按钮显示“查看评价”
 */
public final class ProductExperienceAdapter extends BaseAdapter {
	
	private List<ProductExperience> mExperiences = new ArrayList<ProductExperience>();
	private LayoutInflater mInflater;

	/**
	 * Package-private so the row click listeners can reach it. They cast it to MainActivity, so
	 * the adapter must be built with that activity.
	 */
	Context context;

	public ProductExperienceAdapter(Context context, List<ProductExperience> experiences) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.mExperiences.addAll(experiences);
	}
	
	/**
	 * A position outside the list throws IndexOutOfBoundsException; null entries pass through and
	 * are handled in getView.
	 */
	private ProductExperience getExperience(int position) {
		return mExperiences.get(position);
	}

	public void clear() {
		this.mExperiences.clear();
		this.notifyDataSetChanged();
	}

	public void addExperiences(List<ProductExperience> experiences) {
		this.mExperiences.addAll(experiences);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mExperiences != null ? mExperiences.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getExperience(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(MyStoreResources.Layout.mystore_done_evaluation_product_item, parent, false);
		}
		final ProductExperience experience = getExperience(position);
		// The holder is cached in the row's tag, so a recycled row reuses the child views it
		// already looked up.
		ProductExperienceViewHolder holder = (ProductExperienceViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ProductExperienceViewHolder();
			holder.rootView = convertView;
			holder.imageView = (ImageView) convertView.findViewById(MyStoreResources.Id.mystore_done_evaluation_product_item_iv);
			holder.titleView = (TextView) convertView.findViewById(MyStoreResources.Id.mystore_done_evaluation_product_item_title);
			holder.modifyButton = (Button) convertView.findViewById(MyStoreResources.Id.mystore_done_evaluation_modify_comment);
			holder.appendButton = (Button) convertView.findViewById(MyStoreResources.Id.mystore_done_evaluation_append_comment);
			convertView.setTag(holder);
		}

		if (holder == null) {
			return convertView;
		}

		// A null entry keeps the row's space but hides it.
		if (experience == null) {
			holder.rootView.setVisibility(View.INVISIBLE);
			return convertView;
		}
		holder.rootView.setVisibility(View.VISIBLE);
		holder.rootView.setOnClickListener(new ProductDetailClickListener2(this, experience));

		holder.titleView.setText(experience.getProductCname());
		holder.imageView.clearAnimation();
		final String imageUrl = experience.getDefaultPictureURL();
		BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.imageView, imageUrl, true, true);
		// Traced cases: canEdit 1 with canAppend 0 shows only modify; canEdit 0 with canAppend 1
		// shows only append. Both 0 hides modify and shows the second button labelled for viewing.
		// A value other than 0 or 1, such as 2, hides its own button while the second button stays
		// labelled for appending.
		if (experience.getCanEdit() == 1) {
			holder.modifyButton.setVisibility(View.VISIBLE);
		} else {
			holder.modifyButton.setVisibility(View.GONE);
		}

		if (experience.getCanAppend() == 1) {
			holder.appendButton.setVisibility(View.VISIBLE);
		} else {
			holder.appendButton.setVisibility(View.GONE);
		}
		
		if(experience.getCanEdit()==0&&experience.getCanAppend()==0) {
			//不能追加并且不能编辑显示查看评价
			holder.appendButton.setVisibility(View.VISIBLE);
			holder.appendButton.setText("查看评价");
		}else {
			holder.appendButton.setText("追加评价");
		}
		// Listeners are rebuilt on each bind, so a recycled row never keeps the previous item's
		// experience or position.
		holder.modifyButton.setOnClickListener(new ModifyCommentClickListener(this, experience, position));
		holder.appendButton.setOnClickListener(new AppendCommentClickListener(this, experience, position));
		return convertView;
	}

	static final class ProductExperienceViewHolder {
		public View rootView;
		public ImageView imageView;
		public TextView titleView;
		public Button modifyButton;
		public Button appendButton;
	}

}
