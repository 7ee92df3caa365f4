package com.download.adapter;

import android.content.Context;

/**
 * Stand-in for the Alipay datatunnel's transport set-up (CommentAdapter.init): nothing to set up.
 */
public class CommentAdapter {

    public static void init(Context context) {
    }
}
