/*
 * Turns a list of user badge records into medal list rows, one row per record in list order.
 * getView inflates a row layout once, caches its child views in a MedalViewHolder kept as the
 * view's tag, and on every call rewrites each field from the badge, its level and its benefit
 * list. Rows are recycled, so each branch either sets or clears a view, and a reused row never
 * keeps an earlier record's values. URL images go through BitmapUtil, and level images without a
 * URL fall back to bundled drawables.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevo.mobile.vo.vip.Badge;
import com.prinevo.mobile.vo.vip.BadgeBenefit;
import com.prinevo.mobile.vo.vip.BadgeLevel;
import com.prinevo.mobile.vo.vip.UserBadgeOut;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;

public final class MedalAdapter extends BaseAdapter {
    /**
     * The constructor stores the list it is given rather than a copy, so getCount and getView read
     * whatever that list holds at the time; it must not be null.
     */
    private List<UserBadgeOut> badges;
    private LayoutInflater inflater;

    public MedalAdapter(final Context context, final List<UserBadgeOut> badges) {
        this.badges = badges;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.badges.size();
    }

    @Override
    public final Object getItem(final int pos) {
        return this.badges.get(pos);
    }

    @Override
    public final long getItemId(final int pos) {
        return pos;
    }

    @Override
    public final View getView(final int pos,
                              final View convertView, final ViewGroup parent) {
        MedalViewHolder holder;
        View view = convertView;

        // A row is inflated only when there is no recycled view, and the children found here are
        // kept in the tag so later calls skip findViewById.
        if (view == null) {
            view = inflater.inflate(MyStoreResources.Layout2.mystore_vip_medal_item, null);
            holder = new MedalViewHolder();
            holder.shopIcon = (ImageView) view.findViewById(MyStoreResources.Id.shop_icon);
            holder.shopTitle = (TextView) view.findViewById(MyStoreResources.Id.shop_title);
            holder.benefit = (TextView) view.findViewById(MyStoreResources.Id.medal_benefit);
            holder.medalImage = (ImageView) view.findViewById(MyStoreResources.Id.medal_image);
            holder.discount = (TextView) view.findViewById(MyStoreResources.Id.medal_discount);
            holder.discountInfo = (TextView) view.findViewById(MyStoreResources.Id.medal_discount_info);
            holder.levelText = (TextView) view.findViewById(MyStoreResources.Id.medal_level_text);
            view.setTag(holder);

        } else {
            holder = (MedalViewHolder) view.getTag();
        }

        UserBadgeOut badgeInfo = badges.get(pos);
        Badge badge = badgeInfo.getBadge();
        BadgeLevel level = badgeInfo.getBadgeLevel();

        // A missing badge clears the icon and title, because a recycled row may still show another
        // badge.
        if (badge != null) {
            String logoUrl = badge.getLogoUrl();
            BitmapUtil.getInstance().displayImage(holder.shopIcon, logoUrl);
            holder.shopTitle.setText(badge.getName());
        } else {
            holder.shopIcon.setImageDrawable(null);
            holder.shopTitle.setText("");
        }
        String benefit = "";
        String discount = "";

        if (level != null) {
            int levelNumber = level.getLevel();
            // A level logo URL wins; only when it is null is a bundled drawable chosen by number,
            // with levels 1 to 5 mapped to their own image and any other number, such as 0 or 7,
            // mapped to the level 0 image.
            if (level.getLogoUrl() != null) {
                BitmapUtil.getInstance().displayImage(holder.medalImage, level.getLogoUrl());
            } else {
                if (levelNumber == 1) {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_1);
                } else if (levelNumber == 2) {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_2);
                } else if (levelNumber == 3) {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_3);
                } else if (levelNumber == 4) {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_4);
                } else if (levelNumber == 5) {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_5);
                } else {
                    holder.medalImage.setImageResource(MyStoreResources.Drawable2.mystore_medal_level_0);
                }
            }

            // Visibility is set on the label's parent, so hiding it removes the whole level label
            // area, not just the text.
            if (!TextUtils.isEmpty(level.getLevelName())) {
                ((View) holder.levelText.getParent()).setVisibility(View.VISIBLE);
                holder.levelText.setText(level.getLevelName());
            } else {
                ((View) holder.levelText.getParent()).setVisibility(View.GONE);
            }
        } else {
            holder.medalImage.setImageDrawable(null);
            ((View) holder.levelText.getParent()).setVisibility(View.GONE);
        }

        // Benefits are read in order until the first one with a null type, which ends the loop;
        // type 1 sets the discount and type 3 appends its remark.
        List<BadgeBenefit> benefits = badgeInfo.getBadgeBenefitList();
        if (benefits != null && benefits.size() > 0) {
            int size = benefits.size();
            BadgeBenefit b;
            Integer t;
            for (int i = 0; i < size; i++) {
                b = benefits.get(i);
                t = b.getType();
                if (t == null) {
                    break;
                }
                switch (t) {
                    case 1:
                        if (b.getDiscount() != null) {
                            // The value is divided by 10 and printed as a double, so 85 becomes
                            // 8.5 and 90 becomes 9.0; a later type 1 entry overwrites an earlier
                            // one.
                            discount = String.valueOf(b.getDiscount().doubleValue() / 10);
                        }
                        break;
                    case 2:
                        if (i != size - 1) {
                            benefit += "";
                        } else {
                            benefit += "";
                        }
                        break;
                    case 3:
                        if (b.getRemark() != null) {
                            benefit += b.getRemark();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The discount and its info label are shown or hidden together, and are shown only when a
        // type 1 benefit set a value.
        if (!"".equals(discount)) {
            holder.discount.setText(discount);
            holder.discount.setVisibility(View.VISIBLE);
            holder.discountInfo.setVisibility(View.VISIBLE);
        } else {
            holder.discount.setVisibility(View.GONE);
            holder.discountInfo.setVisibility(View.GONE);
        }

        if (!"".equals(benefit)) {
            holder.benefit.setText(benefit);
            holder.benefit.setVisibility(View.VISIBLE);
        } else {
            holder.benefit.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the row's child views, looked up once at inflation, so a recycled row can be rebound
     * without searching the layout again.
     */
    public final class MedalViewHolder {
        ImageView shopIcon;
        TextView shopTitle;
        TextView benefit;
        ImageView medalImage;
        TextView discount;
        TextView discountInfo;
        TextView levelText;
    }

}
