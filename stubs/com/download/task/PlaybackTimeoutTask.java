package com.download.task;

/**
 * Stand-in for the Alipay datatunnel's download result (under the name PlaybackTimeoutTask).
 */
public class PlaybackTimeoutTask {
}
