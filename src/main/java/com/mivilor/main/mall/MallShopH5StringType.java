/*
 * Gson TypeToken subclass whose getType() gives the type String at runtime.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;

final class MallShopH5StringType extends TypeToken<String> {
	
	final MallShopH5Activity activity;
	
	MallShopH5StringType(MallShopH5Activity activity) {
		this.activity = activity;
	}
}
