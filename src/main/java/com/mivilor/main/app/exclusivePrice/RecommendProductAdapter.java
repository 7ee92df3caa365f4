/*
 * Binds recommended products to rows that show an image, a name, the promotion price, an optional
 * tag and an optional saving against the member price. The type given at construction picks one of
 * two item layouts. Rows are recycled through a holder kept in each row's tag.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

/**
 * 推荐商品适配器
 */
public final class RecommendProductAdapter extends BaseAdapter {
    private List<MobileProductVO> products;
    private MainActivity activity;
    private LayoutInflater inflater;

    /**
     * A type of 1 selects the today-recommend layout and also turns on the single-item centring
     * below; any other value selects the product-recommend layout.
     */
    private int type = 0;

    public RecommendProductAdapter(MainActivity activity, List<MobileProductVO> products, int type) {
        this.activity = activity;
        this.products = products;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecommendViewHolder holder;
        // Only a freshly inflated row looks up its child views. A recycled row reuses the holder
        // from its tag, so both layouts must contain all the today_recommend ids.
        if (convertView == null) {
            convertView = inflater.inflate(type == 1 ? ResourceIds.layout.home_vip_today_recommend_item : ResourceIds.layout.home_vip_product_recommend_item, parent, false);
            holder = new RecommendViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(ResourceIds.id.today_recommend_layout);
            holder.imageView = (ImageView) convertView.findViewById(ResourceIds.id.today_recommend_iv);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.id.today_recommend_name);
            holder.priceView = (TextView) convertView.findViewById(ResourceIds.id.today_recommend_price);

            holder.descView = (TextView) convertView.findViewById(ResourceIds.id.today_recommend_desc);
            holder.tagView = (TextView) convertView.findViewById(ResourceIds.id.today_recommend_tag);
            convertView.setTag(holder);
        } else {
            holder = (RecommendViewHolder) convertView.getTag();
        }

        // A lone type-1 item is centred with left padding of half the width left over after 280dp.
        // For example, if 280dp comes to 840px on a 1080px screen, the padding is (1080 - 840) / 2
        // = 120px.
        if (type == 1 && getCount() == 1) {
            int paddingWidth = (AppContext.getClientInfo().screenWidth - DensityUtil.dip2px(activity, 280f)) / 2;
            holder.layout.setPadding(paddingWidth, 0, 0, 0);
        } else {
            // Otherwise every item gets 20dp on its left and the last one also gets 20dp on its
            // right, so both ends of the row have equal margins.
            if (position == getCount() - 1) {
                holder.layout.setPadding(DensityUtil.dip2px(activity, 20f), 0, DensityUtil.dip2px(activity, 20f), 0);
            } else {
                holder.layout.setPadding(DensityUtil.dip2px(activity, 20f), 0, 0, 0);
            }
        }

        MobileProductVO moblieVo = products.get(position);
        BitmapUtil.getInstance().displayImage(holder.imageView, moblieVo.getHotProductUrl());

        holder.nameView.setText(moblieVo.getCnName());
        holder.priceView.setText("￥" + PriceUtil.roundPrice(moblieVo.getPromotionPrice()));
        // A null or empty tag hides the tag view, so a recycled row never keeps an earlier
        // product's tag.
        if (!TextUtils.isEmpty(moblieVo.getTag())) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(moblieVo.getTag());
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        Double oldPrice = moblieVo.getSamMemberPrice();
        Double newPrice = moblieVo.getPromotionPrice();

        // The saving line appears only when both prices are present and positive and the member
        // price is the higher one. For example, 59.9 against 49.9 shows the difference of 10,
        // rounded by PriceUtil, while equal prices hide the line.
        if (null != oldPrice && oldPrice > 0 && null != newPrice && newPrice > 0) {
            Double diffPrice = oldPrice - newPrice;
            if (diffPrice > 0) {
                String desc = "比PC省" + PriceUtil.roundPrice(diffPrice) + "元";
                holder.descView.setText(desc);
                holder.descView.setVisibility(View.VISIBLE);
            } else {
                holder.descView.setVisibility(View.GONE);
            }
        } else {
            holder.descView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's child views so that getView does not search for them again on recycled rows.
     */
    private static final class RecommendViewHolder {
        public LinearLayout layout;
        public ImageView imageView;
        public TextView nameView;
        public TextView priceView;
        public TextView descView;
        public TextView tagView;


    }
}
