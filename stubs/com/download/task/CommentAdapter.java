package com.download.task;

/**
 * Stand-in for the Alipay datatunnel's download task (under the name CommentAdapter): the file
 * transfer a callback reports on.
 */
public class CommentAdapter {
}
