/*
 * Handles the product description response. It takes detailHtml from the tab of type 1 and
 * descHtml from the tab of type 4, falling back to a built-in after-sales text when the type 4
 * text is missing. It then calls loadDetailHtml, and both fields live on the fragment.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

import com.prinevo.central.model.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

class ProductDescCallback implements Handler.Callback {
    final FlashBuyProductDetailFragment fragment;

    ProductDescCallback(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(final Message message) {
        if (message.obj != null) {
            final ResultVO obj = (ResultVO)message.obj;
            // Parsing goes ahead only when rtn_code is "0" and at least one field is still exactly
            // ""; a null field counts as filled, since "".equals(null) is false.
            if ((!"".equals(this.fragment.detailHtml) && !"".equals(this.fragment.descHtml)) || !"0".equals(obj.getRtn_code())) {
                return false;
            }
            for (final ProductDescVO productDescVO : (List<ProductDescVO>)obj.getData()) {
                // Null entries are skipped, and a later type 1 entry overwrites an earlier one.
                if (productDescVO != null && productDescVO.getTabType() == 1) {
                    this.fragment.detailHtml = productDescVO.getTabDetail();
                }
                else {
                    if (productDescVO == null || productDescVO.getTabType() != 4) {
                        continue;
                    }
                    this.fragment.descHtml = productDescVO.getTabDetail();
                    // Non-empty text is kept as sent; null or empty text falls through to the
                    // default below.
                    if (this.fragment.descHtml != null && !this.fragment.descHtml.equals("")) {
                        continue;
                    }
                    // default after-sale text when the server sends none
                    this.fragment.descHtml = "<br><br>示例商城商家所售商品均遵守国家三包规定。支持“7天无理由退换货”的商品更为消费者提供“7天无理由退换货”服务保障。温馨提示：生鲜类商品，内衣内裤，美护用品，3C数码类商品，黄金及其他贵金属商品，宝石类商品，钟表类商品等特殊商品按照国家三包规定执行退换货服务。<br><br><B>服务承诺Service Promise</B><br>本网站所售产品均为厂商正品，如有任何问题可与我们客服人员联系，我们会在第一时间跟您沟通处理。我们将争取以最低的价格、最优的服务来满足您最大的需求。<br><br><B> 温馨提示Reminder</B><br>由于部分商品包装更换较为频繁，因此您收到的货品有可能与图片不完全一致，请您以收到的商品实物为准，同时我们会尽量做到及时更新，由此给您带来不便多多谅解，谢谢！<br>";
                }
            }
            // After parsing, the product info page is shown in the description view.
            this.fragment.loadDetailHtml();
        }
        // loadDetailHtml has already run even if no tab matched. Returning false lets the
        // Handler's own handleMessage run too.
        return false;
    }
}
