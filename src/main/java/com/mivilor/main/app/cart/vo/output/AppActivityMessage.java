/*
 * Carries an activity's prompt text and link from the cart response; message has a setter, while
 * url is only read here.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;

/**
 * app 活动消息：提示文字和活动链接
 */
public class AppActivityMessage implements Serializable {

    private static final long serialVersionUID = -3849231709923648317L;

    private String message;
    private String url;

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
