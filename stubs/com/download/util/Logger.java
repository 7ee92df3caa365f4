package com.download.util;

/**
 * Stand-in for the Alipay datatunnel's Logger under its other package: the same as com.download.log.Logger.
 */
public class Logger extends com.download.log.Logger {
}
