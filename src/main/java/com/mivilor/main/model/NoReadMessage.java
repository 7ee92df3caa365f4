package com.mivilor.main.model;

import java.io.Serializable;

/** The count of the user's unread messages and the text of the newest one. */
public class NoReadMessage implements Serializable {

    private static final long serialVersionUID = -4417365512930870528L;

    private int num;

    private String content;

    public int getNum() {
        return num;
    }

    public String getContent() {
        return content;
    }
}
