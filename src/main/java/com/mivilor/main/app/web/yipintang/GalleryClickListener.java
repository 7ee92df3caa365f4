/*
 * Opens the gallery picker page for the share-order screen and passes it the images already chosen
 * plus a limit of five. It then closes the choice dialog.
 */
package com.mivilor.main.app.web.yipintang;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

final class GalleryClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final YiPinTangShareOrderActivity activity;

    GalleryClickListener(YiPinTangShareOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The activity's current selection is serialized as a JSON array of path strings.
        String editedImgs = new Gson().toJson(activity.selectedImages);
        params.put("not_del_imgs", editedImgs);
        params.put("img_limit_count", "5");
        Intent urlIntent = activity.getUrlIntent("yhd://commentgallery", "yipintangOrderShare", params);
        // onActivityResult treats request code 37 as a gallery result and reads the chosen paths
        // back from "all_path".
        activity.startActivityForResult(urlIntent, 37);
        dialog.dismiss();
    }
}
