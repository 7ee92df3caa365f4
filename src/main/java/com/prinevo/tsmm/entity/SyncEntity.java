/*
 * A serializable type carrying no data beyond its version id.
 */
package com.prinevo.tsmm.entity;

import java.io.Serializable;

public class SyncEntity implements Serializable {
	private static final long serialVersionUID = 1L;

}
