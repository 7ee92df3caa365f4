/*
 * Binds category records into list rows. Each row shows an optional picture, the category name,
 * and a line of child category names joined by "/". The base adapter inflates the row layout and
 * calls bindView for each item. The row's three child views are looked up once, kept in a holder
 * and stored as the row's tag, so recycled rows skip findViewById. Pictures are loaded through the
 * image loader passed in, called one of two ways depending on the app's image-download setting.
 */
package com.mivilor.main.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.AppConfig;
import com.mivilor.main.R;
import com.mivilor.main.adapters.BaseListAdapter;
import com.mivilor.net.ImageLoader;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;

/**
 * 分类的适配器类
 */
public final class CategoryListAdapter extends BaseListAdapter {
	private ImageLoader imageLoader;

	/**
	 * 参数结构化方法
	 * @param context
	 * @param datas
	 * @param imageLoader 图片加载器
	 */
	public CategoryListAdapter(Context context, List<CategoryVO> datas,
			ImageLoader imageLoader) {
		super(context, datas, R.layout.mall_types_list_item);
		this.imageLoader = imageLoader;
	}

	@Override
	public final void bindView(View convertView, Object data, Object extraInfo) {
		CategoryVO categoryVO = (CategoryVO) data;
		CategoryViewHolder holder;
		// A fresh row view has no tag yet; a recycled one already carries its holder, so the
		// lookups run once per row view.
		if ((holder = (CategoryViewHolder) convertView.getTag()) == null) {
			holder = new CategoryViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.types_icon);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.types_name_textview);
			holder.keywordsText = (TextView) convertView.findViewById(
					R.id.types_kewwords_textview);
			convertView.setTag(holder);
		}
		holder.icon.clearAnimation();
		String url = categoryVO.getCategoryPicUrl();
		if (!TextUtils.isEmpty(url)) {
			holder.icon.setVisibility(View.VISIBLE);
			// The URL goes on the icon's own tag, while the row's tag keeps the holder.
			holder.icon.setTag(url);
			if (AppConfig.isDownloadImages()) {
				imageLoader.display(url, holder.icon);
			} else {
				imageLoader.display(url, holder.icon, Integer.valueOf(1));
			}
		} else {
			// Hiding is needed because a recycled row may still be showing the previous category's
			// picture.
			holder.icon.setVisibility(View.GONE);
		}
		holder.nameText.setText(categoryVO.getCategoryName());
		List<CategoryVO> children = categoryVO.getChildCategoryVOList();
		if (children != null) {
			// Example: children "A" and "B" build "A/B/", which the trim below turns into "A/B".
			// An empty list still leaves the line visible, with empty text.
			StringBuffer keywordbuffer = new StringBuffer();
			for (CategoryVO c : children) {
				keywordbuffer.append(c.getCategoryName()).append("/");
			}
			// 去掉末尾的分隔符
			if (keywordbuffer.length() > 0) {
				keywordbuffer.deleteCharAt(keywordbuffer.length() - 1);
			}
			holder.keywordsText.setVisibility(View.VISIBLE);
			holder.keywordsText.setText(keywordbuffer.toString());
		} else {
			// Only a null child list hides the keywords line.
			holder.keywordsText.setVisibility(View.GONE);
		}
	}
}
