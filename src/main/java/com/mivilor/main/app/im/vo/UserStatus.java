/*
 * Gives each user presence state a fixed integer code, from 100 for offline to 103 for online.
 */
package com.mivilor.main.app.im.vo;

public enum UserStatus {
    /**
     * 离线
     */
    offline(100),

    /**
     * 挂起，即在后台
     */
    hangUp(101),

    /**
     * 暂离
     */
    leave(102),

    /**
     * 在线
     */
    online(103);

    /**
     * Set only by the constructor, so each constant's code stays fixed.
     */
    private int userStatus;

    UserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public final int getUserStatus() {
        return userStatus;
    }
}
