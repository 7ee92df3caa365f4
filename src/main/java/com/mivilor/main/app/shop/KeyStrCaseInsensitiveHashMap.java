/*
 * HashMap whose get matches String keys ignoring case by scanning every entry; put and the other
 * lookups stay case-sensitive.
 */
package com.mivilor.main.app.shop;

import java.util.HashMap;

/**
 * 
* @ClassName: KeyStrCaseInsensitiveHashMap 
* @Description: 获取参数,字符串键不区分大小写
 */
public class KeyStrCaseInsensitiveHashMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = -8152670081608256255L;

	public KeyStrCaseInsensitiveHashMap() {
		super();
	}
	
	public KeyStrCaseInsensitiveHashMap(HashMap<K, V> hashMap) {
		super();
		this.clear();
		this.putAll(hashMap);
	}

	@Override
	public V get(Object key) {
		// With keys "Id" and "ID" both present, whichever comes first in iteration order wins, and
		// each lookup costs time linear in the map size.
		if (key != null && (key instanceof String)) {
			for (Entry<K, V> entry : this.entrySet()) {
				K entryKey = entry.getKey();
				if (entryKey != null && (entryKey instanceof String)) {
					String keyStr = (String)entryKey;
					if (keyStr.equalsIgnoreCase((String)key)) {
						return entry.getValue();
					}
				}
			}
		}
		// Null, non-String or unmatched keys fall back to the ordinary hash lookup.
		return super.get(key);
	}
}
