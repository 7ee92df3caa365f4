package com.mivilor.main.app.address;

import android.content.ContentValues;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.db.ProviderUris;

import java.util.List;

/**
 * Writes the rows of the address table (province, city and county rows) through the address
 * provider in one bulk insert.
 */
public final class AddressDatabaseWriter {

	private AddressDatabaseWriter() {
	}

	public static void insertAll(List<ContentValues> rows) {
		AppContext.context.getContentResolver().bulkInsert(ProviderUris.AddressData.CONTENT_URI,
				rows.toArray(new ContentValues[rows.size()]));
	}
}
