/*
 * Wraps a single registered-baby count so it can be returned.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;

public class MyyhdRegisteredBabyInfoCountResultVo implements Serializable {
	private static final long serialVersionUID = 6771989524494783959L;
	private long registerCount;

	/**
	 * This is the only declared constructor, so Java adds no no-arg one and every instance needs a
	 * count. The primitive field can never be null.
	 */
	public MyyhdRegisteredBabyInfoCountResultVo(long registerCount) {
		this.registerCount = registerCount;
	}

	public long getRegisterCount() {
		return registerCount;
	}

	public void setRegisterCount(long registerCount) {
		this.registerCount = registerCount;
	}

}
