/*
 * Chooses which price label a product detail screen shows and answers yes/no questions about the
 * product held in a ProductDetailVO. bindPriceLabel picks one label by priority: a landing or swap
 * price first, then the mobile-exclusive price, then rule type, badge and member price. It shows
 * or hides the three TextViews and calls bindPriceTags so that configured tags can restyle the
 * chosen view. Both methods use the static labelCount, which caps how many tags stay visible. The
 * constructor resets it to 0 and bindPriceLabel overwrites it with its argument, so every instance
 * shares one count.
 */
package com.mivilor.main.app.detail.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品详情页价格显示工具类
 * 负责处理价格标签、会员价、特殊标签等显示逻辑
 */
public final class ProductPriceDisplay {
    // 静态变量：用于跟踪已显示的标签数量，用于控制标签显示上限
    private static int labelCount = 0;
    private ProductDetailVO detailVO;

    public ProductPriceDisplay(ProductDetailVO detailVO) {
        this.detailVO = detailVO;
        labelCount = 0;
    }

    /**
     * 绑定价格相关标签
     * 根据标签配置规则，在指定位置显示相应的标签内容
     * @param field7 标签位置标识
     * @param labelView 要显示标签的TextView
     */
    public static void bindPriceTags(String field7, TextView labelView) {
        List<String> positions = new ArrayList();
        positions.add(field7);
        // Nothing changes unless the tag config rule is on. When it is, each tag stored for
        // position 4 and this position id is applied in turn.
        if (AppSettings.CoreSettings.isAppTagConfigRule()) {
            for (TagElementVo el : TagDao.getInstance().getTagsByPosition(4, positions)) {
                // With labelCount 1 and a tag num of 2, the view is shown and the count becomes 2,
                // so a following tag with num 2 hides the view.
                if (labelCount < el.getNum()) {
                    labelView.setVisibility(View.VISIBLE);
                    labelCount++;
                } else {
                    labelView.setVisibility(View.GONE);
                }
                // Types 3 and 4 are image tags, handed to BitmapUtil with a
                // PriceTagBackgroundListener for the view. Other types recolor the background and
                // replace the text. The cast means the background must be a GradientDrawable.
                if (Integer.valueOf(3).equals(el.getType()) || Integer.valueOf(4).equals(el.getType())) {
                    BitmapUtil.getInstance().loadImage(el.getContent(), new PriceTagBackgroundListener(labelView));
                } else {
                    if (!TextUtils.isEmpty(el.getBgColor())) {
                        ((GradientDrawable) labelView.getBackground()).setColor(Color.parseColor(el.getBgColor()));
                    }
                    labelView.setText(el.getContent());
                }
            }
        }
    }

    /**
     * 绑定价格标签
     * 根据商品类型和状态显示不同的标签
     * @param labelCountParam 当前已显示的标签数量
     * @param isLandingPageAvailable 为true时显示换购价标签
     * @param tagTextView 换购价/独享价标签
     * @param specialLabelTextView 掌上专享价、闪购价等价格类型标签
     * @param merchantPriceTextView 手机价格说明文本
     */
    public final void bindPriceLabel(int labelCountParam, boolean isLandingPageAvailable, TextView tagTextView, TextView specialLabelTextView, TextView merchantPriceTextView) {
        String priceLabel = null;
        labelCount = labelCountParam;
        tagTextView.setVisibility(View.GONE);
        // A landing page or the swap flag outranks every other label. The swap flag picks its own
        // text and the "#20006" tag id; otherwise "#20003" is used.
        if (hasLandingPage() || isLandingPageAvailable) {
            String tagText;
            tagTextView.setVisibility(View.VISIBLE);
            if (isLandingPageAvailable) {
                tagText = "换购价";
            } else {
                tagText = "独享价";
            }
            // The text is set before bindPriceTags, so a configured text tag replaces it.
            tagTextView.setText(tagText);
            if (isLandingPageAvailable) {
                bindPriceTags("#20006", tagTextView);
            } else {
                bindPriceTags("#20003", tagTextView);
            }
        } else {
            boolean isMobileExclusive;
            // Only channel id 102 takes the mobile-exclusive branch.
            if (detailVO.getChannelId() == 102L) {
                isMobileExclusive = true;
            } else {
                isMobileExclusive = false;
            }
            if (isMobileExclusive) {
                if (detailVO.getMobilePriceDesc() == null || detailVO.getMobilePriceDesc().length() <= 0) {
                    priceLabel = "掌上专享价";
                    specialLabelTextView.setVisibility(View.VISIBLE);
                    merchantPriceTextView.setVisibility(View.GONE);
                    // Here bindPriceTags runs before setText, so the fixed text wins over any tag
                    // text, while tag visibility and color still apply.
                    bindPriceTags("#20004", specialLabelTextView);
                    specialLabelTextView.setText("掌上专享价");
                } else {
                    // A non-empty mobile description is shown with a leading space in
                    // merchantPriceTextView instead of the fixed label.
                    priceLabel = " " + detailVO.getMobilePriceDesc();
                    merchantPriceTextView.setVisibility(View.VISIBLE);
                    specialLabelTextView.setVisibility(View.GONE);
                    bindPriceTags("#20004", merchantPriceTextView);
                    merchantPriceTextView.setText(priceLabel);
                }
            } else {
                String field7 = "";
                // The checks run in priority order: rule type 7, then rule type 2, then a badge
                // merchant with a non-null, nonzero discount, then member price without exchange
                // points. If none matches, priceLabel stays null and field7 stays empty.
                if (Integer.valueOf(7).equals(detailVO.getRuleType())) {
                    priceLabel = "闪购价";
                    field7 = "#20002";
                } else if (Integer.valueOf(2).equals(detailVO.getRuleType())) {
                    priceLabel = "1号团";
                    field7 = "#20001";
                } else if (detailVO.getDetailBadgeVo() != null && Integer.valueOf(1).equals(detailVO.getDetailBadgeVo().getIsBadgeMerchant()) && detailVO.getDetailBadgeVo().getDiscount() != null && !Double.valueOf(0).equals(detailVO.getDetailBadgeVo().getDiscount())) {
                    priceLabel = "勋章价";
                    field7 = "#20007";
                } else if (isMemberPriceAvailable() && !hasExchangePoint()) {
                    priceLabel = "会员价";
                    field7 = "#20008";
                }
                specialLabelTextView.setVisibility(View.VISIBLE);
                merchantPriceTextView.setVisibility(View.GONE);
                specialLabelTextView.setText(priceLabel);
                bindPriceTags(field7, specialLabelTextView);
            }
        }
        // priceLabel is null after the landing branch and when no rule matched. In both cases the
        // special and merchant label views are hidden.
        if (priceLabel == null) {
            specialLabelTextView.setVisibility(View.GONE);
            merchantPriceTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否为商城商品
     * @return true表示是商城商品
     */
    public final boolean isMallProduct() {
        // A null detailVO gives false, and only an isPrinevo of exactly 0 counts.
        return this.detailVO != null ? Integer.valueOf(0).equals(this.detailVO.getIsPrinevo()) : false;
    }

    /**
     * 判断是否可以显示会员价
     * @return true表示可以显示会员价
     */
    public final boolean isMemberPriceAvailable() {
        // Requires a logged-in user, point info, a user level above 0 and the level-price flag.
        return AppSettings.UserSession.isLoggedIn() && this.detailVO.getDetailPointVo() != null && this.detailVO.getDetailPointVo().getUserLevel() > 0 && this.detailVO.getDetailPointVo().getIsHaveLevelPrice();
    }

    /**
     * 判断商品是否可购买
     * @return true表示商品可购买
     */
    public final boolean isPurchasable() {
        if (isSeriesProduct()) {
            // Any series entry with isCanSale equal to 1 makes the product purchasable, and an
            // empty list returns false.
            Iterator it = this.detailVO.getSeriesProductVOList().iterator();
            while (it.hasNext()) {
                SeriesProductVO series = (SeriesProductVO)it.next();
                if (Integer.valueOf(1).equals(series.getIsCanSale())) {
                    return true;
                }
            }
            return false;
        } else if (this.detailVO.getCanBuy() != null) {
            // A null canBuy counts as not purchasable.
            return this.detailVO.getCanBuy().booleanValue();
        } else {
            return false;
        }
    }

    /**
     * 判断是否为系列商品
     * @return true表示是系列商品
     */
    public final boolean isSeriesProduct() {
        return this.detailVO.getIsSeriesProduct() == 1 && this.detailVO.getAttributeVOList() != null;
    }

    /**
     * 判断是否有落地页信息
     * @return true表示有落地页信息
     */
    public final boolean hasLandingPage() {
        return this.detailVO.getLandingPageVo() != null;
    }

    /**
     * 获取购买限制数量
     * @return 购买限制数量
     */
    public final int getPurchaseLimit() {
        if (hasLandingPage()) {
            // With a landing page, its sale limit replaces the user's price limit.
            return this.detailVO.getLandingPageVo().getSaleProductLimit().intValue();
        }
        return this.detailVO.getUserPriceLimitNumber();
    }

    /**
     * 判断商品类型是否为7
     * @return true表示商品类型为7
     */
    public final boolean isFlashSale() {
        return this.detailVO.getProductType() != null && this.detailVO.getProductType().intValue() == 7;
    }

    /**
     * 判断商品类型是否为4
     * @return true表示商品类型为4
     */
    public final boolean isGroupProduct() {
        return this.detailVO.getProductType() != null && this.detailVO.getProductType().intValue() == 4;
    }

    /**
     * 判断是否有积分兑换
     * @return true表示有积分兑换
     */
    public final boolean hasExchangePoint() {
        if (this.detailVO.getDetailPointVo() != null) {
            Integer exchangePoint = this.detailVO.getDetailPointVo().getExchangePoint();
            // Null or non-positive exchange points count as none.
            if (exchangePoint != null && exchangePoint > 0) {
                return true;
            }
        }
        return false;
    }
}
