/*
 * Final class with no members; it offers nothing to call.
 */
package com.mivilor.main.core.schedule;

public final class ScheduleHelper {

}
