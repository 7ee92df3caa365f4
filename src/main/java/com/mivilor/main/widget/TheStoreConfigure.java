/*
 * Widget configuration entry activity that reuses MainActivity as is, only forwarding onCreate to
 * it.
 */
package com.mivilor.main.widget;

import android.os.Bundle;

import com.mivilor.main.MainActivity;

/**
 * 配置widget页面的入口
 *
 */
public class TheStoreConfigure extends MainActivity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }
}
