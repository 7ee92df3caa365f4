/*
 * Adapter that renders each groupon entry of a list as a row with image, tagged title, split
 * price, market price and people count. Each row is inflated once, and its child views are cached
 * in a holder kept as the view's tag, so recycled rows skip the lookups. The list is held by
 * reference, so changes to it show once the adapter is told to refresh.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.view.TagTextView;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.List;
import java.util.StringTokenizer;

public final class GrouponProductAdapter extends BaseAdapter {

    private Context context;
    private List<GrouponMobileOut> items;

    public GrouponProductAdapter(Context context, List<GrouponMobileOut> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrouponItemHolder holder = null;

        // With no row to recycle, a new row is inflated and cached; otherwise the holder saved in
        // the tag is reused.
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the row's root element in the
            // XML are not applied.
            convertView = LayoutInflater.from(context).inflate(GrouponResources.GrouponLayoutIds.groupon_product_p_item, null);
            holder = new GrouponItemHolder();
            holder.image = (ImageView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_prodimg);
            holder.title = (TagTextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_title);
            holder.discountLeft = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_discountleft);
            holder.discountRight = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_discountright);
            holder.priceLeft = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_priceleft);
            holder.priceRight = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_priceright);
            holder.marketPrice = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_maketPrice);
            holder.peopleNum = (TextView) convertView.findViewById(GrouponResources.GrouponRequestIds.groupon_p_peoplenum);
            convertView.setTag(holder);
        } else {
            holder = (GrouponItemHolder) convertView.getTag();
        }

        GrouponMobileOut product = (GrouponMobileOut) getItem(position);
        if (product != null) {
            holder.title.setContentText(product.getShortName());
            String.valueOf(product.getDiscount());
            // The original price must be non-null, since toString is called on it.
            holder.marketPrice.setText(("￥" + product.getOrigionalPrice().toString()));

            // 价钱拆分
            String num = String.valueOf(product.getPrice());
            // The price text is split at the dot into a whole part and a fraction with a leading
            // dot, e.g. 12.5 gives 12 and .5; without a dot the fraction view is made invisible
            // but keeps its space.
            if (num.lastIndexOf(".") != -1) {
                StringTokenizer st = new StringTokenizer(num, ".");
                holder.priceLeft.setText(st.nextToken());
                holder.priceRight.setText("." + st.nextToken());
                holder.priceRight.setVisibility(View.VISIBLE);
            } else {
                holder.priceLeft.setText(num);
                holder.priceRight.setVisibility(View.INVISIBLE);
            }

            //品牌团
            if (product.getGrouponBrandId() != null && product.getGrouponBrandId() != 0) {
                GrouponNumberFormat.setTagText(holder.title, context, GrouponResources.GrouponStringIds.brand_groupon_text);
            }
            //省
            if(product.getSavePrice() != null && GrouponNumberFormat.roundPrice(product.getSavePrice()) > 0d) {
                GrouponNumberFormat.setTagBackground(holder.title, "省" + GrouponNumberFormat.formatOneDecimal(product.getSavePrice()) + "元");
            }else {
                holder.title.hideTag();
            }

            holder.peopleNum.setText(String.valueOf(product.getPeopleNumber()));
            // Drops any animation left on a recycled image view before the new image loads.
            holder.image.clearAnimation();

            //取商品详情图，没有时取小图
            String url = product.getImageDetail() == null ? product.getMiniImageUrl() : product.getImageDetail();
            url = BitmapUtil.getResizedUrl(url, 90);
            BitmapUtil.getInstance().displayImage(holder.image, url);
        }
        return convertView;
    }

    /**
     * Holds one row's child views so that each is looked up once per inflated row.
     */
    final class GrouponItemHolder {
        ImageView image;
        TagTextView title;
        TextView discountLeft;
        TextView discountRight;
        TextView priceLeft;
        TextView priceRight;
        TextView marketPrice;
        TextView peopleNum;
    }
}
