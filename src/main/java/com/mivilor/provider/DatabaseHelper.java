/*
 * Opens a local SQLite database under DATABASE_NAME at schema version VERSION and defines nine
 * tables: cart, keyword history, shake products, orders, recently browsed products, interface and
 * loading timing logs, time-buy reminders and a union key. SQLiteOpenHelper calls onCreate when
 * the database file is new, onUpgrade when the stored version is lower than VERSION, and onOpen on
 * every open. onOpen repeats the same CREATE TABLE IF NOT EXISTS statements, so a missing table is
 * rebuilt on the next open. onUpgrade drops every table named in ProviderConstants.Tables and
 * rebuilds them through onCreate, so stored rows are lost on any upgrade. The table names written
 * as literals here equal the ProviderConstants.Tables strings, and the column names are the
 * strings the contract classes publish.
 */
package com.mivilor.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivilor.provider.ProviderConstants.Tables;

/**
 * Package-private, so only code in this package can construct it; the database itself is not
 * opened until getReadableDatabase or getWritableDatabase is called.
 */
final class DatabaseHelper extends SQLiteOpenHelper {
    
    /**
     * Raising this number makes the next open of an existing database at a lower version run
     * onUpgrade, which wipes all nine tables.
     */
    static final int VERSION = 4;
    
    /**
     * The file name of the database; changing it opens a different, empty database rather than
     * migrating the old one.
     */
    static final String DATABASE_NAME = "thestoredb.db";
    
    /**
     * DatabaseHelper
     *
     * @param context 应用程序上下文
     */
    DatabaseHelper(final Context context) {
        // A null CursorFactory tells SQLiteOpenHelper to use its default cursors.
        super(context, DATABASE_NAME, null, VERSION);
    }
    
    @Override
    public final void onCreate(final SQLiteDatabase db) {
    	// _id INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert without _id gets the next
    	// id automatically; every other column except the two dates is declared TEXT.
    	db.execSQL("CREATE TABLE IF NOT EXISTS local_cart(_id INTEGER PRIMARY KEY, productid TEXT, merchantid TEXT, " +
                "cnname TEXT, minidefaultproducturl TEXT, buyquantity TEXT, price TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, hasgift TEXT, hascashpromotion TEXT, hasredemption TEXT, created_date INTEGER, modified_date INTEGER );");
        
        // Each table carries created_date and modified_date as INTEGER columns; nothing in this
        // helper fills them, so writers must set them.
        db.execSQL("CREATE TABLE IF NOT EXISTS keyword_history(_id INTEGER PRIMARY KEY, keywordname TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS shake_product(_id INTEGER PRIMARY KEY, productid TEXT, promotionid TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS local_order(_id INTEGER PRIMARY KEY, orderid TEXT, " +
                "ordercreatetime TEXT, ordertype TEXT, notiftimes TEXT, created_date INTEGER, modified_date INTEGER );");
        
        // The widest table, whose columns are the ProductTable.ProductColumns strings in the same
        // order.
        db.execSQL("CREATE TABLE IF NOT EXISTS recently_browse(_id INTEGER PRIMARY KEY, productid TEXT, " +
        "merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, " +
        "middledefaultproducturl TEXT, marketprice TEXT, price TEXT, canbuy TEXT, " +
        "score TEXT, experiencecount TEXT, shoppingcount TEXT, " +
        "promotionid TEXT, promotionprice TEXT, provinceid TEXT, " +
        "isgroupon TEXT, ismall TEXT, isseriesproduct TEXT, " +
        "isphoneexclusive TEXT, peoplenumber TEXT, grouponid TEXT, " +
        "grouponcategoryid TEXT, grouponareaid TEXT, created_date INTEGER, modified_date INTEGER );");
        
        // interface_log and loading_log share the count, avglag, minlag and maxlag columns;
        // interface_log adds provinceid, methodname, timeoutcount and nettype.
        db.execSQL("CREATE TABLE IF NOT EXISTS interface_log(_id INTEGER PRIMARY KEY, provinceid TEXT, methodname TEXT, count TEXT, " +
                "avglag TEXT, minlag TEXT, maxlag TEXT, timeoutcount TEXT, nettype TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS loading_log(_id INTEGER PRIMARY KEY, activityname TEXT, count TEXT, " +
                "avglag TEXT, minlag TEXT, maxlag TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS time_buy(_id INTEGER PRIMARY KEY, timebuyid TEXT, timebuymsg TEXT, " +
                "notifytime TEXT, created_date INTEGER, modified_date INTEGER );");
        
        // The table and its only data column share the name unionkey.
        db.execSQL("CREATE TABLE IF NOT EXISTS unionkey(_id INTEGER PRIMARY KEY, unionkey TEXT, created_date INTEGER, modified_date INTEGER );");

    }
    
    @Override
    public final void onOpen(final SQLiteDatabase db) {
    	// Runs after onCreate or onUpgrade too, so IF NOT EXISTS is required to avoid an "already
    	// exists" error; it never adds columns to a table that already exists.
    	db.execSQL("CREATE TABLE IF NOT EXISTS local_cart(_id INTEGER PRIMARY KEY, productid TEXT, merchantid TEXT, " +
                "cnname TEXT, minidefaultproducturl TEXT, buyquantity TEXT, price TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, hasgift TEXT, hascashpromotion TEXT, hasredemption TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS keyword_history(_id INTEGER PRIMARY KEY, keywordname TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS shake_product(_id INTEGER PRIMARY KEY, productid TEXT, promotionid TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS local_order(_id INTEGER PRIMARY KEY, orderid TEXT, " +
                "ordercreatetime TEXT, ordertype TEXT, notiftimes TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS recently_browse(_id INTEGER PRIMARY KEY, productid TEXT, " +
        "merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, " +
        "middledefaultproducturl TEXT, marketprice TEXT, price TEXT, canbuy TEXT, " +
        "score TEXT, experiencecount TEXT, shoppingcount TEXT, " +
        "promotionid TEXT, promotionprice TEXT, provinceid TEXT, " +
        "isgroupon TEXT, ismall TEXT, isseriesproduct TEXT, " +
        "isphoneexclusive TEXT, peoplenumber TEXT, grouponid TEXT, " +
        "grouponcategoryid TEXT, grouponareaid TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS interface_log(_id INTEGER PRIMARY KEY, provinceid TEXT, methodname TEXT, count TEXT, " +
                "avglag TEXT, minlag TEXT, maxlag TEXT, timeoutcount TEXT, nettype TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS loading_log(_id INTEGER PRIMARY KEY, activityname TEXT, count TEXT, " +
                "avglag TEXT, minlag TEXT, maxlag TEXT, created_date INTEGER, modified_date INTEGER );");
        
        db.execSQL("CREATE TABLE IF NOT EXISTS time_buy(_id INTEGER PRIMARY KEY, timebuyid TEXT, timebuymsg TEXT, " +
                "notifytime TEXT, created_date INTEGER, modified_date INTEGER );");
        db.execSQL("CREATE TABLE IF NOT EXISTS unionkey(_id INTEGER PRIMARY KEY, unionkey TEXT, created_date INTEGER, modified_date INTEGER );");
    }
    
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    	// The tables have no foreign keys between them, so the drop order does not matter.
    	db.execSQL("DROP TABLE IF EXISTS " + Tables.LOCALCART);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.KEYWORDHISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.SHAKEPRODUCT);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.ORDER);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.RECENTLYBROWSE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.INTERFACELOG);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.LOADINGLOG);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.TIMEBUY);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.UNIONKEY);
        // oldVersion and newVersion are ignored, so every upgrade takes the same path; for
        // example, a database at version 3 opened with VERSION 4 loses all nine tables and gets
        // them back empty.
        onCreate(db);
    	
    }
    
}
