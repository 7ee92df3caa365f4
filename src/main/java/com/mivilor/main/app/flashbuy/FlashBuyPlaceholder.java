/*
 * An empty final class with no members, so it adds no state or behaviour.
 */
package com.mivilor.main.app.flashbuy;

public final class FlashBuyPlaceholder {
}
