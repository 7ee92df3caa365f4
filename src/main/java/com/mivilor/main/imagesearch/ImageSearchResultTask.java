/*
 * Runs an image search on a worker thread and then opens the next screen. The activity's static
 * searchImage is called with the held image. If the activity is still active, a non-empty keyword
 * opens the product search results, while an empty keyword or a failed search shows a toast and
 * opens the top-seller list for the activity's categoryId. finishSearch is called only on that
 * active path, after the new screen is started.
 */
package com.mivilor.main.imagesearch;

import android.content.Intent;
import android.os.Looper;

import com.mivilor.main.category.TopListActivity;
import com.mivilor.main.product.SearchResultActivity;

final class ImageSearchResultTask implements Runnable {
    final ImageSearchActivity2 activity;

    ImageSearchResultTask(final ImageSearchActivity2 activity) {
        this.activity = activity;
    }

    public final void run() {
        // Gives this worker thread its own Looper, so the Handler-based toast work queued below
        // has a message queue to post to.
        Looper.prepare();
        // 图像搜索成功
        boolean ret = ImageSearchActivity2.searchImage(activity, activity.image);
        // When the activity is no longer active, no screen opens, no toast is shown and
        // finishSearch is not called.
        if (activity.active) {
            if (ret) {
                // 搜索有结果
                if (this.activity.keyword != null && !this.activity.keyword.equals("")) {
                    Intent productListIntent = new Intent(this.activity.getApplicationContext(),
                            SearchResultActivity.class);
                    productListIntent.putExtra("TYPES_INTENT_KEYWORD", this.activity.keyword);
                    this.activity.startActivity(productListIntent);
                } else {
                    // 关键词为空，则跳转热卖商品页面
                    this.activity.showToast("搜索无结果,显示热销商品");
                    Intent intent = new Intent(this.activity.getApplicationContext(), TopListActivity.class);
                    intent.putExtra("categoryId", this.activity.categoryId);
                    this.activity.startActivity(intent);
                }
            } else {
                this.activity.showToast("搜索无结果,显示热销商品");
                // 图像搜索无结果，则跳转热卖商品页面
                Intent intent = new Intent(this.activity.getApplicationContext(), TopListActivity.class);
                intent.putExtra("categoryId", this.activity.categoryId);
                this.activity.startActivity(intent);
            }
            this.activity.finishSearch();
        }
        // Runs the Handler-based work already queued by the toasts, then leaves the message loop so
        // that this thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
