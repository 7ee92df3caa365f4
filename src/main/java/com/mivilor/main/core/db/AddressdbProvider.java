/*
 * Exposes the address_data SQLite table through a ContentProvider that accepts a URI for the whole
 * table and a URI for one row ending in a numeric id. onCreate builds the AddressDbHelper that
 * every operation shares. query, insert, update and delete turn the URI into a table operation,
 * adding an _id filter for row URIs and filling in default column values, and each change notifies
 * observers of the URI. applyBatch runs a list of these operations inside one transaction.
 */
package com.mivilor.main.core.db;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.mivilor.main.core.db.ProviderUris.AddressData;

import java.util.ArrayList;

/**
 * Serves the single table address_data in address.db under the authority
 * com.mivilor.addressProvider.
 */
public class AddressdbProvider extends ContentProvider {


    /**
     * Maps URIs to 105 for the whole table and 205 for one row; an unmatched URI gives -1 and
     * falls to the default branches, which throw.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Created in onCreate; every method below assumes it is already set.
     */
    private AddressDbHelper dbHelper;

    static {

        // The codes are written as sums, but the switch cases compare against the totals 105 and
        // 205, so both places must change together.
        uriMatcher.addURI("com.mivilor.addressProvider", "addressdata",101 + 4);
        // The # pattern matches only a numeric segment, which the methods read with
        // getPathSegments().get(1), for example 7 from addressdata/7.
        uriMatcher.addURI("com.mivilor.addressProvider", "addressdata/#",201 + 4);
    }

    /**
     * Used by query when the caller passes a null or empty projection; lists every column of the
     * table in creation order.
     */
    private static final String[] defaultProjection = new String[]{
            AddressData._ID,
            "sid",
            "name",
            "postcode",
            "pid",
            "level",
            "created_date",
            "modified_date"};

    public static final class AddressDbHelper extends SQLiteOpenHelper {
        public AddressDbHelper(Context context) {
            super(context, "address.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS address_data" +
                    "(_id INTEGER PRIMARY KEY, " +
                    "sid TEXT, " +
                    "name TEXT, " +
                    "postcode TEXT, " +
                    "pid TEXT, " +
                    "level TEXT, " +
                    "created_date INTEGER, " +
                    "modified_date INTEGER );");
        }

        @Override
        public final void onOpen(SQLiteDatabase db){
            // Repeats the onCreate statement on every open, so a missing table is recreated, while
            // IF NOT EXISTS leaves an existing table and its rows alone.
            db.execSQL("CREATE TABLE IF NOT EXISTS address_data" +
                    "(_id INTEGER PRIMARY KEY, " +
                    "sid TEXT, " +
                    "name TEXT, " +
                    "postcode TEXT, " +
                    "pid TEXT, " +
                    "level TEXT, " +
                    "created_date INTEGER, " +
                    "modified_date INTEGER );");
        }


        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table with all its rows and rebuilds the version 1 schema.
            db.execSQL("DROP TABLE IF EXISTS address_data");
            onCreate(db);
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // SQLiteOpenHelper gives the same database object to the insert, update and delete calls
        // that super.applyBatch makes, so they all join this transaction and roll back together if
        // one of them throws.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            // Notifications are sent in finally, so they go out even when the batch fails.
            db.endTransaction();
            Uri lastUri = null;
            for (ContentProviderOperation operation : operations) {
                // Only consecutive repeats are skipped: operations on A, A, B, A notify A, then B,
                // then A.
                if (!operation.getUri().equals(lastUri)) {
                    lastUri = operation.getUri();
                    getContext().getContentResolver().notifyChange(operation.getUri(), null);
                }
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String _selection;
        switch (uriMatcher.match(uri)) {
            case 105:
                _selection = selection;
                break;
            case 205:
                String id = uri.getPathSegments().get(1);
                // For addressdata/7 with selection level=?, this gives _id=7 AND (level=?); an
                // empty selection leaves just _id=7.
                _selection = AddressData._ID + "=" + id
                        + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int count = db.delete("address_data", _selection, selectionArgs);
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        Resources r = Resources.getSystem();
        // A non-null argument is filled in place, so the caller's object ends up holding the added
        // defaults.
        ContentValues values = initialValues != null ? initialValues : new ContentValues();
        // Fill in defaults for columns the caller did not supply
        final Long now = Long.valueOf(System.currentTimeMillis());
        // Only the table URI accepts inserts; a row URI such as addressdata/7 falls to the default
        // branch and throws.
        switch (uriMatcher.match(uri)) {
            case 105: {
                if (!values.containsKey("sid")) {
                    // The default sid text comes from the system resources, not from the app's own
                    // resources.
                    values.put("sid", r.getString(android.R.string.untitled));
                }
                if (!values.containsKey("name")) {
                    values.put("name", "");
                }
                if (!values.containsKey("postcode")) {
                    values.put("postcode", "");
                }
                if (!values.containsKey("pid")) {
                    values.put("pid", "");
                }
                if (!values.containsKey("level")) {
                    values.put("level", "");
                }
                if (!values.containsKey("created_date")) {
                    // created_date and modified_date get the same timestamp unless the caller set
                    // one of them.
                    values.put("created_date", now);
                }
                if (!values.containsKey("modified_date")) {
                    values.put("modified_date", now);
                }

                SQLiteDatabase db = dbHelper.getWritableDatabase();
                long rowId = db.insert("address_data", "sid", values);
                // SQLiteDatabase.insert returns -1 on failure, and that becomes an SQLException
                // instead of a null return; a successful insert of row 12 returns addressdata/12
                // and notifies observers of that row.
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                throw new SQLException("Failed to insert row into " + uri);
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new AddressDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] _projection;
        String _sortOrder;
        String _selection;
        switch (uriMatcher.match(uri)) {
            case 105: {
                _projection = (projection != null && projection.length != 0) ? projection : defaultProjection;
                _sortOrder = !TextUtils.isEmpty(sortOrder) ? sortOrder : "modified_date DESC";
                _selection = selection;
                break;
            }
            case 205: {
                _projection = (projection != null && projection.length != 0) ? projection : defaultProjection;
                _sortOrder = !TextUtils.isEmpty(sortOrder) ? sortOrder : "modified_date DESC";
                if (TextUtils.isEmpty(selection)) {
                    _selection = AddressData._ID + " = " + uri.getPathSegments().get(1);
                } else {
                    // Here the caller's selection comes first, as in (level=?) AND _id = 7, which
                    // is the reverse of the order that delete and update build.
                    _selection = "(" + selection + ") AND " + AddressData._ID + " = " + uri.getPathSegments().get(1);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Reads need only a readable handle, and the returned Cursor is left for the caller to
        // close.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.query("address_data", _projection, _selection, selectionArgs,
                null, null, _sortOrder);

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        // values must be non-null, because containsKey is called on it directly.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count;
        final Long now = Long.valueOf(System.currentTimeMillis());
        switch (uriMatcher.match(uri)) {
            case 105: {
                // Each update stamps modified_date with the current time unless the caller
                // supplied one; created_date is not added here.
                if (!values.containsKey("modified_date")) {
                    values.put("modified_date", now);
                }
                count = db.update("address_data", values, selection, selectionArgs);
                break;
            }
            case 205: {
                if (!values.containsKey("modified_date")) {
                    values.put("modified_date", now);
                }
                // The caller's selection is replaced by the combined _id filter, built the same
                // way as in delete.
                selection =
                        AddressData._ID + "=" + uri.getPathSegments().get(1)
                                + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
                count = db.update("address_data", values, selection, selectionArgs);
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }

        }
        // Notifies the URI as given, whether it names one row or the whole table, even when count
        // is zero.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
