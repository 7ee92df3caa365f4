package com.mivilor.main.core.push;

/**
 * The push plan handler under the name the alarm scheduler uses; it is the push scheduler's.
 */
public class PlanHandler extends PushScheduler {
}
