/*
 * Builds the small tag views shown for a product and appends them to a LinearLayout.
 * addPromotionTags asks TagDao for the tags configured at a display position for the given codes,
 * then turns each into an ImageView or a TextView by its code and type; two special codes take
 * their image URL from the product's big-promotion tags through findTagImageUrl. Images load
 * through BitmapUtil, and every size is converted from dp with LayoutUtils.dpToPx against the
 * application context.
 */
package com.mivilor.main.app.search.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class PromotionTagViews {
    /**
     * Scans every entry and keeps overwriting the result, so when several entries list expectCode
     * the last one's image URL wins; null when the list is null, empty or has no match.
     */
    private static String findTagImageUrl(List<BigPromotionTagInfoVO> bigPromotionTags, String expectCode) {
        String bigPromotionTagImageUrl = null;
        if (bigPromotionTags == null || bigPromotionTags.size() == 0) {
            return bigPromotionTagImageUrl;
        }

        for (int i = 0; i < bigPromotionTags.size(); i++) {
            if (bigPromotionTags.get(i).getTagCodeList().contains(expectCode)) {
                BigPromotionTagInfoVO bigPromotionTagInfoVO = bigPromotionTags.get(i);
                bigPromotionTagImageUrl = bigPromotionTagInfoVO.getTagImageUrl();
            }
        }

        return bigPromotionTagImageUrl;
    }

    /**
     * Views are only appended, never removed, so calling this twice on the same layout adds a
     * second set of tags.
     */
    public static void addPromotionTags(int index, LinearLayout layout, List<String> code, Context context, ProductVO productVO) {
        List<TagElementVo> mlik = TagDao.getInstance().getTagsByPosition(index, code);
        if (mlik == null || mlik.size() == 0)  return;

        // The loop stops at the smaller of the list size and the first tag's getNum: with five
        // tags and a num of 3 only the first three are looked at. Tags that are skipped still use
        // up a slot, since i advances on every pass.
        for (int i = 0; i < mlik.size() && i < mlik.get(0).getNum(); i++) {
            // For this code the image URL comes from the product's matching big-promotion tag, not
            // from the tag's own content; with no URL the tag is skipped.
            if (mlik.get(i).getCode().equals("20160808")) {
                String tag = findTagImageUrl(productVO.getEffectBigPromotionTag(), "20160808");
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutUtils.dpToPx(AppContext.context, 18)));
                imageView.setAdjustViewBounds(true);
                imageView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3), 0, LayoutUtils.dpToPx(AppContext.context, 3), 0);
                BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, tag, true, false);
                layout.addView(imageView);

                continue;
            }

            // Handled exactly like the code above, only matched against a different big-promotion
            // tag code.
            if (mlik.get(i).getCode().equals("20161111")) {
                String tag = findTagImageUrl(productVO.getEffectBigPromotionTag(), "20161111");
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutUtils.dpToPx(AppContext.context, 18)));
                imageView.setAdjustViewBounds(true);
                imageView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3), 0, LayoutUtils.dpToPx(AppContext.context, 3), 0);
                BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, tag, true, false);
                layout.addView(imageView);

                continue;
            }

            // Types 1 and 2 become white 11sp single-line text on the tag's colour, types 3 and 4
            // treat the content as an image URL, and any other type, or missing content or colour,
            // adds nothing.
            if ((mlik.get(i).getType() == 1 || mlik.get(i).getType() == 2) && !TextUtils.isEmpty(mlik.get(i).getBgColor()) && !TextUtils.isEmpty(mlik.get(i).getContent())) {
                // 陈列标签背景色和文字不为空,展示标签
                TextView tagView = new TextView(context);
                LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutUtils.dpToPx(AppContext.context, 18));
                marginLayoutParams.setMargins(0, 0, LayoutUtils.dpToPx(AppContext.context, 4), 0);
                tagView.setLayoutParams(marginLayoutParams);
                tagView.setSingleLine(true);
                tagView.setTextColor(0xffffffff);
                tagView.setEllipsize(TextUtils.TruncateAt.END);
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tagView.setGravity(Gravity.CENTER);
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                tagView.setBackgroundColor(Color.parseColor(mlik.get(i).getBgColor()));
                tagView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3), 0, LayoutUtils.dpToPx(AppContext.context, 3), 0);
                if (mlik.get(i).getCode().equals("#20004")) {// 无线仓储标签特殊处理
                    // This drawable replaces the colour background set just above.
                    tagView.setBackgroundResource(SearchResourceIds.Drawable2.search_is_wireless_price);
                    // The pattern keeps at most one decimal digit and drops a trailing zero: a
                    // price difference of 12.34 shows as "12.3" and 5.0 as "5"; the result fills
                    // the placeholder in the wireless_price string.
                    DecimalFormat df = new DecimalFormat("#######.#");
                    tagView.setText(String.format(context.getString(SearchResourceIds.ResString.wireless_price), df.format(productVO.getPriceDiff())));
                } else {
                    tagView.setText(mlik.get(i).getContent());
                }
                layout.addView(tagView);
            } else if ((mlik.get(i).getType() == 3 || mlik.get(i).getType() == 4) && !TextUtils.isEmpty(mlik.get(i).getContent())) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutUtils.dpToPx(AppContext.context, 18)));
                imageView.setAdjustViewBounds(true);
                imageView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3), 0, LayoutUtils.dpToPx(AppContext.context, 3), 0);
                String str = mlik.get(i).getContent();
                BitmapUtil.getInstance().displayImageWithCacheAndResize(imageView, str, true, false);
                layout.addView(imageView);
            }
        }
    }
}
