/*
 * Reads address rows from the app's address content provider and turns them into name strings or
 * into province, city and county value objects. Rows carry a level (1 for the province objects, 2
 * for cities, 3 for counties here), an sid for the row and a pid holding the parent's sid, so
 * callers walk down by passing a province's id to getCities and a city's id to getCounties. Every
 * query sorts by _id descending and is then read from its last row backwards. Errors are
 * swallowed: the name lookup gives null and each list method returns whatever it collected before
 * the error.
 */
package com.mivilor.main.app.search.helper;

import android.content.Context;
import android.database.Cursor;

import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.core.vo.address.MyyhdProvinceVo;

import java.util.ArrayList;
import java.util.List;

public final class AddressQuery {

    /**
     * Finds the name of the row whose level equals stage and whose sid equals id; when several
     * rows match, the highest _id wins because of the descending sort and moveToFirst. Gives null
     * when nothing matches, the cursor is null or the query throws.
     */
    public static String getAddressName(Context context, int stage, long id) {
        Cursor cursor = null;
        String name = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and sid = ?", new String[]{String.valueOf(stage), String.valueOf(id)}, "_id DESC");
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex("name"));
            }
        } catch (Exception e) {
            // Returning here still runs the finally block, so the cursor is closed on the error
            // path too.
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return name;
    }

    public static List<MyyhdProvinceVo> getProvinces(Context context) {
        Cursor cursor = null;
        List<MyyhdProvinceVo> provinces = new ArrayList<MyyhdProvinceVo>();
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ?", new String[]{"1"}, "_id DESC");
            // provinces are only read when at least 31 rows are stored
            if (cursor != null && cursor.moveToLast() && cursor.getCount() >= 31) {
                // Starting at the last row of a descending _id sort and stepping back puts the
                // list in ascending _id order, e.g. rows with _id 3, 2, 1 come out as 1, 2, 3.
                do {
                    MyyhdProvinceVo vo = new MyyhdProvinceVo();
                    String villageId = cursor.getString(cursor.getColumnIndex("sid"));
                    String villageName = cursor.getString(cursor.getColumnIndex("name"));
                    // sid is read as text; Long.valueOf throws on null or non-numeric text, which
                    // lands in the catch and ends the list at the rows read so far.
                    vo.setId(Long.valueOf(villageId));
                    vo.setProvinceName(villageName);
                    provinces.add(vo);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            // A read that throws halfway yields the rows gathered up to that point rather than an
            // error.
            return provinces;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return provinces;
    }

    /**
     * Lists cities whose pid equals the given province id; unlike getProvinces there is no minimum
     * row count, so zero matches give an empty list.
     */
    public static List<MyyhdCityVo> getCities(Context context, long id) {
        Cursor cursor = null;
        List<MyyhdCityVo> cities = new ArrayList<MyyhdCityVo>();
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[]{"2", String.valueOf(id)}, "_id DESC");
            if (cursor != null && cursor.moveToLast()) {
                do {
                    MyyhdCityVo vo = new MyyhdCityVo();
                    String villageId = cursor.getString(cursor.getColumnIndex("sid"));
                    String villageName = cursor.getString(cursor.getColumnIndex("name"));
                    vo.setId(Long.valueOf(villageId));
                    vo.setCityName(villageName);
                    cities.add(vo);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            return cities;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return cities;
    }

    /**
     * Lists counties under the given city id, in ascending _id order, each also carrying the row's
     * postcode text as stored.
     */
    public static List<MyyhdCountyVo> getCounties(Context context, long id) {
        Cursor cursor = null;
        List<MyyhdCountyVo> counties = new ArrayList<MyyhdCountyVo>();
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[]{"3", String.valueOf(id)}, "_id DESC");
            if (cursor != null && cursor.moveToLast()) {
                do {
                    MyyhdCountyVo vo = new MyyhdCountyVo();
                    String villageId = cursor.getString(cursor.getColumnIndex("sid"));
                    String villageName = cursor.getString(cursor.getColumnIndex("name"));
                    String countsCode = cursor.getString(cursor.getColumnIndex("postcode"));
                    vo.setId(Long.valueOf(villageId));
                    vo.setCountyName(villageName);
                    vo.setPostCode(countsCode);
                    counties.add(vo);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            return counties;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return counties;
    }
}
