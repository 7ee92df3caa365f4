/*
 * List adapter that renders a mixed list of category, promotion and ad entries as name cells, each
 * with an optional icon and a NEW/HOT badge. getView dispatches on the item's runtime type and on
 * a style flag read once from settings. That flag picks either an image-style layout or a
 * text-badge legacy layout, and each layout is recycled through its own holder class. Binding for
 * every item type draws the name with a width cap, in red or dark grey for highlights, and shows a
 * badge in which NEW wins over HOT.
 */
package com.mivilor.main.app.category;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.category.ad.ADCateVO;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter2 extends BaseAdapter {
    private Context context;

    /**
     * Adapter-owned copy of the entries. CategoryVO, HomePromotionDetailVO and ADCateVO objects
     * are rendered; getView hands anything else back unbound.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Read once when the adapter is created, so a settings change only shows once a new adapter is
     * built. Because the flag is fixed, every recycled view comes from the same layout, and the
     * holder cast in getNewView or getLegacyView matches it.
     */
    private boolean useNewStyle = CoreSettings.isShowCategoryImage();

    public CategoryAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter. It does not notify, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public final void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Entries are not exposed through this method; every position yields null, so callers read
        // the entry from their own data.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // All three type branches choose between the two styles in the same way; the item type
        // only matters later, in the bind methods. Items of any other type get back the recycled
        // view as it was passed in.
        Object object = items.get(position);
        if (object instanceof CategoryVO) {
            if (useNewStyle) {
                return getNewView(convertView, object);
            }
            return getLegacyView(convertView, object);
        }
        if (object instanceof HomePromotionDetailVO) {
            if (useNewStyle) {
                return getNewView(convertView, object);
            }
            return getLegacyView(convertView, object);
        }
        if (object instanceof ADCateVO) {
            if (useNewStyle) {
                return getNewView(convertView, object);
            }
            return getLegacyView(convertView, object);
        }
        return convertView;
    }

    private View getNewView(View convertView, Object object) {
        View view;
        ViewHolder holder;
        // A new row inflates the image layout and stores its holder as the row's tag. A recycled
        // row reuses that holder, so findViewById runs only once per row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.home_category_3_item, null);
            holder.icon = (ImageView) convertView.findViewById(ResourceIds.IdRes.category_3_img);
            holder.tagView = (ImageView) convertView.findViewById(ResourceIds.IdRes.category_3_tag);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.IdRes.category_3_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        view = convertView;
        bindNewHolder(holder, object);
        return view;
    }

    /**
     * Same recycling as getNewView but with the text-badge layout, where the tag view is a
     * TextView rather than an ImageView.
     */
    private View getLegacyView(View convertView, Object object) {
        View view;
        LegacyViewHolder holder;
        if (convertView == null) {
            holder = new LegacyViewHolder();
            convertView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.home_category_3_item_legacy, null);
            holder.tagView = (TextView) convertView.findViewById(ResourceIds.IdRes.category_3_tag);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.IdRes.category_3_name);
            convertView.setTag(holder);
        } else {
            holder = (LegacyViewHolder) convertView.getTag();
        }
        view = convertView;
        bindLegacyHolder(holder, object);
        return view;
    }

    /**
     * Fills an image-style row. CategoryVO carries int flags compared with 1, while promotion and
     * ad entries pack their flags into the single string returned by getHot().
     */
    private void bindNewHolder(ViewHolder tag, Object object) {
        if (object instanceof CategoryVO) {
            CategoryVO category = (CategoryVO) object;
            if (!TextUtils.isEmpty(category.getIconPicUrl())) {
                BitmapUtil.getInstance().displayImageWithPlaceholder(tag.icon, category.getIconPicUrl(), context.getResources().getDrawable(ResourceIds.DrawableRes.home_category_3_icon_default), true, false);
            } else {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(tag.icon, "drawable://" + ResourceIds.DrawableRes.home_category_3_icon_default, true, false);
            }
            // NEW is checked before HOT, so an entry flagged as both shows the NEW badge.
            // INVISIBLE rather than GONE keeps the badge's space, so the cells keep the same
            // layout.
            if (category.getIsNew() == 1) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new);
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (category.getIsHot() == 1) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot);
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
            // The width cap is measured only once per TextView, using that view's own paint on a
            // fixed five-character sample, and is kept in the name view's tag. This tag is
            // separate from the row tag that holds the holder, so the two values don't clash.
            // Longer names are limited to that width.
            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(category.getName());
            if (category.getIsHighLight() == 1) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                // Normal names use a near-black grey of rgb 17,17,17; highlighted names are red.
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }
        } else if (object instanceof HomePromotionDetailVO) {
            HomePromotionDetailVO promotion = (HomePromotionDetailVO) object;
            // The hot string is expected as three underscore-separated flags: highlight, hot, new.
            // For example, "1_0_1" gives a red name and a NEW badge. Any string that does not
            // split into exactly three parts, such as "1_0", turns all three flags off.
            String[] result = promotion.getHot().split("_");
            String isHighLight;
            String isHot;
            String isNew;
            if (result.length == 3) {
                isHighLight = result[0];
                isHot = result[1];
                isNew = result[2];
            } else {
                isHighLight = "0";
                isHot = "0";
                isNew = "0";
            }
            if (!TextUtils.isEmpty(promotion.getLogoPic())) {
                BitmapUtil.getInstance().displayImageWithPlaceholder(tag.icon, promotion.getLogoPic(), context.getResources().getDrawable(ResourceIds.DrawableRes.home_category_3_icon_default), true, false);
            } else {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(tag.icon, "drawable://" + ResourceIds.DrawableRes.home_category_3_icon_default, true, false);
            }

            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(promotion.getTitle());
            // Flags are compared as text, so only "1" switches a flag on; a value such as "2"
            // counts as off.
            if (isHighLight.equalsIgnoreCase("1")) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }

            // The badge order matches the CategoryVO branch: NEW is checked before HOT.
            if (isNew.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new);
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (isHot.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot);
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
        } else if (object instanceof ADCateVO) {
            ADCateVO cateVO = (ADCateVO) object;
            // Ad entries use the same three-flag hot string as promotions, but take their name
            // from getWords and their icon from getPicUrl.
            String[] result = cateVO.getHot().split("_");
            String isHighLight;
            String isHot;
            String isNew;
            if (result.length == 3) {
                isHighLight = result[0];
                isHot = result[1];
                isNew = result[2];
            } else {
                isHighLight = "0";
                isHot = "0";
                isNew = "0";
            }
            if (!TextUtils.isEmpty(cateVO.getPicUrl())) {
                BitmapUtil.getInstance().displayImageWithPlaceholder(tag.icon, cateVO.getPicUrl(), context.getResources().getDrawable(ResourceIds.DrawableRes.home_category_3_icon_default), true, false);
            } else {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(tag.icon, "drawable://" + ResourceIds.DrawableRes.home_category_3_icon_default, true, false);
            }

            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(cateVO.getWords());
            if (isHighLight.equalsIgnoreCase("1")) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }

            if (isNew.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new);
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (isHot.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot);
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills a legacy row. It uses the same flag rules and width cap as bindNewHolder, but shows no
     * icon, and the badge is a TextView styled with a background, a text colour and the word NEW
     * or HOT. The method is static because it needs no Context.
     */
    private static void bindLegacyHolder(LegacyViewHolder tag, Object object) {
        if (object instanceof CategoryVO) {
            CategoryVO category = (CategoryVO) object;
            // NEW uses orange text (rgb 243, 151, 0) and HOT uses red-orange text (rgb 255, 60,
            // 37). Each branch sets background, colour and text together, because a recycled row
            // still carries the previous item's values.
            if (category.getIsNew() == 1) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new_legacy);
                tag.tagView.setTextColor(Color.rgb(243, 151, 0));
                tag.tagView.setText("NEW");
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (category.getIsHot() == 1) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot_legacy);
                tag.tagView.setTextColor(Color.rgb(255, 60, 37));
                tag.tagView.setText("HOT");
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(category.getName());
            if (category.getIsHighLight() == 1) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }
        } else if (object instanceof HomePromotionDetailVO) {
            HomePromotionDetailVO promotion = (HomePromotionDetailVO) object;
            // Same three-part split as in bindNewHolder: for example, "0_1_0" gives a plain dark
            // name with a HOT badge.
            String[] result = promotion.getHot().split("_");
            String isHighLight;
            String isHot;
            String isNew;
            if (result.length == 3) {
                isHighLight = result[0];
                isHot = result[1];
                isNew = result[2];
            } else {
                isHighLight = "0";
                isHot = "0";
                isNew = "0";
            }
            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(promotion.getTitle());
            if (isHighLight.equalsIgnoreCase("1")) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }
            if (isNew.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new_legacy);
                tag.tagView.setTextColor(Color.rgb(243, 151, 0));
                tag.tagView.setText("NEW");
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (isHot.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot_legacy);
                tag.tagView.setTextColor(Color.rgb(255, 60, 37));
                tag.tagView.setText("HOT");
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
        } else if (object instanceof ADCateVO) {
            ADCateVO cateVO = (ADCateVO) object;
            // Ad entries follow the promotion rules, with the name taken from getWords.
            String[] result = cateVO.getHot().split("_");
            String isHighLight;
            String isHot;
            String isNew;
            if (result.length == 3) {
                isHighLight = result[0];
                isHot = result[1];
                isNew = result[2];
            } else {
                isHighLight = "0";
                isHot = "0";
                isNew = "0";
            }

            Float textWidth = (Float) tag.nameView.getTag();
            if (textWidth == null) {
                textWidth = tag.nameView.getPaint().measureText("最多五个字");
                tag.nameView.setTag(textWidth);
            }
            tag.nameView.setMaxWidth(textWidth.intValue());
            tag.nameView.setText(cateVO.getWords());
            if (isHighLight.equalsIgnoreCase("1")) {
                tag.nameView.setTextColor(Color.RED);
            } else {
                tag.nameView.setTextColor(Color.rgb(17, 17, 17));
            }

            if (isNew.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_new_legacy);
                tag.tagView.setTextColor(Color.rgb(243, 151, 0));
                tag.tagView.setText("NEW");
                tag.tagView.setVisibility(View.VISIBLE);
            } else if (isHot.equalsIgnoreCase("1")) {
                tag.tagView.setBackgroundResource(ResourceIds.DrawableRes.home_category_3_tag_hot_legacy);
                tag.tagView.setTextColor(Color.rgb(255, 60, 37));
                tag.tagView.setText("HOT");
                tag.tagView.setVisibility(View.VISIBLE);
            } else {
                tag.tagView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holder for image-style rows, stored as the row view's tag.
     */
    static final class ViewHolder {
        ImageView icon;

        ImageView tagView;

        TextView nameView;
    }

    /**
     * Holder for legacy rows. It has no icon view because the legacy layout shows only text.
     */
    static final class LegacyViewHolder {
        TextView tagView;

        TextView nameView;
    }
}
