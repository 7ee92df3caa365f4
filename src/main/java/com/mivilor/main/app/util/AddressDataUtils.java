/*
 * Loads a bundled, pipe-separated address table into the address content provider and queries it
 * for level-2 and level-3 rows under a given pid. importAddressData clears the table, reads every
 * line after the first from the asset, and inserts all rows in one call; readFirstLine returns
 * that skipped first line on its own. The query helpers filter by level and pid, then walk the
 * cursor from last to first, so results come back in ascending _id order.
 */
package com.mivilor.main.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.mivilor.main.app.address.AddressDatabaseWriter;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressDataUtils {

	/**
	 * One parsed line of the asset; the constructor takes postcode before pid, matching the file's
	 * column order sid|name|postcode|pid|level.
	 */
	public static final class AddressRecord {
		private String sid;
		private String name;
		private String pid;
		private String postcode;
		private String level;

		public AddressRecord(String sid, String name, String postcode, String pid, String level) {
			this.sid = sid;
			this.name = name;
			this.pid = pid;
			this.level = level;
			this.postcode = postcode;
		}

		public final String getSid() {
			return sid;
		}

		public final String getName() {
			return name;
		}

		public final String getPid() {
			return pid;
		}

		public final String getPostcode() {
			return postcode;
		}

		public final String getLevel() {
			return level;
		}

	}

	/**
	 * Thrown for an empty or malformed line; importAddressData's outer handler catches it and
	 * returns false.
	 */
	public static class SingleLineParseFailException extends Exception {
		private static final long serialVersionUID = 402146322985081848L;

		public SingleLineParseFailException() {
			super("Single line parse failed!");
		}

	}

	public static void logDebug(Object msg) {
		Logger.debug(AddressDataUtils.class.getSimpleName() + ":" + msg);
	}

	/**
	 * 读取txt文件,导入到数据库
	 */
	public static boolean importAddressData() {
		try {
			logDebug("writeFileDataIntoDataBase start!");
			// Deletes every row before reading, so any failure while parsing leaves the table
			// empty.
			AppContext.context.getContentResolver().delete(ProviderUris.AddressData.CONTENT_URI, null, null);
			ArrayList<ContentValues> cvList = new ArrayList<ContentValues>();
			BufferedReader reader = null;
			try {
				InputStream mInputStream = AppContext.context.getResources().getAssets().open("yhdAddr.txt");
				reader = new BufferedReader(new InputStreamReader(mInputStream));
				// The first line is read and discarded; an empty asset skips the loop and reaches
				// insertAll with an empty list.
				String line = reader.readLine();
				if (line != null) {
					line = reader.readLine();
					while (line != null) {
						AddressRecord record;
						if (TextUtils.isEmpty(line)) {
							record = null;
						} else {
							// Splits on a literal pipe, since a bare | is regex alternation.
							// String.split drops trailing empty fields, so a line such as a|b|c|d|
							// yields four fields and is rejected.
							String[] data = line.split("\\|");
							if (data.length == 5) {
								record = new AddressRecord(data[0], data[1], data[2], data[3], data[4]);
							} else {
								record = null;
							}
						}
						// One bad line aborts the whole import; rows parsed up to that point are
						// discarded, not inserted.
						if (record == null) {
							throw new SingleLineParseFailException();
						}

						ContentValues map = new ContentValues();
						map.put("sid", record.getSid());
						map.put("name", record.getName());
						map.put("pid", record.getPid());
						map.put("postcode", record.getPostcode());
						map.put("level", record.getLevel());
						// Both timestamps share one value per row, taken per line rather than once
						// for the import.
						Long now = System.currentTimeMillis();
						map.put("created_date", now);
						map.put("modified_date", now);
						cvList.add(map);
						line = reader.readLine();
					}
				}
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// All rows are held in memory and inserted in a single call, only after the whole file
			// has parsed.
			AddressDatabaseWriter.insertAll(cvList);
			logDebug("writeFileDataIntoDataBase end!");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 读取txt文件的第一行
	 */
	public static String readFirstLine() {
		// Returns the empty string if the asset cannot be opened, and null if it opens but has no
		// lines.
		String firstLine = "";
		BufferedReader reader = null;
		try {
			InputStream mInputStream = AppContext.context.getResources().getAssets().open("yhdAddr.txt");
			reader = new BufferedReader(new InputStreamReader(mInputStream));
			firstLine = reader.readLine();
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return firstLine;
	}
	
	/**
	 * 根据省的id查出所有相关的市信息
	 * @param pid
	 */
	public static List<MyyhdCityVo> getCities(Context context, long pid){
    	Cursor cursor = null;
    	List<MyyhdCityVo> cityList = new ArrayList<MyyhdCityVo>();
    	try {
			// Sorted by _id DESC, then read from moveToLast backwards, which yields ascending _id
			// order.
			cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[] {
					"2", String.valueOf(pid) }, "_id DESC");
			if (cursor != null && cursor.moveToLast()) {
				do {
					MyyhdCityVo cityVo = new MyyhdCityVo();
					// A missing column or a null or non-numeric sid throws here and ends the loop
					// early.
					String sid = cursor.getString(cursor.getColumnIndex("sid"));
					String cityName = cursor.getString(cursor.getColumnIndex("name"));
					cityVo.setId(Long.valueOf(sid));
					cityVo.setCityName(cityName);
					cityList.add(cityVo);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			// return the cities read so far
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return cityList;
	}
	
	/**
	 * 根据市的id查出所有相关的地区信息
	 * @param cid
	 */
    public static List<MyyhdCountyVo> getCounties(Context context, long cid){
    	Cursor cursor = null;
    	List<MyyhdCountyVo> countyList = new ArrayList<MyyhdCountyVo>();
    	try {
			cursor = context.getContentResolver()
					.query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?",
							new String[] { String.valueOf(3), String.valueOf(cid) }, "_id DESC");
			if (cursor != null && cursor.moveToLast()) {
				do {
					MyyhdCountyVo countyVo = new MyyhdCountyVo();
					String sid = cursor.getString(cursor.getColumnIndex("sid"));
					String countyName = cursor.getString(cursor.getColumnIndex("name"));
					// Counties also read the postcode column, which the city query leaves out.
					String postCode = cursor.getString(cursor.getColumnIndex("postcode"));
					countyVo.setId(Long.valueOf(sid));
					countyVo.setCountyName(countyName);
					countyVo.setPostCode(postCode);
					countyList.add(countyVo);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			// return the counties read so far
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
    	return countyList;
    }

    /**
     * 根据省的id和市的名字，找到对应的市的id（否则返回-1）
     */
    public static long findCityId(Context context,long pid, String name) {
    	Cursor cursor = null;
    	// Stays -1 when no name matches; the catch also returns -1 for a failed query or a null
    	// name.
    	long id = -1;
		try {
			cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?", new String[] {
					"2", String.valueOf(pid) }, "_id DESC");
			if (cursor != null && cursor.moveToLast()) {
				do {
					String cityName = cursor.getString(cursor.getColumnIndex("name"));
					// Stops at the first matching name in ascending _id order, so duplicate names
					// resolve to the lowest _id.
					if(name.equals(cityName)){
						String sid = cursor.getString(cursor.getColumnIndex("sid"));
						id = Long.valueOf(sid);
						break;
					}
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		 return id;
	}
    
    /**
     * 根据市的id和区域的名字，找到对应的区域的id（否则返回-1）
     */
    public static long findCountyId(Context context,long pid,String name) {
    	Cursor cursor = null;
    	long id = -1;
		try {
			cursor = context.getContentResolver()
					.query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and pid = ?",
							new String[] { String.valueOf(3), String.valueOf(pid) }, "_id DESC");
			// Same scan as findCityId, but over level-3 rows with the given pid.
			if (cursor != null && cursor.moveToLast()) {
				do {
					String countyName = cursor.getString(cursor.getColumnIndex("name"));
					if(name.equals(countyName)){
						String sid = cursor.getString(cursor.getColumnIndex("sid"));
						id = Long.valueOf(sid);
						break;
					}
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return id;
	}
}
