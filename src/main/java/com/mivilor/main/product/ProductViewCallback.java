package com.mivilor.main.product;

/**
 * Told by the detail screen's cart bar that its button asks the screen to act (in notice mode:
 * set the sale-start reminder).
 */
interface ProductViewCallback {
	void onUpdate();
}
