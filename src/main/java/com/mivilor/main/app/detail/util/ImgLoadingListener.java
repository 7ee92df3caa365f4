/*
 * Abstract bitmap loading listener that is also Serializable, for subclasses to implement.
 */
package com.mivilor.main.app.detail.util;

import com.mivilor.main.core.util.BitmapLoadingListener;

import java.io.Serializable;

public abstract class ImgLoadingListener extends BitmapLoadingListener implements Serializable { };
