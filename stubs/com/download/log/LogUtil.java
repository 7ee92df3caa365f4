package com.download.log;

/**
 * Stand-in for the Alipay datatunnel's LogUtil: the same as its Logger.
 */
public class LogUtil extends Logger {
}
