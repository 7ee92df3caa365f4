package com.mivilor.main.model;

import java.io.Serializable;

/** A message category of the message settings (the server's category list). */
public class MessageCateInfo implements Serializable {

    private static final long serialVersionUID = 6127539004718301124L;

    private Long id;

    public Long getId() {
        return id;
    }
}
