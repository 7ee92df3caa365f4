/*
 * Serializable holder of a single sharing flag that defaults to false. It has no BaseVo type or
 * apiURL, unlike the request and result classes.
 */
package com.mivilor.main.app.face.vo;

import java.io.Serializable;

public class UserIsShare implements Serializable{
    boolean hasShared;

    public boolean isHasShared() {
        return hasShared;
    }

    public void setHasShared(boolean hasShared) {
        this.hasShared = hasShared;
    }

    @Override
    public String toString() {
        return "UserIsShare{" +
                "hasShared=" + hasShared +
                '}';
    }
}
