/*
 * Reuses every inherited baby field and adds a month-age value, held as a String and filled in by
 * callers.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdBabyInfoInputVo;

public class MyyhdBabyInfoResultVo extends MyyhdBabyInfoInputVo {
	private static final long serialVersionUID = 5802901388084311198L;
	private String babyAge;//宝宝月龄

	public String getBabyAge() {
		return babyAge;
	}

	public void setBabyAge(String babyAge) {
		this.babyAge = babyAge;
	}

}
