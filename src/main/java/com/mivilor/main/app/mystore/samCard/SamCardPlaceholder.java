/*
 * An empty final class with no members or behavior.
 */
package com.mivilor.main.app.mystore.samCard;

public final class SamCardPlaceholder {

}
