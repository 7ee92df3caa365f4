/*
 * Declares a final class with no members.
 */
package com.mivilor.main.app.rock;

public final class RockUtils {
}
