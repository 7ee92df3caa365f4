package com.mivilor.main.app.nativecms.o2o;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.Serializable;

/**
 * @see ImageLoadingListener
 */
public abstract class ImgLoadingListener implements ImageLoadingListener, Serializable {
}
