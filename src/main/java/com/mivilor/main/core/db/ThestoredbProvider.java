/*
 * Provides a content provider over one SQLite database of six tables: cached HTTP results, a union
 * key, recently browsed products, key/value config, addresses and log lines. A static UriMatcher
 * turns each request URI into an integer code, and every operation switches on that code to choose
 * a table, fill in defaults or timestamps, and optionally pin the request to one `_id` taken from
 * the URI path. The nested DatabaseHelper owns the schema and hands out the database objects, and
 * the provider's onCreate must run first because it creates that helper. Writes notify the content
 * resolver, and applyBatch wraps a whole batch in one transaction.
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

import java.util.ArrayList;

/**
 * The system creates the provider and calls onCreate before routing insert, query, update or
 * delete to it, so every operation can rely on dbHelper being set.
 */
public class ThestoredbProvider extends ContentProvider {

    /**
     * Created in onCreate and shared by every operation; it opens the database lazily on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    private DatabaseHelper dbHelper;

    /**
     * Shared by all instances and filled once in the static block; match returns NO_MATCH (-1) for
     * unregistered URIs, which every switch sends to its default branch and an
     * IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;
    //表级
    private static final int cachedata_URI_INDICATOR = 101;
    private static final int unionkey_URI_INDICATOR = 102;
    private static final int recentlybrowse_URI_INDICATOR = 103;
    private static final int configdata_URI_INDICATOR = 104;
    private static final int addressdata_URI_INDICATOR = 105;
    private static final int logdata_URI_INDICATOR = 106;
    //记录级
    private static final int cachedata_URI_ROW_INDICATOR = 201;
    /**
     * Each row-level code is its table-level code plus 100, so a table's two codes differ only in
     * the hundreds digit.
     */
    private static final int unionkey_URI_ROW_INDICATOR = 202;
    private static final int recentlybrowse_URI_ROW_INDICATOR = 203;
    private static final int configdata_URI_ROW_INDICATOR = 204;
    private static final int addressdata_URI_ROW_INDICATOR = 205;

    // Default projections used when the caller passes no columns
    private static final String[] CACHE_DATA_PROJECTION;
    private static final String[] UNION_KEY_PROJECTION;
    private static final String[] RECENTLY_BROWSE_PROJECTION;
    private static final String[] CONFIG_DATA_PROJECTION;
    private static final String[] ADDRESS_DATA_PROJECTION;
    private static final String[] LOG_DATA_PROJECTION;

    static {
        //添加匹配uri
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        //表级
        uriMatcher.addURI("com.mivilor.provider", "cachedata", cachedata_URI_INDICATOR);
        // The '#' wildcard matches only a numeric path segment, so for every row code
        // getPathSegments().get(1) is a string of digits, e.g. "7" for cachedata/7.
        uriMatcher.addURI("com.mivilor.provider", "cachedata/#", cachedata_URI_ROW_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "unionkey", unionkey_URI_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "unionkey/#", unionkey_URI_ROW_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "recentlybrowse", recentlybrowse_URI_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "recentlybrowse/#", recentlybrowse_URI_ROW_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "configdata", configdata_URI_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "configdata/#", configdata_URI_ROW_INDICATOR);
        uriMatcher.addURI("com.mivilor.provider", "logdata", logdata_URI_INDICATOR);
        // Registers code 206 (106 + 100) for log rows; no switch in this class has a case for 206,
        // so such URIs reach the default branch and throw.
        uriMatcher.addURI("com.mivilor.provider", "logdata/#", logdata_URI_INDICATOR + 100);
        // Each default projection lists the same columns, in the same order, as the matching
        // CREATE TABLE statement in DatabaseHelper.
        CACHE_DATA_PROJECTION = new String[]{"_id", "httpmethod", "httpurl", "param", "provinceid",
                "cachetimeinmillis", "cacheresult", "versioncode", "created_date", "modified_date"};
        UNION_KEY_PROJECTION = new String[]{"_id", "unionkey", "created_date", "modified_date"};
        RECENTLY_BROWSE_PROJECTION = new String[]{"_id", "productid", "pmid", "merchantid", "cnname",
                "minidefaultproducturl", "middledefaultproducturl", "marketprice", "price", "canbuy", "score",
                "experiencecount", "shoppingcount", "promotionid", "promotionprice", "provinceid", "isgroupon",
                "ismall", "isseriesproduct", "isphoneexclusive", "peoplenumber", "grouponid", "grouponcategoryid",
                "grouponareaid", "created_date", "modified_date"};
        CONFIG_DATA_PROJECTION = new String[]{"_id", "mainkey", "subkey1", "subkey2", "mainvalue", "created_date",
                "modified_date"};
        ADDRESS_DATA_PROJECTION = new String[]{"_id", "sid", "name", "postcode", "pid", "level", "created_date",
                "modified_date"};
        LOG_DATA_PROJECTION = new String[]{"_id", "log", "created_date"};
    }

    /**
     * Creates the six tables and upgrades them by dropping everything; the provider uses it only
     * through getReadableDatabase and getWritableDatabase.
     */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Passing null as the cursor factory uses the default cursors; raising the version
            // from 9 makes SQLiteOpenHelper call onUpgrade on the next open.
            super(context, "thestoredb.db", null, 9);
        }

        /**
         * Runs once when the database file is first created; IF NOT EXISTS lets onUpgrade and
         * onOpen reuse the same statements without failing on tables that already exist.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {
            //创建表
            db.execSQL("CREATE TABLE IF NOT EXISTS cache_data(_id INTEGER PRIMARY KEY, httpmethod TEXT, httpurl TEXT, param TEXT, provinceid TEXT, cachetimeinmillis TEXT, cacheresult TEXT, versioncode TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS unionkey(_id INTEGER PRIMARY KEY, unionkey TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS recently_browse(_id INTEGER PRIMARY KEY, productid TEXT, pmid TEXT, merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, middledefaultproducturl TEXT, marketprice TEXT, price TEXT, canbuy TEXT, score TEXT, experiencecount TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, provinceid TEXT, isgroupon TEXT, ismall TEXT, isseriesproduct TEXT, isphoneexclusive TEXT, peoplenumber TEXT, grouponid TEXT, grouponcategoryid TEXT, grouponareaid TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS config_data(_id INTEGER PRIMARY KEY, mainkey TEXT, subkey1 TEXT, subkey2 TEXT, mainvalue TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS address_data(_id INTEGER PRIMARY KEY, sid TEXT, name TEXT, postcode TEXT, pid TEXT, level TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS log_data(_id INTEGER PRIMARY KEY, log TEXT, created_date INTEGER );");
        }

        /**
         * Runs on every open, after onCreate or onUpgrade, so a table that is missing from an
         * existing file is recreated empty before any query reaches it.
         */
        @Override
        public final void onOpen(SQLiteDatabase db){
            //创建表
            db.execSQL("CREATE TABLE IF NOT EXISTS cache_data(_id INTEGER PRIMARY KEY, httpmethod TEXT, httpurl TEXT, param TEXT, provinceid TEXT, cachetimeinmillis TEXT, cacheresult TEXT, versioncode TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS unionkey(_id INTEGER PRIMARY KEY, unionkey TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS recently_browse(_id INTEGER PRIMARY KEY, productid TEXT, pmid TEXT, merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, middledefaultproducturl TEXT, marketprice TEXT, price TEXT, canbuy TEXT, score TEXT, experiencecount TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, provinceid TEXT, isgroupon TEXT, ismall TEXT, isseriesproduct TEXT, isphoneexclusive TEXT, peoplenumber TEXT, grouponid TEXT, grouponcategoryid TEXT, grouponareaid TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS config_data(_id INTEGER PRIMARY KEY, mainkey TEXT, subkey1 TEXT, subkey2 TEXT, mainvalue TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS address_data(_id INTEGER PRIMARY KEY, sid TEXT, name TEXT, postcode TEXT, pid TEXT, level TEXT, created_date INTEGER, modified_date INTEGER );");
            db.execSQL("CREATE TABLE IF NOT EXISTS log_data(_id INTEGER PRIMARY KEY, log TEXT, created_date INTEGER );");
        }

        /**
         * Any version change, in either order of oldVersion and newVersion, drops all six tables,
         * so every stored row is lost; no data is migrated.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
             db.execSQL("DROP TABLE IF EXISTS cache_data");
             db.execSQL("DROP TABLE IF EXISTS unionkey");
             db.execSQL("DROP TABLE IF EXISTS recently_browse");
             db.execSQL("DROP TABLE IF EXISTS config_data");
             db.execSQL("DROP TABLE IF EXISTS address_data");
             db.execSQL("DROP TABLE IF EXISTS log_data");
             // Rebuilds the now-empty schema with the same statements used for a fresh file.
             onCreate(db);
        }
    }

    /**
     * Deletes rows and returns how many were removed. Table URIs pass the caller's selection
     * through unchanged, while row URIs AND it with the `_id` from the path.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String tableName;

        // getWritableDatabase may create or upgrade the file on first use, so the first delete can
        // trigger onCreate or onUpgrade.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        String whereclause = "";
        int uri_indicator = uriMatcher.match(uri);

        // For table-level codes a null or empty selection is passed to SQLiteDatabase.delete as
        // is, which removes every row of that table.
        switch(uri_indicator){
            case cachedata_URI_INDICATOR:
                tableName = "cache_data";
                break;
            case unionkey_URI_INDICATOR:
                tableName = "unionkey";
                break;
            case recentlybrowse_URI_INDICATOR:
                tableName = "recently_browse";
                break;
            case configdata_URI_INDICATOR:
                tableName = "config_data";
                break;
            case addressdata_URI_INDICATOR:
                tableName = "address_data";
                break;
            case logdata_URI_INDICATOR:
                tableName = "log_data";
                break;
            case cachedata_URI_ROW_INDICATOR:
                // The caller's clause is wrapped in parentheses so an OR inside it cannot escape
                // the `_id` filter, e.g. cachedata/7 with "a=1 OR b=2" gives "_id=7 AND (a=1 OR
                // b=2)".
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id="+uri.getPathSegments().get(1)+whereclause;
                tableName = "cache_data";
                break;
            case unionkey_URI_ROW_INDICATOR:
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id="+uri.getPathSegments().get(1)+whereclause;
                tableName = "unionkey";
                break;
            case recentlybrowse_URI_ROW_INDICATOR:
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id="+uri.getPathSegments().get(1)+whereclause;
                tableName = "recently_browse";
                break;
            case configdata_URI_ROW_INDICATOR:
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id="+uri.getPathSegments().get(1)+whereclause;
                tableName = "config_data";
                break;
            case addressdata_URI_ROW_INDICATOR:
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id="+uri.getPathSegments().get(1)+whereclause;
                tableName = "address_data";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // selectionArgs are bound only against the caller's placeholders; the `_id` is part of the
        // SQL text, so placeholder counts are unchanged.
        int count = db.delete(tableName, selection, selectionArgs);
        // Observers of the request URI are notified even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts one row after filling in every column the caller omitted, then returns the request
     * URI with the new row id appended.
     */
    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        String tableName ;
        String nullColumnHack;
        long rowId;
        ContentValues values ;
        // System resources hold only framework strings; it is used here only to read
        // android.R.string.untitled as a placeholder.
        Resources resources = Resources.getSystem();
        Uri insertNewUri ;

        if (initialValues != null) {
            // The caller's ContentValues object is used directly, so the defaults added below are
            // also visible in it after the call.
            values = initialValues;
        } else {
            values = new ContentValues();
        }

        // One timestamp feeds both created_date and modified_date, so a new row gets equal values
        // unless the caller supplies either one.
        long modified_date = System.currentTimeMillis();
        int uri_indicator = uriMatcher.match(uri);

        switch(uri_indicator){
            case cachedata_URI_INDICATOR:
                tableName = "cache_data";
                // The nullColumnHack names a column SQLite may set to NULL when values would
                // otherwise be empty; here values always gains keys first, so the insert is never
                // empty.
                nullColumnHack = "httpmethod";
                // The nullColumnHack column gets the platform "untitled" string rather than "",
                // while the other text columns default to "".
                if(!values.containsKey("httpmethod")){
                    values.put("httpmethod", resources
                            .getString(android.R.string.untitled));
                }
                if(!values.containsKey("httpurl")){
                    values.put("httpurl", "");
                }
                if(!values.containsKey("param")){
                    values.put("param", "");
                }
                if(!values.containsKey("provinceid")){
                    values.put("provinceid", "");
                }
                if(!values.containsKey("cachetimeinmillis")){
                    values.put("cachetimeinmillis", "");
                }
                if(!values.containsKey("cacheresult")){
                    values.put("cacheresult", "");
                }
                if(!values.containsKey("versioncode")){
                    values.put("versioncode", "");
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case unionkey_URI_INDICATOR:
                tableName = "unionkey";
                nullColumnHack = "unionkey";
                if(!values.containsKey("unionkey")){
                    values.put("unionkey", resources
                            .getString(android.R.string.untitled));
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case recentlybrowse_URI_INDICATOR:
                tableName = "recently_browse";
                nullColumnHack = "productid";
                if(!values.containsKey("productid")){
                    values.put("productid", resources
                            .getString(android.R.string.untitled));
                }
                if(!values.containsKey("pmid")){
                    values.put("pmid", "");
                }
                if(!values.containsKey("merchantid")){
                    values.put("merchantid", "");
                }
                if(!values.containsKey("cnname")){
                    values.put("cnname", "");
                }
                if(!values.containsKey("minidefaultproducturl")){
                    values.put("minidefaultproducturl", "");
                }
                if(!values.containsKey("middledefaultproducturl")){
                    values.put("middledefaultproducturl", "");
                }
                if(!values.containsKey("marketprice")){
                    values.put("marketprice", "");
                }
                if(!values.containsKey("price")){
                    values.put("price", "");
                }
                if(!values.containsKey("canbuy")){
                    values.put("canbuy", "");
                }
                if(!values.containsKey("score")){
                    values.put("score", "");
                }
                if(!values.containsKey("experiencecount")){
                    values.put("experiencecount", "");
                }
                if(!values.containsKey("shoppingcount")){
                    values.put("shoppingcount", "");
                }
                if(!values.containsKey("promotionid")){
                    values.put("promotionid", "");
                }
                if(!values.containsKey("promotionprice")){
                    values.put("promotionprice", "");
                }
                if(!values.containsKey("provinceid")){
                    values.put("provinceid", "");
                }
                if(!values.containsKey("isgroupon")){
                    values.put("isgroupon", "");
                }
                if(!values.containsKey("ismall")){
                    values.put("ismall", "");
                }
                if(!values.containsKey("isseriesproduct")){
                    values.put("isseriesproduct", "");
                }
                if(!values.containsKey("isphoneexclusive")){
                    values.put("isphoneexclusive", "");
                }
                if(!values.containsKey("peoplenumber")){
                    values.put("peoplenumber", "");
                }
                if(!values.containsKey("grouponid")){
                    values.put("grouponid", "");
                }
                if(!values.containsKey("grouponcategoryid")){
                    values.put("grouponcategoryid", "");
                }
                if(!values.containsKey("grouponareaid")){
                    values.put("grouponareaid", "");
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case configdata_URI_INDICATOR:
                tableName = "config_data";
                nullColumnHack = "mainkey";
                if(!values.containsKey("mainkey")){
                    values.put("mainkey", resources
                            .getString(android.R.string.untitled));
                }
                if(!values.containsKey("subkey1")){
                    values.put("subkey1", "");
                }
                if(!values.containsKey("subkey2")){
                    values.put("subkey2", "");
                }
                if(!values.containsKey("mainvalue")){
                    values.put("mainvalue", "");
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case addressdata_URI_INDICATOR:
                tableName = "address_data";
                nullColumnHack = "sid";
                if(!values.containsKey("sid")){
                    values.put("sid", resources
                            .getString(android.R.string.untitled));
                }
                if(!values.containsKey("name")){
                    values.put("name", "");
                }
                if(!values.containsKey("postcode")){
                    values.put("postcode", "");
                }
                if(!values.containsKey("pid")){
                    values.put("pid", "");
                }
                if(!values.containsKey("level")){
                    values.put("level", "");
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            // The log table has no modified_date column, so only created_date is stamped; `_id`
            // serves as the nullColumnHack because log_data has no other key column.
            case logdata_URI_INDICATOR :
                tableName = "log_data";
                nullColumnHack = "_id";
                if(!values.containsKey("log")){
                    values.put("log", "");
                }
                if(!values.containsKey("created_date")){
                    values.put("created_date", modified_date);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Each insert opens or reuses the helper's writable database directly rather than through
        // a local variable.
        rowId = dbHelper.getWritableDatabase().insert(tableName, nullColumnHack, values);
        // SQLiteDatabase.insert returns -1 on failure, and SQLite's automatic rowids start at 1,
        // so the > 0 check separates success from failure.
        if (rowId > 0) {
            insertNewUri = ContentUris.withAppendedId(uri, rowId);
            getContext().getContentResolver().notifyChange(insertNewUri, null);
            return insertNewUri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Only constructs the helper; no file is opened here, so startup does no disk work and any
     * schema error surfaces on the first query or write.
     */
    @Override
    public boolean onCreate() {
        // getContext() is valid here because the framework attaches the context before calling
        // onCreate.
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Runs a SELECT on the matched table and returns the cursor unclosed, so the caller owns it.
     * Default projections and ordering apply when the caller passes none, and row URIs add an
     * `_id` filter.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        String queryselection;
        String tableName;
        String[] projectionargs;
        // limit stays "" for every table except log_data, and an empty limit adds no LIMIT clause.
        String orderBy = "";
        String limit = "";

        int uri_indicator = uriMatcher.match(uri);
        switch(uri_indicator){
            case cachedata_URI_INDICATOR:
                tableName = "cache_data";
                // A null or zero-length projection falls back to the table's full column list, so
                // a caller never gets an empty column set.
                if (projection == null || projection.length == 0) {
                    projectionargs = CACHE_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case cachedata_URI_ROW_INDICATOR:
                tableName = "cache_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = CACHE_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                // Here the `_id` test is appended without parentheses, e.g. recentlybrowse/5 with
                // "price=?" becomes "price=? AND _id = 5".
                if (TextUtils.isEmpty(selection)) {
                    queryselection = "_id = " + uri.getPathSegments().get(1);
                } else {
                    queryselection = selection + " AND _id = " + uri.getPathSegments().get(1);
                }
                break;
            case unionkey_URI_INDICATOR:
                tableName = "unionkey";
                if (projection == null || projection.length == 0) {
                    projectionargs = UNION_KEY_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case unionkey_URI_ROW_INDICATOR:
                tableName = "unionkey";
                if (projection == null || projection.length == 0) {
                    projectionargs = UNION_KEY_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                if (TextUtils.isEmpty(selection)) {
                    queryselection = "_id = " + uri.getPathSegments().get(1);
                } else {
                    queryselection = selection + " AND _id = " + uri.getPathSegments().get(1);
                }
                break;
            case recentlybrowse_URI_INDICATOR:
                tableName = "recently_browse";
                if (projection == null || projection.length == 0) {
                    projectionargs = RECENTLY_BROWSE_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case recentlybrowse_URI_ROW_INDICATOR:
                tableName = "recently_browse";
                if (projection == null || projection.length == 0) {
                    projectionargs = RECENTLY_BROWSE_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                if (TextUtils.isEmpty(selection)) {
                    queryselection = "_id = " + uri.getPathSegments().get(1);
                } else {
                    queryselection = selection + " AND _id = " + uri.getPathSegments().get(1);
                }
                break;
            case configdata_URI_INDICATOR:
                tableName = "config_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = CONFIG_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case configdata_URI_ROW_INDICATOR:
                tableName = "config_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = CONFIG_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                if (TextUtils.isEmpty(selection)) {
                    queryselection = "_id = " + uri.getPathSegments().get(1);
                } else {
                    queryselection = selection + " AND _id = " + uri.getPathSegments().get(1);
                }
                break;
            case addressdata_URI_INDICATOR:
                tableName = "address_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = ADDRESS_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                break;
            case addressdata_URI_ROW_INDICATOR:
                tableName = "address_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = ADDRESS_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    orderBy = "modified_date DESC";
                } else {
                    orderBy = sortOrder;
                }
                if (TextUtils.isEmpty(selection)) {
                    queryselection = "_id = " + uri.getPathSegments().get(1);
                } else {
                    queryselection = selection + " AND _id = " + uri.getPathSegments().get(1);
                }
                break;
            case logdata_URI_INDICATOR :
                tableName = "log_data";
                if (projection == null || projection.length == 0) {
                    projectionargs = LOG_DATA_PROJECTION;
                } else {
                    projectionargs = projection;
                }
                queryselection = selection;
                // For the log table the sort order argument is used as the row limit
                if (TextUtils.isEmpty(sortOrder)) {
                    // log_data has no modified_date, so both branches order by created_date,
                    // oldest first.
                    orderBy = "created_date ASC";
                } else {
                    orderBy = "created_date ASC";
                    limit = sortOrder;
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only the log branch passes a limit, e.g. sortOrder "50" yields "ORDER BY created_date
        // ASC LIMIT 50", which returns the 50 oldest log lines.
        if(logdata_URI_INDICATOR == uri_indicator){
            return db.query(tableName, projectionargs, queryselection,
                    selectionArgs, null, null, orderBy ,limit);
        }
        return db.query(tableName, projectionargs, queryselection,
                selectionArgs, null, null, orderBy);
    }

    /**
     * Updates matching rows, stamps modified_date unless the caller supplies it, and returns the
     * number of rows changed. There is no case for log URIs, so they take the default branch and
     * throw.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        String tableName;

        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Read once before the switch, so every branch stamps the same value.
        long modified_date = System.currentTimeMillis();
        String whereclause = "";

        int uri_indicator = uriMatcher.match(uri);

        switch(uri_indicator){
            case cachedata_URI_INDICATOR:
                tableName = "cache_data";
                // The stamp is put into the caller's own ContentValues, so the object the caller
                // passed in now contains modified_date too.
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case unionkey_URI_INDICATOR:
                tableName = "unionkey";
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case recentlybrowse_URI_INDICATOR:
                tableName = "recently_browse";
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case configdata_URI_INDICATOR:
                tableName = "config_data";
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case addressdata_URI_INDICATOR:
                tableName = "address_data";
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                break;
            case cachedata_URI_ROW_INDICATOR:
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                // The same parenthesised AND form as in delete keeps the row filter intact, e.g.
                // addressdata/3 with "level=?" becomes "_id=3 AND (level=?)".
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id=" + uri.getPathSegments().get(1) + whereclause;
                tableName = "cache_data";
                break;
            case unionkey_URI_ROW_INDICATOR:
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id=" + uri.getPathSegments().get(1) + whereclause;
                tableName = "unionkey";
                break;
            case recentlybrowse_URI_ROW_INDICATOR:
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id=" + uri.getPathSegments().get(1) + whereclause;
                tableName = "recently_browse";
                break;
            case configdata_URI_ROW_INDICATOR:
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id=" + uri.getPathSegments().get(1) + whereclause;
                tableName = "config_data";
                break;
            case addressdata_URI_ROW_INDICATOR:
                if(!values.containsKey("modified_date")){
                    values.put("modified_date", modified_date);
                }
                if(!TextUtils.isEmpty(selection)){
                    whereclause = " AND ("+selection+")";
                }
                selection = "_id=" + uri.getPathSegments().get(1) + whereclause;
                tableName = "address_data";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // A null or empty selection on a table URI updates every row of that table.
        int count = db.update(tableName, values, selection, selectionArgs);
        // As in delete, the request URI is notified even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Runs all operations inside one transaction, so either every insert, update and delete in the
     * list is committed or none is.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        // SQLiteOpenHelper returns its cached open instance, so the insert, update and delete
        // calls made by super.applyBatch run on this same object and join the transaction begun
        // below.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();
        Uri uri = null;
        try {
            // If any operation throws, setTransactionSuccessful is skipped and endTransaction in
            // the finally block rolls the whole batch back.
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
            // Notify each distinct consecutive URI once, whether the batch succeeded or not
            for (ContentProviderOperation operation: operations) {
                // Only consecutive repeats are skipped: URIs A, A, B, A produce notifications for
                // A, B, A. These come on top of the notifications each insert, update or delete
                // already sent inside the batch.
                if(!operation.getUri().equals(uri)){
                    uri = operation.getUri();
                    getContext().getContentResolver().notifyChange(operation.getUri(), null);
                }
            }
        }
    }
}
