/*
 * List cell for one chosen image. It inflates its child views into itself, shows a local file as a
 * thumbnail through the shared image loader, and shows or hides a delete icon. setData stores the
 * cell's position with the image, so callers can read it back through getPosition.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.comment.CommentResourceIds.LayoutIds;
import com.mivilor.main.app.comment.CommentResourceIds.ViewIds;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.ImageLoader;

public final class ImageItemLayout extends RelativeLayout {

    private RelativeLayout layout;

    private ImageView productImage;

    private ImageView deleteButton;

    private int position = 0;

    public ImageItemLayout(Context context) {
        super(context);
        // With this as the root, inflate attaches the layout's children here and returns this
        // view, so layout is this object.
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(LayoutIds.comment_upload_img_layout, this);
        productImage = (ImageView) layout.findViewById(ViewIds.product_img);
        deleteButton = (ImageView) layout.findViewById(ViewIds.delete_img);
    }

    public final RelativeLayout getLayout() {
        return layout;
    }

    public final void setData(String path, int position) {
        this.position = position;
        ImageLoader.getInstance().displayImage(productImage, "file://" + path);
        Logger.e("setData  " + path);
    }

    public final void setDeleteButtonVisible(boolean isVisible) {
        if (isVisible) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the cell's layout does not
            // shift.
            deleteButton.setVisibility(View.INVISIBLE);
        }
    }

    public final int getPosition() {
        return position;
    }
}
