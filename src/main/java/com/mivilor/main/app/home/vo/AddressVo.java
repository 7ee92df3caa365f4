package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * One region of a merchant's covered area: its id (sid), name, parent id (pid) and level
 * (1 province, 2 city, 3 county, as in the address data).
 */
public class AddressVo implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum ADDRESS_LEVEL {
		LEVEL_PROVINCE("1"), LEVEL_CITY("2"), LEVEL_COUNTY("3");

		private final String level;

		ADDRESS_LEVEL(String level) {
			this.level = level;
		}

		public String getLevel() {
			return level;
		}
	}

	private String sid;
	private String name;
	private String pid;
	private String level;

	public String getSid() {
		return sid;
	}

	public String getName() {
		return name;
	}

	public String getPid() {
		return pid;
	}

	public String getLevel() {
		return level;
	}
}
