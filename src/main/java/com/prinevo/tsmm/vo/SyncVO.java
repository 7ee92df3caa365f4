/*
 * Plain holder pairing an item count with a list of synchronization entities.
 */
package com.prinevo.tsmm.vo;

import com.prinevo.tsmm.entity.SyncEntity;

import java.util.List;

public class SyncVO {
	
	/**
	 * Kept as text and never compared with the list's size.
	 */
	private String numItems;
	private List<SyncEntity> list;
	public String getNumItems() {
		return numItems;
	}
	public void setNumItems(String numItems) {
		this.numItems = numItems;
	}
	public List<SyncEntity> getList() {
		return list;
	}
	public void setList(List<SyncEntity> list) {
		this.list = list;
	}
	
	

}
