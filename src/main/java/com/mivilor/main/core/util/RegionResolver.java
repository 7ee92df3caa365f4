/*
 * Looks up regions in the address content provider, whose rows carry sid, pid and level columns.
 * firstChild backs both default-child lookups: it queries rows of the given level under the
 * parent, sorted by sid, and takes the first. Both lookups return -1, and isValidRegion returns
 * false, when the context is null, nothing matches or the query fails.
 */
package com.mivilor.main.core.util;

import android.content.Context;
import android.database.Cursor;

import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.logging.Logger;

/**
 * Answers region questions from the app's address table (rows of sid, pid and level: 1
 * province, 2 city, 3 county): a province's first city, a city's first county, and whether an id
 * is a region of a level.
 */
public class RegionResolver {

    private final Context context;

    public RegionResolver(Context context) {
        this.context = context;
    }

    private long firstChild(long parentId, int level) {
        if (context == null) {
            return -1L;
        }
        Cursor cursor = null;
        try {
            // The sid sort makes the answer repeatable: with cities 5 and 3 under one province,
            // moveToFirst lands on 3 every time.
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI,
                    new String[]{"sid"}, "level = ? and pid = ?",
                    new String[]{String.valueOf(level), String.valueOf(parentId)}, "sid");
            if (cursor != null && cursor.moveToFirst()) {
                // Long.parseLong throws on a non-numeric sid; the catch logs it and the method
                // falls through to -1.
                return Long.parseLong(cursor.getString(0));
            }
        } catch (Exception e) {
            Logger.error("RegionResolver", e);
        } finally {
            // Closing in finally releases the cursor on every path, including the return from
            // inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1L;
    }

    public long getDefaultCityId(long provinceId) {
        return firstChild(provinceId, 2);
    }

    public long getDefaultCountyId(long cityId) {
        return firstChild(cityId, 3);
    }

    public boolean isValidRegion(long id, int level) {
        if (context == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI,
                    new String[]{"sid"}, "level = ? and sid = ?",
                    new String[]{String.valueOf(level), String.valueOf(id)}, null);
            // Only whether a row exists matters: any row with that level and sid makes the id
            // valid.
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            Logger.error("RegionResolver", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
