/*
 * List adapter that renders each UserBadgeOut as one medal row: badge logo and name, a level
 * image, and a comma-joined benefit line with its discount part in red. Rows are recycled through
 * a MedalViewHolder stored as the view's tag. Because of that reuse, each branch of getView sets
 * or clears every view, so a reused row does not keep another badge's data.
 */
package com.mivilor.main.mystore.vip;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.vip.Badge;
import com.prinevo.mobile.vo.vip.BadgeBenefit;
import com.prinevo.mobile.vo.vip.BadgeLevel;
import com.prinevo.mobile.vo.vip.UserBadgeOut;

import java.util.List;

public final class MedalAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy; getCount and getView read it directly.
     */
    private List<UserBadgeOut> badges;

    private LayoutInflater inflater;

    public MedalAdapter(Context context, List<UserBadgeOut> list) {
        this.badges = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return badges.size();
    }

    @Override
    public final Object getItem(int position) {
        return badges.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MedalViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vip_medal_item, null);
            holder = new MedalViewHolder(this);
            holder.iconView = (ImageView) convertView.findViewById(R.id.shop_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.shop_title);
            holder.benefitView = (TextView) convertView.findViewById(R.id.medal_benefit);
            holder.levelView = (ImageView) convertView.findViewById(R.id.medal_image);
            convertView.setTag(holder);
        } else {
            holder = (MedalViewHolder) convertView.getTag();
        }
        UserBadgeOut userBadgeOut = badges.get(position);
        Badge badge = userBadgeOut.getBadge();
        BadgeLevel level = userBadgeOut.getBadgeLevel();
        // A null badge clears the icon and title so a recycled row does not keep the previous
        // badge's image or name.
        if (null != badge) {
            String icon = badge.getLogoUrl();
            ImageCache.getInstance().displayImage2(holder.iconView,icon);
            holder.titleView.setText(badge.getName());
        } else {
            holder.iconView.setImageDrawable(null);
            holder.titleView.setText("");
        }
        if (null != level) {
            // Levels 1 and 2 get their own images; any other value, including 0 or anything above
            // 3, shows the level-3 image.
            int levelInt = level.getLevel();
            if (levelInt == 1) {
                holder.levelView.setImageResource(R.drawable.medal_level_1);
            } else if (levelInt == 2) {
                holder.levelView.setImageResource(R.drawable.medal_level_2);
            } else {
                holder.levelView.setImageResource(R.drawable.medal_level_3);
            }
        } else {
            holder.levelView.setImageDrawable(null);
        }
        List<BadgeBenefit> benefits = userBadgeOut.getBadgeBenefitList();
        String benefitText = "";
        // Builds, for example, discount 85 followed by free shipping into "8.5折，全店免邮"; every entry
        // except the last, by index, gets a trailing "，".
        if (benefits != null && benefits.size() > 0) {
            int size = benefits.size();
            for (int i = 0; i < size; i++) {
                BadgeBenefit benefit = benefits.get(i);
                final Integer type = benefit.getType();
                // A benefit with no type ends the loop, so entries after it are not shown.
                if (type == null) {
                    break;
                }
                // Types other than 1, 2 and 3 add nothing to the text.
                switch (type) {
                case 1:
                    // Dividing by 10 in double arithmetic turns 85 into "8.5" and 90 into "9.0".
                    if (benefit.getDiscount() != null) {
                        if (i == size - 1) {
                            benefitText = benefitText + benefit.getDiscount().doubleValue() / 10 + "折";
                        } else {
                            benefitText = benefitText + benefit.getDiscount().doubleValue() / 10
                                    + "折，";
                        }
                    }
                    break;
                case 2:
                    if (i == size - 1) {
                        benefitText = benefitText + "全店免邮";
                    } else {
                        benefitText = benefitText + "全店免邮，";
                    }
                    break;
                case 3:
                    if (benefit.getRemark() != null) {
                        if (i == size - 1) {
                            benefitText = benefitText + benefit.getRemark();
                        } else {
                            benefitText = benefitText + benefit.getRemark() + "，";
                        }
                    }
                    break;

                }
            }
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(benefitText);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
        // highlight the discount part, if there is one
        int discountEnd = benefitText.indexOf("折");
        if (discountEnd >= 0) {
            // Colors from the start of the text up to, not including, the first 折: "8.5折，全店免邮"
            // turns "8.5" red, while "全店免邮，8.5折" turns "全店免邮，8.5" red.
            ssb.setSpan(fcs, 0, discountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.benefitView.setText(ssb);
        return convertView;
    }

}
