package com.mivilor.main.adapters;

import android.content.Context;
import android.os.Handler;

import com.mivilor.main.adapter.ImagePauseHelper;
import com.mivilor.util.ImageLoaderUtil;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

/**
 * The products of an "N yuan for N items" promotion under the name the older screen uses; the
 * rows are those of {@link ImagePauseHelper}, which shows pictures through ImageCache, so the
 * loader is not needed.
 */
public class PromotionProductAdapter extends ImagePauseHelper {

    public PromotionProductAdapter(Context context, List<ProductVO> products, ImageLoaderUtil imageLoaderUtil,
            Handler handler) {
        super(context, products, handler);
    }
}
