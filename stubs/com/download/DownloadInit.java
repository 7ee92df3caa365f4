package com.download;

import android.content.Context;

/**
 * Stand-in for the Alipay datatunnel's download framework set-up (DownloadInit): nothing to set up.
 */
public class DownloadInit {

    public static void init(Context context) {
    }
}
