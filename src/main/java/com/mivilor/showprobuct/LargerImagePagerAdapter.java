/*
 * Supplies one full-size image page per entry in the activity's imagePaths. Each page is decoded
 * from the matching content URI in imageUris, which is offset by one. Each page gets a click
 * listener that toggles the title bar. getItemPosition always reports POSITION_NONE, so
 * notifyDataSetChanged after a deletion rebuilds every page. No adapter state is saved or
 * restored.
 */
package com.mivilor.showprobuct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.main.core.util.CoreUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class LargerImagePagerAdapter extends PagerAdapter {
    public LargerImagePagerAdapter(UploadImageLargerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public final void finishUpdate(View container) {}

    @Override
    public final int getCount() {
        // The count follows the paths, not the URIs, because the URI list has one extra leading
        // entry.
        return activity.imagePaths.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager recreate all pages on notifyDataSetChanged,
        // so pages stay aligned after a deletion shifts both lists.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        View view = activity.getLayoutInflater().inflate(R.layout.product_return_larger_image_item, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.imageId);
        Bitmap bitmap = null;
        InputStream in = null;
        // Page 0 reads imageUris[1]. A missing file is logged and leaves the page without a
        // bitmap, and the finally block closes the stream either way.
        try {
            in = activity.getContentResolver().openInputStream(
                    Uri.parse(activity.imageUris.get(1 + position)));
            // No decoding options are passed, so the bitmap is decoded at full size.
            bitmap = BitmapFactory.decodeStream(in, null, null);
            imgView.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            CoreUtils.closeQuietly(in);
        }
        // The listener receives this adapter and reaches the activity's title view through its
        // activity field.
        imgView.setOnClickListener(new LargerImageClickListener(this));
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so identity comparison matches a page to its
        // view.
        return view == object;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public final Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation.
        return null;
    }

    @Override
    public final void startUpdate(View container) {}

    final UploadImageLargerImageActivity activity;
}
