/*
 * Holds a context and a bitmap, both set once in the constructor and visible within the package.
 */
package com.mivilor.main.app.search.view.shading;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 折叠视图展开时盖在封面上的渐隐图
 */
public class GlanceFoldShading {
    final Context context;
    final Bitmap glance;

    public GlanceFoldShading(Context context, Bitmap glance) {
        this.context = context;
        this.glance = glance;
    }
}
