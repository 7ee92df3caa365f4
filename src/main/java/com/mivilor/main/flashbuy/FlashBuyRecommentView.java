/*
 * Builds a row of recommended-product cards under a title. Once inflated from XML it finds its
 * container and title view. setData then inflates one card per product and fills in the image,
 * name, price and an optional struck-through market price. Each card gets a RecommendClickListener
 * holding its product, and the view makes itself visible only once the container has at least one
 * card.
 */
package com.mivilor.main.flashbuy;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

public class FlashBuyRecommentView extends LinearLayout {
    private LinearLayout mRecommendContainer;
    private TextView mTitleView;

    public FlashBuyRecommentView(Context context) {
        this(context, null);
    }

    public FlashBuyRecommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups must happen here rather than in the constructors, because the children
        // exist only after inflation finishes; calling setData or setTitle before this point would
        // hit null fields.
        mRecommendContainer = (LinearLayout) findViewById(R.id.productdetail_interested_container);
        mTitleView = (TextView) findViewById(R.id.prodcut_recommend_title);
    }

    public void setData(List<ProductVO> items) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A null list throws a NullPointerException here. An empty list adds nothing and leaves
        // visibility as it was. Cards are appended to whatever the container already holds.
        int count = items.size();
        ProductVO vo;
        ImageView img;
        TextView productName;
        TextView posPrice;
        TextView marketPrice;
        View view;
        double mp;
        for (int i = 0; i < count; ++i) {
            vo = items.get(i);
            view = inflater.inflate(R.layout.flashbuy_interested_item, null);
            // A right padding of 5dp separates neighbouring cards; the last card gets none, so the
            // row ends flush.
            if (i != (count - 1)) {
                view.setPadding(0, 0, DensityUtil.dip2px(getContext(), 5.0F), 0);
            }
            img = (ImageView) view.findViewById(R.id.flashbuy_interested_image);
            productName = (TextView) view.findViewById(R.id.flashbuy_interested_name);
            posPrice = (TextView) view.findViewById(R.id.flashbuy_interested_price);
            marketPrice = (TextView) view.findViewById(R.id.flashbuy_interested_marketprice);
            String url = vo.getMidleDefaultProductUrl();
            ImageCache.getInstance().displayImage2(img, url);
            view.setOnClickListener(new RecommendClickListener(this, vo));
            productName.setText(vo.getCnName());
            posPrice.setText(CommonUtils.formatEffectivePrice(vo));
            mp = CommonUtils.formatPrice(vo.getMaketPrice());
            // The market price appears only when the preference flag equals 1 and the formatted
            // price is nonzero. Because mp is a double, a price of 199 is shown as ￥199.0.
            if (VersionPreferences.getInstance().getShowMarketPrice() == 1L && mp != 0) {
                marketPrice.setVisibility(View.VISIBLE);
                TextPaint tp = marketPrice.getPaint();
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tp.setAntiAlias(true);
                marketPrice.setText("￥" + mp);
            } else {
                marketPrice.setVisibility(View.GONE);
            }
            mRecommendContainer.addView(view);

        }
        if (mRecommendContainer.getChildCount() > 0) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }
}
