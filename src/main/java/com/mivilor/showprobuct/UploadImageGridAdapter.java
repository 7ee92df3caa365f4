/*
 * Backs the upload grid, showing picked images as thumbnails decoded from content URIs. Cell 0
 * holds a plus button until more than four paths exist. The constructor copies the URI entries
 * into its own list. When there are over four paths and over five URIs, it drops the leading
 * entry, which otherwise becomes the plus cell. getView chooses between the two layouts using the
 * size of the shared paths list, which is held by reference, so later changes to that list change
 * the layout.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.util.DensityUtil;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class UploadImageGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set to 1 when the constructor has dropped the leading URI entry.
     */
    private int hasPlaceholder = 0;
    private List<String> imagePaths;
    /**
     * A separate list filled by copying, so dropping the leading entry never alters the caller's
     * list.
     */
    private List<String> imageUris = new ArrayList<String>();

    public UploadImageGridAdapter(Context context, List<String> imageUris, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        for (int i = 0; i < imageUris.size(); i++) {
            this.imageUris.add(imageUris.get(i));
        }
        // Example: 5 paths and 6 URIs lose the first URI, leaving 5 image cells and no add cell. 4
        // paths and 5 URIs keep the leading entry, which becomes the plus cell.
        if (this.imagePaths.size() > 4 && this.imageUris.size() > 5) {
            this.imageUris.remove(0);
            hasPlaceholder = 1;
        } else if (hasPlaceholder == 1) {
            this.imageUris.add(0, "yhd");
            hasPlaceholder = 0;
        }
    }

    @Override
    public final int getCount() {
        // The cell count equals the entries kept after the constructor's trim, so the plus cell,
        // when present, counts as one cell.
        return null != imageUris ? imageUris.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return null != imageUris ? imageUris.get(position) : 0;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.upload_image_gridview_item, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.showproduct_gridview_item_iv);
        if (null != imageUris) {
            // Over four paths means the leading URI was trimmed, so every cell, including cell 0,
            // shows the image at its own position.
            if (this.imagePaths.size() > 4) {
                String curRegion = this.imageUris.get(position);
                Bitmap bitmap = null;
                try {
                    // Content that cannot be found is logged and the cell stays blank; once the
                    // stream opens, the inner finally closes it after decoding.
                    InputStream in = ((Activity) this.context).getContentResolver()
                            .openInputStream(Uri.parse(curRegion));
                    try {
                        bitmap = BitmapFactory.decodeStream(in, null, null);
                    } finally {
                        CoreUtils.closeQuietly(in);
                    }
                    imgView.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // With four or fewer paths, cell 0 is the add button padded 10dp on each side.
                // Cells 1 onward show the image at the same URI index.
                if (position == 0) {
                    imgView.setImageResource(R.drawable.show_product_plus_btn);
                    imgView.setPadding(DensityUtil.dpToPx(context, 10.0F), DensityUtil.dpToPx(context, 10.0F),
                            DensityUtil.dpToPx(context, 10.0F), DensityUtil.dpToPx(context, 10.0F));
                } else {
                    String curRegion = this.imageUris.get(position);
                    Bitmap bitmap = null;
                    try {
                        InputStream in = ((Activity) this.context).getContentResolver()
                                .openInputStream(Uri.parse(curRegion));
                        try {
                            bitmap = BitmapFactory.decodeStream(in, null, null);
                        } finally {
                            CoreUtils.closeQuietly(in);
                        }
                        imgView.setImageBitmap(bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return view;
    }

}
