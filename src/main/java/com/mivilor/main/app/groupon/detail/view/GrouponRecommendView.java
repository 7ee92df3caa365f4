/*
 * Recommendation strip for the group-buy detail page. onFinishInflate caches the container, title
 * and title bar, so the setters work only once this view has been inflated from XML.
 * addRecommendItems inflates one item per group buy, with an image, name, price and a
 * struck-through market price, and adds each to the container, then shows the whole strip once it
 * has children.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 *
 * 推荐列表<br/>
 *
 */
public class GrouponRecommendView extends LinearLayout {

    private LinearLayout container;
    private RelativeLayout titleBar;
    private TextView titleView;


    public GrouponRecommendView(Context context) {
        this(context, null);
    }

    public GrouponRecommendView(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = (LinearLayout) findViewById(GrouponViewIds.productdetail_interested_container);
        titleView = (TextView) findViewById(GrouponViewIds.prodcut_recommend_title);
        titleBar =(RelativeLayout) findViewById(GrouponViewIds.prod_parent_rec_titile);
    }

    public final void setTitleClickListener(OnClickListener listener){
        titleBar.setOnClickListener(listener);
    }

    public final void setTitle(String title){
        titleView.setText(title);
    }

    /**
     * Items are appended to any already present, and the list must be non-null.
     */
    public final void addRecommendItems(List<GrouponVO> listRecommendProduct){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final int size = listRecommendProduct.size();
        for(int i = 0; i < size; i++){
            GrouponVO groupon = listRecommendProduct.get(i);
            // Inflated with no parent, so the item's layout params come from the container when
            // addView runs.
            View v = inflater.inflate(GrouponLayouts.groupon_interested_item, null);
            // Every item except the last gets a 5dp right padding; with 3 items, indices 0 and 1
            // are padded and index 2 is not.
            if (i != size - 1) {
                int padding = DensityUtil.dpToPx(getContext(), 5.0f);
                v.setPadding(0, 0, padding, 0);
            }
            ImageView image = (ImageView) v.findViewById(GrouponViewIds.productdetail_interested_image);
            TextView name = (TextView) v.findViewById(GrouponViewIds.productdetail_interested_name);
            TextView price = (TextView) v.findViewById(GrouponViewIds.productdetail_interested_price);
            TextView marketPrice = (TextView) v.findViewById(GrouponViewIds.productdetail_interested_marketprice);

            String url = groupon.getMiniImageUrl();
            ImageLoader.getInstance().display(image,url);
            // Each item's listener receives this view, its position and its group buy.
            v.setOnClickListener(new GrouponItemClickListener(this, i, groupon));

            name.setText(groupon.getName());
            // The price is joined as-is, so a null price shows the text "null".
            price.setText("￥" + groupon.getPrice());

            // A price of exactly 0 hides the market price; a null price or any other value shows
            // it struck through.
            if(groupon.getPrice() != null && groupon.getPrice() == 0) {
               marketPrice.setVisibility(View.GONE);
            }else{
               marketPrice.setVisibility(View.VISIBLE);
               TextPaint tp = marketPrice.getPaint();
               tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG );/**设置中划线并加清晰**/
               tp.setAntiAlias(true);                    /**设置抗锯齿**/
               // Without a product VO, the market price stays visible but keeps its text from the
               // layout.
               if(groupon.getProductVO()!=null)
                   marketPrice.setText("￥" + groupon.getProductVO().getPrice());
            }
            container.addView(v);
        }
        
        // The strip is only ever made visible here, never hidden, so an empty list leaves its
        // visibility unchanged.
        if (container.getChildCount() > 0) {
            setVisibility(VISIBLE);
        }
        
    }
}
