/*
 * Persists each product's chosen quantity in DataStorage under the key raybuy.storage.<pmId>; pmId
 * 42 uses raybuy.storage.42. A value of -1 marks an absent entry, so a stored 0 still counts as
 * present.
 */
package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.datastorage.DataStorage;

public final class RaybuyStorage {
	private static final String KEY = "raybuy.storage.pmid";

	public static Long getStoredCount(Long pmId) {
		return DataStorage.get(KEY.replace("pmid", pmId.toString()), -1L);
	}

	public static void setStoredCount(Long pmId, Long count) {
		DataStorage.put(KEY.replace("pmid", pmId.toString()), count);
	}

	public static boolean hasStoredCount(Long pmId) {
		if (DataStorage.get(KEY.replace("pmid", pmId.toString()), -1L) == -1L) {
			return false;
		}
		return true;
	}

	public static void removeStoredCount(Long pmId) {
		DataStorage.remove(KEY.replace("pmid", pmId.toString()));
	}
}
