/*
 * Picks the price to show for a product and rounds prices to one or two decimals. getProductPrice
 * chooses between the regular and the promotion price. roundPrice chooses a pattern from the
 * digits after the dot in the Double's text, and formatPrice applies it.
 */
package com.mivilor.main.app.util;

import com.mivilor.main.app.home.vo.MobileProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** 计算产品 价格相关
 *
 */
public final class PriceUtil {
    /** 获取产品价格
     */
    public static Double getProductPrice(MobileProductVO product) {
        // A non-promotion product with a null or zero price falls through to 0.0. A null product
        // takes the else branch and also yields 0.0.
        Double price = 0.0;
        if ((product != null) && (product.getPromotionId() == null)) {// 如果不是促销产品
            if ((product.getPrice() != null) && (product.getPrice() != 0)) {
                price = product.getPrice();// 其他价格库用原价
            }
        } else {
            price = (product == null || product.getPromotionPrice() == null) ? 0.0
                    : product.getPromotionPrice();// 促销价和原价用促销价
        }
        return price;
    }

    /** 价格穿进去保留1或2位小数
     */
    public static Double roundPrice(Double price){
        Double resultPrice = 0.0;
        if(price == null){
            resultPrice =  0.0;
        }else{
            String priceStr = String.valueOf(price);
            // For finite values, Double.toString gives at least one digit after the dot. For
            // example, 3.14159 has five and is formatted with "0.00" to 3.14, while 2.5 has one
            // and keeps "0.0".
            if(priceStr.lastIndexOf(".")!= (-1)){
                String ddafter= priceStr.substring(priceStr.lastIndexOf(".") + 1,priceStr.length());
                if(ddafter.length()>1){
                    resultPrice = formatPrice(price,"0.00");
                }else {
                    resultPrice = formatPrice(price,"0.0");
                }
            }else{
                resultPrice = formatPrice(price,"0.0");
            }
        }
        return resultPrice;
    }


    private static Double formatPrice(Double price, String patten) {
        Double resultPrice = 0.0d;
        if (price == null) {
            return resultPrice;
        }
        // Locale.US fixes the dot as the decimal separator, so parseDouble can read the formatted
        // text back. DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat(patten, new DecimalFormatSymbols(Locale.US));
        resultPrice = Double.parseDouble(df.format(price));
        return resultPrice;
    }
}
