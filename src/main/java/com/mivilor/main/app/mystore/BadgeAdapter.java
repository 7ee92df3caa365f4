/*
 * Fills list rows with a user's badges: each UserBadgeOut supplies a badge logo and name, a level
 * medal image and level name, and a list of benefits that is folded into one discount text and one
 * benefit text. getView inflates a row only when no recycled view is given, and caches its child
 * views in a ViewHolder kept as the row's tag. It then rewrites the row's content on every call.
 * The adapter holds the caller's list by reference, so count and items follow whatever that list
 * contains when asked.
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
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;

public final class BadgeAdapter extends BaseAdapter {
    /**
     * Held as passed; a null list makes getCount throw a NullPointerException.
     */
    private List<UserBadgeOut> badges;
    private LayoutInflater inflater;

    public BadgeAdapter(final Context context,final List<UserBadgeOut> badges) {
        super();
        this.badges = badges;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return badges.size();
    }

    @Override
    public final Object getItem(final int position) {
        return badges.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public final View getView(final int position,final View view,final ViewGroup parent) {
        ViewHolder viewHolder;
        View convertView=view;
        if (convertView==null) {
            convertView=inflater.inflate(AppResources.layout.mystore_vip_medal_item,null);
            viewHolder=new ViewHolder();
            viewHolder.icon=(ImageView)convertView.findViewById(AppResources.id.shop_icon);
            viewHolder.title=(TextView)convertView.findViewById(AppResources.id.shop_title);
            viewHolder.benefit=(TextView)convertView.findViewById(AppResources.id.medal_benefit);
            viewHolder.medalImage=(ImageView)convertView.findViewById(AppResources.id.medal_image);
            viewHolder.discount=(TextView)convertView.findViewById(AppResources.id.medal_discount);
            viewHolder.discountInfo=(TextView)convertView.findViewById(AppResources.id.medal_discount_info);
            viewHolder.levelText=(TextView)convertView.findViewById(AppResources.id.medal_level_text);
            // Storing the holder as the tag lets a recycled row skip these lookups in the else
            // branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        UserBadgeOut userBadgeOut=badges.get(position);
        Badge badge=userBadgeOut.getBadge();
        BadgeLevel badgeLevel=userBadgeOut.getBadgeLevel();
        // Icon and title are set only for a non-null badge, and the level block below is skipped
        // when the level is null.
        if (badge!=null) {
            String logoUrl=badge.getLogoUrl();
            ImageLoader2.getInstance().displayImage(viewHolder.icon,logoUrl);
            viewHolder.title.setText(badge.getName());
        }
        if (badgeLevel!=null) {
            int level=badgeLevel.getLevel();
            // A level logo URL wins over the bundled medals. Without one, levels 1 to 5 pick their
            // own drawable, and any other value, e.g. 0 or 9, falls to the level-0 drawable.
            if (badgeLevel.getLogoUrl()!=null) {
                ImageLoader2.getInstance().displayImage(viewHolder.medalImage,badgeLevel.getLogoUrl());
            } else if (level==1) {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_1);
            } else if (level==2) {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_2);
            } else if (level==3) {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_3);
            } else if (level==4) {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_4);
            } else if (level==5) {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_5);
            } else {
                viewHolder.medalImage.setImageResource(AppResources.drawable.mystore_medal_level_0);
            }
            // Visibility is toggled on the level text's parent view, so the whole container around
            // it hides when the name is null or empty.
            if (!TextUtils.isEmpty(badgeLevel.getLevelName())) {
                ((View)viewHolder.levelText.getParent()).setVisibility(View.VISIBLE);
                viewHolder.levelText.setText(badgeLevel.getLevelName());
            } else {
                ((View)viewHolder.levelText.getParent()).setVisibility(View.GONE);
            }
        }
        List<BadgeBenefit> badgeBenefitList=userBadgeOut.getBadgeBenefitList();
        String discount="";
        String benefit="";
        // Both strings stay at their initial value unless a benefit fills them, and the checks
        // after the loop then hide the matching views.
        if (badgeBenefitList!=null&&badgeBenefitList.size()>0) {
            int size=badgeBenefitList.size();
            for (int b=0;b<size;b++) {
                BadgeBenefit bb=badgeBenefitList.get(b);
                Integer type=bb.getType();
                // A benefit with no type ends the loop, so later entries are ignored: types 3,
                // null, 1 keep the first remark and yield no discount.
                if (type==null) {
                    break;
                }
                switch (type) {
                    case 1:
                        if (bb.getDiscount()!=null) {
                            // The discount is shown divided by ten, e.g. 85 becomes "8.5" and 90
                            // becomes "9.0". With several type-1 entries, the last non-null one
                            // wins.
                            discount=String.valueOf(bb.getDiscount().doubleValue()/10.0);
                        }
                        break;
                    case 2:
                        if (b!=size-1) {
                            benefit+="";
                        } else {
                            benefit+="";
                        }
                        break;
                    case 3:
                        // Remarks of type-3 entries are joined in list order without a separator,
                        // e.g. "A" then "B" gives "AB".
                        if (bb.getRemark()!=null) {
                            benefit+=bb.getRemark();
                        }
                        break;
                }
            }
        }
        if (!"".equals(discount)) {
            viewHolder.discount.setText(discount);
            viewHolder.discount.setVisibility(View.VISIBLE);
            viewHolder.discountInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.discount.setVisibility(View.GONE);
            viewHolder.discountInfo.setVisibility(View.GONE);
        }
        if (!"".equals(benefit)) {
            viewHolder.benefit.setText(benefit);
            viewHolder.benefit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.benefit.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated.
     */
    public final class ViewHolder {
        ImageView icon;
        TextView title;
        TextView benefit;
        ImageView medalImage;
        TextView discount;
        TextView discountInfo;
        TextView levelText;
    }
}
