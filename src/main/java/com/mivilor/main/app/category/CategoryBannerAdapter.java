package com.mivilor.main.app.category;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.pager.CycleAdapter;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

/**
 * Cyclic pager adapter. The positions it receives can run past the size of promotions and are
 * folded back by getRealPosition.
 */
final class CategoryBannerAdapter extends CycleAdapter {
    final CategoryActivity activity;
    final List promotions;

    CategoryBannerAdapter(CategoryActivity activity, List entities, List promotions){
        super(entities);
        this.activity = activity;
        this.promotions = promotions;
    }
    /**
     * Return the View associated with the specified position.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page. This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Only realPosition indexes promotions. The raw position may exceed the list size.
        int realPosition = getRealPosition(position);
        HomePromotionDetailVO promotion = (HomePromotionDetailVO)promotions.get(realPosition);

        LayoutInflater inflater = LayoutInflater.from(activity.getApplication());
        // attachToRoot is false, so bannerContainer only supplies layout params. Only the image
        // view is added to the pager.
        View itemView = inflater.inflate(ResourceIds.LayoutRes.home_cms_gif_gallery_item,
                    activity.bannerContainer, false);
        final SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(ResourceIds.IdRes.gallery_img);
        Uri uri = Uri.parse(promotion.getBannerPicture());
        // Passing the old controller lets Fresco reuse it. Animated pictures start playing as soon
        // as they load.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setAutoPlayAnimations(true).setUri(uri).build();
        imageView.setController(controller);
        ((ViewPager) container).addView(imageView);

        activity.setOnclickListener(imageView);
        // The listener gets the raw pager position, not realPosition, and folds it itself.
        imageView.setOnClickListener(new BannerClickListener(this, position));
        return imageView;
    }
}
