/*
 * Shows a product's images full screen through FlashBuyBigImgFragment. start packs the name, image
 * list, start index and an animation offset into extras, and showFragment hands those extras to a
 * new fragment as its arguments. The fragment field must track the hosted fragment, because back
 * presses are forwarded to it.
 */
package com.mivilor.main.app.flashbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivilor.main.app.flashbuy.fragment.FlashBuyBigImgFragment;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;

public class FlashBuyBigImgActivity extends MainActivity {

    private FlashBuyBigImgFragment fragment;

    private void showFragment() {
        fragment = new FlashBuyBigImgFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * The cast requires context to be an Activity, and the caller receives the result under
     * request code 1001.
     */
    public static void start(Context context, String productName,
            ArrayList<String> imgUrl, int index, int animDeltaY) {
        Intent intent = new Intent(context, FlashBuyBigImgActivity.class);
        intent.putExtra("productName", productName);
        intent.putExtra("urls", imgUrl);
        intent.putExtra("index", index);
        intent.putExtra("anim_delta_y", animDeltaY);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default finish does not happen here; closing is left to the
        // fragment.
        fragment.startSlideIn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_main_fragment_container);
        if (savedInstanceState == null) {
            showFragment();
        } else {
            // On recreation the manager restores the fragment itself, so it is looked up rather
            // than added again. This also keeps the field non-null for onBackPressed.
            fragment = (FlashBuyBigImgFragment) getSupportFragmentManager().findFragmentById(R.id
                    .fragment_container);
        }
        register("com.mivilor.main.event.EVENT_PROVINCE_CHANGE");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that showFragment reads the new extras when it replaces the
        // current fragment.
        setIntent(intent);
        showFragment();
    }
}
