/*
 * A compound product-title view: an icon, a label and a text line, plus a second text view that
 * takes the part of the title that does not fit on the first line. setText stores the full title
 * and clears the tag flags. The icon setters apply tags and record flags, so onLayout can add them
 * again after it cuts the first line at its ellipsis point and moves the tail into extTextView.
 * Tag setters must be called after setText, which clears their flags.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.core.util.ImageLoader2;

public class TagTextView extends RelativeLayout {
    private ImageView tagView;
    private TextView labelView;
    private TextView textView;
    private TextView extTextView;
    private Context mContext;
    /**
     * The full title as last set; textView may hold only its first-line prefix.
     */
    private CharSequence text;
    /**
     * Characters cut from the first line at the last layout. It keeps the previous value when
     * textView has no layout or no lines.
     */
    private int ellipsisCount = 0;
    boolean addBoughtIcon = false;
    boolean addNPurchaseIcon = false;
    boolean addOverseaIcon = false;
    boolean addYHDIcon = false;
    int purchaseCount = 0;

    /**
     * This constructor inflates the same layout as the two-argument one.
     */
    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View.inflate(context, SearchResourceIds.Layout2.search_custom_textview, this);
        tagView = (ImageView) findViewById(SearchResourceIds.Id.big_promotion_icon);
        labelView = (TextView) findViewById(SearchResourceIds.Id.product_label);
        textView = (TextView) findViewById(SearchResourceIds.Id.textview);
        extTextView = (TextView) findViewById(SearchResourceIds.Id.ext_textview);
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Splits the title on each layout. For a 20-character title with 6 ellipsized characters,
     * textView gets characters 0–14 and extTextView gets 14–20.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        Layout layout = textView.getLayout();
        CharSequence text1 = text;
        if (layout != null && layout.getLineCount() > 0) {
            ellipsisCount = layout.getEllipsisCount(0);
        }

        if (text1 != null && text1.length() - ellipsisCount >= 0) {
            if (ellipsisCount > 0) {
                if (text1.length() - ellipsisCount < 0) {
                    textView.setText(text1);
                } else {
                    textView.setText(text1.subSequence(0, text1.length() - ellipsisCount));
                }
                // Replacing the text drops tags added before, so the recorded ones are added
                // again.
                if (addNPurchaseIcon) {
                    PriceTextUtils.setBulkBuyTag(purchaseCount, textView);
                }
                if (addBoughtIcon) {
                    PriceTextUtils.setBoughtBeforeTag(textView);
                }
                // the ellipsized tail goes to the second text view
                extTextView.setText(text1.subSequence(text1.length() - ellipsisCount, text1.length()));
            } else if (text1.length() <= textView.getText().toString().length()) {
                // Cleared only when textView holds at least the whole title's length. After a
                // split the prefix is shorter, so the tail set earlier stays.
                extTextView.setText("");
            }
        }

        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Shows the tag icon and loads the image at url into it.
     */
    public void setBigPromotionIcon(String url) {
        tagView.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().displayImage(tagView, url, true, false);
    }

    public void setBoughtIcon() {
        addBoughtIcon = true;
        PriceTextUtils.setBoughtBeforeTag(textView);
    }

    /**
     * The three label setters share labelView, so the last call decides its text, frame and
     * colour.
     */
    public void setIsGoldMerchant() {
        labelView.setText(SearchResourceIds.ResString.search_label_gold);
        labelView.setBackgroundResource(SearchResourceIds.Drawable2.search_gold_merchant_frame);
        labelView.setTextColor(getResources().getColor(R.color.yellow_ffc107));
        labelView.setVisibility(View.VISIBLE);
    }

    public void setIsPrinevo() {
        labelView.setText(SearchResourceIds.ResString.search_label_self);
        labelView.setBackgroundResource(SearchResourceIds.Drawable2.search_self_support_frame);
        labelView.setTextColor(getResources().getColor(R.color.red_ff3c25));
        labelView.setVisibility(View.VISIBLE);
    }

    public void setLabelDisable() {
        labelView.setVisibility(View.GONE);
    }

    /**
     * n is kept so onLayout can rebuild the bulk-buy tag after it splits the text.
     */
    public void setNPurchaseIcon(int n) {
        addNPurchaseIcon = true;
        purchaseCount = n;
        PriceTextUtils.setBulkBuyTag(n, textView);
    }

    public void setOverseaIcon() {
        labelView.setText(SearchResourceIds.ResString.search_label_oversea);
        labelView.setBackgroundResource(SearchResourceIds.Drawable2.search_overseas_buy_frame);
        labelView.setTextColor(getResources().getColor(R.color.purple_ae74f3));
        labelView.setVisibility(View.VISIBLE);
    }

    public void setTagDisable() {
        tagView.setVisibility(View.GONE);
    }

    /**
     * Clears the flags so onLayout does not add again the tags of an earlier title; tag setters
     * must follow this call.
     */
    public void setText(CharSequence text1) {
        addBoughtIcon = false;
        addOverseaIcon = false;
        addYHDIcon = false;
        addNPurchaseIcon = false;
        textView.setText(text1);
        text = text1;
    }

}
