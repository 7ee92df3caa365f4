/*
 * Watches navigation in the pay WebView. Every started URL is logged and stored in the activity's
 * pageUrl, and two path checks send the activity to the success screen or to bank choice. Finished
 * loads hide the progress, every link loads inside the same view, and SSL errors cancel the load.
 */
package com.mivilor.main.app.pay.bank;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivilor.main.core.log.Logger;

final class WapPageClient extends WebViewClient {
    final WapOnlinePayActivity activity;

    WapPageClient(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.cancelProgress();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.debug("支付回调url=========>>>>>" + url);
        activity.pageUrl = url;
        // The two checks are independent, so a URL matching both paths triggers both actions. The
        // first check also finishes the activity after opening the success screen.
        if (url.contains("m.shop.example/myH5/h5Order/h5OrderFinishPay.do")) {
            activity.gotoPaySucceedActivity();
            activity.finish();
        }

        if (url.contains("/myH5/h5Pay/onlinePayList.do")) {
            activity.toChooseBank();
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
