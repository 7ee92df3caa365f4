package com.mivilor.ishare;

import com.melrora.controls.Carousel;

/**
 * While the carousel is dragged, items coming back into view get their icon and label again.
 */
final class CarouselScrollListener implements Carousel.OnScrollListener
{
    CarouselScrollListener(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll()
    {
        IshareActivity.resetCarouselItems(activity);
    }

    final IshareActivity activity;
}
