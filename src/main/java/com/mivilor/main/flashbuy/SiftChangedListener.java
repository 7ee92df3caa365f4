package com.mivilor.main.flashbuy;

/**
 * Told by the category filter when a category is chosen or the choice is reset.
 */
public interface SiftChangedListener {

	void onSiftChanged(long categoryId);

	void onSiftReset();
}
