/*
 * Gives other components read and write access to nine SQLite tables through one ContentProvider,
 * with two URI codes per table: one for the whole table and one for a path that ends in a numeric
 * _id. Each of query, update and delete switches on the matched code to pick the table name. For
 * row codes it also joins an _id condition to the caller's selection, then passes the call to a
 * database from the DatabaseHelper that onCreate builds. Insert accepts only whole-table codes and
 * fills in every column the caller left out. Update stamps modified_date, and both writes notify
 * observers. onCreate must run before any other method because it is the only place dbHelper is
 * set.
 */
package com.mivilor.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

public class ThestoredbProvider extends ContentProvider
{
	// 1xx codes address a whole table, 2xx codes a single row by _id
	private final static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		// The authority string must equal the one clients build their URIs with, or nothing
		// matches.
		uriMatcher.addURI("com.mivilor.provider", "localcart", 101);
		// "#" accepts only a segment of digits, so "localcart/12" matches code 201 but
		// "localcart/abc" gets NO_MATCH; the matched digits are what getPathSegments().get(1)
		// later reads as the row id.
		uriMatcher.addURI("com.mivilor.provider", "localcart/#", 201);
		
		uriMatcher.addURI("com.mivilor.provider", "localsearchparams", 102);
		uriMatcher.addURI("com.mivilor.provider", "localsearchparams/#", 202);
		
		uriMatcher.addURI("com.mivilor.provider", "shakeproduct", 103);
		uriMatcher.addURI("com.mivilor.provider", "shakeproduct/#", 203);
		
		uriMatcher.addURI("com.mivilor.provider", "localorder", 104);
		uriMatcher.addURI("com.mivilor.provider", "localorder/#", 204);
		
		uriMatcher.addURI("com.mivilor.provider", "recentlybrowse", 105);
		uriMatcher.addURI("com.mivilor.provider", "recentlybrowse/#", 205);
		
		uriMatcher.addURI("com.mivilor.provider", "interfacelog", 106);
		uriMatcher.addURI("com.mivilor.provider", "interfacelog/#", 206);
		
		uriMatcher.addURI("com.mivilor.provider", "loadinglog", 107);
		uriMatcher.addURI("com.mivilor.provider", "loadinglog/#", 207);
		
		uriMatcher.addURI("com.mivilor.provider", "timebuy", 108);
		uriMatcher.addURI("com.mivilor.provider", "timebuy/#", 208);
		
		uriMatcher.addURI("com.mivilor.provider", "unionkey", 109);
		uriMatcher.addURI("com.mivilor.provider", "unionkey/#", 209);
	}
	
	/**
	 * Default projection for local_cart queries, used when a caller passes a null or empty
	 * projection; the array order sets the cursor's column order, and like every column array here
	 * it starts with _id and ends with created_date and modified_date.
	 */
	private final static String[] localCartColumns = {
		"_id",
		"productid",
		"merchantid",
		"cnname",
		"minidefaultproducturl",
		"buyquantity",
		"price",
		"shoppingcount",
		"promotionid",
		"promotionprice",
		"hasgift",
		"hascashpromotion",
		"hasredemption",
		"created_date",
		"modified_date"
	};

	/**
	 * Default projection for local_search_params; these are the same columns the insert branch for
	 * code 102 fills with defaults.
	 */
	private final static String[] localSearchParamsColumns = {
		"_id",
		"keyword",
		"categoryid",
		"merchantid",
		"merchantcategoryid",
		"sorttype",
		"ispointproduct",
		"brandid",
		"attributes",
		"pricerange",
		"filter",
		"parentcategoryid",
		"categoryname",
		"sortname",
		"merchantname",
		"brandname",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for shake_product, the smallest data set here with only productid and
	 * promotionid besides the id and timestamps.
	 */
	private final static String[] shakeProductColumns = {
		"_id",
		"productid",
		"promotionid",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for local_order queries.
	 */
	private final static String[] localOrderColumns = {
		"_id",
		"orderid",
		"ordercreatetime",
		"ordertype",
		"notiftimes",
		"created_date",
		"modified_date"
	};

	/**
	 * Default projection for recently_browse, the widest table; a new column has to be added both
	 * here and in insert's code 105 branch if it should get a default.
	 */
	private final static String[] recentlyBrowseColumns = {
		"_id",
		"productid",
		"pmid",
		"merchantid",
		"cnname",
		"minidefaultproducturl",
		"middledefaultproducturl",
		"marketprice",
		"price",
		"canbuy",
		"score",
		"experiencecount",
		"shoppingcount",
		"promotionid",
		"promotionprice",
		"provinceid",
		"isgroupon",
		"ismall",
		"isseriesproduct",
		"isphoneexclusive",
		"peoplenumber",
		"grouponid",
		"grouponcategoryid",
		"grouponareaid",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for interface_log.
	 */
	private final static String[] interfaceLogColumns = {
		"_id",
		"provinceid",
		"methodname",
		"count",
		"avglag",
		"minlag",
		"maxlag",
		"timeoutcount",
		"nettype",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for loading_log, which shares the count and lag columns with
	 * interface_log.
	 */
	private final static String[] loadingLogColumns = {
		"_id",
		"activityname",
		"count",
		"avglag",
		"minlag",
		"maxlag",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for time_buy.
	 */
	private final static String[] timeBuyColumns = {
		"_id",
		"timebuyid",
		"timebuymsg",
		"notifytime",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Default projection for the unionkey table, whose single data column has the same name as the
	 * table.
	 */
	private final static String[] unionkeyColumns = {
		"_id",
		"unionkey",
		"created_date",
		"modified_date"
	};
	
	/**
	 * Set only in onCreate; each operation asks it for a database again instead of keeping one in
	 * a field.
	 */
	private DatabaseHelper dbHelper;

	/**
	 * Removes rows from the matched table, and for row codes only the row whose _id is in the URI,
	 * then returns the number of rows removed.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The database is opened before the URI is checked, so an unknown URI still opens it
		// before the default branch throws.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String where = selection;
		String table = null;
		switch (uriMatcher.match(uri)) {
		// Whole-table delete passes the caller's selection through unchanged, so a null selection
		// removes every row of local_cart.
		case 101:
			table = "local_cart";
			break;
		// The id comes first and the caller's selection is bracketed after it: for localcart/7
		// with selection "price=?" the clause becomes "_id=7 AND (price=?)", and selectionArgs
		// still bind only the caller's placeholders because the id is inlined.
		case 201:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_cart";
			break;
			
		// Same rule as code 101, applied to local_search_params.
		case 102:
			table = "local_search_params";
			break;
		case 202:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_search_params";
			break;
			
		// Deleting from shake_product with this code and no selection clears the whole table.
		case 103:
			table = "shake_product";
			break;
		case 203:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "shake_product";
			break;
			
		case 104:
			table = "local_order";
			break;
		// Segment 0 is "localorder" and segment 1 the id, so get(1) is always the row id for these
		// two-segment paths.
		case 204:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_order";
			break;
			
		// Whole-table delete for recently_browse.
		case 105:
			table = "recently_browse";
			break;
		case 205:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "recently_browse";
			break;
			
		// Whole-table delete for interface_log.
		case 106:
			table = "interface_log";
			break;
		case 206:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "interface_log";
			break;
			
		// Whole-table delete for loading_log.
		case 107:
			table = "loading_log";
			break;
		case 207:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "loading_log";
			break;
		
		// Whole-table delete for time_buy.
		case 108:
			table = "time_buy";
			break;
		case 208:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "time_buy";
			break;
			
		// Whole-table delete for unionkey.
		case 109:
			table = "unionkey";
			break;
		case 209:
			where = "_id=" + uri.getPathSegments().get(1) +
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "unionkey";
			break;
			
		// Reached by NO_MATCH, which covers any path with a third segment or a non-numeric id.
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		
		// SQLiteDatabase.delete treats a null where clause as "all rows" and returns how many rows
		// it removed.
		int retNum = db.delete(table, where, selectionArgs);
		// Observers of the given URI are told even when no row was removed.
		getContext().getContentResolver().notifyChange(uri, null);		
		
		return retNum;
	}

	/**
	 * Every URI, matched or not, gets a null MIME type.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Adds one row to the table named by a whole-table code and returns that row's URI; a row URI
	 * such as localcart/5 matches a 2xx code, which has no case here, so it throws.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		String table_name = null;
		String nullColumnHack = null;
		ContentValues values;
		Long now;
		// System resources hold only framework strings; they are used solely for the
		// android.R.string.untitled placeholder below.
		Resources resources = Resources.getSystem();
		
		// A null argument is replaced by an empty map, so an insert with no values still gets
		// every default below.
		if (initialValues != null) {
			// The caller's map itself is used, so the defaults and timestamps written below are
			// visible to the caller after the call.
			values = initialValues;
		} else {
			values = new ContentValues();
		}
		
		// One reading of the clock is shared, so a fresh row has equal created_date and
		// modified_date in epoch milliseconds.
		now = Long.valueOf(System.currentTimeMillis());
		
		switch (uriMatcher.match(uri)) {
		case 101:
			table_name = "local_cart";
			// nullColumnHack names the column SQLiteDatabase.insert writes as NULL when values is
			// empty.
			nullColumnHack = "productid";
			// containsKey is true even for a key mapped to null, so a caller that puts productid
			// as null keeps that null instead of the placeholder.
			if (values.containsKey("productid") == false) {
				values.put("productid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("merchantid") == false) {
				// Missing columns default to an empty string rather than NULL.
				values.put("merchantid", "");
			}
			
			if (values.containsKey("cnname") == false) {
				values.put("cnname", "");
			}
			
			if (values.containsKey("minidefaultproducturl") == false) {
				values.put("minidefaultproducturl", "");
			}
			
			if (values.containsKey("buyquantity") == false) {
				values.put("buyquantity", "");
			}
			
			if (values.containsKey("price") == false) {
				values.put("price", "");
			}
			
			if (values.containsKey("shoppingcount") == false) {
				values.put("shoppingcount", "");
			}
			
			if (values.containsKey("promotionid") == false) {
				values.put("promotionid", "");
			}
			
			if (values.containsKey("promotionprice") == false) {
				values.put("promotionprice", "");
			}
			
			if (values.containsKey("hasgift") == false) {
				values.put("hasgift", "");
			}
			
			if (values.containsKey("hascashpromotion") == false) {
				values.put("hascashpromotion", "");
			}
			
			if (values.containsKey("hasredemption") == false) {
				values.put("hasredemption", "");
			}
			
			// A caller-supplied created_date is kept as given and never overwritten.
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// In local_search_params the placeholder goes into keyword; every other missing column
		// becomes an empty string.
		case 102:
			table_name = "local_search_params";
			nullColumnHack = "keyword";
			if (values.containsKey("keyword") == false) {
				values.put("keyword", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("categoryid") == false) {
				values.put("categoryid", "");
			}
			
			if (values.containsKey("merchantid") == false) {
				values.put("merchantid", "");
			}
			
			if (values.containsKey("merchantcategoryid") == false) {
				values.put("merchantcategoryid", "");
			}
			
			if (values.containsKey("sorttype") == false) {
				values.put("sorttype", "");
			}
			
			if (values.containsKey("ispointproduct") == false) {
				values.put("ispointproduct", "");
			}
			
			if (values.containsKey("brandid") == false) {
				values.put("brandid", "");
			}
			
			if (values.containsKey("attributes") == false) {
				values.put("attributes", "");
			}
			
			if (values.containsKey("pricerange") == false) {
				values.put("pricerange", "");
			}
			
			if (values.containsKey("filter") == false) {
				values.put("filter", "");
			}
			
			if (values.containsKey("parentcategoryid") == false) {
				values.put("parentcategoryid", "");
			}
			
			if (values.containsKey("categoryname") == false) {
				values.put("categoryname", "");
			}
			
			if (values.containsKey("sortname") == false) {
				values.put("sortname", "");
			}
			
			if (values.containsKey("merchantname") == false) {
				values.put("merchantname", "");
			}
			
			if (values.containsKey("brandname") == false) {
				values.put("brandname", "");
			}

			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// shake_product gets the placeholder in productid and an empty promotionid.
		case 103:
			table_name = "shake_product";
			nullColumnHack = "productid";
			if (values.containsKey("productid") == false) {
				values.put("productid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("promotionid") == false) {
				values.put("promotionid", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// local_order gets the placeholder in orderid; ordercreatetime and notiftimes default to
		// empty strings, not to the current time.
		case 104:
			table_name = "local_order";
			nullColumnHack = "orderid";
			if (values.containsKey("orderid") == false) {
				values.put("orderid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("ordercreatetime") == false) {
				values.put("ordercreatetime", "");
			}
			
			if (values.containsKey("ordertype") == false) {
				values.put("ordertype", "");
			}
			
			if (values.containsKey("notiftimes") == false) {
				values.put("notiftimes", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
		// recently_browse gets the placeholder in productid; its other twenty-three data columns
		// default to empty strings.
		case 105:
			table_name = "recently_browse";
			nullColumnHack = "productid";
			
			if (values.containsKey("productid") == false) {
				values.put("productid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("pmid") == false) {
				values.put("pmid", "");
			}
			
			if (values.containsKey("merchantid") == false) {
				values.put("merchantid", "");
			}
			
			if (values.containsKey("cnname") == false) {
				values.put("cnname", "");
			}
			
			if (values.containsKey("minidefaultproducturl") == false) {
				values.put("minidefaultproducturl", "");
			}
			
			if (values.containsKey("middledefaultproducturl") == false) {
				values.put("middledefaultproducturl", "");
			}
			
			if (values.containsKey("marketprice") == false) {
				values.put("marketprice", "");
			}
			
			if (values.containsKey("price") == false) {
				values.put("price", "");
			}
			
			if (values.containsKey("canbuy") == false) {
				values.put("canbuy", "");
			}
			
			if (values.containsKey("score") == false) {
				values.put("score", "");
			}
			
			if (values.containsKey("experiencecount") == false) {
				values.put("experiencecount", "");
			}
			
			if (values.containsKey("shoppingcount") == false) {
				values.put("shoppingcount", "");
			}
			
			if (values.containsKey("promotionid") == false) {
				values.put("promotionid", "");
			}
			
			if (values.containsKey("promotionprice") == false) {
				values.put("promotionprice", "");
			}
			
			if (values.containsKey("provinceid") == false) {
				values.put("provinceid", "");
			}
			
			if (values.containsKey("isgroupon") == false) {
				values.put("isgroupon", "");
			}
			
			if (values.containsKey("ismall") == false) {
				values.put("ismall", "");
			}
			
			if (values.containsKey("isseriesproduct") == false) {
				values.put("isseriesproduct", "");
			}
			
			if (values.containsKey("isphoneexclusive") == false) {
				values.put("isphoneexclusive", "");
			}
			
			if (values.containsKey("peoplenumber") == false) {
				values.put("peoplenumber", "");
			}
			
			if (values.containsKey("grouponid") == false) {
				values.put("grouponid", "");
			}
			
			if (values.containsKey("grouponcategoryid") == false) {
				values.put("grouponcategoryid", "");
			}
			
			if (values.containsKey("grouponareaid") == false) {
				values.put("grouponareaid", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// interface_log gets the placeholder in provinceid, and its counters and lag fields
		// default to empty strings rather than zero.
		case 106:
			table_name = "interface_log";
			nullColumnHack = "provinceid";
			if (values.containsKey("provinceid") == false) {
				values.put("provinceid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("methodname") == false) {
				values.put("methodname", "");
			}
			
			if (values.containsKey("count") == false) {
				values.put("count", "");
			}
			
			if (values.containsKey("avglag") == false) {
				values.put("avglag", "");
			}
			
			if (values.containsKey("minlag") == false) {
				values.put("minlag", "");
			}
			
			if (values.containsKey("maxlag") == false) {
				values.put("maxlag", "");
			}
			
			if (values.containsKey("timeoutcount") == false) {
				values.put("timeoutcount", "");
			}
			
			if (values.containsKey("nettype") == false) {
				values.put("nettype", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// loading_log gets the placeholder in activityname.
		case 107:
			table_name = "loading_log";
			nullColumnHack = "activityname";
			if (values.containsKey("activityname") == false) {
				values.put("activityname", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("count") == false) {
				values.put("count", "");
			}
			
			if (values.containsKey("avglag") == false) {
				values.put("avglag", "");
			}
			
			if (values.containsKey("minlag") == false) {
				values.put("minlag", "");
			}
			
			if (values.containsKey("maxlag") == false) {
				values.put("maxlag", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// time_buy gets the placeholder in timebuyid, and notifytime defaults to an empty string.
		case 108:
			table_name = "time_buy";
			nullColumnHack = "timebuyid";
			if (values.containsKey("timebuyid") == false) {
				values.put("timebuyid", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("timebuymsg") == false) {
				values.put("timebuymsg", "");
			}
			
			if (values.containsKey("notifytime") == false) {
				values.put("notifytime", "");
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		// The unionkey table takes the placeholder in its only data column.
		case 109:
			table_name = "unionkey";
			nullColumnHack = "unionkey";
			if (values.containsKey("unionkey") == false) {
				values.put("unionkey", resources.getString(android.R.string.untitled));
			}
			
			if (values.containsKey("created_date") == false) {
				values.put("created_date", now);
			}
			
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			
			break;
			
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

	    // The database is opened only after the URI is accepted, so an unknown URI never opens it
	    // here.
	    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
	    // SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails.
	    long rowId = db.insert(table_name, nullColumnHack, values);
	    
	    // Any rowid of zero or less, including the -1 failure value, leads to the exception below.
	    if (rowId > 0) {
	        Uri picUri = ContentUris.withAppendedId(uri, rowId);
	        // The change is reported on the new row's URI, not the table URI, so observers of the
	        // table see it only if they registered for descendants.
	        getContext().getContentResolver().notifyChange(picUri, null);	       
	        return picUri;
	    }
	    
	    // android.database.SQLException is unchecked, so callers are not required to catch it.
	    throw new SQLException("Failed to insert row into " + uri); 
	}

	/**
	 * Only builds the helper and returns true to report a successful start.
	 */
	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(this.getContext());
		return true;
	}

	/**
	 * Reads from the matched table, filling in a default projection and sort when the caller gives
	 * none, and for row codes narrows the selection to the URI's _id.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		
		Cursor cursor;
		String orderBy = sortOrder;
		String table_name = null;
		String where = selection;
		// Copies are taken so the defaults below replace only local variables, never the caller's
		// arguments.
		String[] tmpprojection = projection;
	    
	    switch (uriMatcher.match(uri)) {
	    case 101:
	    	table_name = "local_cart";
	    	// An empty projection array is treated like null and yields every listed column.
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = localCartColumns;
	    	}
	    	// With no sort order given, rows come newest-modified first.
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 201:
	    	table_name = "local_cart";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = localCartColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy= "modified_date DESC";
	        }
	        // Here the caller's selection comes first: selection "price=?" on localcart/7 becomes
	        // "(price=?) AND _id = 7", the reverse of the order delete and update use; both give
	        // the same rows.
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	    // Same defaults as code 101, for local_search_params.
	    case 102:
	    	table_name = "local_search_params";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = localSearchParamsColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 202:
	    	table_name = "local_search_params";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = localSearchParamsColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy= "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of shake_product.
	    case 103:
	    	table_name = "shake_product";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = shakeProductColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 203:
	    	table_name = "shake_product";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = shakeProductColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of local_order.
	    case 104:
	    	table_name = "local_order";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = localOrderColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 204:
	    	table_name = "local_order";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = localOrderColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of recently_browse, sorted by modified_date unless the caller sorts
	    // otherwise.
	    case 105:
	    	table_name = "recently_browse";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = recentlyBrowseColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 205:
	    	table_name = "recently_browse";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = recentlyBrowseColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of interface_log.
	    case 106:
	    	table_name =  "interface_log";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = interfaceLogColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 206:
	    	table_name = "interface_log";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = interfaceLogColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of loading_log.
	    case 107:
	    	table_name = "loading_log";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = loadingLogColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 207:
	    	table_name = "loading_log";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = loadingLogColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of time_buy.
	    case 108:
	    	table_name = "time_buy";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = timeBuyColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 208:
	    	table_name = "time_buy";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = timeBuyColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	        
	    // Whole-table read of unionkey.
	    case 109:
	    	table_name = "unionkey";
	    	if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	    		tmpprojection = unionkeyColumns;
	    	}
	    	if (TextUtils.isEmpty(orderBy)) {
	    		orderBy = "modified_date DESC";
	    	}
	    	break;
	    case 209:
	    	table_name = "unionkey";
	        if ((tmpprojection == null) || (tmpprojection.length ==0)) {
	        	tmpprojection = unionkeyColumns;
	        }
	        if (TextUtils.isEmpty(orderBy)) {
	        	orderBy = "modified_date DESC";
	        }
	        if (TextUtils.isEmpty(where)) {
	          where = "_id = "
	            + uri.getPathSegments().get(1);
	        } else {
	          where = "(" + where + ")"
	            + " AND _id = "
	            + uri.getPathSegments().get(1);
	        }
	        break;
	      
	    // Reached by NO_MATCH; nothing has been opened at this point.
	    default:
	      throw new IllegalArgumentException("Unknown URI " + uri);
	    }
	    
	    // A readable database is enough because this path only runs SELECT.
	    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
	    // No GROUP BY or HAVING is passed, so one cursor row is returned per matching table row.
	    cursor = db.query(table_name, tmpprojection, where, selectionArgs, null, null, orderBy);
	    
	    // The cursor is returned without setNotificationUri, so the notifyChange calls in the
	    // write methods do not reach it by themselves.
	    return cursor;
	}

	/**
	 * Changes rows in the matched table, and for row codes only the row with the URI's _id; it
	 * stamps modified_date and returns the number of rows changed.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		String where = selection;
		String table = null;		
		// values must not be null, because unlike insert no empty map replaces it; the caller's
		// map is the one that receives modified_date.
		ContentValues contentValue = values;
		// One clock reading serves whichever branch runs.
		Long now = Long.valueOf(System.currentTimeMillis());
		// The database is opened before the URI is checked, as in delete.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		
		switch (uriMatcher.match(uri)) {
		case 101:
			table = "local_cart";
			// Only modified_date is refreshed; created_date keeps its inserted value unless the
			// caller sets it explicitly.
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		// For localcart/7 with selection "qty=?" the clause becomes "_id=7 AND (qty=?)", the same
		// shape delete builds.
		case 201:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_cart";
			break;
			
		// A whole-table update with a null selection changes every row of local_search_params.
		case 102:
			table = "local_search_params";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 202:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_search_params";
			break;
			
		// Same rule for shake_product.
		case 103:
			table = "shake_product";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 203:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "shake_product";
			break;
			
		// Same rule for local_order.
		case 104:
			table = "local_order";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 204:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}

			
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "local_order";
			break;
			
		// Same rule for recently_browse.
		case 105:
			table = "recently_browse";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 205:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "recently_browse";
			break;
			
		// Same rule for interface_log.
		case 106:
			table = "interface_log";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 206:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}

			
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "interface_log";
			break;
			
		// Same rule for loading_log.
		case 107:
			table = "loading_log";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 207:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "loading_log";
			break;
			
		// Same rule for time_buy.
		case 108:
			table = "time_buy";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 208:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}

			
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "time_buy";
			break;
			
		// Same rule for unionkey.
		case 109:
			table = "unionkey";
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			break;
			
		case 209:
			if (contentValue.containsKey("modified_date") == false) {
				contentValue.put("modified_date", now);
			}
			where = "_id=" + uri.getPathSegments().get(1) + 
					(!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
			table = "unionkey";
			break;
			
		// Reached by NO_MATCH after the database has already been opened.
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		
		// SQLiteDatabase.update returns the number of rows changed, which can be zero when the
		// selection matches nothing.
		int retNum = db.update(table, contentValue, where, selectionArgs);
		// Observers of the given URI are told even when zero rows changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return retNum;
	}

}
