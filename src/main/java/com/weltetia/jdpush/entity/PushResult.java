/*
 * Immutable holder for a message id, a command code and a token, set only in the constructor and
 * read through getters, with no setters.
 */
package com.weltetia.jdpush.entity;

/**
 * 透传结果
 */
public final class PushResult {


    private int id;
    private short command;
    private String token;


    public PushResult(final int id, final short command, final String token) {
        this.id = id;
        this.command = command;
        this.token = token;
    }


    public final int getId() {
        return id;
    }


    public final short getCommand() {
        return command;
    }

    public final String getToken() {
        return token;
    }
}
