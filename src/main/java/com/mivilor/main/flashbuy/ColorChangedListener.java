package com.mivilor.main.flashbuy;

import java.util.List;

/**
 * Told by the series chooser when another color is chosen, with that color's pictures.
 */
public interface ColorChangedListener {

	void onColorChanged(String color, List<String> pictures);
}
