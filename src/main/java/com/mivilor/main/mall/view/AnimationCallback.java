/*
 * Callbacks fired when an expand animation ends or is reset.
 */
package com.mivilor.main.mall.view;

public interface AnimationCallback
{

    public abstract void onExpandEnd();

    public abstract void onExpandReset();
}
